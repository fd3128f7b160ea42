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
		// The menu appears only while the list is backed by ThreadListAdapter.
		if(activity.listView.getAdapter() instanceof ThreadListAdapter){
			final Forum forum = (Forum) activity.listView.getItemAtPosition(position);
			new AlertDialog.Builder(activity).setItems(activity.menuItems,new ThreadMenuClickListener(this)).create().show();
		}
		// Returns false, so the long press is reported as not consumed.
		return false;
	}

}
