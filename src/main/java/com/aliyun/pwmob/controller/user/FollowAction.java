/*
 * Direction of the follow change that FollowTask sends to UserApi.
 */
package com.aliyun.pwmob.controller.user;

enum FollowAction {
	follow,
	unfollow;
}
