/*
 * After a successful login it sets RESULT_OK. When the login was opened for a profile ("userinfo"
 * or "uid" extra), it opens UserInfoActivity with the same extras before finishing.
 */
package com.aliyun.pwmob.controller.user;

import android.app.Activity;
import android.content.Intent;

class LoginCallback implements com.aliyun.pwmob.view.LoginCallback {
	final LoginActivity activity;

	LoginCallback(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess() {
		activity.setResult(Activity.RESULT_OK);
		if (activity.getIntent().hasExtra("userinfo") || activity.getIntent().hasExtra("uid"))
			activity.startActivity(new Intent(activity, UserInfoActivity.class).putExtras(activity.getIntent()));
		activity.finish();
	}
}
