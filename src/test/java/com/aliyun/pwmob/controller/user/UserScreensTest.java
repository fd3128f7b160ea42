/*
 * Robolectric tests that drive the login, register, profile, follow-list and reply-list screens
 * against the stub forum server from TestServer.ensureStarted, then check both the screens and the
 * server's store. The inline rule runs each task's work on the calling thread. Completions are
 * still posted to the main looper, so every check after a click waits with until. Users are
 * registered fresh in each test. twoUsers writes a thread and a reply straight into the store's
 * tables and logs the first user in. AppState, ApiClient cookies and SiteConfig.serverApi are
 * static, and tests set them directly.
 */
package com.aliyun.pwmob.controller.user;

import static com.aliyun.pwmob.TestTasks.until;
import org.junit.Rule;
import org.junit.rules.TestRule;
import com.aliyun.pwmob.TestTasks;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.TextView;

import com.aliyun.pwmob.AppState;
import com.aliyun.pwmob.SiteConfig;
import com.aliyun.pwmob.controller.AppActivity;
import com.aliyun.pwmob.controller.forum.ThreadInfoActivity;
import com.aliyun.pwmob.controller.message.MessageNewActivity;
import com.aliyun.pwmob.www_minsheng100_com.R;

import java.lang.reflect.Field;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ForumServer;
import stubserver.TestServer;
import unnamed.ApiClient;
import unnamed.LoginApi;
import unnamed.MessageApi;
import unnamed.Md5Utils;
import unnamed.UserApi;
import unnamed.UserSession;

@RunWith(RobolectricTestRunner.class)
public class UserScreensTest {
	ForumServer server;
	/**
	 * Clock-based suffix from 0 to 99999, added to every user name so a test's registrations
	 * rarely hit names already in the server's store.
	 */
	static final String N = String.valueOf(System.nanoTime() % 100000);

	/**
	 * Swaps BaseTask.executor for one that runs work inline, and restores a thread pool
	 * afterwards.
	 */
	@Rule
	public final TestRule tasks = TestTasks.inline();

	static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	@Before
	public void start() {
		server = TestServer.ensureStarted();
	}

	/**
	 * The stored user row, or null when no user has that name; the register test relies on the
	 * null.
	 */
	JSONObject user(String name) {
		return server.store.find("users", "username", name);
	}

	// registers a and b, logs a in, gives b one thread with a reply of b's; returns b's uid
	int twoUsers(String a, String b) throws Exception {
		LoginApi.register(a, "pw", a + "@t.cn");
		LoginApi.register(b, "pw", b + "@t.cn");
		// Both ids come from the store's counters; "replies" is set to 1 to match the single reply
		// row added below.
		int uid = user(b).getInt("uid"), tid = server.store.nextId("threads");
		server.store.table("threads").add(new JSONObject().put("tid", tid).put("fid", 1).put("uid", uid).put("username", b)
				.put("subject", "主题" + b).put("content", "正文").put("postdate", 1).put("replies", 1));
		server.store.table("replies").add(new JSONObject().put("pid", server.store.nextId("replies")).put("tid", tid)
				.put("uid", uid).put("username", b).put("content", "回复" + b).put("postdate", 1));
		// Passwords here are sent as given, without Md5Utils, both when registering and when
		// logging in.
		AppState.user = LoginApi.login(a, "pw");
		AppState.loggedIn = true;
		return uid;
	}

	/**
	 * Accepts an activity or an inflated row and reads a TextView's text from either.
	 */
	static String text(Object v, int id) {
		return ((TextView) (v instanceof Activity ? ((Activity) v).findViewById(id) : ((android.view.View) v).findViewById(id))).getText().toString();
	}

	@Test
	public void loginRemembersUserAndTellsOtherScreens() throws Exception {
		String name = "登录" + N;
		LoginApi.register(name, Md5Utils.md5("secret"), "a@b.cn");
		LoginActivity a = Robolectric.setupActivity(LoginActivity.class);
		type(a, R.id.txtUser, name);
		type(a, R.id.txtPass, "wrong");
		a.findViewById(R.id.btn_login).performClick();
		// With the wrong password the screen shows the server's message as a toast and stays open.
		until(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(!a.isFinishing());

		type(a, R.id.txtPass, "secret");
		a.findViewById(R.id.btn_login).performClick();
		until(() -> a.isFinishing());
		assertEquals(name, AppState.user.getUserName());
		assertTrue(AppState.loggedIn);
		assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
		Application app = RuntimeEnvironment.getApplication();
		// Action "1" is the login broadcast that the forum and thread-list receivers listen for.
		assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> "1".equals(i.getAction())));

