package com.aliyun.pwmob.controller.forum;

import android.content.DialogInterface;

import com.aliyun.pwmob.CameraDirectory;

class ThreadPostImageDialogListener implements android.content.DialogInterface.OnClickListener {
    final ThreadPostImageClickListener parent;

    ThreadPostImageDialogListener(ThreadPostImageClickListener parent) {
	this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
	// which follows the options order: 0 camera, 1 album, 2 cancel.
	switch (which) {
	case 0:
	    // Camera and album both write to a fresh timestamped .jpg path kept in photoPath, which the
	    // result callbacks then insert.
	    parent.activity.photoPath = CameraDirectory.getDirectory() + System.currentTimeMillis() + ".jpg";
	    parent.activity.captureImage(parent.activity.photoPath, new ThreadPostCameraCallback(this));
	    // 拍摄照片
	    break;
	case 1:
	    // 相册里制作
	    parent.activity.photoPath = CameraDirectory.getDirectory() + System.currentTimeMillis() + ".jpg";
	    parent.activity.pickImage(parent.activity.photoPath, new ThreadPostAlbumCallback(this));
	    break;
	case 2:
	    dialog.dismiss();
	    break;
	default:
	    break;
	}
    }
}
