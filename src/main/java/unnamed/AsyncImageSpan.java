/*
 * Draws a picture inside text and starts loading it the first time the span is measured or drawn.
 * Subclasses decide how loadImage fetches the picture and return it through setBitmap. Until then,
 * layout reserves a square the size of the text and draw paints nothing.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

// An image in text whose picture is asked for the first time the span is measured or drawn.
public abstract class AsyncImageSpan extends ReplacementSpan {
	protected Drawable drawable;
	final String source;
	/**
	 * Set on the first request, so request calls loadImage at most once per span, however often
	 * layout measures or draws it.
	 */
	boolean requested;

	public AsyncImageSpan(String source) {
		this.source = source;
	}

	public abstract void loadImage(String path);

	public void setBitmap(Bitmap bitmap) {
		drawable = new BitmapDrawable(Resources.getSystem(), bitmap);
		// The bounds match the bitmap's pixel size, and both getSize and draw read them.
		drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
	}

	void request() {
		if (!requested) {
			requested = true;
			loadImage(source);
		}
	}

	@Override
	public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
		request();
		int size = (int) paint.getTextSize();
		// With no picture yet, the span reserves a square of the paint's text size; a 42px paint
		// gives 42 by 42.
		Rect b = drawable != null ? drawable.getBounds() : new Rect(0, 0, size, size);
		if (fm != null) {
			// All of the image height counts as ascent and none as descent, so the picture rests
			// on the baseline.
			fm.ascent = fm.top = -b.bottom;
			fm.descent = fm.bottom = 0;
		}
		return b.right;
	}

	@Override
	public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
		request();
		if (drawable != null) {
			canvas.save();
			// Moves the picture up by its height so that its bottom meets the line's bottom.
			canvas.translate(x, bottom - drawable.getBounds().bottom);
			drawable.draw(canvas);
			canvas.restore();
		}
	}
}
