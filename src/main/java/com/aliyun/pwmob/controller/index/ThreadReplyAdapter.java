/*
 * Shows a thread's replies as ThreadReplyItemView rows, from a list filled by the reply loader and
 * ReplySubmitTask; a null list means no rows. Each row's avatar uses the activity as its click
 * listener and is tagged with the row position, so the activity can tell which reply's icon was
 * tapped.
 */
package com.aliyun.pwmob.controller.index;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.aliyun.pwmob.view.ThreadReplyItemView;
import com.aliyun.pwmob.www_minsheng100_com.R;

import java.util.List;

import unnamed.Reply;

class ThreadReplyAdapter extends BaseAdapter {
	final ThreadReplyListActivity activity;
	/**
	 * Starts null and is set by a loader, not by the constructor.
	 */
	List items;
	private Context context;
	
	ThreadReplyAdapter(ThreadReplyListActivity activity, Context context) 
	{
		this.activity = activity;
		this.context = context;
	}

	@Override
	public Reply getItem(int position) {
		return this.items == null ? null : (Reply) items.get(position);
	}

	@Override
	public int getCount() {
		return this.items == null ? 0 : items.size();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int pos, View view, ViewGroup parent) {

		ThreadReplyItemView itemView = null;
		if (view == null) {
			itemView = ThreadReplyItemView.inflateReply(context);
		} else {
			itemView = (ThreadReplyItemView) view;
		}
		
		ImageView userIcon = (ImageView)itemView.findViewById(R.id.thread_reply_icon);
		
		userIcon.setOnClickListener(activity);
		// The tag is set again on every bind because recycled rows move between positions.
		userIcon.setTag(pos);
		itemView.bindReply((Reply) items.get(pos));
		return itemView;
	}

	
}
