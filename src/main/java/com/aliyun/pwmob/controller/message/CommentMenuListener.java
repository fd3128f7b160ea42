package com.aliyun.pwmob.controller.message;

import android.content.DialogInterface;
import android.content.Intent;

import com.aliyun.pwmob.controller.forum.ThreadInfoActivity;

import unnamed.ThreadInfo;

/**
 * Handles the comment tab's action dialog. position is the raw list position and still includes
 * headers.
 */
class CommentMenuListener implements DialogInterface.OnClickListener {
	final CommentListTab owner;
	final int position;
	final String[] options;

	CommentMenuListener(CommentListTab owner, int position, String[] options) {
		this.owner = owner;
		this.position = position;
		this.options = options;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The header count is removed here because the tab passes the raw position through.
		ThreadInfo threadInfo = (ThreadInfo) owner.items.get(position - owner.activity.listView.getHeaderViewsCount());
		// The choice is dispatched by label text, so these strings must equal the ones in
		// CommentListTab.
		String action = options[which];
		if (action.equals("回复此评论")) {
			Intent intent = new Intent(owner.activity, CommentReplyActivity.class);
			intent.putExtra("tid", threadInfo.getTid());
			intent.putExtra("title", threadInfo.getTitle());
			// Request code 200, distinct from the 100 used when a message is opened.
			owner.activity.startActivityForResult(intent, 200);
		} else if (action.equals("查看详细信息")) {
			Intent intent = new Intent(owner.activity, ThreadInfoActivity.class);
			intent.putExtra("threadinfo", threadInfo);
			owner.activity.startActivity(intent);
		} else if (action.equals("取消")) {
			dialog.dismiss();
		}
	}
}
