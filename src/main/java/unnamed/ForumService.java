package unnamed;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ForumService {
	// the board of the user's last thread; id 0 when there is none
	public static Forum loadSelectedForum() {
		JSONObject json = (JSONObject) ApiClient.callApi(HttpMethod.Post, "getLastForum", null);
		Forum forum = new Forum();
		forum.setId(json.optInt("fid"));
		forum.setName(json.optString("name"));
		return forum;
	}

	// files: "pic1".."picN" -> UploadFile, or null; returns the new thread's id
	public static Integer postThread(int fid, String subject, String content, HashMap files) {
		Map params = new HashMap();
		params.put("fid", String.valueOf(fid));
		params.put("subject", subject);
		params.put("content", content);
		return ((Number) ApiClient.callApiWithExtras(HttpMethod.Post, "postThread", params, files)).intValue();
	}

	// pid: the post replied to (quoted), or "" for the thread
	public static void postReply(int tid, Object pid, String content, HashMap files) {
		Map params = new HashMap();
		params.put("tid", String.valueOf(tid));
		params.put("pid", String.valueOf(pid));
		params.put("content", content);
		ApiClient.callApiWithExtras(HttpMethod.Post, "postReply", params, files);
	}
}
