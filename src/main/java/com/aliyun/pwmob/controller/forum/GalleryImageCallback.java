/*
 * Image callback for a gallery page. It names its ZoomImageView as the target view and shows a
 * loaded bitmap there; a null bitmap leaves the view unchanged. The adapter argument is not kept.
 */
package com.aliyun.pwmob.controller.forum;

import android.graphics.Bitmap;

import com.aliyun.pwmob.module.ui.image.ZoomImageView;

import unnamed.ImageWidget;
import unnamed.LoadStatus;

class GalleryImageCallback extends ImageWidget {
	final ZoomImageView imageView;

	GalleryImageCallback(GalleryImageAdapter adapter, ZoomImageView imageView) {
		this.imageView = imageView;
	}

	public Object getView() {
		return imageView;
	}

	public void onImageLoaded(Object view, Bitmap bmp, LoadStatus status) {
		if (bmp != null)
			imageView.setImageBitmap(bmp);
	}
}
