/*
 * Holds process-wide mutable state as public static fields that any class can read or write, plus
 * image caches that are built lazily. PwmobApp.updateNetworkType writes networkType, and
 * getImageSize turns it into a pixel size. Each cache getter builds its cache on the first call
 * and returns that same instance afterwards. The getters use no locking.
 */
package com.aliyun.pwmob;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageCache;
import unnamed.PluginManager;
import unnamed.UserSession;

public class AppState {
    /**
     * Four counters; getUnreadCount reads only slot 0.
     */
    public static int[] unreadCounts = new int[] { 0, 0, 0, 0 };
    public static int[] otherCounters = new int[] { 0, 0, 0, 0 };
    public static boolean[] enabledFlags = new boolean[] { true, true, true };
    public static List items = new ArrayList();
    public static boolean loggedIn = false;
    public static int timeoutMs = 60000;
    public static int maxWidth = 480;
    public static int state = 0;
    public static boolean inProgress = false;
    public static boolean screenOff = false;
    public static int mode = 0;
    public static UserSession user;
    public static boolean registerEnabled;
    public static PluginManager pluginManager;
    public static int fontSize;
    /**
     * Pixel sizes, indexed either by networkType (0 to 2) or by sizeIndex minus one (sizeIndex 1
     * to 3), so both indexes must stay in those ranges.
     */
    private static int[] sizes = new int[] { 960, 640, 480 };
    public static int sizeIndex = 0;
    public static int networkType = 0;
    public static ArrayList plugins;
    private static ImageCache faceCache;
    private static ImageCache defaultCache;
    private static ImageCache smileCache;
    private static ImageCache focusCache;
    private static ImageCache focusTopCache;

    public static int getUnreadCount() {
        return unreadCounts[0];
    }

    // sizeIndex 0 picks the size from the current network type
    public static int getImageSize() {
        // Example: on wifi (networkType 0) with sizeIndex 0 this returns 960. With sizeIndex 2 it
        // returns sizes[1], 640, whatever the network. An index outside the ranges throws
        // ArrayIndexOutOfBoundsException.
        return sizeIndex == 0 ? sizes[networkType] : sizes[sizeIndex - 1];
    }

    public static ImageCache getFocusCache() {
        if (focusCache == null) {
            // Both focus caches share the focusImg directory and the extra argument 1. Only the
            // attached callback tells them apart.
            focusCache = new ImageCache(CameraDirectory.getCachePath() + "focusImg/", 1);
            focusCache.setCallback(new FocusImageCallback());
        }
        return focusCache;
    }
    
    public static ImageCache getFocusTopCache() {
        if (focusTopCache == null) {
            focusTopCache = new ImageCache(CameraDirectory.getCachePath() + "focusImg/", 1);
            focusTopCache.setCallback(new FocusTopImageCallback());
        }
        return focusTopCache;
    }  

    public static ImageCache getFaceCache() {
        if (faceCache == null) {
            faceCache = new ImageCache(CameraDirectory.getCachePath() + "face/");
            faceCache.setCallback(new FaceImageCallback());
        }
        return faceCache;
    }
    
    public static ImageCache getDefaultCache() {
        if (defaultCache == null) {
            // The default cache sits under the image path rather than the cache path, and it gets
            // no callback.
            defaultCache = new ImageCache(CameraDirectory.getImagePath());
        }
        return defaultCache;
    }

    public static ImageCache getSmileCache() {
        if (smileCache == null) {
            smileCache = new ImageCache(CameraDirectory.getCachePath() + "smile/");
            smileCache.setCallback(new SmileImageCallback());
        }
        return smileCache;
    }
}
