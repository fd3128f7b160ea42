/*
 * When a pull-to-refresh gesture completes, reloads focus threads in pullrefresh mode and then
 * calls setHeaderLoading with the same mode.
 */
package com.aliyun.pwmob.controller.index;

import com.aliyun.pwmob.view.OnCompleteListener;

import unnamed.RefreshMode;

class FocusPullRefreshListener implements OnCompleteListener{
	
	final FocusActivity activity;

	FocusPullRefreshListener(FocusActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onComplete() {
		activity.loadFocusThreads(RefreshMode.pullrefresh);
		activity.setHeaderLoading(RefreshMode.pullrefresh);	
	}
}
