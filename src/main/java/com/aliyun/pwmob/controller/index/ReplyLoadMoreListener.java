/*
 * Forwards a load-more tap on the reply list to the activity's loadReplies with RefreshMode.down,
 * the mode used on the load-more path.
 */
package com.aliyun.pwmob.controller.index;

import android.view.View;

import unnamed.RefreshMode;

class ReplyLoadMoreListener implements View.OnClickListener {
    final ThreadReplyListActivity activity;

    ReplyLoadMoreListener(ThreadReplyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadReplies(RefreshMode.down);
    }
}
