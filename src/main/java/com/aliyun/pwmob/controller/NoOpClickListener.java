/*
 * Dialog button handler that does nothing beyond the dialog's own dismissal.
 */
package com.aliyun.pwmob.controller;

import android.content.DialogInterface;

class NoOpClickListener implements DialogInterface.OnClickListener {
	NoOpClickListener(BaseNewActivity activity) {
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
