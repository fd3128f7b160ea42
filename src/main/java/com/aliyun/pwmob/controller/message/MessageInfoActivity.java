/*
 * Shows one private-message conversation, identified by messageId and relationId from the launch
 * extras, and lets the user reply to it. MessageListLoadTask fills messageAdapter in pages of 20
 * and advances startIndex. After a successful send, MessageReplyTask appends the user's own reply
 * locally. MessageListLoadTask and the scroll-to-end click both lock on messageAdapter while
 * touching its items. Inline images come through MessageImageGetter and the static loadImage,
 * which keeps files in the directory given by CameraDirectory.getImagePath().
 */
package com.aliyun.pwmob.controller.message;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.aliyun.pwmob.CameraDirectory;
import com.aliyun.pwmob.controller.BaseStatsActivity;
import com.aliyun.pwmob.view.LoadMoreListView;
import com.aliyun.pwmob.www_minsheng100_com.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

import unnamed.LayoutLoader;
import unnamed.RefreshMode;

public class MessageInfoActivity extends BaseStatsActivity implements
	View.OnClickListener {
    ImageView backIcon;
    LoadMoreListView messageList;
    Html.ImageGetter imageGetter;
    MessageInfoAdapter messageAdapter;

    String relationId;
    /**
     * Offset of the next page as a decimal string, where "0" means the first page.
     * MessageListLoadTask parses it with Integer.valueOf.
     */
    String startIndex;
    String messageId;
    private Button replyButton;
    private String replyText;
    EditText replyInput;
    private boolean loaded = false;

    // 优先从本地图片目录读取，不存在时从网络下载并保存
    public static Drawable loadImage(final Context context, String imgPath) {
	Drawable drawable = null;
	String filename = "";
	if (imgPath == null)
	    return drawable;

	filename = "";
	// Takes the text after the last slash as the local file name, so "img/face/smile.gif" gives
	// "smile.gif". With no slash, lastIndexOf returns -1 and the whole path is kept. Two sources
	// that end in the same segment share one cached file.
	if ((imgPath != null) && (imgPath.length() != 0)) {
	    int position = imgPath.lastIndexOf("/");
	    filename = imgPath.substring(position + 1);
	}
	String url_cache = context.getCacheDir() + "/" + filename;

	File file = new File(CameraDirectory.getImagePath(), filename);
	Log.i("test", "file.toString()=" + file.toString());

	// Downloads only when no file of that name exists; an existing file is decoded from disk with
	// no network access.
	if ((!file.exists()) && (!file.isDirectory())) {
	    try {
		// The output file is created before the download starts. The stream is copied one byte at
		// a time until read() returns -1. Both streams are closed on every path.
		try (FileOutputStream out = new FileOutputStream(file);
			InputStream in = new URL(imgPath).openStream()) {
		    int i = 0;
		    i = in.read();
		    while (i != -1) {
			out.write(i);
			i = in.read();
		    }
		}
		drawable = Drawable.createFromPath(file.toString());
		Log.i("test", "file.exists()文件不存在，网上下载:"
			+ drawable);
	    } catch (Exception e) {
		Log.d("test", String.valueOf(e));
		// A failed download leaves no file, so a later call downloads it again.
		file.delete();
	    }
	} else {
	    drawable = Drawable.createFromPath(file.toString());
	    Log.i("test", "file.exists()文件存在，本地获取");
	}

	if (drawable == null)
	    Log.d("test", "null drawable");
	else
	    Log.d("test", "not null drawable");

	return drawable;
    }

    /**
     * Always returns true. The real outcome is reported later by MessageReplyTask.onResult.
     */
    private boolean sendReply(String messageId, String relationId,
	    String content) {
	MessageReplyTask task = new MessageReplyTask(this, new View[] {}, messageId, relationId, content);
	executeTask(task, new Object[0]);
	return true;
    }

    private void loadPage(RefreshMode type) {
	MessageListLoadTask task = new MessageListLoadTask(this,
		new View[] {}, type);
	executeTask(task, new Object[0]);
    }

    @Override
    public void onClick(View view) {
	switch (view.getId()) {
	case R.id.reply_btn:
	    hideKeyboard(replyButton);
	    replyInput.setLines(1);
	    replyText = replyInput.getText().toString();
	    // Only an exactly empty string is refused, so whitespace-only text is still sent.
	    if (replyText.equals("")) {
		Toast.makeText(this, "请输入内容", Toast.LENGTH_LONG).show();
		break;
	    }

	    sendReply(messageId, relationId, replyInput.getText().toString());
	    break;
	case R.id.loadmore_layout:
	    loadPage(RefreshMode.down);
	    break;
	case R.id.toolLeftBtn:
	    hideKeyboard(backIcon);
	    // The same result is set when leaving with the back key.
	    setResult(RESULT_OK);
	    finish();
	    break;
	case R.id.msgreply:
	    // Locks the adapter, as MessageListLoadTask does while it changes items, then scrolls to
	    // the last and newest message.
	    synchronized (messageAdapter) {
		messageList.setSelection(messageAdapter.items.size() - 1);
	    }
	}
    }

    
    // 打开界面时，获得Intent中传过来的“短消息ID”和“关系ID”
    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);

	setContentView(LayoutLoader.getInstance(this).getInflater(this)
		.inflate(R.layout.message_info, null));
	imageGetter = new MessageImageGetter(this);

	backIcon = (ImageView) findViewById(R.id.toolLeftBtn);
	backIcon.setOnClickListener(this);
	replyInput = (EditText) findViewById(R.id.msgreply);

	replyInput.setOnClickListener(this);
	replyButton = (Button) findViewById(R.id.reply_btn);
	replyButton.setOnClickListener(this);

	messageList = (LoadMoreListView) findViewById(R.id.letter_list);
	messageList.setCacheColorHint(0);

	messageAdapter = new MessageInfoAdapter(this);
	messageList.setLoadAdapter(messageAdapter);
	messageList.setOnItemClickListener(new MessageItemClickListener(this));
	messageList.setMoreClickListener(this);
	// Broadcasts "MSG_UNREAD_UPDATE" each time the screen is created, before the first page loads.
	Intent notificationIntent = new Intent(
		"MSG_UNREAD_UPDATE");
	sendBroadcast(notificationIntent);
	Bundle bundle = getIntent().getExtras();
	messageId = bundle.getString("messageId");
	relationId = bundle.getString("relationId");

	// Starts from the first page; the refresh task's onStart also resets startIndex to "0".
	startIndex = "0";
	loadPage(RefreshMode.refresh);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
	Log.v("keyCode=", "keyCode=" + keyCode);
	// Sets RESULT_OK before super handles the key, matching the toolbar back button, so the caller
	// gets the same result either way.
	if (keyCode == KeyEvent.KEYCODE_BACK) {
	    setResult(RESULT_OK);
	}
	return super.onKeyDown(keyCode, event);
    }
}
