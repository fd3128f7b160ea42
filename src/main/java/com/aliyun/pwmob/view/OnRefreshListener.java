/*
 * Single callback method with no arguments and no result.
 */
package com.aliyun.pwmob.view;

public interface OnRefreshListener {
	void onRefresh();
}
