/*
 * Dialog button handler that closes the activity through finishWithCheck, passing true.
 */
package com.aliyun.pwmob.controller;

import android.content.DialogInterface;

class ConfirmClickListener implements DialogInterface.OnClickListener {
	final BaseNewActivity activity;

	ConfirmClickListener(BaseNewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finishWithCheck(true);
	}
}
