// Stub forum server (a stand-in for the site's server): posting a thread.
package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

// Posting a thread with its smileys (drawn as the reader draws them) and pictures (pic1..picN, kept as
// "attachments" and shown in the post) and the board kept from last time; replies are ThreadMethods' postReply.
final class PostMethods {
	static void register(ForumServer s) {
		s.add("getLastForum", c -> {
			JSONObject u = c.user(), f = null;
			for (Object o : c.store().table("threads"))
				if (u != null && ((JSONObject) o).optInt("uid") == u.getInt("uid"))
					f = c.store().find("forums", "fid", ((JSONObject) o).opt("fid"));
			return f == null ? new JSONObject().put("fid", 0) : f;
		});
		s.add("postThread", c -> {
			JSONObject u = c.requireUser(), f = c.store().find("forums", "fid", c.intParam("fid", 0));
			if (f == null)
				throw new ApiError(-1, "版块不存在");
			int tid = c.store().nextId("threads");
			String content = c.param("content");
			JSONArray faces = ((JSONObject) c.store().table("settings").get(0)).getJSONArray("face");
			for (int i = 0; i < faces.length(); i++)
				content = content.replace(faces.getJSONObject(i).getString("face"), "<img src=\"" + faces.getJSONObject(i).getString("path") + "\" smile=\"1\">");
			for (int i = 1; c.file("pic" + i) != null; i++) {
				String url = c.store().saveFile(c.file("pic" + i), "jpg");
				c.store().table("attachments").add(new JSONObject().put("aid", c.store().nextId("attachments"))
						.put("tid", tid).put("pid", 0).put("uid", u.getInt("uid")).put("url", url));
				content += "<br><img src=\"" + url + "\">";
			}
			c.store().table("threads").add(new JSONObject().put("tid", tid).put("fid", f.getInt("fid"))
					.put("uid", u.getInt("uid")).put("username", u.getString("username")).put("subject", c.param("subject"))
					.put("content", content).put("postdate", System.currentTimeMillis() / 1000).put("hits", 0).put("replies", 0));
			return tid;
		});
	}
}
