package unnamed;

import java.util.HashMap;
import java.util.Map;

public class CommentApi {
	// a reply to thread tid; extras are files sent with it
	public static void reply(int tid, String title, String content, Map extras) {
		Map params = new HashMap();
		params.put("tid", String.valueOf(tid));
		params.put("subject", title);
		params.put("content", content);
		ApiClient.callApiWithExtras(HttpMethod.Post, "postReply", params, extras);
	}
}
