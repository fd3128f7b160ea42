/*
 * Kinds of exit handled by LogoutClickListener and MainActivity.handleExitAction.
 */
package com.aliyun.pwmob.controller;

public enum DialogAction {
	finish, exit, logout
}
