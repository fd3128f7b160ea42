/*
 * Tap handler for the comment view of an image item: it reads the tid that bindImage stored as the
 * view's Integer tag and opens ThreadReplyListActivity with it under "tid".
 */
package com.aliyun.pwmob.view;

import android.content.Intent;
import android.view.View;

import com.aliyun.pwmob.controller.index.ThreadReplyListActivity;

class ThreadItemCommentClickListener
  implements View.OnClickListener
{
  final ThreadItemView itemView;
  
  ThreadItemCommentClickListener(ThreadItemView itemView)
  {
    this.itemView = itemView;
  }
  
  @Override
  public void onClick(View view)
  {
    Intent intent = new Intent(view.getContext(), ThreadReplyListActivity.class);
    intent.putExtra("tid", (Integer)this.itemView.commentView.getTag());
    view.getContext().startActivity(intent);
  }
}
