/*
 * Long-press handler for the forum list. It looks up the pressed forum and sets menu entry 1 to
 * the add-favorite or remove-favorite label, based on the forum's current state. It then shows
 * menuItems as a dialog whose taps FavoriteDialogListener handles.
 */
package com.aliyun.pwmob.controller.forum;

import android.view.View;
import android.widget.AdapterView;

import unnamed.Forum;

class ForumLongClickListener implements android.widget.AdapterView.OnItemLongClickListener
{

    final ForumListActivity activity;

    ForumLongClickListener(ForumListActivity activity)
    {
        this.activity = activity;
    }

    public boolean onItemLongClick(AdapterView parent, View view, int position, long id)
    {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
        final Forum forum = (Forum)activity.pullListView.getItemAtPosition(position);
        // menuItems is shared activity state, so entry 1 is rewritten on every press.
        // FavoriteDialogListener matches against these same two labels.
        if(!forum.isFavorite())
            activity.menuItems[1] = "\u6536\u85CF\u7248\u5757";
        else
            activity.menuItems[1] = "\u53D6\u6D88\u6536\u85CF";
        builder.setItems(activity.menuItems, new FavoriteDialogListener(this, forum)).create().show();
        // The long click is consumed, so no item click follows it.
        return true;
    }
}
