/*
 * Adds post-named accessors over ReplyInfo's id, author id and time, and reads the same JSON keys
 * as ThreadReply.
 */
package unnamed;

import org.json.JSONObject;

public class Post extends ThreadReply {
	private static final long serialVersionUID = 1L;

	public Post() {
	}

	public Post(JSONObject json) {
		super(json);
	}

	public int getPid() {
		return id;
	}

	public void setPid(int pid) {
		id = pid;
	}

	public void setAuthorId(int uid) {
		this.uid = uid;
	}

	public void setPostTime(String time) {
		this.time = time;
	}
}
