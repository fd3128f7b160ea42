/*
 * Sends login, register and logout as POST calls through ApiClient with string params. Login turns
 * the reply into a UserSession; register and logout ignore what the server returns.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class LoginApi {
	public static UserSession login(String username, String password) {
		Map params = new HashMap();
		params.put("username", username);
		params.put("password", password);
		// The cast assumes the login reply is a JSON object; any other result throws
		// ClassCastException.
		return new UserSession((JSONObject) ApiClient.callApi(HttpMethod.Post, "login", params));
	}

	public static void register(String username, String password, String email) {
		Map params = new HashMap();
		params.put("username", username);
		params.put("password", password);
		params.put("email", email);
		ApiClient.callApi(HttpMethod.Post, "register", params);
	}

	public static void logout() {
		ApiClient.callApi(HttpMethod.Post, "logout", null);
	}
}
