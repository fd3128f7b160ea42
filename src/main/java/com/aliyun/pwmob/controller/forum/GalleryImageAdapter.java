/*
 * Adapter for the image gallery. GalleryImageLoader fills images. Each getView builds a new
 * ZoomImageView sized to the full screen, and asks the default image cache to load that item's url
 * at the activity's imageSize. GalleryImageCallback receives the loaded image.
 */
package com.aliyun.pwmob.controller.forum;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.aliyun.pwmob.AppState;
import com.aliyun.pwmob.module.ui.image.ZoomImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageItem;
import unnamed.ScreenInfo;

class GalleryImageAdapter extends BaseAdapter
{

    final GalleryActivity activity;
    Context context;
    int position;
    /**
     * List of ImageItem. It stays null until GalleryImageLoader runs, and getCount treats null as
     * zero.
     */
    List images;
    List pendingImages;

    public GalleryImageAdapter(GalleryActivity activity, Context context)
    {
        super();
        this.activity = activity;
        this.context = context;
        pendingImages = new ArrayList();
    }

    public int getCount()
    {
        return images != null ? images.size() : 0;
    }

    public Object getItem(int i)
    {
        // Items and ids are not exposed. Callers work through images and positions.
        return null;
    }

    public long getItemId(int i)
    {
        return 0L;
    }

    public View getView(int i, View view, ViewGroup viewgroup)
    {
        Log.i("aabb", (new StringBuilder()).append("--------------getView--------").append(i).toString());
        // Records the last position drawn. This can differ from the selected image when the
        // gallery also draws the images next to it.
        position = i;
        // The recycled view is ignored, so every call creates and loads a new view.
        ZoomImageView imageView = new ZoomImageView(context);
        imageView.setLayoutParams(new android.widget.Gallery.LayoutParams(ScreenInfo.getScreenWidth(), ScreenInfo.getScreenHeight()));
        imageView.setClickable(false);
        AppState.getDefaultCache().loadImage(((ImageItem)images.get(i)).url, new GalleryImageCallback(this, imageView), activity.imageSize);
        return imageView;
    }
}
