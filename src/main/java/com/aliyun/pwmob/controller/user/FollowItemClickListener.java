/*
 * Opens the profile of the tapped user from the follow list and marks the follow list's result as
 * 10.
 */
package com.aliyun.pwmob.controller.user;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import unnamed.UserSession;

class FollowItemClickListener implements AdapterView.OnItemClickListener {
	final FollowListActivity activity;

	FollowItemClickListener(FollowListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		// The clicked position is shifted down by one to index the adapter's user list, so
		// position 1 maps to users.get(0).
		UserSession user = (UserSession) activity.adapter.users
				.get(position - 1);
		Intent intent = new Intent(activity, UserInfoActivity.class);
		intent.putExtra("uid", user.getUid());
		activity.startActivityForResult(intent, 10);
		// This sets the follow list's own result, which its caller receives whenever the follow
		// list later finishes.
		activity.setResult(10);
	}
}
