/*
 * Reloads UserInfoActivity in pullrefresh mode whenever its pull-to-refresh complete listener
 * fires.
 */
package com.aliyun.pwmob.controller.user;

import com.aliyun.pwmob.view.OnCompleteListener;

import unnamed.RefreshMode;

class UserRefreshListener implements OnCompleteListener {
	final UserInfoActivity activity;

	UserRefreshListener(UserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete() {
		activity.loadData(RefreshMode.pullrefresh);
	}
}
