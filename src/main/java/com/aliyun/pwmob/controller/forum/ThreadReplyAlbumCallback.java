/*
 * Result callback for an album pick on the reply screen. It adds the activity's photoPath to the
 * photo grid ahead of the add-image tile and limits the grid to five photos.
 */
package com.aliyun.pwmob.controller.forum;

import com.aliyun.pwmob.controller.ResultCallback;

class ThreadReplyAlbumCallback implements ResultCallback {
    final ThreadReplyImageDialogListener parent;

    ThreadReplyAlbumCallback(ThreadReplyImageDialogListener parent) {
	this.parent = parent;
    }

    @Override
    public void onResult(String path, boolean success) {

	// Inserting at getCount() - 1 keeps the "" tile in last place; the path argument is not read.
	parent.parent.activity.photoAdapter.paths.add(parent.parent.activity.photoAdapter.getCount() - 1, parent.parent.activity.photoPath);
	parent.parent.activity.photoGrid.setAdapter(parent.parent.activity.photoAdapter);
	parent.parent.activity.photoAdapter.notifyDataSetChanged();
	// A sixth entry means five photos plus the tile; removing index 5 takes away the tile, so no
	// more images can be added.
	if (parent.parent.activity.photoAdapter.paths.size() == 6) {
	    parent.parent.activity.photoAdapter.paths.remove(5);
	    parent.parent.activity.showMessage("最多可以插入5张图片");
	    parent.parent.activity.photoAdapter.notifyDataSetChanged();
	}
    }
}
