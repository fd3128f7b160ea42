package com.aliyun.pwmob.controller.user;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

// a login finished elsewhere (e.g. after registering): this login screen is done
class LoginReceiver extends BroadcastReceiver {
	final LoginActivity activity;

	LoginReceiver(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		activity.setResult(Activity.RESULT_OK);
		activity.finish();
	}
}
