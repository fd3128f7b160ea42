/*
 * Receives the image path and whether its processing task succeeded.
 */
package com.aliyun.pwmob.controller;

public interface ResultCallback {
	void onResult(String path, boolean success);
}
