package com.aliyun.pwmob;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.aliyun.pwmob.www_minsheng100_com.R;

import unnamed.ImageWidget;
import unnamed.LoadStatus;

/**
 * Shows a cache's picture in its ImageView, or the default picture until it arrives or when it
 * fails.
 */
class FaceImageCallback extends ImageWidget {
	int defaultImage = R.drawable.default_icon_bitmap;

	@Override
	public Object getView() {
		return null;
	}

	@Override
	public void onImageLoaded(Object view, Bitmap bmp, LoadStatus status) {
		if (bmp != null)
			((ImageView) view).setImageBitmap(bmp);
		else if (defaultImage != 0)
			((ImageView) view).setImageResource(defaultImage);
	}
}
