/*
 * Background task that fills a header group at the top of the forum list. doWork fetches either
 * the user's favorite forums or the hot forums and renames the given forum to match. onComplete
 * then sets that list as the forum's children and inserts the forum at index 0 of the adapter's
 * groups. The loading indicator is hidden whether or not the load succeeded.
 */
package com.aliyun.pwmob.controller.forum;

import android.view.View;

import com.aliyun.pwmob.AppState;

import java.util.List;

import org.json.JSONException;

import unnamed.Forum;
import unnamed.ForumApi;
import unnamed.ViewAsyncTask;

class FavoriteForumLoader extends ViewAsyncTask
{

    final ForumListActivity activity;
    final Forum forum;

    FavoriteForumLoader(ForumListActivity activity, View[] views, Forum forum)
    {
        super(views);
        this.activity = activity;
        this.forum = forum;
    }

    @Override
    public void onComplete(boolean success, Object result)
    {
        onFavoriteForumsLoaded(success, (List)result);
    }

    public void onFavoriteForumsLoaded(boolean success, List list)
    {
        if(success)
        {
            // Locking on the adapter orders this insert with ForumListLoader, which appends to the
            // same groups list under the same lock.
            synchronized(activity.adapter)
            {
                if(list != null && list.size() > 0)
                {
                    forum.setChildren(list);
                    // Index 0 keeps this group ahead of the groups ForumListLoader appends,
                    // whichever task finishes first.
                    activity.adapter.groups.add(0, forum);
                    activity.adapter.notifyDataSetChanged();
                }
            }
            activity.adapter.notifyDataSetChanged();
        }
        activity.hideLoading();
    }

    @Override
    public List doWork()
        throws JSONException
    {
        List list = null;
        // Favorites are tried only when AppState.user is set and neither favorMode nor
        // selectMode is on. A null or empty favorites list falls back to hot forums.
        if(!activity.favorMode && !activity.selectMode && AppState.user != null)
        {
            if(AppState.user != null)
                list = ForumApi.getFavoriteForums();
            if(list != null && list.size() > 0)
                forum.setName("收藏版块");
            else
            {
                // Example: a logged-in user with no favorites gets an empty list above, so the hot
                // forums are fetched here and the group takes the hot-forum name.
                list = ForumApi.getHotForums();
                forum.setName("热门版块");
            }
        } else
        {
            list = ForumApi.getHotForums();
            if(list != null && list.size() > 0)
                forum.setName("热门版块");
        }
        return list;
    }
}
