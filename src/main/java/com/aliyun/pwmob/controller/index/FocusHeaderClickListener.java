/*
 * Opens ThreadInfoActivity for the focus header, passing the activity's current threadInfo as the
 * "threadinfo" extra; the activity reference is held for the listener's whole life.
 */
package com.aliyun.pwmob.controller.index;

import android.content.Intent;
import android.view.View;

import com.aliyun.pwmob.controller.forum.ThreadInfoActivity;

class FocusHeaderClickListener implements View.OnClickListener {
    final FocusActivity activity;

    FocusHeaderClickListener(FocusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ThreadInfoActivity.class);
        intent.putExtra("threadinfo", activity.threadInfo);
        activity.startActivity(intent);
    }
}
