package com.aliyun.pwmob.view;

import android.content.Intent;
import android.view.View;

import com.aliyun.pwmob.AppState;
import com.aliyun.pwmob.controller.forum.GalleryActivity;

class ThreadItemImageClickListener
  implements View.OnClickListener
{
  final ThreadItemView itemView;
  
  ThreadItemImageClickListener(ThreadItemView paramThreadItemView)
  {
    this.itemView = paramThreadItemView;
  }
  
  /**
   * Reads the ImageTag set by bindImage. Once loaded it opens the gallery with tid only; otherwise
   * it retries the load with the row's listener and loader.
   */
  @Override
  public void onClick(View paramView)
  {
    ImageTag imageTag = (ImageTag) this.itemView.threadImageView.getTag();
    if (imageTag.loaded)
    {
      Intent localIntent = new Intent(paramView.getContext(), GalleryActivity.class);
      localIntent.putExtra("tid", imageTag.tid);
      paramView.getContext().startActivity(localIntent);
    }
    else
    {
      AppState.getDefaultCache().load(imageTag.url, this.itemView.imageLoadListener, this.itemView.imageLoader);
    }
  }
}
