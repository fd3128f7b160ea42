/*
 * Shows a paged list of the user's replies, with pull-to-refresh and a "load more" footer. Each
 * load runs as a ReplyLoadTask given this activity, and refresh, pullrefresh or down tells the
 * task how to change the list. onCreate wires the list, the adapter and the item and refresh
 * listeners, then starts a refresh load.
 */
package com.aliyun.pwmob.controller.user;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.aliyun.pwmob.controller.BaseStatsActivity;
import com.aliyun.pwmob.view.LoadMoreListView;
import com.aliyun.pwmob.www_minsheng100_com.R;

import unnamed.RefreshMode;
import unnamed.ViewFactory;

public class ReplyListActivity extends BaseStatsActivity implements OnClickListener
{
	LoadMoreListView listView;
	ReplyAdapter adapter;
	/**
	 * Starts at 0 and is the field the load tasks, which get this activity, can read and update.
	 */
	int lastId = 0;

	public void loadData(final RefreshMode type)
	{
		this.executeTask(new ReplyLoadTask(this, new View[0], type), new Object[0]);
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.toolLeftBtn:
			this.finish();
			break;
		// The "load more" footer requests the next page in down mode.
		case R.id.loadmore_layout:
			loadData(RefreshMode.down);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(ViewFactory.getInstance(this).getInflater(this).inflate(R.layout.user_reply_list, null));
		listView = (LoadMoreListView) findViewById(android.R.id.list);
		listView.setMoreClickListener(this);
		findViewById(R.id.toolLeftBtn).setOnClickListener(this);
		adapter = new ReplyAdapter(this);
		listView.setLoadAdapter(adapter);
		// Item and refresh listeners are given this activity so they can reach its list and data.
		listView.setOnItemClickListener(new ReplyItemClickListener(this));
		listView.setOnCompleteListener(new ReplyRefreshListener(this));
		loadData(RefreshMode.refresh);
	}

}
