/*
 * Hides the soft keyboard of the activity's reply input whenever the watched view's focus changes,
 * whether it gains or loses focus.
 */
package com.aliyun.pwmob.controller.forum;

import android.view.View;

class FocusHideKeyboardListener implements View.OnFocusChangeListener {
	final ThreadInfoActivity activity;

	FocusHideKeyboardListener(ThreadInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		activity.hideKeyboard(activity.replyInput);
	}
}
