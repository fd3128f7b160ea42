package com.aliyun.pwmob.controller.forum;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import unnamed.Forum;

class ThreadItemLongClickListener implements AdapterView.OnItemLongClickListener {
	final ThreadListActivity activity;
	
	ThreadItemLongClickListener(ThreadListActivity activity) {
		this.activity = activity;
	}
	@Override
	public boolean onItemLongClick(AdapterView parent, View view,
			int position, long id) {
		// The menu appears only on the sub-forum rows of SubForumAdapter. The list wraps its
		// adapter for the header and footer, so the row's item tells which adapter is shown.
		if(activity.listView.getItemAtPosition(position) instanceof Forum){
			final Forum forum = (Forum) activity.listView.getItemAtPosition(position);
			new AlertDialog.Builder(activity).setItems(activity.menuItems,new ThreadMenuClickListener(this, forum)).create().show();
			return true;
		}
		// Without the menu the long press is not consumed.
		return false;
	}

}
