/*
 * Receives open and close events for the tags HtmlParser passes on, and writes into the output
 * text.
 */
package unnamed;

import android.text.Editable;

import org.xml.sax.Attributes;

public interface HtmlTagHandler {
	void handleTag(boolean opening, String tag, Editable output, Attributes attributes);
}
