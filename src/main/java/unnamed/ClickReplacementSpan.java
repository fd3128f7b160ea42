/*
 * A text span drawn as a bitmap that reports clicks with the string it was made for. Before a
 * bitmap is set, it reserves a 96 by 72 box but draws nothing in it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.style.ReplacementSpan;
import android.view.View;

// A drawn span that takes clicks (LinkTouchMovementMethod calls onMoreClick); it shows its picture once set, a blank box before.
public abstract class ClickReplacementSpan extends ReplacementSpan {
	/**
	 * getSize refills this on every measure, so subclasses see the last measured size.
	 */
	protected Rect bounds = new Rect();
	final String value;
	Bitmap bitmap;

	public ClickReplacementSpan(String value) {
		this.value = value;
	}

	public abstract void onSpanClick(String value);

	/**
	 * A no-op overload; onMoreClick calls the string overload, not this one.
	 */
	public void onSpanClick(View widget) {
	}

	public void onMoreClick(View widget) {
		onSpanClick(value);
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	@Override
	public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
		bounds.set(0, 0, bitmap == null ? 96 : bitmap.getWidth(), bitmap == null ? 72 : bitmap.getHeight());
		if (fm != null) {
			// The whole height sits above the baseline, so the picture rests on the baseline and
			// nothing hangs below it.
			fm.ascent = fm.top = -bounds.bottom;
			fm.descent = fm.bottom = 0;
		}
		return bounds.right;
	}

	@Override
	public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
		if (bitmap != null)
			canvas.drawBitmap(bitmap, x, bottom - bitmap.getHeight(), paint);
	}
}
