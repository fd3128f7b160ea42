/*
 * Builds and sends one HTTP call over HttpURLConnection. Parameters are URL-encoded as UTF-8, in
 * the query string for Get and in the body for Post. A Post with extras instead sends a multipart
 * body, with text parts first and file parts after. Cookies are joined into one Cookie header, and
 * both timeouts come from AppState.timeoutMs. execute ends by building an HttpResponse, which
 * waits for the reply.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.cookie.Cookie;

import com.aliyun.pwmob.AppState;

public class HttpRequest {
	/**
	 * writePart opens every part with this boundary, and writeMultipart ends the body with it.
	 */
	private static final String BOUNDARY = "----pwmobFormBoundary7MA4YWxk";
	private String url;
	private HttpMethod method = HttpMethod.Get;
	private List cookies;
	private List<NameValuePair> params;
	private Map extras;

	public static HttpRequest create(String url) {
		HttpRequest request = new HttpRequest();
		request.url = url;
		return request;
	}

	public void setCookies(List cookies) {
		this.cookies = cookies;
	}

	public void setMethod(HttpMethod method) {
		this.method = method;
	}

	public void setParams(List<NameValuePair> params) {
		this.params = params;
	}

	// extras: field name -> UploadFile; any makes the POST multipart/form-data
	public void setExtras(Map extras) {
		this.extras = extras;
	}

	public HttpResponse execute() throws IOException {
		StringBuffer query = new StringBuffer();
		if (params != null) {
			for (NameValuePair p : params) {
				if (query.length() > 0)
					query.append('&');
				// A null value is sent as empty text; name "a b" with a null value becomes "a+b=".
				query.append(URLEncoder.encode(p.getName(), "UTF-8")).append('=')
						.append(URLEncoder.encode(p.getValue() == null ? "" : p.getValue(), "UTF-8"));
			}
		}
		boolean post = method == HttpMethod.Post;
		String target = url;
		if (!post && query.length() > 0)
			target += (url.indexOf('?') < 0 ? "?" : "&") + query;
		HttpURLConnection conn = (HttpURLConnection) new URL(target).openConnection();
		conn.setConnectTimeout(AppState.timeoutMs);
		conn.setReadTimeout(AppState.timeoutMs);
		if (cookies != null && cookies.size() > 0) {
			StringBuffer sb = new StringBuffer();
			for (Iterator it = cookies.iterator(); it.hasNext();) {
				Cookie c = (Cookie) it.next();
				if (sb.length() > 0)
					sb.append("; ");
				// Only name=value pairs are sent; the cookie's domain and path are not checked
				// here.
				sb.append(c.getName()).append('=').append(c.getValue());
			}
			conn.setRequestProperty("Cookie", sb.toString());
		}
		if (post) {
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			// An empty extras map falls back to the urlencoded body.
			if (extras != null && extras.size() > 0) {
				conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
				writeMultipart(conn.getOutputStream());
			} else {
				conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
				OutputStream out = conn.getOutputStream();
				out.write(query.toString().getBytes("UTF-8"));
				out.close();
			}
		}
		return new HttpResponse(conn);
	}

	private void writeMultipart(OutputStream out) throws IOException {
		if (params != null)
			for (NameValuePair p : params)
				writePart(out, p.getName(), null, null, p.getValue());
		for (Iterator it = extras.entrySet().iterator(); it.hasNext();) {
			Map.Entry e = (Map.Entry) it.next();
			UploadFile f = (UploadFile) e.getValue();
			// The part head takes the file's own name and the UploadFile's MIME type; the file's
			// bytes follow in 8 KB chunks.
			writePart(out, String.valueOf(e.getKey()), f.getFile().getName(), f.getMimeType(), null);
			InputStream in = new FileInputStream(f.getFile());
			byte[] buf = new byte[8192];
			int n;
			while ((n = in.read(buf)) != -1)
				out.write(buf, 0, n);
			in.close();
			// A CRLF ends the file data before the next boundary line begins.
			out.write("\r\n".getBytes("UTF-8"));
		}
		// The closing boundary with its trailing -- ends the body, and closing the stream finishes
		// the upload.
		out.write(("--" + BOUNDARY + "--\r\n").getBytes("UTF-8"));
		out.close();
	}

	// a text part when value is set, else only the head of a file part
	private static void writePart(OutputStream out, String name, String fileName, String type, String value) throws IOException {
		// For name "tid" and value "5", this writes the boundary line, then Content-Disposition:
		// form-data; name="tid", a blank line, then 5 and CRLF.
		StringBuffer sb = new StringBuffer("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + name + "\"");
		if (fileName != null)
			sb.append("; filename=\"" + fileName + "\"\r\nContent-Type: " + type);
		sb.append("\r\n\r\n");
		if (value != null)
			sb.append(value).append("\r\n");
		out.write(sb.toString().getBytes("UTF-8"));
	}
}
