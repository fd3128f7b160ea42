/*
 * Loads a user's profile and one page of their threads in the background, then updates
 * UserInfoActivity. onPreExecute prepares the UI for the mode, fetchData fetches the user and then
 * the threads page after lastId, and onLoaded passes the result to applyResult on the activity's
 * fields. refresh shows the progress view, pullrefresh ends the pull animation, and down drives
 * the list's loading footer. The face button is disabled for the whole load.
 */
package com.aliyun.pwmob.controller.user;

import android.view.View;

import java.util.List;

import org.json.JSONException;

import unnamed.BaseLoadTask;
import unnamed.PageList;
import unnamed.RefreshMode;
import unnamed.ThreadApi;
import unnamed.ThreadInfo;
import unnamed.UserApi;

class UserInfoLoader extends BaseLoadTask {
	final UserInfoActivity activity;
	final RefreshMode loadType;
	UserInfoLoader(final UserInfoActivity activity,final View[] views, final RefreshMode type) {
		super(views);
		this.activity = activity;
		loadType = type;
	}

	@Override
	public void onLoaded(boolean result, Object data) {
		applyResult(result, (List) data);
	}

	/**
	 * On refresh or pull refresh the thread list is replaced and the header rebound. Down loads
	 * append. When result is false the list stays as it was.
	 */
	public synchronized void applyResult(boolean result, List threads) {
		activity.hideProgress();
		if (result) {
			if (loadType == RefreshMode.refresh
					|| loadType == RefreshMode.pullrefresh) {

				// The header is rebound only on full refreshes, which is when fetchData has just
				// replaced activity.user.
				activity.bindHeader();
				activity.adapter.threads = threads;

			} else {
				// A down load appends to the current list, which an earlier refresh must already
				// have filled.
				activity.adapter.threads.addAll(threads);
			}
			if (activity.adapter.threads != null
					&& activity.adapter.threads.size() > 0) {
				// The last thread's id becomes the cursor for the next page. An empty list resets
				// it to 0.
				activity.lastId = ((ThreadInfo) activity.adapter.threads
						.get(activity.adapter.threads.size() - 1)).getId();
			}else{
				activity.lastId = 0;
			}
			activity.adapter.notifyDataSetChanged();
			// A full page of 20 or more, with a total over 20, means more may follow and stops the
			// loading footer. For example, 20 threads with a total of 45 stops the footer, while 7
			// threads shows retry.
			if (threads.size() >= 20 && activity.postNum > 20) {
				activity.listView.stopLoading();
			} else {
				if (threads.size() > 0) {
					activity.listView.showRetry();
				} else {
					activity.listView.showRetry();
					activity.listView.showMessage("用户未发表主题");
				}
			}
		} else if (loadType == RefreshMode.down) {
			activity.listView.stopLoading();
		}
		// Re-enabled on every path, success or failure, undoing onPreExecute.
		this.activity.faceButton.setEnabled(true);
		if (loadType == RefreshMode.pullrefresh) {
			this.activity.listView.onRefreshComplete();
		}
	}

	@Override
	public void onPreExecute() {
		super.onPreExecute();
		// The face button is disabled while loading, so avatar actions cannot start before user is
		// set.
		activity.faceButton.setEnabled(false);
		if (loadType == RefreshMode.refresh) {
			// Refresh and pull refresh reset the cursor to 0 so the fetch starts from the first
			// page.
			activity.lastId = 0;
			activity.showProgress();
		} else if (loadType == RefreshMode.pullrefresh) {
			activity.lastId = 0;
		} else if (loadType == RefreshMode.down) {

			activity.listView.startLoading();
		}
	}

	@Override
	public List fetchData() throws JSONException {
		// The user is fetched before the threads, so bindHeader in applyResult sees profile data
		// from the same load.
		activity.user = UserApi
				.getUserInfo(activity.userId);
		PageList threads = ThreadApi.getUserThreads(
				activity.userId, activity.lastId);
		// postNum takes the server's total count, which applyResult compares with 20 and the
		// header shows.
		activity.postNum = threads.getTotal();
		return threads;
	}
}
