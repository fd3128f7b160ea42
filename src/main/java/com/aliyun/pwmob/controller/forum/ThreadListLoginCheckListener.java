package com.aliyun.pwmob.controller.forum;

import com.aliyun.pwmob.AppState;
import com.aliyun.pwmob.controller.user.LoginActivity;
import com.aliyun.pwmob.view.LoadingCheckBox;
import com.aliyun.pwmob.view.OnCheckChangeFilter;

// 勾选框监听器，未登录时先转到登录
class ThreadListLoginCheckListener implements OnCheckChangeFilter {
	final ThreadListActivity activity;
	ThreadListLoginCheckListener(ThreadListActivity activity){
		this.activity=activity;
	}
   
    /**
     * Returns false without loading when AppState.loggedIn is false, showing the login dialog
     * with request code 102 instead.
     */
    public boolean onCheckChange(LoadingCheckBox checkBox, boolean isChecked) {
	boolean success = true;
	if (!AppState.loggedIn) {
	    LoginActivity.showLoginDialog(102, this.activity);
	    success = false;
	}
	else this.activity.changeFavorite(isChecked, this.activity.forum);
	
	return success;
    }
}
