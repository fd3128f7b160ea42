/*
 * Returns the friend picked in the autocomplete box to the calling screen. It reads the name from
 * the shared adapter and the uid from friendUids.
 */
package com.aliyun.pwmob.controller.message;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class FriendSelectListener implements AdapterView.OnItemClickListener {
    final FriendListActivity activity;
    Intent intent;

    FriendSelectListener(FriendListActivity activity) {
	this.activity = activity;
	intent = new Intent(activity, MessageNewActivity.class);
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position,
	    long id) {
	intent.putExtra("username", (String) activity.friendAdapter.getItem(position));
	intent.putExtra("uid", (Integer) activity.friendUids.get(activity.friendAdapter.getItem(position)));
	// Sends result code 102 with the extras "username" and "uid". MessageNewActivity reads these
	// extras without checking the code.
	activity.setResult(102, intent);
	activity.finish();
    }
}
