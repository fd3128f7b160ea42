/*
 * Calls UserApi.follow or unfollow for uid off the UI thread and returns no data, so onFinish acts
 * only on success.
 */
package com.aliyun.pwmob.controller.user;

import android.view.View;

import unnamed.BackgroundTask;
import unnamed.UserApi;

class FollowTask extends BackgroundTask {
	final FollowListActivity activity;
	final FollowAction action;
	final int uid;

	FollowTask(FollowListActivity activity, View[] views, FollowAction action, int uid) {
		super(views);
		this.activity = activity;
		this.action = action;
		this.uid = uid;
	}

	@Override
	public Object doWork() {
		if (action == FollowAction.follow)
			UserApi.follow(uid);
		else
			UserApi.unfollow(uid);
		return null;
	}

	// a refused change puts the box back
	@Override
	public void onFinish(boolean success, Object result) {
		// The box already shows the user's change, so inverting isChecked restores the previous
		// state.
		if (!success)
			activity.checkBox.setCheckedState(!activity.checkBox.isChecked());
	}
}
