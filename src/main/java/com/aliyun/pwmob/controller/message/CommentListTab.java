package com.aliyun.pwmob.controller.message;

import android.app.AlertDialog;
import android.view.View;

import com.aliyun.pwmob.view.CommentItemView;

import java.util.ArrayList;

import org.json.JSONException;

import unnamed.MessageApi;
import unnamed.RefreshMode;
import unnamed.ThreadInfo;

/**
 * Tab 2 lists comments, paged by post id.
 */
class CommentListTab extends BaseListTab {
	CommentListTab(MessageListActivity activity) {
		super(activity);
	}

	@Override
	public synchronized View getItemView(int position, View convertView) {
		CommentItemView resultView;
		if (convertView == null || !convertView.getTag().equals("2")) {
			resultView = CommentItemView.inflateComment(activity);
			resultView.setTag("2");
		} else {
			resultView = (CommentItemView) convertView;
		}
		resultView.bindComment((ThreadInfo) items.get(position), true);
		return resultView;
	}

	@Override
	public ArrayList fetchPage(RefreshMode loadType) throws JSONException {
		return MessageApi.getComments(lastId, 20);
	}

	@Override
	public void updateLastId() {
		if (items != null && items.size() > 0) {
			// getPostId must be numeric, or Integer.valueOf throws. The boxed result unboxes into
			// lastId.
			lastId = Integer.valueOf(((ThreadInfo) items.get(items.size() - 1)).getPostId());
		} else {
			lastId = 0;
		}
	}

	@Override
	public void onItemClick(int position) {
		// CommentMenuListener matches these labels by their text, so a change here must be made
		// there too.
		String[] actions = { "回复此评论", "查看详细信息", "取消" };
		new AlertDialog.Builder(activity).setItems(actions, new CommentMenuListener(this, position, actions)).create().show();
	}
}
