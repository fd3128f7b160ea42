/*
 * Reloads the forum shown by ThreadListActivity. The background step replaces activity.forum with
 * the server's copy, fetched by the current id. Completion copies its favorite flag into the
 * checkbox and its name into the title, whatever the success flag.
 */
package com.aliyun.pwmob.controller.forum;

import android.view.View;

import unnamed.BaseTask;
import unnamed.ForumApi;

class ForumInfoTask extends BaseTask {
	
	final ThreadListActivity activity;
	
	ForumInfoTask(ThreadListActivity activity, View... disableViews) {
		super(disableViews);
		this.activity = activity;
	}

	@Override
	public Object runInBackground() {
		activity.forum = ForumApi
				.getForumInfo(activity.forum.getId());
		return null;
	}

	@Override
	public void onComplete(boolean success, Object result) {
		activity.favCheckBox.setCheckedState(activity.forum.isFavorite());
		activity.subjectView.setText(activity.forum.getName());
	}

	@Override
	public void onStart() {
		// do nothing

	}

}
