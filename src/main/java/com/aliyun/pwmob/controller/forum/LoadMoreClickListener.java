/*
 * A click on the load-more view asks ThreadInfoActivity for posts with RefreshMode.down.
 */
package com.aliyun.pwmob.controller.forum;

import android.view.View;

import unnamed.RefreshMode;

class LoadMoreClickListener implements View.OnClickListener {
	final ThreadInfoActivity activity;

	LoadMoreClickListener(ThreadInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.loadPosts(RefreshMode.down);
	}
}
