/*
 * Loads the user's friends in the background. On success it records each name's uid in friendUids
 * and appends the name to friendAdapter.
 */
package com.aliyun.pwmob.controller.message;

import java.util.List;

import unnamed.BackgroundTask;
import unnamed.MessageApi;
import unnamed.UserSession;

// Fills the picker with the names of the user's friends.
class FriendLoadTask extends BackgroundTask<List> {
	final FriendListActivity activity;

	FriendLoadTask(FriendListActivity activity) {
		this.activity = activity;
	}

	@Override
	public List doWork() {
		return MessageApi.getFriends();
	}

	@Override
	public void onFinish(boolean success, List friends) {
		// Putting success in the loop condition skips the loop on failure. A repeated name
		// overwrites its uid in the map but is added to the adapter twice.
		for (int i = 0; success && i < friends.size(); i++) {
			UserSession user = (UserSession) friends.get(i);
			activity.friendUids.put(user.getUserName(), user.getUid());
			activity.friendAdapter.add(user.getUserName());
		}
	}
}
