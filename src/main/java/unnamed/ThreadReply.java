/*
 * Adds setters over ReplyInfo's fields so a reply can be built without JSON; setIcon writes the
 * avatar url and setSubject writes replyName.
 */
package unnamed;

import org.json.JSONObject;

public class ThreadReply extends ReplyInfo {
	private static final long serialVersionUID = 1L;

	public ThreadReply() {
	}

	public ThreadReply(JSONObject json) {
		super(json);
	}

	public int getAuthorId() {
		return uid;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public void setIcon(String icon) {
		avatarUrl = icon;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setSubject(String subject) {
		replyName = subject;
	}

	public void setTime(String time) {
		this.time = time;
	}
}
