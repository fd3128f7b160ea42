/*
 * Feeds ThreadItem rows from a raw list to LatestThreadActivity's list, reusing recycled row views
 * and routing avatar taps back to the activity's onClick.
 */
package com.aliyun.pwmob.controller.index;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.aliyun.pwmob.view.ThreadItemView;
import com.aliyun.pwmob.www_minsheng100_com.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ThreadItem;

class ThreadItemAdapter extends BaseAdapter {
    final LatestThreadActivity activity;
    /**
     * Package-visible so the activity can swap in a cached list directly; a null list reads as
     * zero rows.
     */
    List items = new ArrayList();

    ThreadItemAdapter(LatestThreadActivity activity) {
        this.activity = activity;
    }

    @Override
    public ThreadItem getItem(int position) {
        // position must lie within 0 to getCount() - 1, since List.get throws outside that range.
        return items == null ? null : (ThreadItem) items.get(position);
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertedView, ViewGroup parent) {
        ThreadItemView view;
        // Every row built here is a ThreadItemView, so a recycled row can be cast back.
        if (convertedView == null) view = ThreadItemView.inflateLatestThread(activity);
        else view = (ThreadItemView) convertedView;
        view.bindThread(getItem(position));
        ImageView button = (ImageView) view.findViewById(R.id.head_icon);
        // Tag and listener are set again on each bind because a recycled row may have shown
        // another position; onClick reads the tag back as the row index.
        button.setTag(position);
        button.setOnClickListener(activity);
        return view;
    }
}
