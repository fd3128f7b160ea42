/*
 * A TagMarker that keeps the CommentItemView it was made for.
 */
package com.aliyun.pwmob.view;

import unnamed.TagMarker;

class CommentTopicHandler extends TagMarker {

	final CommentItemView commentView;

	CommentTopicHandler(CommentItemView cv) {
		this.commentView = cv;
	}

}
