/*
 * Robolectric tests of the main tabbed screen: five radio buttons switch the activity hosted by
 * the real TabHost and LocalActivityManager, the index tab nests a pager of further hosted
 * activities, and a logged-in session with an unread message raises a notification and a badge.
 * The shadows named in @Config replace Robolectric's own tab shadows so that tab content really
 * starts, and current() reads the shown activity out of either activity group. Each test starts
 * the stub server before opening MainActivity, and the @After hook resets the static login state
 * in AppState that the tests change.
 */
package com.aliyun.pwmob.controller;

import static com.aliyun.pwmob.TestTasks.until;
import org.junit.Rule;
import org.junit.rules.TestRule;
import com.aliyun.pwmob.TestTasks;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.TabActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.StateListDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.aliyun.pwmob.AppState;
import com.aliyun.pwmob.SiteConfig;
import com.aliyun.pwmob.controller.index.FocusActivity;
import com.aliyun.pwmob.controller.index.IndexActivity;
import com.aliyun.pwmob.controller.index.IndexWebActivity;
import com.aliyun.pwmob.controller.index.LatestImageActivity;
import com.aliyun.pwmob.www_minsheng100_com.R;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowViewGroup;

import stubserver.TestServer;

/**
 * The shadows in this list apply to every test in the class; NoSdkSandbox sits beside the four tab
 * shadows so that activity starts through the real managers take the ordinary path.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { MainActivityTest.RealTabHost.class, MainActivityTest.RealTabSpec.class, MainActivityTest.RealTabActivity.class,
		MainActivityTest.RealActivityGroup.class, MainActivityTest.NoSdkSandbox.class })
public class MainActivityTest {
	// Robolectric's stand-ins for tabs start no activities: these let the real TabHost / LocalActivityManager run
	@Implements(TabHost.class)
	public static class RealTabHost extends ShadowViewGroup {
	}

	// JUnit requires a @Rule field to be public; it is applied around each test.
	@Rule
	public final TestRule tasks = TestTasks.inline();

	// With no @Implementation methods, every TabSpec call runs the framework code.
	@Implements(TabHost.TabSpec.class)
	public static class RealTabSpec {
	}

	// Extending ShadowActivity keeps the usual activity shadow behaviour while TabActivity's own
	// methods run.
	@Implements(TabActivity.class)
	public static class RealTabActivity extends ShadowActivity {
	}

	@Implements(ActivityGroup.class)
	public static class RealActivityGroup extends ShadowActivity {
	}

	// The class is matched by name because it is not in the SDK jar, which is why isInAndroidSdk
	// is false.
	@Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false)
	public static class NoSdkSandbox {
		@Implementation
		protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
			// Answering false for every intent means no activity start is treated as an SDK
			// sandbox one.
			return false;
		}
	}

	// Works on MainActivity and on IndexActivity alike, since both are used as ActivityGroups, and
	// gives the activity behind the tab or page now shown.
	static Activity current(ActivityGroup group) {
		return group.getLocalActivityManager().getCurrentActivity();
	}

	// AppState fields are static and outlive each test's activity, so they are set back to logged
	// out with four zero unread counts.
	@After
	public void loggedOut() {
		AppState.loggedIn = false;
		AppState.unreadCounts = new int[] { 0, 0, 0, 0 };
	}

	@Test
	public void fiveTabsSwitchAndBackAsksToExit() {
		TestServer.ensureStarted();
		MainActivity a = Robolectric.setupActivity(MainActivity.class);
		RadioGroup radio = (RadioGroup) a.findViewById(R.id.main_radio);
		// Each label is followed by a space, which is why the expected string ends with one.
		String titles = "";
		for (int i = 0; i < 5; i++)
			titles += ((RadioButton) radio.getChildAt(i)).getText() + " ";
		assertEquals("首页 版块 发帖 消息 我的 ", titles);
		// The third button, the post tab, must be laid out taller than its neighbours.
		assertTrue(radio.getChildAt(2).getLayoutParams().height > radio.getChildAt(1).getLayoutParams().height);
		// Clicking from the last tab down to the first makes every click a change of selection;
		// the first tab is already selected on start, so clicking it first would switch nothing.
		for (int i = 4; i >= 0; i--) {
			radio.getChildAt(i).performClick();
			// Index 1 of the compound drawables is the top icon, which must be a state list with
			// two states.
			assertEquals(2, ((StateListDrawable) ((RadioButton) radio.getChildAt(i)).getCompoundDrawables()[1]).getStateCount());
			// The class named by the plugin tab's content intent must be the activity the group
			// now shows.
			assertEquals(AppState.pluginManager.getTabs()[i].getContent(a).getComponent().getClassName(), current(a).getClass().getName());
		}

		a.finish(); // what back does (Robolectric's onBackPressed skips the override)
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(a.getString(R.string.ask_exit), shadowOf(dialog).getMessage().toString());
		// The negative button only dismisses; the looper is idled so posted dialog work runs
		// before the activity is checked.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(a.isFinishing());
		a.finish();
		// The second finish brings the dialog back, and this time the positive button confirms the
		// exit.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(a.isFinishing());
		// After exit no receiver for the screen-off broadcast may remain registered on the
		// application.
		assertTrue(shadowOf(a.getApplication()).getReceiversForIntent(new Intent(Intent.ACTION_SCREEN_OFF)).isEmpty());
	}

	@Test
	public void indexTabBarAndSwipeSwitchPageAndHostedActivity() {
		TestServer.ensureStarted();
		// The first tab is selected on start, so the current activity of MainActivity is the index
		// screen.
		IndexActivity index = (IndexActivity) current(Robolectric.setupActivity(MainActivity.class));
		ViewPager pager = (ViewPager) index.findViewById(R.id.viewpager);
		ViewGroup tabBar = (ViewGroup) index.findViewById(R.id.llayout);
		// The pager has five pages and opens on the first, whose hosted activity is FocusActivity.
		assertEquals(5, pager.getAdapter().getCount());
		assertTrue(current(index) instanceof FocusActivity);
		assertEquals("图片", ((TextView) tabBar.getChildAt(2)).getText().toString());
		// Clicking the third label moves the pager to page 2 and changes the hosted activity with
		// it.
		tabBar.getChildAt(2).performClick();
		assertEquals(2, pager.getCurrentItem());
		assertTrue(current(index) instanceof LatestImageActivity);

		// Setting the page directly, rather than through the label bar, must also switch the
		// hosted activity; page 4 is a web page loading SiteConfig.url.
		pager.setCurrentItem(4);
		IndexWebActivity web = (IndexWebActivity) current(index);
		assertEquals(SiteConfig.url, shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
	}

	@Test
	public void newMessageIsNotifiedWhileLoggedInAndClearedOnLogout() throws Exception {
		TestServer.ensureStarted();
		// The nanoTime suffix, below 100000, makes the message differ from run to run.
		TestTasks.loginWithNewMessage("msg" + System.nanoTime() % 100000);
		ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity a = c.get();
		NotificationManager nm = (NotificationManager) a.getSystemService(Context.NOTIFICATION_SERVICE);
		until(() -> shadowOf(nm).size() == 1);
		// The badge shows the unread count, 1 for the single new message.
		assertEquals(View.VISIBLE, a.newMsgView.getVisibility());
		assertEquals("1", a.newMsgView.getText().toString());

		// With the login flag cleared, the broadcast with action "2" must cancel the notification
		// and hide the badge.
		AppState.loggedIn = false;
		a.sendBroadcast(new Intent("2"));
		ShadowLooper.idleMainLooper();
		assertEquals(0, shadowOf(nm).size());
		assertEquals(View.GONE, a.newMsgView.getVisibility());
		// Destroying through the controller ends the activity's lifecycle before the next test.
		c.destroy();
	}
}
