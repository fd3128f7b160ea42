/*
 * A clickable span in a comment: clicking it loads the image named by its value through the
 * default cache, with the comment view's image loader.
 */
package com.aliyun.pwmob.view;

import android.view.View;

import com.aliyun.pwmob.AppState;

import unnamed.ClickReplacementSpan;
import unnamed.ImageWidget;

class CommentClickSpan extends ClickReplacementSpan {
	final CommentItemView commentView;
	private ImageWidget listener;

	CommentClickSpan(CommentItemView cv, String url) {
		super(url);
		this.commentView = cv;
	}

	/**
	 * Clicks on the view itself do nothing; the String overload does the work.
	 */
	@Override
	public void onSpanClick(View widget) {
	}

	@Override
	public void onSpanClick(String value) {

		// The listener is created on the first click and reused after that.
		if (listener == null) {

			listener = new CommentImageListener(this, this);

		}
		AppState.getDefaultCache().loadImage(value, listener, commentView.imageLoader);
	}
}
