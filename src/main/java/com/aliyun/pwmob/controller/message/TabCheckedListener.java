package com.aliyun.pwmob.controller.message;

import android.content.Intent;
import android.widget.RadioGroup;

import com.aliyun.pwmob.AppState;

import unnamed.RefreshMode;

class TabCheckedListener implements RadioGroup.OnCheckedChangeListener {
	final MessageListActivity activity;

	TabCheckedListener(MessageListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Each radio button's tag holds its tab index as text, e.g. "1". It must parse to an int
		// that is valid for tabs.
		activity.currentTab = Integer.parseInt(group.findViewById(checkedId).getTag().toString());
		// unreadCounts is read only for tab 0, because && short-circuits. While tab 0 has unread
		// messages it always reloads.
		if (activity.currentTab == 0 && AppState.unreadCounts[activity.currentTab] > 0) {
			activity.loadMessages(RefreshMode.refresh);
			Intent intent = new Intent("4");
			activity.sendBroadcast(intent);
		} else if (activity.tabs[activity.currentTab].items == null || activity.tabs[activity.currentTab].items.size() == 0) {
			activity.loadMessages(RefreshMode.refresh);
		} else {
			// A tab already holding items is shown again from memory without a request.
			if (activity.tabs[activity.currentTab].hasMore) {
				activity.listView.stopLoading();
			} else {
				activity.listView.showRetry();
			}
			activity.onMessagesLoaded(RefreshMode.refresh, activity.tabs[activity.currentTab].items);
			activity.listView.setSelection(0);
		}
	}
}
