/*
 * Resolves the camera folder once, creating it if it is absent.
 */
package com.aliyun.pwmob;

import java.io.File;

import unnamed.StoragePaths;

public class CameraDirectory extends StoragePaths {
    
    private static String cameraPath;
    
    public static String getCameraPath() {
        if (cameraPath == null) {
            cameraPath = "/sdcard/DCIM/Camera/";
            File dir = new File(cameraPath);
            if (!dir.exists())
                if (!dir.mkdirs())
                    cameraPath = null;
        }
        return cameraPath;
    }
}
