/*
 * Handles the avatar source dialog. Camera and album results come back to UserInfoActivity under
 * request codes 100 and 101; any other choice dismisses the dialog.
 */
package com.aliyun.pwmob.controller.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

// 0 camera (then cropped), 1 album picker returning the cropped picture, 2 cancel
class FaceChoiceListener implements DialogInterface.OnClickListener {
	final UserInfoActivity activity;

	FaceChoiceListener(UserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		File file = new File(UserInfoActivity.avatarPath);
		// The avatar folder is created before either source is launched, so the camera can write
		// its output there.
		file.getParentFile().mkdirs();
		if (which == 0) {
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
			activity.startActivityForResult(intent, 100);
		} else if (which == 1) {
			// The crop intent is reused with its action switched to GET_CONTENT, so the picker
			// returns the cropped picture.
			Intent intent = UserInfoActivity.buildCropIntent(null);
			intent.setAction(Intent.ACTION_GET_CONTENT);
			activity.startActivityForResult(intent, 101);
		} else {
			dialog.dismiss();
		}
	}
}
