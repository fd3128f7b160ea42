/*
 * Image callback whose target view is the post editor. A loaded bitmap goes to
 * contentEditor.showSmiley under target.key, and a null bitmap leaves the editor untouched.
 */
package com.aliyun.pwmob.controller.forum;

import android.graphics.Bitmap;

import unnamed.ImageTarget;
import unnamed.ImageWidget;
import unnamed.LoadStatus;

// puts a loaded smiley picture over its code in the editor
class SmileyLoadCallback extends ImageWidget {
	final ThreadPostSmileyHandler handler;
	final ImageTarget target;

	SmileyLoadCallback(ThreadPostSmileyHandler handler, ImageTarget target) {
		this.handler = handler;
		this.target = target;
	}

	/**
	 * The editor is reported as the view, so the loader ties the request to it.
	 */
	public Object getView() {
		return handler.activity.contentEditor;
	}

	public void onImageLoaded(Object view, Bitmap bmp, LoadStatus status) {
		if (bmp != null)
			handler.activity.contentEditor.showSmiley(target.key, bmp);
	}
}
