/*
 * Reloads ReplyListActivity in pullrefresh mode whenever its pull-to-refresh complete listener
 * fires.
 */
package com.aliyun.pwmob.controller.user;

import com.aliyun.pwmob.view.OnCompleteListener;

import unnamed.RefreshMode;

class ReplyRefreshListener implements OnCompleteListener {
	final ReplyListActivity activity;

	ReplyRefreshListener(ReplyListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete() {
		activity.loadData(RefreshMode.pullrefresh);
	}
}
