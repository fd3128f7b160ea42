/*
 * Copies a server message object into plain fields once, at construction; the getters read them
 * back. In this class only the read flag can change afterwards.
 */
package unnamed;

import java.io.Serializable;

import org.json.JSONObject;

// a conversation in the message list, or one message of it
public class MessageItem implements Serializable {
	private static final long serialVersionUID = 1L;
	String messageId, relationId, senderId, senderName, face, title, content, time;
	boolean read;

	public MessageItem() {
	}

	public MessageItem(JSONObject o) {
		messageId = o.optString("mid");
		relationId = o.optString("rid");
		senderId = o.optString("fromuid");
		senderName = o.optString("fromname");
		face = o.optString("face");
		title = o.optString("title");
		content = o.optString("content");
		// Formatted once when the object is built, so the shown text does not age; a missing
		// postdate is formatted as 0.
		time = TimeUtils.formatRelativeTime(o.optLong("postdate"));
		// An isnew of 0, or a missing key, counts as read; any other value, such as 1, counts as
		// unread.
		read = o.optInt("isnew") == 0;
	}

	public String getMessageId() {
		return messageId;
	}

	public String getRelationId() {
		return relationId;
	}

	public String getSenderId() {
		return senderId;
	}

	public String getSenderName() {
		return senderName;
	}

	public String getFaceUrl() {
		return face;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public String getTime() {
		return time;
	}

	public boolean isRead() {
		return read;
	}

	public void setRead(boolean read) {
		this.read = read;
	}
}
