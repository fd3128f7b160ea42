/*
 * Names the kinds of user actions that run as a UserActionTask for the profile screen.
 */
package com.aliyun.pwmob.controller.user;

enum UserAction
{
	getAccount,
	follow,
	unfollow,
	updateFace,
	getUserPost;

}
