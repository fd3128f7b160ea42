/*
 * Drives the app's start screen against a stub forum server under Robolectric. Each test builds
 * the splash activity, then alternately sleeps and drains the main looper so that work posted back
 * from other threads can run. It then checks what was started, shown or recorded. Tests change
 * shared static state such as the server address, the released version and the login, and put it
 * back.
 */
package com.aliyun.pwmob.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import com.aliyun.pwmob.AppState;
import com.aliyun.pwmob.SiteConfig;
import com.aliyun.pwmob.TestTasks;
import com.cnzz.mobile.android.sdk.MobileProbe;

import stubserver.ForumServer;
import stubserver.StartMethods;
import stubserver.TestServer;

// J1 start and J3 background; the first test is also the README's start command (it writes target/start-screen.png).
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { MainActivityTest.RealTabHost.class, MainActivityTest.RealTabSpec.class, MainActivityTest.RealTabActivity.class,
		MainActivityTest.RealActivityGroup.class, MainActivityTest.NoSdkSandbox.class })
public class AppStartTest {

	// Polls at most 200 times at 50 ms each, about 10 s; on time-out it returns null, so the
	// caller's next assertion fails.
	static Intent waitForStart(AppActivity activity) throws InterruptedException {
		Intent next = null;
		for (int i = 0; i < 200 && next == null; i++) {
			Thread.sleep(50);
			ShadowLooper.idleMainLooper();
			next = shadowOf(activity).getNextStartedActivity();
		}
		return next;
	}

	@Test
	public void startShowsSplashThenOpensMainScreen() throws Exception {
		TestServer.ensureStarted();
		// setup runs create, start and resume, which sets the splash's start-up work going.
		AppActivity splash = Robolectric.buildActivity(AppActivity.class).setup().get();
		// Only the first four characters are compared, so text after them may vary.
		assertEquals("正在启动", ((TextView) splash.findViewById(android.R.id.text1)).getText().toString().substring(0, 4));
		Intent next = waitForStart(splash);
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		// The splash must close itself once it has opened the main screen.
		assertTrue(splash.isFinishing());
		MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		// About 1 s of draining lets the main screen's loads finish before it is drawn.
		for (int i = 0; i < 50; i++) {
			Thread.sleep(20);
			ShadowLooper.idleMainLooper();
		}
		View root = main.getWindow().getDecorView();
		// A fixed 480×800 measure and layout keeps the picture the same on any host.
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 800);
		Bitmap picture = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		root.draw(new android.graphics.Canvas(picture));
		new File("target").mkdirs();
		FileOutputStream out = new FileOutputStream("target/start-screen.png");
		picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
	}

	@Test
	public void startGoesOnWhenTheServerCannotBeReached() throws Exception {
		String api = SiteConfig.serverApi;
		// Points the API at a local port where no server is expected, so the start must still
		// reach the main screen with the error toast.
		SiteConfig.serverApi = "http://127.0.0.1:9/api";
		try {
			AppActivity splash = Robolectric.buildActivity(AppActivity.class).setup().get();
			assertEquals(MainActivity.class.getName(), waitForStart(splash).getComponent().getClassName());
			assertEquals("系统处理异常", ShadowToast.getTextOfLatestToast());
		} finally {
			// Restored in finally so later tests reach the stub server again.
			SiteConfig.serverApi = api;
		}
	}

	@Test
	public void newerServerVersionIsOfferedAndDownloaded() throws Exception {
		ForumServer server = TestServer.ensureStarted();
		byte[] apk = "new package".getBytes();
		// Publishes version 2 with a message and package bytes, so the splash's version check
		// finds a newer release.
		StartMethods.release(server, 2, "2.0", "修复问题", apk);
		try {
			AppActivity splash = Robolectric.buildActivity(AppActivity.class).setup().get();
			AlertDialog dialog = null;
			// Waits up to 5 s for the update dialog to appear.
			for (int i = 0; i < 100 && dialog == null; i++) {
				Thread.sleep(50);
				ShadowLooper.idleMainLooper();
				dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
			}
			assertNotNull(dialog);
			assertEquals("修复问题", shadowOf(dialog).getMessage().toString());
			// Accepting starts the download; the test then waits for the view intent that installs
			// the package.
			dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			Intent install = null;
			for (int i = 0; i < 100 && install == null; i++) {
				Thread.sleep(50);
				ShadowLooper.idleMainLooper();
				install = shadowOf(splash).getNextStartedActivity();
			}
			assertEquals(Intent.ACTION_VIEW, install.getAction());
			assertTrue(splash.progressDialog.getProgress() == 100);
			// The file the intent points to must hold exactly the published bytes.
			assertEquals("new package", new String(Files.readAllBytes(new File(install.getData().getPath()).toPath())));
		} finally {
			// Resets the release to version 1 with an empty package, so other tests are offered no
			// update.
			StartMethods.release(server, 1, "1.0", "", new byte[0]);
		}
	}

	@Test
	public void crashIsReportedWithSiteAndStack() throws Exception {
		// Cleared first so the count below sees only this test's two reports.
		MobileProbe.errors.clear();
		// Calls the installed default handler directly for the main thread; it must show the error
		// toast.
		Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
		assertEquals("系统处理异常", ShadowToast.getTextOfLatestToast());
		Thread worker = new Thread(new Runnable() {
			public void run() {
				throw new IllegalStateException("worker boom");
			}
		});
		// The worker's uncaught exception reaches the same default handler; join waits until that
		// thread has ended.
		worker.start();
		worker.join();
		// One report per exception; the worker's, second in the list, must start with the date
		// label and carry the site id, url and message.
		assertEquals(2, MobileProbe.errors.size());
		String report = MobileProbe.errors.get(1);
		assertTrue(report.startsWith("日期:"));
		assertTrue(report.contains(" sid:1\n url:http://127.0.0.1:18787/\n"));
		assertTrue(report.contains("worker boom"));
	}

	@Test
	public void screenAndNetworkChangesReachTheApp() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// Idling the looper delivers the broadcast to the app's receiver.
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		ShadowLooper.idleMainLooper();
		assertTrue(AppState.screenOff);
		// while the screen is off the main screen's poller does not ask for new messages
		TestServer.ensureStarted();
		// A time-based suffix gives each run a new user name, so registration does not clash with
		// earlier runs.
		TestTasks.loginWithNewMessage("屏" + System.nanoTime() % 100000);
		ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
		for (int i = 0; i < 50; i++) {
			Thread.sleep(20);
			ShadowLooper.idleMainLooper();
		}
		// No notification may be posted while the screen is off, even though a new message is
		// waiting.
		assertEquals(0, shadowOf((NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE)).size());
		c.destroy();
		AppState.loggedIn = false;
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
		ShadowLooper.idleMainLooper();
		assertTrue(!AppState.screenOff);

		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Application.CONNECTIVITY_SERVICE);
		NetworkInfo wifiOff = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED);
		NetworkInfo mobile = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED);
		// The subtype name is written straight into the NetworkInfo's field.
		ReflectionHelpers.setField(mobile, "mSubtypeName", "HSPA");
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifiOff);
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile);
		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		ShadowLooper.idleMainLooper();
		// With wifi down and mobile on HSPA the app must record network type 1 and image size 640;
		// switching to EDGE must give type 2.
		assertEquals(1, AppState.networkType);
		assertEquals(640, AppState.getImageSize());
		ReflectionHelpers.setField(mobile, "mSubtypeName", "EDGE");
		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		ShadowLooper.idleMainLooper();
		assertEquals(2, AppState.networkType);
	}
}
