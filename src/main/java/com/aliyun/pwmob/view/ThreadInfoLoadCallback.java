package com.aliyun.pwmob.view;

import android.graphics.Bitmap;
import android.widget.TextView;

import unnamed.ImageWidget;
import unnamed.LoadStatus;

// Puts a loaded smiley into its span and lays the text out again.
class ThreadInfoLoadCallback extends ImageWidget {
	final ThreadInfoLoadSpan span;

	ThreadInfoLoadCallback(ThreadInfoLoadSpan span) {
		this.span = span;
	}

	public Object getView() {
		return span.infoView;
	}

	public void onImageLoaded(Object view, Bitmap bmp, LoadStatus status) {
		if (bmp != null) {
			span.setBitmap(bmp);
			TextView text = span.infoView.contentView;
			text.setText(text.getText());
		}
	}
}
