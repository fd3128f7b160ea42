/*
 * Loads the forum's pinned threads for ThreadListActivity. onStart fills the main adapter from
 * DataCache if it is still empty, so something shows during the fetch. runInBackground fetches the
 * pinned list by forumId. handleTopThreads puts it in topThreadAdapter and then ends the refresh
 * or pull state.
 */
package com.aliyun.pwmob.controller.forum;

import android.view.View;

import java.util.List;

import org.json.JSONException;

import unnamed.BaseTask;
import unnamed.DataCache;
import unnamed.ForumApi;
import unnamed.RefreshMode;

/**
 * Loads pinned threads into topThreadAdapter, showing cached items in the main adapter in the
 * meantime.
 */
class TopThreadTask extends BaseTask {

	final RefreshMode               loadType;

	final ThreadListActivity        activity;

	TopThreadTask(ThreadListActivity activity, View[] disableViews,
			RefreshMode loadType) {
		super(disableViews);
		this.activity = activity;
		this.loadType = loadType;
	}

	@Override
	public void onComplete(boolean success, Object result) {

		handleTopThreads(success, (List) result);

	}

	public void handleTopThreads(boolean success, List topthreads) {

		// On failure or a null result, topThreadAdapter keeps its previous items.
		if (success && topthreads != null) {
			activity.topThreadAdapter.items = topthreads;
			activity.topThreadAdapter.notifyDataSetChanged();
			if (topthreads.size() > 0) {
				activity.listView.showRetry();
			} else if (topthreads.size() == 0) {
				activity.listView.showRetry();
				activity.listView.showMessage("此版块暂无置顶帖");
			}
		}
		// Progress or pull state ends whether or not the load succeeded.
		if (loadType == RefreshMode.refresh) {
			activity.hideProgress();
		} else if (loadType == RefreshMode.pullrefresh) {
			activity.listView.onRefreshComplete();
		}
	}

	@Override
	public void onStart() {
		// Show cached content while the list is still empty
		if (activity.adapter.items == null || activity.adapter.items.size() <= 0) {
			// The cached value is cast to a List without a check, and its key is a fixed string.
			activity.adapter.items = (List) DataCache
					.get("topthreadlist2131296298");
			activity.adapter.notifyDataSetChanged();
		}
	}

	@Override
	public List runInBackground() throws JSONException {
		return ForumApi.getTopThreads(activity.forumId);
	}

}
