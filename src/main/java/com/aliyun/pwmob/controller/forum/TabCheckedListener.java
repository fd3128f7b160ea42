/*
 * Switches the thread page between its three post tabs. The tab index comes from the checked
 * button's tag, and each index has its own cached list and a flag in tabEnabled. It records the
 * selection, updates the title and collapses the tab bar. It then either triggers a fresh load or
 * swaps the cached list into the shared adapter, and finally scrolls to the top.
 */
package com.aliyun.pwmob.controller.forum;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.ArrayList;

import unnamed.Post;
import unnamed.RefreshMode;

class TabCheckedListener implements RadioGroup.OnCheckedChangeListener {

	final ThreadInfoActivity activity;

	TabCheckedListener(ThreadInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		RadioButton button = (RadioButton) group.findViewById(checkedId);
		// The tag must be an integer string; tags 0 to 2 match a case below, and 3 returns early.
		int index = Integer.parseInt(button.getTag().toString());
		// Tag 3 opens the gallery and leaves the selected tab, the title and the list unchanged.
		if (index == 3) {
			return;
		}
		activity.selectedIndex = index;
		activity.forumTitleBox.setText(button.getText());
		activity.collapseTabs();
		int childrenCount;
		switch (activity.selectedIndex) {
		case 0:
			// Tabs 0 and 1 show every child of the header layout; tab 2 hides them.
			childrenCount = activity.headerLayout.getChildCount();
			for (int i = 0; i < childrenCount; i++) {
				activity.headerLayout.getChildAt(i).setVisibility(View.VISIBLE);
			}
			// Each cached list is created lazily, so the size check below never sees null.
			if (activity.postItems == null) {
				activity.postItems = new ArrayList<Post>();
			}
			childrenCount = activity.postItems.size();
			// A tab that was never opened, or whose cache is empty, is marked enabled and loaded
			// from scratch instead of being shown.
			if (activity.tabEnabled[0] == false || childrenCount == 0) {
				activity.tabEnabled[0] = true;
				activity.loadPosts(RefreshMode.refresh);
			} else {
				activity.adapter.threads = activity.postItems;
				activity.adapter.notifyDataSetChanged();
				// Load more is offered only when the cache holds exactly 10 posts; for example, 7
				// cached posts disable it.
				if (childrenCount == 10) {
					activity.threadListView.enableLoadMore();
				} else {
					activity.threadListView.disableLoadMore();
				}
			}
			break;

		case 1:
			childrenCount = activity.headerLayout.getChildCount();
			for (int i = 0; i < childrenCount; i++) {
				activity.headerLayout.getChildAt(i).setVisibility(View.VISIBLE);
			}
			if (activity.imageItems == null) {
				activity.imageItems = new ArrayList<Post>();
			}
			childrenCount = activity.imageItems.size();
			if (activity.tabEnabled[1] == false || childrenCount == 0) {
				activity.tabEnabled[1] = true;
				activity.loadPosts(RefreshMode.refresh);
			} else {
				activity.adapter.threads = activity.imageItems;
				activity.adapter.notifyDataSetChanged();
				if (childrenCount == 10) {
					activity.threadListView.enableLoadMore();
				} else {
					activity.threadListView.disableLoadMore();
				}
			}
			break;

		case 2:
			childrenCount = activity.headerLayout.getChildCount();
			for (int i = 0; i < childrenCount; i++) {
				activity.headerLayout.getChildAt(i).setVisibility(View.GONE);
			}
			if (activity.pendingItems == null) {
				activity.pendingItems = new ArrayList<Post>();
			}
			childrenCount = activity.pendingItems.size();
			if (activity.tabEnabled[2] == false || childrenCount == 0) {
				activity.tabEnabled[2] = true;
				activity.loadPosts(RefreshMode.refresh);
			} else {
				activity.adapter.threads = activity.pendingItems;
				activity.adapter.notifyDataSetChanged();
				if (childrenCount == 10) {
					activity.threadListView.enableLoadMore();
				} else {
					activity.threadListView.disableLoadMore();
				}
			}
			break;
		}
		// Every handled tab switch starts at the top of the list.
		activity.threadListView.setSelection(0);
	}
}
