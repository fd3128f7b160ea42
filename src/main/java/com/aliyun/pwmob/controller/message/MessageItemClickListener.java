/*
 * Hides the soft keyboard when any message row is tapped, passing the activity's back icon as the
 * view; the position and id are ignored.
 */
package com.aliyun.pwmob.controller.message;

import android.view.View;
import android.widget.AdapterView;

class MessageItemClickListener implements AdapterView.OnItemClickListener  {
    final MessageInfoActivity activity;

    MessageItemClickListener(MessageInfoActivity activity) {
	this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view,
	    int position, long id) {
	activity.hideKeyboard(activity.backIcon);
    }
}
