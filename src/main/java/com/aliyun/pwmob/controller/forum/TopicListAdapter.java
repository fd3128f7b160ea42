/*
 * Adapter for the topic list. TopicListLoader sets or extends the topics list of strings. Each row
 * shows one topic in the forum_topic_list_item layout, parsed as HTML and wrapped in # marks.
 */
package com.aliyun.pwmob.controller.forum;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aliyun.pwmob.www_minsheng100_com.R;

import java.util.List;

class TopicListAdapter extends BaseAdapter
{

    final TopicListActivity activity;
    /**
     * Null until the first load, and getCount treats null as an empty list. A refresh replaces it
     * with the newly loaded list.
     */
    List topics;

    TopicListAdapter(TopicListActivity activity)
    {
        super();
        this.activity = activity;
    }

    public String getItem(int position)
    {
        // Returns null while no topics are loaded.
        return topics != null ? (String)topics.get(position) : null;
    }

    public int getCount()
    {
        return topics != null ? topics.size() : 0;
    }

    public long getItemId(int i)
    {
        return (long)i;
    }

    public View getView(int position, View view, ViewGroup parent)
    {
        if(view == null)
            view = (LinearLayout)LayoutInflater.from(activity).inflate(R.layout.forum_topic_list_item, null);
        else
            view = (LinearLayout)view;
        ((TextView)view.findViewById(R.id.txt_topic)).setText((new StringBuilder()).append("#").append(Html.fromHtml((String)topics.get(position))).append("#").toString());
        return view;
    }
}
