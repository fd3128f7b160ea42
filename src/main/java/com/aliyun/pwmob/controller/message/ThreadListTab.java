package com.aliyun.pwmob.controller.message;

import android.content.Intent;
import android.view.View;

import com.aliyun.pwmob.controller.forum.ThreadInfoActivity;
import com.aliyun.pwmob.view.ThreadItemView;

import java.util.ArrayList;

import org.json.JSONException;

import unnamed.RefreshMode;
import unnamed.ThreadApi;
import unnamed.ThreadInfo;

/**
 * Tab 1 lists threads, paged by thread id.
 */
class ThreadListTab extends BaseListTab {
	ThreadListTab(MessageListActivity activity) {
		super(activity);
	}

	@Override
	public synchronized View getItemView(int position, View convertView) {
		ThreadItemView resultView;
		// Tag "1" marks rows inflated for this tab; a recycled row from another tab is replaced.
		if (convertView == null || !convertView.getTag().equals("1")) {
			resultView = ThreadItemView.inflateLatestThread(activity);
			resultView.setTag("1");
		} else {
			resultView = (ThreadItemView) convertView;
		}
		resultView.bindThread((ThreadInfo) items.get(position));
		return resultView;
	}

	@Override
	public ArrayList fetchPage(RefreshMode loadType) throws JSONException {
		return ThreadApi.getThreads(lastId, 20);
	}

	@Override
	public void updateLastId() {
		// The cursor is the tid of the last loaded thread, or 0 when nothing is loaded.
		if (items != null && items.size() > 0) {
			lastId = ((ThreadInfo) items.get(items.size() - 1)).getTid();
		} else {
			lastId = 0;
		}
	}

	@Override
	public void onItemClick(int position) {
		Intent intent = new Intent(activity, ThreadInfoActivity.class);
		// Position includes list headers, so they are subtracted before indexing items.
		ThreadInfo info = (ThreadInfo) items.get(position - activity.listView.getHeaderViewsCount());
		intent.putExtra("threadinfo", info);
		activity.startActivity(intent);
	}
}
