/*
 * Runs in the background after registration. It logs in with the trimmed name and an MD5 hash of
 * the password, then records the session in preferences, cookies, AppState and ObjectStore and
 * broadcasts action "1". Only when the work succeeds does the register screen show a toast and
 * finish.
 */
package com.aliyun.pwmob.controller.user;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.aliyun.pwmob.AppState;
import com.aliyun.pwmob.www_minsheng100_com.R;

import unnamed.ApiClient;
import unnamed.BackgroundTask;
import unnamed.LoginApi;
import unnamed.Md5Utils;
import unnamed.ObjectStore;
import unnamed.UserSession;

// logs the new user in as LoginTask does, then closes the register screen
class RegisterLoginTask extends BackgroundTask {
	final RegisterActivity activity;
	final EditText user, pass;

	RegisterLoginTask(RegisterActivity activity, EditText user, EditText pass) {
		super(user, pass);
		this.activity = activity;
		this.user = user;
		this.pass = pass;
	}

	@Override
	public Object doWork() {
		String name = user.getText().toString().trim();
		// Only the name is trimmed; the password is hashed exactly as typed, so leading or
		// trailing spaces change the hash.
		UserSession ls = LoginApi.login(name, Md5Utils.md5(pass.getText().toString()));
		ls.setUsername(name);
		// The raw password text is kept under password_new, not its hash, next to the name under
		// defaultUser.
		activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit()
				.putString("defaultUser", name).putString("password_new", pass.getText().toString()).commit();
		// Cookies are saved from the returned session before AppState marks the user as logged in.
		ApiClient.saveCookies(activity, ls);
		AppState.loggedIn = true;
		AppState.user = ls;
		activity.sendBroadcast(new Intent("1"));
		ObjectStore.save(ls, "userinfo");
		return ls;
	}

	@Override
	public void onFinish(boolean success, Object result) {
		if (success) {
			activity.showToast(R.string.hint_login_sucess);
			activity.finish();
		}
	}
}
