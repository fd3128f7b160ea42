/*
 * Fills the focus header with one featured thread, showing its title and image. On refresh,
 * onStart first paints the cached item. loadData then fetches the featured thread and stores it in
 * activity.threadInfo and the cache. onLoaded paints it and enables the header.
 */
package com.aliyun.pwmob.controller.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aliyun.pwmob.AppState;
import com.aliyun.pwmob.www_minsheng100_com.R;

import unnamed.ApiClient;
import unnamed.CacheUtils;
import unnamed.LoadTask;
import unnamed.RefreshMode;
import unnamed.ThreadItem;

class FocusTopLoader extends LoadTask {
	final FocusActivity activity;
	TextView titleView;
	ImageView imageView;
	final RefreshMode loadType;


	FocusTopLoader(FocusActivity activity, View[] controls, RefreshMode type) 
	{
		super(controls);
		this.activity = activity;
		this.loadType = type;
		titleView = (TextView)activity.headerView.findViewById(R.id.focus_top_title);
		imageView = (ImageView)activity.headerView.findViewById(R.id.focus_top_img);
	}


	/**
	 * An empty or null title hides the title view. A null item hides only the title and leaves the
	 * image and the header's enabled state as they were.
	 */
	public synchronized void onLoaded(boolean result, ThreadItem data) {
		
		if (result){
			if(data != null){
				String title = data.getTitle();
				if(title != null && title.length() > 0){
					titleView.setVisibility(View.VISIBLE);
					titleView.setText(title);
				}else{
					titleView.setVisibility(View.GONE);
				}
				AppState.getFocusTopCache().displayImage(data.getImageUrl(), imageView);
				// The header is enabled only after a successful load that returned an item.
				activity.headerView.setEnabled(true);
			}
			else{
				titleView.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void onLoaded(boolean result, Object data){
		onLoaded(result, (ThreadItem)data);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		if(RefreshMode.refresh == loadType){
			activity.showLoading();
			
			ThreadItem topItem = (ThreadItem)CacheUtils.read("focusTopThread");
	    	if(topItem != null){
	    		String title = topItem.getTitle();
				if(title != null && title.length() > 0){
					titleView.setVisibility(View.VISIBLE);
					titleView.setText(title);
				}else{
					titleView.setVisibility(View.GONE);
				}
				AppState.getFocusTopCache().displayImage(topItem.getImageUrl(), imageView);
				// The header opens the thread it shows, even before the network load ends.
				activity.threadInfo = topItem;
	    	}
		}
	};

	@Override
	public ThreadItem loadData() {
    		// This replaces the cached item that onStart placed in activity.threadInfo. The cache
    		// is written with whatever getFocusTop returns.
    		activity.threadInfo = ApiClient.getFocusTop();
    		CacheUtils.save(activity.threadInfo, "focusTopThread");
		return activity.threadInfo;
	}



}
