/*
 * Animation listener that hides the thread list's tab group once the animation it is attached to
 * ends.
 */
package com.aliyun.pwmob.controller.forum;

import android.view.View;
import android.view.animation.Animation;

// tab 消失的动画监听器
class ThreadListHideAnimationListener implements Animation.AnimationListener{
	final ThreadListActivity activity;
	
	 ThreadListHideAnimationListener (ThreadListActivity activity){
		this.activity=activity;
	}
   
    public void onAnimationEnd(Animation animation) {
	// GONE rather than INVISIBLE, so the tabs stop taking space in the layout after the animation.
	this.activity.tabGroup.setVisibility(View.GONE);
    }

   
    /**
     * Start and repeat events need no work.
     */
    public void onAnimationRepeat(Animation animation) {
    }

  
    public void onAnimationStart(Animation animation) {
    }
}
