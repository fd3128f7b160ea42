/*
 * On a finger lift, turns the touch point into a character offset in the text. The first image
 * span at that offset gets the tap; failing that, the first replacement span does; failing both,
 * default link handling runs.
 */
package unnamed;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

// Links as LinkMovementMethod does, plus taps on clickable images and drawn spans.
public class LinkTouchMovementMethod extends LinkMovementMethod {
	private static LinkTouchMovementMethod instance;

	/**
	 * Created lazily on first use and then reused for every view; the check is not synchronized.
	 */
	public static MovementMethod getInstance() {
		if (instance == null)
			instance = new LinkTouchMovementMethod();
		return instance;
	}

	@Override
	public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			Layout layout = widget.getLayout();
			// Moves from view to layout coordinates by removing padding and adding scroll, e.g.
			// touch y 50, top padding 10 and scroll 100 give layout y 140.
			int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
			int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
			// Gets the line at that height, then the character nearest x on it; getSpans with
			// equal start and end returns spans covering that offset.
			int off = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
			ClickableImageSpan[] images = buffer.getSpans(off, off, ClickableImageSpan.class);
			// Image spans win over replacement spans at the same offset, and returning true
			// consumes the lift so link handling does not also fire.
			if (images.length > 0) {
				images[0].onImageClick(widget);
				return true;
			}
			ClickReplacementSpan[] more = buffer.getSpans(off, off, ClickReplacementSpan.class);
			if (more.length > 0) {
				more[0].onMoreClick(widget);
				return true;
			}
		}
		// Down and move events, and lifts on neither kind of span, get LinkMovementMethod's normal
		// link handling.
		return super.onTouchEvent(widget, buffer, event);
	}
}
