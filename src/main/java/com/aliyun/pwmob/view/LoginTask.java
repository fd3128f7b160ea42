/*
 * Runs a login for a LoginView in the background. onStart shows a loading dialog, and
 * runInBackground logs in with the trimmed user name and an MD5 of the password. If a session
 * comes back, it stores the user name and password in private preferences, saves cookies and the
 * session object, updates AppState and broadcasts action "1". onFinish shows a toast and calls the
 * view's callback on success, then dismisses the dialog.
 */
package com.aliyun.pwmob.view;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.aliyun.pwmob.AppState;
import com.aliyun.pwmob.www_minsheng100_com.R;

import unnamed.ApiClient;
import unnamed.ApiException;
import unnamed.BackgroundTask;
import unnamed.LoginApi;
import unnamed.Md5Utils;
import unnamed.ObjectStore;
import unnamed.UserSession;

class LoginTask extends BackgroundTask {
	final LoginView loginView;

	LoginTask(LoginView lv, View... vs) {
		super(vs);
		this.loginView = lv;
	}

	@Override
	public Object runInBackground() throws ApiException {
		// Only the user name is trimmed; the password goes to MD5 exactly as typed.
		String user = loginView.userInput.getText().toString().trim();
		UserSession ls = LoginApi.login(user, Md5Utils.md5(
				loginView.passInput.getText().toString()));
		// A null session skips all saving and AppState changes, and the method still returns null.
		if (ls != null) {
			ls.setUsername(user);
			SharedPreferences sp = loginView.activity.getSharedPreferences(loginView.activity.getPackageName(), Context.MODE_PRIVATE);
			sp.edit().putString("defaultUser", user).commit();
			sp.edit().putString("password_new", loginView.passInput.getText().toString()).commit();
			ApiClient.saveCookies(loginView.activity, ls);
			AppState.loggedIn = true;

			AppState.user = ls;
			// 提醒登录注册状态的改变
			Intent notifyIntent = new Intent("1");
			loginView.activity.sendBroadcast(notifyIntent);

			ObjectStore.save(ls,
					"userinfo");
		}
		return null;
	}

	@Override
	public void onFinish(boolean success, Object value) {
		// On failure there is no toast and no callback.
		if (success) {
			Toast.makeText(loginView.getContext(), R.string.hint_login_sucess,
					Toast.LENGTH_LONG).show();
			if (loginView.callback != null)
				loginView.callback.onSuccess();
		}
		// Runs for both outcomes, so the dialog opened in onStart is always closed.
		loginView.activity.dismissLoading();
	}

	@Override
	public void onStart() {
		loginView.activity.showLoading("正在登录...");
	}
}
