/*
 * Acts on a choice in the photo source dialog by comparing the chosen label text. One label starts
 * the camera and one the album picker; both write to ImageActivity's temp path with a callback
 * that opens the reply screen. The cancel label dismisses the dialog.
 */
package com.aliyun.pwmob.controller.forum;

import android.content.DialogInterface;

import com.aliyun.pwmob.controller.ImageActivity;

class ThreadInfoPhotoDialogListener implements DialogInterface.OnClickListener {

        ThreadInfoActivity activity;
        String[] items;

        ThreadInfoPhotoDialogListener(ThreadInfoActivity activity, String[] items) {
            this.activity = activity;
            this.items = items;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // which indexes items, so the array must hold these exact labels, and any other label
            // does nothing.
            String select = items[which];
            if (select.equals("相机拍摄")) {
                activity.captureImage(ImageActivity.getTempImagePath(),
                    new ThreadInfoCameraCallback(this));
            } else if (select.equals("手机相册")) {
                activity.pickImage(ImageActivity.getTempImagePath(),
                    new ThreadInfoAlbumCallback(this));
            } else if (select.equals("取消")) {
                dialog.dismiss();
            }
        }
    }
