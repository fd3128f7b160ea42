/*
 * Result callback for a camera shot on the thread post screen. It inserts the activity's photoPath
 * before the add-image tile in the photo grid and caps the grid at five photos.
 */
package com.aliyun.pwmob.controller.forum;

import com.aliyun.pwmob.controller.ResultCallback;

class ThreadPostCameraCallback implements ResultCallback {
    final ThreadPostImageDialogListener parent;

    ThreadPostCameraCallback(ThreadPostImageDialogListener parent) {
	this.parent = parent;
    }

    @Override
    public void onResult(String path, boolean success) {

	// The path argument is ignored; photoPath was set by the dialog listener just before the
	// capture started.
	parent.parent.activity.photoAdapter.paths.add(parent.parent.activity.photoAdapter.getCount() - 1, parent.parent.activity.photoPath);
	parent.parent.activity.photoGrid.setAdapter(parent.parent.activity.photoAdapter);
	parent.parent.activity.photoAdapter.notifyDataSetChanged();

	// Once a sixth entry exists, index 5 is the "" tile, so removing it drops the add button while
	// the five photos stay.
	if (parent.parent.activity.photoAdapter.paths.size() == 6) {
	    parent.parent.activity.photoAdapter.paths.remove(5);
	    parent.parent.activity.showMessage("最多可以插入5张图片");
	    parent.parent.activity.photoAdapter.notifyDataSetChanged();
	}
    }
}
