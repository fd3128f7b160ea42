/*
 * A clickable span in a post that opens href with an ACTION_VIEW intent.
 */
package com.aliyun.pwmob.view;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

class ThreadInfoLinkSpan extends ClickableSpan {
	final ThreadInfoView infoView;
	public String href;

	ThreadInfoLinkSpan(ThreadInfoView view) {
		infoView = view;
	}

	@Override
	public void onClick(View widget) {
		// The activity is started from the owning ThreadInfoView's context, not from the clicked
		// widget's.
		infoView.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(href)));
	}
}
