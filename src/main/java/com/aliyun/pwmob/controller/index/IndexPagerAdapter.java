package com.aliyun.pwmob.controller.index;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

class IndexPagerAdapter extends PagerAdapter {
	final IndexActivity activity;
	List pages;

	public IndexPagerAdapter(IndexActivity activity, List pages) {
		this.activity = activity;
		this.pages = pages;
	}

	@Override
	public void destroyItem(View v, int position, Object arg2) {
		((ViewPager) v).removeView((View) pages.get(position));
	}

	@Override
	public void startUpdate(View view) {

	}

	@Override
	public boolean isViewFromObject(View v, Object arg1) {
		// Pages are keyed by their own view, so identity comparison matches a key to its view.
		return v == arg1;
	}

	@Override
	public int getCount() {
		return pages.size();
	}

	@Override
	public Object instantiateItem(View v, int positon) {
		((ViewPager) v).addView((View) pages.get(positon));
		// The added view itself is returned as the page key.
		return pages.get(positon);
	}

	@Override
	public void finishUpdate(View view) {

	}

	@Override
	public void restoreState(Parcelable arg0, ClassLoader arg1) {

	}

	@Override
	public Parcelable saveState() {

		// No state is saved, so the restore method above does nothing.
		return null;
	}

}
