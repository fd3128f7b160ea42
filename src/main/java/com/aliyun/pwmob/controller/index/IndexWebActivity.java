/*
 * Hosts a NativeWebView page named by the launching intent's "url" extra, with a progress bar and
 * a title view kept in package-visible fields. onCreate finds the views and installs
 * IndexWebViewClient, which receives this activity; onStart then starts the first load. The
 * lookups in onCreate must come before onStart, since onStart reads webView.
 */
package com.aliyun.pwmob.controller.index;

import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.aliyun.pwmob.controller.BaseStatsActivity;
import com.aliyun.pwmob.module.ui.NativeWebView;
import com.aliyun.pwmob.www_minsheng100_com.R;

public class IndexWebActivity extends BaseStatsActivity {
    ProgressBar progressBar;
    TextView titleView;
    NativeWebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.index_web);
        progressBar = (ProgressBar) findViewById(R.id.progress);
        titleView = (TextView) findViewById(R.id.title);
        webView = (NativeWebView) findViewById(R.id.webview);
        webView.setWebViewClient(new IndexWebViewClient(this));
    }

    /**
     * The "url" extra is loaded the first time the screen becomes visible. Later starts keep the
     * page the user navigated to.
     */
    @Override
    protected void onStart() {
        super.onStart();
        String url = getIntent().getStringExtra("url");
        if (webView.getUrl() == null)
            webView.loadUrl(url);
    }
}
