/*
 * List adapter for FollowListActivity. Each UserSession in users becomes a row with an avatar, a
 * name and a follow toggle. FollowLoadTask fills and clears users and calls notifyDataSetChanged.
 * The avatar and the toggle both send clicks to the activity, which reads the uid or the
 * UserSession from their tags.
 */
package com.aliyun.pwmob.controller.user;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.aliyun.pwmob.AppState;
import com.aliyun.pwmob.view.LoadingCheckBox;
import com.aliyun.pwmob.www_minsheng100_com.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.UserSession;

class FollowAdapter extends BaseAdapter {
	List users = new ArrayList();
	final FollowListActivity activity;

	FollowAdapter(FollowListActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return users.size();
	}

	@Override
	public Object getItem(int position) {
		return users.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position is used as its id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Recycled rows are reused; a user_follow_item row is inflated only when none is passed
		// in.
		View view = convertView != null ? convertView : activity.getLayoutInflater().inflate(R.layout.user_follow_item, null);
		UserSession user = (UserSession) users.get(position);
		ImageView icon = (ImageView) view.findViewById(R.id.follow_icon);
		icon.setTag(user.getUid());
		icon.setOnClickListener(activity);
		AppState.getFaceCache().display(user.getFaceUrl(), icon);
		((TextView) view.findViewById(R.id.user_name)).setText(user.getUserName());
		LoadingCheckBox box = (LoadingCheckBox) view.findViewById(R.id.btn_follow);
		box.setTag(user);
		// Each bind resets the checked state, so a recycled row keeps none from its last user. The
		// background shows tool_follow for a followed user and tool_follow_over otherwise.
		box.setCheckedState(false);
		box.setBackgroundResource(user.isFollowed() ? R.drawable.tool_follow : R.drawable.tool_follow_over);
		box.setListener(activity);
		return view;
	}
}
