/*
 * Base screen with shared helpers: starting tasks, one reusable progress dialog, toasts, an
 * OK-only alert, soft keyboard control and a slide-in animation. Many methods are aliases that
 * forward to a single implementation. Changing executeTask, showProgress, hideProgress or
 * showToast therefore changes every alias that leads to it.
 */
package com.aliyun.pwmob.module.base.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import unnamed.BaseTask;

public class BaseActivity extends Activity {
	// set when the user leaves the app by choice (home key)
	public static boolean userLeftApp;
	/**
	 * Created on the first showProgress and reused after that, so a screen has at most one
	 * progress dialog and only its message changes.
	 */
	private ProgressDialog progressDialog;

	public void executeTask(BaseTask task, Object[] params) {
		// execute and startTask both end here, so overriding this one method changes how every
		// task is started.
		task.execute(params);
	}

	public void execute(BaseTask task, Object[] params) {
		executeTask(task, params);
	}

	public void startTask(BaseTask task, Object[] params) {
		executeTask(task, params);
	}

	public void showProgress(String message) {
		if (progressDialog == null)
			progressDialog = new ProgressDialog(this);
		// A second call while the dialog is showing only replaces its message.
		progressDialog.setMessage(message);
		progressDialog.show();
	}

	public void showProgress() {
		showProgress("数据加载中...");
	}

	public void showLoading() {
		showProgress();
	}

	public void showLoading(String message) {
		showProgress(message);
	}

	public void hideProgress() {
		// Does nothing if no progress was ever shown, so callers may hide without checking.
		if (progressDialog != null)
			progressDialog.dismiss();
	}

	public void dismissProgress() {
		hideProgress();
	}

	public void hideLoading() {
		hideProgress();
	}

	public void dismissLoading() {
		hideProgress();
	}

	public void showToast(String message) {
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}

	public void showToast(int resId) {
		showToast(getString(resId));
	}

	public void showMessage(String message) {
		showToast(message);
	}

	public void showMessage(int resId) {
		showToast(resId);
	}

	public void showAlert(String message, String title) {
		// The positive button has no listener, so pressing it just closes the dialog.
		new AlertDialog.Builder(this).setTitle(title).setMessage(message).setPositiveButton("确定", null).show();
	}

	public void hideKeyboard(View view) {
		((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	public void hideSoftInput(View view) {
		hideKeyboard(view);
	}

	public void showKeyboard(View view) {
		// Focus is requested first because the input method shows only for the focused view.
		view.requestFocus();
		((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
	}

	// slides in from above; the counterpart of the screens' 200 ms slide-out
	public Animation getShowAnimation() {
		// Y goes from -1 to 0 of the view's own height, so the view starts one full height above
		// its place; x stays fixed.
		Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
				Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f);
		animation.setDuration(200);
		return animation;
	}
}
