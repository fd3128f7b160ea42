/*
 * A Button that keeps its own checked flag, which starts as true, and draws a state-aware drawable
 * in its lower-right corner. setChecked lets an optional listener veto a change. When the change
 * is accepted, refreshDrawableState rebuilds the state: onCreateDrawableState adds state_checked
 * and drawableStateChanged pushes that state into the corner drawable.
 */
package com.aliyun.pwmob.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.Checkable;

import com.aliyun.pwmob.www_minsheng100_com.R;

public class ButtonCheckView extends Button implements Checkable{
	private static final int[] checkedStateSet = { android.R.attr.state_checked };
	/**
	 * Starts checked, so the first toggle() unchecks the button.
	 */
	private boolean checked = true;
	
	private Drawable checkDrawable;
	
	/**
	 * Blocks re-entry while the listener runs, so a setChecked or toggle call made from inside the
	 * listener is ignored.
	 */
	private boolean busy;
	
	private OnCheckChangeListener listener;
	
	public ButtonCheckView(Context context) {
		super(context);
		checkDrawable = getResources().getDrawable(R.drawable.more_select_checkbox_xml);
	}
	
	public ButtonCheckView(Context context, AttributeSet attrs) {
		this(context,attrs,0);
		
	}

	public ButtonCheckView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		checkDrawable = getResources().getDrawable(R.drawable.more_select_checkbox_xml);
	}
	
	@Override
	protected void drawableStateChanged() {
		super.drawableStateChanged();
		if (checkDrawable != null) {
			checkDrawable.setState(getDrawableState());
			invalidate();
		}
	}
	@Override
	public boolean isChecked() {
		return checked;
	}

	@Override
	public int[] onCreateDrawableState(int extraSpace) {
		// Asks for two more slots than the caller needs, which leaves room for the state merged
		// below.
		final int[] drawableState = super.onCreateDrawableState(extraSpace + 2);
        if (isChecked()) {
        	mergeDrawableStates(drawableState, checkedStateSet);
        }
        return drawableState;
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Places the drawable's bottom-right corner 15 px inside the view's corner. For example, a
		// 200x60 view with a 24x24 drawable gives the bounds (161, 21, 185, 45).
		checkDrawable.setBounds(getWidth()- checkDrawable.getIntrinsicWidth() - 15, getHeight() - checkDrawable.getIntrinsicHeight() - 15,
				getWidth() -15, getHeight() - 15);
		
		checkDrawable.draw(canvas);
	}

	@Override
	public void setChecked(boolean checked) {
		if (this.checked != checked && !busy) {
			this.checked = checked;
			busy = true;
			// A false answer puts the flag back and skips the refresh, so the look does not
			// change. With no listener set, the change always sticks.
			if (listener != null && !listener.onCheckChanged(this, this.checked)) {
				this.checked = !this.checked;
			}
			else {
				refreshDrawableState();
			}
			busy = false;
		}

	}

	@Override
	public void toggle() {
		setChecked(!checked);
	}

}
