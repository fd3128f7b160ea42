/*
 * A clickable text span that opens its href with a generic view intent, started from the reply
 * view's context.
 */
package com.aliyun.pwmob.view;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

class ThreadReplyLinkSpan extends ClickableSpan {
	final ThreadReplyItemView replyView;
	public String href;

	ThreadReplyLinkSpan(ThreadReplyItemView view) {
		replyView = view;
	}

	@Override
	public void onClick(View widget) {
		// href is read only at click time, so it may be set any time after the span is made.
		replyView.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(href)));
	}
}
