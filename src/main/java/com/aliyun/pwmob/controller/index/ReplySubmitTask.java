/*
 * Posts a reply to the thread shown in ThreadReplyListActivity. On success it appends a locally
 * built Reply to the list rather than reloading it, using the signed-in AppState user and a
 * relative time for now. The view then scrolls to the new reply, the input panel closes and the
 * quick-reply button returns. The loading overlay is hidden whether or not the post succeeded.
 */
package com.aliyun.pwmob.controller.index;

import android.view.View;

import com.aliyun.pwmob.AppState;
import com.aliyun.pwmob.www_minsheng100_com.R;

import unnamed.ApiClient;
import unnamed.LoadTask;
import unnamed.Reply;
import unnamed.TimeUtils;

class ReplySubmitTask extends LoadTask {
	private final String content;
	final ThreadReplyListActivity activity;
	
	ReplySubmitTask(ThreadReplyListActivity activity, View[] controls, String content) 
	{
		super(controls);
		this.activity = activity;
		this.content = content;
	}

	@Override
	public Object loadData(){
		ApiClient.postReply(activity.threadId, content);
		// No data is returned, because onLoaded builds the reply from content and local state.
		return null;
	}

	@Override
	public void onStart() {
		activity.showLoading("正在发送数据");
	}
	
	@Override
	public void onLoaded(boolean result, Object data){
		if (result) {

			Reply reply = new Reply();
			reply.setAuthorId(AppState.user.getUid());
			reply.setAuthorName(AppState.user.getUserName());
			reply.setContent(content);
			// The floor is the next one after the rows shown, so 12 rows give floor 13.
			reply.setFloor(activity.adapter.getCount()+1);
			reply.setPostTime(TimeUtils.formatRelativeTime(System.currentTimeMillis()));
			
            activity.listView.showRetry();
			activity.adapter.items.add(reply);
			activity.adapter.notifyDataSetChanged();
			// Scrolls to the last adapter row, which is the reply just added.
			activity.listView.setSelection(activity.adapter.getCount() - 1);
			
			
			activity.showToast(R.string.reply_success);
			activity.fastReplyButton.setVisibility(View.VISIBLE);
			activity.inputLayout.setVisibility(View.GONE);
			activity.hideSoftInput(activity.replyInput);
		} 
		
		activity.hideLoading();
	}
	


}
