/*
 * Face-image callback with no default picture, so a failed load leaves the view unchanged.
 */
package com.aliyun.pwmob;

class SmileImageCallback extends FaceImageCallback {
	SmileImageCallback() {
		defaultImage = 0;
	}
}
