/*
 * Posts a comment reply in the background for CommentReplyActivity. It reads the thread id, the
 * title and the editor's text at the moment doWork runs, and shows a progress dialog around the
 * call.
 */
package com.aliyun.pwmob.controller.message;

import android.view.View;

import unnamed.BackgroundTask;
import unnamed.CommentApi;

class CommentReplyTask extends BackgroundTask {
    final CommentReplyActivity activity;

    CommentReplyTask(CommentReplyActivity activity, View... views) {
	super(views);
	this.activity = activity;

    }

    @Override
    public Object doWork() {
	CommentApi.reply(this.activity.threadId, activity.title,
		this.activity.replyContent.getText().toString(), null);

	return null;
    }

    @Override
    public void onResult(boolean success, Object result) {
	activity.dismissProgress();
	// Only success closes the screen; on failure the typed text stays for another try.
	if (success) {

	    activity.showToast("回复评论成功！");
	    activity.finish();
	    return;
	}
	activity.showToast("回复失败");
    }

    @Override
    public void onStart() {
	activity.showProgress("正在回复...");
    }

}
