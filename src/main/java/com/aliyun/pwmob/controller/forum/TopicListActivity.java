/*
 * Lists topics and lets the user start a thread on one: the typed topic is handed to the post
 * screen, which wraps it in #. TopicListLoader fills topicAdapter, first with a refresh from
 * onCreate and then with more pages on load-more clicks.
 */
package com.aliyun.pwmob.controller.forum;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.aliyun.pwmob.controller.BaseStatsActivity;
import com.aliyun.pwmob.view.LoadMoreListView;
import com.aliyun.pwmob.www_minsheng100_com.R;

import unnamed.LayoutProvider;
import unnamed.RefreshMode;

public class TopicListActivity extends BaseStatsActivity implements View.OnClickListener {

    LoadMoreListView listView;
    TopicListAdapter topicAdapter;
    /**
     * Starts at 1 and is not changed in this class.
     */
    int page = 1;
    private EditText topicInput;

    public void loadTopics(RefreshMode type) {
        TopicListLoader loader = new TopicListLoader(this, new View[]{}, type);
        executeTask(loader, new Object[0]);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolLeftBtn:
                hideKeyboard(v);
                finish();
                break;
            case R.id.topic_btn:
                // Only an empty box is rejected; text made only of spaces passes because the
                // length is not trimmed.
                if (topicInput.getText().length() == 0) {
                    Toast.makeText(this, getString(R.string.hint_input_topic), Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(this, ThreadPostActivity.class);
                    intent.putExtra("topic", topicInput.getText().toString());
                    // Cleared after its text is in the intent.
                    topicInput.setText("");
                    startActivity(intent);
                }
                break;
            case R.id.loadmore_layout:
                // Load-more clicks fetch more items with RefreshMode.down.
                loadTopics(RefreshMode.down);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutProvider.getInstance(this).getInflater(this).inflate(R.layout.forum_topic, null));
        findViewById(R.id.toolLeftBtn).setOnClickListener(this);
        listView = (LoadMoreListView)findViewById(android.R.id.list);
        topicInput = (EditText)findViewById(R.id.topic_etx);
        findViewById(R.id.topic_btn).setOnClickListener(this);
        // Routes load-more clicks to this activity's onClick.
        listView.setMoreClickListener(this);
        topicAdapter = new TopicListAdapter(this);
        listView.setLoadAdapter(topicAdapter);
        listView.setOnItemClickListener(new TopicListItemClickListener(this));
        listView.setOnCompleteListener(new TopicListRefreshListener(this));
        // The first load is a full refresh.
        loadTopics(RefreshMode.refresh);
    }
}
