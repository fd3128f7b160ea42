/*
 * Parses HTML with TagSoup as SAX events and builds styled text as it goes. Runs of whitespace in
 * text collapse to one space. startTag and endTag are helpers for tag handlers. startTag leaves a
 * zero-length marker at the current end holding the tag's attributes. endTag finds a marker of a
 * given class, spans from its position to the current end and hands back the attributes.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.io.StringReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.ccil.cowan.tagsoup.Parser;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

// Turns post HTML into text: br and p/div break lines, img and the listed tags go to the handler.
public class HtmlParser extends DefaultHandler {
	final SpannableStringBuilder out = new SpannableStringBuilder();
	final List tags;
	final HtmlTagHandler handler;

	HtmlParser(String[] tags, HtmlTagHandler handler) {
		this.tags = Arrays.asList(tags);
		this.handler = handler;
	}

	public static Spanned fromHtml(String html, String[] tags, HtmlTagHandler handler) {
		HtmlParser p = new HtmlParser(tags, handler);
		Parser parser = new Parser();
		parser.setContentHandler(p);
		try {
			// Null HTML parses as empty text and gives an empty result.
			parser.parse(new InputSource(new StringReader(html == null ? "" : html)));
		} catch (Exception e) {
			// Any parse failure comes out as an unchecked RuntimeException wrapping the cause.
			throw new RuntimeException(e);
		}
		return p.out;
	}

	public static void appendParagraph(SpannableStringBuilder text) {
		// Adds a newline only when the text is non-empty and does not already end with one.
		// Adjacent p and div boundaries therefore give one line break, not several.
		if (text.length() > 0 && text.charAt(text.length() - 1) != '\n')
			text.append('\n');
	}

	public static void startTag(SpannableStringBuilder text, Attributes attributes, TagMarker marker) {
		for (int i = 0; attributes != null && i < attributes.getLength(); i++)
			marker.attributes.put(attributes.getLocalName(i), attributes.getValue(i));
		text.setSpan(marker, text.length(), text.length(), Spanned.SPAN_MARK_MARK);
	}

	public static HashMap endTag(SpannableStringBuilder text, Class kind, Object span) {
		Object[] marks = text.getSpans(0, text.length(), kind);
		// With no marker of this class, an empty map is returned and nothing is spanned.
		if (marks.length == 0)
			return new HashMap();
		TagMarker marker = (TagMarker) marks[marks.length - 1];
		int start = text.getSpanStart(marker);
		text.removeSpan(marker);
		// An element that wrapped no text gets no span; a marker at 10 with the text still 10 long
		// is only removed.
		if (span != null && start != text.length())
			text.setSpan(span, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return marker.attributes;
	}

	public void startElement(String uri, String name, String qName, Attributes attributes) {
		// Names are lowercased, so BR and br take the same branch.
		tag(true, name.toLowerCase(), attributes);
	}

	public void endElement(String uri, String name, String qName) {
		tag(false, name.toLowerCase(), null);
	}

	void tag(boolean opening, String tag, Attributes attributes) {
		if (tag.equals("br")) {
			if (opening)
				out.append('\n');
		} else if (tag.equals("p") || tag.equals("div")) {
			appendParagraph(out);
		} else if (tag.equals("img") || tags.contains(tag)) {
			handler.handleTag(opening, tag, out, attributes);
		}
	}

	public void characters(char[] ch, int start, int length) {
		for (int i = start; i < start + length; i++) {
			char c = ch[i];
			// Whitespace collapses to single spaces. It is dropped at the start of the output and
			// after any whitespace already there, including a newline from br. For example, "  a
			// \n b" becomes "a b".
			if (Character.isWhitespace(c)) {
				int len = out.length();
				if (len == 0 || Character.isWhitespace(out.charAt(len - 1)))
					continue;
				c = ' ';
			}
			out.append(c);
		}
	}
}
