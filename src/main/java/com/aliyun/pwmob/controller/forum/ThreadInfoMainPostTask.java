/*
 * Loads a thread's main post in the background and shows it, using a cached copy for an early
 * display. On a full refresh, onPrepare shows the loading state and paints any thread cached under
 * the thread id plus "ThreadInfoLouzhu". runInBackground fetches the thread and stores it both on
 * the activity and in that cache entry. onComplete then hides loading and binds the fresh data, or
 * closes the screen on failure.
 */
package com.aliyun.pwmob.controller.forum;

import android.text.Html;
import android.view.View;

import unnamed.DataCache;
import unnamed.ForumApi;
import unnamed.RefreshMode;
import unnamed.ThreadInfo;
import unnamed.UiTask;

class ThreadInfoMainPostTask extends UiTask {

        ThreadInfoActivity activity;
        RefreshMode type;

        ThreadInfoMainPostTask(ThreadInfoActivity activity, View[] views, RefreshMode type) {
            super(views);
            this.activity = activity;
            this.type = type;
        }

        @Override
        public Object runInBackground() {
            // The id is read from the old threadInfo before the fetched object replaces it on the
            // activity, so later code sees the new object.
            activity.threadInfo = ForumApi.getThread(activity.threadInfo.getTid());
            DataCache.put(activity.threadInfo, activity.threadInfo.getTid()
                    + "ThreadInfoLouzhu");
            return null;
        }

        @Override
        public void onComplete(boolean isSuccess, Object result) {
            activity.hideLoading();

            if (isSuccess) {
                // pageNo is later passed to the image-replies request in ThreadInfoReplyTask.
                activity.pageNo = activity.threadInfo.getPageNo();
                activity.subjectView.setText(Html.fromHtml(activity.threadInfo.getSubject()));
                activity.threadInfoView.bindFloor(activity.threadInfo);
            } else {
                // 内容显示失败，返回上一页面
                activity.finish();
            }
        }

        @Override
        public void onPrepare() {
        	//采用缓存保存显示的内容
            if (RefreshMode.refresh == type) {
                activity.showLoading();
                ThreadInfo cache = (ThreadInfo)DataCache.get(activity.threadInfo.getTid()+ "ThreadInfoLouzhu");
                if(cache != null) {
                    activity.subjectView.setText(Html.fromHtml(cache.getSubject()));
                    activity.threadInfoView.bindFloor(cache);
                }
            }
        }

    }
