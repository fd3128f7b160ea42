package com.aliyun.pwmob.view;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.aliyun.pwmob.www_minsheng100_com.R;

/**
 * The pull-to-refresh header of PullListView and PullExpandListView: pulled down from the top past
 * its height and let go, it starts a refresh, and shows "正在刷新..." until done.
 */
class PullHead {
	final ListView list;
	final TextView view;
	final int height;
	boolean refreshing;
	float startY = -1;

	PullHead(ListView list) {
		this.list = list;
		view = (TextView) LayoutInflater.from(list.getContext()).inflate(R.layout.view_pull_head, list, false);
		view.measure(0, 0);
		height = view.getMeasuredHeight();
		view.setPadding(0, -height, 0, 0);
		list.addHeaderView(view, null, false);
	}

	// true when this touch lets go of a pull long enough to refresh, and something listens for it
	boolean released(MotionEvent ev, boolean listened) {
		if (refreshing)
			return false;
		int pulled = startY < 0 ? 0 : (int) (ev.getY() - startY) / 2;
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			startY = list.getFirstVisiblePosition() == 0 ? ev.getY() : -1;
			break;
		case MotionEvent.ACTION_MOVE:
			if (startY < 0 && list.getFirstVisiblePosition() == 0)
				startY = ev.getY();
			else if (pulled > 0) {
				view.setText(pulled > height ? "松开刷新" : "下拉刷新");
				view.setPadding(0, pulled - height, 0, 0);
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			startY = -1;
			if (pulled > height && listened) {
				refreshing = true;
				view.setText("正在刷新...");
				view.setPadding(0, 0, 0, 0);
				return true;
			}
			view.setPadding(0, -height, 0, 0);
		}
		return false;
	}

	void done() {
		refreshing = false;
		view.setPadding(0, -height, 0, 0);
	}
}
