package com.aliyun.pwmob.controller.message;

import android.view.View;

import java.util.ArrayList;

import org.json.JSONException;

import unnamed.RefreshMode;

/**
 * 消息页面各tab基类
 * 
 */
public abstract class BaseListTab {
	/**
	 * Paging cursor passed to fetchPage. It is 0 after a refresh or when no items are loaded.
	 */
	public int lastId;
	public boolean hasMore;
	/**
	 * Null means not loaded yet. Callers treat null and empty alike and fetch again.
	 */
	public ArrayList items;
	final MessageListActivity activity;

	public BaseListTab(MessageListActivity activity) {
		this.activity = activity;
	}

	public abstract View getItemView(int position, View convertView);

	public abstract ArrayList fetchPage(RefreshMode loadType) throws JSONException;

	public abstract void updateLastId();

	public abstract void onItemClick(int position);

}
