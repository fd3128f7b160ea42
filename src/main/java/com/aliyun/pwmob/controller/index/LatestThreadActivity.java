/*
 * Shows one thread list that switches among three cached sets by tab: allItems for tab 0,
 * latestItems for tab 1 and followItems for tab 2, as onResume checks them. The tab is chosen in a
 * radio group inside a popup that the title check box opens and whose dismissal unchecks the box.
 * Tabs 1 and 2 need login, so a LoginView replaces the list until LoginViewListener reports
 * success and reloads. A broadcast receiver listens for actions "1" and "2" from onCreate to
 * onDestroy, and the public static force flags, when set, make the next resume reload tab 1 or 2.
 */
package com.aliyun.pwmob.controller.index;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import com.aliyun.pwmob.AppState;
import com.aliyun.pwmob.controller.BaseStatsActivity;
import com.aliyun.pwmob.controller.user.UserInfoActivity;
import com.aliyun.pwmob.view.LoadMoreListView;
import com.aliyun.pwmob.view.LoginView;
import com.aliyun.pwmob.www_minsheng100_com.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ViewFactory;
import unnamed.RefreshMode;
import unnamed.ThreadItem;

public class LatestThreadActivity extends BaseStatsActivity implements View.OnClickListener {
    /**
     * Static, so they outlive any instance; each is cleared in onResume right before the reload it
     * triggers.
     */
    public static boolean forceReloadLatest = false, forceReloadFollow = false;

    ThreadItemAdapter adapter;
    LoadMoreListView listView;
    LoginView loginView;
    Button addButton;
    ImageView tipView;
    PopupWindow menuPopup;
    CheckBox titleCheck;

    int[] lastThreadIds = {0, 0, 0};
    private BroadcastReceiver receiver;
    private RadioGroup tabGroup;
    /**
     * Raw lists holding ThreadItem objects, cast when read through the adapter. The request code
     * 14 branch points the adapter's items at latestItems itself, so the two then share one list
     * object.
     */
    List allItems = new ArrayList(), latestItems = new ArrayList(), followItems = new ArrayList();

    /**
     * Expected to be 0, 1 or 2; onResume acts only on these values.
     */
    int currentTab = 0;

    private void openUserInfo(int position) {
        // Nothing opens for a negative position or a user id of 0 or less.
        if (position >= 0) {
            ThreadItem item = adapter.getItem(position);
            if (item.getUserId() > 0) {
                Intent intent = new Intent(this, UserInfoActivity.class);
                intent.putExtra("uid", item.getUserId());
                startActivity(intent);
            }
        }
    }

    public void showLogin() {
        // LoginViewListener reverses these two visibility changes after a successful login.
        listView.setVisibility(View.GONE);
        loginView.setVisibility(View.VISIBLE);
    }

