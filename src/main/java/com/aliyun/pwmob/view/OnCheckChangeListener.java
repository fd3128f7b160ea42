/*
 * Callback given a ButtonCheckView and its new checked state; returns a boolean.
 */
package com.aliyun.pwmob.view;

public abstract interface OnCheckChangeListener
{
  public abstract boolean onCheckChanged(ButtonCheckView view, boolean checked);
}
