/*
 * A horizontal LinearLayout that works as a check box: a CheckableTextView label filling it,
 * followed by a 25 dp progress bar. The constructor reads a custom loading attribute, then the
 * standard checked, text and drawable attributes for the label. Checked and loading are merged
 * into the drawable state, and each checked-state change refreshes both this layout and the label.
 * setChecked lets an OnCheckChangeFilter veto a change; setCheckedState applies one without
 * asking. The checked flag survives save and restore.
 */
package com.aliyun.pwmob.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Checkable;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.aliyun.pwmob.www_minsheng100_com.R;

import unnamed.ImageUtils;

public class LoadingCheckBox extends LinearLayout implements Checkable {
	/**
	 * A custom drawable state, so selectors can style the loading look.
	 */
	static final int[] loadingStateSet = { R.attr.loading };
	static final int[] checkedStateSet = { android.R.attr.state_checked };
	
	private boolean checked;
	private boolean loading;
	
	private OnCheckChangeFilter listener;

	private CheckableTextView labelView;

	private ProgressBar progressBar;
	
	private boolean toggling;
	
	public LoadingCheckBox(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER);
		labelView = new CheckableTextView(this, context);
		addView(labelView, new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		
		// The context must be an Activity, or the cast throws.
		LayoutInflater inflater = ((Activity)context).getLayoutInflater();
		progressBar = (ProgressBar) inflater.inflate(R.layout.view_chkbox_process, null);
		progressBar.setProgressDrawable(new ColorDrawable(Color.BLUE));
		
		LayoutParams params = new LayoutParams(
				ImageUtils.dpToPx(context, 25.0F),
				ImageUtils.dpToPx(context, 25.0F));
		params.gravity = Gravity.CENTER;
		addView(progressBar, params);
		
		

		TypedArray array = context.obtainStyledAttributes(attrs, com.aliyun.pwmob.bingcun.R$styleable.LoadingCheckBox);
		// Nothing shown changes loading after construction.
		loading = array.getBoolean(com.aliyun.pwmob.bingcun.R$styleable.com_aliyun_pwmob_view_LoadingCheckBox_loading, false);
		array.recycle();
		
		array = context.obtainStyledAttributes(attrs, new int[] {
				android.R.attr.checked, android.R.attr.text,
				android.R.attr.drawable, android.R.attr.drawableTop,
				android.R.attr.drawableBottom, android.R.attr.drawableLeft,
				android.R.attr.drawableRight });
		// Each index follows the position in the attribute array above: 0 is checked, 1 is text, 2
		// is drawable (used as the label background), and 3 to 6 are top, bottom, left and right.
		checked = array.getBoolean(0, false);
		
		
		labelView.setText(array.getString(1));
		
		Drawable background = array.getDrawable(2);
		if(background != null){
			labelView.setBackgroundDrawable(background);
		}
		
		Drawable top = array.getDrawable(3);
		Drawable bottom = array.getDrawable(4);
		// The argument order is left, top, right, bottom, so index 5 (drawableLeft) comes first
		// and index 6 (drawableRight) third.
		labelView.setCompoundDrawablesWithIntrinsicBounds(array.getDrawable(5), top, array.getDrawable(6), bottom);
		labelView.setFocusable(false);
		array.recycle();
		
		this.setOnClickListener(new CheckBoxClickListener(this));
	}

	public void setListener(OnCheckChangeFilter listener) {
		this.listener = listener;
	}
	
	/**
	 * Skips the listener and the toggling guard, so code can set the state without being vetoed.
	 * It does nothing when the value is already the same.
	 */
	public void setCheckedState(boolean checked){
		if (this.checked != checked) {
			this.checked = checked;
			refreshDrawableState();
			labelView.refreshDrawableState();
		}
	}
	
	public boolean isLoading() {
		return loading;
	}

	@Override
	public boolean isChecked() {
		return checked;
	}

	@Override
	protected int[] onCreateDrawableState(int extraSpace) {
		// Two extra slots leave room for both checked and loading to be merged.
		final int[] drawableState = super.onCreateDrawableState(extraSpace + 2);
        if (isChecked()) {
        	mergeDrawableStates(drawableState, checkedStateSet);
        }
        if (isLoading()) {
        	mergeDrawableStates(drawableState, loadingStateSet);
        }
        return drawableState;
	}
	
	@Override
	public void onRestoreInstanceState(Parcelable state) {
		SavedState savedState = (SavedState) state;
		super.onRestoreInstanceState(savedState.getSuperState());
		// Restore goes through setChecked, so a listener is consulted and can reject the saved
		// value. The state must be the SavedState made in onSaveInstanceState, or the cast throws.
		setChecked(savedState.checked);
		requestLayout();
	}

	@Override
	public Parcelable onSaveInstanceState() {
		Parcelable parcelable = super.onSaveInstanceState();
		SavedState savedState = new SavedState(parcelable);
		savedState.checked = isChecked();
		return savedState;
	}


	@Override
	public void setChecked(boolean checked) {
		// The toggling guard ignores calls made from inside the listener, which stops a listener
		// that calls setChecked from looping.
		if (this.checked != checked && !toggling) {
			this.checked = checked;
			toggling = true;
			// If the filter refuses, the flag is put back and neither this layout nor the label is
			// refreshed.
			if (listener != null && !listener.onCheckChange(this, this.checked)) {
				this.checked = !this.checked;
			}
			else {
				refreshDrawableState();
				labelView.refreshDrawableState();
			}
			toggling = false;
		}

	}

	@Override
	public void toggle() {
		setChecked(!checked);
	}

}
