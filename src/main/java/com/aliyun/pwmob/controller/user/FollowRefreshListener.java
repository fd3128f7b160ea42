/*
 * Reloads the follow list in pull-refresh mode when the list's pull-to-refresh gesture completes.
 */
package com.aliyun.pwmob.controller.user;

import com.aliyun.pwmob.view.OnCompleteListener;

import unnamed.RefreshMode;

class FollowRefreshListener implements OnCompleteListener
{
	final FollowListActivity activity;

	FollowRefreshListener(FollowListActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onComplete()
	{
		activity.loadData(RefreshMode.pullrefresh);
	}
}
