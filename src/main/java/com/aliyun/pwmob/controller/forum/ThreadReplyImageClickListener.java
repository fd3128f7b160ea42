/*
 * Item-click handler for the reply screen's photo grid. Tapping the "" add-image tile shows a
 * camera, album or cancel menu handled by ThreadReplyImageDialogListener, and tapping a photo
 * opens it in ImageLargeActivity.
 */
package com.aliyun.pwmob.controller.forum;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ThreadReplyImageClickListener implements AdapterView.OnItemClickListener {
    final ThreadReplyActivity activity;

    // 准备点击按钮后的菜单
    String[] options;

    ThreadReplyImageClickListener(ThreadReplyActivity activity) {
	this.activity = activity;

	// The dialog listener switches on this order: index 0 is camera, 1 is album, 2 is cancel.
	options = new String[] { "相机拍摄", "手机相册", "取消" };
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
	String path = (String) activity.photoGrid.getItemAtPosition(position);
	if (path != null && path.equals("")) {
	    new AlertDialog.Builder(activity).setItems(options, new ThreadReplyImageDialogListener(this)).create().show();
	} else {
	    Intent intent = new Intent(activity, ImageLargeActivity.class);
	    intent.putExtra("path", path);
	    intent.putExtra("position", position);
	    // The large-image screen gets the path and grid position under request code 18.
	    activity.startActivityForResult(intent, 18);
	}

    }
}
