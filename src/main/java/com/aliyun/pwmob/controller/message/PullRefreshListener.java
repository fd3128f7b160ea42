package com.aliyun.pwmob.controller.message;

import com.aliyun.pwmob.view.OnCompleteListener;

import unnamed.RefreshMode;

class PullRefreshListener implements OnCompleteListener {
	final MessageListActivity activity;

	PullRefreshListener(MessageListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete() {
		// A pull gesture reloads the current tab from cursor 0.
		activity.loadMessages(RefreshMode.pullrefresh);
	}
}
