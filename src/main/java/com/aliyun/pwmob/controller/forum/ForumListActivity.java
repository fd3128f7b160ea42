/*
 * Shows the forum list as a pull-to-refresh expandable list, and onCreate starts two loads, one
 * for the full forum list and one for the favorite forums. Two intent extras turn on select mode,
 * which adds long-click handling and a back button, and favor mode, which adds only the back
 * button. Each load or favorite change is a task handed to executeTask. A receiver registered in
 * onCreate is unregistered in onDestroy.
 */
package com.aliyun.pwmob.controller.forum;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.aliyun.pwmob.controller.BaseStatsActivity;
import com.aliyun.pwmob.view.PullExpandListView;
import com.aliyun.pwmob.www_minsheng100_com.R;

import unnamed.Forum;
import unnamed.ForumQuery;
import unnamed.RefreshMode;
import unnamed.ViewFactory;

public class ForumListActivity extends BaseStatsActivity implements View.OnClickListener {

	PullExpandListView pullListView;
	ForumExpandableAdapter adapter;
	private BroadcastReceiver receiver;

	/**
	 * 是否选择模式
	 */
	boolean selectMode;
	boolean favorMode;
	private ImageView backButton;
	String[] menuItems = new String[]{"打开", "收藏版块", "取消"};
	Handler handler = new Handler();

	private Boolean guessLove = false;


	/**
	 * Hands the fav flag and the forum to a ForumListFavoriteTask, run through executeTask with an
	 * empty view array.
	 */
	void changeFavorite(boolean fav, Forum forum) {
		executeTask(new ForumListFavoriteTask(this, new View[0], fav, forum), new Object[0]);
	}

	public void loadFavoriteForums() {
		ForumQuery group = new ForumQuery();
		executeTask(new FavoriteForumLoader(this, new View[0], group), new Object[0]);
	}

	public void requestForums(RefreshMode refMode) {
		executeTask(new ForumListLoader(this, new View[0], refMode), new Object[0]);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only result code 101 from a child screen does anything here; requestCode and data are
		// ignored.
		switch (resultCode) {
			case 101:
				// Both groups load again into an emptied list, as a pull refresh does.
				new ForumListRefreshListener(this).onRefresh();
				break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.toolLeftBtn:
				finish();
				break;
		}
	}

	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(ViewFactory.getInstance(this).getInflater(this).inflate(R.layout.forum_list, null));
		selectMode = getIntent().getBooleanExtra("selectForum", false);
		favorMode = getIntent().getBooleanExtra("favorForum", false);
		backButton = (ImageView) findViewById(R.id.toolLeftBtn);
		backButton.setOnClickListener(this);
		// Outside these two modes the back button keeps whatever visibility the layout gives it.
		if (favorMode || selectMode) {

			backButton.setVisibility(View.VISIBLE);

		}
		pullListView = (PullExpandListView) findViewById(android.R.id.list);
		pullListView.setFadingEdgeLength(0);
		// Zero bounds give the group indicator no width.
		pullListView.setIndicatorBounds(0, 0);
		// Defaults to true when the extra is absent, unlike the two mode flags, which default to
		// false.
		guessLove = getIntent().getBooleanExtra("GuessLove", true);
		adapter = new ForumExpandableAdapter(ForumListActivity.this);
		pullListView.setAdapter(adapter);
		pullListView.setOnGroupClickListener(new ForumGroupClickListener(this));
		pullListView.setOnChildClickListener(new ForumChildClickListener(this));
		pullListView.setOnRefreshListener(new ForumListRefreshListener(this));
		// Long-click is wired only in select mode.
		if (selectMode) {
			pullListView.setOnItemLongClickListener(new ForumLongClickListener(this));
		}
		receiver = new ForumBroadcastReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("1");
		filter.addAction("2");
		// Registered here and unregistered in onDestroy, and the two calls must stay paired
		// because unregistering a receiver that was never registered throws.
		this.registerReceiver(receiver, filter);

		// Both loads start on every creation, first the full list in refresh mode and then the
		// favorites.
		requestForums(RefreshMode.refresh);
		loadFavoriteForums();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(receiver);
	}

}
