/*
 * Runs when a pull gesture on the reply list completes and reloads replies through the activity
 * with RefreshMode.pullrefresh.
 */
package com.aliyun.pwmob.controller.index;

import com.aliyun.pwmob.view.OnCompleteListener;

import unnamed.RefreshMode;

class ReplyPullRefreshListener implements OnCompleteListener {
    final ThreadReplyListActivity activity;

    ReplyPullRefreshListener(ThreadReplyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        activity.loadReplies(RefreshMode.pullrefresh);
    }
}
