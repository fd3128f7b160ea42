/*
 * Handles the result of picking a photo from the album. On success it opens the reply screen with
 * the image path, the trimmed quick-reply text and the thread id, then clears the quick-reply box.
 * On failure it does nothing.
 */
package com.aliyun.pwmob.controller.forum;

import android.content.Intent;

import com.aliyun.pwmob.controller.ResultCallback;

class ThreadInfoAlbumCallback implements ResultCallback {
        ThreadInfoPhotoDialogListener dialog;

        ThreadInfoAlbumCallback(ThreadInfoPhotoDialogListener dialog) {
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
                // Request code 15 is the same one the camera callback uses.
                dialog.activity.startActivityForResult(intent, 15);
                // The box is cleared only after its text has been copied into the intent, so the
                // typed reply carries over to the reply screen.
                dialog.activity.replyInput.setText("");
               
            }

        }

    }
