/*
 * Wraps the message and comment calls. Each method builds a string params map and POSTs it through
 * ApiClient. Each element of the returned JSON array becomes a MessageItem, MessageEntry,
 * ThreadInfo or UserSession. The two paged lists borrow ThreadApi.after for their lastid and
 * pagesize params.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class MessageApi {
	/**
	 * Shared by every list call here; a non-array reply throws ClassCastException, and a null one
	 * fails at list.length() in the caller.
	 */
	static JSONArray list(String method, Map params) {
		return (JSONArray) ApiClient.callApi(HttpMethod.Post, method, params);
	}

	// my conversations, newest first, older than relation lastId (0 = first page)
	public static ArrayList getMessages(int lastId, int pageSize) {
		JSONArray list = list("getMessages", ThreadApi.after(lastId, pageSize));
		ArrayList items = new ArrayList();
		// optJSONObject returns null for an element that is not an object, and the MessageItem
		// constructor would then throw NullPointerException.
		for (int i = 0; i < list.length(); i++)
			items.add(new MessageItem(list.optJSONObject(i)));
		return items;
	}

	// one conversation, oldest first, from startIndex
	public static List getMessages(String messageId, String relationId, int startIndex, int pageSize) {
		Map params = new HashMap();
		params.put("rid", relationId);
		// The conversation is picked by rid; start and pagesize travel as decimal strings.
		params.put("start", String.valueOf(startIndex));
		params.put("pagesize", String.valueOf(pageSize));
		JSONArray list = list("getMessage", params);
		List items = new ArrayList();
		for (int i = 0; i < list.length(); i++)
			items.add(new MessageEntry(list.optJSONObject(i)));
		return items;
	}

	public static void reply(String messageId, String relationId, String content) {
		Map params = new HashMap();
		params.put("rid", relationId);
		params.put("content", content);
		// Only rid and content are sent, so the reply goes to the conversation named by
		// relationId.
		ApiClient.callApi(HttpMethod.Post, "replyMessage", params);
	}

	public static Boolean sendMessage(int uid, String title, String content) {
		Map params = new HashMap();
		params.put("touid", String.valueOf(uid));
		params.put("title", title);
		params.put("content", content);
		// The cast assumes the server answers this call with a boolean value.
		return (Boolean) ApiClient.callApi(HttpMethod.Post, "sendMessage", params);
	}

	// others' replies to my threads, newest first, older than post lastId
	public static ArrayList getComments(int lastId, int pageSize) {
		// Same lastid and pagesize paging as getMessages, but each element becomes a ThreadInfo.
		JSONArray list = list("getComments", ThreadApi.after(lastId, pageSize));
		ArrayList items = new ArrayList();
		for (int i = 0; i < list.length(); i++)
			items.add(new ThreadInfo(list.optJSONObject(i)));
		return items;
	}

	// the users I follow or who follow me
	public static List getFriends() {
		// No params are sent; every element of the reply becomes a UserSession.
		JSONArray list = list("getFriends", null);
		List users = new ArrayList();
		for (int i = 0; i < list.length(); i++)
			users.add(new UserSession(list.optJSONObject(i)));
		return users;
	}
}
