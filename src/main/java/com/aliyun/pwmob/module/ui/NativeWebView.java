/*
 * A WebView that can be inflated from layout XML and adds no behavior of its own.
 */
package com.aliyun.pwmob.module.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class NativeWebView extends WebView {
	public NativeWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
