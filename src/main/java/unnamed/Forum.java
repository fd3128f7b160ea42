/*
 * A serializable board record read from a JSON object. Child boards are parsed recursively into
 * Forums of the same kind.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Forum implements Serializable {
	private static final long serialVersionUID = 1L;
	private int id;
	private String name;
	private int newPostCount;
	private boolean favorite;
	/**
	 * Stays null when the JSON has no child key. It becomes an empty list when the key exists but
	 * its value is empty or is not an array.
	 */
	private List children;

	public Forum() {
	}

	public Forum(JSONObject json) {
		// A missing key becomes 0, false or an empty string through the opt readers.
		id = json.optInt("fid");
		name = json.optString("name");
		newPostCount = json.optInt("todaypost");
		favorite = json.optBoolean("favorite");
		if (json.has("child"))
			children = list(json.optJSONArray("child"));
	}

	public static List list(JSONArray array) {
		List list = new ArrayList();
		// A null array gives an empty list rather than an exception.
		for (int i = 0; array != null && i < array.length(); i++)
			list.add(new Forum(array.optJSONObject(i)));
		return list;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getNewPostCount() {
		return newPostCount;
	}

	/**
	 * Returns the same value as getNewPostCount under a second name.
	 */
	public int getNewPostNum() {
		return newPostCount;
	}

	public boolean isFavorite() {
		return favorite;
	}

	public void setFavorite(boolean favorite) {
		this.favorite = favorite;
	}

	public List getChildren() {
		return children;
	}

	public void setChildren(List children) {
		this.children = children;
	}
}
