/*
 * Main tab screen built from tabs supplied by the plugin manager, each shown through a styled
 * radio button in a bottom bar. Leaving goes through a confirm dialog: finish maps to the exit
 * action, and only the finish action shuts down the application and closes the screen. While the
 * user is logged in, each onStart launches a notification poller thread. Receivers for five
 * broadcast actions are registered in onCreate and released in onDestroy, where the notification
 * with id 0 is also cleared.
 */
package com.aliyun.pwmob.controller;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.aliyun.pwmob.AppState;
import com.aliyun.pwmob.PwmobApp;
import com.aliyun.pwmob.www_minsheng100_com.R;

import unnamed.ImageUtils;
import unnamed.PluginTab;

public class MainActivity extends BaseTabActivity {
    TabHost tabHost;
    RadioGroup tabRadioGroup;
    Notification notification;
    NotificationManager notificationManager;
    TextView newMsgView;
    private PluginTab[] tabs;
    private BroadcastReceiver msgReceiver;
    byte[] pollLock = new byte[0];
    Handler handler = new Handler();
    
    /**
     * Expects at least five tabs from the plugin manager and at least five radio buttons, matched
     * by index, so button i shows tab i. Each tab's title serves as its tag, its indicator and its
     * button's tag, and onCreate uses that tag to select the starting tab.
     */
    private void addTabs() {
        tabs = AppState.pluginManager.getTabs();
        Log.i("", "-------------addTabs------------------------------------" + tabs.length);
        for (int i = 0; i < 5; i++) {
            TabHost.TabSpec tab = tabHost.newTabSpec(tabs[i].getTitle());
            tab.setIndicator(tabs[i].getTitle());
            tab.setContent(tabs[i].getContent(this));
            tabHost.addTab(tab);
            RadioButton tabBtn = (RadioButton) tabRadioGroup.getChildAt(i);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)tabBtn.getLayoutParams();
            // Buttons are 52 dp tall. The middle one (index 2) is raised to 58 dp below and gets
            // its own background.
            lp.height = ImageUtils.dpToPx(this, 52f);
            // An empty drawable hides the default radio circle, so only the icon and text show.
            tabBtn.setButtonDrawable(new BitmapDrawable());
            StateListDrawable stateList = new StateListDrawable();
            // Icon 0 is for the unchecked state and icon 1 for the checked state. If a lookup
            // fails, the error is printed and the button keeps whatever states were already added.
            try {
                stateList.addState(new int[] { -android.R.attr.state_checked }, getResources().getDrawable(tabs[i].getIcons()[0].getResId()));
                stateList.addState(new int[] { android.R.attr.state_checked }, getResources().getDrawable(tabs[i].getIcons()[1].getResId()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            tabBtn.setCompoundDrawablesWithIntrinsicBounds(null,stateList, null, null);
            tabBtn.setPadding(0,ImageUtils.dpToPx(this, 6f), 0, 0);
            ((RadioButton) tabRadioGroup.getChildAt(2)).setPadding(0,ImageUtils.dpToPx(this, 5f), 0, 0);
            tabBtn.setText(tabs[i].getTitle());
            tabBtn.setTag(tabs[i].getTitle());
            
            StateListDrawable drawable = new StateListDrawable();
            
            if (i == 2) {
                lp.height = ImageUtils.dpToPx(this, 58f);
                drawable.addState(new int[] { -android.R.attr.state_checked }, getResources().getDrawable(R.drawable.post_tab));
                drawable.addState(new int[] { android.R.attr.state_checked }, getResources().getDrawable(R.drawable.post_tab_d));
            } else {
              drawable.addState(new int[] {-android.R.attr.state_checked },getResources().getDrawable(R.drawable.tab));
              drawable.addState(new int[] {android.R.attr.state_checked },getResources().getDrawable(R.drawable.tab_d));
            }
            tabBtn.setBackgroundDrawable(drawable);
        }
    }

    @Override
    public void finish() {
        // Any finish call, including the default back-key behaviour, only shows the exit
        // confirmation. Closing needs handleExitAction with the finish action.
        handleExitAction(DialogAction.exit);
    }

    public void handleExitAction(DialogAction action) {
        switch (action) {
            case finish: {
                // Shutdown runs before super.finish: it unregisters the app's screen receiver and
                // notifies the analytics probe.
                PwmobApp.getInstance().onShutdown();
                super.finish();
                break;
            }
            case exit:
            case logout: {
                // exit and logout share one dialog, whose message depends on the action. The
                // positive button's listener receives the action.
                showConfirmDialog(action);
                break;
            }
        }
    }

    final void startBackgroundSync() {
        NotificationPoller poller = new NotificationPoller(this);
        // Each call starts a new thread.
        new Thread(poller).start();
    }

    private void showConfirmDialog(final DialogAction action) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.dialog_title);
        builder.setMessage(action == DialogAction.logout ? R.string.ask_logout : R.string.ask_exit);
        builder.setPositiveButton(R.string.sure, new LogoutClickListener(this,
                        action));
        builder.setNegativeButton(R.string.cancel, new MainDismissClickListener(
                        this));
        builder.create().show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, because Android rejects window features requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        findViewById(R.id.relative).setVisibility(View.VISIBLE);
        tabRadioGroup = (RadioGroup) findViewById(R.id.main_radio);
        tabRadioGroup.setOnCheckedChangeListener(new TabCheckedListener(this));
        tabHost = getTabHost();
        addTabs();
        int checkedId = tabRadioGroup.getCheckedRadioButtonId();
        // Concatenating with an empty string turns the tag into text. The tag equals a tab title
        // set in addTabs, so this selects the tab of the button that is checked at start.
        String checkedName = "" + tabRadioGroup.findViewById(checkedId).getTag();
        tabHost.setCurrentTabByTag(checkedName);
        newMsgView = (TextView) findViewById(R.id.new_msg);
        IntentFilter filter = new IntentFilter();
        // The action names are the strings 1 to 5, and a sender must use these exact names to
        // reach MessageReceiver.
        filter.addAction("2");
        filter.addAction("1");
        filter.addAction("4");
        filter.addAction("3");
        filter.addAction("5");
        msgReceiver = new MessageReceiver(this);
        registerReceiver(msgReceiver, filter);
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (notification != null) {
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancel(0);
            notification = null;
        }
        unregisterReceiver(msgReceiver);
    }
    
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // Any new intent delivered to the running screen switches to the first tab button.
            tabRadioGroup.check(R.id.main_radio_btn1);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Polling starts again on every onStart while loggedIn stays true.
        if (AppState.loggedIn)
            startBackgroundSync();
    }
}
