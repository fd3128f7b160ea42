/*
 * Loads one page of follows, or of fans when the "fans" extra is present, for FollowListActivity.
 * Mode down appends the page at offsets[0]; the other modes restart at 0 and replace the list.
 * offsets[0] then tracks how many users are loaded.
 */
package com.aliyun.pwmob.controller.user;

import android.view.View;

import com.aliyun.pwmob.AppState;
import com.aliyun.pwmob.www_minsheng100_com.R;

import java.util.List;

import org.json.JSONException;

import unnamed.BaseLoadTask;
import unnamed.RefreshMode;
import unnamed.UserApi;

// one page of 20 follows or fans, from offsets[0]
class FollowLoadTask extends BaseLoadTask {
	final FollowListActivity activity;
	final RefreshMode mode;
	final boolean fans;

	FollowLoadTask(FollowListActivity activity, View[] views, RefreshMode mode) {
		super(views);
		this.activity = activity;
		this.mode = mode;
		fans = activity.getIntent().getStringExtra("fans") != null;
	}

	@Override
	public void onPreExecute() {
		super.onPreExecute();
		// Down shows the list's loading footer. Refresh also shows the progress view, while
		// pull-refresh relies on the list's own header.
		if (mode == RefreshMode.down) {
			activity.listView.startLoading();
		} else {
			activity.offsets[0] = 0;
			if (mode == RefreshMode.refresh)
				activity.showProgress();
		}
	}

	@Override
	public List fetchData() throws JSONException {
		return UserApi.getFollows(activity.user.getUid(), activity.offsets[0], fans);
	}

	@Override
	public void onLoaded(boolean result, Object data) {
		activity.hideProgress();
		if (result) {
			List users = (List) data;
			if (mode != RefreshMode.down)
				activity.adapter.users.clear();
			activity.adapter.users.addAll(users);
			// The next offset is the loaded total, so after two pages of 20 it is 40.
			activity.offsets[0] = activity.adapter.users.size();
			activity.adapter.notifyDataSetChanged();
			// A full page of 20 means more may follow; a shorter page shows the retry footer
			// instead.
			if (users.size() >= 20)
				activity.listView.stopLoading();
			else
				activity.listView.showRetry();
			if (activity.adapter.users.isEmpty()) {
				// The empty message depends on whether the profile is the logged-in user's own and
				// whether it lists fans or follows.
				boolean own = activity.user.getUid() == AppState.user.getUid();
				activity.listView.showMessage(activity.getString(own ? (fans ? R.string.nodata_you_no_fans : R.string.nodata_you_no_follows)
						: (fans ? R.string.nodata_ta_no_fans : R.string.nodata_ta_no_follows)));
			}
		} else if (mode == RefreshMode.down) {
			activity.listView.stopLoading();
		}
		// The pull-refresh header is closed whether or not the load succeeded.
		if (mode == RefreshMode.pullrefresh)
			activity.listView.onRefreshComplete();
	}
}
