package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.style.LineBackgroundSpan;

// Quote box: the background, then the top piece on its first line, the bottom on its last, the middle between.
public class BlockquoteSpan implements LineBackgroundSpan {
	final Drawable background, top, middle, bottom;

	public BlockquoteSpan(Drawable background, Drawable top, Drawable middle, Drawable bottom) {
		this.background = background;
		this.top = top;
		this.middle = middle;
		this.bottom = bottom;
	}

	public void drawBackground(Canvas c, Paint p, int left, int right, int lineTop, int baseline, int lineBottom, CharSequence text, int start, int end, int lnum) {
		Spanned s = (Spanned) text;
		Drawable d = start <= s.getSpanStart(this) ? top : end >= s.getSpanEnd(this) ? bottom : middle;
		background.setBounds(left, lineTop, right, lineBottom);
		background.draw(c);
		d.setBounds(left, lineTop, right, lineBottom);
		d.draw(c);
	}
}
