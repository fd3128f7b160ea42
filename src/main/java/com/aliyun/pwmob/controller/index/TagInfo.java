/*
 * Holds one tag's layout choices; TopicTagLoader overwrites the default size 12 and margin 50.
 */
package com.aliyun.pwmob.controller.index;

class TagInfo {
	final TopicActivity activity;
	int textSize;
	TagStyle style;
	int margin;
	
	TagInfo(TopicActivity activity){
		this.activity = activity;
		this.textSize = 12;
		this.margin = 50;
	}
}
