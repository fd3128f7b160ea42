package com.aliyun.pwmob.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.aliyun.pwmob.www_minsheng100_com.R;

// ExpandableListView with PullListView's pull-to-refresh header; tells the OnRefreshListener, shows "正在刷新..." until finishLoading
public class PullExpandListView extends ExpandableListView {
	TextView headView;
	OnRefreshListener refreshListener;
	boolean refreshing;
	float startY = -1;
	int headHeight;

	public PullExpandListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		headView = (TextView) LayoutInflater.from(context).inflate(R.layout.view_pull_head, this, false);
		headView.measure(0, 0);
		headHeight = headView.getMeasuredHeight();
		headView.setPadding(0, -headHeight, 0, 0);
		addHeaderView(headView, null, false);
	}

	public void setOnRefreshListener(OnRefreshListener listener) {
		refreshListener = listener;
	}

	public void finishLoading() {
		refreshing = false;
		headView.setPadding(0, -headHeight, 0, 0);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (!refreshing) {
			int pulled = startY < 0 ? 0 : (int) (ev.getY() - startY) / 2;
			switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				startY = getFirstVisiblePosition() == 0 ? ev.getY() : -1;
				break;
			case MotionEvent.ACTION_MOVE:
				if (pulled > 0) {
					headView.setText(pulled > headHeight ? "松开刷新" : "下拉刷新");
					headView.setPadding(0, pulled - headHeight, 0, 0);
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				startY = -1;
				if (pulled > headHeight && refreshListener != null) {
					refreshing = true;
					headView.setText("正在刷新...");
					headView.setPadding(0, 0, 0, 0);
					refreshListener.onRefresh();
				} else
					headView.setPadding(0, -headHeight, 0, 0);
			}
		}
		return super.onTouchEvent(ev);
	}
}
