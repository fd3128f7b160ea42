/*
 * When a pull-to-refresh finishes, reloads both the thread and its posts in ThreadInfoActivity,
 * thread first, both with RefreshMode.pullrefresh.
 */
package com.aliyun.pwmob.controller.forum;

import com.aliyun.pwmob.view.OnCompleteListener;

import unnamed.RefreshMode;

class PullRefreshListener implements OnCompleteListener {
	final ThreadInfoActivity activity;

	PullRefreshListener(ThreadInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete() {
		activity.loadThread(RefreshMode.pullrefresh);
		activity.loadPosts(RefreshMode.pullrefresh);
	}
}
