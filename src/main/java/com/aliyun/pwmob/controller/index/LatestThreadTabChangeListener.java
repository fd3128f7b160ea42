package com.aliyun.pwmob.controller.index;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.aliyun.pwmob.AppState;
import com.aliyun.pwmob.view.LoadMoreListView;

import java.util.ArrayList;

import unnamed.RefreshMode;

/**
 * RadioGroup.OnCheckedChangeListener for LatestThreadActivity's tab navigation.
 *
 * Shows the already loaded list of the selected tab, or starts
 * loadThreads(RefreshMode.refresh) when it is empty. Tabs 1 and 2 show the
 * login prompt when AppState.loggedIn is not set.
 */
class LatestThreadTabChangeListener implements RadioGroup.OnCheckedChangeListener
{
	final LatestThreadActivity activity;

	LatestThreadTabChangeListener(LatestThreadActivity activity)
	{
		super();
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId)
	{
		LoadMoreListView loadmorelistview = activity.listView;
		RadioButton radiobutton = (RadioButton)group.findViewById(checkedId);
		activity.titleCheck.setText(radiobutton.getText());
		// The button's tag holds the tab index as text, and it must parse as an integer.
		activity.currentTab = Integer.parseInt(radiobutton.getTag().toString());
		activity.titleCheck.setChecked(false);
		// Each switch first resets to the plain list, then the tab decides what to show.
		activity.tipView.setVisibility(View.GONE);
		activity.loginView.setVisibility(View.GONE);
		activity.addButton.setVisibility(View.GONE);
		activity.listView.setVisibility(View.VISIBLE);
		int j;
		switch (activity.currentTab)
		{
		case 0:
			if (activity.allItems == null)
				activity.allItems = new ArrayList();
			j = activity.allItems.size();
			if (j == 0)
			{
				activity.loadThreads(RefreshMode.refresh);
			} else
			{
				activity.adapter.items = activity.allItems;
				activity.adapter.notifyDataSetChanged();
				// Whole pages of 20 mean more may follow. Any other count ended on a short page, so
				// the footer is cleared as after that load.
				if (j % 20 == 0)
					loadmorelistview.stopLoading();
				else
					loadmorelistview.showRetry();
			}
			break;
		case 1:
			// Tabs 1 and 2 need AppState.loggedIn. Without it, the login prompt replaces the list
			// and nothing is loaded.
			if (!AppState.loggedIn)
			{
				activity.showLogin();
				break;
			}
			if (activity.latestItems == null)
				activity.latestItems = new ArrayList();
			j = activity.latestItems.size();
			if (j == 0)
			{
				activity.loadThreads(RefreshMode.refresh);
			} else
			{
				activity.adapter.items = activity.latestItems;
				activity.adapter.notifyDataSetChanged();
				if (j % 20 == 0)
					loadmorelistview.stopLoading();
				else
					loadmorelistview.showRetry();
			}
			break;
		case 2:
			if (!AppState.loggedIn)
			{
				activity.showLogin();
				break;
			}
			if (activity.followItems == null)
				activity.followItems = new ArrayList();
			j = activity.followItems.size();
			if (j == 0)
			{
				activity.loadThreads(RefreshMode.refresh);
			} else
			{
				activity.adapter.items = activity.followItems;
				activity.adapter.notifyDataSetChanged();
				if (j % 20 == 0)
					loadmorelistview.stopLoading();
				else
					loadmorelistview.showRetry();
			}
			break;
		default:
			break;
		}
		// Always scrolls back to the top, including after the login prompt is shown.
		loadmorelistview.setSelection(0);
	}
}
