/*
 * Opens ThreadInfoActivity for the tapped item of UserInfoActivity's list, passing the whole
 * adapter item as the threadinfo extra.
 */
package com.aliyun.pwmob.controller.user;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.aliyun.pwmob.controller.forum.ThreadInfoActivity;

class ThreadItemClickListener implements AdapterView.OnItemClickListener {
	final UserInfoActivity activity;

	ThreadItemClickListener(UserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		Intent intent = new Intent(activity, ThreadInfoActivity.class);
		// The header count is subtracted; under one header, position 1 reads adapter item 0.
		intent.putExtra("threadinfo", activity.adapter.getItem(position - activity.listView.getHeaderViewsCount()));
		activity.startActivity(intent);
	}
}
