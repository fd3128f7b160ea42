package com.aliyun.pwmob.view;

import unnamed.TagMarker;

class CommentItemWrapper extends TagMarker {

	final CommentItemView commentView;

	CommentItemWrapper(CommentItemView cv) {
		this.commentView = cv;
	}

}
