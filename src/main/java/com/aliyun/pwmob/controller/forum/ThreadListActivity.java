/*
 * Shows the thread list of one forum, with a header, a favourite toggle and a slide-down tab bar.
 * onCreate builds the views and adapters, takes the forum from a serialized extra or from an id in
 * the intent's data URI, and registers a broadcast receiver that onDestroy removes. Each onStart
 * reloads the forum info and the first page of threads through task objects that receive this
 * activity. Posting, login and favourite changes go through child screens whose results return to
 * onActivityResult, and finish always reports resultCode to the caller.
 */
package com.aliyun.pwmob.controller.forum;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.aliyun.pwmob.AppState;
import com.aliyun.pwmob.controller.BaseStatsActivity;
import com.aliyun.pwmob.controller.user.LoginActivity;
import com.aliyun.pwmob.view.LoadMoreListView;
import com.aliyun.pwmob.view.LoadingCheckBox;
import com.aliyun.pwmob.www_minsheng100_com.R;

import unnamed.Forum;
import unnamed.LayoutProvider;
import unnamed.RefreshMode;

public class ThreadListActivity extends BaseStatsActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {
	
    Forum forum;
    /**
     * Handed to setResult in finish, so the caller gets RESULT_OK unless this field is changed
     * first.
     */
    int resultCode = RESULT_OK;
    int forumId;
    private LinearLayout headerView;
    SubForumAdapter subForumAdapter;
    ThreadItemAdapter adapter, topThreadAdapter;
    LoadingCheckBox favCheckBox;
    LoadMoreListView listView;
    private BroadcastReceiver receiver;
    String[] menuItems = new String[] {"打开", "收藏版块", "取消"};
    private Animation hideAnimation = null;
    TextView subjectView;
    CheckBox toolTitleCheckBox;
    RadioGroup tabGroup;
    long lastTime;
    /**
     * The task gets the favourite box as its view, along with the wanted state fav for forum.
     */
    void changeFavorite(boolean fav, Forum forum) {
        FavoriteTask task = new FavoriteTask(this, new View[] {favCheckBox}, fav, forum);
        executeTask(task, new Object[0]);
    }
    
    void loadForumInfo(){
    	ForumInfoTask task = new ForumInfoTask(this);
    	executeTask(task, new Object[0]);
    }

    /**
     * loadSubForums and loadTopThreads send no views to their tasks, so no control is tied to their
     * progress.
     */
    void loadSubForums(RefreshMode type) {
        SubForumTask task = new SubForumTask(this, new View[] {}, type);
        executeTask(task, new Object[0]);
    }

