/*
 * Base for compose screens that asks before discarding typed input. Every finish call goes through
 * canFinish. If the subclass allows it, the activity closes; otherwise a dialog offers to discard
 * the input or keep editing.
 */
package com.aliyun.pwmob.controller;

import android.app.AlertDialog;
import android.os.Bundle;

public abstract class BaseNewActivity extends BaseStatsActivity {

	public abstract boolean canFinish();

	private String discardLabel = "放弃发表";
	private String continueLabel = "继续发表";
	private String warningMessage = "返回将丢失已输入的内容，\n确认返回吗？";
	private String warningTitle = "提示";
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

	private void showExitConfirm() {
	    new AlertDialog.Builder(this)
	    .setTitle(warningTitle)
	    .setMessage(warningMessage)
	    .setPositiveButton(discardLabel, new ConfirmClickListener(this))
	    .setNegativeButton(continueLabel, new NoOpClickListener(this))
	    .create().show();
	}

	private void handleBackPress() {
	    if (canFinish()) {
	        finishWithCheck(true);
	    } else {
	        showExitConfirm();
	    }
	}
	
	@Override
	public void finish() {
	    // finish never closes the screen directly. finishWithCheck(true) is the only path to
	    // super.finish.
	    finishWithCheck(false);
	}
	
	public void finishWithCheck(boolean isExit) {
	    if (isExit)
	        super.finish();
	    else
	        handleBackPress();
	}
}
