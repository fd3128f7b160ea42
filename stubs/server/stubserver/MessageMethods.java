// Stub forum server (a stand-in for the site's server): messages and comments.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

// Messages: table "messages", rows {mid, fromuid, touid, ..., isnew (1 until read)}.
// A conversation is the rows of one rid {rid, fromname, title, content, postdate}; comments are others' replies to my threads.
final class MessageMethods {
	static void register(ForumServer s) {
		s.add("getNewMessageCount", c -> {
			int uid = c.requireUser().getInt("uid"), count = 0;
			for (Object o : c.store().table("messages")) {
				JSONObject m = (JSONObject) o;
				if (m.optInt("touid") == uid && m.optInt("isnew") == 1)
					count++;
			}
			return count;
		});
		s.add("sendMessage", c -> {
			int to = UserMethods.find(c, c.intParam("touid", 0)).getInt("uid");
			return send(c, to, c.store().nextId("messages"), c.param("title"));
		});
		s.add("replyMessage", c -> {
			JSONObject m = conversation(c).get(0);
			int me = c.user().getInt("uid");
			return send(c, m.getInt("fromuid") == me ? m.getInt("touid") : m.getInt("fromuid"), m.getInt("rid"), m.optString("title"));
		});
		// my conversations older than lastid, newest first: the other user, the title, the last time, unread
		s.add("getMessages", c -> {
			int me = c.requireUser().getInt("uid"), last = c.intParam("lastid", 0);
			TreeMap<Integer, JSONObject> rows = new TreeMap<Integer, JSONObject>();
			for (Object o : c.store().table("messages")) {
				JSONObject m = (JSONObject) o, row = rows.get(m.getInt("rid"));
				boolean mine = m.getInt("fromuid") == me;
				if (!mine && m.getInt("touid") != me || last > 0 && m.getInt("rid") >= last)
					continue;
				if (row == null) {
					JSONObject u = UserMethods.find(c, mine ? m.getInt("touid") : m.getInt("fromuid"));
					rows.put(m.getInt("rid"), row = new JSONObject().put("rid", m.getInt("rid")).put("title", m.optString("title"))
							.put("fromuid", u.getInt("uid")).put("fromname", u.optString("username")).put("face", u.optString("face")));
				}
				row.put("mid", m.getInt("mid")).put("postdate", m.getLong("postdate"));
				if (!mine && m.optInt("isnew") == 1)
					row.put("isnew", 1);
			}
			JSONArray a = new JSONArray();
			for (JSONObject row : rows.descendingMap().values())
				if (a.length() < c.intParam("pagesize", 20))
					a.put(row);
			return a;
		});
		// one conversation oldest first from "start"; what was sent to me is read now
		s.add("getMessage", c -> {
			List<JSONObject> ms = conversation(c);
			JSONArray a = new JSONArray();
			for (int i = c.intParam("start", 0); i < ms.size() && a.length() < c.intParam("pagesize", 20); i++) {
				JSONObject m = ms.get(i);
				if (m.getInt("touid") == c.user().getInt("uid"))
					m.put("isnew", 0);
				a.put(new JSONObject(m.toString()).put("face", UserMethods.find(c, m.getInt("fromuid")).optString("face"))
						.put("startindex", i + 1));
			}
			return a;
		});
		s.add("getComments", c -> {
			int me = c.requireUser().getInt("uid"), last = c.intParam("lastid", 0);
			JSONArray a = new JSONArray();
			List rs = c.store().table("replies");
			for (int i = rs.size() - 1; i >= 0 && a.length() < c.intParam("pagesize", 20); i--) {
				JSONObject r = (JSONObject) rs.get(i), t = c.store().find("threads", "tid", r.opt("tid"));
				if (t != null && t.optInt("uid") == me && r.optInt("uid") != me && (last <= 0 || r.getInt("pid") < last))
					a.put(ThreadMethods.withFace(c, r).put("subject", t.optString("subject")));
			}
			return a;
		});
		s.add("getFriends", c -> {
			int me = c.requireUser().getInt("uid");
			Set<Integer> uids = new LinkedHashSet<Integer>();
			for (Object o : c.store().table("follows")) {
				JSONObject f = (JSONObject) o;
				if (f.optInt("uid") == me || f.optInt("touid") == me)
					uids.add(f.optInt("uid") == me ? f.optInt("touid") : f.optInt("uid"));
			}
			JSONArray a = new JSONArray();
			for (int uid : uids)
				a.put(UserMethods.user(c, UserMethods.find(c, uid)));
			return a;
		});
	}

	static boolean send(Call c, int to, int rid, String title) throws Exception {
		JSONObject u = c.requireUser();
		c.store().table("messages").add(new JSONObject().put("mid", c.store().nextId("messages")).put("rid", rid)
				.put("fromuid", u.getInt("uid")).put("fromname", u.getString("username")).put("touid", to).put("title", title)
				.put("content", c.param("content")).put("postdate", System.currentTimeMillis() / 1000).put("isnew", 1));
		return true;
	}

	// the rows of conversation "rid" that I am in
	static List<JSONObject> conversation(Call c) throws Exception {
		int me = c.requireUser().getInt("uid");
		List<JSONObject> ms = new ArrayList<JSONObject>();
		for (Object o : c.store().table("messages")) {
			JSONObject m = (JSONObject) o;
			if (m.getInt("rid") == c.intParam("rid", 0) && (m.getInt("fromuid") == me || m.getInt("touid") == me))
				ms.add(m);
		}
		if (ms.isEmpty())
			throw new ApiError(-1, "短消息不存在");
		return ms;
	}
}
