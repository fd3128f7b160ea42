/*
 * Background task that loads a thread's images into the gallery. doWork fetches either all images
 * of the topic or only one user's images, stores them on the adapter, and returns the 1-based
 * index of the image whose path equals imagePath, or 0 if there is none. onComplete shows the
 * gallery and title. If nothing loaded, it shows the page text instead and hides the right tool
 * button.
 */
package com.aliyun.pwmob.controller.forum;

import android.view.View;

import com.aliyun.pwmob.www_minsheng100_com.R;

import org.json.JSONException;

import unnamed.ForumApi;
import unnamed.ImageItem;
import unnamed.ViewAsyncTask;

class GalleryImageLoader extends ViewAsyncTask
{

    final GalleryActivity activity;

    GalleryImageLoader(GalleryActivity activity, View... views)
    {
        super(views);
        this.activity = activity;
    }

    @Override
    public void onComplete(boolean success, Object result)
    {
        onImagesLoaded(success, (Integer)result);
    }

    public void onImagesLoaded(boolean success, Integer match)
    {
        activity.hideLoading();
        if(success)
        {
            // A successful load with no images is handled like a failure: the right toolbar button
            // hides and pageText shows.
            int count = activity.galleryAdapter.images.size();
            if(count == 0)
            {
                activity.findViewById(R.id.toolRightBtn).setVisibility(View.GONE);
                activity.pageText.setVisibility(View.VISIBLE);
                activity.hideLoading();
            } else
            {
                activity.findViewById(R.id.toolRightBtn).setVisibility(View.VISIBLE);
                // match is 1-based, so setSelection gets match - 1. For example, match 3 with 5
                // images selects the third image and the title shows 3/5.
                if(match.intValue() > 0)
                {
                    activity.titleView.setText((new StringBuilder()).append("\u7B2C ").append(match).append("/").append(count).append(" \u5F20").toString());
                    activity.gallery.setSelection(match.intValue() - 1);
                } else
                {
                    // With no matching path, the title starts at image 1 and the gallery keeps its
                    // default selection.
                    activity.titleView.setText((new StringBuilder()).append("\u7B2C 1/").append(count).append(" \u5F20").toString());
                }
                activity.gallery.setVisibility(View.VISIBLE);
                activity.galleryAdapter.notifyDataSetChanged();
            }
        } else
        {
            activity.findViewById(R.id.toolRightBtn).setVisibility(View.GONE);
            activity.pageText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPrepare()
    {
        activity.showLoading();
    }

    @Override
    public Integer doWork()
        throws JSONException
    {
        int i = -1;
        // A userId of -1 means no user filter.
        if(activity.userId == -1)
            activity.galleryAdapter.images = ForumApi.getThreadImages(activity.topicId);
        else
            activity.galleryAdapter.images = ForumApi.getUserThreadImages(activity.topicId, activity.userId);
        if(activity.imagePath != null)
        {
            int j = 0;
            do
            {
                if(j >= activity.galleryAdapter.images.size())
                    break;
                // Stops at the first path match. If nothing matches, i stays -1.
                if(((ImageItem)activity.galleryAdapter.images.get(j)).path.equals(activity.imagePath))
                {
                    i = j;
                    break;
                }
                j++;
            } while(true);
        }
        // Adding 1 makes the result 1-based, with 0 for no match. For example, a match at index 2
        // returns 3, and no match returns 0.
        return Integer.valueOf(i + 1);
    }
}
