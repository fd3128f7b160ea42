package com.aliyun.pwmob.controller.forum;

import android.content.Intent;

import com.aliyun.pwmob.controller.ResultCallback;

class AlbumPickCallback
    implements ResultCallback
{

    final PostImageChooserListener chooser;

    AlbumPickCallback(PostImageChooserListener postimagechooserlistener)
    {
        chooser = postimagechooserlistener;
    }

    @Override
    public void onResult(String s, boolean flag)
    {
        // Only a successful pick opens ThreadPostActivity with the image path under "path". A
        // failed pick does nothing.
        if(flag)
        {
            Intent intent = new Intent(chooser.activity, ThreadPostActivity.class);
            intent.putExtra("path", s);
            chooser.activity.startActivity(intent);
        }
    }
}
