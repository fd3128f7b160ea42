/*
 * Forwards any click to toggle() on the LoadingCheckBox given at construction, whichever view was
 * clicked.
 */
package com.aliyun.pwmob.view;

import android.view.View;

class CheckBoxClickListener implements View.OnClickListener {
	final LoadingCheckBox checkBox;

	CheckBoxClickListener(LoadingCheckBox cb) {
		this.checkBox = cb;
	}

	public void onClick(View v) {
		checkBox.toggle();
	}
}
