package com.aliyun.pwmob.controller.forum;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

// login ("1") shows the favourite box with the board's state; after logout ("2") it shows unchecked and asks to log in
class ThreadListBroadcastReceiver extends BroadcastReceiver {
	final ThreadListActivity activity;

	ThreadListBroadcastReceiver(ThreadListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals("1")) {
			activity.favCheckBox.setVisibility(View.VISIBLE);
			activity.loadForumInfo();
		} else
			activity.favCheckBox.setCheckedState(false);
	}
}
