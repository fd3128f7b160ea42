/*
 * Routes taps in the thread list by the type of the item. A Forum row opens a nested
 * ThreadListActivity, and a Topic row opens ThreadInfoActivity for a result with request code 0.
 * Items of any other type are ignored.
 */
package com.aliyun.pwmob.controller.forum;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import unnamed.Forum;
import unnamed.Topic;

class ForumItemClickListener implements AdapterView.OnItemClickListener {

	final ThreadListActivity activity;

	ForumItemClickListener(ThreadListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView adView, View target, int position,
			long rowId) {

		// Reads through the list's own adapter, so the position lines up with any header or footer
		// rows that adapter includes.
		Object obj = activity.listView.getAdapter().getItem(position);
		if (obj instanceof Forum) {
			Forum subforum = (Forum) obj;
			Intent intent = new Intent(activity,
					ThreadListActivity.class);
			intent.putExtra("forum", subforum);
			activity.startActivity(intent);
		} else if (obj instanceof Topic) {
			Topic thread = (Topic) obj;
			Intent intent = new Intent(activity,
					ThreadInfoActivity.class);
			intent.putExtra("threadinfo", thread);
			activity.startActivityForResult(intent, 0);
		}
	}
}
