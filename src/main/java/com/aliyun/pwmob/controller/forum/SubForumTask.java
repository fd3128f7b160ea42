/*
 * Loads the current forum's sub-forums for ThreadListActivity. The RefreshMode decides the start
 * and end effects: refresh shows and then hides progress, pullrefresh ends the pull state, and any
 * other mode does neither. The list is fetched by forum id in the background and handed to
 * handleSubForums.
 */
package com.aliyun.pwmob.controller.forum;

import android.view.View;

import java.util.List;

import org.json.JSONException;

import unnamed.BaseTask;
import unnamed.ForumApi;
import unnamed.RefreshMode;

/**
 * Loads the sub-forums into subForumAdapter.
 */
class SubForumTask extends BaseTask {

	final RefreshMode                      loadType;

	final ThreadListActivity               activity;

	SubForumTask(ThreadListActivity activity, View[] disableViews,
			RefreshMode loadType) {
		super(disableViews);
		this.activity = activity;
		this.loadType = loadType;
	}

	@Override
	public void onComplete(boolean success, Object result) {

		handleSubForums(success, (List) result);
	}

	public void handleSubForums(boolean success, List subforums) {

		// A null result, as after a failure, and an empty list both show the no-sub-forums
		// message; the success flag itself is not checked.
		if (subforums != null && subforums.size() > 0) {
			activity.listView.showRetry();
			activity.subForumAdapter.items = subforums;
			activity.subForumAdapter.notifyDataSetChanged();
		} else {
			activity.listView.showMessage("此版块暂无子版块");
		}
		// The matching end step runs whatever the result, so progress or pull state never stays
		// on.
		if (loadType == RefreshMode.refresh) {
			activity.hideProgress();
		} else if (loadType == RefreshMode.pullrefresh) {
			activity.listView.onRefreshComplete();
		}
	}

	@Override
	public void onStart() {
		if (loadType == RefreshMode.refresh) {
			activity.showProgress();
		}
	}

	@Override
	public List runInBackground() throws JSONException {
		return ForumApi.getSubForums(activity.forum.getId());
	}
}
