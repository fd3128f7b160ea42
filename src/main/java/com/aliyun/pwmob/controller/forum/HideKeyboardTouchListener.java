/*
 * Hides the soft keyboard of the reply input on every touch of the view. Returning false lets the
 * touch continue to the view.
 */
package com.aliyun.pwmob.controller.forum;

import android.view.MotionEvent;
import android.view.View;

class HideKeyboardTouchListener implements View.OnTouchListener {
	final ThreadInfoActivity activity;

	HideKeyboardTouchListener(ThreadInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		activity.hideKeyboard(activity.replyInput);
		return false;
	}
}
