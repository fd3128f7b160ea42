/*
 * A callback invoked after a successful login; no result is passed to it.
 */
package com.aliyun.pwmob.view;

public abstract interface LoginCallback {
	public abstract void onSuccess();
}
