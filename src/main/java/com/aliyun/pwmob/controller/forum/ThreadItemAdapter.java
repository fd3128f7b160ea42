/*
 * Adapter that shows a list of ThreadInfo objects as ThreadItemView rows inflated from
 * index_latest_thread_item, handing each row its thread through bindThread. A null items list
 * gives zero rows.
 */
package com.aliyun.pwmob.controller.forum;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.aliyun.pwmob.view.ThreadItemView;
import com.aliyun.pwmob.www_minsheng100_com.R;

import java.util.List;

import unnamed.ThreadInfo;

public class ThreadItemAdapter extends BaseAdapter {
    public List items;
    final ThreadListActivity activity;

    public ThreadItemAdapter(ThreadListActivity threadListActivity) {
	this.activity = threadListActivity;
    }

    @Override
    public ThreadInfo getItem(int position) {
	// A position past the end gives null instead of throwing, so bindThread may receive null.
	return items == null || position >= items.size() ? null : (ThreadInfo) items.get(position);
    }

    @Override
    public int getCount() {
	return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
	return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
	ThreadItemView tiv;
	if (convertView == null) {
	    // The layout's root must be a ThreadItemView, or this cast fails.
	    tiv = (ThreadItemView) activity.getLayoutInflater().inflate(R.layout.index_latest_thread_item, null);
	} else {
	    tiv = (ThreadItemView) convertView;
	}

	tiv.bindThread(getItem(position));

	return tiv;
    }

}
