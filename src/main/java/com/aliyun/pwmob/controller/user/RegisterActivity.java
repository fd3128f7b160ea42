/*
 * Collects an email, a username and a password, checks that each one holds text that is not just
 * whitespace, and starts a background registration task. onCreate looks up the three EditText
 * fields and wires the back and register buttons. The tasks get the EditText views themselves, so
 * they read whatever text the fields hold when they run.
 */
package com.aliyun.pwmob.controller.user;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;

import com.aliyun.pwmob.controller.BaseStatsActivity;
import com.aliyun.pwmob.www_minsheng100_com.R;

import unnamed.ViewFactory;

/**
 * 提供用戶註冊功能
 */
public class RegisterActivity extends BaseStatsActivity implements OnClickListener
{

	/**
	 * These three fields are set in onCreate and are null before it runs.
	 */
	EditText usernameEdit;
	EditText passwordEdit;
	EditText emailEdit;

	public void register()
	{
		// The task gets the fields, not strings, so it reads their text only when it runs.
		this.executeTask(new RegisterTask(this, usernameEdit, emailEdit, passwordEdit), new Object[0]);
	}

	public void login()
	{
		// Starts a login task with the same username and password fields.
		this.executeTask(new RegisterLoginTask(this, usernameEdit, passwordEdit), new Object[0]);

	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.btn_left:
			// The soft keyboard is hidden before finishing, so it does not stay on screen over the
			// previous activity.
			hideSoftInput(v);
			this.finish();
			break;
		case R.id.btn_register:
			// Fields are checked in the order email, username, password, and only the first
			// failure shows a toast. A field counts as empty when its length is 0 or it is all
			// whitespace, so "   " fails but " a " passes.
			if (emailEdit.getText().length() == 0 || emailEdit.getText().toString().matches("^\\s+$"))
				showToast(R.string.hint_input_email);
			else if (usernameEdit.getText().length() == 0 || usernameEdit.getText().toString().matches("^\\s+$"))
				showToast(R.string.hint_input_username);
			else if (passwordEdit.getText().length() == 0 || passwordEdit.getText().toString().matches("^\\s+$"))
				showToast(R.string.hint_input_password);
			else
			{
				this.register();
			}
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(ViewFactory.getInstance(this).getInflater(this).inflate(R.layout.user_register, null));
		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_register).setOnClickListener(this);
		usernameEdit = (EditText )findViewById(R.id.txtUsername);
		passwordEdit = (EditText )findViewById(R.id.txtPass);
		emailEdit = (EditText )findViewById(R.id.txtEmail);
	}
}
