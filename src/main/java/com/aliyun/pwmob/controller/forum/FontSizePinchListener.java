/*
 * Turns a two-finger pinch on a thread view into a change of one font size step. onTouch runs a
 * small state machine. A second finger going down records the distance between fingers and arms
 * pinch mode if that distance exceeds 10. The first move that changes the distance then grows or
 * shrinks the size and disarms the mode, so one pinch changes the size at most once. The index is
 * kept in AppState.fontSize, saved to preferences and applied to the content view and the list
 * adapter.
 */
package com.aliyun.pwmob.controller.forum;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.FloatMath;
import android.view.MotionEvent;
import android.view.View;

import com.aliyun.pwmob.AppConfig;
import com.aliyun.pwmob.AppState;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class FontSizePinchListener implements View.OnTouchListener {
	private static final int MODE_NONE = 0;

	private static final int MODE_PINCH = 1;

	int touchMode;

	String[] fontSizeNames;

	/**
	 * Finger distance recorded when the second finger went down; each move is compared against it.
	 */
	float lastDistance;
	
	final ThreadInfoActivity activity;

	FontSizePinchListener(ThreadInfoActivity activity) {
		this.activity = activity;
		touchMode = MODE_NONE;
		fontSizeNames = new String[] { "小号字体", "中号字体", "大号字体" };
	}

	/**
	 * Reads both pointers through reflection on getX(int) and getY(int). If a lookup or call
	 * throws, the exception is printed and dx and dy stay 0, so the result is 0 and pinch mode is
	 * never armed.
	 */
	private float measureDistance(MotionEvent event) {
		float dx = 0, dy = 0;
		try {
			Method m_getX = MotionEvent.class.getMethod("getX",
					new Class[] { int.class });
			Method m_getY = MotionEvent.class.getMethod("getY",
					new Class[] { int.class });
			dx = (Float) m_getX.invoke(event, 0) - (Float) m_getX.invoke(event, 1);
			dy = (Float) m_getY.invoke(event, 0) - (Float) m_getY.invoke(event, 1);

		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		// Coincident points return 0 without calling sqrt. For example, dx 30 and dy 40 give 50.
		if (dx != 0 || dy != 0) {
			return FloatMath.sqrt(dx * dx + dy * dy);
		}
		return 0;
	}

	private void increaseFontSize() {
		// The index runs from 0 to 2, matching the three entries of fontSizeNames. At 2 a spread
		// changes nothing, and nothing is saved.
		if (AppState.fontSize < 2) {
			AppState.fontSize++;
			applyFontSize();
		}
	}

	private void decreaseFontSize() {
		if (AppState.fontSize > 0) {
			AppState.fontSize--;
			applyFontSize();
		}
	}

	/**
	 * Toasts the new size name and saves the index under font_size_index in the package-named
	 * preferences. It then resizes the content view and redraws the rows, whose recycled views
	 * read AppState.fontSize again in ThreadInfoAdapter.
	 */
	private void applyFontSize() {
		activity.showToast(fontSizeNames[AppState.fontSize]);
		SharedPreferences settings = activity.getSharedPreferences(
				activity.getPackageName(), Context.MODE_PRIVATE);
		settings.edit().putInt("font_size_index", AppState.fontSize).commit();
		activity.contentView.setTextSize(AppConfig.fontSizes[AppState.fontSize]);
		activity.adapter.notifyDataSetChanged();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction() & MotionEvent.ACTION_MASK) {

		case MotionEvent.ACTION_DOWN:
			touchMode = MODE_NONE;
			break;

		case MotionEvent.ACTION_POINTER_DOWN:
			lastDistance = measureDistance(event);
			// Fingers 10 or fewer units apart never arm the pinch.
			if (lastDistance > 10f) {
				touchMode = MODE_PINCH;
			}
			break;

		case MotionEvent.ACTION_MOVE:
			if (touchMode == MODE_PINCH) {
				float currentDistance = measureDistance(event);
				// An equal distance changes nothing and keeps the mode armed for a later move.
				if (currentDistance > lastDistance) {
					touchMode = MODE_NONE;
					increaseFontSize();
				}
				if (currentDistance < lastDistance) {
					touchMode = MODE_NONE;
					decreaseFontSize();
				}
			}
			break;

		case MotionEvent.ACTION_POINTER_UP:
		case MotionEvent.ACTION_UP:
			lastDistance = 0;
			touchMode = MODE_NONE;
			break;
		}

		// Returning false leaves the touch to the view's own handling, such as scrolling.
		return false;
	}

}
