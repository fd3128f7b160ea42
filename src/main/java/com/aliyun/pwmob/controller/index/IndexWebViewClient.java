/*
 * Keeps link navigation inside IndexWebActivity's WebView and mirrors loading in its title bar. It
 * shows fixed placeholder text while a page loads, then the page title with the progress bar
 * hidden when it finishes.
 */
package com.aliyun.pwmob.controller.index;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class IndexWebViewClient extends WebViewClient {

	final IndexWebActivity activity;
	
	IndexWebViewClient(IndexWebActivity activity){
		this.activity = activity;
	}

    /**
     * Returning true tells the WebView the app has handled the URL, which it does by loading it in
     * the same view.
     */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        activity.webView.loadUrl(url);
        return true;
    }

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon){
		activity.titleView.setText("加载中...");
	}
	
    public void onPageFinished(WebView view, String url) {
        String title = view.getTitle();
        activity.titleView.setText(title);
        activity.progressBar.setVisibility(View.GONE);
    }
}
