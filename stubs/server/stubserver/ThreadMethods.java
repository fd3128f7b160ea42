// Stub forum server (a stand-in for the site's server): reading a thread and replying.
package stubserver;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

// Reading a thread: the opening post, its replies (all / with pictures / pending), replying, its pictures.
// Replies are rows of "replies" {pid, tid, uid, username, content, postdate, subject?, pending?};
// pictures are rows of "attachments" {aid, tid, pid (0 = opening post), uid, url}.
final class ThreadMethods {
	static void register(ForumServer s) {
		s.add("getThread", c -> {
			JSONObject t = thread(c);
			t.put("hits", t.optInt("hits") + 1);
			return withFace(c, t).put("pages", (t.optInt("replies") + 9) / 10);
		});
		s.add("getReplies", c -> page(c, replies(c, false, false)));
		s.add("getImageReplies", c -> page(c, replies(c, false, true)));
		s.add("getPendingReplies", c -> page(c, replies(c, true, false)));
		s.add("postReply", c -> {
			JSONObject user = c.requireUser();
			JSONObject t = thread(c);
			int pid = c.store().nextId("replies");
			JSONObject r = new JSONObject().put("pid", pid).put("tid", t.getInt("tid")).put("uid", user.getInt("uid"))
					.put("username", user.getString("username")).put("postdate", System.currentTimeMillis() / 1000);
			JSONObject quoted = c.store().find("replies", "pid", c.intParam("pid", 0));
			String content = c.param("content");
			if (quoted != null) {
				r.put("subject", "回复" + quoted.getString("username") + "的帖子");
				content = "<blockquote>" + quoted.getString("username") + ": " + quoted.getString("content") + "</blockquote>" + content;
			}
			for (int i = 1; c.file("pic" + i) != null; i++) {
				String url = c.store().saveFile(c.file("pic" + i), "jpg");
				c.store().table("attachments").add(new JSONObject().put("aid", c.store().nextId("attachments"))
						.put("tid", t.getInt("tid")).put("pid", pid).put("uid", user.getInt("uid")).put("url", url));
				content += "<br><img src=\"" + url + "\">";
			}
			c.store().table("replies").add(r.put("content", content));
			t.put("replies", t.optInt("replies") + 1).put("lastpost", r.getLong("postdate"));
			return pid;
		});
		s.add("getThreadImages", c -> images(c, 0));
		s.add("getUserThreadImages", c -> images(c, c.intParam("uid", 0)));
	}

	static JSONObject thread(Call c) throws ApiError {
		JSONObject t = c.store().find("threads", "tid", c.intParam("tid", 0));
		if (t == null)
			throw new ApiError(-1, "帖子不存在");
		return t;
	}

	static JSONObject withFace(Call c, JSONObject row) throws Exception {
		JSONObject u = c.store().find("users", "uid", row.optInt("uid"));
		return new JSONObject(row.toString()).put("face", u == null ? "" : u.optString("face"));
	}

	// the thread's replies in order, numbered by floor; pending ones only in the pending list
	static List replies(Call c, boolean pending, boolean pictures) throws Exception {
		int tid = c.intParam("tid", 0);
		List list = new ArrayList();
		int floor = 0;
		for (Object o : c.store().table("replies")) {
			JSONObject r = (JSONObject) o;
			if (r.optInt("tid") == tid && r.optBoolean("pending") == pending) {
				r.put("floor", ++floor);
				if (!pictures || c.store().find("attachments", "pid", r.get("pid")) != null)
					list.add(r);
			}
		}
		return list;
	}

	// {"total":n,"list":[...]}: up to pagesize rows after the row lastid
	static JSONObject page(Call c, List rows) throws Exception {
		int lastId = c.intParam("lastid", 0), size = c.intParam("pagesize", 10);
		JSONArray list = new JSONArray();
		for (Object o : rows) {
			JSONObject r = (JSONObject) o;
			if (r.getInt("pid") > lastId && list.length() < size)
				list.put(withFace(c, r));
		}
		return new JSONObject().put("total", rows.size()).put("list", list);
	}

	static JSONArray images(Call c, int uid) {
		JSONArray urls = new JSONArray();
		for (Object o : c.store().table("attachments")) {
			JSONObject a = (JSONObject) o;
			if (a.optInt("tid") == c.intParam("tid", 0) && (uid == 0 || a.optInt("uid") == uid))
				urls.put(a.optString("url"));
		}
		return urls;
	}
}
