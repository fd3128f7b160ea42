/*
 * Task that posts a new thread. It builds a summary from the text and copies the grid's real image
 * paths into the activity's photoList. Those files are uploaded as pic1, pic2 and so on with
 * ForumService.postThread, and on success the new thread is opened and the post screen finishes.
 * The activity's selectedForum must be non-null, since its id is read here.
 */
package com.aliyun.pwmob.controller.forum;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.BaseTask;
import unnamed.ForumService;
import unnamed.UploadFile;

class ThreadPostSubmitTask extends BaseTask {
    final ThreadPostActivity activity;
    final String content;
    String summary;

    ThreadPostSubmitTask(ThreadPostActivity activity,View[] controls,String content){
	
	super(controls);
	this.activity=activity;
	this.content=content;
    }

    /**
     * Only a true result opens the thread and finishes the screen; hideLoading runs either way, so
     * a failed post leaves the form open.
     */
    public void handlePostResult(boolean result, Integer threadId) {
	if (result) {
	    Toast.makeText(activity, "发表成功", Toast.LENGTH_LONG).show();

	    activity.reportThreadStat(0);

	    Intent intent = new Intent(activity, ThreadInfoActivity.class);
	    intent.putExtra("tid", threadId);
	    activity.startActivity(intent);
	    activity.setResult(Activity.RESULT_OK);
	    activity.finishWithCheck(true);
	}

	activity.hideLoading();

    }

    @Override
    public void onPostExecute(boolean success, Object result) {
	handlePostResult(success, (Integer) result);
    }

    @Override
    public void onPreExecute() {
	activity.showProgress("正在发送...");

    }

    @Override
    public Integer doInBackground() {
	Integer resultId;

	// The summary is the text up to the first mark from this set, which includes space and
	// newline; for example "你好！欢迎" gives "你好".
	String regex = "[。?？!！…()（）\n \r《》~]";
	Pattern pattern = Pattern.compile(regex);
	Matcher matcher = pattern.matcher(content);
	if (matcher.find()) {
	    summary = content.substring(0, matcher.start());
	}
	// If the text starts with such a mark, or has none, the first 30 characters are used, or all
	// of it when shorter.
	if (summary == null || summary.equals(""))
	    summary = content.length() > 30 ? content.substring(0, 30) : content;

	StringBuffer buffer = new StringBuffer(content);
	// photoList is cleared first so a repeated submit does not carry paths from an earlier run.
	activity.photoList.clear();
	// 如果有图片那么就加入图片到文章中

	if (activity.photoAdapter.paths.size() > 1) {
	    for (String path : (ArrayList<String>) activity.photoAdapter.paths) {
		if (!path.equals(""))
		    activity.photoList.add(path);
	    }
	}

	int size = activity.photoList.size();
	HashMap<String, UploadFile> files = null;
	if (size > 0) {
	    files = new HashMap<String, UploadFile>();
	    // Keys count from 1, so three photos are sent as pic1, pic2 and pic3.
	    for (int i = 1; i <= size; i++) {

		String path = (String) activity.photoList.get(i - 1);
		File photoFile = new File(path);
		UploadFile file = new UploadFile(photoFile, "image/jpeg");
		files.put("pic" + i, file);
	    }
	}
	resultId = ForumService.postThread(activity.selectedForum.getId(), summary, buffer.toString(), files);
	// An id of 0 or less is reported through showError with the failure message.
	if (resultId <= 0)
	    showError("发表失败");
	return resultId;
    }
}
