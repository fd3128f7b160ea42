// Stub forum server (a stand-in for the site's server): the in-memory tables and uploaded files.
package stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class Store {
	private final ForumServer server;
	private final Map<String, List> tables = new HashMap<String, List>();
	private final Map<String, Integer> ids = new HashMap<String, Integer>();
	final Map<String, byte[]> files = new HashMap<String, byte[]>();

	Store(ForumServer server) {
		this.server = server;
	}

	public synchronized List table(String name) {
		List t = tables.get(name);
		if (t == null)
			tables.put(name, t = new ArrayList());
		return t;
	}

	// ids go on from the table's size, so seeded rows keep theirs
	public synchronized int nextId(String table) {
		Integer last = ids.get(table);
		int id = (last == null ? table(table).size() : last) + 1;
		ids.put(table, id);
		return id;
	}

	public synchronized JSONObject find(String table, String key, Object value) {
		for (Object o : table(table)) {
			JSONObject row = (JSONObject) o;
			if (row.has(key) && String.valueOf(row.opt(key)).equals(String.valueOf(value)))
				return row;
		}
		return null;
	}

	public synchronized String saveFile(byte[] data, String ext) {
		String name = nextId("files") + "." + ext;
		files.put(name, data);
		return server.url("/files/" + name);
	}
}
