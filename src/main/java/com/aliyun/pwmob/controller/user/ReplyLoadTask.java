/*
 * Loads the user's replies into ReplyListActivity's adapter in three modes. down appends the next
 * page from the activity's lastId cursor; refresh and pullrefresh reset the cursor and replace the
 * list. After a successful load, the cursor moves to the last item's post id, and the page size
 * sets the footer.
 */
package com.aliyun.pwmob.controller.user;

import android.view.View;

import java.util.List;

import org.json.JSONException;

import unnamed.BaseLoadTask;
import unnamed.RefreshMode;
import unnamed.ThreadInfo;
import unnamed.UserApi;

// one page of 20 of the user's replies, older than lastId
class ReplyLoadTask extends BaseLoadTask {
	final ReplyListActivity activity;
	final RefreshMode mode;

	ReplyLoadTask(ReplyListActivity activity, View[] views, RefreshMode mode) {
		super(views);
		this.activity = activity;
		this.mode = mode;
	}

	@Override
	public void onPreExecute() {
		super.onPreExecute();
		if (mode == RefreshMode.down) {
			activity.listView.startLoading();
		} else {
			// The cursor is reset before fetchData reads it, so refresh and pull refresh start
			// over instead of continuing the last page.
			activity.lastId = 0;
			if (mode == RefreshMode.refresh)
				activity.showProgress();
		}
	}

	@Override
	public List fetchData() throws JSONException {
		// If the uid extra is missing, the user id falls back to 0.
		return UserApi.getReplies(activity.getIntent().getIntExtra("uid", 0), activity.lastId);
	}

	@Override
	public void onLoaded(boolean result, Object data) {
		activity.hideProgress();
		if (result) {
			List replies = (List) data;
			if (mode != RefreshMode.down)
				activity.adapter.replies.clear();
			activity.adapter.replies.addAll(replies);
			if (!replies.isEmpty())
				activity.lastId = Integer.parseInt(((ThreadInfo) replies.get(replies.size() - 1)).getPostId());
			activity.adapter.notifyDataSetChanged();
			// A page of 20 or more may have more behind it, so loading continues; a shorter page,
			// e.g. 12, puts the footer in its retry state.
			if (replies.size() >= 20)
				activity.listView.stopLoading();
			else
				activity.listView.showRetry();
		} else if (mode == RefreshMode.down) {
			// A failed append only stops the footer; the items already loaded stay.
			activity.listView.stopLoading();
		}
		// The pull header closes whether the load succeeded or not.
		if (mode == RefreshMode.pullrefresh)
			activity.listView.onRefreshComplete();
	}
}
