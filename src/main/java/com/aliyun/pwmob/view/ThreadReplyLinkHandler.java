/*
 * Marker pushed when an opening a tag appears in ThreadReplyItemView and matched at its close.
 */
package com.aliyun.pwmob.view;

import unnamed.TagMarker;

class ThreadReplyLinkHandler
  extends TagMarker
{
  final ThreadReplyItemView replyView;
  
  ThreadReplyLinkHandler(ThreadReplyItemView view) {
    this.replyView = view;
  }

}
