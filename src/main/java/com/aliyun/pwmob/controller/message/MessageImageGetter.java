/*
 * Supplies images for Html rendering on the message screen by delegating to
 * MessageInfoActivity.loadImage.
 */
package com.aliyun.pwmob.controller.message;

import android.graphics.drawable.Drawable;
import android.text.Html;

class MessageImageGetter implements Html.ImageGetter {
    final MessageInfoActivity activity;

    MessageImageGetter(MessageInfoActivity activity) {
	this.activity = activity;
    }

    @Override
    public Drawable getDrawable(String source) {
	Drawable drawable = MessageInfoActivity.loadImage(activity, source);
	// A drawable starts with empty bounds and would draw at zero size, so its bounds are set to
	// its natural size. A null result is passed through unchanged.
	if (drawable != null) {
	    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
		    drawable.getIntrinsicHeight());
	}
	return drawable;
    }
}
