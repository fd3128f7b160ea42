/*
 * Startup work for AppActivity. In the background it restores a saved login, stores server
 * settings, and returns an UpdateInfo only when the server reports a newer version id. On the UI
 * thread such a result shows a dialog that cannot be cancelled, and the task itself handles its
 * buttons: one starts the download, the other marks the activity cancelled.
 */
package com.aliyun.pwmob.controller;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import org.json.JSONObject;

import com.aliyun.pwmob.AppState;
import com.aliyun.pwmob.www_minsheng100_com.R;

import unnamed.ApiClient;
import unnamed.BaseTask;
import unnamed.HttpMethod;
import unnamed.ObjectStore;
import unnamed.UpdateInfo;
import unnamed.UserSession;

class StartupTask extends BaseTask implements DialogInterface.OnClickListener {
	final AppActivity activity;
	UpdateInfo updateInfo;

	StartupTask(AppActivity activity) {
		this.activity = activity;
	}

	// The login saved by LoginTask comes back first; then site settings (smileys too) from the server, and an
	// UpdateInfo when its version id is above the app's own.
	@Override
	public Object doInBackground() throws Exception {
		SharedPreferences sp = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
		if (sp.contains("nowUserInfo")) {
			// Only the first key of the saved JSON object is used, as the cookie key. An object
			// with no keys makes next() throw, which fails the task.
			String key = new JSONObject(sp.getString("nowUserInfo", "")).keys().next();
			AppState.user = (UserSession) ObjectStore.load("userinfo");
			// Both the stored user object and the restored cookies are needed to count as logged
			// in.
			AppState.loggedIn = AppState.user != null && ApiClient.restoreCookies(activity, key);
		}
		JSONObject info = (JSONObject) ApiClient.callApi(HttpMethod.Post, "getVersion", null);
		AppState.registerEnabled = info.optInt("register") == 1;
		// The smiley list is stored as a JSON array string under "face" for later screens.
		sp.edit().putString("face", info.getJSONArray("face").toString()).commit();
		// A missing versionid reads as 0. With server 12 and app 12 no update is offered; with
		// server 13 one is.
		if (info.optInt("versionid") <= Integer.parseInt(activity.getString(R.string.versionid)))
			return null;
		return new UpdateInfo(info.optString("version"), info.optString("url"), info.optString("message"));
	}

	@Override
	public void onPostExecute(boolean success, Object result) {
		// A failure or a version that is not newer leaves startup to go on with no dialog.
		if (!success || result == null)
			return;
		updateInfo = (UpdateInfo) result;
		activity.timing = false;
		activity.alertDialog = new AlertDialog.Builder(activity)
				.setTitle("发现新版本 " + updateInfo.version)
				.setMessage(updateInfo.message)
				.setCancelable(false)
				.setPositiveButton("立即更新", this)
				.setNegativeButton("以后再说", this)
				.create();
		activity.alertDialog.show();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Positive starts ApkDownloadTask through the activity; negative marks the update
		// declined.
		if (which == DialogInterface.BUTTON_POSITIVE)
			activity.runDownloadTask(updateInfo);
		else
			activity.cancelled = true;
	}
}
