package unnamed;

import org.json.JSONObject;

// a thread as the index lists carry it
public class ThreadItem extends ThreadInfo {
	private static final long serialVersionUID = 1L;

	public ThreadItem(JSONObject o) {
		super(o);
	}
}
