/*
 * Reacts to the app's numbered broadcasts on MainActivity. Login starts the background sync. New
 * messages post a notification, and other actions except "4" clear an existing one. Every action
 * then refreshes the unread badge from AppState.unreadCounts[0].
 */
package com.aliyun.pwmob.controller;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.aliyun.pwmob.AppState;
import com.aliyun.pwmob.www_minsheng100_com.R;

// "1" logged in, "2" logged out, "3" message list refreshed, "4" counts changed, "5" new messages
class MessageReceiver extends BroadcastReceiver {
	final MainActivity activity;

	MessageReceiver(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (action.equals("1")) {
			activity.startBackgroundSync();
		} else if (action.equals("5")) {
			// CLEAR_TOP with SINGLE_TOP brings the existing MainActivity forward instead of
			// stacking a new copy.
			Intent open = new Intent(activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			activity.notification = new Notification.Builder(activity).setSmallIcon(R.drawable.notice_icon)
					.setContentTitle(activity.getString(R.string.app_name)).setContentText(activity.getString(R.string.notice_remind))
					.setContentIntent(PendingIntent.getActivity(activity, 0, open, PendingIntent.FLAG_IMMUTABLE)).setAutoCancel(true).build();
			activity.notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
			// Id 0 is reused, so a later notification replaces this one and the cancel below
			// removes it.
			activity.notificationManager.notify(0, activity.notification);
		} else if (!action.equals("4") && activity.notification != null) {
			activity.notificationManager.cancel(0);
			activity.notification = null;
		}
		int count = AppState.unreadCounts[0];
		activity.newMsgView.setText(String.valueOf(count));
		// The badge is hidden when logged out or when the count is 0. For example, a count of 3
		// while logged in shows "3".
		activity.newMsgView.setVisibility(AppState.loggedIn && count > 0 ? View.VISIBLE : View.GONE);
	}
}
