/*
 * Cancel button for the image delete dialog. It takes no action, so ImageLargeActivity keeps its
 * image and sets no result.
 */
package com.aliyun.pwmob.controller.forum;

import android.content.DialogInterface;

class ImageDeleteCancelListener
    implements android.content.DialogInterface.OnClickListener
{

    final ImageLargeActivity activity;

    ImageDeleteCancelListener(ImageLargeActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which)
    {
    }
}
