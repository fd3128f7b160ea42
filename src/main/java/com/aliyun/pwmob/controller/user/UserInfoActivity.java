/*
 * Shows a user's profile: a header with avatar, name, gender, address and counters, above a paged
 * list of that user's threads. onCreate sends a visitor who is not logged in to LoginActivity,
 * works out whose profile this is (a uid of 0 or a missing uid means the logged-in user), wires
 * the header and list, then starts a refresh load through UserInfoLoader, which fills user,
 * postNum and lastId and calls bindHeader. Avatar changes go from a chooser dialog through a
 * square crop activity. The cropped bitmap is written to avatarPath before an updateFace action is
 * run.
 */
package com.aliyun.pwmob.controller.user;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aliyun.pwmob.AppState;
import com.aliyun.pwmob.CameraDirectory;
import com.aliyun.pwmob.controller.BaseStatsActivity;
import com.aliyun.pwmob.controller.message.MessageNewActivity;
import com.aliyun.pwmob.view.LoadMoreListView;
import com.aliyun.pwmob.view.LoadingCheckBox;
import com.aliyun.pwmob.www_minsheng100_com.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.RefreshMode;
import unnamed.UserSession;
import unnamed.ViewFactory;

public class UserInfoActivity extends BaseStatsActivity implements OnClickListener
{
	/**
	 * Holds the thread rows that UserInfoLoader assigns or appends to.
	 */
	ThreadAdapter adapter;
	/**
	 * Null until the first load finishes, so click handlers check it before using it.
	 */
	UserSession user;
	/**
	 * Only set when the profile belongs to another user, and bindHeader uses it only in that case.
	 */
	LoadingCheckBox followButton;
	Button faceButton;
	LoadMoreListView listView;
	/**
	 * The uid whose profile and threads are loaded. onCreate replaces 0 with the logged-in user's
	 * uid.
	 */
	int userId;
	/**
	 * One fixed file holds both the image to crop and the cropped result, so each new avatar
	 * overwrites the last.
	 */
	static String avatarPath = CameraDirectory.getDataDir()+"images/cur_face.jpg";
	/**
	 * Id of the last thread loaded, used as the paging cursor for the next down load. The loader
	 * resets it to 0 on refresh.
	 */
	int lastId;
	private String sexLabel;
	private LinearLayout header;
	/**
	 * Total thread count reported by the server for this user, set by the loader and shown in the
	 * header.
	 */
	int postNum = 0;
	/**
	 * Asks a crop activity for a 1:1 crop scaled to 80x80 pixels. "return-data" makes it return
	 * the bitmap in the "data" extra, which onActivityResult reads.
	 */
	public static Intent buildCropIntent(Uri imageUri)
	{
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(imageUri,"image/*");
		intent.putExtra("crop","true");
		intent.putExtra("aspectX",1);
		intent.putExtra("aspectY",1);
		intent.putExtra("outputX",80);
		intent.putExtra("outputY",80);
		intent.putExtra("return-data",true);
		return intent;
	}
	/**
	 * The confirm and cancel buttons each get their own listener, and the confirm listener is
	 * given the calling activity.
	 */
	public static void showLogoutDialog(Activity activity)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setMessage(R.string.ask_logout);
		builder.setTitle(R.string.dialog_title);
		builder.setPositiveButton(android.R.string.ok, new LogoutConfirmListener(activity));
		builder.setNegativeButton(android.R.string.cancel, new LogoutCancelListener());
		builder.create().show();
	}
	/**
	 * Runs one UserAction as a background task that is given this activity.
	 */
	void runAction(final UserAction type)
	{
		this.executeTask(new UserActionTask(this, new View[0], type),
				new Object[0]);
	}
	/**
	 * Fills the header from user, so it must run only after user has loaded, as UserInfoLoader
	 * does on refresh. In any mode other than 0 the avatar is not loaded, which matches the header
	 * layout onCreate picks.
	 */
	public void bindHeader()
	{
		if (AppState.mode == 0)    //大图
		{
			ImageView faceView = (ImageView) this.header
					.findViewById(R.id.account_icon);
			AppState.getFaceCache().loadImage(this.user.getFaceUrl(), faceView);
		}

		((TextView) this.header.findViewById(R.id.account)).setText(this.user
				.getUserName());
		TextView sexLabelView = (TextView) header
				.findViewById(R.id.account_sex);
		// Gender 1 shows "男", 2 shows "女", and any other value hides the label.
		if (this.user.getGender() == 1)
		{
			header.findViewById(R.id.account_sex).setVisibility(View.VISIBLE);
			sexLabel = "男";
		}
		else if (this.user.getGender() == 2)
		{
			header.findViewById(R.id.account_sex).setVisibility(View.VISIBLE);
			sexLabel = "女";
		}
		else
		{
			sexLabel = " ";
			header.findViewById(R.id.account_sex).setVisibility(View.GONE);
		}
		sexLabelView.setText(sexLabel);

		// Negative reply counts are shown as positive, so -5 shows as 5.
		int replyNum = this.user.getReplyCount() < 0 ? -this.user.getReplyCount() : this.user.getReplyCount();
		((TextView) this.header.findViewById(R.id.address)).setText(this.user.getAddress());
		((TextView) this.header.findViewById(R.id.user_post_num)).setText("" + postNum);
		((TextView) this.header.findViewById(R.id.user_reply_num)).setText("" + replyNum);
		((TextView) this.header.findViewById(R.id.user_follow_num))
				.setText("" + this.user.getFollowCount());
		((TextView) this.header.findViewById(R.id.user_fans_num)).setText("" + this.user.getFansCount());
		// The follow toggle is wired only when viewing someone else, the only case where onCreate
		// assigns followButton.
		if (this.userId != AppState.user.getUid())
		{
			this.followButton.setListener(new FollowCheckListener(this));

		}
		// The button text set here is what onClick later checks to tell "change avatar" from "send
		// message".
		if (this.user.getUid() == AppState.user.getUid())
		{
			((TextView) header.findViewById(R.id.update_face)).setText("更改头像");
		}
		else if (this.user.isFollowed())
		{
			followButton.setVisibility(View.VISIBLE);
			this.followButton.setBackgroundResource(R.drawable.tool_follow);

		}
		else
		{
			followButton.setVisibility(View.VISIBLE);
			this.followButton.setBackgroundResource(R.drawable.tool_follow_over);
		}
	}
	public void loadData(final RefreshMode mode)
	{
		this.executeTask(new UserInfoLoader(this, new View[0], mode), new Object[0]);
	}
	/**
	 * Starts the crop activity under request code 101. If starting it throws, for example when no
	 * crop activity exists, a message is shown.
	 */
	protected void startCrop(File file)
	{
		try
		{
			startActivityForResult(buildCropIntent(Uri.fromFile(file)), 101);
		}
		catch (Exception ex)
		{
			showMessage("图片未找到");
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Result code 100 from a child screen is passed up and this activity finishes. The
		// request-code switch below still runs.
		switch (resultCode)
		{
		case 100:
			setResult(100);
			UserInfoActivity.this.finish();
			break;
		}
		switch (requestCode)
		{
		// Request 100 with RESULT_OK means the camera stored a photo at avatarPath, which then
		// goes to cropping.
		case 100:
			if (resultCode == RESULT_OK)
			{
				startCrop(new File(avatarPath));
			}
			break;
		case 101:
			if (resultCode == RESULT_OK)
			{
				// The cropped bitmap arrives in the "data" extra because buildCropIntent asked for
				// return-data.
				Bitmap bitmap = (Bitmap) data.getParcelableExtra("data");
				try
				{
					File file = new File(avatarPath);
					if (!file.exists())
					{
						file.createNewFile();
					}
					FileOutputStream out = new FileOutputStream(file);
					// JPEG quality 80 is used, and the bitmap is recycled after the stream closes,
					// because it is not used after it has been written.
					bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
					out.close();
					bitmap.recycle();
					// The upload runs only after the file is fully written, so updateFace reads
					// the new image.
					runAction(UserAction.updateFace);
				}
				catch (IOException e)
				{
					e.printStackTrace();
					showMessage("头像保存失败");
				}
			}
			break;

		}
	}
	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.toolLeftBtn:
			this.finish();
			break;
		case R.id.toolRightBtn:
			showLogoutDialog(this);
			break;
		case R.id.loadmore_layout:
			loadData(RefreshMode.down);
			break;
		case R.id.update_face:
			if (this.user != null)
			{
				// The button's text decides what it does: "更改头像" (own profile) opens the avatar
				// chooser, and anything else opens a new message to this user.
				String type = ((TextView) v).getText().toString();
				if (type.equals("更改头像"))
				{
					// FaceChoiceListener gets the three choices by index: camera, gallery and
					// cancel.
					AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle("选择头像").setItems(new CharSequence[] { "相机拍照", "手机相册", "取消" }, new FaceChoiceListener(this));
					AlertDialog alert = builder.create();
					alert.show();
				}
				else
				{
					Intent intent = new Intent(this, MessageNewActivity.class);
					intent.putExtra("recevieName", this.user.getUserName());
					intent.putExtra("uid", this.userId);
					intent.putExtra("flag", 2);
					// The message screen is opened with the recipient name, the uid and flag 2,
					// under request code 50.
					startActivityForResult(intent, 50);

				}
			}
			break;
		case R.id.user_reply:
			if (this.user != null)
			{
				Intent intent = new Intent(this, ReplyListActivity.class);
				// NEW_TASK is set on this intent only, so the reply list opens in its own task.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.putExtra("uid", this.user.getUid());
				startActivity(intent);
			}
			break;
		case R.id.user_follow:
			if (this.user != null)
			{
				Intent intent = new Intent(this, FollowListActivity.class);
				// Both counter taps open the same list, and the "follow" or "fans" extra picks
				// which one it shows.
				intent.putExtra("user", user);
				intent.putExtra("follow", "follow");
				startActivityForResult(intent, 100);
			}
			break;
		case R.id.user_fans:
			if (this.user != null)
			{
				Intent intent = new Intent(this, FollowListActivity.class);
				intent.putExtra("user", user);
				intent.putExtra("fans", "fans");
				startActivityForResult(intent, 100);

			}
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// Two guards run before any UI setup: a missing uid with no logged-in user, then a
		// not-logged-in state.
		super.onCreate(savedInstanceState);
		// With no uid to show and no logged-in user, there is no profile to open, so this
		// redirects to login.
		if (!(this.getIntent().hasExtra("uid")) && AppState.user == null)
		{
			// finish only marks the activity to close, so the login screen still starts from this
			// method.
			finish();
			Intent intent = new Intent(UserInfoActivity.this,LoginActivity.class);
			intent.putExtra("userinfo", true);
			startActivity(intent);
		}
		else
		{
			this.setContentView(ViewFactory.getInstance(this).getInflater(this).inflate(R.layout.user_info, null));
			if (!AppState.loggedIn)
			{
				Intent intent = new Intent(this, LoginActivity.class);
				intent.putExtra("userinfo", 1);
				startActivity(intent);
				finish();
			}
			else
			{
				this.userId = getIntent().getIntExtra("uid", 0);
				listView = (LoadMoreListView) findViewById(android.R.id.list);
				// The header layout follows AppState.mode: mode 0 uses the layout with the avatar
				// image, other modes a text-only one.
				header = (LinearLayout) LayoutInflater.from(this)
						.inflate(AppState.mode == 0
								?
								R.layout.user_detail_header
								:
								R.layout.user_detail_header_text, null);
				this.faceButton = (Button) header.findViewById(R.id.update_face);
				this.faceButton.setOnClickListener(this);
				header.findViewById(R.id.user_reply).setOnClickListener(this);
				header.findViewById(R.id.user_follow).setOnClickListener(this);
				header.findViewById(R.id.user_fans).setOnClickListener(this);
				findViewById(R.id.toolLeftBtn).setOnClickListener(this);
				findViewById(R.id.toolRightBtn).setOnClickListener(this);

				listView.setMoreClickListener(this);
				header.findViewById(R.id.account_sex).setVisibility(View.GONE);
				// The header is added before the adapter is set, which is why list positions and
				// thread indexes are offset.
				listView.addHeaderView(header);
				adapter = new ThreadAdapter(this);
				listView.setLoadAdapter(adapter);
				listView.setOnItemClickListener(new ThreadItemClickListener(this));
				listView.setOnCompleteListener(new UserRefreshListener(this));

				// A uid of 0 or a missing uid means the logged-in user's own profile, as does a
				// uid equal to theirs.
				if (userId != 0)
				{
					if (userId == AppState.user.getUid())
					{
						this.userId = AppState.user.getUid();
						((TextView) findViewById(R.id.user_title))
								.setText("我的帐号");
						findViewById(R.id.btn_follow).setVisibility(View.GONE);

					}
					else
					{
						((TextView) findViewById(R.id.user_title))
								.setText("个人资料");
						findViewById(R.id.btn_follow).setVisibility(
								View.VISIBLE);
						// The right tool button (logout) is hidden on other users' profiles.
						findViewById(R.id.toolRightBtn).setVisibility(View.GONE);
						((TextView) header.findViewById(R.id.update_face))
								.setText("发消息");
						this.followButton = (LoadingCheckBox) findViewById(R.id.btn_follow);

					}
				}
				else
				{
					this.userId = AppState.user.getUid();
					((TextView) findViewById(R.id.user_title)).setText("我的帐号");
					findViewById(R.id.btn_follow).setVisibility(View.GONE);
				}
				IntentFilter intentFilter = new IntentFilter();
				intentFilter.addAction("4");

				intentFilter.addAction("5");
				// The first load runs last, after the adapter, faceButton and all listeners exist,
				// because the loader uses them.
				this.loadData(RefreshMode.refresh);
			}
		}
	}
	@Override
	protected void onDestroy()
	{
		super.onDestroy();

	}
}
