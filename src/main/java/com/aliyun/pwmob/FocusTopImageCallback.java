/*
 * Face-image callback whose fallback picture is the default top focus image.
 */
package com.aliyun.pwmob;

import com.aliyun.pwmob.www_minsheng100_com.R;

class FocusTopImageCallback extends FaceImageCallback {
	FocusTopImageCallback() {
		defaultImage = R.drawable.default_focus_top;
	}
}
