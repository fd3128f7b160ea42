package com.aliyun.pwmob.controller.message;

import android.content.Intent;
import android.view.View;

import com.aliyun.pwmob.AppState;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import unnamed.BackgroundTask;
import unnamed.CacheUtil;
import unnamed.RefreshMode;

/**
 * Loads one page for the current tab and hands it to the activity.
 */
class MessageLoadTask extends BackgroundTask<List> {
	final MessageListActivity activity;
	final RefreshMode loadType;

	MessageLoadTask(MessageListActivity activity, View[] views, RefreshMode loadType) {
		super(views);
		this.activity = activity;
		this.loadType = loadType;
	}

	@Override
	public void onFinish(boolean success, List result) {
		handleResult(success, result);
	}

	/**
	 * Progress and the pull-refresh state are cleared even on failure, so a failed load does not
	 * leave the spinner showing.
	 */
	public void handleResult(boolean success, List rs) {
		if (success) {
			activity.onMessagesLoaded(loadType, rs);
		}
		activity.hideProgress();
		if (loadType == RefreshMode.pullrefresh) {
			activity.listView.onRefreshComplete();
		}
		activity.refreshList();
	}

	@Override
	public void onPrepare() {
		// show the cached page of the current tab while loading
		if (activity.tabs[activity.currentTab].items == null || activity.tabs[activity.currentTab].items.size() <= 0) {
			// The cache key is uid + "msg" + tab index, e.g. uid 15 on tab 2 gives "15msg2".
			activity.tabs[activity.currentTab].items = (ArrayList) CacheUtil.read(AppState.user.getUid() + "msg" + activity.currentTab);
			activity.tabs[activity.currentTab].updateLastId();
			activity.onMessagesLoaded(loadType, activity.tabs[activity.currentTab].items);
			activity.adapter.notifyDataSetChanged();
		}
		// hasMore is cleared before every load. Refresh modes also reset the cursor, so fetchPage
		// sends 0.
		activity.tabs[activity.currentTab].hasMore = false;
		if (loadType == RefreshMode.refresh || loadType == RefreshMode.pullrefresh) {
			activity.tabs[activity.currentTab].lastId = 0;
			if (activity.currentTab == 0) {
				Intent intent = new Intent("3");
				activity.sendBroadcast(intent);
			}
		} else if (loadType == RefreshMode.down) {
			activity.listView.startLoading();
		}
	}

	@Override
	public List doWork() throws JSONException {
		ArrayList arr = activity.tabs[activity.currentTab].fetchPage(loadType);
		// Only refresh loads are cached, and never a null result, so the cache holds the newest
		// page.
		if ((loadType == RefreshMode.refresh || loadType == RefreshMode.pullrefresh) && arr != null) {
			CacheUtil.write(arr, AppState.user.getUid() + "msg" + activity.currentTab);
		}
		return arr;
	}
}
