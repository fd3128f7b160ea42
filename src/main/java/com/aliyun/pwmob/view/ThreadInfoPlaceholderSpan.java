/*
 * Placeholder shown where extra images were folded in ThreadInfoView. A tap sets imageLoaded and
 * reparses contentHtml with the same three tags. appendImagePlaceholder then stops folding, so
 * each image gets its own ThreadInfoImageSpan.
 */
package com.aliyun.pwmob.view;

import android.content.Context;
import android.text.Spanned;
import android.view.View;

import unnamed.HtmlParser;

class ThreadInfoPlaceholderSpan extends ImageMoreSpan {
	final ThreadInfoView infoView;

	ThreadInfoPlaceholderSpan(ThreadInfoView view, int width,
			Context context) {
		super(width, context);
		this.infoView = view;
	}

	@Override
	public void onMoreClick(View view) {
		this.infoView.imageLoaded = true;
		if (infoView.contentHtml != null) {
			Spanned span = HtmlParser.fromHtml(infoView.contentHtml, new String[] { "blockquote", "a",
					"topic" }, infoView);
			infoView.contentView.setText(span);
		}
	}
}
