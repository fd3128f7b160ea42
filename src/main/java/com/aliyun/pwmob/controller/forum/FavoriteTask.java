/*
 * Adds a forum to, or removes it from, the user's favorites on a background thread, for
 * ThreadListActivity. onStart shows progress and asks for the latest-threads list to be reloaded.
 * runInBackground calls the add or remove API. onComplete hides progress and then either updates
 * the forum and the activity or resets the checkbox.
 */
package com.aliyun.pwmob.controller.forum;

import android.view.View;

import com.aliyun.pwmob.controller.index.LatestThreadActivity;

import org.json.JSONException;

import unnamed.BaseTask;
import unnamed.Forum;
import unnamed.ForumApi;

class FavoriteTask extends BaseTask {
	
	/**
	 * True requests an add and false a removal; it also picks the toast text.
	 */
	final boolean       favorite;

	final Forum   forum;

	final ThreadListActivity activity;

	FavoriteTask(ThreadListActivity activity, View[] disableViews, boolean favorite,
			Forum forum) {
		super(disableViews);
		this.activity = activity;
		this.favorite = favorite;
		this.forum = forum;
	}

	@Override
	public Object runInBackground() throws JSONException {
		if (favorite) {
			ForumApi.addFavoriteForum(forum.getId());
		} else {
			ForumApi.removeFavoriteForum(forum.getId());
		}
		return null;
	}

	@Override
	public void onComplete(boolean success, Object result) {
		activity.hideProgress();
		if (success) {
			// 101 is the result code the activity returns to its caller once a change succeeds.
			activity.resultCode = 101;
			// Flips the stored flag instead of copying favorite, so it assumes the flag held the
			// opposite value before the call.
			forum.setFavorite(!forum.isFavorite());
			activity.showToast(favorite ? "收藏成功" : "取消收藏成功");
		} else {
			// The box shows the forum's state again, so the user can retry.
			activity.favCheckBox.setCheckedState(forum.isFavorite());
		}
	}

	@Override
	public void onStart() {
		activity.showProgress();
		LatestThreadActivity.forceReloadLatest = true;
	}

}
