/*
 * Shows a paged list of users, titled as follows or fans, and lets the user follow or unfollow
 * each one from its row checkbox. onCreate wires the list, the item-click and pull-refresh
 * listeners and the "load more" footer, then starts a refresh load. Loads and follow changes run
 * as background tasks through executeTask, and those tasks are given this activity so they can
 * reach the adapter, the list and checkBox. A result code of 100 from a profile opened from this
 * list is passed up to this activity's own caller, and this activity then finishes.
 */
package com.aliyun.pwmob.controller.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.aliyun.pwmob.controller.BaseStatsActivity;
import com.aliyun.pwmob.view.LoadMoreListView;
import com.aliyun.pwmob.view.LoadingCheckBox;
import com.aliyun.pwmob.view.OnCheckChangeFilter;
import com.aliyun.pwmob.www_minsheng100_com.R;

import unnamed.RefreshMode;
import unnamed.UserSession;
import unnamed.ViewFactory;

public class FollowListActivity extends BaseStatsActivity implements
		OnClickListener, OnCheckChangeFilter {
	LoadMoreListView listView;
	FollowAdapter adapter;
	UserSession user;
	int pendingCount;
	/**
	 * Holds the checkbox most recently toggled in onCheckChange, so a follow task started from it
	 * can find that row.
	 */
	LoadingCheckBox checkBox;
	public boolean busy = false;
	int[] offsets = { 0 };

	/**
	 * Runs the follow or unfollow request as a background task for the given user id.
	 */
	private void changeFollow(final FollowAction type, final int id) {
		executeTask(new FollowTask(this, new View[0], type, id),
				new Object[0]);
	}

	/**
	 * The mode tells the load task whether to replace the list (refresh, pullrefresh) or fetch
	 * more (down).
	 */
	public void loadData(final RefreshMode mode) {
		executeTask(new FollowLoadTask(this, new View[0], mode), new Object[0]);
	}

	/**
	 * Picks the request from both the new check state and the user's current follow state: checked
	 * and followed sends unfollow, checked and not followed sends follow, and an unchecked box
	 * does the reverse. Returning true is the value handed back to the checkbox's filter.
	 */
	@Override
	public boolean onCheckChange(LoadingCheckBox sender, boolean isChecked) {
		checkBox = sender;
		if (isChecked) {
			if (((UserSession) sender.getTag()).isFollowed()) {
				changeFollow(FollowAction.unfollow, ((UserSession) sender.getTag()).getUid());
			} else {
				changeFollow(FollowAction.follow, ((UserSession) sender.getTag()).getUid());
			}
		} else {
			if (((UserSession) sender.getTag()).isFollowed()) {
				changeFollow(FollowAction.follow, ((UserSession) sender.getTag()).getUid());
			} else {
				changeFollow(FollowAction.unfollow, ((UserSession) sender.getTag()).getUid());
			}
		}
		return true;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only result code 100 is handled: it is passed on to this activity's caller and the
		// activity closes, so the chain of screens unwinds.
		switch (resultCode) {
		case 100:
			setResult(100);
			FollowListActivity.this.finish();
			break;
		}
	}

	@Override
	public void onClick(View v) {
		// Dispatches the back button, the "load more" footer and a row's avatar, whose tag holds
		// the uid to open.
		switch (v.getId()) {
		case R.id.toolLeftBtn:
			this.finish();
			break;
		case R.id.loadmore_layout:
			loadData(RefreshMode.down);
			break;
		case R.id.follow_icon:
			Intent intent = new Intent(FollowListActivity.this,
					UserInfoActivity.class);
			// The avatar's tag must be an Integer uid; any other tag type throws
			// ClassCastException here.
			intent.putExtra("uid", (Integer) v.getTag());
			startActivity(intent);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ViewFactory.getInstance(this).getInflater(this)
				.inflate(R.layout.user_follow_list, null));
		// The user whose follows or fans are listed comes in as a serializable extra from the
		// profile screen.
		user = (UserSession) getIntent()
				.getSerializableExtra("user");
		listView = (LoadMoreListView) findViewById(android.R.id.list);
		listView.setMoreClickListener(this);
		findViewById(R.id.toolLeftBtn).setOnClickListener(this);
		adapter = new FollowAdapter(
				this);
		listView.setLoadAdapter(adapter);

		// If both "follow" and "fans" extras are present, the fans title wins because it is set
		// second.
		if (getIntent().getStringExtra("follow") != null) {
			((TextView) findViewById(R.id.myfollow_title)).setText("关注");
		}
		if (getIntent().getStringExtra("fans") != null) {
			((TextView) findViewById(R.id.myfollow_title)).setText("粉丝");

		}
		listView.setOnItemClickListener(new FollowItemClickListener(this));
		listView.setOnCompleteListener(new FollowRefreshListener(this));
		// The first load runs only after every listener is attached, so callbacks from it find
		// them in place.
		this.loadData(RefreshMode.refresh);
	}
}
