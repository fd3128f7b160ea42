package com.aliyun.pwmob.controller.index;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.aliyun.pwmob.controller.forum.ThreadInfoActivity;

import unnamed.ThreadItem;

/**
 * OnItemClickListener that opens the clicked thread on LatestThreadActivity.
 *
 * Resolves the item via getItem(position - headerCount) and starts
 * ThreadInfoActivity with it as the "threadinfo" extra.
 */
class LatestThreadItemClickListener implements AdapterView.OnItemClickListener
{
	final LatestThreadActivity activity;
	int headerCount;

	LatestThreadItemClickListener(LatestThreadActivity activity)
	{
		super();
		this.activity = activity;
		// Taken only once at construction, so headers added later would shift positions.
		headerCount = activity.listView.getHeaderViewsCount();
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id)
	{
		// Header rows count in list positions, so they are subtracted to get the adapter index.
		ThreadItem item = activity.adapter.getItem(position - headerCount);
		Intent intent = new Intent(activity, ThreadInfoActivity.class);
		intent.putExtra("threadinfo", item);
		activity.startActivity(intent);
	}
}
