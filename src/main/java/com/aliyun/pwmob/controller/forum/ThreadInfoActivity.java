/*
 * Shows one forum thread as a header holding the main post above a list of replies. It also has
 * pull refresh, a load-more footer, a gallery shortcut and a fast-reply bar. onCreate builds the
 * views, reads the thread from the intent, and then runs one task for the replies and one for the
 * main post. Author icons, names and popup items carry a list position in their view tag, with -1
 * for the thread author. They open the user page, or a login dialog when logged out, whose request
 * code tells onActivityResult what to resume. When the reply screen returns result 15, the new
 * reply is appended to the list locally.
 */
package com.aliyun.pwmob.controller.forum;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aliyun.pwmob.AppState;
import com.aliyun.pwmob.controller.ImageActivity;
import com.aliyun.pwmob.controller.user.UserInfoActivity;
import com.aliyun.pwmob.module.ui.HyperTextView;
import com.aliyun.pwmob.view.ThreadInfoListView;
import com.aliyun.pwmob.view.ThreadInfoView;
import com.aliyun.pwmob.www_minsheng100_com.R;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import unnamed.Post;
import unnamed.RefreshMode;
import unnamed.ThreadInfo;
import unnamed.ThreadReply;
import unnamed.TimeUtils;
import unnamed.ViewFactory;

public class ThreadInfoActivity extends ImageActivity implements View.OnClickListener {

	int selectedIndex = 0;
	boolean[] tabEnabled = new boolean[]{true, false, false};
	int[] tabStates = new int[]{1, 1, 1};
	int[] tabOffsets = new int[]{0, 0, 0};

	int pageNo;

	ThreadInfoListView threadListView;
	LinearLayout headerLayout;
	ThreadInfoView threadInfoView;
	TextView subjectView;
	HyperTextView contentView;

	View popupView;

	private Button sendButton;

	// popwindow对象
	PopupWindow popupWindow;

	// 话题listView的adapter
	ThreadInfoAdapter adapter;


	// 快速回复控件
	private Button fastReplyHintButton;
	private LinearLayout fastReplyLayout;

	EditText replyInput;

	ArrayList postItems = new ArrayList();
	ArrayList imageItems = new ArrayList();
	ArrayList pendingItems = new ArrayList();

	ThreadInfo threadInfo;

	/**
	 * Loads the main post, while loadPosts loads the replies; onCreate calls both in refresh mode.
	 */
	void loadThread(RefreshMode mode) {
		executeTask(new ThreadInfoMainPostTask(this, new View[]{forumTitleBox}, mode), new Object[0]);
	}

	void loadPosts(RefreshMode mode) {
		executeTask(new ThreadInfoReplyTask(this, new View[]{forumTitleBox}, mode), new Object[0]);
	}

	/**
	 * Tags of -2 or less do nothing, -1 opens the thread author, and 0 or more open the author of
	 * that adapter row. An author id of 0 or less opens nothing, so a tag of 3 whose reply has
	 * author id 0 is ignored.
	 */
	private void openUserInfo(int position) {

		if (position <= -2) {
			return;
		} else {

			if (position == -1) {
				if (threadInfo.getAuthorId() > 0) {
					Intent intent = new Intent(this, UserInfoActivity.class);
					intent.putExtra("uid", threadInfo.getAuthorId());
					startActivity(intent);
				}
			} else {
				ThreadReply ti = adapter.getItem(position);
				if (ti.getAuthorId() > 0) {
					Intent intent = new Intent(this, UserInfoActivity.class);
					intent.putExtra("uid", ti.getAuthorId());
					startActivity(intent);
				}
			}

		}

	}

	/**
	 * 显示快速回复框
	 */
	private void showFastReply() {
		fastReplyHintButton.setVisibility(View.GONE);
		fastReplyLayout.setVisibility(View.VISIBLE);
		// Clears any old text each time the bar opens.
		replyInput.setText("");
		showKeyboard(replyInput);
	}

	/**
	 * 关闭快速回复框
	 */
	final void hideFastReply() {
		fastReplyHintButton.setVisibility(View.VISIBLE);
		fastReplyLayout.setVisibility(View.GONE);
		hideKeyboard(replyInput);
	}

	public void sendReply(String replyString) {
		executeTask(new ReplyTask(this, new View[]{sendButton, replyInput}, replyString), new Object[0]);
	}

	@Override
	public boolean canFinish() {
		// Blocks finishing while the reply box holds any non-whitespace text; input made only of
		// spaces trims to empty and allows it.
		return replyInput.getText().toString().trim().length() > 0 ? false : true;
	}

