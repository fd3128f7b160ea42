/*
 * Lists threads under the topic named by the "topic" extra and lets the user start a new post in
 * that topic. onCreate shows the topic as the title and starts the first load; pull-refresh and
 * item clicks go to listener objects, while load-more and toolbar taps come to onClick. Posting
 * opens ThreadPostActivity with the same topic, either directly when logged in or after a login
 * that returns request code 13.
 */
package com.aliyun.pwmob.controller.index;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.aliyun.pwmob.AppState;
import com.aliyun.pwmob.controller.BaseStatsActivity;
import com.aliyun.pwmob.controller.forum.ThreadPostActivity;
import com.aliyun.pwmob.view.LoadMoreListView;
import com.aliyun.pwmob.www_minsheng100_com.R;

import unnamed.RefreshMode;

/**
 * 话题下的帖子列表，可为当前话题发帖
 */
public class TopicThreadListActivity extends BaseStatsActivity implements View.OnClickListener {

    TopicThreadAdapter adapter;
    LoadMoreListView listView;
    /**
     * null when the extra is absent, and the title then shows empty text.
     */
    String topicName;

    int lastThreadId;
    private TextView titleView;

    void loadTopicThreads(RefreshMode mode) {
        execute(new TopicThreadListLoader(this, new View[]{}, mode), new Object[0]);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
            // The login dialog opened with code 13 returned RESULT_OK, so the post screen opens
            // right away with the topic.
            case 13:
                Intent intent = new Intent(this, ThreadPostActivity.class);
                intent.putExtra("topic", topicName);
                startActivity(intent);
                break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.toolLeftBtn:
            finish();
            break;
        case R.id.toolRightBtn:
            // Posting needs login. With AppState.loggedIn false the dialog is shown first;
            // otherwise the post screen opens directly with topicName.
            if (!AppState.loggedIn) showLoginDialog(this, 13);
            else {
                Intent toThreadIntent = new Intent(this, ThreadPostActivity.class);
                toThreadIntent.putExtra("topic", topicName);
                startActivity(toThreadIntent);
            }
            break;
        case R.id.loadmore_layout:
            // setMoreClickListener(this) in onCreate sends the list's load-more clicks here, and
            // they fetch with RefreshMode.down.
            loadTopicThreads(RefreshMode.down);
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.index_topic_thread_list);
        Intent intent = getIntent();
        topicName = intent.getStringExtra("topic");
        listView = (LoadMoreListView) findViewById(android.R.id.list);
        listView.setMoreClickListener(this);
        adapter = new TopicThreadAdapter(this, this);
        listView.setLoadAdapter(adapter);
        listView.setOnCompleteListener(new TopicPullRefreshListener(this));
        listView.setOnItemClickListener(new TopicThreadItemClickListener(this));
        titleView = (TextView) findViewById(R.id.toolTitle);
        titleView.setText(topicName);
        // The first load runs on creation rather than on resume, so returning to this screen does
        // not reload the list.
        loadTopicThreads(RefreshMode.refresh);
        findViewById(R.id.toolLeftBtn).setOnClickListener(this);
        findViewById(R.id.toolRightBtn).setOnClickListener(this);
    }

}
