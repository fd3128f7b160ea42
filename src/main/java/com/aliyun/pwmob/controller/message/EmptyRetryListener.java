package com.aliyun.pwmob.controller.message;

import android.content.Intent;
import android.view.View;

import com.aliyun.pwmob.AppState;
import com.aliyun.pwmob.view.LoginCallback;

import unnamed.RefreshMode;

class EmptyRetryListener implements LoginCallback {
	final MessageListActivity activity;

	EmptyRetryListener(MessageListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess() {
		// After login the content replaces the login view and the current tab reloads from cursor
		// 0. A count update is broadcast only if getUnreadCount is positive.
		activity.loginView.setVisibility(View.GONE);
		activity.contentLayout.setVisibility(View.VISIBLE);
		activity.refreshList();
		activity.tabs[activity.currentTab].lastId = 0;
		activity.loadMessages(RefreshMode.refresh);
		if (AppState.getUnreadCount() > 0) {
			Intent intent = new Intent("updateCount");
			activity.sendBroadcast(intent);
		}
	}
}
