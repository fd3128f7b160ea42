package com.aliyun.pwmob.controller.forum;

import android.content.DialogInterface;

/**
 * Cancel choice of the delete dialog. It does nothing, and the dialog closes on its own.
 */
class ImageDeleteCancelListener
    implements android.content.DialogInterface.OnClickListener
{

    final ImageLargeActivity activity;

    ImageDeleteCancelListener(ImageLargeActivity imagelargeactivity)
    {
        activity = imagelargeactivity;
    }

    public void onClick(DialogInterface dialoginterface, int i)
    {
    }
}
