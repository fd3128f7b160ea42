/*
 * Face-image callback whose fallback picture is the small default image.
 */
package com.aliyun.pwmob;

import com.aliyun.pwmob.www_minsheng100_com.R;

class FocusImageCallback extends FaceImageCallback {
	FocusImageCallback() {
		defaultImage = R.drawable.default_image_small;
	}
}
