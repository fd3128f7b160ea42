package com.aliyun.pwmob.controller.message;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * Shows whichever tab currentTab points at and delegates row creation to that tab.
 */
class TabListAdapter extends BaseAdapter {
	final MessageListActivity activity;
	BaseListTab currentTab;

	TabListAdapter(MessageListActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return currentTab == null || currentTab.items == null ? 0 : currentTab.items.size();
	}

	@Override
	public Object getItem(int position) {
		// Called only when getCount is positive, which requires currentTab and its items to be
		// non-null.
		return currentTab.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return currentTab.getItemView(position, convertView);
	}
}
