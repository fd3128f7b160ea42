/*
 * Smiley handler for the post screen: text matching the pattern is looked up in the activity's
 * face map, and that image is loaded through the shared smiley cache.
 */
package com.aliyun.pwmob.controller.forum;

import unnamed.ImageTarget;

import com.aliyun.pwmob.AppState;
import com.aliyun.pwmob.module.ui.SmileyHandler;

class ThreadPostSmileyHandler implements SmileyHandler {
    ThreadPostSmileyHandler(ThreadPostActivity activity) {
	super();
	this.activity = activity;
    }

    final ThreadPostActivity activity;

    @Override
    public void onMatch(ImageTarget target, String word) {
	AppState.getSmileCache().load((String) activity.faceMap.get(word), new SmileyLoadCallback(this, target));
    }

    /**
     * 获得要处理的正则表达式
     */
    public String getPattern() {
	// Matches tags such as [s:12]: "[s:", then one or more characters other than brackets, colon
	// or s, then "]".
	return "\\[s:[^\\[\\]:s]+\\]";
    }
}
