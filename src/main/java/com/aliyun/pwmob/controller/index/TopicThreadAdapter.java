/*
 * Shows a topic's threads as ThreadItemView rows in latest-thread style, from a list that
 * TopicThreadListLoader sets or extends. A null list counts as zero rows.
 */
package com.aliyun.pwmob.controller.index;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.aliyun.pwmob.view.ThreadItemView;

import java.util.List;

import unnamed.ThreadItem;

class TopicThreadAdapter extends BaseAdapter {
	final TopicThreadListActivity activity;
	/**
	 * Null until a loader assigns it; it may hold a PageList.
	 */
	List items;
	private Context context;

	TopicThreadAdapter(TopicThreadListActivity activity, Context context) {
		this.activity = activity;
		this.context = context;
	}

	@Override
	public int getCount() {
		return this.items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return this.items == null ? null : (ThreadItem) items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}


	@Override
	public View getView(int pos, View view, ViewGroup generator) {

		ThreadItemView itemView = null;
  		// Inflates only when no view is offered for recycling; otherwise the old row is rebound.
  		if (view == null)
  			itemView = ThreadItemView. inflateLatestThread(context);
  		else
  			itemView = (ThreadItemView)view;
  		
  		itemView.bindThread((ThreadItem)items.get(pos));
		
		return itemView;
	}

}
