package com.aliyun.pwmob.view;

import android.graphics.Bitmap;
import android.widget.TextView;

import unnamed.ImageWidget;
import unnamed.LoadStatus;

// Puts a post's loaded picture (or the placeholder when it fails) into its span and lays the text out again.
class ThreadInfoImageCallback extends ImageWidget {
	final ThreadInfoImageSpan span;

	ThreadInfoImageCallback(ThreadInfoImageSpan span) {
		this.span = span;
	}

	public Object getView() {
		return span.infoView;
	}

	public void onImageLoaded(Object view, Bitmap bmp, LoadStatus status) {
		if (bmp == null)
			bmp = span.infoView.defaultBitmap;
		if (bmp != null) {
			span.setBitmap(bmp);
			TextView text = span.infoView.contentView;
			text.setText(text.getText());
		}
	}
}
