/*
 * Downloads the update package named by UpdateInfo.url while a progress dialog shows on the
 * activity, and writes it to update.apk under the camera cache path. Progress goes to the dialog
 * as a percentage. On success the file goes to the system package installer and the activity
 * finishes; on failure a toast shows and activity.cancelled is set.
 */
package com.aliyun.pwmob.controller;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import com.aliyun.pwmob.CameraDirectory;

import unnamed.HttpMethod;
import unnamed.HttpRequest;
import unnamed.HttpResponse;
import unnamed.UpdateInfo;

class ApkDownloadTask extends AsyncTask<String, Integer, File> {
	final AppActivity activity;
	final UpdateInfo updateInfo;

	ApkDownloadTask(AppActivity activity, UpdateInfo updateInfo) {
		this.activity = activity;
		this.updateInfo = updateInfo;
	}

	@Override
	protected void onPreExecute() {
		activity.showProgressDialog("下载新版本 " + updateInfo.version, "正在下载");
	}

	// The package goes to the cache directory; null when the download fails.
	@Override
	protected File doInBackground(String... params) {
		try {
			HttpRequest request = HttpRequest.create(updateInfo.url);
			request.setMethod(HttpMethod.Get);
			HttpResponse response = request.execute();
			long total = response.getContentLength();
			File file = new File(CameraDirectory.getCachePath() + "update.apk");
			// The cache directory may not exist yet, so its parents are created before the file is
			// opened.
			file.getParentFile().mkdirs();
			InputStream in = response.getInputStream();
			FileOutputStream out = new FileOutputStream(file);
			byte[] buf = new byte[8192];
			long done = 0;
			int n;
			while ((n = in.read(buf)) != -1) {
				out.write(buf, 0, n);
				done += n;
				// The content length can be unknown or zero, and then no percentage is published.
				// With a length, 4096 of 8192 bytes gives 50.
				if (total > 0)
					publishProgress((int) (done * 100 / total));
			}
			out.close();
			in.close();
			return file;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		activity.progressDialog.setProgress(values[0]);
	}

	@Override
	protected void onPostExecute(File file) {
		activity.progressDialog.dismiss();
		if (file == null) {
			Toast.makeText(activity, "下载失败", Toast.LENGTH_SHORT).show();
			// Marks the update as abandoned, the same way the "later" button of StartupTask's
			// dialog does.
			activity.cancelled = true;
			return;
		}
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
		activity.startActivity(intent);
		// The activity closes once the installer has been launched.
		activity.finish();
	}
}
