package com.aliyun.pwmob;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ScreenReceiver extends BroadcastReceiver {
	// the screen state is kept for the background poller
	@Override
	public void onReceive(Context context, Intent intent) {
		AppState.screenOff = Intent.ACTION_SCREEN_OFF.equals(intent.getAction());
	}
}
