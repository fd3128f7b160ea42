/*
 * Keeps IndexActivity's tab bar and hosted activity in step with the ViewPager. Only page
 * selection is handled; the scroll callbacks do nothing.
 */
package com.aliyun.pwmob.controller.index;

import android.app.LocalActivityManager;
import android.support.v4.view.ViewPager;

class IndexPageChangeListener implements ViewPager.OnPageChangeListener {

	final LocalActivityManager activityManager;
	final IndexActivity activity;
	
	IndexPageChangeListener(IndexActivity activity, LocalActivityManager activityManager){
		this.activity = activity;
		this.activityManager = activityManager;
	}
	
	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}



	// switches the hosted activity to the selected page
	@Override
	public void onPageSelected(int index) {
		
		// The tab is selected and currentTab updated before the page's activity starts. That
		// activity is started through the LocalActivityManager from the tab id and intent at the
		// same index, so tabs and intents must line up by index.
		activity.selectTab(index);
		activity.currentTab = index;
		
		activityManager.startActivity(activity.tabs[index].getActivityId(), activity.intents[index]);
		
		
	}

}
