package com.aliyun.pwmob.view;

import unnamed.BaseCallback;

class CommentItemWrapperB extends BaseCallback {

	final CommentItemView commentView;

	CommentItemWrapperB(CommentItemView cv) {
		this.commentView = cv;
	}

}
