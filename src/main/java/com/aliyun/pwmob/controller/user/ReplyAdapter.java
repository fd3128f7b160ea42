/*
 * Backs the reply list: it holds the items that ReplyLoadTask fills and draws each one as a
 * CommentItemView, reusing recycled rows.
 */
package com.aliyun.pwmob.controller.user;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.aliyun.pwmob.view.CommentItemView;

import java.util.ArrayList;
import java.util.List;

import unnamed.Comment;

class ReplyAdapter extends BaseAdapter {
	/**
	 * ReplyLoadTask clears and extends this list directly and then calls notifyDataSetChanged; any
	 * other writer must do the same.
	 */
	List replies = new ArrayList();
	final ReplyListActivity activity;

	ReplyAdapter(ReplyListActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return replies.size();
	}

	@Override
	public Object getItem(int position) {
		return replies.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are the positions, so they change whenever the list is reloaded.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Recycled rows are cast without a check, so this list must only ever get views made by
		// inflateComment.
		CommentItemView view = convertView != null ? (CommentItemView) convertView : CommentItemView.inflateComment(activity);
		view.bindComment((Comment) replies.get(position), true);
		return view;
	}
}
