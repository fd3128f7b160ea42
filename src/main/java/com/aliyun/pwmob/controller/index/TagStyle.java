/*
 * Pairs a background colour with a text colour; TopicTagLoader picks one of these at random for
 * each tag.
 */
package com.aliyun.pwmob.controller.index;

class TagStyle{
	final TopicActivity activity;
	int bgColor;
	int textColor;
	
	public TagStyle(TopicActivity activity, int bgColor, int textColor){
		this.activity = activity;
		this.bgColor = bgColor;
		this.textColor = textColor;
	}
}
