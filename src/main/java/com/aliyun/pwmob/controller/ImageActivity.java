/*
 * Base for compose screens that take a photo with the camera or pick one from the gallery. Both
 * calls store a target path and a callback, then launch an external activity. onActivityResult
 * starts a save task for request code 16 or an import task for 17.
 */
package com.aliyun.pwmob.controller;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.aliyun.pwmob.CameraDirectory;

import java.io.File;

public abstract class ImageActivity extends BaseNewActivity {
    
    String imagePath;
    ResultCallback imageCallback;
    private static int imageCounter;

    public static String getTempImagePath() {
        // The counter is static and starts at zero in each process, so the first call returns
        // image_1.jpg, and names repeat after a restart.
        imageCounter++;
        return CameraDirectory.getImagePath() + "image_" + imageCounter + ".jpg";
    }

    public void captureImage(String filepath, ResultCallback callback) {
        // Capture needs mounted external storage because the camera writes straight to the file
        // given as EXTRA_OUTPUT. pickImage has no such check.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            imagePath = filepath;
            imageCallback = callback;
            File target = new File(imagePath);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE, null);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(target));
            startActivityForResult(intent, 16);
        } else {
            showMessage("请插入sd卡");
        }
    }

    public void pickImage(String filepath, ResultCallback callback) {
        imagePath = filepath;
        imageCallback = callback;
        Uri originalUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Intent intent = new Intent(Intent.ACTION_PICK, originalUri);
        startActivityForResult(intent, 17);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, and imagePath and imageCallback keep the values
        // from the last request.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 16:
                    startTask(new SaveImageTask(this), new Object[0]);
                    break;
                case 17:
                    startTask(new ImportImageTask(this, new View[0], data), new Object[0]);
                    break;
            }
        }
    }
}
