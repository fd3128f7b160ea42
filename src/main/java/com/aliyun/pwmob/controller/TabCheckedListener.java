/*
 * Switches MainActivity's tab host to the tab whose tag is stored on the checked radio button.
 */
package com.aliyun.pwmob.controller;

import android.widget.RadioGroup;

class TabCheckedListener implements RadioGroup.OnCheckedChangeListener {
	final MainActivity activity;

	TabCheckedListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		activity.tabHost.setCurrentTabByTag((String) group.findViewById(checkedId).getTag());
	}
}
