/*
 * Wraps the user calls. call always sends uid and at most one extra integer param, POSTs through
 * ApiClient and returns the raw result. Each method casts that result to a JSON object, array or
 * string, and lists become UserSession or ThreadInfo objects.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserApi {
	static Object call(String method, int uid, String key, int value) {
		Map params = new HashMap();
		params.put("uid", String.valueOf(uid));
		// A null key adds nothing, e.g. follow sends only uid, while getFollows(7, 20, true) sends
		// uid 7 and offset 20 to getFans.
		if (key != null)
			params.put(key, String.valueOf(value));
		return ApiClient.callApi(HttpMethod.Post, method, params);
	}

	public static UserSession getUserInfo(int uid) throws JSONException {
		return new UserSession((JSONObject) call("getUserInfo", uid, null, 0));
	}

	public static void follow(int uid) {
		call("follow", uid, null, 0);
	}

	public static void unfollow(int uid) {
		call("unfollow", uid, null, 0);
	}

	// 20 users from offset: those uid follows, or (fans) those following uid
	public static List getFollows(int uid, int offset, boolean fans) throws JSONException {
		JSONArray list = (JSONArray) call(fans ? "getFans" : "getFollows", uid, "offset", offset);
		List users = new ArrayList();
		for (int i = 0; i < list.length(); i++)
			users.add(new UserSession(list.getJSONObject(i)));
		return users;
	}

	// 20 of uid's replies older than lastId, newest first
	public static List getReplies(int uid, int lastId) {
		JSONArray list = (JSONArray) call("getUserReplies", uid, "lastid", lastId);
		List replies = new ArrayList();
		for (int i = 0; i < list.length(); i++)
			replies.add(new ThreadInfo(list.optJSONObject(i)));
		return replies;
	}

	public static String updateFace(File face) {
		Map extras = new HashMap();
		extras.put("face", new UploadFile(face, "image/jpeg"));
		// The photo goes as a file extra with no plain params, and the reply is cast to a String.
		return (String) ApiClient.callApiWithExtras(HttpMethod.Post, "updateFace", null, extras);
	}
}
