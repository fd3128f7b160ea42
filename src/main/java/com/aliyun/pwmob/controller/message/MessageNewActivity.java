/*
 * Compose screen for a new private message. The recipient comes either from launch extras (flag 2
 * or 3) or from FriendListActivity, which is started for result with request 100. MessageSendTask
 * sends the message once both fields pass their checks.
 */
package com.aliyun.pwmob.controller.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.aliyun.pwmob.controller.BaseStatsActivity;
import com.aliyun.pwmob.www_minsheng100_com.R;

import unnamed.LayoutLoader;

public class MessageNewActivity extends BaseStatsActivity implements
	View.OnClickListener {
    private EditText recipientInput;
    EditText contentInput;
    private Button selectFriendButton;
    private Button sendButton;

    private ImageView backButton;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	super.onActivityResult(requestCode, resultCode, data);

	// Any returned data is used, whatever the request or result code. A non-empty "username" fills
	// the recipient, and its "uid" is stored in this activity's own launch intent, where later
	// getIntent() reads see it. Focus then moves to the content field if a recipient is set.
	if (data != null) {
	    if (data.getStringExtra("username").length() > 0) {
		recipientInput.setText(data.getStringExtra("username"));
		getIntent().putExtra("uid", data.getIntExtra("uid", 0));
		recipientInput.setSelection(recipientInput.getText().length());
	    }
	    if (recipientInput.getText().length() == 0)
		recipientInput.requestFocus();
	    else
		contentInput.requestFocus();
	}
    }

    // 调用短消息发送任务，发送短消息
    private void sendMessage() {
	MessageSendTask postTask = new MessageSendTask(this,
		selectFriendButton, recipientInput, contentInput);
	executeTask(postTask, new Object[0]);
    }

    @Override
    public void onClick(View view) {
	switch (view.getId()) {
	case R.id.toolLeftBtn:
	    hideKeyboard(backButton);
	    finish();
	    break;

	case R.id.select_friend:
	    Intent intent = new Intent(this, FriendListActivity.class);
	    startActivityForResult(intent, 100);
	    break;

	case R.id.sendbtn:
	    hideKeyboard(this.sendButton);
	    // The recipient only has to be non-empty as typed, while the content is trimmed, so
	    // content made only of spaces is refused.
	    if (recipientInput.getText().length() == 0) {
		showAlert("请选择接收者！", getString(R.string.dialog_title));
		return;
	    }
	    if (contentInput.getText().toString().trim().length() == 0) {
		showAlert("请输入发送内容！", getString(R.string.dialog_title));
		return;
	    }
	    if ((recipientInput.getText().length() > 0)
		    && (contentInput.getText().toString().trim().length() > 0))
		// 开始发送
		sendMessage();
	}

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);

	setContentView(LayoutLoader.getInstance(this).getInflater(this)
		.inflate(R.layout.message_write, null));

	backButton = (ImageView) findViewById(R.id.toolLeftBtn);
	selectFriendButton = (Button) findViewById(R.id.select_friend);
	sendButton = (Button) findViewById(R.id.sendbtn);
	recipientInput = (EditText) findViewById(R.id.msgfriend);
	contentInput = (EditText) findViewById(R.id.msgtxt);
	Bundle bundle = this.getIntent().getExtras();
	// Flags 2 and 3 take the recipient from the "recevieName" extra and hide the friend button.
	// For any other flag, such as 0 from the message list, the recipient can only be filled
	// through the friend picker. The field is made non-focusable in both cases.
	int flag = bundle.getInt("flag");
	if (flag == 2 || flag == 3) {
	    selectFriendButton.setVisibility(View.GONE);
	    recipientInput.setText(bundle.getString("recevieName"));
	    recipientInput.setFocusable(false);
	} else
	    recipientInput.setFocusable(false);
	backButton.setOnClickListener(this);
	sendButton.setOnClickListener(this);
	selectFriendButton.setOnClickListener(this);
    }
}
