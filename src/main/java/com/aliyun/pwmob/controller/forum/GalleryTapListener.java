/*
 * Toggles the gallery toolbar on each image tap. GONE becomes VISIBLE, and any other state,
 * including INVISIBLE, becomes GONE.
 */
package com.aliyun.pwmob.controller.forum;

import android.view.View;

import com.aliyun.pwmob.module.ui.image.ImageTapListener;

class GalleryTapListener
    implements ImageTapListener
{

    final GalleryActivity activity;

    GalleryTapListener(GalleryActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void toggleToolbar()
    {
        if(activity.toolBar.getVisibility() == View.GONE)
        {
            activity.toolBar.setVisibility(View.VISIBLE);
            return;
        } else
        {
            activity.toolBar.setVisibility(View.GONE);
            return;
        }
    }
}
