/*
 * Toggles the activity's type selector. Every change first hides the keyboard for the reply box,
 * and checking slides the selector in and makes it visible.
 */
package com.aliyun.pwmob.controller.forum;

import android.view.View;
import android.widget.CompoundButton;

class ThreadInfoCheckedListener implements CompoundButton.OnCheckedChangeListener {
        ThreadInfoActivity activity;

        ThreadInfoCheckedListener(ThreadInfoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            activity.hideKeyboard(activity.replyInput);
            if (isChecked) {
                activity.typeGroup.startAnimation(activity.getShowAnimation());
                activity.typeGroup.setVisibility(View.VISIBLE);
            } else {
                // Unchecking only starts slideAnimation and does not change visibility here.
                activity.typeGroup.startAnimation(activity.slideAnimation);
            }
        }
    }
