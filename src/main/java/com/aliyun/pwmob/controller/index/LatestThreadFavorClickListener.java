package com.aliyun.pwmob.controller.index;

import android.content.Intent;
import android.view.View;

import com.aliyun.pwmob.controller.forum.ForumListActivity;

/**
 * View.OnClickListener for the "favor forum" entry on LatestThreadActivity.
 *
 * Opens ForumListActivity with the "favorForum" extra for a result
 * (request code 14).
 */
class LatestThreadFavorClickListener implements View.OnClickListener
{
	final LatestThreadActivity activity;

	LatestThreadFavorClickListener(LatestThreadActivity activity)
	{
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		Intent intent = new Intent(activity, ForumListActivity.class);
		intent.putExtra("favorForum", true);
		// Request code 14 identifies this result when it returns to the activity. The extra asks
		// the forum list for favorite-forum mode.
		activity.startActivityForResult(intent, 14);
	}
}
