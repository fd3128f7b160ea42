/*
 * Single callback method that receives one int value.
 */
package com.aliyun.pwmob.view;

public abstract interface OnValueChangeListener
{
  public abstract void onValueChanged(int value);
}
