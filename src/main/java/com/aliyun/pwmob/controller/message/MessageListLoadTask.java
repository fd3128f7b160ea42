/*
 * Loads one page of 20 conversation entries, starting at activity.startIndex, into
 * MessageInfoActivity's adapter. After a full page, it sets startIndex for the next page from the
 * last entry.
 */
package com.aliyun.pwmob.controller.message;

import android.view.View;

import java.util.List;

import org.json.JSONException;

import unnamed.BackgroundTask;
import unnamed.MessageApi;
import unnamed.MessageEntry;
import unnamed.RefreshMode;

class MessageListLoadTask extends BackgroundTask {
    final MessageInfoActivity activity;
    final RefreshMode loadType;

    MessageListLoadTask(MessageInfoActivity activity, View[] views,
	    RefreshMode loadType) {
	super(views);
	this.activity = activity;
	this.loadType = loadType;
    }

    @Override
    public void onResult(boolean success, Object result) {
	handleResult(success, (List) result);

    }

    public void handleResult(boolean success, List page) {
	if (success) {
	    synchronized (activity.messageAdapter) {
		// Refresh replaces the list and the other modes append to it. All of this happens under
		// the adapter lock shared with the scroll-to-end click.
		if (loadType.equals(RefreshMode.refresh)) {

		    activity.messageAdapter.items.clear();
		}
		activity.messageAdapter.items.addAll(page);
		activity.messageAdapter.notifyDataSetChanged();
		activity.dismissProgress();
	    }
	    if (page.size() <= 0)
		return;
	    // A short page, say 12 entries, means the end was reached, so the footer shows retry. A
	    // full page instead takes the 20th entry's start index for the next down load. An empty
	    // page leaves the footer unchanged.
	    if (page.size() < 20)
		activity.messageList.showRetry();
	    else{
		activity.startIndex = ((MessageEntry) page.get(19)).getStartIndex();
		activity.messageList.stopLoading();
	    }
	}
    }

    @Override
    public void onStart() {
	if (this.loadType.equals(RefreshMode.refresh)) {
	    
	    activity.startIndex = "0";
	    activity.showLoading();
	    return;
	}
	if (loadType == RefreshMode.down) {
	    activity.messageList.startLoading();
	    return;
	}
    }

    @Override
    public List doWork() throws JSONException {
	return MessageApi.getMessages(this.activity.messageId, this.activity.relationId,
		Integer.valueOf(activity.startIndex), 20);
    }

}
