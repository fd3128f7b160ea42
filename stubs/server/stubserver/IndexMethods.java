// Stub forum server (a stand-in for the site's server): the index lists.
package stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import org.json.JSONArray;
import org.json.JSONObject;

// the index lists: threads newest first after "lastid" ({"total","list"}), focus (most read first)
final class IndexMethods {
	static void register(ForumServer s) {
		s.add("getAllThreads", c -> after(c, t -> true));
		s.add("getLatestThreads", c -> {
			int me = c.requireUser().getInt("uid");
			return after(c, t -> ForumMethods.favorite(c, me, t.optInt("fid")) != null);
		});
		s.add("getFollowThreads", c -> {
			int me = c.requireUser().getInt("uid");
			return after(c, t -> UserMethods.follow(c, me, t.optInt("uid")) != null);
		});
		s.add("getThreads", c -> {
			int me = c.requireUser().getInt("uid");
			return after(c, t -> t.optInt("uid") == me);
		});
		s.add("getUserThreads", c -> after(c, t -> t.optInt("uid") == c.intParam("uid", 0)));
		s.add("getImageThreads", c -> after(c, t -> pictures(c, t).length() > 0));
		s.add("getTopicThreads", c -> after(c, t -> t.optString("content").contains("#" + c.param("topic") + "#")));
		s.add("getFocusTop", c -> {
			for (JSONObject t : focus(c))
				if (pictures(c, t).length() > 0)
					return thread(c, t);
			return null;
		});
		s.add("getFocusThreads", c -> {
			List<JSONObject> l = focus(c);
			int size = c.intParam("pagesize", 10), from = (c.intParam("page", 1) - 1) * size;
			JSONArray a = new JSONArray();
			for (int i = from; i < l.size() && i < from + size; i++)
				a.put(thread(c, l.get(i)));
			return new JSONObject().put("total", l.size()).put("list", a);
		});
	}

	static JSONObject after(Call c, Predicate<JSONObject> p) throws Exception {
		int last = c.intParam("lastid", 0), size = c.intParam("pagesize", 20), total = 0;
		JSONArray a = new JSONArray();
		List ts = c.store().table("threads");
		for (int i = ts.size() - 1; i >= 0; i--) {
			JSONObject t = (JSONObject) ts.get(i);
			if (p.test(t) && total++ >= 0 && (last <= 0 || t.getInt("tid") < last) && a.length() < size)
				a.put(thread(c, t));
		}
		return new JSONObject().put("total", total).put("list", a);
	}

	static List<JSONObject> focus(Call c) {
		List<JSONObject> l = new ArrayList<JSONObject>(c.store().table("threads"));
		Collections.sort(l, (x, y) -> x.optInt("hits") != y.optInt("hits") ? y.optInt("hits") - x.optInt("hits")
				: y.optInt("tid") - x.optInt("tid"));
		return l;
	}

	// the urls of the pictures posted with the thread itself
	static JSONArray pictures(Call c, JSONObject t) {
		JSONArray a = new JSONArray();
		for (JSONObject at : ForumMethods.rows(c, "attachments", "tid", t.opt("tid")))
			if (at.optInt("pid") == 0)
				a.put(at.optString("url"));
		return a;
	}

	static JSONObject thread(Call c, JSONObject t) throws Exception {
		return ThreadMethods.withFace(c, t).put("pictures", pictures(c, t));
	}
}
