package unnamed;

import org.json.JSONObject;

// a reply as the compact reply list carries it
public class Reply extends Post {
	private static final long serialVersionUID = 1L;

	public Reply() {
	}

	Reply(JSONObject o) {
		super(o);
	}

	public int getReplyId() {
		return id;
	}

	public int getUserId() {
		return uid;
	}

	public void setAuthorName(String author) {
		this.author = author;
	}
}
