/*
 * Shows smiley codes as pictures in two steps. After each edit, the handler's pattern finds codes
 * not yet covered by an ImageSpan and asks the handler about each one. The handler later calls
 * showSmiley with a bitmap, which covers every uncovered occurrence. The handler must be set
 * first, because that is also what registers the watcher.
 */
package com.aliyun.pwmob.module.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.ImageTarget;

// an editor that shows smiley codes as their pictures
public class EditHyperText extends EditText implements TextWatcher {
	private SmileyHandler smileyHandler;

	public EditHyperText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setSmileyHandler(SmileyHandler handler) {
		smileyHandler = handler;
		// The watcher is added only here, so afterTextChanged never runs without a handler;
		// calling this twice adds the watcher twice.
		addTextChangedListener(this);
	}

	// each code still shown as text asks the handler for its picture
	public void afterTextChanged(Editable s) {
		// The pattern is compiled again on every edit.
		Matcher m = Pattern.compile(smileyHandler.getPattern()).matcher(s);
		while (m.find())
			if (s.getSpans(m.start(), m.end(), ImageSpan.class).length == 0) {
				ImageTarget target = new ImageTarget();
				target.key = m.group();
				smileyHandler.onMatch(target, m.group());
			}
	}

	public void showSmiley(String word, Bitmap bmp) {
		Editable s = getText();
		// The search resumes from i + 1, so overlapping hits are tried as well. With word "::" in
		// ":::", a span is set at 0, and the hit at 1 is skipped because it overlaps that span.
		for (int i = s.toString().indexOf(word); i >= 0; i = s.toString().indexOf(word, i + 1))
			if (s.getSpans(i, i + word.length(), ImageSpan.class).length == 0)
				s.setSpan(new ImageSpan(getContext(), bmp), i, i + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	}

	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
