/*
 * Marker pushed when an opening blockquote tag appears in ThreadInfoView and matched at its close.
 */
package com.aliyun.pwmob.view;

import unnamed.TagMarker;

class ThreadInfoQuoteHandler extends TagMarker
{
  final ThreadInfoView infoView;
  
  ThreadInfoQuoteHandler(ThreadInfoView view)
  {
    this.infoView = view;
  }
}
