/*
 * Loads topic tags eight at a time and lays them out as a cloud of randomly sized and coloured
 * TextViews in centred rows. On refresh, onStart resets page to 1 and shows the cached tags.
 * loadData stores the fetched page in activity.topicPage, works out the page count from the total,
 * and caches non-empty refresh results. onLoaded renders the page and moves activity.page forward,
 * wrapping to 1 after the last page, so repeated loads cycle through every tag page.
 */
package com.aliyun.pwmob.controller.index;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONException;

import unnamed.ApiClient;
import unnamed.CacheUtils;
import unnamed.LoadTask;
import unnamed.RefreshMode;
import unnamed.ScreenUtils;

class TopicTagLoader extends LoadTask {

	final TopicActivity activity;
	/**
	 * Number of tag pages, set in loadData as the total divided by 8 and rounded up; it is 0 until
	 * then.
	 */
	int pageCount = 0;
	final RefreshMode loadType;

	TopicTagLoader(TopicActivity activity, View[] controls, RefreshMode type) {
		super(controls);
		this.activity = activity;
		this.loadType = type;
	}

	@Override
	public void onLoaded(boolean result, Object data) {
		onLoaded(result, (ArrayList) data);
	}

	public void onLoaded(boolean result, ArrayList data) {
		if (result) {
			// This is the size of the page just fetched, which loadData stored in
			// activity.topicPage.
			int count = activity.topicPage.size();
			if (count == 0) {
				if (RefreshMode.refresh == loadType) {
					activity.topicLayout.setVisibility(View.GONE);
					activity.emptyView.setVisibility(View.VISIBLE);
				} else {
					// An empty page outside refresh restarts from page 1 with a refresh load,
					// which shows the empty view if that page is empty too.
					activity.page = 1;
					activity.loadTopics(RefreshMode.refresh);
				}
			} else {
				// Example with a total of 20, giving pageCount 3: pages 1 and 2 hold 8 each and
				// move page to 2 and then 3. Page 3 holds 4, so page goes back to 1.
				if (count < 8
						|| pageCount == activity.page) {

					activity.page = 1;
					renderTags(data);
				} else {
					activity.page++;
					renderTags(data);
				}
			}
		}

		// Loading is hidden on failure as well.
		activity.hideLoading();
	}

	/**
	 * Clears the tag area and rebuilds it; a null list, such as an empty cache, leaves the current
	 * views in place.
	 */
	private void renderTags(ArrayList data) {
		if (data != null) {
			activity.topicLayout.setVisibility(View.VISIBLE);
			activity.emptyView.setVisibility(View.GONE);
			activity.contentLayout.removeAllViews();
			Random random = new Random();
			Random colorRand = new Random();
			Random marginRand = new Random();
			int screenWidth = ScreenUtils.getScreenWidth();
			LinearLayout row = null;
			// Width already used in the current row, margins included.
			int textLeft = 0;
			for (String key : (ArrayList<String>) data) {
				TextView mTextView = new TextView(
						activity);
				mTextView.setTag(key);
				mTextView.setOnClickListener(activity.clickListener);
				mTextView.setText(key);
				mTextView.setPadding(10, 3, 10, 8);
				TagInfo tagInfo = new TagInfo(activity);
				// Text size is 15 to 24 sp. The left margin is a fifth of the screen width plus 0
				// to 29 px. The style is one of the first four colorStyles.
				tagInfo.textSize = random.nextInt(10) + 15;
				tagInfo.style = activity.colorStyles[colorRand.nextInt(4)];
				tagInfo.margin = marginRand.nextInt(30) + screenWidth / 5;
				mTextView.setTextSize(tagInfo.textSize);
				mTextView.setTextColor(tagInfo.style.textColor);
				mTextView
						.setBackgroundDrawable(new TagBackgroundDrawable(
								activity, tagInfo.style.bgColor));
				// measure(0, 0) measures with no constraints, so getMeasuredWidth gives the tag's
				// natural width.
				mTextView.measure(0, 0);
				int tagLength = mTextView.getMeasuredWidth();
				// start a new row when the tag does not fit the current one
				if ((textLeft + tagLength + tagInfo.margin >= screenWidth)
						|| (row == null)) {
					tagInfo.margin -= (screenWidth - textLeft);
					tagInfo.margin = 0;
					row = new LinearLayout(activity);
					row.setOrientation(LinearLayout.HORIZONTAL);
					row.setGravity(Gravity.CENTER);
					activity.contentLayout.addView(row);
					textLeft = 0;
				}
				LinearLayout.LayoutParams layParams = new LinearLayout.LayoutParams(
						ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT);
				layParams.leftMargin = tagInfo.margin;
				layParams.topMargin = 10;
				layParams.bottomMargin = 10;
				mTextView.setLayoutParams(layParams);
				row.addView(mTextView);
				// Example on a 720 px screen with 300 px used: a 200 px tag with a 150 margin fits
				// (650 < 720), and textLeft becomes 650. The next tag's margin is at least 144, so
				// it starts a new row with margin 0.
				textLeft += (tagInfo.margin + tagLength);
			}
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		activity.showLoading();
		if (RefreshMode.refresh == loadType) {
			activity.page = 1;
			ArrayList topics = (ArrayList) CacheUtils.read("Hom4Topics");
			renderTags(topics);
		}
	}

	@Override
	public ArrayList loadData() throws JSONException {
		// The page is kept on the activity, and onLoaded reads its size from there.
		activity.topicPage = ApiClient.getTopics(activity.page, 8);
		// Rounds up, so a total of 17 gives (17 + 7) / 8 = 3 pages.
		pageCount = (activity.topicPage.getTotal() + 8 - 1)
				/ 8;
		if (RefreshMode.refresh == loadType) {
			// Empty results are not cached, so an earlier non-empty tag set outlives an empty
			// refresh.
			if (activity.topicPage.size() > 0) {
				CacheUtils.save(activity.topicPage, "Hom4Topics");
			}
		}

		return activity.topicPage;
	}
}
