package com.aliyun.pwmob.controller.message;

import android.view.View;
import android.widget.AdapterView;

class ItemClickListener implements AdapterView.OnItemClickListener {
	final MessageListActivity activity;

	ItemClickListener(MessageListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// Forwards the raw list position to the active tab, which removes the header offset
		// itself.
		activity.tabs[activity.currentTab].onItemClick(position);
	}
}
