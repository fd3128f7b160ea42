package com.aliyun.pwmob.controller.message;

import android.content.Intent;
import android.view.View;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.BackgroundTask;
import unnamed.MessageApi;

class MessageSendTask extends BackgroundTask<Boolean> {
	final MessageNewActivity activity;

	MessageSendTask(MessageNewActivity activity, View... views) {
		super(views);
		this.activity = activity;
	}

	public void onSendResult(boolean success, Boolean rs) {
		activity.hideProgress();
		// rs is unboxed only when success is true. On failure the activity stays open.
		if (success && rs) {
			activity.showToast("发送成功!");
			activity.finish();
		}
	}

	@Override
	public void onFinish(boolean success, Boolean result) {
		onSendResult(success, result);
	}

	@Override
	public void onPrepare() {
		activity.showProgress("正在发送...");
	}

	@Override
	public Boolean doWork() {
		// the title is the content up to the first punctuation mark, at most 20 chars
		String source = activity.contentInput.getText().toString().trim();
		// \p{Punct} matches only ASCII punctuation, so full-width marks do not cut the title. E.g.
		// "Hi, see you" gives "Hi", and text that starts with punctuation gives an empty title.
		Pattern pat = Pattern.compile("\\p{Punct}");
		Matcher mat = pat.matcher(source);
		if (mat.find()) {
			source = source.substring(0, mat.start());
		}
		String title = (source.length() > 20 ? source.substring(0, 20) : source);

		Intent intent = activity.getIntent();

		// The recipient uid comes from the launching intent (0 if absent), and the full trimmed
		// text is sent as the body.
		return MessageApi.sendMessage(intent.getIntExtra("uid", 0), title, activity.contentInput.getText().toString().trim());
	}

}
