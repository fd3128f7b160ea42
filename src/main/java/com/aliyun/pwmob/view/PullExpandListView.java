/*
 * Passes every touch to its PullHead before the list sees it. When the head reports a release past
 * its height and a listener is set, onRefresh fires, and the list then handles the same event.
 * finishLoading must follow each refresh, because the head ignores pulls while refreshing.
 */
package com.aliyun.pwmob.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ExpandableListView;

// ExpandableListView with PullListView's pull-to-refresh header; tells the OnRefreshListener, shows "正在刷新..." until finishLoading
public class PullExpandListView extends ExpandableListView {
	PullHead head;
	OnRefreshListener refreshListener;

	public PullExpandListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		head = new PullHead(this);
	}

	public void setOnRefreshListener(OnRefreshListener listener) {
		refreshListener = listener;
	}

	public void finishLoading() {
		head.done();
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Passing whether a listener exists lets the head snap back instead of entering the
		// refreshing state when nobody would end it.
		if (head.released(ev, refreshListener != null))
			refreshListener.onRefresh();
		return super.onTouchEvent(ev);
	}
}
