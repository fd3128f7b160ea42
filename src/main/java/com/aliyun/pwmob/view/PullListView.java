package com.aliyun.pwmob.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * ListView with one pull-to-refresh header: pulled down from the top past the header's height and
 * let go, it tells the OnCompleteListener, and shows "正在刷新..." until onRefreshComplete.
 */
public class PullListView extends ListView {
	PullHead head;
	OnCompleteListener completeListener;

	public PullListView(Context context) {
		super(context);
		head = new PullHead(this);
	}

	public PullListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		head = new PullHead(this);
	}

	public void setLoadAdapter(ListAdapter adapter) {
		setAdapter(adapter);
	}

	public void setOnCompleteListener(OnCompleteListener listener) {
		completeListener = listener;
	}

	public void onRefreshComplete() {
		head.done();
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (head.released(ev, completeListener != null))
			completeListener.onComplete();
		return super.onTouchEvent(ev);
	}
}
