/*
 * Shows a topic's images in a zoomable gallery and lets the user save the current one. onCreate
 * wires the toolbar buttons, the gallery's selection and tap listeners and its adapter, and reads
 * the topic id, user id and path from the intent. Only after that does it start
 * GalleryImageLoader. The save button passes the request to ImageSaveHandler as message 0.
 */
package com.aliyun.pwmob.controller.forum;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aliyun.pwmob.controller.BaseStatsActivity;
import com.aliyun.pwmob.module.ui.image.ZoomGallery;
import com.aliyun.pwmob.www_minsheng100_com.R;

import unnamed.ImageTarget;

public class GalleryActivity extends BaseStatsActivity implements View.OnClickListener {

	TextView pageText;
	ZoomGallery gallery;
	RelativeLayout toolBar;
	int userId;
	int topicId;
	int position = 0;
	TextView titleView;
	/** 图片尺寸 */
	ImageTarget imageSize;

	/** 图片路径 */
	public String imagePath;
	GalleryImageAdapter galleryAdapter;
	/**
	 * Created at field initialisation, so it is bound to the thread that builds the activity, and
	 * save requests from onClick are handled there.
	 */
	private Handler handler = new ImageSaveHandler(this);

	private void loadImages() {

		executeTask(new GalleryImageLoader(this), new Object[0]);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.toolLeftBtn:
				finish();
				break;
			case R.id.toolRightBtn:
				// Saving needs mounted external storage; otherwise only a toast is shown and
				// nothing is sent to the handler.
				if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
					handler.sendEmptyMessage(0);
				} else {
					showToast("保存图片失败，请插入sd卡后再试");
				}
				break;
		}
	}

	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.forum_gallery);
		toolBar = (RelativeLayout) findViewById(R.id.toolLay);
		pageText = (TextView) findViewById(R.id.nodata_image_flow);
		titleView = (TextView) findViewById(R.id.toolTitle);
		this.findViewById(R.id.toolLeftBtn).setOnClickListener(this);
		this.findViewById(R.id.toolRightBtn).setOnClickListener(this);
		// Caps decoded images at 480 wide by 800 high.
		imageSize = new ImageTarget();
		imageSize.setMaxHeight(800);
		imageSize.setMaxWidth(480);
		gallery = (ZoomGallery) findViewById(R.id.zoom_gallery);
		gallery.setVerticalFadingEdgeEnabled(false);
		gallery.setHorizontalFadingEdgeEnabled(false);
		gallery.setOnItemSelectedListener(new GalleryItemSelectedListener(this));
		gallery.setOnTapListener(new GalleryTapListener(this));
		galleryAdapter = new GalleryImageAdapter(this, this);
		gallery.setAdapter(galleryAdapter);
		Intent intent = getIntent();
		// Both ids default to -1 when the extra is missing.
		topicId = intent.getIntExtra("tid", -1);
		userId = intent.getIntExtra("uid", -1);
		imagePath = intent.getStringExtra("path");
		// Runs last, after the adapter is attached and the intent fields are set.
		loadImages();

	}

}
