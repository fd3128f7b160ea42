package com.aliyun.pwmob.controller.forum;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aliyun.pwmob.AppState;
import com.aliyun.pwmob.www_minsheng100_com.R;

class LoginStateReceiver extends BroadcastReceiver
{

    final PostActivity activity;

    LoginStateReceiver(PostActivity activity)
    {
        super();
        this.activity = activity;
    }

    public void onReceive(Context context, Intent intent)
    {
        String action = intent.getAction();
        // Action "1" swaps the login view for the compose form. Action "2" hides the form and
        // shows the login view again. Other actions are ignored.
        if(action.equals("1"))
        {
            activity.loginView.setVisibility(View.GONE);
            activity.composeLayout.setVisibility(View.VISIBLE);
            ImageView imageview = (ImageView)activity.findViewById(R.id.user_icon);
            // Requires AppState.user to be non-null whenever action "1" arrives.
            AppState.getFaceCache().displayImage(AppState.user.getFaceUrl(), imageview);
            ((TextView)activity.findViewById(R.id.user_name)).setText(AppState.user.getUserName());
        } else
        if(action.equals("2"))
        {
            activity.composeLayout.setVisibility(View.GONE);
            activity.showLoginView();
            return;
        }
    }
}
