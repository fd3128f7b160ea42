/*
 * Background loop behind the splash dots. Each outer pass adds a dot, resets after three and
 * publishes progress, so the status text reads the message plus zero to three dots.
 */
package com.aliyun.pwmob.controller;

import android.content.Intent;
import android.view.View;

import unnamed.BaseTask;

class DotAnimationTask extends BaseTask {
	final AppActivity activity;

	DotAnimationTask(AppActivity activity, View... views) {
		super(views);
		this.activity = activity;
	}

	@Override
	public Object doInBackground() throws InterruptedException {
		// Each outer pass sleeps 200 ms five times. delay grows only while timing is true. With
		// timing on, the loop returns after 25 sleeps, about five seconds, or sooner once
		// cancelled is set.
		int delay = 0;
		while (true) {
			if (this.activity.dotCount >= 3) {
				this.activity.dotCount = 0;
			    this.activity.dots = "";
			} else {
			    this.activity.dotCount++;
			    this.activity.dots += ".";
			}
			publishProgress(new Object[0]);
			int step = 0;
			while(true) {
			    if (step >= 5) {
			        break;
			    }
			    Thread.sleep(200L);
			    if (this.activity.timing) {
			    	delay += 200;
			    }
			    if ((delay >= 5000) || (this.activity.cancelled)) {
			    	return null;
			    }
			    step++;
			}
		}
	}

	@Override
	public void onPostExecute(boolean success, Object result) {
		if (success) {
			if (this.activity.loadTask != null) {
			    this.activity.loadTask.cancel(true);
			}
			Intent intent = new Intent(this.activity, MainActivity.class);
			this.activity.startActivity(intent);
		}
		// The splash finishes whatever the outcome. MainActivity starts, and the load task is
		// cancelled, only on success.
		this.activity.finish();
	}

	@Override
	public void onProgress(Object... values) {
		this.activity.statusText.setText(this.activity.loadingMessage
				+ this.activity.dots);
	}
}
