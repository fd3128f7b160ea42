/*
 * Grid adapter over a list of image file paths. An empty-string entry is drawn as the add-image
 * button and any other entry is decoded from its file as a bitmap. The constructor seeds that
 * empty entry, and the photo callbacks insert new paths just before it.
 */
package com.aliyun.pwmob.controller.forum;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.aliyun.pwmob.www_minsheng100_com.R;

import java.util.ArrayList;

class ImageGridAdapter extends BaseAdapter {
    public ArrayList paths;

    public int getCount() {

	return this.paths == null ? 0 : this.paths.size();
    }

    public String getItem(int position) {
	// An empty or null list gives null, but a non-empty list still indexes directly, so an
	// out-of-range position throws from get.
	return this.paths == null || this.paths.size() <= 0 ? null : (String) this.paths.get(position);
    }

    public long getItemId(int position) {
	return position;
    }

    private Context context;

    public ImageGridAdapter(Context context) {
	this.context = context;

	paths = new ArrayList();
	// The "" placeholder is the add-image tile; callers insert at getCount() - 1 so it stays last.
	paths.add("");

    }

    public View getView(int position, View convertView, ViewGroup parent) {
	ImageView imageView;
	if (convertView == null) {
	    imageView = new ImageView(context);
	    // Cells are a fixed 90x90 pixels; a recycled convertView keeps the size and padding set
	    // here.
	    imageView.setLayoutParams(new AbsListView.LayoutParams(90, 90));
	    imageView.setPadding(10, 10, 0, 5);
	    imageView.setMinimumHeight(80);
	    imageView.setMinimumWidth(80);
	} else {
	    imageView = (ImageView) convertView;
	}

	String path = (String) this.paths.get(position);
	if (path.equals("")) {
	    imageView.setImageResource(R.drawable.post_add_image);
	} else {

	    // The file is decoded again every time the cell is bound, including on scroll.
	    imageView.setImageBitmap(BitmapFactory.decodeFile(path));
	}
	return imageView;
    }

}
