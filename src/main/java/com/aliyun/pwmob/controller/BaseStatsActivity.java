/*
 * Base activity that reports lifecycle events to the mobile analytics probe on API level 8 and
 * later. It also counts thread posts and replies and offers a login prompt. onCreate, onResume and
 * onPause each call super first, then a different probe method.
 */
package com.aliyun.pwmob.controller;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.aliyun.pwmob.controller.user.LoginActivity;
import com.aliyun.pwmob.module.base.app.BaseActivity;
import com.aliyun.pwmob.www_minsheng100_com.R;
import com.cnzz.mobile.android.sdk.MobileProbe;

import unnamed.ReplyInfo;

public class BaseStatsActivity extends BaseActivity {
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Build.VERSION.SDK is the API level as a string. 8 is the same level as FROYO, which is
        // used elsewhere.
        if (Integer.valueOf(Build.VERSION.SDK).intValue() >= 8) {
            MobileProbe.a(this);
        }
    }

	@Override
    protected void onResume() {
        super.onResume();
        if (Integer.valueOf(Build.VERSION.SDK).intValue() >= 8) {
            MobileProbe.b(this);
        }
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        if (Integer.valueOf(Build.VERSION.SDK).intValue() >= 8) {
            MobileProbe.c(this);
        }
    }

	/**
	 * threadType 0 counts a new post and 1 counts a reply, each adding 1 under a label from string
	 * resources. Any other value records nothing.
	 */
	public void reportThreadStat(int threadType) {
       if (Integer.valueOf(Build.VERSION.SDK).intValue() >= 8) {
           switch(threadType) {
               case 0:
                   MobileProbe.a(this, getResources().getString(R.string.thread_post_count), 1L);
                   break;
               case 1:    
                   MobileProbe.a(this, getResources().getString(R.string.thread_reply_count), 1L);
                   break;
           }
       }
    }
	
    /**
     * Request code 11 needs an Integer uid in args[0], and 15 needs a ReplyInfo there. A wrong type
     * throws ClassCastException, and no argument throws ArrayIndexOutOfBoundsException. Other
     * request codes add no extra.
     */
    protected void showLoginDialog(Activity act, int requestCode, Object... args) {
        // The intent uses this activity as its context, while the dialog is built on act, which
        // may be a different activity.
        Intent intent = new Intent(this, LoginActivity.class);
        if (requestCode == 11) {
            intent.putExtra("uid", (Integer) args[0]); 
        } else if (requestCode == 15) {
            intent.putExtra("reply_info", (ReplyInfo) args[0]); 
        }
        AlertDialog.Builder ad = new AlertDialog.Builder(act);
        ad.setMessage("需要登录才能操作，现在去登录?");
        ad.setTitle("提示");
        // The request code is passed on with the intent to the confirm listener.
        ad.setPositiveButton("确认", new StartActivityClickListener(this, intent, requestCode));
        ad.setNegativeButton("取消", new DismissClickListener(this));
        ad.create().show();
    }
}
