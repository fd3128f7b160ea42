package com.aliyun.pwmob.controller.index;

import android.view.View;

import java.util.ArrayList;

import org.json.JSONException;

import unnamed.CacheUtils;
import unnamed.LoadTask;
import unnamed.RefreshMode;
import unnamed.ThreadApi;
import unnamed.ThreadInfo;
import unnamed.PageList;

/**
 * Load task for LatestImageActivity refresh, pull-to-refresh and load-more.
 *
 * Fetches image threads in pages of 20 and caches the first page under
 * "LatestImages".
 */
class LatestImageLoadTask extends LoadTask
{
	final LatestImageActivity activity;
	final RefreshMode loadType;
	int loadedCount;

	LatestImageLoadTask(LatestImageActivity activity, View[] views, RefreshMode mode)
	{
		super(views);
		this.activity = activity;
		loadedCount = 0;
		loadType = mode;
	}

	public void handleResult(boolean success, PageList threadlist)
	{
		// Refresh and pull replace the list, while down appends to the list already shown. This
		// runs on the UI thread, and only after a load that succeeded.
		if (success)
		{
			if (loadType == RefreshMode.refresh || loadType == RefreshMode.pullrefresh)
				activity.adapter.items = threadlist;
			else
				activity.adapter.items.addAll(threadlist);
		}
		activity.adapter.notifyDataSetChanged();
		// A failed refresh with nothing cached leaves items null, which getCount counts as empty.
		int i = activity.adapter.getCount();
		if (i == 0)
		{
			activity.listView.hideLoading();
		} else
		{
			// The end of the list is reached when the page held fewer than 20 entries (counted
			// before zero-id entries were dropped) or the list size equals the server total.
			// Otherwise the last thread id becomes the next paging cursor.
			if (loadedCount < 20 || i == threadlist.getTotal())
			{
				activity.listView.showRetry();
			} else
			{
				activity.lastThreadId = ((ThreadInfo)threadlist.get(threadlist.size() - 1)).getThreadId();
				activity.listView.stopLoading();
			}
		}
		if (loadType == RefreshMode.refresh)
		{
			activity.hideProgress();
			return;
		}
		if (loadType == RefreshMode.pullrefresh)
		{
			activity.listView.onRefreshComplete();
			return;
		} else
		{
			return;
		}
	}

	@Override
	public void onResult(boolean success, Object result)
	{
		handleResult(success, (PageList)result);
	}

	@Override
	public void onPreLoad()
	{
		super.onPreLoad();
		if (loadType == RefreshMode.refresh)
		{
			activity.showProgress();
			// Refresh restarts from position 0 and shows the cached first page while the request
			// runs.
			activity.lastThreadId = 0;
			activity.adapter.items = (ArrayList)CacheUtils.read("LatestImages");
			activity.adapter.notifyDataSetChanged();
		} else
		{
			if (loadType == RefreshMode.pullrefresh)
			{
				activity.lastThreadId = 0;
				return;
			}
			if (loadType == RefreshMode.down)
			{
				activity.listView.startLoading();
				return;
			}
		}
	}

	@Override
	public PageList load()
		throws JSONException
	{
		PageList threadlist = ThreadApi.getImageThreads(activity.lastThreadId, 20, 65);
		// This is counted before filtering, so dropped zero-id entries can't make a full page look
		// like the last one.
		loadedCount = threadlist.size();
		// drop entries whose thread id is 0
		int i = 0;
		while (i < threadlist.size())
		{
			if (((ThreadInfo)threadlist.get(i)).getThreadId() == 0)
			{
				threadlist.remove(i);
				continue;
			}
			i++;
		}
		// Refresh and pull re-cache the first page. handleResult puts the page in the list.
		if (loadType == RefreshMode.refresh || loadType == RefreshMode.pullrefresh)
			CacheUtils.save(threadlist, "LatestImages");
		return threadlist;
	}
}
