/*
 * A runnable that shows a given message in gray in a LoadMoreListView footer's text1 view and
 * hides the progress and hint views. If the footer is empty, it is inflated first.
 */
package com.aliyun.pwmob.view;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.aliyun.pwmob.www_minsheng100_com.R;

class LoadMoreShowMessage implements Runnable {
	final LoadMoreListView listView;
	/**
	 * Fixed at construction, so each run of this instance shows the same text.
	 */
	final String message;

	LoadMoreShowMessage(LoadMoreListView lmlv, String m) {
		this.listView = lmlv;
		this.message = m;
	}

	public void run() {
		// Inflates only while the footer has no children, and the click listener is attached only
		// at that point.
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
		((TextView) listView.footerLayout.findViewById(android.R.id.text1))
				.setText(message);
		((TextView) listView.footerLayout.findViewById(android.R.id.text1))
				.setTextColor(Color.GRAY);
	}
}
