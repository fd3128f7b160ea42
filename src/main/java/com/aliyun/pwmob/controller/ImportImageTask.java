/*
 * Background task that decodes the album picture named by the Intent's data URI, sampled down and
 * limited to AppState.getImageSize(), and saves it to activity.imagePath. It then reports that
 * path and the outcome to activity.imageCallback.
 */
package com.aliyun.pwmob.controller;

import android.content.Intent;
import android.view.View;

import com.aliyun.pwmob.AppState;

import unnamed.ImageUtils;
import unnamed.BaseTask;

// the album's picture copied to imagePath at the upload size
class ImportImageTask extends BaseTask {
	final ImageActivity activity;
	final Intent data;

	ImportImageTask(ImageActivity activity, View[] views, Intent data) {
		super(views);
		this.activity = activity;
		this.data = data;
	}

	@Override
	public Object doInBackground() throws Exception {
		int size = AppState.getImageSize();
		ImageUtils.saveAndRecycle(activity.imagePath,
				ImageUtils.limitBitmapSize(ImageUtils.loadSampledBitmap(activity, data.getData(), size, size), size));
		return null;
	}

	@Override
	public void onPostExecute(boolean success, Object result) {
		// A failed decode or save is reported too, with success false and the same path.
		activity.imageCallback.onResult(activity.imagePath, success);
	}
}
