/*
 * Async image span for smile images in ThreadInfoView, loaded through the default cache with
 * ThreadInfoLoadCallback and the view's shared imageLoader.
 */
package com.aliyun.pwmob.view;

import com.aliyun.pwmob.AppState;

import unnamed.AsyncImageSpan;

class ThreadInfoLoadSpan extends AsyncImageSpan {
	final ThreadInfoView infoView;

	ThreadInfoLoadSpan(ThreadInfoView view, String path) {
		super(path);
		this.infoView = view;
	}

	@Override
	public void loadImage(String path) {
		 AppState.getDefaultCache().load(path,
				new ThreadInfoLoadCallback(this), this.infoView.imageLoader);
	}
}
