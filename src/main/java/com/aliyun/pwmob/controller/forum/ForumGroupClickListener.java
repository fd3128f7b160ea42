package com.aliyun.pwmob.controller.forum;

import android.view.View;
import android.widget.ExpandableListView;

// groups stay expanded, so a tap on a group header is consumed
class ForumGroupClickListener implements ExpandableListView.OnGroupClickListener {
	final ForumListActivity activity;

	ForumGroupClickListener(ForumListActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
		return true;
	}
}
