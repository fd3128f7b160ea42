/*
 * Holds a user's profile and counters from a server JSON object; login, getUserInfo and the user
 * lists all build it this way. Several getters return the same field under different names. Only
 * the username can change after construction.
 */
package unnamed;

import java.io.Serializable;

import org.json.JSONObject;

public class UserSession implements Serializable {
	private static final long serialVersionUID = 1L;
	private int uid;
	private String username;
	private String face;
	private int gender;
	private String address;
	private int replyCount;
	private int followCount;
	private int fansCount;
	private boolean followed;

	public UserSession(JSONObject json) {
		// Missing keys fall back to the opt defaults, such as 0 and false, rather than throwing,
		// so an incomplete reply still builds a session.
		uid = json.optInt("uid");
		username = json.optString("username");
		face = json.optString("face");
		gender = json.optInt("gender");
		address = json.optString("address");
		replyCount = json.optInt("replies");
		followCount = json.optInt("follows");
		fansCount = json.optInt("fans");
		followed = json.optBoolean("followed");
	}

	public int getUid() {
		return uid;
	}

	public int getUserId() {
		return uid;
	}

	public String getUserName() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getFaceUrl() {
		return face;
	}

	public String getAvatar() {
		return face;
	}

	public String getIconUrl() {
		return face;
	}

	public int getGender() {
		return gender;
	}

	public String getAddress() {
		return address;
	}

	public int getReplyCount() {
		return replyCount;
	}

	public int getFollowCount() {
		return followCount;
	}

	public int getFansCount() {
		return fansCount;
	}

	public boolean isFollowed() {
		return followed;
	}

	// preference key under which the session cookies are kept
	public String getKey() {
		// e.g. uid 42 gives user_42, so every session with the same uid shares one key.
		return "user_" + uid;
	}

	/**
	 * Pairs with getKey; the stored value is the username.
	 */
	public Object getValue() {
		return username;
	}
}
