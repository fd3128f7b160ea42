// Stub forum server (a stand-in for the site's server): users, login sessions, follows, avatars.
package stubserver;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class UserMethods {
	static void register(ForumServer s) {
		s.add("register", c -> {
			String name = c.param("username");
			if (c.store().find("users", "username", name) != null)
				throw new ApiError(-1, "用户名已存在");
			JSONObject u = new JSONObject().put("uid", c.store().nextId("users")).put("username", name)
					.put("password", c.param("password")).put("email", c.param("email")).put("face", "");
			c.store().table("users").add(u);
			return u.getInt("uid");
		});
		s.add("login", c -> {
			JSONObject u = c.store().find("users", "username", c.param("username"));
			if (u == null || !u.optString("password").equals(c.param("password")))
				throw new ApiError(-1, "用户名或密码错误");
			c.login(u);
			return user(c, u);
		});
		s.add("logout", c -> {
			c.logout();
			return 1;
		});
		s.add("getUserInfo", c -> user(c, find(c, c.intParam("uid", 0))));
		s.add("follow", c -> {
			int me = c.requireUser().getInt("uid"), to = find(c, c.intParam("uid", 0)).getInt("uid");
			if (follow(c, me, to) == null)
				c.store().table("follows").add(new JSONObject().put("uid", me).put("touid", to));
			return 1;
		});
		s.add("unfollow", c -> {
			c.store().table("follows").remove(follow(c, c.requireUser().getInt("uid"), c.intParam("uid", 0)));
			return 1;
		});
		s.add("getFollows", c -> follows(c, "uid", "touid"));
		s.add("getFans", c -> follows(c, "touid", "uid"));
		s.add("getUserReplies", c -> {
			int uid = c.intParam("uid", 0), last = c.intParam("lastid", 0);
			JSONArray a = new JSONArray();
			List rs = c.store().table("replies");
			for (int i = rs.size() - 1; i >= 0 && a.length() < 20; i--) {
				JSONObject r = (JSONObject) rs.get(i);
				if (r.optInt("uid") == uid && (last <= 0 || r.getInt("pid") < last)) {
					JSONObject t = c.store().find("threads", "tid", r.opt("tid"));
					a.put(new JSONObject(r.toString()).put("subject", t == null ? "" : t.optString("subject"))
							.put("face", find(c, uid).optString("face")));
				}
			}
			return a;
		});
		s.add("updateFace", c -> {
			JSONObject u = c.requireUser();
			u.put("face", c.store().saveFile(c.file("face"), "jpg"));
			return u.getString("face");
		});
	}

	static JSONObject find(Call c, int uid) throws ApiError {
		JSONObject u = c.store().find("users", "uid", uid);
		if (u == null)
			throw new ApiError(-1, "用户不存在");
		return u;
	}

	static JSONObject follow(Call c, int uid, int touid) {
		for (Iterator it = c.store().table("follows").iterator(); it.hasNext();) {
			JSONObject f = (JSONObject) it.next();
			if (f.optInt("uid") == uid && f.optInt("touid") == touid)
				return f;
		}
		return null;
	}

	static int count(Call c, String table, String key, int uid) {
		int n = 0;
		for (Iterator it = c.store().table(table).iterator(); it.hasNext();)
			if (((JSONObject) it.next()).optInt(key) == uid)
				n++;
		return n;
	}

	// the users whom uid follows (key uid) or who follow uid (key touid), 20 from offset
	static JSONArray follows(Call c, String key, String other) throws Exception {
		int uid = c.intParam("uid", 0), offset = c.intParam("offset", 0);
		JSONArray a = new JSONArray();
		List fs = c.store().table("follows");
		for (int i = 0; i < fs.size(); i++) {
			JSONObject f = (JSONObject) fs.get(i);
			if (f.optInt(key) == uid && offset-- <= 0 && a.length() < 20)
				a.put(user(c, find(c, f.optInt(other))));
		}
		return a;
	}

	static JSONObject user(Call c, JSONObject u) throws Exception {
		int uid = u.getInt("uid");
		JSONObject me = c.user();
		return new JSONObject().put("uid", uid).put("username", u.optString("username")).put("face", u.optString("face"))
				.put("gender", u.optInt("gender")).put("address", u.optString("address"))
				.put("replies", count(c, "replies", "uid", uid)).put("follows", count(c, "follows", "uid", uid))
				.put("fans", count(c, "follows", "touid", uid))
				.put("followed", me != null && follow(c, me.getInt("uid"), uid) != null);
	}
}
