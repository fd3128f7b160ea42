/*
 * Supplies post rows to the thread page's list from the raw threads list. TabCheckedListener swaps
 * that list and ReplyTask appends to it. getView builds or recycles ThreadInfoView rows. It
 * attaches the click listeners once per new row and re-tags them with the position on every bind,
 * because the listeners read the tag to find their post. The activity's popup buttons are wired
 * here as well.
 */
package com.aliyun.pwmob.controller.forum;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.aliyun.pwmob.AppConfig;
import com.aliyun.pwmob.AppState;
import com.aliyun.pwmob.module.ui.HyperTextView;
import com.aliyun.pwmob.view.ThreadInfoView;
import com.aliyun.pwmob.www_minsheng100_com.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.Post;

public class ThreadInfoAdapter extends BaseAdapter {
	
	final ThreadInfoActivity activity;
	
	private Context      context;

	/**
	 * Holds Post items; replaced wholesale on tab switches and appended to after a reply.
	 */
	List                 threads;

	public ThreadInfoAdapter(ThreadInfoActivity activity, Context context) {
		this.activity = activity;
		this.context = context;
		this.threads = new ArrayList();
	}

	@Override
	public Post getItem(int position) {
		// A null list yields no item and a count of 0.
		if (this.threads == null) {
			return null;
		}
		return (Post) this.threads.get(position);
	}

	@Override
	public int getCount() {
		return (this.threads == null) ? 0 : this.threads.size();
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so callers cannot tell rows apart by id.
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final Post item = getItem(position);
		ThreadInfoView threadInfoView;
		View authorView, replyLayout;
		if (convertView == null) {
			threadInfoView = ThreadInfoView.inflateInfo(this.context);
			authorView = threadInfoView.findViewById(R.id.txt_author);
			// The activity handles author clicks and finds the post through the tag set below.
			authorView.setOnClickListener(this.activity);

			// The icon is clickable only when AppState.mode is 0, and is re-tagged on reuse only
			// under the same mode.
			if (AppState.mode == 0) {
				View iconView = threadInfoView.findViewById(R.id.icon);
				iconView.setTag(Integer.valueOf(position));
				iconView.setOnClickListener(this.activity);
			}
			replyLayout = threadInfoView.findViewById(R.id.layout_threaditem);
			// One ReplyMenuClickListener is created per inflated row and kept while the view is
			// recycled.
			replyLayout.setOnClickListener(new ReplyMenuClickListener(this,
					replyLayout));

		} else {
			threadInfoView = (ThreadInfoView) convertView;

			authorView = threadInfoView.findViewById(R.id.txt_author);
			if (AppState.mode == 0) {
				threadInfoView.findViewById(R.id.icon).setTag(
						Integer.valueOf(position));
			}
			replyLayout = threadInfoView.findViewById(R.id.layout_threaditem);

			HyperTextView replyContent = (HyperTextView) threadInfoView
					.findViewById(R.id.txt_content);
			// Recycled rows pick up the current AppState.fontSize, so a pinch size change shows
			// after notifyDataSetChanged.
			replyContent.setTextSize(AppConfig.fontSizes[AppState.fontSize]);
		}

		// The popup buttons are re-wired on every bind, though they only ever point at the same
		// activity.
		this.activity.popupView.findViewById(R.id.pop_user)
				.setOnClickListener(this.activity);
		this.activity.popupView.findViewById(R.id.pop_reply)
				.setOnClickListener(this.activity);

		// Positions are re-tagged on every bind, because a recycled view still carries the tag of
		// its previous row.
		authorView.setTag(Integer.valueOf(position));
		replyLayout.setTag(Integer.valueOf(position));
		threadInfoView.bindReply(item);
		return threadInfoView;
	}
}
