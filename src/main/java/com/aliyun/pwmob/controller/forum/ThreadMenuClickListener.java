/*
 * Acts on the long-press menu built by ThreadItemLongClickListener for a sub-forum. The chosen
 * label is matched against fixed strings. The first opens the forum's thread list. The next two
 * show a login prompt, and only when nobody is logged in. The last dismisses the dialog, and a
 * label matching none of them does nothing.
 */
package com.aliyun.pwmob.controller.forum;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.aliyun.pwmob.AppState;

import unnamed.Forum;

class ThreadMenuClickListener implements DialogInterface.OnClickListener {
	final ThreadItemLongClickListener listener;
	final Forum forum;

	ThreadMenuClickListener(ThreadItemLongClickListener listener, Forum forum) {
		this.listener = listener;
		this.forum = forum;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The label is looked up by index in the same menuItems array the dialog was built from,
		// so the two must stay in step.
		String key = listener.activity.menuItems[which];
		if(key.equals("打开")){
			Intent intent = new Intent(listener.activity,
					ThreadListActivity.class);
			intent.putExtra("forum", forum);
			listener.activity.startActivity(intent);
		}else if(key.equals("收藏版块")||key.equals("取消收藏")){
			// The prompt appears only when AppState.loggedIn is false; otherwise this choice does
			// nothing.
			if(!AppState.loggedIn){
				new AlertDialog.Builder(listener.activity).setTitle("提示").setMessage("亲，还未登录，请登录！").setPositiveButton("确定", new EmptyDialogClickListener(this)).create().show();
			}
		}else if(key.equals("取消")){
			dialog.dismiss();
		}
	}

}
