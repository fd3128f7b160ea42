// Stub forum server (a stand-in for the site's server): site settings, the client version and package, smileys.
package stubserver;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StartMethods {
	static void register(ForumServer s) throws Exception {
		s.store.table("settings").add(new JSONObject().put("versionid", 1).put("version", "1.0")
				.put("url", "").put("message", "").put("register", 1).put("face", smileys(s)));
		s.add("getVersion", c -> c.store().table("settings").get(0));
	}

	// the site's smiley codes, each with a placeholder picture of its own colour
	static JSONArray smileys(ForumServer s) throws Exception {
		JSONArray list = new JSONArray();
		int[] colors = { 0xFFC107, 0x4CAF50, 0xE91E63 };
		for (int i = 0; i < colors.length; i++) {
			BufferedImage img = new BufferedImage(24, 24, BufferedImage.TYPE_INT_RGB);
			java.awt.Graphics g = img.getGraphics();
			g.setColor(new Color(colors[i]));
			g.fillOval(0, 0, 24, 24);
			ByteArrayOutputStream png = new ByteArrayOutputStream();
			ImageIO.write(img, "png", png);
			list.put(new JSONObject().put("face", "[s:" + (i + 1) + "]").put("path", s.store.saveFile(png.toByteArray(), "png")));
		}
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
