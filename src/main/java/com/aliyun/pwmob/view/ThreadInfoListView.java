/*
 * Gives LoadMoreListView's footer and refresh calls the names its callers use. enableLoadMore
 * calls stopLoading; disableLoadMore, hideLoadMore and hideFooter all call showRetry rather than
 * hiding anything. Changing one of those base calls changes all of its names here.
 */
package com.aliyun.pwmob.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;

// The list of a thread's posts: the load-more footer and pull refresh under the names ThreadInfoActivity uses.
public class ThreadInfoListView extends LoadMoreListView {
	/**
	 * A public flag set from outside; no code in this class reads it.
	 */
	public boolean touching;

	public ThreadInfoListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setThreadAdapter(ListAdapter adapter) {
		setAdapter(adapter);
	}

	public void setOnLoadMoreListener(View.OnClickListener listener) {
		setMoreClickListener(listener);
	}

	public void setOnRefreshListener(OnCompleteListener listener) {
		setOnCompleteListener(listener);
	}

	public void refreshComplete() {
		onRefreshComplete();
	}

	public void enableLoadMore() {
		stopLoading();
	}

	public void disableLoadMore() {
		showRetry();
	}

	public void hideLoadMore() {
		showRetry();
	}

	public void hideFooter() {
		showRetry();
	}
}
