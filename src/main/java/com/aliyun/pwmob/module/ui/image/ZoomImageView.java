/*
 * An ImageView whose zoom multiplies its current scale and keeps it between 1 and 3; 2.5 times 1.5
 * gives 3.
 */
package com.aliyun.pwmob.module.ui.image;

import android.content.Context;
import android.widget.ImageView;

public class ZoomImageView extends ImageView {
	public ZoomImageView(Context context) {
		super(context);
	}

	void zoom(float factor) {
		float scale = Math.max(1f, Math.min(3f, getScaleX() * factor));
		setScaleX(scale);
		setScaleY(scale);
	}
}
