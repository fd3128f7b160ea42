/*
 * List adapter for the sub-forum tab of the thread list screen: each Forum in items becomes a
 * forum_item row showing its name and new-post count. items stays null until assigned, and a null
 * list counts as zero rows.
 */
package com.aliyun.pwmob.controller.forum;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.aliyun.pwmob.www_minsheng100_com.R;

import java.util.List;

import unnamed.Forum;

// 板块列表数据适配器
class SubForumAdapter extends BaseAdapter {

    final ThreadListActivity activity;
    List items;

    SubForumAdapter(ThreadListActivity activity) {
	this.activity = activity;
    }

    @Override
    public Forum getItem(int position) {
	return items == null ? null : (Forum) items.get(position);
    }

    @Override
    public int getCount() {
	return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
	// Every row reports id 0.
	return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
	Forum forum = getItem(position);
	// A recycled row is reused as it is, and only its two text fields are rewritten below.
	convertView = convertView == null ? (View) activity.getLayoutInflater().inflate(R.layout.forum_item, null) : convertView;
	((TextView) convertView.findViewById(R.id.title)).setText(forum.getName());
	((TextView) convertView.findViewById(R.id.new_postnum)).setText(forum.getNewPostNum() + "");
	return convertView;
    }

}
