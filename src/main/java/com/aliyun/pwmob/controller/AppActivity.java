/*
 * Splash screen that shows a loading message with animated dots while a startup task runs.
 * DotAnimationTask drives the dots through the shared dotCount, dots, timing and cancelled fields.
 * When it ends successfully it opens MainActivity, and it finishes this screen either way. The
 * activity can also show a horizontal progress dialog and start an APK download for an update.
 */
package com.aliyun.pwmob.controller;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.TextView;

import com.aliyun.pwmob.www_minsheng100_com.R;

import unnamed.BaseTask;
import unnamed.LayoutProvider;
import unnamed.UpdateInfo;

public class AppActivity extends BaseStatsActivity {
	TextView statusText;
	ProgressDialog progressDialog;
	AlertDialog alertDialog;
	private BaseTask dotTask;
	BaseTask loadTask;
	/**
	 * DotAnimationTask's background loop writes dotCount and dots, and its progress callback reads
	 * them to build the status text.
	 */
	int dotCount = 0;
    String dots = "";
    String loadingMessage = "正在启动";
    int[] progressValues = new int[0];
    /**
     * cancelled ends the dot loop early. timing decides whether sleeping counts toward the
     * five-second limit.
     */
    boolean cancelled = false;
    boolean timing = true;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutProvider.getInstance(this).getInflater(this).inflate(R.layout.app, null));
        statusText = (TextView) findViewById(android.R.id.text1);
    }
    
    @Override
    protected void onStart() {
        super.onStart();
        // Both tasks start on the first onStart only. When the dot task ends successfully, it
        // cancels loadTask and opens MainActivity.
        if (dotTask != null)
            return;
        dotTask = new DotAnimationTask(this);
        dotTask.execute();
        startLoadingTask();
    }

    private void startLoadingTask() {
        loadTask = new StartupTask(this);
        startTask(loadTask, new Object[0]);
    }
    
    void runDownloadTask(UpdateInfo updateInfo) {
        new ApkDownloadTask(this, updateInfo).execute(new String[]{""});
    }
    
    public void showProgressDialog(CharSequence title, CharSequence message) {
        // The dialog is built once and reused. Each call resets progress to 0 and replaces the
        // title and message.
        if (this.progressDialog == null) {
            this.progressDialog = new ProgressDialog(this);
            // The horizontal bar style, so setProgress has a visible effect.
            this.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        }
        this.progressDialog.setMessage("正在下载");
        this.progressDialog.setProgress(0);
        this.progressDialog.setTitle(title);
        this.progressDialog.setMessage(message);
        this.progressDialog.show();
    }
    
    @Override
    public void finish() {
        // Cancels the dot task as the screen closes. dotTask is assigned in onStart.
        dotTask.cancel(true);
        super.finish();
    }
}
