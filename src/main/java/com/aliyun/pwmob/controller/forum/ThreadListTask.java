/*
 * Loads a page of threads for ThreadListActivity using activity.lastTime as a paging cursor.
 * onStart resets the cursor to 0 for refresh and pullrefresh, and shows the footer spinner for
 * down. runInBackground fetches the page after lastTime. handleThreads replaces the adapter's
 * items, or appends them for down. It advances the cursor only when a full page arrives, then ends
 * the mode's progress indicator.
 */
package com.aliyun.pwmob.controller.forum;

import android.view.View;

import com.aliyun.pwmob.www_minsheng100_com.R;

import java.util.List;

import org.json.JSONException;

import unnamed.BaseTask;
import unnamed.ForumApi;
import unnamed.RefreshMode;
import unnamed.Topic;

class ThreadListTask extends BaseTask {

	final RefreshMode               loadType;

	final ThreadListActivity        activity;

	ThreadListTask(ThreadListActivity activity, View[] disableViews,
			RefreshMode loadType) {
		super(disableViews);
		this.activity = activity;
		this.loadType = loadType;
	}

	@Override
	public void onComplete(boolean success, Object result) {

		handleThreads(success, (List) result);
	}

	public void handleThreads(boolean success, List temp) {
		if (success) {
			if (loadType == RefreshMode.down) {
				// Appends for load more; every other mode replaces the list outright.
				activity.adapter.items.addAll(temp);
			} else {
				activity.adapter.items = temp;
			}
			activity.adapter.notifyDataSetChanged();
			int count = temp.size();
			// A page of 20 or more is taken as full. For example, 20 topics set lastTime to the
			// last topic's time, and the next down load passes that value.
			if (count >= 20) {
				activity.lastTime = ((Topic) temp.get(count - 1)).getLastPostTime();
				activity.listView.stopLoading();
				activity.findViewById(R.id.tv_nodata).setVisibility(View.GONE);
			} else if (count > 0 || activity.lastTime > 0) {
				activity.listView.showRetry();
			} else {
				// Only an empty first page clears the list and shows the no-threads message.
				activity.adapter.items = null;
				activity.adapter.notifyDataSetChanged();
				activity.listView.showMessage("此版块暂无帖子");
			}
		} else if (loadType == RefreshMode.down) {
			// A failed load more offers the footer again.
			activity.listView.stopLoading();
		}
		// These end steps run on success and failure alike.
		if (loadType == RefreshMode.pullrefresh) {
			activity.listView.onRefreshComplete();
		} else if (loadType == RefreshMode.refresh) {
			activity.hideProgress();
		}
	}

	@Override
	public void onStart() {
		if (loadType == RefreshMode.refresh) {
			activity.showProgress();
			activity.lastTime = 0;
		} else if (loadType == RefreshMode.pullrefresh) {
			activity.lastTime = 0;
		} else if (loadType == RefreshMode.down) {
			activity.listView.startLoading();
		}
	}

	@Override
	public List runInBackground() throws JSONException {

		return ForumApi.getThreadList(activity.forumId, activity.lastTime);
	}
}
