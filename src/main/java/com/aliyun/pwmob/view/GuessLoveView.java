/*
 * A HorizontalScrollView of pages with a RadioGroup indicator. Its own GestureDetector turns
 * horizontal flings into changes of currentIndex and checks the matching radio button, while the
 * scroll view itself does the scrolling. onInterceptTouchEvent takes over any gesture with
 * horizontal movement from the children and, when listView is set, flags listView.touching while a
 * finger is down. Tapped children that carry a tag open ThreadInfoActivity.
 */
package com.aliyun.pwmob.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.aliyun.pwmob.controller.forum.ThreadInfoActivity;

public class GuessLoveView  extends HorizontalScrollView implements GestureDetector.OnGestureListener,View.OnClickListener{

	public GuessLoveView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	 
	public GuessLoveView(Context context) {
		super(context);
	}

	private RadioGroup indicatorGroup;
	private ThreadInfoListView listView;
	int currentIndex;
	int pageCount;
	
	float downX = Float.MIN_VALUE;
	float downY = Float.MIN_VALUE;
	
	@Override
	public void onClick(View v) {
		synchronized(this){
		if(v.getTag()!=null){
			Activity context = (Activity) getContext();
			Intent intent = new Intent(context,
					ThreadInfoActivity.class);
			// The tag must be integer text: "42" opens thread 42, and any other text throws
			// NumberFormatException. The context must be an Activity.
			intent.putExtra("tid", Integer.parseInt(v.getTag().toString()));
			context.startActivity(intent);
		}
		}
	}
	
	@Override
	public boolean onDown(MotionEvent e) {
		
		return true;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		Log.i("onFling","====================onFling==============="+velocityX+"    "+velocityY);
		// A positive velocityX (finger moving right) goes back one page and a negative one goes
		// forward, within 0 to pageCount-1. For example, with pageCount 3 and currentIndex 2, a
		// leftward fling changes nothing and falls through.
		if(velocityX>0&&currentIndex>0){
			currentIndex--;
			RadioButton btn = (RadioButton)indicatorGroup.getChildAt(currentIndex);
			btn.setChecked(true);
			return false;
		}
		else if(velocityX<0&&currentIndex<pageCount-1){
			currentIndex++;
			RadioButton btn = (RadioButton)indicatorGroup.getChildAt(currentIndex);
			btn.setChecked(true);
			return false;
		}
		
		// When no page changed, the result depends only on whether there was any vertical
		// velocity.
		if(velocityY!=0) return true;
		else{
			return false;
		}
	}
	
	@Override
	public void onLongPress(MotionEvent e) {
		
	}
	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return true;
		
	}
	@Override
	public void onShowPress(MotionEvent e) {
		
	}
	
	private GestureDetector gestureDetector = new GestureDetector(this);
	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		
		return true;
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// The detector's return value is ignored; its callbacks only update the index and the
		// indicator.
		gestureDetector.onTouchEvent(event);
		// Every touch goes to the gesture detector and then to the scroll view, which moves the pages.
		return super.onTouchEvent(event);
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev)
	{
		if(ev != null){

			switch (ev.getAction()) { 
			case MotionEvent.ACTION_DOWN: 
				if(listView != null){
					synchronized(listView){
						listView.touching=true;
					}	
				}
				// Records the start x for the move and up checks below. Before the first down,
				// downX holds Float.MIN_VALUE.
				downX = ev.getX();
				// The scroll view sees the down so it can record its own start, but its answer is
				// dropped, so a down is never intercepted.
				super.onInterceptTouchEvent(ev);
				break; 
			case MotionEvent.ACTION_MOVE: 
				// Any horizontal change, even a fraction of a pixel, steals the gesture from the
				// children. Child clicks arrive only when x stays exactly the same.
				if (Math.abs(ev.getX() - downX) > 0) {
                	return true;
                }
				break;
			case MotionEvent.ACTION_UP:
				if(listView != null){
					synchronized(listView){
						listView.touching=false;
					}	
				}
				if(Math.abs(ev.getX()-downX)>0){
					return true;
				}
				break;
			}
		}
		return false;
	}


}
