/*
 * A clickable span that opens href with an ACTION_VIEW intent; the constructor ignores its view
 * argument.
 */
package com.aliyun.pwmob.view;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

// a link in a comment; opens href
class CommentUrlSpan extends ClickableSpan {
	public String href;

	CommentUrlSpan(CommentItemView view) {
	}

	@Override
	public void onClick(View widget) {
		// href must be set before the first click, since it is parsed only here.
		widget.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(href)));
	}
}
