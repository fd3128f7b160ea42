/*
 * Lists recent image threads through LatestImageAdapter, with pull-to-refresh, a load-more action
 * and item clicks handled by listener objects that are given this activity. The first resume of
 * each instance triggers a full refresh through loadImages. Avatar taps arrive in onClick with the
 * row position in the view tag and either open the poster's profile or ask for login first.
 */
package com.aliyun.pwmob.controller.index;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.aliyun.pwmob.AppState;
import com.aliyun.pwmob.controller.BaseStatsActivity;
import com.aliyun.pwmob.controller.user.UserInfoActivity;
import com.aliyun.pwmob.view.LoadMoreListView;
import com.aliyun.pwmob.www_minsheng100_com.R;

import unnamed.ViewFactory;
import unnamed.ProgressCallback;
import unnamed.RefreshMode;
import unnamed.ThreadItem;

public class LatestImageActivity extends BaseStatsActivity implements View.OnClickListener {

    LatestImageAdapter adapter;
    LoadMoreListView listView;
    ProgressCallback loader;

    int lastThreadId = 0;
    private boolean loaded = false;

    private void initViews() {
        listView = (LoadMoreListView) findViewById(android.R.id.list);
        adapter = new LatestImageAdapter(this);
        listView.setLoadAdapter(adapter);
        listView.setOnCompleteListener(new LatestImagePullRefreshListener(this));
        listView.setMoreClickListener(new LatestImageDownClickListener(this));
        listView.setOnItemClickListener(new LatestImageItemClickListener(this));
    }

    private void openUserInfo(int position) {
        // A negative position or a user id of 0 or less opens nothing; for example an item with
        // user id 0 is ignored without any message.
        if (position >= 0) {
            ThreadItem item = (ThreadItem) adapter.getItem(position);
            if (item.getUserId() > 0) {
                Intent intent = new Intent(this, UserInfoActivity.class);
                intent.putExtra("uid", item.getUserId());
                startActivity(intent);
            }
        }
    }

    public void loadImages(RefreshMode mode) {
        execute(new LatestImageLoadTask(this, new View[] {}, mode), new Object[0]);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.head_icon: {
            // The tag must hold the Integer row position; a null tag would throw on unboxing.
            int position = (Integer) v.getTag();
            ThreadItem item = (ThreadItem) adapter.getItem(position);
            // When AppState.loggedIn is false, a login dialog with request code 11 and the user
            // id is shown instead of the profile.
            if (!AppState.loggedIn) {
                // getParent() gives the embedding activity when this screen runs as a child of
                // another, so the dialog is shown on that host.
                showLoginDialog(getParent(), 11, item.getUserId());
            } else {
                openUserInfo(position);
            }
        }
            break;
        default:
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = ViewFactory.getInstance(this).getInflater(this).inflate(R.layout.index_latest_image, null);
        setContentView(contentView);
        initViews();
        // Built after initViews and kept in the loader field; it receives this activity.
        loader = new LatestImageLoadListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            loadImages(RefreshMode.refresh);
        }
    }
}
