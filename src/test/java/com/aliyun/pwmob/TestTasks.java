package com.aliyun.pwmob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ApiClient;
import unnamed.BaseTask;
import unnamed.LoginApi;
import unnamed.Md5Utils;
import unnamed.MessageApi;

// What the screen tests share: waiting on the main looper, and running the app's task work inline.
public final class TestTasks {
	// runs the main looper until done holds, 5 s at most
	public static void until(BooleanSupplier done) throws Exception {
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			ShadowLooper.idleMainLooper();
			Thread.sleep(10);
		}
		ShadowLooper.idleMainLooper();
		assertTrue(done.getAsBoolean());
	}

	// registers the user and logs in as it
	public static int login(String name) {
		ApiClient.clearCookies();
		LoginApi.register(name, Md5Utils.md5("pw123"), name + "@t.cn");
		AppState.user = LoginApi.login(name, Md5Utils.md5("pw123"));
		AppState.loggedIn = true;
		return AppState.user.getUid();
	}

	// logs in as a new user who has one new message from another
	public static void loginWithNewMessage(String name) {
		int uid = login(name);
		login(name + "b");
		MessageApi.sendMessage(uid, "你好", "新消息");
		AppState.user = LoginApi.login(name, Md5Utils.md5("pw123"));
	}

	// the activity the given one started last, which must be of the expected class
	public static Intent next(Activity a, Class expected) {
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(expected.getName(), i.getComponent().getClassName());
		return i;
	}

	// the app's lists are filled by their tasks' work: run it on the main thread, so no layout falls in between
	public static TestRule inline() {
		return new ExternalResource() {
			protected void before() {
				BaseTask.executor = Runnable::run;
			}

			protected void after() {
				BaseTask.executor = Executors.newCachedThreadPool();
			}
		};
	}
}
