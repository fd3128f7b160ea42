/*
 * Back button: hides the soft keyboard for the tapped view, then closes the login screen.
 */
package com.aliyun.pwmob.controller.user;

import android.view.View;

class LoginBackListener implements View.OnClickListener {
	final LoginActivity activity;

	LoginBackListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.hideSoftInput(v);
		activity.finish();
	}
}
