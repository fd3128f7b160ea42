/*
 * Marker pushed when an opening blockquote tag appears in ThreadReplyItemView and matched at its
 * close.
 */
package com.aliyun.pwmob.view;

import unnamed.TagMarker;

class ThreadReplyQuoteHandler extends TagMarker
{
  final ThreadReplyItemView replyView;
  
  ThreadReplyQuoteHandler(ThreadReplyItemView view)
  {
    this.replyView = view;
  }
}
