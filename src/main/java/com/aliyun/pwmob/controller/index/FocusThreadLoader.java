/*
 * Loads focus threads ten per page into FocusActivity's adapter and drives the list footer.
 * onStart runs first: refresh shows the cached list under a loading indicator, refresh and
 * pullrefresh reset activity.page to 1, and down starts the footer spinner. loadData fetches the
 * page for activity.page and caches it in refresh modes. onLoaded then replaces the items (refresh
 * modes) or appends them (down), advances page when more may follow, and ends the matching
 * indicator.
 */
package com.aliyun.pwmob.controller.index;

import android.view.View;

import com.aliyun.pwmob.www_minsheng100_com.R;

import java.util.ArrayList;

import org.json.JSONException;

import unnamed.ApiClient;
import unnamed.CacheUtils;
import unnamed.LoadTask;
import unnamed.PageList;
import unnamed.RefreshMode;
import unnamed.ThreadItem;

class FocusThreadLoader extends LoadTask {
	final FocusActivity activity;
	final RefreshMode loadType;

	FocusThreadLoader(FocusActivity activity, View[] controls, RefreshMode type) {
		super(controls);
		this.activity = activity;
		this.loadType = type;
	}

	public synchronized void onLoaded(boolean result, PageList data) {
		if (result) {
			if (activity.adapter.items == null) {
				activity.adapter.items = new ArrayList<ThreadItem>();
			}
			synchronized (activity.adapter.items) {
				if (this.loadType == RefreshMode.refresh
						|| this.loadType == RefreshMode.pullrefresh) {
					activity.adapter.items = data;
				} else {
					activity.adapter.items.addAll(data);
				}
				activity.adapter.notifyDataSetChanged();
			}

			// Worked example with a total of 25: page 1 brings count to 10 and page becomes 2, and
			// page 2 brings it to 20 and page becomes 3. Page 3 returns 5, under 10, so retry is
			// shown and paging stops.
			int size = data.size();
			int count = activity.adapter.items.size();
			// If the list is empty after the merge, the no-data message shows. A short page of 1
			// to 9 items, or reaching the server total, ends paging with retry shown. Otherwise
			// page moves on for the next down load.
			if (count == 0) {
				activity.listView.showRetry();
				activity.listView.showMessage(activity.getResources().getString(
						R.string.nodata));
			} else if ((size > 0 && size < 10)
					|| count == data.getTotal()) {
				activity.listView.showRetry();
			} else {
				activity.page++;
				activity.listView.stopLoading();
			}
		}

		// These indicators end even when result is false, so a failed refresh or pull-refresh does
		// not leave its spinner up.
		if (this.loadType == RefreshMode.refresh){
			activity.hideLoading();
		}
		else if (this.loadType == RefreshMode.pullrefresh)
			activity.listView.onRefreshComplete();
	}

	@Override
	public void onLoaded(boolean result, Object data) {
		onLoaded(result, (PageList) data);
	}

	@Override
	public void onStart() {
		if (this.loadType == RefreshMode.refresh
				|| this.loadType == RefreshMode.pullrefresh) {
			if (this.loadType == RefreshMode.refresh){
				activity.showLoading();
				activity.adapter.items = (PageList) CacheUtils
						.read("FocusThreadList");
				activity.adapter.notifyDataSetChanged();
			}
			activity.page = 1;
		} else if (this.loadType == RefreshMode.down) {
			activity.listView.startLoading();
		}
	}

	@Override
	public PageList loadData() throws JSONException {
		PageList data = ApiClient.getFocusThreads(activity.page,
				10);
		if (RefreshMode.refresh == loadType || RefreshMode.pullrefresh == loadType) {
			CacheUtils.save(data, "FocusThreadList");
		}
		return data;
	}

}
