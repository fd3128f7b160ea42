/*
 * Bridges the pull-to-refresh view's completion callback to LatestImageActivity, which reloads its
 * images in pullrefresh mode each time the gesture completes.
 */
package com.aliyun.pwmob.controller.index;

import com.aliyun.pwmob.view.OnCompleteListener;

import unnamed.RefreshMode;

/**
 * OnCompleteListener for LatestImageActivity pull-to-refresh.
 *
 * Reloads images with RefreshMode.pullrefresh.
 */
class LatestImagePullRefreshListener implements OnCompleteListener
{
	final LatestImageActivity activity;

	LatestImagePullRefreshListener(LatestImageActivity activity)
	{
		super();
		this.activity = activity;
	}

	@Override
	public void onComplete()
	{
		activity.loadImages(RefreshMode.pullrefresh);
	}
}
