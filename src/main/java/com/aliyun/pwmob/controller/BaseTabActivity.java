/*
 * Base for tab-host screens that, on finish, cancel their running background task and hide the
 * loading view. It also clears a shared first-resume flag and raises a shared flag when the user
 * leaves the app.
 */
package com.aliyun.pwmob.controller;

import android.app.TabActivity;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;

import com.aliyun.pwmob.module.base.app.LoadingAlert;

import unnamed.BaseTask;

public abstract class BaseTabActivity extends TabActivity {
    private BaseTask runningTask;
    public static int defaultDelay = 1000;
    private LoadingAlert loadingAlert;
    private Animation animation = null;
    
    public static boolean firstResume = true;

    /**
     * Errors during cancel are swallowed, and the reference is cleared in every case, so a second
     * call does nothing.
     */
    public void cancelTask() {
        if (runningTask != null && !runningTask.isCancelled()) {
            try {
                runningTask.cancel(true);
            } catch (Exception e) {
            }
        }
        runningTask = null;
    }

    public void hideLoading() {
        if (loadingAlert != null) {
            loadingAlert.setVisibility(View.GONE);
        }
    }

    @Override
    public void finish() {
        cancelTask();
        hideLoading();
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        // firstResume is static, so the first resume of any subclass clears it, and it stays false
        // for the rest of the process.
        if (firstResume) {
            firstResume = false;
        }
        super.onResume();
    }

    @Override
    protected void onUserLeaveHint() {
        // onUserLeaveHint runs when the user sends the screen to the background by choice, such as
        // pressing Home. It does not run when the app starts another activity over this one.
        BaseStatsActivity.userLeftApp = true;
        super.onUserLeaveHint();
    }
}
