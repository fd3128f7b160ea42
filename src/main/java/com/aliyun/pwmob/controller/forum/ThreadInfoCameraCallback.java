/*
 * Handles the result of taking a photo with the camera. On success it does the same as the album
 * callback: it starts the reply screen under request 15 with the photo path, the trimmed
 * quick-reply text and the thread id.
 */
package com.aliyun.pwmob.controller.forum;

import android.content.Intent;

import com.aliyun.pwmob.controller.ResultCallback;

class ThreadInfoCameraCallback implements ResultCallback {
        ThreadInfoPhotoDialogListener dialog;

        ThreadInfoCameraCallback(ThreadInfoPhotoDialogListener dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onResult(String result, boolean isSuccess) {
            if (isSuccess) {
                Intent intent =
                        new Intent(dialog.activity, ThreadReplyActivity.class);
                intent.putExtra("path", result);
                intent.putExtra("fastreplyContent", dialog.activity.replyInput.getText().toString().trim());
                intent.putExtra("tid", dialog.activity.threadInfo.getTid());
                dialog.activity.startActivityForResult(intent, 15);
                // The text has already moved into the intent, so emptying the box loses nothing.
                dialog.activity.replyInput.setText("");
            }
        }
    }
