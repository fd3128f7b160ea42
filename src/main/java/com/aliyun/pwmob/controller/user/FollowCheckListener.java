/*
 * On a toggle change it runs unfollow when the shown user is followed, otherwise follow, and
 * returns true every time.
 */
package com.aliyun.pwmob.controller.user;

import com.aliyun.pwmob.view.LoadingCheckBox;
import com.aliyun.pwmob.view.OnCheckChangeFilter;

class FollowCheckListener implements OnCheckChangeFilter {
	final UserInfoActivity activity;

	FollowCheckListener(UserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onCheckChange(LoadingCheckBox lcb, boolean checked) {
		activity.runAction(activity.user.isFollowed() ? UserAction.unfollow : UserAction.follow);
		return true;
	}
}
