/*
 * Pull-to-refresh handler that empties the forum list on screen and asks the activity to fetch the
 * forums and the favourite forums again.
 */
package com.aliyun.pwmob.controller.forum;

import java.util.ArrayList;

import unnamed.RefreshMode;

import com.aliyun.pwmob.view.OnRefreshListener;

//下拉刷新板块的事件监听
class ForumListRefreshListener implements OnRefreshListener {
    final ForumListActivity activity;

    ForumListRefreshListener(ForumListActivity activity) {
	this.activity = activity;
    }

    public void onRefresh() {

	// The groups are replaced with an empty list and redrawn before the request starts, so stale
	// entries vanish at once rather than when new data arrives.
	this.activity.adapter.groups = new ArrayList();
	this.activity.adapter.notifyDataSetChanged();
	this.activity.requestForums(RefreshMode.pullrefresh);

	this.activity.loadFavoriteForums();
    }
}
