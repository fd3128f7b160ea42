/*
 * Loads one page of replies for the selected tab of the thread screen and merges it into that
 * tab's list. onPrepare runs first: it records the tab, resets paging on refresh or
 * pull-to-refresh and, on a full refresh, shows the cached first page. runInBackground asks
 * ForumApi for ten replies of that tab's kind, using the activity's per-tab page and offset
 * arrays. onComplete hands the page to onLoaded, which updates list and adapter, decides whether
 * more pages exist and advances the paging state, or closes the screen on failure.
 */
package com.aliyun.pwmob.controller.forum;

import java.util.ArrayList;

import android.view.View;

import com.aliyun.pwmob.www_minsheng100_com.R;

import org.json.JSONException;

import unnamed.DataCache;
import unnamed.ForumApi;
import unnamed.PageList;
import unnamed.RefreshMode;
import unnamed.ReplyInfo;
import unnamed.UiTask;

class ThreadInfoReplyTask extends UiTask {
        ThreadInfoActivity activity;
        RefreshMode type;
        /**
         * Adapter item count after the merge, compared with the page's total to tell whether the
         * end has been reached.
         */
        int count = 0;
        // the tab this load is for, taken when it starts
        int index;

        ThreadInfoReplyTask(ThreadInfoActivity activity, View[] views, RefreshMode type) {
        	
            super(views);
            this.activity = activity;
            this.type = type;
        }

        /**
         * result must be non-null whenever isSuccess is true, since size() is called on it.
         */
        public void onLoaded(boolean isSuccess, PageList result) {
            if (isSuccess) {
                // The tab's list changes here, on the UI thread, right before the adapter hears of it.
                switch (index) {
                    case 0:
                        activity.postItems = merge(activity.postItems, result);
                        activity.adapter.threads = activity.postItems;
                        break;
                    case 1:
                        activity.imageItems = merge(activity.imageItems, result);
                        activity.adapter.threads = activity.imageItems;
                        break;
                    case 2:
                        activity.pendingItems = merge(activity.pendingItems, result);
                        activity.adapter.threads = activity.pendingItems;
                        break;
                }
                // Taken after the merge, so it counts every page loaded so far, not only this one.
                count = activity.adapter.getCount();
                activity.adapter.notifyDataSetChanged();
                if (type == RefreshMode.refresh) {
                    activity.hideLoading();
                } else if (type == RefreshMode.pullrefresh) {
                    activity.threadListView.refreshComplete();
                }
                int size = result.size();
                //回帖为0时
                if (count == 0) {
                	// With nothing loaded, the third tab shows the no-data message and the other
                	// tabs show the retry control.
                	if (activity.selectedIndex == 2) {
                        activity.threadListView.showMessage(activity.getResources().getString(R.string.nodata));
                    } else {
                        activity.threadListView.showRetry();
                    }
                } else if (size < 10 || count == result.getTotal()) {
                    
                    // A short page, or a count equal to the total, means there are no more pages.
                    // For example, with a total of 35, the fourth page brings 5 items, 5 is less
                    // than 10, and loading stops here.
                    activity.threadListView.showRetry();
                } else {
                	//得到偏移量
                    activity.tabOffsets[activity.selectedIndex] = ((ReplyInfo)result.get(size - 1)).getId();
                    // Otherwise the last reply's id becomes the next offset and the page number
                    // grows. For example, with a total of 35, after the second page the count is
                    // 20 and the page number goes from 2 to 3.
                    activity.tabStates[activity.selectedIndex]++;
                    activity.threadListView.stopLoading();
                }
            } else {
                activity.finish();
            }

        }

        @Override
        public void onComplete(boolean isSuccess, Object result) {
            onLoaded(isSuccess, (PageList)result);
        }

        // Refresh and pull-to-refresh replace the tab's list with the page; load more appends it.
        private ArrayList merge(ArrayList items, PageList page) {
            // Returning page as an ArrayList requires PageList to be one. On load more, the tab's
            // existing list must be non-null to append to.
            if (type == RefreshMode.refresh || type == RefreshMode.pullrefresh)
                return page;
            items.addAll(page);
            return items;
        }

        @Override
        public void onPrepare() {
            // The tab is fixed here, before the background fetch, so the result lands in the list
            // of the tab the load started for.
            index = activity.selectedIndex;
            if (RefreshMode.refresh == type || RefreshMode.pullrefresh == type) {
                if (RefreshMode.refresh == type) {
                    activity.showLoading();
                    // While the fetch runs, the cached first page for this thread and tab is
                    // shown; the key matches the one written in runInBackground.
                    activity.adapter.threads = (PageList)DataCache.get(activity.threadInfo.getTid()
                        + "ThreadInfoReply" + activity.selectedIndex);
                    activity.adapter.notifyDataSetChanged();
                }
                // Paging restarts at page 1 with offset 0, so the fetch asks for the first page.
                activity.tabStates[activity.selectedIndex] = 1;
                activity.tabOffsets[activity.selectedIndex] = 0;
            } else if (RefreshMode.down == type) {
                activity.threadListView.startLoading();
            }
        }

        /**
         * Every request asks for 10 items, the same count onLoaded uses to spot a short last page.
         * Only refresh and pull-to-refresh results are cached, so each cache entry holds a first
         * page.
         */
        @Override
        public PageList runInBackground() throws JSONException {
            PageList result = null;
            //刷新则将内容保存到缓存中
            switch (index) {
                case 0:
                    result =
                        ForumApi.getReplies(activity.threadInfo.getTid(),
                        activity.tabStates[activity.selectedIndex],
                            activity.tabOffsets[activity.selectedIndex], 10);

                    if (type == RefreshMode.refresh || type == RefreshMode.pullrefresh) {
                        DataCache.put(result, activity.threadInfo.getTid()
                            + "ThreadInfoReply0");
                    }
                    break;
                case 1:
                    // Image replies also take the page number that ThreadInfoMainPostTask read
                    // from the main post.
                    result =
                        ForumApi.getImageReplies(activity.threadInfo.getTid(), activity.pageNo,
                        activity.tabStates[activity.selectedIndex], activity.tabOffsets[activity.selectedIndex],
                            10);
                    

                    if (type == RefreshMode.refresh || type == RefreshMode.pullrefresh) {
                        DataCache.put(result, activity.threadInfo.getTid()
                            + "ThreadInfoReply1");
                    }
                    break;
                case 2:
                    result =
                        ForumApi.getPendingReplies(activity.threadInfo.getTid(),
                            activity.tabStates[activity.selectedIndex], activity.tabOffsets[activity.selectedIndex],
                            10);
                    if (type == RefreshMode.refresh || type == RefreshMode.pullrefresh) {
                        DataCache.put(result, activity.threadInfo.getTid()
                            + "ThreadInfoReply2");
                    }
                    break;
                default:
                    break;
            }

            return result;

        }
    }
