package com.aliyun.pwmob.view;

import unnamed.BaseCallback;

class CommentItemWrapper extends BaseCallback {

	final CommentItemView commentView;

	CommentItemWrapper(CommentItemView cv) {
		this.commentView = cv;
	}

}
