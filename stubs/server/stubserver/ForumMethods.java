// Stub forum server (a stand-in for the site's server): boards, favourites, board threads and topics.
package stubserver;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

// boards (rows of "forums": fid, name, type category|forum|sub, fup = parent fid), favourites {uid, fid}, board threads, topics
final class ForumMethods {
	static void register(ForumServer s) {
		s.add("getForums", c -> {
			JSONArray a = new JSONArray();
			for (JSONObject g : rows(c, "forums", "type", "category"))
				a.put(forum(c, g).put("child", children(c, g.getInt("fid"), "forum")));
			return a;
		});
		s.add("getHotForums", c -> {
			List boards = new ArrayList(rows(c, "forums", "type", "forum"));
			Collections.sort(boards, (x, y) -> rows(c, "threads", "fid", ((JSONObject) y).opt("fid")).size()
					- rows(c, "threads", "fid", ((JSONObject) x).opt("fid")).size());
			JSONArray a = new JSONArray();
			for (int i = 0; i < boards.size() && i < 5; i++)
				a.put(forum(c, (JSONObject) boards.get(i)));
			return a;
		});
		s.add("getFavoriteForums", c -> {
			JSONArray a = new JSONArray();
			for (JSONObject f : rows(c, "favorites", "uid", c.requireUser().get("uid")))
				a.put(forum(c, board(c, f.getInt("fid"))));
			return a;
		});
		s.add("addFavoriteForum", c -> {
			int uid = c.requireUser().getInt("uid"), fid = board(c, c.intParam("fid", 0)).getInt("fid");
			if (favorite(c, uid, fid) == null)
				c.store().table("favorites").add(new JSONObject().put("uid", uid).put("fid", fid));
			return true;
		});
		s.add("removeFavoriteForum", c -> {
			c.store().table("favorites").remove(favorite(c, c.requireUser().getInt("uid"), c.intParam("fid", 0)));
			return true;
		});
		s.add("getForumInfo", c -> forum(c, board(c, c.intParam("fid", 0))));
		s.add("getSubForums", c -> children(c, board(c, c.intParam("fid", 0)).getInt("fid"), "sub"));
		// a board's threads, the latest post first; lasttime (a thread's lastpost) pages on, 20 a page
		s.add("getThreadList", c -> {
			long last = Long.parseLong(c.param("lasttime"));
			JSONArray a = new JSONArray();
			for (JSONObject t : threads(c, c.intParam("fid", 0)))
				if (t.optInt("topped") == 0 && (last <= 0 || t.getLong("lastpost") < last) && a.length() < 20)
					a.put(t);
			return a;
		});
		s.add("getTopThreads", c -> {
			JSONArray a = new JSONArray();
			for (JSONObject t : threads(c, c.intParam("fid", 0)))
				if (t.optInt("topped") > 0)
					a.put(t);
			return a;
		});
		// the #topic# marks of the threads, newest first
		s.add("getTopics", c -> {
			LinkedHashSet topics = new LinkedHashSet();
			List ts = c.store().table("threads");
			for (int i = ts.size() - 1; i >= 0; i--) {
				Matcher m = Pattern.compile("#([^#<>\\s]+)#").matcher(((JSONObject) ts.get(i)).optString("content"));
				while (m.find())
					topics.add(m.group(1));
			}
			int size = c.intParam("pagesize", 20), from = (c.intParam("page", 1) - 1) * size;
			List all = new ArrayList(topics);
			return new JSONObject().put("total", all.size())
					.put("list", new JSONArray(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()))));
		});
	}

	static List<JSONObject> rows(Call c, String table, String key, Object value) {
		List<JSONObject> l = new ArrayList<JSONObject>();
		for (Object o : c.store().table(table))
			if (String.valueOf(((JSONObject) o).opt(key)).equals(String.valueOf(value)))
				l.add((JSONObject) o);
		return l;
	}

	static JSONObject board(Call c, int fid) throws ApiError {
		JSONObject f = c.store().find("forums", "fid", fid);
		if (f == null)
			throw new ApiError(-1, "版块不存在");
		return f;
	}

	static JSONObject favorite(Call c, int uid, int fid) {
		for (JSONObject f : rows(c, "favorites", "uid", uid))
			if (f.optInt("fid") == fid)
				return f;
		return null;
	}

	// a board as the app's Forum reads it: today's thread count and whether it is the user's favourite
	static JSONObject forum(Call c, JSONObject f) throws Exception {
		Calendar day = Calendar.getInstance();
		day.set(Calendar.HOUR_OF_DAY, 0);
		day.set(Calendar.MINUTE, 0);
		int today = 0;
		for (JSONObject t : rows(c, "threads", "fid", f.get("fid")))
			if (t.optLong("postdate") * 1000 >= day.getTimeInMillis())
				today++;
		JSONObject u = c.user();
		return new JSONObject().put("fid", f.getInt("fid")).put("name", f.getString("name")).put("todaypost", today)
				.put("favorite", u != null && favorite(c, u.getInt("uid"), f.getInt("fid")) != null);
	}

	static JSONArray children(Call c, int fup, String type) throws Exception {
		JSONArray a = new JSONArray();
		for (JSONObject f : rows(c, "forums", "fup", fup))
			if (f.optString("type").equals(type))
				a.put(forum(c, f));
		return a;
	}

	// the board's threads as the index lists give them, with their last post time, the latest post first
	static List<JSONObject> threads(Call c, int fid) throws Exception {
		List<JSONObject> l = new ArrayList<JSONObject>();
		for (JSONObject t : rows(c, "threads", "fid", fid)) {
			long last = t.optLong("postdate");
			for (JSONObject r : rows(c, "replies", "tid", t.get("tid")))
				last = Math.max(last, r.optLong("postdate"));
			l.add(IndexMethods.thread(c, t).put("lastpost", last));
		}
		Collections.sort(l, (x, y) -> x.optLong("lastpost") != y.optLong("lastpost")
				? Long.compare(y.optLong("lastpost"), x.optLong("lastpost")) : y.optInt("tid") - x.optInt("tid"));
		return l;
	}
}
