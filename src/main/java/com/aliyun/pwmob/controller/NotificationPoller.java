package com.aliyun.pwmob.controller;

import android.content.Intent;

import com.aliyun.pwmob.AppState;

import unnamed.ApiClient;
import unnamed.HttpMethod;

// Asks for the count of new messages once a minute while logged in and the screen is on; one poller at a time.
class NotificationPoller implements Runnable {
	final MainActivity activity;

	NotificationPoller(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		synchronized (activity.pollLock) {
			while (AppState.loggedIn && !activity.isDestroyed()) {
				// not while the screen is off (ScreenReceiver)
				if (!AppState.screenOff)
					try {
						int count = ((Number) ApiClient.callApi(HttpMethod.Post, "getNewMessageCount", null)).intValue();
						if (count != AppState.unreadCounts[0]) {
							String action = count > AppState.unreadCounts[0] ? "5" : "4";
							AppState.unreadCounts[0] = count;
							activity.sendBroadcast(new Intent(action));
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				try {
					Thread.sleep(60000);
				} catch (InterruptedException e) {
					return;
				}
			}
		}
	}
}
