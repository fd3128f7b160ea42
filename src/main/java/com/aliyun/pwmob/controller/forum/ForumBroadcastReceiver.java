package com.aliyun.pwmob.controller.forum;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

// login ("1") or logout ("2") swaps the favourite group for the hot one, so the list is reloaded
class ForumBroadcastReceiver extends BroadcastReceiver {
	final ForumListActivity activity;

	ForumBroadcastReceiver(ForumListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		new ForumListRefreshListener(activity).onRefresh();
	}
}
