/*
 * Shows the login screen built from LoginView, with a visible back button, and offers a static
 * dialog that asks the user to log in. While the activity exists, a broadcast receiver for action
 * "1" is registered in onCreate and unregistered in onDestroy. LoginCallback, LoginBackListener
 * and LoginReceiver each get this activity, so they can act on it.
 */
package com.aliyun.pwmob.controller.user;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import com.aliyun.pwmob.controller.BaseStatsActivity;
import com.aliyun.pwmob.view.LoginView;
import com.aliyun.pwmob.www_minsheng100_com.R;

public class LoginActivity extends BaseStatsActivity

{

	private LoginView loginView;

	/**
	 * The request code is handed to LoginConfirmListener. Cancel only dismisses the dialog.
	 */
	public static void showLoginDialog(final int requestCode, final Activity activity)
	{
		// Both buttons get their own listener object, and the title and message come from string
		// resources.
		AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(R.string.dialog_title).setPositiveButton(android.R.string.ok, new LoginConfirmListener(activity, requestCode)).setNegativeButton(android.R.string.cancel, new LoginCancelListener()).create();
		dialog.setMessage(activity.getString(R.string.hint_login));
		dialog.show();
	}
	private BroadcastReceiver receiver;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The view is built in code, not inflated, and its callback and back button are set before
		// it becomes the content view.
		loginView = new LoginView(this);
		this.loginView.setCallback(new LoginCallback(this));
		loginView.findViewById(R.id.btn_left).setVisibility(View.VISIBLE);
		loginView.findViewById(R.id.btn_left).setOnClickListener(new LoginBackListener(this));
		this.setContentView(loginView);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("1");
		receiver = new LoginReceiver(this);
		// The receiver must stay registered for as long as the activity exists, because onDestroy
		// unregisters it unconditionally.
		registerReceiver(receiver, intentFilter);
	}

	@Override
	protected void onDestroy()
	{
		// Unregistering before super.onDestroy keeps registration and removal paired with this
		// activity's lifetime.
		unregisterReceiver(receiver);
		super.onDestroy();
	}

}
