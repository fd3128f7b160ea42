/*
 * Message centre with three tabs: MessageListTab, ThreadListTab and CommentListTab. Each tab holds
 * its own items and paging state, and all of them are shown through one TabListAdapter and one
 * load-more list. MessageLoadTask fetches a page, and onMessagesLoaded merges it into the current
 * tab. On create and on every resume, the login flag in AppState decides whether the list or a
 * LoginView is shown. A MessageReceiver, registered in onCreate and removed in onDestroy, listens
 * for "MSG_UPDATE" and the numbered actions.
 */
package com.aliyun.pwmob.controller.message;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.aliyun.pwmob.AppState;
import com.aliyun.pwmob.controller.BaseStatsActivity;
import com.aliyun.pwmob.controller.forum.ThreadInfoActivity;
import com.aliyun.pwmob.view.LoadMoreListView;
import com.aliyun.pwmob.view.LoginView;
import com.aliyun.pwmob.www_minsheng100_com.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.LayoutLoader;
import unnamed.RefreshMode;

// 系统消息列表页面（短消息列表）
public class MessageListActivity extends BaseStatsActivity implements
	View.OnClickListener {
    private static String tag = "MessageListActivity";
    BaseListTab[] tabs;
    TabListAdapter adapter;
    RadioButton msgRadio;
    /**
     * Index into tabs, and also the index of the checked child in msg_type. It is set from the
     * "tabIndex" extra, defaulting to 0.
     */
    int currentTab = 0;
    LoadMoreListView listView;
    boolean hasNewMessage;
    LinearLayout contentLayout;
    LoginView loginView;
    private BroadcastReceiver updateReceiver;
    private boolean needRefresh = true;
    private RadioGroup typeGroup;

    void loadMessages(RefreshMode type) {
	MessageLoadTask task = new MessageLoadTask(this, new View[] {}, type);

	executeTask(task, new Object[0]);

    }

    void onMessagesLoaded(RefreshMode type, List responseList) {

	// A full page is 20 entries. Refresh and pull-refresh replace the tab's items, while down
	// appends to them. For example, 20 entries stop the footer's loading state and set hasMore,
	// while 7 entries make the footer show retry and leave hasMore as it was.
	if (responseList != null && responseList.size() > 0) {
	    if (type == RefreshMode.refresh || type == RefreshMode.pullrefresh) {
		tabs[currentTab].items = (ArrayList) responseList;
	    } else {
		tabs[currentTab].items.addAll(responseList);
	    }
	    tabs[currentTab].updateLastId();

	    if (responseList.size() >= 20) {
		listView.stopLoading();
		tabs[currentTab].hasMore = true;
	    } else if (responseList.size() > 0) {
		listView.showRetry();
	    }
	} else {
	    // An empty but non-null response clears any old items, while a null response leaves them
	    // in place.
	    if (responseList != null && responseList.size() == 0
		    && tabs[currentTab].items != null
		    && tabs[currentTab].items.size() > 0)
		tabs[currentTab].items.clear();
	    if (type == RefreshMode.refresh || type == RefreshMode.pullrefresh) {
		listView.showMessage("暂时还没有消息");

	    } else {
		listView.showRetry();
	    }
	}
	// The adapter renders whichever tab it points at, so it is pointed at the current tab again
	// after every load.
	adapter.currentTab = tabs[currentTab];
	adapter.notifyDataSetChanged();
	// Only full reloads jump back to the top; appended pages keep the scroll position.
	if (type == RefreshMode.refresh || type == RefreshMode.pullrefresh) {
	    listView.setSelection(0);
	}
    }

    private void showLogin() {
	// The LoginView is created and added over the content only once; after that it is only shown
	// or hidden.
	if (loginView == null) {
	    loginView = new LoginView(this);
	    addContentView(loginView, new ViewGroup.LayoutParams(
		    ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
	    loginView.setCallback(new EmptyRetryListener(this));
	}
	loginView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);

	setContentView(LayoutLoader.getInstance(this).getInflater(this)
		.inflate(R.layout.message_condition, null));
	contentLayout = (LinearLayout) findViewById(R.id.content);
	typeGroup = (RadioGroup) findViewById(R.id.msg_type);
	currentTab = this.getIntent().getIntExtra("tabIndex", 0);
	// Checks the radio button at currentTab before the checked-change listener is set, so this
	// initial check does not fire that listener.
	typeGroup.check(typeGroup.getChildAt(currentTab).getId());
	msgRadio = (RadioButton) findViewById(R.id.msgRB);
	adapter = new TabListAdapter(this);
	listView = ((LoadMoreListView) findViewById(android.R.id.list));
	listView.setLoadAdapter(adapter);
	listView.setMoreClickListener(this);
	typeGroup.setOnCheckedChangeListener(new TabCheckedListener(this));
	// The tab order must match the radio buttons in msg_type, since currentTab indexes both.
	tabs = new BaseListTab[3];

	tabs[0] = new MessageListTab(this);

	tabs[1] = new ThreadListTab(this);
	tabs[2] = new CommentListTab(this);
	listView.setOnItemClickListener(new ItemClickListener(this));

	listView.setOnCompleteListener(new PullRefreshListener(this));
	// MessageReceiver handles "MSG_UPDATE" and the actions "1", "2" and "4". onResume itself sends
	// "4" after a reload.
	IntentFilter filter = new IntentFilter();
	filter.addAction("MSG_UPDATE");
	filter.addAction("1");
	filter.addAction("2");
	filter.addAction("4");
	updateReceiver = new MessageReceiver(this);
	registerReceiver(updateReceiver, filter);

	// 已登录则加载消息，未登录则显示登录界面
	if (!AppState.loggedIn) {

	    // When AppState.loggedIn is false the list is hidden, the login view is shown and no
	    // messages load.
	    contentLayout.setVisibility(View.GONE);

	    showLogin();
	    return;
	} else {
	    loadMessages(RefreshMode.refresh);
	    if (loginView != null && loginView.getVisibility() == View.VISIBLE)
		loginView.setVisibility(View.GONE);
	    contentLayout.setVisibility(View.VISIBLE);
	}
    }

    public void refreshList() {
	// UnreadTitleUpdater is posted to the UI thread, so refreshList can be called from any thread.
	runOnUiThread(new UnreadTitleUpdater(this));
    }

    @Override
    protected void onDestroy() {
	unregisterReceiver(updateReceiver);
	super.onDestroy();
    }

    @Override
    protected void onResume() {
	super.onResume();
	// Checked on every resume, so a change in AppState.loggedIn since onCreate switches between
	// the LoginView and the list.
	if (!AppState.loggedIn) {
	    showLogin();
	    return;
	} else {
	    if (loginView != null && loginView.getVisibility() == View.VISIBLE)
		loginView.setVisibility(View.GONE);
	    contentLayout.setVisibility(View.VISIBLE);
	    // Reloads only when getUnreadCount() is positive and onActivityResult did not clear
	    // needRefresh. Resetting the flag means the skip lasts for one resume only.
	    if (AppState.getUnreadCount() > 0 && needRefresh) {
		loadMessages(RefreshMode.refresh);
		this.refreshList();
		Intent intent = new Intent("4");
		this.sendBroadcast(intent);
	    }
	    needRefresh = true;
	}

    }

    // 点击事件：刷新按钮、加载更多内容按钮
    @Override
    public void onClick(View v) {
	switch (v.getId()) {
	case android.R.id.button3:
	    // Zeroes the current tab's lastId before a full reload.
	    tabs[currentTab].lastId = 0;
	    loadMessages(RefreshMode.refresh);
	    break;
	case R.id.toolRightBtn:
	    // flag 0: no recipient yet, the friend picker chooses one
	    startActivity(new Intent(this, MessageNewActivity.class).putExtra("flag", 0));
	    break;
	case R.id.loadmore_layout:
	    loadMessages(RefreshMode.down);
	}
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
	    Intent intent) {
	super.onActivityResult(requestCode, resultCode,
		intent);
	// Request 10 opens ThreadInfoActivity with flag "weibo". Request 100 cancels the next resume
	// reload and broadcasts "MSG_UPDATE" only when hasNewMessage is set. Other request codes, and
	// results other than RESULT_OK, do nothing.
	if (resultCode == RESULT_OK) {
	    switch (requestCode) {
	    case 10:
		intent = new Intent(this, ThreadInfoActivity.class);
		intent.putExtra("flag", "weibo");
		startActivity(intent);
		break;
	    case 100:
		this.needRefresh = false;
		if (hasNewMessage) {
		    Intent notificationIntent = new Intent(
			    "MSG_UPDATE");
		    sendBroadcast(notificationIntent);
		}
		this.refreshList();
		break;

	    }
	}
    }

}
