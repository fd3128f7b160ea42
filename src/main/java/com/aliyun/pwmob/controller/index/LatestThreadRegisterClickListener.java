/*
 * Starts RegisterActivity on top of LatestThreadActivity when the attached view is clicked. It
 * uses a plain startActivity, so no result comes back, unlike the favor-forum listener's request
 * code 14.
 */
package com.aliyun.pwmob.controller.index;

import android.content.Intent;
import android.view.View;

import com.aliyun.pwmob.controller.user.RegisterActivity;

/**
 * View.OnClickListener that opens RegisterActivity from LatestThreadActivity.
 */
class LatestThreadRegisterClickListener implements View.OnClickListener
{
	final LatestThreadActivity activity;

	LatestThreadRegisterClickListener(LatestThreadActivity activity)
	{
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		activity.startActivity(new Intent(activity, RegisterActivity.class));
	}
}
