/*
 * Dialog button handler that only dismisses the login prompt dialog.
 */
package com.aliyun.pwmob.controller.user;

import android.content.DialogInterface;

class LoginCancelListener implements DialogInterface.OnClickListener {
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
