/*
 * Keeps the reply screen's remaining-length counter current as the user types, measuring the text
 * in GBK bytes rather than characters.
 */
package com.aliyun.pwmob.controller.message;

import android.text.Editable;
import android.text.TextWatcher;

import java.io.UnsupportedEncodingException;

class CommentLengthWatcher implements TextWatcher {
    final CommentReplyActivity activity;
    CharSequence lastText;
    int remaining;

    CommentLengthWatcher(CommentReplyActivity activity) {
	this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
	try {
	    // Counts GBK bytes, so each ASCII letter adds 1 and each Chinese character adds 2.
	    activity.currentLength = s.toString().getBytes("GBK").length;
	} catch (UnsupportedEncodingException e) {
	    e.printStackTrace();
	}
	// The count can go below zero: with maxLength 255 and 260 bytes typed, the counter shows -5.
	// If GBK is unsupported, currentLength keeps its previous value.
	remaining = activity.maxLength - activity.currentLength;
	activity.charCounter.setText(String.valueOf(remaining));
    }

    @Override
    public void beforeTextChanged(CharSequence s,
	    int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start,
	    int before, int count) {
	lastText = s;
    }
}
