/*
 * Extends MessageItem with a paging position and a flag for the viewer's own messages. The JSON
 * constructor fills the inherited fields first; the setters build a message locally, field by
 * field.
 */
package unnamed;

import org.json.JSONObject;

// one message of a conversation; startIndex is where the page after it starts
public class MessageEntry extends MessageItem {
	private static final long serialVersionUID = 1L;
	String startIndex;
	boolean mine;

	public MessageEntry() {
	}

	MessageEntry(JSONObject o) {
		super(o);
		// Kept as the raw string from the reply; mine is never read from JSON and stays false
		// unless setMine is called.
		startIndex = o.optString("startindex");
	}

	public String getStartIndex() {
		return startIndex;
	}

	public void setUserName(String name) {
		senderName = name;
	}

	public void setUserId(String uid) {
		senderId = uid;
	}

	public void setAvatar(String url) {
		face = url;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setMessageId(String id) {
		messageId = id;
	}

	public void setRelationId(String id) {
		relationId = id;
	}

	public void setMine(boolean mine) {
		this.mine = mine;
	}
}
