/*
 * Screen for replying to a comment on a thread. It reads the thread id and title from the launch
 * intent. CommentLengthWatcher counts the reply in GBK bytes as the user types. On the reply
 * button the length is checked before the post is handed to CommentReplyTask. The watcher and the
 * task read the package-private fields currentLength, maxLength, charCounter, threadId, title and
 * replyContent directly.
 */
package com.aliyun.pwmob.controller.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.aliyun.pwmob.controller.BaseStatsActivity;
import com.aliyun.pwmob.module.ui.EditHyperText;
import com.aliyun.pwmob.www_minsheng100_com.R;

import java.io.UnsupportedEncodingException;

import unnamed.LayoutLoader;

public class CommentReplyActivity extends BaseStatsActivity implements
	View.OnClickListener {
    EditHyperText replyContent;
    int threadId;
    String title;
    private Button replyButton;
    TextView charCounter;
    /**
     * Byte budget for a reply, shown in charCounter when the screen opens. The send check in
     * onClick compares against the literal 255 instead.
     */
    int maxLength = 255;
    int currentLength = 0;

    private void submitReply() {
	CommentReplyTask task = new CommentReplyTask(this, this.replyButton,
		this.replyContent);

	executeTask(task, new Object[0]);

    }

    @Override
    public void onClick(View view) {
	switch (view.getId()) {
	case R.id.toolLeftBtn:
	    hideKeyboard(view);
	    finish();
	    break;
	case R.id.com_replyBtn:
	    hideKeyboard(this.replyButton);
	    try {
		// 按GBK编码计算字节长度
		int len = replyContent.getText().toString().trim()
			.getBytes("GBK").length;
		// This check trims the text first, so whitespace-only text counts as 0 bytes and is
		// refused. The live counter, by contrast, counts the untrimmed text. A Chinese character
		// is two GBK bytes, so 127 of them make 254 bytes and pass, while 128 make 256 and are
		// refused.
		if (len <= 0) {
		    Toast.makeText(this, "评论内容不能为空", Toast.LENGTH_LONG).show();
		    break;
		} else if (len > 255) {
		    Toast.makeText(this, R.string.hint_content_out_limit,
			    Toast.LENGTH_LONG).show();
		    break;
		}
	    } catch (UnsupportedEncodingException e) {
		e.printStackTrace();
	    }
	    submitReply();
	    break;
	}
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(LayoutLoader.getInstance(this).getInflater(this)
		.inflate(R.layout.message_comment_reply, null));

	replyContent = (EditHyperText) findViewById(R.id.com_reply_contentTV);
	replyButton = (Button) findViewById(R.id.com_replyBtn);
	charCounter = (TextView) findViewById(R.id.char_statistic);
	findViewById(R.id.toolLeftBtn).setOnClickListener(this);
	charCounter.setText(String.valueOf(maxLength));
	replyButton.setOnClickListener(this);
	replyContent.addTextChangedListener(new CommentLengthWatcher(this));
	Intent intent = this.getIntent();
	// Defaults to 0 when the launch intent has no "tid" extra.
	threadId = intent.getIntExtra("tid", 0);
	// A missing "title" extra posts an empty title.
	title = intent.getStringExtra("title");
	if (title == null)
	    title = "";
    }
}
