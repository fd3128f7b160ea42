/*
 * Restores the list after LatestThreadActivity's embedded login succeeds: it hides the login form,
 * shows the list and refreshes it with RefreshMode.refresh.
 */
package com.aliyun.pwmob.controller.index;

import android.view.View;

import com.aliyun.pwmob.view.LoginCallback;

import unnamed.RefreshMode;

class LoginViewListener implements LoginCallback {
    final LatestThreadActivity activity;

    LoginViewListener(LatestThreadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.loginView.setVisibility(View.GONE);
        activity.listView.setVisibility(View.VISIBLE);
        activity.loadThreads(RefreshMode.refresh);
    }
}
