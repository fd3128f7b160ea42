package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

// a thread in a board's list; its last post time pages the list on
public class Topic extends ThreadItem {
	private static final long serialVersionUID = 1L;
	private long lastPostTime;

	public Topic(JSONObject o) {
		super(o);
		lastPostTime = o.optLong("lastpost");
	}

	static List list(JSONArray array) {
		List list = new ArrayList();
		for (int i = 0; i < array.length(); i++)
			list.add(new Topic(array.optJSONObject(i)));
		return list;
	}

	public long getLastPostTime() {
		return lastPostTime;
	}
}
