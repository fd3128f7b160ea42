package com.aliyun.pwmob.controller.index;

import android.view.View;

import com.aliyun.pwmob.www_minsheng100_com.R;

import org.json.JSONException;

import unnamed.ApiClient;
import unnamed.CacheUtils;
import unnamed.LoadTask;
import unnamed.PageList;
import unnamed.RefreshMode;
import unnamed.Reply;

/**
 * Loads one page of up to 20 replies for activity.threadId. loadType decides whether the page
 * replaces the list or is appended to it.
 */
class ThreadReplyListLoader extends LoadTask {
	final ThreadReplyListActivity activity;
	final RefreshMode loadType;
	
	ThreadReplyListLoader(ThreadReplyListActivity activity, View[] controls, RefreshMode type) 
	{
		super(controls);
		this.activity = activity;
		this.loadType = type;
	}

	public void onLoaded(boolean result, PageList data) {
		if (result){
			// Refreshes replace the list and down appends the page to it, here on the UI thread.
			if(loadType == RefreshMode.refresh || loadType == RefreshMode.pullrefresh)
				activity.adapter.items = data;
			else
				// Appending assumes an earlier refresh already put a list in items.
				activity.adapter.items.addAll(data);
			activity.adapter.notifyDataSetChanged();
			int size = data.size();
			int count = activity.adapter.items.size();
			if(count == 0){
				activity.listView.showMessage(activity.getResources().getString(R.string.nodata));
			}else if (size < 20 || count == data.getTotal()) {
				// The cursor still moves to this page's last entry, so a later down request
				// fetches nothing already shown.
				if (size > 0)
					activity.lastReplyId = ((Reply)data.get(size - 1)).getReplyId();
				activity.listView.showRetry();
			} else{
				// The last reply's id becomes the cursor sent as lastReplyId on the next request.
				Reply newest = (Reply)data.get(size - 1);
				activity.lastReplyId = newest.getReplyId();
				activity.listView.stopLoading();
			}
		}
		if(loadType == RefreshMode.refresh){
			activity.hideLoading();
			
		}
		else if(loadType == RefreshMode.pullrefresh)
			activity.listView.onRefreshComplete();
	}

	@Override
	public void onLoaded(boolean result, Object data) {
		onLoaded(result, (PageList) data);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		if(loadType == RefreshMode.refresh || loadType == RefreshMode.pullrefresh){
			if(loadType == RefreshMode.refresh){
				activity.showLoading();
				// A full refresh first shows this thread's cached page while the network request
				// runs.
				activity.adapter.items = (PageList)CacheUtils.read(activity.threadId + "ThreadReplyList");
				activity.adapter.notifyDataSetChanged();
			}
			// Both refresh modes restart from cursor 0.
			activity.lastReplyId = 0;
		}
        else if (RefreshMode.down == loadType)
            activity.listView.startLoading();
	};

	@Override
	public PageList loadData() throws JSONException {
		PageList data = ApiClient.getReplies(activity.threadId, 1, activity.lastReplyId, 20);
		
		if(loadType == RefreshMode.refresh || loadType == RefreshMode.pullrefresh){
			// Only refreshes update the per-thread cache. onLoaded puts the page in the list.
			CacheUtils.save(data, activity.threadId + "ThreadReplyList");
		}
			
		return data;
	}

}
