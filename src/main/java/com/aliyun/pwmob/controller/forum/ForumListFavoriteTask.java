/*
 * Background task that adds one forum to the user's favorites or removes it. onPrepare flags the
 * latest-threads screen for reload and shows loading. doWork calls the add or remove API with the
 * forum id. onComplete hides loading and changes the forum's favorite flag only when the server
 * reports a change, then shows a toast for success or failure.
 */
package com.aliyun.pwmob.controller.forum;

import android.view.View;

import com.aliyun.pwmob.controller.index.LatestThreadActivity;

import unnamed.Forum;
import unnamed.ForumApi;
import unnamed.ViewAsyncTask;

class ForumListFavoriteTask extends ViewAsyncTask
{

    final ForumListActivity activity;
    final boolean favorite;
    final Forum forum;

    ForumListFavoriteTask(ForumListActivity activity, View[] views, boolean favorite, Forum forum)
    {
        super(views);
        this.activity = activity;
        this.favorite = favorite;
        this.forum = forum;
    }

    public void onFavoriteResult(boolean success, Boolean changed)
    {
        activity.hideLoading();
        if(success)
            if(changed.booleanValue())
            {
                forum.setFavorite(favorite);
                activity.showToast(favorite ? "\u6536\u85CF\u6210\u529F" : "\u53D6\u6D88\u6536\u85CF\u6210\u529F");
            }
            else
                activity.showToast(favorite ? "\u6536\u85CF\u5931\u8D25\uFF0C\u7248\u5757\u6536\u85CF\u5DF2\u8FBE\u4E0A\u9650" : "\u53D6\u6D88\u6536\u85CF\u5931\u8D25");
        else
            activity.showToast(favorite ? "\u6536\u85CF\u5931\u8D25\uFF0C\u7248\u5757\u6536\u85CF\u5DF2\u8FBE\u4E0A\u9650" : "\u53D6\u6D88\u6536\u85CF\u5931\u8D25");
    }

    @Override
    public void onComplete(boolean success, Object result)
    {
        onFavoriteResult(success, (Boolean)result);
    }

    @Override
    public void onPrepare()
    {
        // The flag is set before the request is sent, so it stays set even if the change fails.
        LatestThreadActivity.forceReloadLatest = true;
        activity.showLoading();
    }

    @Override
    public Boolean doWork()
    {
        try
        {
            return Boolean.valueOf(favorite ? ForumApi.addFavoriteForum(forum.getId()) : ForumApi.removeFavoriteForum(forum.getId()));
        }
        catch(Exception exception)
        {
            // Exceptions go to onError and become false, so onFavoriteResult gets a non-null
            // Boolean instead of failing on unboxing.
            onError(exception);
            return Boolean.valueOf(false);
        }
    }
}
