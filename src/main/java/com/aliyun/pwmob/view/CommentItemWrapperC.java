package com.aliyun.pwmob.view;

import unnamed.BaseCallback;

class CommentItemWrapperC extends BaseCallback {

	final CommentItemView commentView;

	CommentItemWrapperC(CommentItemView cv) {
		this.commentView = cv;
	}

}
