/*
 * Wraps the server's forum methods. Most of them build string parameters, post them through
 * ApiClient.callApi and turn the JSON answer into Forum, Topic, ThreadInfo, Post or image lists.
 * call serves methods that take at most one parameter. posts adds the paging parameters shared by
 * the reply lists, and images turns an array of URLs into ImageItems.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ForumApi {

	/**
	 * A null key sends an empty parameter map. The value is sent as its String.valueOf text, so
	 * fid 12 goes out as "12".
	 */
	static Object call(String method, String key, Object value) {
		Map params = new HashMap();
		if (key != null)
			params.put(key, String.valueOf(value));
		return ApiClient.callApi(HttpMethod.Post, method, params);
	}

	public static List getForums() {
		// A null answer casts to null, which Forum.list turns into an empty list.
		return Forum.list((JSONArray) call("getForums", null, null));
	}

	public static List getHotForums() {
		return Forum.list((JSONArray) call("getHotForums", null, null));
	}

	public static List getFavoriteForums() {
		return Forum.list((JSONArray) call("getFavoriteForums", null, null));
	}

	public static boolean addFavoriteForum(int fid) {
		// Only a Boolean true answer counts as success; any other result, including the text
		// "true", gives false.
		return Boolean.TRUE.equals(call("addFavoriteForum", "fid", fid));
	}

	public static boolean removeFavoriteForum(int fid) {
		return Boolean.TRUE.equals(call("removeFavoriteForum", "fid", fid));
	}

	public static Forum getForumInfo(int fid) {
		return new Forum((JSONObject) call("getForumInfo", "fid", fid));
	}

	public static List getSubForums(int fid) {
		return Forum.list((JSONArray) call("getSubForums", "fid", fid));
	}

	public static List getThreadList(int fid, long lastTime) {
		Map params = new HashMap();
		params.put("fid", String.valueOf(fid));
		// lastTime is sent as the decimal text of the long.
		params.put("lasttime", String.valueOf(lastTime));
		return Topic.list((JSONArray) ApiClient.callApi(HttpMethod.Post, "getThreadList", params));
	}

	public static List getTopThreads(int fid) {
		return Topic.list((JSONArray) call("getTopThreads", "fid", fid));
	}

	public static PageList getTopics(int page, int pageSize) {
		return ApiClient.getTopics(page, pageSize);
	}

	public static ThreadInfo getThread(int tid) {
		return new ThreadInfo((JSONObject) call("getThread", "tid", tid));
	}

	/**
	 * tid, page, lastid and pagesize are written into the caller's own map, so extra keys such as
	 * pageno travel with them. PageList.read takes the raw answer and fills the paging data of
	 * posts. It returns the array whose objects then become Posts, in order.
	 */
	static PageList posts(String method, Map params, int tid, int page, int lastId, int pageSize) {
		params.put("tid", String.valueOf(tid));
		params.put("page", String.valueOf(page));
		params.put("lastid", String.valueOf(lastId));
		params.put("pagesize", String.valueOf(pageSize));
		PageList posts = new PageList();
		JSONArray list = PageList.read(posts, ApiClient.callApi(HttpMethod.Post, method, params));
		for (int i = 0; i < list.length(); i++)
			posts.add(new Post(list.optJSONObject(i)));
		return posts;
	}

	public static PageList getReplies(int tid, int page, int lastId, int pageSize) {
		return posts("getReplies", new HashMap(), tid, page, lastId, pageSize);
	}

	public static PageList getImageReplies(int tid, int pageNo, int page, int lastId, int pageSize) {
		Map params = new HashMap();
		params.put("pageno", String.valueOf(pageNo));
		return posts("getImageReplies", params, tid, page, lastId, pageSize);
	}

	public static PageList getPendingReplies(int tid, int page, int lastId, int pageSize) {
		return posts("getPendingReplies", new HashMap(), tid, page, lastId, pageSize);
	}

	public static void postReply(int tid, String content) {
		ApiClient.postReply(tid, content);
	}

	static List images(Object result) {
		JSONArray urls = (JSONArray) result;
		List images = new ArrayList();
		for (int i = 0; i < urls.length(); i++) {
			ImageItem image = new ImageItem();
			// Each URL serves as both the url and the path of its ImageItem.
			image.url = image.path = urls.optString(i);
			images.add(image);
		}
		return images;
	}

	public static List getThreadImages(int tid) {
		return images(call("getThreadImages", "tid", tid));
	}

	public static List getUserThreadImages(int tid, int uid) {
		Map params = new HashMap();
		params.put("tid", String.valueOf(tid));
		params.put("uid", String.valueOf(uid));
		return images(ApiClient.callApi(HttpMethod.Post, "getUserThreadImages", params));
	}
}
