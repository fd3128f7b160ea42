package com.aliyun.pwmob.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.aliyun.pwmob.www_minsheng100_com.R;

/**
 * ListView with one pull-to-refresh header: pulled down from the top past the header's height and
 * let go, it tells the OnCompleteListener, and shows "正在刷新..." until onRefreshComplete.
 */
public class PullListView extends ListView {
	TextView headView;
	OnCompleteListener completeListener;
	boolean refreshing;
	float startY = -1;
	int headHeight;

	public PullListView(Context context) {
		super(context);
		initHead();
	}

	public PullListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initHead();
	}

	private void initHead() {
		headView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.view_pull_head, this, false);
		headView.measure(0, 0);
		headHeight = headView.getMeasuredHeight();
		headView.setPadding(0, -headHeight, 0, 0);
		addHeaderView(headView, null, false);
	}

	public void setLoadAdapter(ListAdapter adapter) {
		setAdapter(adapter);
	}

	public void setOnCompleteListener(OnCompleteListener listener) {
		completeListener = listener;
	}

	public void onRefreshComplete() {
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
				if (startY < 0 && getFirstVisiblePosition() == 0)
					startY = ev.getY();
				else if (pulled > 0) {
					headView.setText(pulled > headHeight ? "松开刷新" : "下拉刷新");
					headView.setPadding(0, pulled - headHeight, 0, 0);
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				startY = -1;
				if (pulled > headHeight && completeListener != null) {
					refreshing = true;
					headView.setText("正在刷新...");
					headView.setPadding(0, 0, 0, 0);
					completeListener.onComplete();
				} else
					headView.setPadding(0, -headHeight, 0, 0);
				break;
			}
		}
		return super.onTouchEvent(ev);
	}
}
