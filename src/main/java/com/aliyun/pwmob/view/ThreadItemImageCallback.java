package com.aliyun.pwmob.view;

import android.graphics.Bitmap;
import android.view.View;

import unnamed.ImageWidget;
import unnamed.LoadStatus;

// Shows a picture card's image once loaded: a tap then opens the gallery; after a failure a tap loads it again.
class ThreadItemImageCallback extends ImageWidget {
	final ThreadItemView itemView;

	ThreadItemImageCallback(ThreadItemView itemView) {
		this.itemView = itemView;
	}

	public Object getView() {
		return itemView.threadImageView;
	}

	public void onImageLoaded(Object view, Bitmap bmp, LoadStatus status) {
		ImageProcessView image = itemView.threadImageView;
		image.setStatus(status);
		image.setProgress(0);
		image.setImageBitmap(bmp);
		if (status != LoadStatus.defaultImage)
			image.setClickable(true);
		if (bmp != null) {
			((ImageTag) image.getTag()).loaded = true;
			itemView.imageNumView.setVisibility(View.VISIBLE);
		}
	}
}
