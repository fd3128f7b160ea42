/*
 * On any touch, hides the reply input's soft keyboard, then returns false so the view still
 * handles the touch itself.
 */
package com.aliyun.pwmob.controller.forum;

import android.view.MotionEvent;
import android.view.View;

class KeyboardDismissTouchListener implements View.OnTouchListener {
	
	final ThreadInfoActivity activity;

	KeyboardDismissTouchListener(ThreadInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		activity.hideKeyboard(activity.replyInput);
		return false;
	}
}
