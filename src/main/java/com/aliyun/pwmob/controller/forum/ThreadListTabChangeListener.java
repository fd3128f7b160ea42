/*
 * Tab-change handler for the thread list. It copies the chosen tab's label into the title
 * checkbox, collapses the tabs, then points the one shared list view at that tab's adapter. An
 * adapter loads data only while its items are still null; after that, switching back reuses the
 * cached rows without a request.
 */
package com.aliyun.pwmob.controller.forum;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.aliyun.pwmob.www_minsheng100_com.R;

import unnamed.RefreshMode;

// 当选项卡改变的时候，进行的工作是，改变控制的数据列表
class ThreadListTabChangeListener implements RadioGroup.OnCheckedChangeListener {
    final ThreadListActivity activity;

    ThreadListTabChangeListener(ThreadListActivity activity) {
	this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
	RadioButton rb = (RadioButton) group.findViewById(checkedId);
	activity.toolTitleCheckBox.setText(rb.getText());
	activity.collapseTabs();
	switch (checkedId) {
	case R.id.ordinary_thread:
	    // 设置显示的列表

	    activity.listView.showRetry();

	    // Null items means nothing has loaded yet, so a fresh refresh runs; with 20 or more cached
	    // threads stopLoading is called instead, and 1 to 19 cached threads trigger neither.
	    if (this.activity.adapter.items == null) {
		this.activity.loadData(RefreshMode.refresh);
	    } else if (this.activity.adapter.items.size() >= 20)
		activity.listView.stopLoading();
	    // Swapping the adapter on the same list view and then notifying redraws the rows already
	    // held in memory.
	    activity.listView.setLoadAdapter(activity.adapter);
	    activity.adapter.notifyDataSetChanged();
	    break;
	case R.id.top_thread:
	    activity.listView.showRetry();
	    if (this.activity.topThreadAdapter.items == null) {
		this.activity.loadTopThreads(RefreshMode.refresh);
	    }
	    activity.listView.setLoadAdapter(activity.topThreadAdapter);

	    activity.topThreadAdapter.notifyDataSetChanged();
	    break;
	case R.id.sub_thread:
	    activity.listView.showRetry();
	    if (this.activity.subForumAdapter.items == null) {
		this.activity.loadSubForums(RefreshMode.refresh);
	    }

	    activity.listView.setLoadAdapter(activity.subForumAdapter);

	    activity.subForumAdapter.notifyDataSetChanged();
	    break;
	}
    }
}
