/*
 * Pull-to-refresh completion handler that reloads the topic list in pull-refresh mode.
 */
package com.aliyun.pwmob.controller.forum;

import unnamed.RefreshMode;

import com.aliyun.pwmob.view.OnCompleteListener;

//下拉刷新监听
class TopicListRefreshListener implements OnCompleteListener{
	final TopicListActivity activity;
	
	TopicListRefreshListener(TopicListActivity activity){
		this.activity=activity;
	}
	
    public void onComplete() {
	this.activity.loadTopics(RefreshMode.pullrefresh);

    }
}
