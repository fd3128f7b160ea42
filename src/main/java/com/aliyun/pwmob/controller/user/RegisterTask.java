/*
 * Registers an account in the background with the trimmed name and e-mail and an MD5 hash of the
 * password, while a progress dialog is showing. The dialog closes in either outcome; only on
 * success does the screen show a toast and call its login.
 */
package com.aliyun.pwmob.controller.user;

import android.widget.EditText;

import com.aliyun.pwmob.www_minsheng100_com.R;

import unnamed.BackgroundTask;
import unnamed.LoginApi;
import unnamed.Md5Utils;

class RegisterTask extends BackgroundTask {
	final RegisterActivity activity;
	final EditText user, email, pass;

	RegisterTask(RegisterActivity activity, EditText user, EditText email, EditText pass) {
		super(user, email, pass);
		this.activity = activity;
		this.user = user;
		this.email = email;
		this.pass = pass;
	}

	@Override
	public Object doWork() {
		String mail = email.getText().toString().trim();
		LoginApi.register(user.getText().toString().trim(), Md5Utils.md5(pass.getText().toString()), mail);
		// The result is a constant placeholder; onFinish looks only at the success flag.
		return Boolean.TRUE;
	}

	@Override
	public void onPrepare() {
		activity.showProgress("正在注册...");
	}

	@Override
	public void onFinish(boolean success, Object result) {
		activity.hideProgress();
		if (success) {
			activity.showToast(R.string.hint_register_sucess);
			activity.login();
		}
	}
}
