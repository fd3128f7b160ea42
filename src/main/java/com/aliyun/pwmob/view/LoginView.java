/*
 * A login form inflated into this LinearLayout and pre-filled from SharedPreferences. Login checks
 * that both fields are non-blank, then runs a LoginTask through the host BaseStatsActivity, which
 * must be the context. Register opens RegisterActivity when registration is enabled. btn_left
 * reports success through the callback.
 */
package com.aliyun.pwmob.view;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.aliyun.pwmob.AppState;
import com.aliyun.pwmob.controller.BaseStatsActivity;
import com.aliyun.pwmob.controller.user.RegisterActivity;
import com.aliyun.pwmob.www_minsheng100_com.R;

import unnamed.ViewFactory;

public class LoginView extends LinearLayout implements View.OnClickListener{
	private LinearLayout contentView;
	EditText userInput, passInput;
	BaseStatsActivity activity;
	LoginCallback callback;
	public LoginView(Context context)
	{
		super(context);
		initView();
	}
	public LoginView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initView();
	}
	
	private void initView()
	{
		// Inflating with this view as the root attaches the layout and returns this view, so
		// contentView is this LoginView itself.
		contentView = (LinearLayout)ViewFactory.getInstance(getContext()).getInflater(getContext()).inflate(R.layout.view_login, this);
		activity = (BaseStatsActivity)this.getContext();
		userInput = (EditText) contentView.findViewById(R.id.txtUser);
		passInput = (EditText) contentView.findViewById(R.id.txtPass);
		
		View btn = contentView.findViewById(R.id.btn_left);
		btn.setOnClickListener(this);
		btn = contentView.findViewById(R.id.btn_login);
		btn.setOnClickListener(this);
		btn = contentView.findViewById(R.id.btn_register);
		btn.setOnClickListener(this);

		// The preferences file is named after the package. Any old "password" entry is deleted on
		// each build, and the saved password is read from "password_new".
		SharedPreferences pref = getContext().getSharedPreferences(getContext().getPackageName(), Context.MODE_PRIVATE);	
		userInput.setText(pref.getString("defaultUser", ""));
		if(pref.contains("password"))		// 移除旧的password字段
			pref.edit().remove("password").commit();
		passInput.setText(pref.getString("password_new", ""));
		// Puts the cursor after the pre-filled username.
		userInput.setSelection(userInput.length());
		
		// The register button is shown only while AppState.registerEnabled is set.
		if(AppState.registerEnabled) {
			//视图VISIBLE
			contentView.findViewById(R.id.btn_register).setVisibility(View.VISIBLE);
		}else {
			//视图不见
			contentView.findViewById(R.id.btn_register).setVisibility(View.GONE);
		}
	}
	
	public void login() {
		// The input fields go to the task's constructor, so the task arguments array is empty.
		activity.executeTask(
				new LoginTask(this, userInput, passInput), new Object[0]);
	}
	
	public void setCallback(LoginCallback callback) {
		this.callback = callback;
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case R.id.btn_login:
			//关掉输入法
			userInput.clearFocus();
			passInput.clearFocus();
			activity.hideSoftInput(v);
			// Trimming means input made only of spaces counts as empty and triggers the message.
			if (userInput.getText().toString().trim().length() == 0)
				activity.showMessage("用户名不能为空");
			else if (passInput.getText().toString().trim().length() == 0)
				activity.showMessage("密码不能为空");
			else
				login();
			break;
		case R.id.btn_register:
			// The flag is checked again at click time, in case it changed after the view was
			// built.
			if(AppState.registerEnabled) {
				Intent intent = new Intent(getContext(), RegisterActivity.class);
				activity.startActivity(intent);
			}else {
				activity.showMessage("网站尚未开启客户端注册功能，请在电脑上进行注册!");
			}
			break;
		case R.id.btn_left:
			// setCallback must have been called before this button is tapped, and leaving through
			// btn_left counts as success.
			callback.onSuccess();
			break;
		}
	}
}
