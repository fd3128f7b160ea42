/*
 * Tap handler for the thread image of an image item. It reads the ImageTag that bindImage stored.
 * If the tag is marked loaded, it opens GalleryActivity with the thread id; otherwise it starts
 * the load of the tag's url again with the item's listener and loader.
 */
package com.aliyun.pwmob.view;

import android.content.Intent;
import android.view.View;

import com.aliyun.pwmob.AppState;
import com.aliyun.pwmob.controller.forum.GalleryActivity;

class ThreadItemImageClickListener
  implements View.OnClickListener
{
  final ThreadItemView itemView;
  
  ThreadItemImageClickListener(ThreadItemView itemView)
  {
    this.itemView = itemView;
  }
  
  @Override
  public void onClick(View view)
  {
    ImageTag imageTag = (ImageTag) this.itemView.threadImageView.getTag();
    // bindImage creates the tag with loaded false, so the first taps retry the load.
    if (imageTag.loaded)
    {
      Intent intent = new Intent(view.getContext(), GalleryActivity.class);
      intent.putExtra("tid", imageTag.tid);
      view.getContext().startActivity(intent);
    }
    else
    {
      AppState.getDefaultCache().load(imageTag.url, this.itemView.imageLoadListener, this.itemView.imageLoader);
    }
  }
}
