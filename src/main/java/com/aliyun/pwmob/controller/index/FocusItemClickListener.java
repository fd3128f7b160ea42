/*
 * Opens the thread detail screen for a tapped row of the focus list, passing its ThreadItem as the
 * "threadinfo" extra.
 */
package com.aliyun.pwmob.controller.index;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.aliyun.pwmob.controller.forum.ThreadInfoActivity;

import unnamed.ThreadItem;

class FocusItemClickListener implements AdapterView.OnItemClickListener {
	final FocusActivity activity;
	int headerCount;
	
	FocusItemClickListener(FocusActivity activity) {
		this.activity = activity;
		// The header count is read once here, so headers added after this listener is built are
		// not subtracted.
		this.headerCount = activity.listView.getHeaderViewsCount();
	}

	@Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
    	// List positions count header rows first; with one header, position 1 maps to adapter item
    	// 0.
    	ThreadItem entity = activity.adapter.getItem(position - headerCount);
    	Intent intent=new Intent(activity,ThreadInfoActivity.class);
    	intent.putExtra("threadinfo", entity);
    	activity.startActivity(intent);
    }
}
