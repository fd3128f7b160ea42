// Stub forum server (a stand-in for the site's server): site settings, the client version and package, smileys.
package stubserver;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StartMethods {
	static void register(ForumServer s) throws Exception {
		s.store.table("settings").add(new JSONObject().put("versionid", 1).put("version", "1.0")
				.put("url", "").put("message", "").put("register", 1).put("face", smileys(s)));
		s.add("getVersion", c -> c.store().table("settings").get(0));
	}

	// the site's smiley codes, each with its placeholder picture (stubs/server/smileyN.png)
	static JSONArray smileys(ForumServer s) throws Exception {
		JSONArray list = new JSONArray();
		for (int i = 1; i <= 3; i++)
			list.put(new JSONObject().put("face", "[s:" + i + "]").put("path", s.store.saveFile(Files.readAllBytes(Paths.get("stubs/server/smiley" + i + ".png")), "png")));
		return list;
	}

	// publishes a new client package: the server serves it and getVersion offers it
	public static void release(ForumServer s, int versionid, String version, String message, byte[] apk) throws Exception {
		synchronized (s.store) {
			((JSONObject) s.store.table("settings").get(0)).put("versionid", versionid).put("version", version)
					.put("url", s.store.saveFile(apk, "apk")).put("message", message);
		}
	}
}
