/*
 * Carries a checked flag together with the parent view's saved state.
 */
package com.aliyun.pwmob.view;

import android.os.Parcelable;
import android.view.View;

// LoadingCheckBox's kept state
class SavedState extends View.BaseSavedState {
	boolean checked;

	SavedState(Parcelable superState) {
		super(superState);
	}
}
