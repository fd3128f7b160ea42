package com.aliyun.pwmob.view;

import unnamed.TagMarker;

class CommentItemWrapperC extends TagMarker {

	final CommentItemView commentView;

	CommentItemWrapperC(CommentItemView cv) {
		this.commentView = cv;
	}

}
