/*
 * Single-method callback that receives four int values at once.
 */
package com.aliyun.pwmob.view;

public abstract interface OnBoundsChangeListener
{
  public abstract void onBoundsChanged(int paramInt1, int paramInt2, int paramInt3, int paramInt4);
}
