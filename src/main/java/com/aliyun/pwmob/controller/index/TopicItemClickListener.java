/*
 * Opens the topic thread list for a tapped tag, passing the tag's text as the "topic" extra.
 * TopicTagLoader stores that text as the view tag.
 */
package com.aliyun.pwmob.controller.index;

import android.content.Intent;
import android.view.View;

class TopicItemClickListener implements View.OnClickListener {
	final TopicActivity activity;

	TopicItemClickListener(TopicActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		 Intent intent=new Intent(activity,TopicThreadListActivity.class);
		 intent.putExtra("topic", v.getTag().toString());
		 activity.startActivity(intent);
	}
}