		// from an author's avatar (flag 11): the login goes on to that user's page
		LoginActivity next = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("uid", 7)).setup().get();
		// The fields come back filled from the login saved by the previous step.
		assertEquals(name, ((EditText) next.findViewById(R.id.txtUser)).getText().toString());
		assertEquals("secret", ((EditText) next.findViewById(R.id.txtPass)).getText().toString());
		next.findViewById(R.id.btn_login).performClick();
		until(() -> shadowOf(next).peekNextStartedActivity() != null);
		assertEquals(7, shadowOf(next).getNextStartedActivity().getIntExtra("uid", 0));

		// the next start brings the login and its session back
		AppState.user = null;
		AppState.loggedIn = false;
		ApiClient.clearCookies();
		AppActivity start = Robolectric.setupActivity(AppActivity.class);
		until(() -> AppState.loggedIn);
		start.finish();
		assertEquals(name, AppState.user.getUserName());
		assertEquals(0, MessageApi.getMessages(0, 20).size());
	}

	@Test
	public void registerChecksThenRegistersAndLogsIn() throws Exception {
		String name = "注册" + N;
		RegisterActivity a = Robolectric.setupActivity(RegisterActivity.class);
		// A blank email is rejected with a toast before username and password are even filled;
		// assertNull then shows nothing was registered.
		type(a, R.id.txtEmail, " ");
		a.findViewById(R.id.btn_register).performClick();
		assertEquals(a.getString(R.string.hint_input_email), ShadowToast.getTextOfLatestToast());
		type(a, R.id.txtUsername, name);
		type(a, R.id.txtPass, "pw1");
		assertNull(user(name));

		type(a, R.id.txtEmail, "me@site.cn");
		a.findViewById(R.id.btn_register).performClick();
		until(() -> a.isFinishing());
		// The server stores the MD5 of the typed password.
		assertEquals(Md5Utils.md5("pw1"), user(name).getString("password"));
		assertEquals(name, AppState.user.getUserName());

		// Registering the same name again fails with "用户名已存在" and leaves the first password in
		// place.
		RegisterActivity again = Robolectric.setupActivity(RegisterActivity.class);
		type(again, R.id.txtEmail, "x@site.cn");
		type(again, R.id.txtUsername, name);
		type(again, R.id.txtPass, "pw2");
		again.findViewById(R.id.btn_register).performClick();
		until(() -> "用户名已存在".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(Md5Utils.md5("pw1"), user(name).getString("password"));
	}

	@Test
	public void profileFollowsWritesChangesAvatarAndLogsOut() throws Exception {
		String a = "看客" + N, b = "作者" + N;
		int bid = twoUsers(a, b);
		UserInfoActivity p = Robolectric.buildActivity(UserInfoActivity.class, new Intent().putExtra("uid", bid)).setup().get();
		// Waits for both the name and the one seeded thread, since they arrive separately.
		until(() -> b.equals(text(p, R.id.account)) && p.adapter.getCount() == 1);
		assertEquals("1", text(p, R.id.user_post_num));
		// The follow button toggles: the first click makes one fan, the second removes the follow
		// row.
		p.findViewById(R.id.btn_follow).performClick();
		until(() -> "1".equals(text(p, R.id.user_fans_num)));
		assertTrue(server.store.find("follows", "touid", bid).getInt("uid") == AppState.user.getUid());
		p.findViewById(R.id.btn_follow).performClick();
		until(() -> "0".equals(text(p, R.id.user_fans_num)));
		assertNull(server.store.find("follows", "touid", bid));
		// On someone else's profile this button starts a new message to that user instead of
		// changing the avatar.
		p.findViewById(R.id.update_face).performClick();
		Intent write = shadowOf(p).getNextStartedActivity();
		assertEquals(MessageNewActivity.class.getName(), write.getComponent().getClassName());
		assertEquals(bid, write.getIntExtra("uid", 0));

		// With no uid extra the profile is the logged-in user's own; here the button offers an
		// avatar chooser, and item 1 picks from content.
		UserInfoActivity own = Robolectric.setupActivity(UserInfoActivity.class);
		until(() -> a.equals(text(own, R.id.account)));
		own.findViewById(R.id.update_face).performClick();
		assertEquals("选择头像", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(own).getNextStartedActivityForResult().intent.getAction());
		// Request code 101 with a bitmap in "data" uploads it. The new face URL points under
		// /files/ and is saved on the server's user row.
		own.onActivityResult(101, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
		until(() -> own.user.getFaceUrl().contains("/files/") && own.faceButton.isEnabled());
		assertEquals(own.user.getFaceUrl(), user(a).getString("face"));

		// Logout asks for confirmation. After it, the session map inside ForumServer (private, so
		// read by reflection) must no longer hold this user.
		own.findViewById(R.id.toolRightBtn).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		until(() -> AppState.user == null);
		Field f = ForumServer.class.getDeclaredField("sessions");
		f.setAccessible(true);
		until(() -> !((Map) get(f)).containsValue(user(a)));
	}

	@Test
	public void profileThatFailsToLoadLeavesItsButtonOn() throws Exception {
		int bid = twoUsers("未载" + N, "无网" + N);
		String api = SiteConfig.serverApi;
		// The API points at an address where the load fails, only while setup runs the load
		// inline. It is restored at once, and the button must still come back on.
		SiteConfig.serverApi = "http://127.0.0.1:9/api";
		UserInfoActivity p = Robolectric.buildActivity(UserInfoActivity.class, new Intent().putExtra("uid", bid)).setup().get();
		SiteConfig.serverApi = api;
		until(() -> p.faceButton.isEnabled());
	}

	/**
	 * Wraps reflection's checked exception so the field can be read inside an until lambda.
	 */
	Object get(Field f) {
		try {
			return f.get(server);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Test
	public void followsAndFansListsWithTheirEmptyTexts() throws Exception {
		String a = "关注者" + N, b = "被关注" + N;
		int bid = twoUsers(a, b);
		UserApi.follow(bid);
		UserSession me = UserApi.getUserInfo(AppState.user.getUid());
		// The "follow" extra picks the list of users this one follows; "fans" below picks
		// followers. The title changes to match.
		FollowListActivity f = Robolectric.buildActivity(FollowListActivity.class,
				new Intent().putExtra("user", me).putExtra("follow", "follow")).setup().get();
		until(() -> f.adapter.getCount() == 1);
		assertEquals("关注", text(f, R.id.myfollow_title));
		android.view.View row = f.adapter.getView(0, null, f.listView);
		assertEquals(b, text(row, R.id.user_name));
		// The row's button unfollows, which deletes the follow row on the server.
		row.findViewById(R.id.btn_follow).performClick();
		until(() -> server.store.find("follows", "touid", bid) == null);

		FollowListActivity fans = Robolectric.buildActivity(FollowListActivity.class,
				new Intent().putExtra("user", me).putExtra("fans", "fans")).setup().get();
		// An empty fans list shows the no-fans string in the standard text1 view.
		until(() -> fans.getString(R.string.nodata_you_no_fans).equals(text(fans, android.R.id.text1)));
		assertEquals("粉丝", text(fans, R.id.myfollow_title));
	}

	@Test
	public void repliesListOpensTheThread() throws Exception {
		String b = "回帖人" + N;
		int bid = twoUsers("读者" + N, b);
		ReplyListActivity r = Robolectric.buildActivity(ReplyListActivity.class, new Intent().putExtra("uid", bid)).setup().get();
		until(() -> r.adapter.getCount() == 1);
		assertEquals("主题" + b, text(r.adapter.getView(0, null, r.listView), R.id.comment_thread_subject));
		// Item positions count header views, so the first data row sits after them; the tap opens
		// that thread by its tid.
		r.listView.performItemClick(null, r.listView.getHeaderViewsCount(), 0);
		Intent open = shadowOf(r).getNextStartedActivity();
		assertEquals(ThreadInfoActivity.class.getName(), open.getComponent().getClassName());
		assertEquals(server.store.find("threads", "subject", "主题" + b).getInt("tid"), open.getIntExtra("tid", 0));
	}
}
