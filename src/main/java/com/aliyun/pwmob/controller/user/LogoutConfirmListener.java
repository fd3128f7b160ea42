/*
 * Logs the user out when the dialog button is pressed. Local state is cleared at once on the
 * calling thread: preferences, the stored user info, the AppState fields and a broadcast of action
 * "2". The same object then runs on a new thread to tell the server and drop cookies. The local
 * steps never wait for the server.
 */
package com.aliyun.pwmob.controller.user;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.aliyun.pwmob.AppState;
import com.aliyun.pwmob.www_minsheng100_com.R;

import unnamed.ApiClient;
import unnamed.LoginApi;
import unnamed.ObjectStore;

// ends the session here at once, and on the server from a thread of its own
class LogoutConfirmListener implements DialogInterface.OnClickListener, Runnable {
	final Activity activity;

	LogoutConfirmListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Needs AppState.user to be non-null, because its key names the preference entry to
		// remove; this is why the user is nulled only further down.
		activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit()
				.remove("nowUserInfo").remove(AppState.user.getKey()).commit();
		ObjectStore.save(null, "userinfo");
		AppState.loggedIn = false;
		AppState.user = null;
		activity.sendBroadcast(new Intent("2"));
		Toast.makeText(activity, R.string.hint_logout_success, Toast.LENGTH_LONG).show();
		new Thread(this).start();
	}

	@Override
	public void run() {
		try {
			LoginApi.logout();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Cookies are cleared even when the logout call throws, since the exception is only
		// printed.
		ApiClient.clearCookies();
	}
}
