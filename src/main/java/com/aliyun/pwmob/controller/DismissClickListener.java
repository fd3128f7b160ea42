/*
 * Dialog button handler that only dismisses the dialog; the activity argument is not kept.
 */
package com.aliyun.pwmob.controller;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
	DismissClickListener(BaseStatsActivity activity) {
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
