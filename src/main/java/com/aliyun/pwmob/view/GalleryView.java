/*
 * A Gallery that turns every fling into a single D-pad key press, so it steps one item instead of
 * scrolling freely, then passes the fling on to an optional listener.
 */
package com.aliyun.pwmob.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Gallery;

public class GalleryView extends Gallery {
	public GestureFlingListener flingListener;
	
	public GalleryView(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	private boolean isRightward(MotionEvent e1, MotionEvent e2) {
		if (e2.getX() > e1.getX()) {
			return true;
		}
		return false;
	}
	
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		
		final int keyCode;
		// A rightward swipe (e2 to the right of e1) sends DPAD_LEFT, which shows the previous
		// item. Equal x positions count as leftward.
		if (isRightward(e1, e2)) {
			keyCode = KeyEvent.KEYCODE_DPAD_LEFT;
		} else {
			keyCode = KeyEvent.KEYCODE_DPAD_RIGHT;
		}
		onKeyDown(keyCode, null);

		if (flingListener!= null)
			flingListener.onFling(e1, e2, velocityX, velocityY);
		
		// Always reports the fling as handled, whether or not a listener is set.
		return true;
	};
}
