/*
 * Sends a reply within a conversation in the background. On success it clears the input and
 * appends a local copy of the reply to the conversation list instead of reloading the list.
 */
package com.aliyun.pwmob.controller.message;

import android.view.View;
import android.widget.Toast;

import com.aliyun.pwmob.AppState;

import unnamed.ApiException;
import unnamed.BackgroundTask;
import unnamed.MessageApi;
import unnamed.MessageEntry;
import unnamed.TimeUtils;

class MessageReplyTask extends BackgroundTask {
    final MessageInfoActivity activity;
    final String messageId;
    final String relationId;
    final String content;

    MessageReplyTask(MessageInfoActivity activity, View[] views,
	    String messageId, String relationId, String content) {
	super(views);
	this.activity = activity;
	this.messageId = messageId;
	this.relationId = relationId;
	this.content = content;
    }

    @Override
    public Object doWork() throws ApiException {

	MessageApi.reply(messageId, relationId, content);
	return null;
    }

    @Override
    public void onResult(boolean success, Object result) {
	activity.dismissProgress();
	if (success) {
	    Toast.makeText(activity, "站内信回复成功！", Toast.LENGTH_LONG).show();

	    // The input is cleared only on success, so a failed reply keeps its text.
	    activity.replyInput.setText("");
	    // 将刚发送的回复追加到列表中
	    MessageEntry message = new MessageEntry();
	    // The entry is built from the current user's details in AppState.user, not read back
	    // from the server.
	    message.setUserName(AppState.user.getUserName());
	    message.setContent(content);
	    message.setUserId(String.valueOf(AppState.user.getUserId()));
	    message.setAvatar(AppState.user.getAvatar());
	    message.setMine(true);
	    // Uses the activity's ids, which are the same ids that sendReply passed to this task.
	    message.setMessageId(activity.messageId);
	    message.setRelationId(activity.relationId);
	    // The timestamp is the local send time formatted relative to now, not a time from the
	    // server.
	    message.setTime(TimeUtils.formatRelativeTime(System
		    .currentTimeMillis()));
	    // Added at the end so it appears as the newest message; startIndex is left unchanged.
	    activity.messageAdapter.items.add(message);
	    activity.messageAdapter.notifyDataSetChanged();
	} else {
	    Toast.makeText(activity, "站内信回复失败！", Toast.LENGTH_LONG).show();
	}
    }

    @Override
    public void onStart() {
	activity.showProgress("正在发送...");
    }

}
