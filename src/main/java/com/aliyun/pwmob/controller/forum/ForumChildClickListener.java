/*
 * Handles a tap on a forum row of the expandable forum list. In select mode the forum is returned
 * to the caller as the "forum" extra with RESULT_OK, and the activity finishes. Otherwise the tap
 * opens that forum's thread list.
 */
package com.aliyun.pwmob.controller.forum;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import unnamed.Forum;

class ForumChildClickListener implements ExpandableListView.OnChildClickListener {
	
	final ForumListActivity activity;
	ForumChildClickListener(ForumListActivity activity){
		this.activity = activity;
	}
	@Override
	public boolean onChildClick(ExpandableListView parent, View v,
			int groupPosition, int childPosition, long id) {
		Forum forum = activity.adapter.getChild(groupPosition, childPosition);
		if(forum != null){
			if(activity.selectMode){
				Intent i = new Intent();
				i.putExtra("forum", forum);
				activity.setResult(Activity.RESULT_OK, i);
				activity.finish();
			}else{
				Intent intent = new Intent(activity,
						ThreadListActivity.class);
				intent.putExtra("forum", forum);
				activity.startActivity(intent);
			}
		}
		// The click is reported as unhandled in either branch.
		return false;
	}

}
