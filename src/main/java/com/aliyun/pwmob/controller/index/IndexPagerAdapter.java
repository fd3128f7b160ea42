/*
 * Serves a fixed list of prebuilt views as ViewPager pages. Each page's key object is its own
 * view, so isViewFromObject is an identity check, and views are added to and removed from the
 * pager as pages come and go. No state is saved or restored.
 */
package com.aliyun.pwmob.controller.index;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

class IndexPagerAdapter extends PagerAdapter {
	final IndexActivity activity;
	/**
	 * Raw list of View objects indexed by page position; its size is the page count.
	 */
	List pages;

	public IndexPagerAdapter(IndexActivity activity, List pages) {
		this.activity = activity;
		this.pages = pages;
	}

	@Override
	public void destroyItem(View v, int position, Object object) {
		((ViewPager) v).removeView((View) pages.get(position));
	}

	@Override
	public void startUpdate(View view) {

	}

	@Override
	public boolean isViewFromObject(View v, Object object) {
		return v == object;
	}

	@Override
	public int getCount() {
		return pages.size();
	}

	/**
	 * Returns the view itself as the page key, which isViewFromObject relies on.
	 */
	@Override
	public Object instantiateItem(View v, int position) {
		((ViewPager) v).addView((View) pages.get(position));
		return pages.get(position);
	}

	@Override
	public void finishUpdate(View view) {

	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {

	}

	@Override
	public Parcelable saveState() {

		return null;
	}

}
