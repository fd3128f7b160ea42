package com.aliyun.pwmob.controller.message;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aliyun.pwmob.AppState;
import com.aliyun.pwmob.view.LoadingCheckBox;
import com.aliyun.pwmob.www_minsheng100_com.R;

import java.util.ArrayList;

import org.json.JSONException;

import unnamed.MessageApi;
import unnamed.MessageItem;
import unnamed.RefreshMode;

/**
 * Tab 0 lists private messages, paged by relation id.
 */
class MessageListTab extends BaseListTab {
	MessageListTab(MessageListActivity activity) {
		super(activity);
	}

	@Override
	public synchronized View getItemView(int position, View convertView) {
		LinearLayout resultView;
		// One adapter serves every tab, so the tag records which layout a recycled row holds. A
		// row from another tab is inflated again.
		if (convertView == null || !convertView.getTag().equals("0")) {
			resultView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.message_list_item, null);
			resultView.setTag("0");
		} else {
			resultView = (LinearLayout) convertView;
		}
		MessageItem item = (MessageItem) items.get(position);
		ImageView icon = (ImageView) resultView.findViewById(R.id.icon);
		AppState.getFaceCache().display(item.getFaceUrl(), icon);

		LoadingCheckBox readFlag = (LoadingCheckBox) resultView.findViewById(R.id.msg_new);
		readFlag.setChecked(item.isRead());
		readFlag.setClickable(false);

		TextView name = (TextView) resultView.findViewById(R.id.sender_name);
		TextView title = (TextView) resultView.findViewById(R.id.title);
		TextView time = (TextView) resultView.findViewById(R.id.time);

		name.setText(item.getSenderName());
		title.setText(item.getTitle());
		time.setText(item.getTime());
		return resultView;
	}

	@Override
	public ArrayList fetchPage(RefreshMode loadType) throws JSONException {
		// Fetches a page of 20 starting from lastId; a refresh sends 0.
		return MessageApi.getMessages(lastId, 20);
	}

	@Override
	public void updateLastId() {
		// The cursor is the relation id of the last loaded item and must be numeric, or parseInt
		// throws. A null or empty list resets it to 0.
		if (items != null && items.size() > 0) {
			lastId = Integer.parseInt(((MessageItem) items.get(items.size() - 1)).getRelationId());
		} else {
			lastId = 0;
		}
	}

	@Override
	public void onItemClick(int position) {
		Intent intent = new Intent(activity, MessageInfoActivity.class);
		// ListView positions count header views, so the header count is subtracted before indexing
		// items.
		MessageItem msgInfo = (MessageItem) items.get(position - activity.listView.getHeaderViewsCount());
		intent.putExtra("messageId", msgInfo.getMessageId());
		intent.putExtra("relationId", msgInfo.getRelationId());
		// Records whether the opened message was unread, then marks it read locally and redraws
		// the row.
		activity.hasNewMessage = !msgInfo.isRead();
		// An unread message counts down once, when it is opened.
		if (activity.hasNewMessage && AppState.otherCounters[0] > 0) {
			AppState.otherCounters[0]--;
		}
		msgInfo.setRead(true);
		activity.adapter.notifyDataSetChanged();
		activity.startActivityForResult(intent, 100);
	}
}
