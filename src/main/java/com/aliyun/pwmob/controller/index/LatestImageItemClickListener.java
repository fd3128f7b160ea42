/*
 * Opens the thread tapped in LatestImageActivity's list. It maps the list position to an adapter
 * index and passes that ThreadInfo to ThreadInfoActivity.
 */
package com.aliyun.pwmob.controller.index;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.aliyun.pwmob.controller.forum.ThreadInfoActivity;

import unnamed.ThreadInfo;

/**
 * OnItemClickListener for LatestImageActivity list items.
 *
 * Tapping a thread-image cell opens ThreadInfoActivity with the thread as
 * the "threadinfo" extra.
 */
class LatestImageItemClickListener implements AdapterView.OnItemClickListener
{
	final LatestImageActivity activity;
	int headerCount;

	LatestImageItemClickListener(LatestImageActivity activity)
	{
		super();
		this.activity = activity;
		headerCount = activity.listView.getHeaderViewsCount();
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id)
	{
		// List positions count header rows first. With one header, tapping position 3 reads
		// adapter item 2.
		ThreadInfo item = activity.adapter.getItem(position - headerCount);
		Intent intent = new Intent(activity, ThreadInfoActivity.class);
		intent.putExtra("threadinfo", item);
		activity.startActivity(intent);
	}
}
