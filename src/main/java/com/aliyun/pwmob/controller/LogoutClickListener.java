/*
 * Dialog button handler for MainActivity. For logout it clears the login state, user and cookies,
 * then broadcasts "2". Any other action asks the activity to finish.
 */
package com.aliyun.pwmob.controller;

import android.content.DialogInterface;
import android.content.Intent;

import com.aliyun.pwmob.AppState;

import unnamed.ApiClient;

class LogoutClickListener implements DialogInterface.OnClickListener {
	final MainActivity activity;
	final DialogAction action;

	LogoutClickListener(MainActivity activity, DialogAction action) {
		this.activity = activity;
		this.action = action;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (action == DialogAction.logout) {
			AppState.loggedIn = false;
			AppState.user = null;
			ApiClient.clearCookies();
			// "2" is the logged-out broadcast that the app's receivers react to.
			activity.sendBroadcast(new Intent("2"));
		} else {
			// Exit and finish both go through handleExitAction with finish.
			activity.handleExitAction(DialogAction.finish);
		}
	}
}
