package com.aliyun.pwmob.view;

import android.content.Intent;
import android.view.View;

import com.aliyun.pwmob.controller.forum.ThreadInfoActivity;

import unnamed.ThreadInfo;

class ThreadItemHitClickListener
  implements View.OnClickListener
{
  final ThreadItemView itemView;
  
  ThreadItemHitClickListener(ThreadItemView paramThreadItemView)
  {
    this.itemView = paramThreadItemView;
  }
  
  /**
   * Opens the thread screen with the ThreadInfo that bindImage stored in hitView's tag.
   */
  @Override
  public void onClick(View paramView)
  {
    Intent localIntent = new Intent(paramView.getContext(), ThreadInfoActivity.class);
    localIntent.putExtra("threadinfo", (ThreadInfo)this.itemView.hitView.getTag());
    paramView.getContext().startActivity(localIntent);
  }
}
