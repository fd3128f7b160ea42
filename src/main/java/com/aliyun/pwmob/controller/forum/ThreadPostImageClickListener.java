/*
 * Item-click handler for the thread post photo grid. Tapping the "" add-image tile opens a camera,
 * album or cancel menu, and tapping a photo opens ImageLargeActivity with its path and grid
 * position.
 */
package com.aliyun.pwmob.controller.forum;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ThreadPostImageClickListener implements AdapterView.OnItemClickListener {
    final ThreadPostActivity activity;

    // 准备点击按钮后的菜单
    String[] options;

    ThreadPostImageClickListener(ThreadPostActivity activity) {
	this.activity = activity;

	// The dialog listener switches on this order: index 0 is camera, 1 is album, 2 is cancel.
	options = new String[] { "相机拍摄", "手机相册", "取消" };
    }

    /**
     * 点击图片的事件
     */
    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
	String path = (String) activity.photoGrid.getItemAtPosition(position);
	if (path != null && path.equals("")) {
	    new AlertDialog.Builder(activity).setItems(options, new ThreadPostImageDialogListener(this)).create().show();
	} else {
	    Intent intent = new Intent(activity, ImageLargeActivity.class);
	    intent.putExtra("path", path);
	    intent.putExtra("position", position);
	    // The path and grid position travel with request code 18 to the large-image screen.
	    activity.startActivityForResult(intent, 18);
	}

    }
}