    public void loadThreads(RefreshMode mode) {
        execute(new LatestThreadLoadTask(this, new View[] { titleCheck }, mode), new Object[0]);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
            // Request code 14: if AppState.loggedIn is still false, show the login view again;
            // otherwise reuse cached latestItems, or load them when the list is empty.
            case 14:
                if (!AppState.loggedIn) {
                    showLogin();
                    break;
                }
                // Recreated if the field was set to null; the empty list then takes the load
                // branch below.
                if (latestItems == null) latestItems = new ArrayList();
                // Example: a cached count of 40 ends in stopLoading, 35 ends in showRetry, and 0
                // starts a refresh load.
                int count = latestItems.size();
                if (count == 0) {
                    loadThreads(RefreshMode.refresh);
                } else {
                    adapter.items = latestItems;
                    adapter.notifyDataSetChanged();
                    // Whole pages of 20 stop the loading footer; any other non-zero count ended
                    // on a short page, so the footer is cleared as after that load.
                    if (count % 20 == 0) listView.stopLoading();
                    else listView.showRetry();
                }
                break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.head_icon: {
            int position = (Integer) v.getTag();
            if (!AppState.loggedIn) {
                ThreadItem item = adapter.getItem(position);
                // The same request code 11 as the image list uses, passing the poster's user id.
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
        View contentView = ViewFactory.getInstance(this).getInflater(this).inflate(R.layout.index_latest_thread, null);
        setContentView(contentView);

        addButton = (Button) findViewById(R.id.go_to_add);
        addButton.setOnClickListener(new LatestThreadFavorClickListener(this));
        listView = (LoadMoreListView) findViewById(android.R.id.list);
        tipView = (ImageView) findViewById(R.id.tipView);
        listView.setOnCompleteListener(new LatestThreadPullRefreshListener(this));
        listView.setMoreClickListener(new LatestThreadDownClickListener(this));
        adapter = new ThreadItemAdapter(this);
        listView.setLoadAdapter(adapter);
        listView.setOnItemClickListener(new LatestThreadItemClickListener(this));

        loginView = (LoginView) findViewById(R.id.home2_login_lay);
        loginView.findViewById(R.id.toolbar).setVisibility(View.GONE);
        loginView.findViewById(R.id.btn_register).setOnClickListener(new LatestThreadRegisterClickListener(this));
        loginView.findViewById(R.id.btn_register).setOnClickListener(new RegisterClickListener(this));
        // On success the callback hides the form, shows the list and refreshes through
        // loadThreads.
        loginView.setCallback(new LoginViewListener(this));

        View view = LayoutInflater.from(this).inflate(R.layout.index_menu_latest_thread, null);
        // The last argument makes the popup focusable, so it takes key events such as Back while
        // shown.
        menuPopup = new PopupWindow(view, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
        // A background drawable also lets touches outside dismiss the popup; every dismissal
        // unchecks titleCheck through PopupDismissListener.
        menuPopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.menu_drop_down));
        menuPopup.setOnDismissListener(new PopupDismissListener(this));
        menuPopup.update();
        titleCheck = (CheckBox) findViewById(R.id.home2_tool_title);
        titleCheck.setOnCheckedChangeListener(new MenuToggleListener(this));

        tabGroup = (RadioGroup) view.findViewById(R.id.radioGroup_tab);
        // One listener instance serves all three tab buttons.
        LatestThreadDismissClickListener dismissListener = new LatestThreadDismissClickListener(this);
        tabGroup.findViewById(R.id.radioBtn_latest_all).setOnClickListener(dismissListener);
        tabGroup.findViewById(R.id.radioBtn_latest_favor).setOnClickListener(dismissListener);
        tabGroup.findViewById(R.id.radioBtn_latest_follow).setOnClickListener(dismissListener);
        // Tab changes go through the group's checked-change listener, separate from the click
        // listener each button has.
        tabGroup.setOnCheckedChangeListener(new LatestThreadTabChangeListener(this));
        receiver = new LatestThreadReceiver(this);
        IntentFilter filter = new IntentFilter();
        // The action strings are "1" and "2"; a sender must use exactly these for the receiver to
        // get the broadcast.
        filter.addAction(1 + "");
        filter.addAction(2 + "");
        // Registering in onCreate keeps the receiver active while the activity is stopped, until
        // onDestroy unregisters it.
        registerReceiver(receiver, filter);
    }

    @Override
    protected void onDestroy() {
        // Must match the registration in onCreate; unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The current tab is re-checked on every resume. Tab 0 loads only when empty; tabs 1 and 2
        // show the login view when AppState.loggedIn is false, else load when empty or when their
        // force flag is set.
        switch (currentTab) {
        case 0:
            // Tab 0 has no force flag, so only an empty cache reloads it.
            if (allItems.size() == 0) {
                loadThreads(RefreshMode.refresh);
            }
            break;
        case 1:
            if (!AppState.loggedIn) {
                showLogin();
            } else if (latestItems.size() == 0 || forceReloadLatest) {
                // Cleared before loading, so one set flag causes exactly one reload.
                forceReloadLatest = false;
                loadThreads(RefreshMode.refresh);
            }
            break;
        case 2:
            if (!AppState.loggedIn) {
                showLogin();
            } else if (followItems.size() == 0 || forceReloadFollow) {
                forceReloadFollow = false;
                loadThreads(RefreshMode.refresh);
            }
            break;
        }
    }
}
