/*
 * A TagMarker that keeps the CommentItemView it was made for.
 */
package com.aliyun.pwmob.view;

import unnamed.TagMarker;

class CommentLinkHandler extends TagMarker {

	final CommentItemView commentView;

	CommentLinkHandler(CommentItemView cv) {
		this.commentView = cv;
	}

}
