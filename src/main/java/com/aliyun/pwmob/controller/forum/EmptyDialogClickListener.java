/*
 * Dialog button handler whose click does nothing; it only holds the ThreadMenuClickListener that
 * created it.
 */
package com.aliyun.pwmob.controller.forum;

import android.content.DialogInterface;

class EmptyDialogClickListener implements DialogInterface.OnClickListener{

	final ThreadMenuClickListener parent;
	EmptyDialogClickListener(ThreadMenuClickListener parent){
		this.parent = parent;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		
	}

}
