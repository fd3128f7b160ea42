/*
 * Shows one image file at its native size, centered, with a back button and a delete button. Every
 * finish writes the decoded bitmap back over the same path as JPEG before closing. The back key
 * and the left button both return RESULT_OK, with the position and delete set to false. The right
 * button asks for confirmation and leaves the answer to the two dialog listeners.
 */
package com.aliyun.pwmob.controller.forum;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.aliyun.pwmob.controller.BaseStatsActivity;
import com.aliyun.pwmob.www_minsheng100_com.R;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.ViewFactory;

public class ImageLargeActivity extends BaseStatsActivity implements View.OnClickListener {

	private ImageView imageView;

	private Bitmap bitmap;

	/** 图显示模式  */
	public static int MODE_VIEW = 1;
	/** 图删除模式  */
	public static int MODE_DELETE = 2;


	String imagePath;

	Intent launchIntent;

	int position;

	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(ViewFactory.getInstance(this).getInflater(this).inflate(R.layout.forum_imagelarge, null));
		this.imageView = (ImageView) this.findViewById(R.id.imgLarge);

		Intent intent = getIntent();
		imagePath = intent.getStringExtra("path");
		position = intent.getIntExtra("position", 0);

		this.imageView.setScaleType(ImageView.ScaleType.CENTER);

		// decodeFile yields null when the path is null or not a decodable image; the view then
		// shows nothing and finish skips the write.
		bitmap = BitmapFactory.decodeFile(imagePath);
		imageView.setImageBitmap(bitmap);

		// 显示删除操作
		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A repeat count of 0 limits this to the first back event of a press, not its
		// auto-repeats.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			Intent intent = new Intent();
			intent.putExtra("position", position);
			intent.putExtra("delete", false);
			setResult(RESULT_OK, intent);
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Recompresses the bitmap at JPEG quality 80 over imagePath on each call; a file that cannot
	 * be opened is only logged. super.finish sits in finally, so the screen closes whatever
	 * happens to the write.
	 */
	@Override
	public void finish() {
		FileOutputStream fos = null;
		try {
			if (bitmap != null) {
				fos = new FileOutputStream(imagePath);
				bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} finally {
			if (fos != null) { // 修改后更新源文件
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			super.finish();
		}
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_left:
				Intent intent = new Intent();
				intent.putExtra("position", position);
				intent.putExtra("delete", false);
				setResult(RESULT_OK, intent);
				finish();
				break;
			case R.id.btn_right:
				// Nothing is returned here; what OK and Cancel do is left to their listeners.
				new AlertDialog.Builder(ImageLargeActivity.this).setTitle(getString(R.string.dialog_title))
						.setMessage(getString(R.string.ask_delete_photo)).setPositiveButton(android.R.string.ok, new ImageDeleteConfirmListener(this))
						.setNegativeButton(android.R.string.cancel, new ImageDeleteCancelListener(this)).create().show();
				break;
		}
	}

}
