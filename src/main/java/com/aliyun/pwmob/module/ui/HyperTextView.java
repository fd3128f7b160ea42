package com.aliyun.pwmob.module.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

// Text of a post: spans built by HtmlParser (pictures, smileys, links, quotes).
public class HyperTextView extends TextView {
	public HyperTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
