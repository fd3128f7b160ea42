/*
 * Wraps a connection whose reply has arrived. The constructor waits for the status and copies each
 * named header into a HeaderList. Content length and cookies are then read from that list.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.impl.cookie.BasicClientCookie;

public class HttpResponse {
	private final HttpURLConnection conn;
	private final HeaderList headers = new HeaderList();

	HttpResponse(HttpURLConnection conn) throws IOException {
		this.conn = conn;
		// Called for its effect, which is to send the request and wait for the reply so the header
		// fields below are filled.
		conn.getResponseCode();
		for (Iterator it = conn.getHeaderFields().entrySet().iterator(); it.hasNext();) {
			Map.Entry e = (Map.Entry) it.next();
			// The status line comes under a null key and is skipped.
			if (e.getKey() == null)
				continue;
			for (Iterator v = ((List) e.getValue()).iterator(); v.hasNext();)
				headers.addHeader(new HttpHeader((String) e.getKey(), (String) v.next()));
		}
	}

	public BufferedInputStream getInputStream() throws IOException {
		return new BufferedInputStream(conn.getInputStream());
	}

	public long getContentLength() {
		HttpHeader h = headers.getHeader("Content-Length");
		// Without the header the length is -1; a non-numeric value throws NumberFormatException.
		return h == null ? -1 : Long.parseLong(h.getValue().trim());
	}

	public String getText() throws IOException {
		BufferedInputStream in = getInputStream();
		String text = StreamReader.readString(in);
		in.close();
		return text;
	}

	// Set-Cookie headers as cookies of the answering host
	public List getCookies() {
		List cookies = new ArrayList();
		for (Iterator it = headers.iterator(); it.hasNext();) {
			HttpHeader h = (HttpHeader) it.next();
			if (!h.getName().equalsIgnoreCase("Set-Cookie"))
				continue;
			String[] parts = h.getValue().split(";");
			int eq = parts[0].indexOf('=');
			// A header with no name before = (eq 0) or with no = at all (eq -1) is skipped.
			// Attributes after the first ; are ignored, so "sid=abc; Path=/x" gives sid=abc with
			// path "/".
			if (eq < 1)
				continue;
			BasicClientCookie cookie = new BasicClientCookie(parts[0].substring(0, eq).trim(), parts[0].substring(eq + 1).trim());
			cookie.setDomain(conn.getURL().getHost());
			cookie.setPath("/");
			cookies.add(cookie);
		}
		return cookies;
	}
}
