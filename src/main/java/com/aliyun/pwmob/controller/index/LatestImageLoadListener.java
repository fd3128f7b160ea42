package com.aliyun.pwmob.controller.index;

import com.aliyun.pwmob.view.ImageProcessView;
import com.aliyun.pwmob.view.ThreadItemView;
import com.aliyun.pwmob.www_minsheng100_com.R;

import unnamed.CacheKey;
import unnamed.LoadStatus;
import unnamed.ProgressCallback;

/**
 * ProgressCallback implementation for latest-image loading.
 *
 * Updates the ImageProcessView of the thread item whose tag matches the
 * image url with the current download progress.
 */
class LatestImageLoadListener implements ProgressCallback
{
	final LatestImageActivity activity;

	LatestImageLoadListener(LatestImageActivity activity)
	{
		super();
		this.activity = activity;
	}

	@Override
	public void onError(CacheKey cachekey)
	{
	}

	@Override
	public void onProgress(CacheKey cachekey)
	{
		// Cells are found by the image url used as their tag. A cell that was recycled or scrolled
		// away gives null, and that update is skipped.
		ThreadItemView threaditemview = (ThreadItemView)activity.listView.findViewWithTag(cachekey.url);
		if (threaditemview != null)
		{
			ImageProcessView imageprocessview = (ImageProcessView)threaditemview.findViewById(R.id.thread_image);
			// Progress is the downloaded fraction, e.g. 512 of 2048 bytes gives 0.25.
			imageprocessview.setProgress((float)cachekey.downloaded / cachekey.total);
			imageprocessview.setStatus(LoadStatus.defaultImage);
			imageprocessview.invalidate();
		}
	}
}
