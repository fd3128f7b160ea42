/*
 * Result callback for a camera shot on the reply screen. It puts the activity's photoPath into the
 * photo grid ahead of the add-image tile and holds the grid to five photos.
 */
package com.aliyun.pwmob.controller.forum;

import com.aliyun.pwmob.controller.ResultCallback;

class ThreadReplyCameraCallback implements ResultCallback {
    final ThreadReplyImageDialogListener parent;

    ThreadReplyCameraCallback(ThreadReplyImageDialogListener parent) {
	this.parent = parent;
    }

    @Override
    public void onResult(String path, boolean success) {

	// The path argument is ignored; photoPath was set by the dialog listener just before the
	// camera was started.
	parent.parent.activity.photoAdapter.paths.add(parent.parent.activity.photoAdapter.getCount() - 1, parent.parent.activity.photoPath);
	parent.parent.activity.photoGrid.setAdapter(parent.parent.activity.photoAdapter);
	parent.parent.activity.photoAdapter.notifyDataSetChanged();

	// At six entries, index 5 is the "" tile, so removing it hides the add button and the limit
	// message is shown.
	if (parent.parent.activity.photoAdapter.paths.size() == 6) {
	    parent.parent.activity.photoAdapter.paths.remove(5);
	    parent.parent.activity.showMessage("最多可以插入5张图片");
	    parent.parent.activity.photoAdapter.notifyDataSetChanged();
	}
    }
}
