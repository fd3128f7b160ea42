/*
 * A runnable that puts a LoadMoreListView footer into its loading state: the progress indicator is
 * shown, the hint is shown reading "数据加载中...", and the message text is hidden. If the footer is
 * empty, it is inflated first.
 */
package com.aliyun.pwmob.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.aliyun.pwmob.www_minsheng100_com.R;

class LoadMoreShowLoading implements Runnable {
	final LoadMoreListView listView;

	LoadMoreShowLoading(LoadMoreListView lmlv) {
		this.listView = lmlv;
	}

	public void run() {
		// Inflates only while the footer has no children, so switching states never adds duplicate
		// views.
		if (listView.footerLayout.getChildCount() <= 0) {
			LayoutInflater.from(listView.getContext()).inflate(
					listView.moreLayoutId, listView.footerLayout);
			if (listView.moreClickListener != null) {
				listView.footerLayout.findViewById(R.id.loadmore_layout)
						.setOnClickListener(listView.moreClickListener);
			}
		}

		listView.footerLayout.findViewById(android.R.id.progress)
				.setVisibility(View.VISIBLE);
		listView.footerLayout.findViewById(android.R.id.hint).setVisibility(
				View.VISIBLE);
		((TextView) listView.footerLayout.findViewById(android.R.id.hint))
				.setText("数据加载中...");
		listView.footerLayout.findViewById(android.R.id.text1)
				.setVisibility(View.GONE);
	}
}
