/*
 * Background task that re-decodes the camera picture at activity.imagePath to fit
 * AppState.getImageSize(). It writes the result back to the same file and reports the path and
 * outcome to activity.imageCallback.
 */
package com.aliyun.pwmob.controller;

import com.aliyun.pwmob.AppState;

import unnamed.BaseTask;
import unnamed.ImageUtils;

// the camera's picture at imagePath, brought down to the upload size
class SaveImageTask extends BaseTask {
	final ImageActivity activity;

	SaveImageTask(ImageActivity activity) {
		this.activity = activity;
	}

	@Override
	public Object doInBackground() throws Exception {
		int size = AppState.getImageSize();
		// Reading and writing the same path replaces the full-size capture with the reduced
		// picture.
		ImageUtils.saveAndRecycle(activity.imagePath,
				ImageUtils.limitBitmapSize(ImageUtils.decodeFileToSize(activity.imagePath, size, size), size));
		return null;
	}

	@Override
	public void onPostExecute(boolean success, Object result) {
		activity.imageCallback.onResult(activity.imagePath, success);
	}
}
