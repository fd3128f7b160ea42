/*
 * Starts RegisterActivity from LatestThreadActivity when the register button of the embedded login
 * form is tapped; it passes no extras and no request code.
 */
package com.aliyun.pwmob.controller.index;

import android.content.Intent;
import android.view.View;

import com.aliyun.pwmob.controller.user.RegisterActivity;

class RegisterClickListener implements View.OnClickListener {
    final LatestThreadActivity activity;

    RegisterClickListener(LatestThreadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, RegisterActivity.class));
    }
}
