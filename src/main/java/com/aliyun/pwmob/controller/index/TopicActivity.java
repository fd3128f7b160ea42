/*
 * Shows topic tags loaded by TopicTagLoader, with a button that fetches another set. The first
 * resume of each instance refreshes, and each tap on the change button loads with
 * RefreshMode.down. The tag color styles and one click listener are created as field initializers,
 * so they exist before onCreate runs.
 */
package com.aliyun.pwmob.controller.index;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aliyun.pwmob.controller.BaseStatsActivity;
import com.aliyun.pwmob.www_minsheng100_com.R;

import unnamed.PageList;
import unnamed.ViewFactory;
import unnamed.RefreshMode;

public class TopicActivity extends BaseStatsActivity implements View.OnClickListener {

    TextView emptyView;
    LinearLayout topicLayout, contentLayout;
    PageList topicPage;

    private boolean loaded = false;
    private Button changeButton;

    int page = 1;
    View.OnClickListener clickListener = new TopicItemClickListener(this);

    public void loadTopics(RefreshMode mode) {
        // changeButton goes into the task's View array; it is assigned in onCreate, so this must
        // not run before that.
        execute(new TopicTagLoader(this, new View[] { changeButton }, mode), new Object[0]);
    }

    /**
     * Four styles, each with a translucent background and an opaque text color; alpha 75 of 255 is
     * about 29% opacity, and the yellow style's 125 is about 49%.
     */
    TagStyle[] colorStyles = new TagStyle[] {
            // 蓝色
            new TagStyle(TopicActivity.this, Color.argb(75, 92, 149, 200), Color.rgb(69, 104, 151)),
            // 黄色
            new TagStyle(TopicActivity.this, Color.argb(125, 243, 222, 151), Color.rgb(223, 113, 6)),
            // 粉红
            new TagStyle(TopicActivity.this, Color.argb(75, 255, 168, 193), Color.rgb(210, 79, 122)),
            // 绿色
            new TagStyle(TopicActivity.this, Color.argb(75, 150, 229, 84), Color.rgb(77, 154, 11)) };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = ViewFactory.getInstance(this).getInflater(this).inflate(R.layout.index_topic, null);
        setContentView(contentView);
        topicLayout = (LinearLayout) findViewById(R.id.topic_lay);
        emptyView = (TextView) findViewById(R.id.nodata);

        changeButton = (Button) findViewById(R.id.change_topic);
        changeButton.setOnClickListener(this);
        contentLayout = (LinearLayout) findViewById(R.id.topic_content);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            loadTopics(RefreshMode.refresh);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.change_topic:
            // Each tap asks for another set of tags with RefreshMode.down.
            loadTopics(RefreshMode.down);
            break;
        }
    }

}
