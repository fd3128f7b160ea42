/*
 * Loads a topic's threads twenty at a time, using the id of the last thread shown as a cursor.
 * onStart resets the cursor to 0 for refresh and pullrefresh, and refresh also shows this topic's
 * cached list under a loading indicator. Down starts the footer spinner instead. loadData fetches
 * with activity.lastThreadId and caches refresh results per topic name. onLoaded replaces or
 * appends rows, moves the cursor, and chooses between loading more and showing retry.
 */
package com.aliyun.pwmob.controller.index;

import android.view.View;

import com.aliyun.pwmob.www_minsheng100_com.R;

import org.json.JSONException;

import unnamed.ApiClient;
import unnamed.CacheUtils;
import unnamed.LoadTask;
import unnamed.PageList;
import unnamed.RefreshMode;
import unnamed.ThreadItem;

class TopicThreadListLoader extends LoadTask {
	final TopicThreadListActivity activity;
	final RefreshMode loadType;

	TopicThreadListLoader(TopicThreadListActivity activity, View[] controls,
			RefreshMode type) {
		super(controls);
		this.activity = activity;
		this.loadType = type;
	}

	public synchronized void onLoaded(boolean result, PageList data) {
		if (result) {
			// Refresh modes replace the list and down appends the page to it, here on the UI
			// thread.
			if (loadType == RefreshMode.refresh
					|| loadType == RefreshMode.pullrefresh)
				activity.adapter.items = data;
			else
				activity.adapter.items.addAll(data);
			activity.adapter.notifyDataSetChanged();
			// Example with a total of 45: the first page gives 20 rows and loading continues, and
			// the second brings count to 40. The third returns 5, so retry is shown.
			int size = data.size();
			int count = activity.adapter.items.size();
			// An empty list shows the no-data message and leaves the cursor as it was.
			if (count == 0) {
				activity.listView.showMessage(activity.getResources().getString(
						R.string.nodata));
			} else if (size >= 20
					&& count != data.getTotal()) {
				// A full page of 20 with count still below the total means more may follow.
				ThreadItem newest = (ThreadItem) data.get(size - 1);
				activity.lastThreadId = newest.getThreadId();
				activity.listView.stopLoading();
			} else {
				// The cursor still moves to this page's last entry, so a later down request
				// fetches nothing already shown.
				if (size > 0)
					activity.lastThreadId = ((ThreadItem) data.get(size - 1)).getThreadId();
				activity.listView.showRetry();
			}
		}
		// The matching indicator ends even when result is false.
		if (RefreshMode.refresh == loadType)
			activity.hideLoading();
		else if (RefreshMode.pullrefresh == loadType)
			activity.listView.onRefreshComplete();
	}

	@Override
	public void onLoaded(boolean result, Object data) {
		onLoaded(result, (PageList) data);
	}

	@Override
	public void onStart() {
		super.onStart();
		// Only refresh shows the cached list first. Pull-to-refresh keeps the current rows until
		// the new page replaces them.
		if (loadType == RefreshMode.refresh) {
			activity.showLoading();
			activity.lastThreadId = 0;
			activity.adapter.items = (PageList) CacheUtils
					.read(activity.topicName + "TopicThreadList");
			activity.adapter.notifyDataSetChanged();
		} else if (loadType == RefreshMode.pullrefresh) {
			activity.lastThreadId = 0;
		} else if (loadType == RefreshMode.down)
			activity.listView.startLoading();

	}

	@Override
	public PageList loadData() throws JSONException {
		// The cursor is 0 in refresh modes and the last shown thread's id on down loads.
		PageList data = ApiClient.getTopicThreads(
				activity.topicName, activity.lastThreadId,
				20);
		if (loadType == RefreshMode.refresh
				|| loadType == RefreshMode.pullrefresh) {
			// Refresh modes cache the page per topic. onLoaded puts it in the list.
			CacheUtils.save(data, activity.topicName
					+ "TopicThreadList");
		}

		return data;
	}

}
