/*
 * Signs and sends API calls to one configured server, keeps session cookies between calls, and
 * turns each JSON reply into a result or an exception. Each public call builds a string parameter
 * map and goes through callApiWithExtras. That method adds the fixed parameters, signs them and
 * sends them with the shared static cookie list, then stores any cookies the response returns.
 * saveCookies and restoreCookies move that same list to and from the app's SharedPreferences, and
 * clearCookies drops it, so a session can be resumed after a restart.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.cookie.BasicClientCookie;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.aliyun.pwmob.SiteConfig;

public class ApiClient {
	
	/**
	 * Shared by every call and by the save and restore methods; null means no session cookies are
	 * known yet.
	 */
	private static List cookies = null;
	
	public static Object callApi(HttpMethod httpMethod,String method,Map params){
		return callApiWithExtras(httpMethod, method, params, null);
	}
	
	public static Object callApiWithExtras(HttpMethod httpMethod,String method,Map params,Map extras){
		try {
			// The caller's map is used directly, so after the call it also holds sid, devicetype,
			// method and sign.
			if(params == null)
				params = new HashMap();
			
			params.put("sid", SiteConfig.sid);
			params.put("devicetype", "Android");
			params.put("method", method);
			
			List<NameValuePair> nameValues = new ArrayList<NameValuePair>();
			Object[] paramsKeys = params.keySet().toArray();
			// Sorting by key makes the signed text independent of map order, e.g. devicetype,
			// method, page, pagesize, sid.
			Arrays.sort(paramsKeys);
			StringBuffer sb = new StringBuffer();
			for(Object okey:paramsKeys)
			{
				String key = okey.toString();
				
				// Every value must be a String; anything else fails this cast and leaves through
				// the catch below.
				String value = (String) params.get(okey); 
				NameValuePair nameValue = new BasicNameValuePair(key,value);
				nameValues.add(nameValue);

				// Percent-encodes the value, then turns * into %2A and + into %20, so the value "a
				// b*" is signed as "a%20b%2A".
				String valuequote = URLEncoder.encode(value).replace("*", "%2A").replace("+", "%20");
				sb.append(key+"="+valuequote+"&");
			}

			// Captured before the key is appended, so the logged text ends with the trailing & but
			// does not include the key.
			String paramsText = sb.toString();
			sb.append(SiteConfig.key);
			// The signature is the hex MD5 of all the "key=value&" pairs followed by the
			// configured key; sign is added only afterwards, so it is not part of its own input.
			String sig = Md5Utils.md5Text(sb.toString());
			NameValuePair sigValue = new BasicNameValuePair("sign",sig);
			nameValues.add(sigValue);
			
			params.put("sign", sig);
			
			Log.i("http","-----------------http request start-----------------------");
			Log.i("http","server_api:"+SiteConfig.serverApi);
			Log.i("http","method:"+httpMethod.name());
			Log.i("http","callback:"+method);
			Log.i("http","params:"+paramsText);
			Log.i("http","sign:"+sig);
			
			
			HttpRequest request = HttpRequest.create(SiteConfig.serverApi);
			if(cookies!=null)
				request.setCookies(cookies);
			request.setMethod(httpMethod);
			request.setParams(nameValues);
			request.setExtras(extras);
			HttpResponse response = request.execute();
			List savedCookies = response.getCookies();
			// Cookies are replaced only when the response returns some, so a reply without cookies
			// keeps the current session.
			if(savedCookies!=null&&savedCookies.size()>0){
				cookies = savedCookies;
			}
			
			String responseText = response.getText();
			Log.i("http","resposneText:"+responseText);
			
			JSONObject jsonobj = new JSONObject(responseText);
			Object resultObj = null;

			// A reply with code 0 yields its result, -102 raises SessionExpiredException, and any
			// other code raises ApiException carrying the reply's msg; a reply with no code is
			// taken as success.
			if(jsonobj.has("code")) {
				int code = jsonobj.getInt("code");
				if(code==0) {
					Log.i("http","-----------------http request end-----------------------");
					resultObj = jsonobj.get("result");
				}
				else if(code==-102) {
					throw new SessionExpiredException();
				}else {
					Log.i("http","-----------------http request error-----------------------");
					throw new ApiException(jsonobj.getInt("code"),jsonobj.getString("msg"));
				}
			}  else {
				resultObj = jsonobj.get("result");
			}
			
			return resultObj;
		} catch (Throwable e) {
			// Every failure, checked or not, leaves this method exactly as it was thrown; the
			// throw keyword only satisfies the compiler, since rethrow never returns.
			throw ApiClient.<RuntimeException>rethrow(e);
		}
	}
	
	public static void clearCookies(){
		cookies = null;
	}
	
	/**
	 * Writes two entries: nowUserInfo holds a one-field JSON object built from the session's key
	 * and value, and the session's key holds the current cookies as a JSON array. A JSONException
	 * is only printed, and both entries are still written.
	 */
	public static void saveCookies(Context mContext,UserSession userSession){
		SharedPreferences prefs = mContext.getSharedPreferences(mContext.getPackageName(),Context.MODE_PRIVATE);
		JSONObject jsonObject = new JSONObject();
		JSONArray jsonArray = new JSONArray();
		try {
			jsonObject.put(userSession.getKey(), userSession.getValue());
			for(int i=0;cookies!=null&&i<cookies.size();i++)
			{
				Cookie ck = (Cookie) cookies.get(i);
				jsonArray.put(ck);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		prefs.edit().putString("nowUserInfo", jsonObject.toString()).commit();  
		prefs.edit().putString(userSession.getKey(), jsonArray.toString()).commit(); 
	}
	
	public static boolean restoreCookies(Context mContext,String key){
		// Cookies already in memory win, and nothing is read from storage.
		if(cookies!=null)
			return true;
		
		try {
			SharedPreferences prefs = mContext.getSharedPreferences(mContext.getPackageName(),Context.MODE_PRIVATE);
			if(prefs.contains(key)){
				// Once the key exists the list is created before parsing, so the method returns
				// true even if parsing stops early on a JSONException; other parse errors are not
				// caught.
				cookies = new ArrayList();
				String strCookies = prefs.getString(key, ""); 
				JSONArray jsonArray = new JSONArray(strCookies);
				for(int i=0;i<jsonArray.length();i++){
					String s = jsonArray.getString(i);
					// Closing brackets become spaces and colons vanish, so after splitting on
					// spaces the odd indexes 1, 3, 5, 7 and 9 hold version, name, value, domain
					// and path.
					s = s.replaceAll("]", " ").replaceAll(":", ""); 
					String[] entries = s.split(" ");
					// stored form: [version: ...][name: ...][value: ...][domain: ...][path: ...][expiry: ...]
					BasicClientCookie cookie = null;
					for(int j=0;j<entries.length;j++){
						cookie = new BasicClientCookie(entries[3], ""); 
						cookie.setVersion(Integer.valueOf(entries[1]));
						cookie.setValue(entries[5]);
						cookie.setPath(entries[9]);
						cookie.setDomain(entries[7]);
					}
					cookies.add(cookie);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		if(cookies!=null)
			return true;
		else
			return false;
	}

	public static ThreadItem getFocusTop() {
		Object o = callApi(HttpMethod.Post, "getFocusTop", null);
		// Any result that is not a JSON object, such as null, gives null.
		return o instanceof JSONObject ? new ThreadItem((JSONObject) o) : null;
	}

	public static PageList getFocusThreads(int page, int pageSize) {
		Map params = new HashMap();
		params.put("page", String.valueOf(page));
		params.put("pagesize", String.valueOf(pageSize));
		return ThreadApi.threads("getFocusThreads", params);
	}

	public static PageList getTopicThreads(String topic, int lastId, int pageSize) {
		Map params = ThreadApi.after(lastId, pageSize);
		params.put("topic", topic);
		return ThreadApi.threads("getTopicThreads", params);
	}

	public static PageList getTopics(int page, int pageSize) {
		Map params = new HashMap();
		params.put("page", String.valueOf(page));
		params.put("pagesize", String.valueOf(pageSize));
		PageList topics = new PageList();
		// PageList.read fills the list's paging data from the result and returns the items array,
		// whose entries are plain strings here.
		JSONArray list = PageList.read(topics, callApi(HttpMethod.Post, "getTopics", params));
		for (int i = 0; i < list.length(); i++)
			topics.add(list.optString(i));
		return topics;
	}

	public static PageList getReplies(int tid, int page, int lastId, int pageSize) {
		Map params = ThreadApi.after(lastId, pageSize);
		params.put("tid", String.valueOf(tid));
		PageList replies = new PageList();
		JSONArray list = PageList.read(replies, callApi(HttpMethod.Post, "getReplies", params));
		for (int i = 0; i < list.length(); i++)
			replies.add(new Reply(list.optJSONObject(i)));
		return replies;
	}

	public static void postReply(int tid, String content) {
		Map params = new HashMap();
		params.put("tid", String.valueOf(tid));
		params.put("content", content);
		// The result is ignored; failures arrive as the exceptions thrown by callApi.
		callApi(HttpMethod.Post, "postReply", params);
	}

	// Lets checked exceptions pass through without being declared
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
