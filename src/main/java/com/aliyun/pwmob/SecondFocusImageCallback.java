package com.aliyun.pwmob;

import com.aliyun.pwmob.www_minsheng100_com.R;

class SecondFocusImageCallback extends FaceImageCallback {
	SecondFocusImageCallback() {
		defaultImage = R.drawable.default_focus_top;
	}
}
