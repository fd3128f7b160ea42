/*
 * Dialog button handler that launches the stored Intent with the stored request code, so the
 * answer returns to the activity's onActivityResult.
 */
package com.aliyun.pwmob.controller;

import android.content.DialogInterface;
import android.content.Intent;

class StartActivityClickListener implements DialogInterface.OnClickListener {
	final BaseStatsActivity activity;
	final Intent intent;
	final int requestCode;

	StartActivityClickListener(BaseStatsActivity activity, Intent intent, int requestCode) {
		this.activity = activity;
		this.intent = intent;
		this.requestCode = requestCode;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.startActivityForResult(intent, requestCode);
	}
}
