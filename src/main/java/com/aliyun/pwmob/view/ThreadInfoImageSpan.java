/*
 * Image span for non-smile images inside a ThreadInfoView text. A tap opens GalleryActivity with
 * the view's tid and uid and this image's path. Loading goes through the default cache, with
 * ThreadInfoImageCallback and the view's shared imageLoader. Until a drawable exists, getSize
 * reserves a fixed box taken from the view's image sizes, so the line layout does not jump when
 * the image arrives.
 */
package com.aliyun.pwmob.view;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import com.aliyun.pwmob.AppState;
import com.aliyun.pwmob.controller.forum.GalleryActivity;

import unnamed.ClickableImageSpan;

class ThreadInfoImageSpan extends ClickableImageSpan {
	final ThreadInfoView infoView;
	final String path;

	ThreadInfoImageSpan(ThreadInfoView view, String imgPath, String path) {
		super(imgPath);
		infoView = view;
		this.path = path;
	}

	@Override
	public void onImageClick(View view) {
		Intent intent = new Intent(view.getContext(),
				GalleryActivity.class);
		intent.putExtra("tid", infoView.tid);
		intent.putExtra("uid", infoView.uid);
		intent.putExtra("path", path);
		view.getContext().startActivity(intent);
	}

	@Override
	public void loadImage(String path) {
		AppState.getDefaultCache().load(path,
				new ThreadInfoImageCallback(this), this.infoView.imageLoader);
	}

	@Override
	public int getSize(Paint paint, CharSequence text, int start, int end,
			Paint.FontMetricsInt fm) {
		Rect bounds;
		if (this.drawable != null) {
			bounds = this.drawable.getBounds();
		} else {
			// The shared default bitmap is built once, on the first span that measures without a
			// drawable.
			if (infoView.defaultBitmap == null) {
				infoView.defaultBitmap = infoView.createDefaultBitmap();
			}
			// A box offset by the spacing on its top and left, e.g. 96 by 72 dp plus 3 dp gives
			// right at 99 dp and bottom at 75 dp, in pixels.
			bounds = new Rect(infoView.imageSpacing, infoView.imageSpacing,
					infoView.imageWidth + infoView.imageSpacing,
					infoView.imageHeight + infoView.imageSpacing);
		}
		if (fm != null) {
			// The full image height sits above the baseline with nothing below, so the line grows
			// to fit the image.
			fm.ascent = (-bounds.bottom);
			fm.descent = 0;
			fm.top = fm.ascent;
			fm.bottom = 0;
			fm.leading = 0;
		}

		// The width is bounds.right, so it includes the left spacing of the default box.
		return bounds.right;
	}
}
