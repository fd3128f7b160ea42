package com.aliyun.pwmob.controller.message;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.aliyun.pwmob.AppState;

import unnamed.RefreshMode;

class MessageReceiver extends BroadcastReceiver {
	final MessageListActivity activity;

	MessageReceiver(MessageListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (action.equals("1")) {
			activity.contentLayout.setVisibility(View.VISIBLE);
			activity.loadMessages(RefreshMode.refresh);
		} else if (action.equals("2")) {
			// Clears all three tabs and the unread count. unreadCounts is replaced by a single-entry
			// array.
			activity.tabs[0].items = null;
			activity.tabs[1].items = null;
			activity.tabs[2].items = null;
			activity.adapter.notifyDataSetChanged();
			AppState.unreadCounts = new int[] { 0 };
			activity.contentLayout.setVisibility(View.GONE);
		} else if (action.equals("MSG_UPDATE")) {
			// The decrement runs under the unreadCounts lock, only while tab 0 is shown, and never
			// goes below zero.
			synchronized (AppState.unreadCounts) {
				if (activity.currentTab == 0 && AppState.unreadCounts[0] > 0) {
					AppState.unreadCounts[0]--;
				}
				Intent intent2 = new Intent("4");
				activity.sendBroadcast(intent2);
			}
		}
		// Every action, including unrecognized ones, ends by redrawing the list.
		activity.refreshList();
	}
}
