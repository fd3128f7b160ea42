/*
 * Feeds a user's thread list to the profile screen's list view, with one reusable ThreadItemView
 * per row. The list is null until a loader assigns it, and it is then replaced or appended to
 * directly, with a call to notifyDataSetChanged after each change.
 */
package com.aliyun.pwmob.controller.user;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.aliyun.pwmob.view.ThreadItemView;

import java.util.List;

import unnamed.ThreadInfo;

class ThreadAdapter extends BaseAdapter
{
	List<ThreadInfo> threads;
	final UserInfoActivity activity;
	ThreadAdapter(UserInfoActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public ThreadInfo getItem(int position)
	{
		// A null list means nothing has loaded yet, so getItem returns null and getCount 0.
		return threads == null
				?
				null
				: this.threads.get(position);
	}

	@Override
	public int getCount()
	{
		return threads == null
				?
				0
				: this.threads.size();
	}

	@Override
	public long getItemId(int position)
	{
		// The row position doubles as the item id, as threads carry no stable adapter id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		ThreadItemView view;
		// Recycled rows are reused and rebound, and a new row is inflated only when there is none
		// to reuse.
		if (convertView == null)
		{
			view = ThreadItemView.inflateLatestThread(activity);
		}
		else
		{
			view = (ThreadItemView) convertView;
		}
		view.bindThread(this.getItem(position));
		return view;
	}
}
