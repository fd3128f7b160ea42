/*
 * Click listener for rows of the friend list. It holds the owning activity and an intent aimed at
 * MessageNewActivity, built once when the listener is constructed.
 */
package com.aliyun.pwmob.controller.message;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class FriendListItemListener implements AdapterView.OnItemClickListener {
    final FriendListActivity activity;
    Intent intent;

    FriendListItemListener(FriendListActivity activity) {
	this.activity = activity;
	intent = new Intent(activity, MessageNewActivity.class);
    }

    @Override
    public void onItemClick(AdapterView parent, View view,
	    int position, long id) {
    }
}
