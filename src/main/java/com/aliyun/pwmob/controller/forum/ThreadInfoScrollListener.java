/*
 * Scroll listener for ThreadInfoActivity that reacts only to changes of scroll state. A drag
 * started by touch collapses the tabs. Fling, idle and the per-frame onScroll calls do nothing.
 */
package com.aliyun.pwmob.controller.forum;

import android.widget.AbsListView;

class ThreadInfoScrollListener
    implements android.widget.AbsListView.OnScrollListener
{

    final ThreadInfoActivity activity;

    ThreadInfoScrollListener(ThreadInfoActivity activity)
    {
        this.activity = activity;
    }

    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
    }

    public void onScrollStateChanged(AbsListView view, int scrollState)
    {
        // Any touch-started scroll collapses the tabs.
        if(scrollState == SCROLL_STATE_TOUCH_SCROLL)
            activity.collapseTabs();
    }
}
