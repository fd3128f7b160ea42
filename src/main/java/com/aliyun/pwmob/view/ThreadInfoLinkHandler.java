/*
 * Marker pushed when an opening a tag appears in ThreadInfoView and matched at its close.
 */
package com.aliyun.pwmob.view;

import unnamed.TagMarker;

class ThreadInfoLinkHandler extends TagMarker
{
  final ThreadInfoView infoView;
  
  ThreadInfoLinkHandler(ThreadInfoView view)
  {
    this.infoView = view;
  }
}
