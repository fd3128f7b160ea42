/*
 * read stores the page's total, which is 0 if absent, and returns the list array for the caller to
 * fill the page with; it returns null when the array is absent.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

// one page of a server list {"total":n,"list":[...]}
public class PageList extends ArrayList {
	int total;

	public int getTotal() {
		return total;
	}

	static JSONArray read(PageList page, Object result) {
		JSONObject o = (JSONObject) result;
		page.total = o.optInt("total");
		return o.optJSONArray("list");
	}
}
