/*
 * Handler for the reply screen's image menu: choice 0 takes a photo with the camera, 1 picks from
 * the album, and 2 closes the dialog. Both capture choices first store a new file path in the
 * activity, then start the action with a callback that adds that path to the photo grid.
 */
package com.aliyun.pwmob.controller.forum;

import android.content.DialogInterface;

import com.aliyun.pwmob.CameraDirectory;

class ThreadReplyImageDialogListener implements android.content.DialogInterface.OnClickListener {
    final ThreadReplyImageClickListener parent;

    ThreadReplyImageDialogListener(ThreadReplyImageClickListener parent) {
	this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
	// which follows the order of the options array in ThreadReplyImageClickListener; any other
	// index is ignored.
	switch (which) {
	case 0:
	    // A fresh timestamped .jpg path is kept in photoPath; the callbacks insert that value,
	    // not their path argument.
	    parent.activity.photoPath = CameraDirectory.getDirectory() + System.currentTimeMillis() + ".jpg";
	    parent.activity.captureImage(parent.activity.photoPath, new ThreadReplyCameraCallback(this));
	    // 拍摄照片
	    break;
	case 1:
	    // 相册里制作
	    parent.activity.photoPath = CameraDirectory.getDirectory() + System.currentTimeMillis() + ".jpg";
	    // The album choice names its file the same way as the camera, so each pick gets its own
	    // path.
	    parent.activity.pickImage(parent.activity.photoPath, new ThreadReplyAlbumCallback(this));
	    break;
	case 2:
	    dialog.dismiss();
	    break;
	default:
	    break;
	}

    }
}
