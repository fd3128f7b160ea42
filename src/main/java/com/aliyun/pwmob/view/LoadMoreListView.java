/*
 * A PullListView with an empty LinearLayout footer, added at construction, that holds load-more
 * feedback. Each public state method only posts one of the LoadMore runnables, holding this view,
 * to a Handler. The footer change therefore runs later on the looper of the thread that built the
 * view, in the order the calls were made.
 */
package com.aliyun.pwmob.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.aliyun.pwmob.www_minsheng100_com.R;

public class LoadMoreListView extends PullListView {
	/**
	 * Stays at the layout id for the footer's content when nothing reassigns it.
	 */
	int moreLayoutId = R.layout.view_list_more;

	/**
	 * Created during construction, so it is bound to the looper of the constructing thread.
	 */
	private Handler handler = new Handler();
	
	View.OnClickListener moreClickListener;

	LinearLayout footerLayout;

	public LoadMoreListView(Context context) {
		super(context);
		initFooter();
	}

	public LoadMoreListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initFooter();
	}

	private void initFooter() {
		footerLayout = new LinearLayout(getContext());
		// Added with isSelectable false, so list selection skips the footer. Adding it in the
		// constructor puts it in place before any adapter is set.
		addFooterView(footerLayout, null, false);
	}

	public void startLoading() {
		handler.post(new LoadMoreShowLoading(this));
	}
	
	public void setMoreClickListener(View.OnClickListener listener) {
		moreClickListener = listener;
	}

	public void showMessage(String message) {
		handler.post(new LoadMoreShowMessage(this, message));
	}

	public void stopLoading() {
		handler.post(new LoadMoreShowHint(this));
	}

	public void hideLoading() {
		handler.post(new LoadMoreShowText(this));
	}

	public void showRetry() {
		handler.post(new LoadMoreHideAll(this));
	}

	public void showError() {
		handler.post(new LoadMoreHideProgress(this));
	}

}
