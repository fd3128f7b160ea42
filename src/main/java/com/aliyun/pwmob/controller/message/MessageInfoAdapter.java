package com.aliyun.pwmob.controller.message;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aliyun.pwmob.AppState;
import com.aliyun.pwmob.module.ui.HyperTextView;
import com.aliyun.pwmob.www_minsheng100_com.R;

import java.util.ArrayList;

import unnamed.MessageItem;

/**
 * Rows of one message conversation; each row is laid out left or right depending on whether the
 * current user sent it.
 */
class MessageInfoAdapter extends BaseAdapter {
	final MessageInfoActivity activity;
	ArrayList<MessageItem> items = new ArrayList<MessageItem>();

	MessageInfoAdapter(MessageInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public MessageItem getItem(int position) {
		// Returns null for any position outside the list, including when the list is empty or
		// null.
		if (items != null && items.size() > 0 && position >= 0 && position < items.size()) {
			return items.get(position);
		} else {
			return null;
		}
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
	public View getView(int position, View convertView, ViewGroup parent) {
		LinearLayout resultView;
		// Rows are recycled, so both branches below set visibility and text on both sides.
		// Skipping one would leave the previous row's state showing.
		if (convertView == null) {
			resultView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.message_info_item, null);
		} else {
			resultView = (LinearLayout) convertView;
		}
		TextView nameLeft = (TextView) resultView.findViewById(R.id.text_left);
		HyperTextView contentLeft = (HyperTextView) resultView.findViewById(R.id.msg_content);
		TextView nameRight = (TextView) resultView.findViewById(R.id.text_right);
		TextView nameNull = (TextView) resultView.findViewById(R.id.null_text);
		RelativeLayout contentLayout = (RelativeLayout) resultView.findViewById(R.id.msg_relativelayout);
		ImageView imageLeft = (ImageView) resultView.findViewById(R.id.icon_left);
		ImageView imageRight = (ImageView) resultView.findViewById(R.id.icon_right);
		MessageItem info = items.get(position);
		// messages sent by the current user are shown on the right
		if (info.getSenderId().equals(String.valueOf(AppState.user.getUid()))) {
			contentLeft.setBackgroundResource(R.drawable.msgright);

			nameNull.setVisibility(View.VISIBLE);

			imageLeft.setVisibility(View.GONE);

			AppState.getFaceCache().display(info.getFaceUrl(), imageRight);
			imageRight.setVisibility(View.VISIBLE);

			nameRight.setText("我");
			// For own messages the time goes in the left name slot; the else branch puts it on the
			// right.
			nameLeft.setText(info.getTime());
		} else {
			contentLeft.setBackgroundResource(R.drawable.msgleft);

			nameNull.setVisibility(View.GONE);

			imageRight.setVisibility(View.GONE);
			AppState.getFaceCache().display(info.getFaceUrl(), imageLeft);
			imageLeft.setVisibility(View.VISIBLE);

			nameLeft.setText(info.getSenderName());
			nameRight.setText(info.getTime());
		}

		// Content is rendered as HTML, and inline images are resolved through the activity's
		// imageGetter.
		contentLeft.setText(Html.fromHtml(info.getContent(), activity.imageGetter, null));
		return resultView;
	}

}
