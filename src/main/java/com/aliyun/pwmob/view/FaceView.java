/*
 * A GridView that creates its own FaceAdapter, passing itself in, and sets it at construction. The
 * context must be a BaseStatsActivity, or the cast in the constructor throws.
 */
package com.aliyun.pwmob.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

import com.aliyun.pwmob.controller.BaseStatsActivity;

public class FaceView extends GridView
{
	public boolean selected=false;

	BaseStatsActivity activity;
	
	FaceAdapter faceAdapter;
	
	public FaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		activity=(BaseStatsActivity)context;
		faceAdapter = new FaceAdapter(this);	
		
		setAdapter(faceAdapter);
	}
}
