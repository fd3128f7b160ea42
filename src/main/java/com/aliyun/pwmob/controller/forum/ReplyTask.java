/*
 * Posts a reply to the open thread and, on success, shows it at once without reloading. The
 * content is sent in the background. onComplete then builds a local Post from the logged-in user
 * and appends it to the adapter. It scrolls to the new post and closes the fast-reply panel; on
 * failure it only shows an error toast.
 */
package com.aliyun.pwmob.controller.forum;

import android.view.View;

import com.aliyun.pwmob.AppState;
import com.aliyun.pwmob.www_minsheng100_com.R;

import unnamed.BaseTask;
import unnamed.ForumApi;
import unnamed.Post;
import unnamed.TimeUtils;

class ReplyTask extends BaseTask {
	
	final String      content;

	final ThreadInfoActivity activity;

	ReplyTask(ThreadInfoActivity activity, View[] disableViews, String content) {
		super(disableViews);
		this.activity = activity;
		this.content = content;
	}

	@Override
	public Object runInBackground() {

		ForumApi.postReply(activity.threadInfo.getThreadId(), content);
		return null; // no result
	}

	@Override
	public void onComplete(boolean success, Object result) {
		activity.hideProgress();
		if (success) {
			// 回复成功，将新回帖追加到列表末尾
			activity.replyInput.setText("");
			// The local post uses pid -1 so that ReplyMenuClickListener refuses to open the menu
			// for it.
			Post postItem = new Post();
			postItem.setAuthor(AppState.user.getUserName());
			postItem.setAuthorId(AppState.user.getUserId());
			postItem.setPid(-1);
			postItem.setContent(content);
			// The floor is computed before the add. For example, with 12 rows the new post is
			// floor 13, and the later selection goes to index 12.
			postItem.setFloor(activity.adapter.getCount() + 1);
			postItem.setPostTime(TimeUtils.formatRelativeTime(System.currentTimeMillis()));
			// The footer is hidden before the new row is appended at the end.
			activity.threadListView.hideFooter();
			activity.adapter.threads.add(postItem);
			activity.adapter.notifyDataSetChanged();
			activity.threadListView.setSelection(activity.adapter.getCount() - 1);
			activity.showToast(R.string.reply_success);
			// Records one reply with the activity's thread statistics.
			activity.reportThreadStat(1);
			activity.hideFastReply();
		} else {
			activity.showToast(R.string.reply_error);
		}
	}

	@Override
	public void onStart() {
		activity.showProgress("正在回帖...");
	}
}
