/*
 * Opens ThreadInfoActivity for the tapped reply's thread, passing its tid as an extra.
 */
package com.aliyun.pwmob.controller.user;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.aliyun.pwmob.controller.forum.ThreadInfoActivity;

import unnamed.ThreadInfo;

class ReplyItemClickListener implements AdapterView.OnItemClickListener {
	final ReplyListActivity activity;

	ReplyItemClickListener(ReplyListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		Intent intent = new Intent(activity, ThreadInfoActivity.class);
		// List positions count the header views, so the header count is subtracted to index the
		// adapter; with one header, position 3 reads item 2.
		intent.putExtra("tid", ((ThreadInfo) activity.adapter.getItem(position - activity.listView.getHeaderViewsCount())).getTid());
		activity.startActivity(intent);
	}
}
