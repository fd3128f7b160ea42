/*
 * Single callback method with no arguments and no result.
 */
package com.aliyun.pwmob.view;

public interface OnCompleteListener {
	abstract void onComplete();
}
