/*
 * Pull-to-refresh completion handler that reloads whichever list the checked tab is showing, in
 * pull-refresh mode.
 */
package com.aliyun.pwmob.controller.forum;

import android.widget.RadioButton;

import unnamed.RefreshMode;

import com.aliyun.pwmob.view.OnCompleteListener;

class ThreadListPullRefreshListener implements OnCompleteListener {
    final ThreadListActivity activity;

    ThreadListPullRefreshListener(ThreadListActivity activity) {
	this.activity = activity;
    }

    public void onComplete() {
	// Tabs are matched by label text: 普通主题 reloads threads, 置顶帖 reloads top threads, 子版块 reloads
	// sub-forums, and any other label does nothing.
	String t = ((RadioButton) activity.tabGroup.findViewById(activity.tabGroup.getCheckedRadioButtonId())).getText()
		.toString();
	if (t.equals("普通主题")) {
	    this.activity.loadData(RefreshMode.pullrefresh);
	} else if (t.equals("置顶帖")) {
	    this.activity.loadTopThreads(RefreshMode.pullrefresh);
	} else if (t.equals("子版块")) {
	    this.activity.loadSubForums(RefreshMode.pullrefresh);
	}

    }
}
