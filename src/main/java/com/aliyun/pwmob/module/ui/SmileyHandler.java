/*
 * Gives EditHyperText its smiley regex and fetches a picture for each code it finds.
 */
package com.aliyun.pwmob.module.ui;

import unnamed.ImageTarget;

public interface SmileyHandler {
	String getPattern();

	void onMatch(ImageTarget target, String word);
}
