package com.aliyun.pwmob.controller.message;

import com.aliyun.pwmob.AppState;

class UnreadTitleUpdater implements Runnable {
	final MessageListActivity activity;

	UnreadTitleUpdater(MessageListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Shows the unread count, e.g. 7 gives 站内信(7). 100 or more shows an ellipsis instead.
		if (AppState.unreadCounts[0] > 0) {
			if (AppState.unreadCounts[0] < 100) {
				activity.msgRadio.setText("站内信(" + String.valueOf(AppState.unreadCounts[0]) + ")");
			} else {
				activity.msgRadio.setText("站内信(...)");
			}
		} else {
			activity.msgRadio.setText("站内信");
		}
	}
}
