/*
 * Keeps the gallery activity's position and title in step with the selected image.
 * ImageSaveHandler later uses the stored position to choose which image to save.
 */
package com.aliyun.pwmob.controller.forum;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

class GalleryItemSelectedListener
    implements android.widget.AdapterView.OnItemSelectedListener
{

    final GalleryActivity activity;

    GalleryItemSelectedListener(GalleryActivity activity)
    {
        this.activity = activity;
    }

    public void onItemSelected(AdapterView parent, View view, int position, long id)
    {
        activity.position = position;
        // position is 0-based, so the title shows position + 1; for example, position 0 of 4 reads
        // 1/4. No title is set while the adapter is empty.
        if(activity.galleryAdapter.getCount() > 0)
            activity.titleView.setText((new StringBuilder()).append("\u7B2C ").append(position + 1).append("/").append(activity.galleryAdapter.getCount()).append(" \u5F20").toString());
        Log.i("aabb", (new StringBuilder()).append("-------onItemSelected------------------").append(position).toString());
    }

    public void onNothingSelected(AdapterView parent)
    {
    }
}
