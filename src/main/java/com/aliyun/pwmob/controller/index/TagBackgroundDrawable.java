/*
 * Paints a tag's background as a solid rectangle in the given colour with a faint drop shadow. The
 * bottom strip of the clip is left for the notes_bg bitmap drawn under it.
 */
package com.aliyun.pwmob.controller.index;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;

import com.aliyun.pwmob.www_minsheng100_com.R;

class TagBackgroundDrawable extends BitmapDrawable {
	final TopicActivity activity;
	int color;
	
	public TagBackgroundDrawable(TopicActivity activity, int color){
		this.activity = activity;
		this.color = color;
	}
	
	@Override
	public void draw(Canvas canvas) {
		canvas.save();
		Paint paint = new Paint();
		paint.setColor(color);
		paint.setShadowLayer(1, 0, 1, 0x10000000);
		Rect rect = canvas.getClipBounds();
		// The fill stops 6 px above the bottom and the bitmap takes the last 5 px. For a clip from
		// 0 to 40, the fill covers 0 to 34 and the bitmap 35 to 40.
		rect.bottom -= 6;
		canvas.drawRect(rect, paint);
		
		BitmapDrawable topicsBG = (BitmapDrawable)activity.getResources().getDrawable(R.drawable.notes_bg);
		Rect ta = canvas.getClipBounds();
		topicsBG.setBounds(0, ta.bottom - 5, ta.width(), ta.bottom);
		topicsBG.draw(canvas);
		canvas.restore();
	}
}
