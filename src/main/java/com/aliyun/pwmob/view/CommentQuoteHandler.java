/*
 * A TagMarker that keeps the CommentItemView it was made for.
 */
package com.aliyun.pwmob.view;

import unnamed.TagMarker;

class CommentQuoteHandler extends TagMarker {

	final CommentItemView commentView;

	CommentQuoteHandler(CommentItemView cv) {
		this.commentView = cv;
	}

}
