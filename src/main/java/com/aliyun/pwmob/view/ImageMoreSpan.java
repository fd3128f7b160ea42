/*
 * An abstract span drawn as a drawable-backed box with the caption "更多图片" centred in it, taking a
 * fixed width in the text. getSize sets the line metrics and the inherited bounds from a paint
 * with 60px text. draw uses that height to place the caption and then moves bounds to where the
 * span was drawn.
 */
package com.aliyun.pwmob.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.aliyun.pwmob.module.base.app.BaseApplication;
import com.aliyun.pwmob.www_minsheng100_com.R;

import unnamed.ClickReplacementSpan;
import unnamed.ImageUtils;

public abstract class ImageMoreSpan extends ClickReplacementSpan {

	private int spanWidth;
	private Context context;
	private java.util.ArrayList texts;

	/**
	 * A click that carries a value does nothing here.
	 */
	@Override
	public void onSpanClick(String value) {

			
	}

	public ImageMoreSpan(int width, Context c) {
		super("");
		this.context = c;
		// A width of zero or less falls back to 310dp, converted to pixels with the application
		// context.
		if (width > 0) {
			this.spanWidth = width;
		} else {
			this.spanWidth = ImageUtils.dpToPx(BaseApplication.getInstance(), 310.0F);
		}
		Log.i("", "ImageMoreSpan----" + spanWidth);
		texts = new java.util.ArrayList();
	}

	public void addText(String t) {
		this.texts.add(t);
	}

	@Override
	public void draw(Canvas canvas, CharSequence text, int start, int end,
			float x, int top, int y, int bottom, Paint paint) {

		paint.setTextSize(30);
		// With centred alignment, the x given to drawText below is the midpoint of the caption.
		paint.setTextAlign(Paint.Align.CENTER);
		Log.i("----", "---" + canvas.getClipBounds().width() + "  "
				+ paint.measureText("更多图片"));
		Drawable d = context.getResources().getDrawable(
				R.drawable.button_modify_head);
		// The drawable fills the clip width from x and is inset by 10dp at the top and at the
		// bottom.
		d.setBounds((int) x, top + ImageUtils.dpToPx(context, 10.0F), (int) (x + canvas.getClipBounds().width()),
				bottom - ImageUtils.dpToPx(context, 10.0F));
		d.draw(canvas);
		// The baseline is (height - 10dp - |ascent|) / 2 + top + |ascent|. For example, with
		// height 80, 10dp = 20px and ascent -28, that gives 16 + top + 28 = top + 44.
		canvas.drawText(
				"更多图片",
				x + canvas.getClipBounds().width() / 2,
				// 此处调整y 使文字居中
				(bounds.height() - (ImageUtils.dpToPx(context, 10.0F))
						- Math.abs(paint.getFontMetricsInt().ascent)) / 2 + top
						+ Math.abs(paint.getFontMetricsInt().ascent),
				paint);

		// Moves bounds to the drawn origin and keeps the size set in getSize.
		bounds.offsetTo((int) x, top);
	}

	@Override
	public int getSize(Paint paint, CharSequence text, int start, int end,
			Paint.FontMetricsInt fm) {

		// fm is null when only the width is asked for, and both branches return spanWidth.
		if (fm != null) {
			Paint p = new Paint();
			p.setColor(Color.WHITE);
			p.setTextSize(60);
			p.setAntiAlias(true);
			Paint.FontMetricsInt fmts = p.getFontMetricsInt();
			// The height of bounds is the full top-to-bottom extent of the 60px paint, and the
			// metrics copied below make the line tall enough to fit it.
			bounds = new Rect(0, 0, spanWidth, fmts.bottom - fmts.top);
			fm.ascent = fmts.ascent;
			fm.descent = fmts.descent;
			fm.top = fmts.top;
			fm.bottom = fmts.bottom;
			fm.leading = fmts.leading;

			return spanWidth;
		} else {
			return spanWidth;
		}
	}
}
