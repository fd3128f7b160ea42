/*
 * Backs the focus list with ThreadItem objects that FocusThreadLoader replaces or extends. Each
 * row is a ThreadItemView bound in focus style, and a null list reads as zero rows.
 */
package com.aliyun.pwmob.controller.index;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.aliyun.pwmob.view.ThreadItemView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ThreadItem;

class FocusThreadAdapter extends BaseAdapter {
	final FocusActivity activity;
	/**
	 * Raw list of ThreadItem. Loaders may swap it for a PageList, so it does not stay the
	 * ArrayList made in the constructor.
	 */
	List items;

	FocusThreadAdapter(FocusActivity activity){
		this.activity = activity;
		items = new ArrayList();
	}

	@Override
	public ThreadItem getItem(int position) {
		return this.items == null ? null : (ThreadItem) items.get(position);
	}

	@Override
	public int getCount() {
		return this.items == null ? 0 : items.size();
	}

	@Override
	public long getItemId(int position){
		return position;
	}

	@Override
	public View getView(int pos, View view, ViewGroup parent) {
		
		ThreadItemView itemView = null;
		// A row offered for recycling is rebound as it is; only a missing view is inflated.
		if (view == null){
			itemView = ThreadItemView.inflateFocus(activity);
		} else {
			itemView = (ThreadItemView) view;
		}
		
		itemView.bindFocus(getItem(pos));
		return itemView;
	}

}
