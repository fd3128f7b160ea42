/*
 * A list adapter over a JSONArray of face entries. Each entry is shown as a 90x90 pixel cell that
 * holds one image, loaded through the smile cache from the entry's "path" value. The public data
 * field is set from outside, and while it is null the adapter reports zero items. Recycled cells
 * reuse their LinearLayout and its single ImageView.
 */
package com.aliyun.pwmob.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aliyun.pwmob.AppState;

import org.json.JSONArray;
import org.json.JSONException;

class FaceAdapter extends BaseAdapter {

	final FaceView faceView;
	public JSONArray data;

	FaceAdapter(FaceView fv) {
		this.faceView = fv;
	}

	public int getCount() {
		return data != null ? data.length() : 0;
	}

	public Object getItem(int position) {
		Object item = null;
		try {
			// A position with no value throws JSONException, which is logged and gives null.
			item = data != null ? data.get(position) : null;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return item;
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		LinearLayout ll = null;
		ImageView iv = null;
		if (convertView == null) {
			ll = new LinearLayout(faceView.activity);
			ll.setLayoutParams(new AbsListView.LayoutParams(90, 90));
			// With 20px padding on each side, a 90px cell leaves 50px, which matches the image's
			// maximum size below.
			ll.setPadding(20, 20, 20, 20);
			iv = new ImageView(faceView.activity);
			iv.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));
			iv.setMaxWidth(50);
			iv.setMaxHeight(50);
			ll.addView(iv);
		} else {
			ll = (LinearLayout) convertView;
			// Recycled cells were built by the branch above, so child 0 is the ImageView.
			iv = (ImageView) ll.getChildAt(0);
		}
		try {
			System.out.println("--------------view-----------------"
					+ data.getJSONObject(position).getString("path"));
			// If the entry is not an object or has no "path", the exception is logged, and a
			// recycled cell keeps the image it already showed.
			AppState.getSmileCache().displayImage(
					data.getJSONObject(position).getString("path"), iv);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return ll;
	}

}
