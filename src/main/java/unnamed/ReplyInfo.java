/*
 * Copies a post's JSON fields once into plain fields, which the getters read back. Only floor has
 * a setter here; subclasses add setters for the rest.
 */
package unnamed;

import java.io.Serializable;

import org.json.JSONObject;

public class ReplyInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	int id;
	int tid;
	int uid;
	int floor;
	String author;
	String avatarUrl;
	String time;
	String content;
	String replyName;

	public ReplyInfo() {
	}

	public ReplyInfo(JSONObject json) {
		// The post id comes from the pid key, not an id key.
		id = json.optInt("pid");
		tid = json.optInt("tid");
		uid = json.optInt("uid");
		floor = json.optInt("floor");
		author = json.optString("username");
		avatarUrl = json.optString("face");
		// Formatted once at construction; a missing postdate is formatted as 0.
		time = TimeUtils.formatRelativeTime(json.optLong("postdate"));
		content = json.optString("content");
		// replyName is filled from the subject key.
		replyName = json.optString("subject");
	}

	public int getId() {
		return id;
	}

	public int getTid() {
		return tid;
	}

	public int getUid() {
		return uid;
	}

	public int getFloor() {
		return floor;
	}

	public void setFloor(int floor) {
		this.floor = floor;
	}

	public String getAuthor() {
		return author;
	}

	public String getAvatarUrl() {
		return avatarUrl;
	}

	public String getTime() {
		return time;
	}

	public String getContent() {
		return content;
	}

	public String getReplyName() {
		return replyName;
	}
}
