/*
 * Feeds every touch to a pinch detector and then a tap detector before the gallery's own handling.
 * Swiping, zooming and tapping therefore share one event stream. The tap listener may be null;
 * taps are then consumed by the detector and nothing else happens.
 */
package com.aliyun.pwmob.module.ui.image;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.Gallery;

// A gallery of pictures: swipe between them, pinch zooms the shown one, a tap goes to the tap listener.
public class ZoomGallery extends Gallery {
	ImageTapListener tapListener;
	final ScaleGestureDetector scaler;
	final GestureDetector tapper;

	public ZoomGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
		scaler = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			public boolean onScale(ScaleGestureDetector d) {
				View v = getSelectedView();
				// Only a ZoomImageView child zooms; any other selected view ignores the pinch.
				if (v instanceof ZoomImageView)
					((ZoomImageView) v).zoom(d.getScaleFactor());
				return true;
			}
		});
		tapper = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			// Only a confirmed single tap, not the first half of a double tap, toggles the
			// toolbar.
			public boolean onSingleTapConfirmed(MotionEvent e) {
				if (tapListener != null)
					tapListener.toggleToolbar();
				return true;
			}
		});
	}

	public void setOnTapListener(ImageTapListener listener) {
		tapListener = listener;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		scaler.onTouchEvent(event);
		tapper.onTouchEvent(event);
		// While a pinch is in progress the gallery never sees the event, so zooming does not also
		// swipe to the next picture.
		return scaler.isInProgress() || super.onTouchEvent(event);
	}
}
