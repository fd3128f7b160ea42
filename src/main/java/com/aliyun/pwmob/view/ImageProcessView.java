/*
 * Draws the image first. While the status is defaultImage and progress is under 1, it then
 * overlays an 8-pixel bar along the bottom and a centered percentage. The setters only store
 * values; the view shows them at its next redraw.
 */
package com.aliyun.pwmob.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import unnamed.LoadStatus;

/**
 * A card's picture; while it downloads (status defaultImage) a bar and the percentage show how far.
 */
public class ImageProcessView extends ImageView {
	/**
	 * A fraction from 0 to 1; at 0.42 the bar covers 42% of the width and the text reads 42%.
	 */
	float progress;
	LoadStatus status;
	Paint paint = new Paint();

	public ImageProcessView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setProgress(float progress) {
		this.progress = progress;
	}

	public void setStatus(LoadStatus status) {
		this.status = status;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (status == LoadStatus.defaultImage && progress < 1) {
			paint.setColor(0xFF1E5AA8);
			paint.setTextSize(28);
			paint.setTextAlign(Paint.Align.CENTER);
			canvas.drawRect(0, getHeight() - 8, getWidth() * progress, getHeight(), paint);
			// The cast truncates, so 0.999 shows 99%; at 1 nothing is drawn.
			canvas.drawText((int) (progress * 100) + "%", getWidth() / 2, getHeight() / 2, paint);
		}
	}
}
