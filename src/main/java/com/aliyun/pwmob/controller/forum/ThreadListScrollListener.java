/*
 * Scroll listener for the thread list that collapses the activity's tabs as soon as the user
 * starts a touch scroll.
 */
package com.aliyun.pwmob.controller.forum;

import android.widget.AbsListView;

class ThreadListScrollListener implements AbsListView.OnScrollListener{
	final ThreadListActivity activity;
	ThreadListScrollListener(ThreadListActivity activity){
		this.activity=activity;
	}
	
    /**
     * Scroll positions are not needed; only the change of scroll state matters.
     */
    public void onScroll(AbsListView view, int firstVisibleItem,
	    int visibleItemCount, int totalItemCount) {

    }

    public void onScrollStateChanged(AbsListView view,
	    int scrollState) {
	// 开始触摸滚动时收起选项卡
	if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
	    // Only touch scrolling collapses the tabs; fling and idle states leave them as they are.
	    this.activity.collapseTabs();
	}

    }
}
