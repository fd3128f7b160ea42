/*
 * A TextView whose drawable state follows a LoadingCheckBox: each state rebuild adds the box's
 * checked and loading state sets, so state-list drawables on the text can show both.
 */
package com.aliyun.pwmob.view;

import android.content.Context;
import android.widget.TextView;

class CheckableTextView extends TextView {
	final LoadingCheckBox checkBox;

	public CheckableTextView(LoadingCheckBox cb, Context context) {
		super(context);
		this.checkBox = cb;
	}

	@Override
	public int[] onCreateDrawableState(int extraSpace) {
		// Falls back to the plain state when no box is attached, for example if this is called
		// from the superclass constructor before the field is set.
		if (checkBox == null)
			return super.onCreateDrawableState(extraSpace);
		// Reserves two extra slots, one for each of the two sets that may be merged below.
		final int[] drawableState = super.onCreateDrawableState(extraSpace + 2);
		if (checkBox.isChecked()) {
			mergeDrawableStates(drawableState,
					LoadingCheckBox.checkedStateSet);
		}
		if (checkBox.isLoading()) {
			mergeDrawableStates(drawableState,
					LoadingCheckBox.loadingStateSet);
		}
		return drawableState;
	}
}
