/*
 * Handler that copies the gallery image at the activity's position out of the image cache into the
 * camera directory. On message 0 it finds the cache file for that item, copies it, and shows a
 * toast with either the saved path or a failure message. Other messages are ignored.
 */
package com.aliyun.pwmob.controller.forum;

import android.os.Handler;
import android.os.Message;

import com.aliyun.pwmob.AppState;
import com.aliyun.pwmob.CameraDirectory;

import java.io.File;
import java.io.IOException;

import unnamed.FileHelper;
import unnamed.ImageItem;

class ImageSaveHandler extends Handler
{

    final GalleryActivity activity;

    ImageSaveHandler(GalleryActivity activity)
    {
        super();
        this.activity = activity;
    }

    public void handleMessage(Message message)
    {
        if(message.what == 0)
        {
            // Assumes activity.position, which GalleryItemSelectedListener sets, is a valid index
            // into the loaded images.
            File file = new File(AppState.getDefaultCache().getCachePath(((ImageItem)activity.galleryAdapter.images.get(activity.position)).url));
            // The file name uses the cache file's modification time, so saving the same cached
            // image twice targets the same file. If the cache file is missing, lastModified
            // returns 0 and the name becomes img_0.jpg.
            String savePath = (new StringBuilder()).append(CameraDirectory.getCameraPath()).append("img_").append(file.lastModified()).append(".jpg").toString();
            File target = new File(savePath);
            try
            {
                FileHelper.copyFile(file, target);
                activity.showToast((new StringBuilder()).append("\u56FE\u7247\u4FDD\u5B58\u5728:").append(savePath).toString());
            }
            catch(IOException ioexception)
            {
                ioexception.printStackTrace();
                activity.showToast("\u56FE\u7247\u4FDD\u5B58\u5931\u8D25");
            }
        }
    }
}
