/*
 * Keeps HTTP headers in insertion order while also indexing them by case-insensitive name.
 * addHeader writes each non-null header to both the ordered list and a per-name list keyed by the
 * lower-cased name. getHeader returns the first header added under that name, or null for a null
 * or unknown name.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class HeaderList implements Iterable
{

	private final List headers = new java.util.LinkedList();
	private final Map headersByName = new HashMap();

	public HeaderList()
	{
		super();
	}

	public HttpHeader getHeader(String name) {
		HttpHeader lowestHeader = null;
		if (name == null) {
			return null;
		} else {
			// Locale.US keeps lower-casing the same on every device, so "Content-Type" and
			// "CONTENT-TYPE" find one entry.
			name = name.toLowerCase(Locale.US);
		}
		List headersOfType = (List) headersByName.get(name);
		if (headersOfType != null && !headersOfType.isEmpty()) {
			lowestHeader = (HttpHeader) headersOfType.get(0);
		}
		return lowestHeader;
	}

	public void addHeader(final HttpHeader header)
	{
		if (header != null)
		{
			String normalizedName = header.getName().toLowerCase(Locale.US);
			List headersOfType = (List) headersByName.get(normalizedName);
			if (headersOfType == null)
			{
				headersOfType = new LinkedList();
				headersByName.put(normalizedName, headersOfType);
			}
			headersOfType.add(header);
			headers.add(header);
		}
	}

	@Override
	public Iterator iterator()
	{
		// Callers can iterate but cannot remove headers, which keeps the two collections in step.
		return Collections.unmodifiableList(headers).iterator();
	}


	@Override
	public String toString(){
		return headers.toString();
	}

}
