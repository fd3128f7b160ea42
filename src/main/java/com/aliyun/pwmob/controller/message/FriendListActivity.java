/*
 * Friend picker. One ArrayAdapter of friend names backs both the load-more list and the
 * autocomplete search box, and FriendLoadTask is started to fill it. Picking a name in the search
 * box returns it through FriendSelectListener, while the back button just closes the screen.
 */
package com.aliyun.pwmob.controller.message;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import com.aliyun.pwmob.controller.BaseStatsActivity;
import com.aliyun.pwmob.view.LoadMoreListView;
import com.aliyun.pwmob.www_minsheng100_com.R;

import java.util.HashMap;
import java.util.Map;

import unnamed.LayoutLoader;

public class FriendListActivity extends BaseStatsActivity implements
	View.OnClickListener {

    private LoadMoreListView friendListView;
    ArrayAdapter friendAdapter;
    /**
     * Maps a friend's display name, as held in friendAdapter, to an Integer uid.
     * FriendSelectListener looks up the uid by the picked name.
     */
    Map friendUids = new HashMap();
    private Button backButton;

    private void setup() {
	friendAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1);
	friendListView.setLoadAdapter(friendAdapter);
	friendSearchView.setAdapter(friendAdapter);
	executeTask(new FriendLoadTask(this), new Object[0]);
    }

    private AutoCompleteTextView friendSearchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);

	setContentView(LayoutLoader.getInstance(this).getInflater(this)
		.inflate(R.layout.message_friend_list, null));

	backButton = (Button) findViewById(R.id.toolLeftBtn);
	backButton.setOnClickListener(this);

	friendSearchView = (AutoCompleteTextView) findViewById(R.id.select_friend);
	friendListView = (LoadMoreListView) findViewById(R.id.friend_list);

	// Must run after both views are found, since setup wires the shared adapter into each of them.
	setup();
	friendListView.setOnItemClickListener(new FriendListItemListener(this));
	friendSearchView.setOnItemClickListener(new FriendSelectListener(this));

    }

    @Override
    public void onClick(View v) {
	hideKeyboard(backButton);
	finish();
    }

}
