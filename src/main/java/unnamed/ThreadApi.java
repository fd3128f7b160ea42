/*
 * Fetches thread lists. Each public method names a server call and builds lastid and pagesize
 * params with after. threads then POSTs the call and fills a PageList with ThreadItems and the
 * server's total. MessageApi also uses after for its own paged lists.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

public class ThreadApi {
	static PageList threads(String method, Map params) {
		PageList page = new PageList();
		// PageList.read records total and returns the list; a reply without a list array makes the
		// loop throw NullPointerException.
		JSONArray list = PageList.read(page, ApiClient.callApi(HttpMethod.Post, method, params));
		for (int i = 0; i < list.length(); i++)
			page.add(new ThreadItem(list.optJSONObject(i)));
		return page;
	}

	/**
	 * Both values travel as decimal strings in a new mutable map, so callers can add keys, as
	 * getUserThreads does with uid.
	 */
	static Map after(int lastId, int pageSize) {
		Map params = new HashMap();
		params.put("lastid", String.valueOf(lastId));
		params.put("pagesize", String.valueOf(pageSize));
		return params;
	}

	public static PageList getAllThreads(int lastId, int pageSize) {
		return threads("getAllThreads", after(lastId, pageSize));
	}

	public static PageList getLatestThreads(int lastId, int pageSize) {
		return threads("getLatestThreads", after(lastId, pageSize));
	}

	public static PageList getFollowThreads(int lastId, int pageSize) {
		return threads("getFollowThreads", after(lastId, pageSize));
	}

	public static PageList getImageThreads(int lastId, int pageSize, int thumbSize) {
		return threads("getImageThreads", after(lastId, pageSize));
	}

	public static PageList getThreads(int lastId, int pageSize) {
		return threads("getThreads", after(lastId, pageSize));
	}

	public static PageList getUserThreads(int uid, int lastId) {
		// Page size is fixed at 20 for a user's threads.
		Map params = after(lastId, 20);
		params.put("uid", String.valueOf(uid));
		return threads("getUserThreads", params);
	}
}
