/*
 * A hook given a LoadingCheckBox and a checked state, which returns a boolean.
 */
package com.aliyun.pwmob.view;

public abstract interface OnCheckChangeFilter {
	public abstract boolean onCheckChange(LoadingCheckBox lcb, boolean checked);
}
