/*
 * Forwards each completed pull-to-refresh gesture to LatestThreadActivity as a loadThreads call in
 * pullrefresh mode. The listener keeps no state beyond the activity reference.
 */
package com.aliyun.pwmob.controller.index;

import com.aliyun.pwmob.view.OnCompleteListener;

import unnamed.RefreshMode;

/**
 * OnCompleteListener that triggers a pull-to-refresh reload on
 * LatestThreadActivity via loadThreads(RefreshMode.pullrefresh).
 */
class LatestThreadPullRefreshListener implements OnCompleteListener
{
	final LatestThreadActivity activity;

	LatestThreadPullRefreshListener(LatestThreadActivity activity)
	{
		super();
		this.activity = activity;
	}

	@Override
	public void onComplete()
	{
		activity.loadThreads(RefreshMode.pullrefresh);
	}
}
