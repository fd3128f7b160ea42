/*
 * Asks FocusActivity for the next page of focus threads in down mode, which FocusThreadLoader
 * appends to the list.
 */
package com.aliyun.pwmob.controller.index;

import android.view.View;

import unnamed.RefreshMode;

class FocusLoadMoreClickListener implements View.OnClickListener {
	final FocusActivity activity;

	FocusLoadMoreClickListener(FocusActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.loadFocusThreads(RefreshMode.down);
	}
}
