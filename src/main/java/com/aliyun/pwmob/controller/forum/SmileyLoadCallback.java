package com.aliyun.pwmob.controller.forum;

import android.graphics.Bitmap;

import unnamed.ImageTarget;
import unnamed.ImageWidget;
import unnamed.LoadStatus;

// puts a loaded smiley picture over its code in the editor
class SmileyLoadCallback implements ImageWidget {
	final ThreadPostSmileyHandler handler;
	final ImageTarget target;

	SmileyLoadCallback(ThreadPostSmileyHandler handler, ImageTarget target) {
		this.handler = handler;
		this.target = target;
	}

	public void setLoaded(boolean loaded) {
	}

	public Bitmap processBitmap(Bitmap bmp) {
		return bmp;
	}

	public boolean shouldCache() {
		return true;
	}

	public Object getView() {
		return handler.activity.contentEditor;
	}

	public void onImageLoaded(Object view, Bitmap bmp, LoadStatus status) {
		if (bmp != null)
			handler.activity.contentEditor.showSmiley(target.key, bmp);
	}
}
