/*
 * Dialog button handler that opens LoginActivity for a result under requestCode. The caller's
 * onActivityResult then sees RESULT_OK when LoginCallback reports a successful login.
 */
package com.aliyun.pwmob.controller.user;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

class LoginConfirmListener implements DialogInterface.OnClickListener {
	final Activity activity;
	final int requestCode;

	LoginConfirmListener(Activity activity, int requestCode) {
		this.activity = activity;
		this.requestCode = requestCode;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.startActivityForResult(new Intent(activity, LoginActivity.class), requestCode);
	}
}
