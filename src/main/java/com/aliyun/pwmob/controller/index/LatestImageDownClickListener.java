package com.aliyun.pwmob.controller.index;

import android.view.View;

import unnamed.RefreshMode;

/**
 * View.OnClickListener for LatestImageActivity load-more (footer) trigger.
 *
 * Loads the next page of images with RefreshMode.down.
 */
class LatestImageDownClickListener implements View.OnClickListener
{
	final LatestImageActivity activity;

	LatestImageDownClickListener(LatestImageActivity activity)
	{
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		// A down load appends the next page, starting after the thread id stored in
		// lastThreadId.
		activity.loadImages(RefreshMode.down);
	}
}
