/*
 * Confirm button for the image delete dialog. It returns RESULT_OK to the caller with delete set
 * to true, plus the image path and position, and then finishes ImageLargeActivity.
 */
package com.aliyun.pwmob.controller.forum;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

class ImageDeleteConfirmListener
    implements android.content.DialogInterface.OnClickListener
{

    final ImageLargeActivity activity;

    ImageDeleteConfirmListener(ImageLargeActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which)
    {
        // The result intent is stored in the activity's launchIntent field and replaces whatever
        // that field held before.
        activity.launchIntent = new Intent();
        activity.launchIntent.putExtra("delete", true);
        activity.launchIntent.putExtra("path", activity.imagePath);
        activity.launchIntent.putExtra("position", activity.position);
        activity.setResult(Activity.RESULT_OK, activity.launchIntent);
        activity.finish();
    }
}
