/*
 * Click handler that loads the next page of threads, but only while the checked tab is the one
 * labelled 普通主题.
 */
package com.aliyun.pwmob.controller.forum;

import android.view.View;
import android.widget.RadioButton;

import unnamed.RefreshMode;

class ThreadListDownClickListener implements View.OnClickListener {
    final ThreadListActivity activity;

    ThreadListDownClickListener(ThreadListActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // The tab is recognised by its visible text, so renaming that label stops this click from
        // loading anything.
        if (((RadioButton)this.activity.tabGroup.findViewById(this.activity.tabGroup.getCheckedRadioButtonId())).getText().toString().equals("普通主题"))
            this.activity.loadData(RefreshMode.down);
    }
}
