/*
 * Supplies LatestImageActivity's list with one ThreadItemView per ThreadInfo in items. The load
 * task replaces or extends items and then calls notifyDataSetChanged. getView binds each cell and
 * sends head_icon taps back to the activity.
 */
package com.aliyun.pwmob.controller.index;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.aliyun.pwmob.view.ThreadItemView;
import com.aliyun.pwmob.www_minsheng100_com.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ThreadInfo;

/**
 * ListAdapter for LatestImageActivity image-cell rendering.
 *
 * Renders ThreadItemView cells, reusing convertView, and binds the activity
 * as click listener on each cell's head_icon.
 */
class LatestImageAdapter extends BaseAdapter
{
	final LatestImageActivity activity;
	List items;

	LatestImageAdapter(LatestImageActivity activity)
	{
		super();
		items = new ArrayList();
		this.activity = activity;
	}

	@Override
	public ThreadItemView getView(int position, View view, ViewGroup parent)
	{
		ThreadItemView threaditemview;
		if (view == null)
		{
			threaditemview = ThreadItemView.inflateLatestImage(activity);
			// Only newly inflated cells get the progress callback here; recycled cells keep the
			// callback they got when first created.
			threaditemview.progressCallback = activity.loader;
		} else
		{
			threaditemview = (ThreadItemView)view;
		}
		threaditemview.bindImage(getItem(position));
		view = threaditemview.findViewById(R.id.head_icon);
		// The tag is reset on every bind, so a recycled cell never keeps the position of the item
		// it showed before.
		view.setTag(Integer.valueOf(position));
		view.setOnClickListener(activity);
		return threaditemview;
	}

	@Override
	public ThreadInfo getItem(int position)
	{
		return items != null ? (ThreadInfo)items.get(position) : null;
	}

	@Override
	public int getCount()
	{
		return items != null ? items.size() : 0;
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}
}
