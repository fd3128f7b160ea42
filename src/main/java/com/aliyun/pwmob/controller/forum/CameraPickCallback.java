/*
 * Receives the result of the camera option started by PostImageChooserListener. On success it
 * opens ThreadPostActivity from the chooser's activity and passes the captured path as the "path"
 * extra; on failure it does nothing.
 */
package com.aliyun.pwmob.controller.forum;

import android.content.Intent;

import com.aliyun.pwmob.controller.ResultCallback;

class CameraPickCallback
    implements ResultCallback
{

    final PostImageChooserListener chooser;

    CameraPickCallback(PostImageChooserListener chooser)
    {
        this.chooser = chooser;
    }

    @Override
    public void onResult(String path, boolean success)
    {
        if(success)
        {
            Intent intent = new Intent(chooser.activity, ThreadPostActivity.class);
            intent.putExtra("path", path);
            chooser.activity.startActivity(intent);
        }
    }
}
