// Stub forum server (a stand-in for the site's server): one signed request, its params, uploads and session user.
package stubserver;

import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public class Call {
	final ForumServer server;
	final Map<String, String> params;
	final Map<String, byte[]> files;
	String session;
	boolean newSession;

	Call(ForumServer server, Map<String, String> params, Map<String, byte[]> files, String session) {
		this.server = server;
		this.params = params;
		this.files = files;
		this.session = session;
	}

	public String param(String name) {
		return params.get(name);
	}

	public int intParam(String name, int dflt) {
		try {
			return Integer.parseInt(params.get(name).trim());
		} catch (RuntimeException e) {
			return dflt;
		}
	}

	public byte[] file(String name) {
		return files.get(name);
	}

	public JSONObject user() {
		return session == null ? null : server.sessions.get(session);
	}

	public JSONObject requireUser() throws ApiError {
		JSONObject u = user();
		if (u == null)
			throw new ApiError(-102, "请先登录");
		return u;
	}

	public void login(JSONObject user) {
		session = UUID.randomUUID().toString().replace("-", "");
		server.sessions.put(session, user);
		newSession = true;
	}

	public void logout() {
		if (session != null)
			server.sessions.remove(session);
		session = null;
	}

	public Store store() {
		return server.store;
	}
}
