/*
 * Shows a list of focus threads under a header row, both filled by background tasks started
 * through execute. onCreate wires the list, the header, the adapter and four listener objects that
 * each get this activity. onResume starts both loads only on the first resume of each instance.
 * FocusHeaderClickListener reads the threadInfo field when the header is tapped, so that field is
 * shared state between the loaders' activity and the listener.
 */
package com.aliyun.pwmob.controller.index;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.aliyun.pwmob.controller.BaseStatsActivity;
import com.aliyun.pwmob.view.LoadMoreListView;
import com.aliyun.pwmob.www_minsheng100_com.R;

import unnamed.ViewFactory;
import unnamed.RefreshMode;
import unnamed.ThreadItem;

public class FocusActivity extends BaseStatsActivity {

    FocusThreadAdapter adapter;
    LoadMoreListView listView;
    RelativeLayout headerView;

    /**
     * Passed by FocusHeaderClickListener as the "threadinfo" extra; it is null until assigned, as
     * any reference field is by default.
     */
    ThreadItem threadInfo;
    int page = 1;
    private boolean loaded = false;

    void setHeaderLoading(RefreshMode mode) {
        execute(new FocusTopLoader(this, new View[] { headerView }, mode), new Object[0]);
    }

    public void loadFocusThreads(RefreshMode mode) {
        execute(new FocusThreadLoader(this, new View[] {}, mode), new Object[0]);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = ViewFactory.getInstance(this).getInflater(this).inflate(R.layout.index_focus, null);
        setContentView(contentView);
        listView = (LoadMoreListView) findViewById(android.R.id.list);
        headerView = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.index_focus_top, null);
        // A disabled view does not run its click listener, so the header stays inert until
        // something enables it.
        headerView.setEnabled(false);
        headerView.setOnClickListener(new FocusHeaderClickListener(this));
        listView.addHeaderView(headerView);
        adapter = new FocusThreadAdapter(this);
        listView.setLoadAdapter(adapter);
        listView.setMoreClickListener(new FocusLoadMoreClickListener(this));
        listView.setOnCompleteListener(new FocusPullRefreshListener(this));
        listView.setOnItemClickListener(new FocusItemClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // loaded resets only with a new instance, so coming back to this screen keeps the lists
        // instead of reloading them.
        if (!loaded) {
            loaded = true;
            setHeaderLoading(RefreshMode.refresh);
            loadFocusThreads(RefreshMode.refresh);
        }
    }

}
