/*
 * Handles a tap in the long-press menu that ForumLongClickListener builds. The tapped index looks
 * up a label in the activity's menuItems, and that label picks the action: open the forum's thread
 * list, toggle the forum's favorite state, or dismiss the dialog. Any other label does nothing.
 */
package com.aliyun.pwmob.controller.forum;

import android.content.DialogInterface;
import android.content.Intent;

import com.aliyun.pwmob.AppState;
import com.aliyun.pwmob.www_minsheng100_com.R;

import unnamed.Forum;

class FavoriteDialogListener
    implements android.content.DialogInterface.OnClickListener
{

    final ForumLongClickListener listener;
    final Forum forum;

    FavoriteDialogListener(ForumLongClickListener listener, Forum forum)
    {
        this.listener = listener;
        this.forum = forum;
    }

    public void onClick(DialogInterface dialog, int which)
    {
        // Matching by label instead of by index works because ForumLongClickListener rewrites
        // entry 1 to one of the two toggle labels before it shows the menu.
        String item = listener.activity.menuItems[which];
        if(item.equals("\u6253\u5F00"))
        {
            Intent intent = new Intent(listener.activity, ThreadListActivity.class);
            intent.putExtra("forum", forum);
            listener.activity.startActivity(intent);
        } else
        if(item.equals("\u6536\u85CF\u7248\u5757") || item.equals("\u53D6\u6D88\u6536\u85CF"))
        {
            // Without AppState.loggedIn an alert is shown instead. Otherwise the forum's favorite
            // state is flipped.
            if(!AppState.loggedIn)
                listener.activity.showAlert("\u8BF7\u767B\u5F55\u540E\u64CD\u4F5C\uFF01", listener.activity.getString(R.string.dialog_title));
            else
                listener.activity.changeFavorite(!forum.isFavorite(), forum);
        } else
        if(item.equals("\u53D6\u6D88"))
            dialog.dismiss();
    }
}
