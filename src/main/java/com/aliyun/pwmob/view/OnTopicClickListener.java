/*
 * Callback that TopicSpan calls after a tap, with the view, type and id.
 */
package com.aliyun.pwmob.view;

import android.view.View;

public abstract interface OnTopicClickListener
{
  public abstract void onTopicClick(View view, String type, String id);
}
