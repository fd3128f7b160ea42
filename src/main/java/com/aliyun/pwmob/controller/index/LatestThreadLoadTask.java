package com.aliyun.pwmob.controller.index;

import android.view.Gravity;
import android.view.View;

import com.aliyun.pwmob.www_minsheng100_com.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import unnamed.CacheUtils;
import unnamed.LoadTask;
import unnamed.RefreshMode;
import unnamed.ThreadApi;
import unnamed.ThreadInfo;

/**
 * Load task for LatestThreadActivity thread loading (refresh / pull / down).
 *
 * Loads the current tab's threads in pages of 20, updates the per-tab list
 * and stores the paging position in lastThreadIds. The first page of each tab is
 * cached under "LatestPosts" followed by the tab index.
 */
class LatestThreadLoadTask extends LoadTask
{
	final LatestThreadActivity activity;
	final RefreshMode loadType;
	private int lastSize;
	private List tabItems;

	LatestThreadLoadTask(LatestThreadActivity activity, View[] views, RefreshMode mode)
	{
		super(views);
		this.activity = activity;
		lastSize = 0;
		loadType = mode;
	}

	@Override
	public void onResult(boolean success, Object result)
	{
		handleResult(success, (List)result);
	}

	public synchronized void handleResult(boolean success, List list)
	{
		// On a failed load, only the progress or pull indicator is cleared. The list is left as it
		// was.
		if (success)
		{
			// The page goes into the loaded tab's list here, on the UI thread. Refresh and pull
			// replace the list, while down appends to it.
			if (loadType == RefreshMode.refresh || loadType == RefreshMode.pullrefresh)
				tabItems.clear();
			tabItems.addAll(list);
			activity.adapter.items = tabItems;
			lastSize = tabItems.size();
			activity.listView.setVisibility(View.VISIBLE);
			activity.tipView.setVisibility(View.GONE);
			activity.addButton.setVisibility(View.GONE);
			activity.addButton.setGravity(Gravity.CENTER);
			activity.adapter.notifyDataSetChanged();
			int i = list.size();
			// lastSize is the tab's total item count with this page. Zero means the tab has no
			// threads. Tab 0 shows a message; tabs 1 and 2 show a tip image, and only tab 1 shows
			// the add button.
			if (lastSize == 0)
			{
				switch (activity.currentTab)
				{
				case 0:
					activity.listView.setVisibility(View.VISIBLE);
					activity.listView.showMessage(activity.getResources().getString(R.string.nodata));
					break;
				case 1:
					activity.listView.setVisibility(View.GONE);
					activity.tipView.setVisibility(View.VISIBLE);
					activity.addButton.setVisibility(View.VISIBLE);
					activity.tipView.setImageResource(R.drawable.tip1);
					break;
				case 2:
					activity.listView.setVisibility(View.GONE);
					activity.tipView.setVisibility(View.VISIBLE);
					activity.tipView.setImageResource(R.drawable.tip2);
					break;
				default:
					break;
				}
			} else
			if (i < 20)
			{
				// The cursor still moves to this page's last thread, so a later down request
				// fetches nothing already shown.
				if (i > 0)
					activity.lastThreadIds[activity.currentTab] = ((ThreadInfo)list.get(i - 1)).getThreadId();
				activity.listView.showRetry();
			} else
			{
				activity.lastThreadIds[activity.currentTab] = ((ThreadInfo)list.get(i - 1)).getThreadId();
				activity.listView.stopLoading();
			}
		}
		if (loadType == RefreshMode.refresh)
		{
			activity.hideProgress();
			return;
		}
		if (loadType == RefreshMode.pullrefresh)
			activity.listView.onRefreshComplete();
		return;
	}

	@Override
	public void onPreLoad()
	{
		super.onPreLoad();
		if (loadType == RefreshMode.refresh || loadType == RefreshMode.pullrefresh)
		{
			if (loadType == RefreshMode.refresh)
			{
				activity.showProgress();
				activity.adapter.items = (ArrayList)CacheUtils.read("LatestPosts" + activity.currentTab);
				activity.adapter.notifyDataSetChanged();
			}
			// Refresh and pull restart the tab from position 0. Refresh also shows the cached
			// first page meanwhile.
			activity.lastThreadIds[activity.currentTab] = 0;
			activity.listView.showRetry();
			return;
		}
		if (loadType == RefreshMode.down)
			activity.listView.startLoading();
	}

	@Override
	public List load()
		throws JSONException
	{
		ArrayList arraylist = null;
		// Each tab keeps its own list, cursor and cache key. Refresh and pull rewrite the cache;
		// handleResult puts the page in the tab's list.
		switch (activity.currentTab)
		{
		case 0:
			arraylist = ThreadApi.getAllThreads(activity.lastThreadIds[0], 20);
			if (loadType == RefreshMode.refresh || loadType == RefreshMode.pullrefresh)
				CacheUtils.save(arraylist, "LatestPosts0");
			tabItems = activity.allItems;
			break;
		case 1:
			arraylist = ThreadApi.getLatestThreads(activity.lastThreadIds[1], 20);
			if (loadType == RefreshMode.refresh || loadType == RefreshMode.pullrefresh)
				CacheUtils.save(arraylist, "LatestPosts1");
			tabItems = activity.latestItems;
			break;
		case 2:
			arraylist = ThreadApi.getFollowThreads(activity.lastThreadIds[2], 20);
			if (loadType == RefreshMode.refresh || loadType == RefreshMode.pullrefresh)
				CacheUtils.save(arraylist, "LatestPosts2");
			tabItems = activity.followItems;
			break;
		default:
			break;
		}
		return arraylist;
	}
}
