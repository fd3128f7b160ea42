/*
 * Offers three ways to start a post: plain text, an image from the camera or the album, or a
 * topic. The compose buttons show only while AppState.loggedIn is set; otherwise a login panel
 * covers the screen. onResume repeats the check, so coming back logged in swaps the panel for the
 * buttons and fills in the user's icon and name. A receiver for two actions lives from onCreate to
 * onDestroy, and results from child screens can close this one.
 */
package com.aliyun.pwmob.controller.forum;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aliyun.pwmob.AppState;
import com.aliyun.pwmob.controller.ImageActivity;
import com.aliyun.pwmob.view.LoginView;
import com.aliyun.pwmob.www_minsheng100_com.R;

import unnamed.ViewFactory;

public class PostActivity extends ImageActivity implements View.OnClickListener {

	/**
	 * Creates the LoginView on the first call only, adds it over the whole content with
	 * PostPanelListener as its callback, and on later calls just makes it visible again.
	 */
	final void showLoginView() {
		if (loginView == null) {
			loginView = new LoginView(this);
			addContentView(loginView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			loginView.setCallback(new PostPanelListener(this));
		}
		loginView.setVisibility(View.VISIBLE);
	}

	LoginView loginView;
	LinearLayout composeLayout;


	private BroadcastReceiver receiver;

	public final int defaultDelay = 2000;

	@Override
	public boolean canFinish() {
		return true;
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 102 is passed on to this screen's caller before closing; 14 closes without setting a
		// result.
		if (resultCode == 102) {
			setResult(102);
			finish();
		} else if (resultCode == 14) {
			finish();
		}
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
			case R.id.btn_compose_text:
				intent = new Intent(this, ThreadPostActivity.class);
				// The text and topic screens both use request code 100; onActivityResult looks
				// only at the result code.
				startActivityForResult(intent, 100);
				break;
			case R.id.btn_compose_image:
				String[] items = new String[]{"相机拍摄", "手机相册", "取消"};
				// The listener gets the same labels array that the dialog shows.
				new AlertDialog.Builder(this).setItems(items, new PostImageChooserListener(this, items)).create().show();
				break;
			case R.id.btn_compose_topic:

				intent = new Intent(this, TopicListActivity.class);
				startActivityForResult(intent, 100);
				break;
		}

	}




	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(ViewFactory.getInstance(this).getInflater(this).inflate(R.layout.forum_post, null));
		IntentFilter filter = new IntentFilter();
		filter.addAction("1");
		filter.addAction("2");
		receiver = new LoginStateReceiver(PostActivity.this);
		registerReceiver(receiver, filter);

		findViewById(R.id.btn_compose_text).setOnClickListener(this);
		findViewById(R.id.btn_compose_image).setOnClickListener(this);
		findViewById(R.id.btn_compose_topic).setOnClickListener(this);

		composeLayout = (LinearLayout) findViewById(R.id.compose_lay);
		// The same check runs again in onResume, so the panel follows loggedIn after returning
		// from login.
		if (AppState.loggedIn) {
			composeLayout.setVisibility(View.VISIBLE);
		} else {

			composeLayout.setVisibility(View.GONE); // 不显示发帖方式选择界面
			showLoginView(); // 直接显示登录面板

		}


	}


	@Override
	protected void onDestroy() {
		// Unregisters before super.onDestroy, pairing with the registration in onCreate.
		unregisterReceiver(receiver);
		super.onDestroy();


	}


	@Override
	protected void onResume() {

		super.onResume();
		// The user icon and name are re-read on every resume while loggedIn is set.
		if (AppState.loggedIn) {
			composeLayout.setVisibility(View.VISIBLE);
			ImageView icon = (ImageView) findViewById(R.id.user_icon);
			// AppState.user must be set whenever loggedIn is true, since both calls here read it.
			AppState.getFaceCache().setIcon(AppState.user.getIconUrl(), icon);
			TextView userName = (TextView) findViewById(R.id.user_name);
			userName.setText(AppState.user.getUserName());
		} else {

			composeLayout.setVisibility(View.GONE); // 不显示发帖方式选择界面
			showLoginView(); // 直接显示登录面板

		}

	}

}
