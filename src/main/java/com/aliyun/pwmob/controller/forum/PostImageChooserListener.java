/*
 * Handles the image source dialog in PostActivity. The tapped option label either starts a camera
 * capture or an album pick into a temp image path, or it dismisses the dialog. The callbacks for
 * capture and pick open ThreadPostActivity on success.
 */
package com.aliyun.pwmob.controller.forum;

import android.content.DialogInterface;

import com.aliyun.pwmob.controller.ImageActivity;

class PostImageChooserListener
    implements android.content.DialogInterface.OnClickListener
{

    final PostActivity activity;
    final String options[];

    PostImageChooserListener(PostActivity activity, String[] options)
    {
        this.activity = activity;
        this.options = options;
    }

    public void onClick(DialogInterface dialog, int which)
    {
        // Options are matched by label, so their order in the array does not affect the dispatch.
        // A label that matches nothing does nothing.
        String option = options[which];
        if(option.equals("\u76F8\u673A\u62CD\u6444"))
            activity.captureImage(ImageActivity.getTempImagePath(), new CameraPickCallback(this));
        else
        if(option.equals("\u624B\u673A\u76F8\u518C"))
            activity.pickImage(ImageActivity.getTempImagePath(), new AlbumPickCallback(this));
        else
        if(option.equals("\u53D6\u6D88"))
            dialog.dismiss();
    }
}
