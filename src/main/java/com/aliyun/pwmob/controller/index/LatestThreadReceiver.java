package com.aliyun.pwmob.controller.index;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import unnamed.RefreshMode;

/**
 * BroadcastReceiver for LatestThreadActivity.
 *
 * While a tab other than tab 0 is active, action "1" hides the login view and
 * reloads the threads; action "2" shows the login prompt.
 */
class LatestThreadReceiver extends BroadcastReceiver
{
	final LatestThreadActivity activity;

	LatestThreadReceiver(LatestThreadActivity activity)
	{
		super();
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		String action = intent.getAction();
		// Broadcasts are ignored while tab 0 is active. "1" restores the list and reloads, "2"
		// shows the login prompt, and other actions do nothing.
		if (activity.currentTab != 0)
			if (action.equals("1"))
			{
				activity.loginView.setVisibility(View.GONE);
				activity.listView.setVisibility(View.VISIBLE);
				activity.loadThreads(RefreshMode.refresh);
			} else
			if (action.equals("2"))
			{
				activity.showLogin();
				return;
			}
	}
}
