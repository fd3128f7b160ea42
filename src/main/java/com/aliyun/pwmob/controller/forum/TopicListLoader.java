/*
 * Background task that loads one page of 20 topics into TopicListActivity. onPrepare resets page
 * to 1 for refresh and pull-refresh, and starts the footer loading for down. doWork fetches the
 * current page. onComplete replaces or extends the list, moves page forward only after a full
 * page, and ends whichever indicator the mode started.
 */
package com.aliyun.pwmob.controller.forum;

import android.view.View;

import java.util.List;

import org.json.JSONException;

import unnamed.ForumApi;
import unnamed.RefreshMode;
import unnamed.ViewAsyncTask;

class TopicListLoader extends ViewAsyncTask
{

    final TopicListActivity activity;
    final RefreshMode mode;

    TopicListLoader(TopicListActivity activity, View[] views, RefreshMode mode)
    {
        super(views);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onComplete(boolean success, Object result)
    {
        onLoaded(success, (List)result);
    }

    public void onLoaded(boolean success, List list)
    {
        if(success)
        {
            // Refresh and pull-refresh replace the list. Any other mode appends to it, so topics
            // must already be non-null from an earlier load.
            if(mode != RefreshMode.refresh && mode != RefreshMode.pullrefresh)
                activity.topicAdapter.topics.addAll(list);
            else
                activity.topicAdapter.topics = list;
            activity.topicAdapter.notifyDataSetChanged();
            // A full page of 20 means more may follow, so page moves forward. For example, 20
            // items on page 1 set page to 2, while 7 items leave page at 1 and show retry.
            if(list.size() >= 20)
            {
                activity.page++;
                activity.listView.stopLoading();
            } else
            if(list.size() > 0)
                activity.listView.showRetry();
            else
            {
                activity.listView.showRetry();
                activity.listView.showMessage("无可用话题");
            }
        } else
        if(mode == RefreshMode.down)
            activity.listView.stopLoading();
        // Runs after both success and failure, so the pull header or the loading indicator always
        // ends.
        if(mode == RefreshMode.pullrefresh)
            activity.listView.onRefreshComplete();
        else
        if(mode == RefreshMode.refresh)
        {
            activity.hideLoading();
        }
    }

    @Override
    public void onPrepare()
    {
        // Refresh and pull-refresh both restart at page 1. Only refresh shows the full loading
        // indicator.
        if(mode == RefreshMode.refresh)
        {
            activity.page = 1;
            activity.showLoading();
            return;
        }
        if(mode == RefreshMode.pullrefresh)
        {
            activity.page = 1;
            return;
        }
        if(mode == RefreshMode.down)
            activity.listView.startLoading();
    }

    @Override
    public List doWork()
        throws JSONException
    {
        // Reads page when the task runs, after onPrepare may have reset it to 1.
        return ForumApi.getTopics(activity.page, 20);
    }
}
