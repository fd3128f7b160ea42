/*
 * Closes LatestThreadActivity's menuPopup on any click. The clicked view is ignored, so one
 * instance can serve every view it is set on.
 */
package com.aliyun.pwmob.controller.index;

import android.view.View;

/**
 * View.OnClickListener that dismisses LatestThreadActivity's menu popup.
 */
class LatestThreadDismissClickListener implements View.OnClickListener
{
	final LatestThreadActivity activity;

	LatestThreadDismissClickListener(LatestThreadActivity activity)
	{
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		activity.menuPopup.dismiss();
	}
}
