package com.aliyun.pwmob.view;

import android.content.Intent;
import android.view.View;

import com.aliyun.pwmob.controller.index.ThreadReplyListActivity;

class ThreadItemCommentClickListener
  implements View.OnClickListener
{
  final ThreadItemView itemView;
  
  ThreadItemCommentClickListener(ThreadItemView paramThreadItemView)
  {
    this.itemView = paramThreadItemView;
  }
  
  /**
   * Sends the Integer tid that bindImage stored on commentView as the "tid" extra.
   */
  @Override
  public void onClick(View paramView)
  {
    Intent localIntent = new Intent(paramView.getContext(), ThreadReplyListActivity.class);
    localIntent.putExtra("tid", (Integer)this.itemView.commentView.getTag());
    paramView.getContext().startActivity(localIntent);
  }
}
