package com.aliyun.pwmob.controller.index;

import android.view.View;

import unnamed.RefreshMode;

/**
 * View.OnClickListener that triggers a "load more" reload on LatestThreadActivity
 * with RefreshMode.down.
 */
class LatestThreadDownClickListener implements View.OnClickListener
{
	final LatestThreadActivity activity;

	LatestThreadDownClickListener(LatestThreadActivity activity)
	{
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		// Appends the next page of the current tab, starting at its stored lastThreadIds cursor.
		activity.loadThreads(RefreshMode.down);
	}
}
