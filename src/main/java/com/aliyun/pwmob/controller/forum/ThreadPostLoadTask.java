/*
 * Task that fills in the forum a new thread will go to. It shows loading first, reads the saved
 * forum with ForumService.loadSelectedForum in doInBackground, then sets the forum button to that
 * forum's name or to a select-forum hint.
 */
package com.aliyun.pwmob.controller.forum;

import android.view.View;

import com.aliyun.pwmob.www_minsheng100_com.R;

import unnamed.BaseTask;
import unnamed.ForumService;

// 初始化此处只是设置初始的板块
class ThreadPostLoadTask extends BaseTask {
    final ThreadPostActivity activity;

    ThreadPostLoadTask(ThreadPostActivity activity, View... views) {
	super(views);
	this.activity = activity;

    }

    @Override
    public Object doInBackground() {
	activity.selectedForum = ForumService.loadSelectedForum();
	return null;
    }

    @Override
    public void onPostExecute(boolean success, Object result) {
	activity.hideLoading();
	// On failure the button text is left as it was.
	if (success) {
	    // A null forum or an id of 0 or less counts as no forum chosen.
	    if (activity.selectedForum != null && activity.selectedForum.getId() > 0) {
		activity.forumButton.setText(activity.selectedForum.getName());
	    } else
		activity.forumButton.setText(R.string.hint_select_forum);
	}
    }

    @Override
    public void onPreExecute() {
	activity.showLoading();
    }
}
