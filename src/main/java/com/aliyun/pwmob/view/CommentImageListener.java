package com.aliyun.pwmob.view;

import android.graphics.Bitmap;
import android.widget.TextView;

import unnamed.ImageWidget;
import unnamed.LoadStatus;

// Puts a tapped comment picture into its span and lays the text out again.
class CommentImageListener extends ImageWidget {
	final CommentClickSpan span;
	final Object view;

	CommentImageListener(CommentClickSpan span, Object view) {
		this.span = span;
		this.view = view;
	}

	public Object getView() {
		return view;
	}

	public void onImageLoaded(Object view, Bitmap bmp, LoadStatus status) {
		if (bmp != null) {
			span.setBitmap(bmp);
			TextView text = span.commentView.contentView;
			text.setText(text.getText());
		}
	}
}
