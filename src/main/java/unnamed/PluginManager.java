/*
 * Builds PluginTab trees from a JSON array in an asset file. Lookups go through AppState.plugins,
 * which must already hold the loaded tabs when getTabs or getTab is called.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import com.aliyun.pwmob.AppState;

// The main tabs, read from a json list in the assets (see assets/plugins/index.json).
public class PluginManager {
	public void init(Context context) {
	}

	public PluginTab[] getTabs() {
		// Copies the shared list into a new array on each call, so callers may change it freely.
		return (PluginTab[]) AppState.plugins.toArray(new PluginTab[AppState.plugins.size()]);
	}

	public PluginTab getTab(String id) {
		for (Object tab : AppState.plugins) {
			// Returns the first tab whose id matches, or null; nested tabs are not searched.
			if (((PluginTab) tab).getActivityId().equals(id))
				return (PluginTab) tab;
		}
		return null;
	}

	public static ArrayList loadPlugins(Context context, String path) throws Exception {
		return readTabs(context, new JSONArray(StreamReader.readString(context.getAssets().open(path))));
	}

	static ArrayList readTabs(Context context, JSONArray list) throws JSONException {
		ArrayList tabs = new ArrayList();
		// A null array, as optJSONArray gives for a tab without children, yields an empty list;
		// getJSONObject throws on a non-object element.
		for (int i = 0; list != null && i < list.length(); i++)
			tabs.add(new PluginTab(context, list.getJSONObject(i)));
		return tabs;
	}
}
