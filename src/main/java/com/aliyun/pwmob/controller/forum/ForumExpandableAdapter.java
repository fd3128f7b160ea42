/*
 * Expandable list adapter for the forum list. Each entry in groups is a Forum, and that forum's
 * children are the rows under it. Loaders fill groups and call notifyDataSetChanged. The adapter
 * reads group and child forums, inflates the banner and item layouts, and shows each child's name
 * and new-post count. Whenever a collapsed group is drawn, the adapter posts expandGroup for it,
 * so every group stays expanded.
 */
package com.aliyun.pwmob.controller.forum;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.aliyun.pwmob.www_minsheng100_com.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.Forum;

public class ForumExpandableAdapter extends BaseExpandableListAdapter
{

    final ForumListActivity activity;
    /**
     * Raw list of Forum groups. FavoriteForumLoader and ForumListLoader change it directly while
     * synchronized on this adapter.
     */
    List groups;

    public ForumExpandableAdapter(ForumListActivity activity)
    {
        groups = new ArrayList();
        this.activity = activity;
    }

    public long getChildId(int i, int j)
    {
        return (long)j;
    }

    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent)
    {
        Forum child = getChild(groupPosition, childPosition);
        if(view == null)
        {
            view = activity.getLayoutInflater().inflate(R.layout.forum_item, null);
            // The count view is hidden only when the row is first inflated. A
            // recycled row keeps the visibility it got then.
            if(activity.selectMode)
                view.findViewById(R.id.new_postnum).setVisibility(View.GONE);
        }
        ((TextView)view.findViewById(R.id.title)).setText(child.getName());
        ((TextView)view.findViewById(R.id.new_postnum)).setText(String.valueOf(child.getNewPostCount()));
        return view;
    }

    public int getChildrenCount(int i)
    {
        // A null group, or a group with no children list, counts as zero children, so it shows
        // only as a banner.
        return groups != null && groups.get(i) != null && ((Forum)groups.get(i)).getChildren() != null ? ((Forum)groups.get(i)).getChildren().size() : 0;
    }

    public Forum getChild(int i, int j)
    {
        // The list asks only for child positions below getChildrenCount. That count is zero when a
        // children list is null, so no lookup here reaches a null list.
        return groups != null && groups.get(i) != null ? (Forum)((Forum)groups.get(i)).getChildren().get(j) : null;
    }

    public long getGroupId(int i)
    {
        // Ids are plain positions. Because hasStableIds returns true, the list treats each
        // position as the same item across data changes.
        return (long)i;
    }

    public View getGroupView(final int groupPosition, boolean isExpanded, View view, ViewGroup parent)
    {
        Forum group = getGroup(groupPosition);
        if(view == null)
            view = activity.getLayoutInflater().inflate(R.layout.forum_banner_item, null);
        ((TextView)view.findViewById(R.id.title)).setText(group.getName());
        TextView textview = (TextView)view.findViewById(R.id.new_postnum);
        if(!isExpanded)
            // keep collapsed groups expanded
            activity.handler.post(new Runnable() {

                // Posting the expand to the handler makes it run after getGroupView returns, not
                // during the adapter call.
                public void run()
                {
                    activity.pullListView.expandGroup(groupPosition);
                }
            });
        return view;
    }

    public int getGroupCount()
    {
        return groups != null ? groups.size() : 0;
    }

    public Forum getGroup(int i)
    {
        return groups != null ? (Forum)groups.get(i) : null;
    }

    public boolean hasStableIds()
    {
        return true;
    }

    public boolean isChildSelectable(int i, int j)
    {
        return true;
    }
}
