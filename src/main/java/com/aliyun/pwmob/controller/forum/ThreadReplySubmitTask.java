/*
 * Task that sends a reply. It copies the grid's real image paths into the activity's photoPaths
 * and uploads them as pic1, pic2 and so on with ForumService.postReply. On success it returns
 * result code 15 with the reply text and a subject line, then finishes. A reply_info extra makes
 * the reply target that post's id; otherwise an empty id is sent.
 */
package com.aliyun.pwmob.controller.forum;

import android.content.Intent;
import android.view.View;

import com.aliyun.pwmob.www_minsheng100_com.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import unnamed.BaseTask;
import unnamed.ForumService;
import unnamed.UploadFile;

class ThreadReplySubmitTask extends BaseTask {
    ThreadReplySubmitTask(ThreadReplyActivity activity, View[] controls, String content) {
	super(controls);
	this.activity = activity;
	this.content = content;
    }

    final ThreadReplyActivity activity;
    final String content;

    @Override
    public Object doInBackground() {
	// photoPaths is cleared first so a repeated submit does not send earlier paths twice.
	activity.photoPaths.clear();
	// 如果有图片那么就加入图片到文章中

	if (activity.photoAdapter.paths.size() > 1) {
	    for (String path : (ArrayList<String>) activity.photoAdapter.paths) {
		if (!path.equals(""))
		    activity.photoPaths.add(path);
	    }
	}
	HashMap<String, UploadFile> files = null;
	// 上传照片
	int size = activity.photoPaths.size();
	if (size > 0) {
	    files = new HashMap<String, UploadFile>();
	    // Keys count from 1, as in the post task: two photos are sent as pic1 and pic2.
	    for (int i = 1; i <= size; i++) {

		String path = (String) activity.photoPaths.get(i - 1);
		File photoFile = new File(path);
		UploadFile file = new UploadFile(photoFile, "image/jpeg");
		files.put("pic" + i, file);
	    }
	}
	if (activity.getIntent().hasExtra("reply_info")) {
	    ForumService.postReply(activity.tid, activity.replyInfo.getId(), content, files);
	} else {
	    ForumService.postReply(activity.tid, "", content, files);
	}

	return null;
    }

    @Override
    public void onPostExecute(boolean success, Object result) {
	activity.hideLoading();

	if (success) {

	    activity.reportThreadStat(1);

	    Intent intent = new Intent();
	    // 通过intent传递返回的数据
	    intent.putExtra("replyContent", content);
	    if (activity.getIntent().hasExtra("reply_info")) {
		// When photos were attached, the subject gets a note to refresh before the images show.
		intent.putExtra("replySubject",
			"回复" + activity.replyInfo.getAuthor() + "的帖子" + (activity.photoPaths.size() > 0 ? "(刷新后查看图片)" : ""));
	    } else
		intent.putExtra("replySubject", "回复楼主的帖子" + (activity.photoPaths.size() > 0 ? "(刷新后查看图片)" : ""));
	    // Code 15 is the result the caller receives together with replyContent and replySubject.
	    activity.setResult(15, intent);
	    activity.showMessage(R.string.reply_success);
	    activity.finishWithCheck(true);
	} else
	    activity.showMessage(R.string.reply_error);
    }

    @Override
    public void onPreExecute() {
	activity.showProgress("正在回帖...");
    }

}
