/*
 * Tap handler for the hit view of an image item. It reads the ThreadInfo that bindImage stored as
 * that view's tag and opens ThreadInfoActivity with it under "threadinfo".
 */
package com.aliyun.pwmob.view;

import android.content.Intent;
import android.view.View;

import com.aliyun.pwmob.controller.forum.ThreadInfoActivity;

import unnamed.ThreadInfo;

class ThreadItemHitClickListener
  implements View.OnClickListener
{
  final ThreadItemView itemView;
  
  ThreadItemHitClickListener(ThreadItemView itemView)
  {
    this.itemView = itemView;
  }
  
  @Override
  public void onClick(View view)
  {
    Intent intent = new Intent(view.getContext(), ThreadInfoActivity.class);
    intent.putExtra("threadinfo", (ThreadInfo)this.itemView.hitView.getTag());
    view.getContext().startActivity(intent);
  }
}
