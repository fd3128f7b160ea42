/*
 * A runnable that makes a LoadMoreListView footer's text1 visible and hides progress and hint,
 * leaving the text and colour of text1 as they are. If the footer is empty, it is inflated first.
 */
package com.aliyun.pwmob.view;

import android.view.LayoutInflater;
import android.view.View;

import com.aliyun.pwmob.www_minsheng100_com.R;

class LoadMoreShowText implements Runnable {
	final LoadMoreListView listView;

	LoadMoreShowText(LoadMoreListView lmlv) {
		this.listView = lmlv;
	}

	public void run() {
		// Inflates only while the footer has no children, so repeated runs reuse the same views.
		if (listView.footerLayout.getChildCount() <= 0) {
			LayoutInflater.from(listView.getContext()).inflate(
					listView.moreLayoutId, listView.footerLayout);
			if (listView.moreClickListener != null) {
				listView.footerLayout.findViewById(R.id.loadmore_layout)
						.setOnClickListener(listView.moreClickListener);
			}
		}

		listView.footerLayout.findViewById(android.R.id.progress)
				.setVisibility(View.GONE);
		listView.footerLayout.findViewById(android.R.id.hint).setVisibility(
				View.GONE);
		listView.footerLayout.findViewById(android.R.id.text1).setVisibility(
				View.VISIBLE);
	}
}
