/*
 * Clickable span for topic tags. A tap opens a screen chosen by type and passes a data string
 * built from CameraDirectory's prefix. It then notifies an optional listener, which is called even
 * when no screen opens.
 */
package com.aliyun.pwmob.view;

import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.aliyun.pwmob.CameraDirectory;
import com.aliyun.pwmob.controller.forum.ThreadInfoActivity;
import com.aliyun.pwmob.controller.forum.ThreadListActivity;
import com.aliyun.pwmob.controller.user.UserInfoActivity;

public class TopicSpan extends ClickableSpan
{
  private Context context;
  private OnTopicClickListener listener;
  public String type;
  public String id;
  public String userId;
  
  public TopicSpan(Context context)
  {
    this.context = context;
  }
  
  public void setOnTopicClickListener(OnTopicClickListener listener)
  {
    this.listener = listener;
  }
  
  @Override
  public void onClick(View view)
  {
    Class activityClass = null;
    String data = null;
   
    // Type "1" opens the thread screen with data of prefix plus "_topic_1:" plus id; the checks
    // run in order, so "1" wins over a set userId.
    if ("1".equals(type))
    {
      activityClass = ThreadInfoActivity.class;
      data = CameraDirectory.getPrefix() + "_topic_" + type + ":" + id;
    }
    else if ("2".equals(type))
    {
      activityClass = ThreadListActivity.class;
      data = CameraDirectory.getPrefix() + "_topic_" + type + ":" + id;
    }
    else if (("3".equals(type)) || ("personal".equals(type)) || (this.userId != null))
    {
      data= CameraDirectory.getPrefix() + "_personal:" + this.userId;
      activityClass = UserInfoActivity.class;
    }
    
    // Other types with a null userId open nothing.
    if (activityClass != null)
    {
      Intent intent = new Intent(this.context, activityClass);
      // FLAG_ACTIVITY_NEW_TASK is needed when the context is not an activity.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.putExtra("data", data);
      this.context.startActivity(intent);
    }
    
    if (this.listener != null)
    {
      this.listener.onTopicClick(view, this.type, this.id);
      return;
    }
  }
}
