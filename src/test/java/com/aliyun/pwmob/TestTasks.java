package com.aliyun.pwmob;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.shadows.ShadowLooper;

import unnamed.BaseTask;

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
