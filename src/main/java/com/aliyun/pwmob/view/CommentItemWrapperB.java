package com.aliyun.pwmob.view;

import unnamed.TagMarker;

class CommentItemWrapperB extends TagMarker {

	final CommentItemView commentView;

	CommentItemWrapperB(CommentItemView cv) {
		this.commentView = cv;
	}

}