    void loadTopThreads(RefreshMode type) {
        TopThreadTask task = new TopThreadTask(this, new View[] {}, type);
        executeTask(task, new Object[0]);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The outer switch is on the result code. RESULT_OK is split further by request code,
        // while a result code of 101 triggers a full reload, whatever request it answers.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                case 102:
                    // Request 102 with RESULT_OK: when loggedIn is set the favourite state is
                    // sent for the current box value; otherwise the box's shown state is flipped
                    // instead.
                    if(AppState.loggedIn){
                    	changeFavorite(favCheckBox.isChecked(), forum);
                    }else{
                        favCheckBox.setCheckedState(!favCheckBox.isChecked());
                    }
                    break;
                    default:
                        break;
                }
                break;
            case 101:
                loadData(RefreshMode.refresh);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // When the change comes from another button, the title box is made to match. setChecked
        // calls this listener again only if the title box's state actually changes.
        if (toolTitleCheckBox != buttonView)
        	toolTitleCheckBox.setChecked(isChecked);
        if (isChecked) {
            // Showing runs the show animation and makes the tab bar visible at once. Hiding only
            // starts hideAnimation, whose listener is ThreadListHideAnimationListener.
            tabGroup.startAnimation(getShowAnimation());
            tabGroup.setVisibility(View.VISIBLE);
        } else {
            tabGroup.startAnimation(hideAnimation);
        }
    }

    @Override
    public void onClick(View src) {
        switch (src.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_right:
                Intent post = null;
                // Posting requires loggedIn. Otherwise the login screen opens with threadpost=1
                // under request 100.
                if (AppState.loggedIn) {
                    post = new Intent(this, ThreadPostActivity.class);
                    post.putExtra("forum", this.forum);
                    this.startActivityForResult(post, 101);
                } else {
                    post = new Intent(this, LoginActivity.class);
                    post.putExtra("threadpost", 1);
                    this.startActivityForResult(post, 100);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutProvider.getInstance(this).getInflater(this).inflate(R.layout.forum_thread_list, null));
        findViewById(R.id.btn_left).setOnClickListener(this);
        findViewById(R.id.btn_right).setOnClickListener(this);
        listView = (LoadMoreListView)findViewById(android.R.id.list);
        headerView =
        (LinearLayout)getLayoutInflater().inflate(R.layout.forum_thread_list_header, null);
        listView.addHeaderView(headerView); 
        listView.setMoreClickListener(this);
        subjectView = (TextView)findViewById(R.id.txt_subject);
        toolTitleCheckBox = (CheckBox)findViewById(R.id.chk_tool_title);
        toolTitleCheckBox.setOnCheckedChangeListener(this);
        Intent data = getIntent();
        if (data.hasExtra("forum")) {
            this.forum = (Forum)data.getSerializableExtra("forum");
            forumId = forum.getId();
        } else {
            // Without a forum extra, the id is read from the data URI. With two or more colons it
            // is the text between the first and last colon, so "forum:12:x" gives 12. With one
            // colon it is everything after it, so "forum:12" gives 12. With no colon the whole
            // string is parsed. Non-numeric text makes parseInt throw.
            String uri = data.getDataString();
            if (uri != null) {
                int start = uri.indexOf(":");
                int end = uri.lastIndexOf(":");
                String id;
                if (start != end) {
                    id = uri.substring(start + 1, end);
                } else
                    id = uri.substring(start + 1);
                forumId = Integer.parseInt(id);
            }
            // Here the Forum holds only the id; when the data string is null, the id stays 0.
            forum = new Forum();
            forum.setId(forumId);
        }

        adapter = new ThreadItemAdapter(this);
        topThreadAdapter = new ThreadItemAdapter(this);
        subForumAdapter = new SubForumAdapter(this);
        // Of the three adapters, only adapter is attached to the list here.
        listView.setLoadAdapter(adapter);
        listView.setOnItemClickListener(new ForumItemClickListener(this));
        listView.setOnItemLongClickListener(new ThreadItemLongClickListener(this));
        listView.setMoreClickListener(new ThreadListDownClickListener(this));
        listView.setOnCompleteListener(new ThreadListPullRefreshListener(this));
        listView.setOnScrollListener(new ThreadListScrollListener(this));
        favCheckBox = (LoadingCheckBox)findViewById(R.id.chk_fav);
        // The favourite box appears only when loggedIn is set; its listener is attached either
        // way.
        if (AppState.loggedIn) {
            favCheckBox.setVisibility(View.VISIBLE);
            favCheckBox.setCheckedState(forum.isFavorite());
        } else {
        	favCheckBox.setVisibility(View.GONE);
        }
        favCheckBox.setListener(new ThreadListLoginCheckListener(this));
        // The receiver listens for the actions "1" and "2". It is registered here and unregistered
        // in onDestroy, so the two calls must stay paired.
        receiver = new ThreadListBroadcastReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("1");
        filter.addAction("2");
        registerReceiver(receiver, filter);
        // Slides the view up by its own full height, a Y delta from 0 to -1 relative to itself,
        // over 200 ms.
        hideAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -1);
        hideAnimation.setDuration(200);
        hideAnimation.setAnimationListener(new ThreadListHideAnimationListener(this));
        tabGroup = (RadioGroup)findViewById(R.id.thread_tab);
        tabGroup.setOnCheckedChangeListener(new ThreadListTabChangeListener(this));
    }

    public void loadData(RefreshMode type) {
    	ThreadListTask task = new ThreadListTask(this, new View[] {}, type);
        executeTask(task, new Object[0]);
    }

    @Override
    public void finish() {
        // The stored resultCode is set just before the parent finish, so every exit through finish
        // reports it.
        setResult(resultCode);
        super.finish();
    }
    
    @Override
    protected void onDestroy() {
    	unregisterReceiver(receiver);
    	super.onDestroy();
    }
    
    @Override
    protected void onStart() {
    	// onStart runs on the first show and each time the screen comes back to the foreground. So
    	// forum info and the first page are fetched again every time, and the list's adapter is
    	// re-attached before loading.
    	super.onStart();
    	loadForumInfo();
        listView.setLoadAdapter(adapter);
        loadData(RefreshMode.refresh);
    }

	/**
	 * Unchecking the title box runs onCheckedChanged, which starts hideAnimation when the box was
	 * checked; the animation is then started again here directly.
	 */
	public void collapseTabs() {
		toolTitleCheckBox.setChecked(false);
        tabGroup.startAnimation(hideAnimation);
	}
}
