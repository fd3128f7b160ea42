/*
 * Called by ZoomGallery on a confirmed single tap on a picture.
 */
package com.aliyun.pwmob.module.ui.image;

public interface ImageTapListener {
	void toggleToolbar();
}
