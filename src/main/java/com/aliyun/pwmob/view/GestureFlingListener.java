/*
 * A callback for fling gestures, given both events and both velocities.
 */
package com.aliyun.pwmob.view;

import android.view.MotionEvent;

public interface GestureFlingListener {

	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

}
