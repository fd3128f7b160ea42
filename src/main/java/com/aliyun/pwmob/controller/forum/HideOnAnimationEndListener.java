/*
 * Sets the activity's typeGroup to GONE when the watched animation ends, so the group stays hidden
 * afterwards; start and repeat are ignored.
 */
package com.aliyun.pwmob.controller.forum;

import android.view.View;
import android.view.animation.Animation;

class HideOnAnimationEndListener implements Animation.AnimationListener {

	final ThreadInfoActivity activity;

	HideOnAnimationEndListener(ThreadInfoActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onAnimationEnd(Animation anim) {
		activity.typeGroup.setVisibility(View.GONE);
	}

	@Override
	public void onAnimationRepeat(Animation anim) {
	}

	@Override
	public void onAnimationStart(Animation anim) {
	}
}
