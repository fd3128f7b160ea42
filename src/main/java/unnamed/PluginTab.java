/*
 * Parses one tab object: icon names are resolved to drawable ids, and nested tabs are built by
 * recursing through PluginManager.readTabs. One JSON object therefore yields a whole tab tree, and
 * every field is final once the constructor returns.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PluginTab {
	private final String id;
	private final String title;
	private final ActionType type;
	private final String activity;
	private final PluginIcon[] icons;
	private final PluginTab[] tabs;

	PluginTab(Context context, JSONObject json) throws JSONException {
		// id and title are required; getString throws JSONException if either is missing.
		id = json.getString("id");
		title = json.getString("title");
		// A missing type defaults to activity; a value that names no ActionType constant throws
		// IllegalArgumentException.
		type = ActionType.valueOf(json.optString("type", "activity"));
		activity = json.optString("activity");
		JSONArray names = json.optJSONArray("icons");
		icons = new PluginIcon[names == null ? 0 : names.length()];
		for (int i = 0; i < icons.length; i++)
			icons[i] = new PluginIcon(context.getResources().getIdentifier(names.getString(i), "drawable", context.getPackageName()));
		List children = PluginManager.readTabs(context, json.optJSONArray("tabs"));
		tabs = (PluginTab[]) children.toArray(new PluginTab[children.size()]);
	}

	public String getActivityId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public ActionType getType() {
		return type;
	}

	public PluginIcon[] getIcons() {
		return icons;
	}

	public PluginTab[] getTabs() {
		return tabs;
	}

	// the tab's activity, named by its class so it need not be known here
	public Intent getContent(Context context) {
		// The plugin extra tells the started activity which tab's id opened it.
		return new Intent().setClassName(context, activity).putExtra("plugin", id);
	}
}
