package com.aliyun.pwmob.controller.forum;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;

import com.aliyun.pwmob.www_minsheng100_com.R;

import unnamed.ImageUtils;
import unnamed.ScreenInfo;

/**
 * Opens the activity's shared reply popup for one post row.
 */
class ReplyMenuClickListener implements View.OnClickListener {
	final View itemView;

	final ThreadInfoAdapter adapter;

	ReplyMenuClickListener(ThreadInfoAdapter adapter, View view) {
		this.adapter = adapter;
		this.itemView = view;
	}

	@Override
	public void onClick(View v) {
		// The row position comes from the tag that ThreadInfoAdapter.getView resets on every bind.
		int position = (Integer) v.getTag();
		// Posts added locally by ReplyTask carry pid -1, so they get the refresh toast instead of
		// the menu.
		if (adapter.activity.adapter.getItem(position).getPid() > 0) {
			// 对于pid不大于0的，不作处理
			adapter.activity.popupView.findViewById(R.id.pop_user)
					.setTag(Integer.valueOf(position));
			// Both popup buttons get the row position, so the activity's click handler can tell
			// which post was picked.
			adapter.activity.popupView.findViewById(R.id.pop_reply).setTag(
					Integer.valueOf(position));
			int[] locations = new int[2];
			itemView.getLocationOnScreen(locations);
			// 获得在控件屏幕上的位置后，将POPUP设为右对齐
			int pixel = (int) ImageUtils.dpToPx(adapter.activity, ScreenInfo
					.getScreenWidth() / 2);
			Rect rect = new Rect();
			adapter.activity.getWindow().getDecorView()
					.getWindowVisibleDisplayFrame(rect);
			// Distance from the row's top edge to the bottom of the screen.
			int liftHei = ScreenInfo.getScreenHeight() - locations[1];
			// Space the popup needs: the row's height plus the bottom bar's height.
			int ppHeight = itemView.getHeight()
					+ adapter.activity.bottomBar.getMeasuredHeight();
			// Shows the popup above the row when there is too little room below. For example, with
			// a screen height of 800 and the row top at 700, liftHei is 100. An 80-high row, a
			// 50-high bar and rect.top of 25 need 155, so the up background is used and the
			// popup's bottom is placed liftHei above the screen bottom.
			if (liftHei < rect.top + ppHeight) {
				adapter.activity.popupWindow.setBackgroundDrawable(adapter.activity
								.getResources().getDrawable(
										R.drawable.thread_info_reply_menu_up));
				// update() applies the new background before the popup is shown.
				adapter.activity.popupWindow.update();
				adapter.activity.popupWindow.showAtLocation(itemView,
						Gravity.BOTTOM, 0, liftHei);
			} else {
				adapter.activity.popupWindow.setBackgroundDrawable(adapter.activity
								.getResources().getDrawable(
										R.drawable.thread_info_reply_menu_down));
				adapter.activity.popupWindow.update();
				adapter.activity.popupWindow.showAsDropDown(itemView, pixel, 0);
			}
		} else {
			adapter.activity.showToast("请刷新后操作");
		}
	}
}
