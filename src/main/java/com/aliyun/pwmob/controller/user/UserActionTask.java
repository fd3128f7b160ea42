/*
 * Runs one user action in the background, either against activity.userId or with the file at
 * UserInfoActivity.avatarPath. On success it reloads the profile in refresh mode so the screen
 * shows the change.
 */
package com.aliyun.pwmob.controller.user;

import android.view.View;

import java.io.File;

import unnamed.BackgroundTask;
import unnamed.RefreshMode;
import unnamed.UserApi;

// follow, unfollow or upload the new avatar, then reload the profile
class UserActionTask extends BackgroundTask {
	final UserInfoActivity activity;
	final UserAction action;

	UserActionTask(UserInfoActivity activity, View[] views, UserAction action) {
		super(views);
		this.activity = activity;
		this.action = action;
	}

	@Override
	public Object doWork() {
		// Only follow, unfollow and updateFace make a call; any other action skips the API and
		// returns null like these do.
		if (action == UserAction.follow)
			UserApi.follow(activity.userId);
		else if (action == UserAction.unfollow)
			UserApi.unfollow(activity.userId);
		else if (action == UserAction.updateFace)
			UserApi.updateFace(new File(UserInfoActivity.avatarPath));
		return null;
	}

	@Override
	public void onFinish(boolean success, Object result) {
		if (success)
			activity.loadData(RefreshMode.refresh);
	}
}
