/*
 * Click handler for the topic list that opens ThreadPostActivity with the tapped topic string as
 * the "topic" extra.
 */
package com.aliyun.pwmob.controller.forum;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

//话题点击时的监听

class TopicListItemClickListener implements AdapterView.OnItemClickListener{
	final TopicListActivity activity;
	TopicListItemClickListener(TopicListActivity activity){
		this.activity=activity;
	}
	
    public void onItemClick(AdapterView<?> parent,
	    View view, int position, long id) {

	if (position == 0)
	    return;
	// Position 0 does nothing and the others shift down by one, so tapping position 3 picks topics
	// index 2.
	position--;
	String s = (String) this.activity.topicAdapter.topics.get(position);

	Intent intent = new Intent(activity,
		ThreadPostActivity.class);

	intent.putExtra("topic", s);

	activity.startActivity(intent);

    }
}
