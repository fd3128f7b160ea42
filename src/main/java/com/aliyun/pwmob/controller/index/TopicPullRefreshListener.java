package com.aliyun.pwmob.controller.index;

import com.aliyun.pwmob.view.OnCompleteListener;

import unnamed.RefreshMode;

class TopicPullRefreshListener implements OnCompleteListener{

	final TopicThreadListActivity activity;
	
	TopicPullRefreshListener(TopicThreadListActivity activity){
		this.activity = activity;
	}

	@Override
	public void onComplete() {
		// Pull-to-refresh reloads topic threads from the start, since that mode resets lastThreadId
		// to 0.
		activity.loadTopicThreads(RefreshMode.pullrefresh);
	}
 }
