/*
 * Background task that fetches the full forum list and appends it to the forum adapter's groups.
 * doWork also caches a non-empty result under the key "ForumList". onComplete adds the groups
 * under the adapter lock and refreshes the list. It ends both the pull list's loading state and
 * the loading indicator whether or not the load succeeded.
 */
package com.aliyun.pwmob.controller.forum;

import android.view.View;

import java.util.List;

import org.json.JSONException;

import unnamed.ForumApi;
import unnamed.CacheUtils;
import unnamed.RefreshMode;
import unnamed.ViewAsyncTask;

class ForumListLoader extends ViewAsyncTask
{

    final ForumListActivity activity;
    final RefreshMode mode;

    ForumListLoader(ForumListActivity activity, View[] views, RefreshMode mode)
    {
        super(views);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onComplete(boolean success, Object result)
    {
        onForumsLoaded(success, (List)result);
    }

    public void onForumsLoaded(boolean success, List list)
    {
        if(success)
        {
            synchronized(activity.adapter)
            {
                if(list != null && list.size() > 0)
                {
                    // addAll appends, so a group that FavoriteForumLoader already put at index 0
                    // stays first.
                    activity.adapter.groups.addAll(list);
                    activity.adapter.notifyDataSetChanged();
                }
            }
            activity.adapter.notifyDataSetChanged();
        }
        activity.pullListView.finishLoading();
        activity.hideLoading();
    }

    @Override
    public void onPrepare()
    {
        // Only a full refresh shows the loading indicator. Other modes rely on the pull list's own
        // indicator, which onForumsLoaded ends with finishLoading.
        if(mode == RefreshMode.refresh)
        {
            activity.showLoading();
            return;
        }
    }

    @Override
    public List doWork()
        throws JSONException
    {
        List list = ForumApi.getForums();
        if(list != null && list.size() > 0)
            CacheUtils.save(list, "ForumList");
        return list;
    }
}
