/*
 * Builds the index screen as an ActivityGroup. For each plugin tab it picks an Intent and starts
 * it as a hosted activity, whose window becomes a ViewPager page. It also adds a label to the tab
 * bar. Tapping a label moves the pager, and IndexPageChangeListener follows page changes through
 * the same LocalActivityManager.
 */
package com.aliyun.pwmob.controller.index;

import android.app.ActivityGroup;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.aliyun.pwmob.AppState;
import com.aliyun.pwmob.SiteConfig;
import com.aliyun.pwmob.www_minsheng100_com.R;

import unnamed.PluginTab;

// The index tab: one pager page per index page of the plugin list, each page a hosted activity.
public class IndexActivity extends ActivityGroup implements View.OnClickListener {
	PluginTab[] tabs;
	Intent[] intents;
	int currentTab;
	ViewPager viewPager;
	LinearLayout tabBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.index);
		tabBar = (LinearLayout) findViewById(R.id.llayout);
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		tabs = AppState.pluginManager.getTab(getIntent().getStringExtra("plugin")).getTabs();
		intents = new Intent[tabs.length];
		List pages = new ArrayList();
		for (int i = 0; i < tabs.length; i++) {
			// ActionTypeMap.caseIndex turns the tab type's ordinal into a case. Case 1 uses the
			// tab's own content Intent; case 3 opens IndexWebActivity on SiteConfig.url.
			switch (ActionTypeMap.caseIndex[tabs[i].getType().ordinal()]) {
			case 1:
				intents[i] = tabs[i].getContent(this);
				break;
			case 3:
				intents[i] = new Intent(this, IndexWebActivity.class).putExtra("url", SiteConfig.url);
				break;
			}
			// The tab's activity id keys the hosted activity in the LocalActivityManager.
			pages.add(getLocalActivityManager().startActivity(tabs[i].getActivityId(), intents[i]).getDecorView());
			TextView tab = new TextView(this);
			tab.setText(tabs[i].getTitle());
			tab.setGravity(Gravity.CENTER);
			tab.setPadding(0, 12, 0, 12);
			tab.setOnClickListener(this);
			// Width 0 with weight 1 splits the bar evenly, so three tabs each get a third.
			tabBar.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		}
		viewPager.setAdapter(new IndexPagerAdapter(this, pages));
		IndexPageChangeListener listener = new IndexPageChangeListener(this, getLocalActivityManager());
		viewPager.setOnPageChangeListener(listener);
		// ViewPager does not report its first page to the listener, so page 0 is selected by hand.
		listener.onPageSelected(0);
	}

	@Override
	public void onClick(View v) {
		// Labels were added in tab order, so a label's child index equals its page index.
		viewPager.setCurrentItem(tabBar.indexOfChild(v));
	}

	void selectTab(int index) {
		// The selected label turns blue and the others grey.
		for (int i = 0; i < tabBar.getChildCount(); i++)
			((TextView) tabBar.getChildAt(i)).setTextColor(i == index ? 0xff1e6fd0 : 0xff555555);
	}
}
