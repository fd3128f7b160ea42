/*
 * Login callback for PostActivity. After a successful login it hides the login view and shows the
 * compose form.
 */
package com.aliyun.pwmob.controller.forum;

import android.view.View;

import com.aliyun.pwmob.view.LoginCallback;

class PostPanelListener
    implements LoginCallback
{

    final PostActivity activity;

    PostPanelListener(PostActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onSuccess()
    {
        activity.loginView.setVisibility(View.GONE);
        activity.composeLayout.setVisibility(View.VISIBLE);
    }
}