	public void collapseTabs() {
		// Unchecks the title box and slides the type group up by its own height over 200 ms.
		forumTitleBox.setChecked(false);
		typeGroup.startAnimation(slideAnimation);
	}

	@Override
	public void finish() {
		// Every close reports RESULT_OK to the caller, including the left-button path.
		setResult(RESULT_OK);
		super.finish();
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result 15 adds a local row at once instead of reloading: id -1, the current user as
		// author, and a floor one past the current count (5 rows give floor 6), timed as now. It
		// does not return, so the requestCode switch below still runs.
		if (resultCode == 15) {
			ThreadReply item = new Post();
			item.setAuthor(AppState.user.getUserName());
			item.setIcon(AppState.user.getIconUrl());
			item.setId(-1);
			item.setContent(data.getStringExtra("replyContent"));
			item.setSubject(data.getStringExtra("replySubject"));
			item.setFloor(adapter.getCount() + 1);
			item.setTime(TimeUtils.formatRelativeTime(System.currentTimeMillis()));
			threadListView.hideLoadMore();
			adapter.threads.add(item);
			adapter.notifyDataSetChanged();
			threadListView.setSelection(adapter.getCount());
		} else if (resultCode != RESULT_OK) {
			return;
		}
		switch (requestCode) {
			// 12 is the request code used when fast reply was tapped while logged out, so a
			// successful login opens the bar.
			case 12: {
				showFastReply();
			}
			break;
		}
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
			case R.id.btn_left: {
				hideKeyboard(replyInput);
				finish();
			}
			break;
			case R.id.imageRB: {
				collapseTabs();
				// The gallery gets the thread author's id as uid and the thread id as tid.
				Intent toGallery = new Intent(ThreadInfoActivity.this, GalleryActivity.class);
				toGallery.putExtra("uid", threadInfo.getAuthorId());
				toGallery.putExtra("tid", threadInfo.getTid());
				startActivity(toGallery);
			}

			break;
			case R.id.btn_fast_reply_hint: {
				if (!AppState.loggedIn) {
					showLoginDialog(this, 12);
				} else {
					showFastReply();
				}
			}
			break;
			case R.id.btn_select_image: {
				hideKeyboard(v);
				String[] items = new String[]{"相机拍摄", "手机相册", "取消"};
				new AlertDialog.Builder(this).setItems(items, new ThreadInfoPhotoDialogListener(this, items)).create().show();
			}
			break;
			case R.id.btn_fast_reply_send: {
				String replyString = replyInput.getText().toString().trim();
				// Empty input after trim is rejected here. The byte check below then needs at
				// least 3 GBK bytes: two ASCII letters (2 bytes) or one Chinese character (2
				// bytes) are refused, while one Chinese character plus one letter (3 bytes)
				// passes.
				if (replyString.length() == 0 || replyString.matches("^\\s+$")) {
					showToast("回复内容不能为空");
				} else {
					try {
						if (replyString.trim().getBytes("GBK").length < 3) {
							showToast("回复长度不能少于3个字节");
							// This break leaves the switch, so sendReply is skipped.
							break;
						}
						// 先收回键盘
						hideKeyboard(replyInput);
					} catch (UnsupportedEncodingException e) {
						// If GBK is unsupported, the length check is skipped and the reply is
						// still sent with the keyboard left open.
						e.printStackTrace();
					}
					// Runs ReplyTask with the send button and the input as its views.
					sendReply(replyString);
				}
			}
			break;
			// 弹窗onclick
			case R.id.pop_user: {
				// 首先，无论哪一个item，点击之后都要消除popupwindow
				popupWindow.dismiss();
				Integer tag = ((Integer) v.getTag());
				ThreadReply item = adapter.getItem(tag);
				if (!AppState.loggedIn) {
					// Request 11 carries the row author's id along with the login dialog.
					showLoginDialog(this, 11, item.getAuthorId());
				} else {
					openUserInfo(tag);
				}
			}
			break;
			case R.id.pop_reply: {
				popupWindow.dismiss();
				if (!AppState.loggedIn) {
					showLoginDialog(this, 15, new Object[]{null});
				} else {
					Intent intent = new Intent(this, ThreadReplyActivity.class);
					// The tapped row's position, which ReplyMenuClickListener stored in the tag.
					intent.putExtra("reply_info", adapter.getItem((Integer) v.getTag()));
					// The reply screen's result code 15 is what onActivityResult acts on to append
					// the reply.
					startActivityForResult(intent, 15);
				}
			}
			break;
			// 头像onclick
			case R.id.icon:
			case R.id.txt_author: {
				// onclick,tag为position
				Integer tag = ((Integer) v.getTag());
				// A negative tag, such as the header's -1, means the thread author; otherwise the
				// tag indexes the adapter.
				int uid = tag < 0 ? threadInfo.getAuthorId() : adapter.getItem(tag).getAuthorId();
				if (!AppState.loggedIn) {
					showLoginDialog(this, 11, uid);
				} else {
					openUserInfo(tag);
				}

			}
			break;
		}
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ViewFactory.getInstance(this).getInflater(this).inflate(R.layout.forum_thread_info, null));
		threadListView = (ThreadInfoListView) findViewById(android.R.id.list);
		// 取header布局
		headerLayout = (LinearLayout) getLayoutInflater().inflate(AppState.mode == 0 ? R.layout.view_thread_info_header : R.layout.view_thread_info_header_text, null);
		threadListView.addHeaderView(headerLayout);

		if (popupWindow == null) {
			popupView = LayoutInflater.from(this).inflate(R.layout.forum_thread_info_popwindow, null);
			// A focusable popup sized to its content, kept in a field so the popup branches of
			// onClick can dismiss it.
			popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		}

		adapter = new ThreadInfoAdapter(this, this);
		threadListView.setThreadAdapter(adapter);
		threadListView.setOnScrollListener(new ThreadInfoScrollListener(this));
		threadListView.setOnLoadMoreListener(new LoadMoreClickListener(this));
		threadListView.setOnRefreshListener(new PullRefreshListener(this));
		threadListView.setOnTouchListener(new HideKeyboardTouchListener(this));
		findViewById(R.id.toolbar).setOnTouchListener(new KeyboardDismissTouchListener(this));

		threadInfoView = (ThreadInfoView) headerLayout.findViewById(R.id.threadinfo);
		threadInfoView.findViewById(R.id.txt_author).setOnClickListener(this);
		// Tag -1 marks the header's author views, which openUserInfo and the icon branch map to
		// the thread author.
		threadInfoView.findViewById(R.id.txt_author).setTag(-1);
		threadInfoView.findViewById(R.id.icon).setOnClickListener(this);
		threadInfoView.findViewById(R.id.icon).setTag(-1);

		subjectView = (TextView) (headerLayout.findViewById(R.id.txt_subject));
		contentView = (HyperTextView) threadInfoView.findViewById(R.id.txt_content);


		touchListener = new FontSizePinchListener(this);
		threadListView.setOnTouchListener(touchListener);

		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.imageRB).setOnClickListener(this);
		findViewById(R.id.btn_select_image).setOnClickListener(this);

		// 底部快捷输入区域的初始化操作
		fastReplyHintButton = (Button) findViewById(R.id.btn_fast_reply_hint);
		fastReplyHintButton.setOnClickListener(this);
		fastReplyLayout = (LinearLayout) findViewById(R.id.lay_fast_reply);
		bottomBar = (RelativeLayout) findViewById(R.id.lay_bottom);
		sendButton = (Button) findViewById(R.id.btn_fast_reply_send);
		sendButton.setOnClickListener(this);
		replyInput = (EditText) findViewById(R.id.et_fast_reply_input);
		replyInput.setOnFocusChangeListener(new FocusHideKeyboardListener(this));



		// 单选组收起动画
		slideAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f);
		slideAnimation.setDuration(200);
		slideAnimation.setAnimationListener(new HideOnAnimationEndListener(this));

		// 话题选择单选框和radiogroup
		forumTitleBox = ((CheckBox) findViewById(R.id.tv_forums_title));
		// collapseTabs and the load tasks use these two fields, so they must be assigned before
		// loadPosts and loadThread run.
		typeGroup = (RadioGroup) findViewById(R.id.threadinfo_type);
		typeGroup.setOnCheckedChangeListener(new TabCheckedListener(this));
		forumTitleBox.setOnCheckedChangeListener(new ThreadInfoCheckedListener(this));
		Intent intent = getIntent();
		// A full ThreadInfo is used as passed; with only a tid, a new ThreadInfo holds just that
		// id. The reply load then starts before the main-post load.
		if (intent.hasExtra("threadinfo")) {
			threadInfo = (ThreadInfo) intent.getSerializableExtra("threadinfo");
		} else if (intent.hasExtra("tid")) {
			threadInfo = new ThreadInfo();
			threadInfo.setTid(intent.getIntExtra("tid", 0));
		}
		loadPosts(RefreshMode.refresh);
		loadThread(RefreshMode.refresh);



	}

	/** 底部快捷回复按钮 */
	RelativeLayout bottomBar;

	/** 顶栏回复选项框 */
	CheckBox forumTitleBox;
	/** 顶栏选项单选组 */
	RadioGroup typeGroup;

	Animation slideAnimation;

	private View.OnTouchListener touchListener;

}
