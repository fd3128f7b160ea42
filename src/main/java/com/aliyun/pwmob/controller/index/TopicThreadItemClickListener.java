/*
 * Opens the thread detail screen for a tapped topic thread row, passing its ThreadItem as the
 * "threadinfo" extra.
 */
package com.aliyun.pwmob.controller.index;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.aliyun.pwmob.controller.forum.ThreadInfoActivity;

import unnamed.ThreadItem;

class TopicThreadItemClickListener implements AdapterView.OnItemClickListener {
	final TopicThreadListActivity activity;

	TopicThreadItemClickListener(TopicThreadListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// Subtracts one for the row ahead of the items, so list position 1 maps to items index 0.
		ThreadItem entity = (ThreadItem) activity.adapter.items.get(position - 1);
		Intent intent=new Intent(activity,ThreadInfoActivity.class);
    	intent.putExtra("threadinfo", entity);
    	activity.startActivity(intent);
		

	}
}
