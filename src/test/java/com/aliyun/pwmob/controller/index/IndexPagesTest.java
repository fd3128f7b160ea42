/*
 * Robolectric tests cover the index screens: the most-read focus list, the latest threads with its
 * follow and favourite tabs, the latest pictures, topics and the reply list. Test data is seeded
 * through the app's own API classes (ForumService.postThread, ForumApi.getThread,
 * ApiClient.postReply, UserApi.follow) against the stub forum server, then each screen is driven
 * through its views. TestTasks.login and TestTasks.next are used for logging in and for reading
 * the intent a screen starts. Assertions check both the adapters and the server's store tables.
 * User and thread names carry the per-run suffix N, so rows from earlier tests in the same store
 * don't match.
 */
package com.aliyun.pwmob.controller.index;

import static com.aliyun.pwmob.TestTasks.login;
import static com.aliyun.pwmob.TestTasks.next;
import static com.aliyun.pwmob.TestTasks.until;
import org.junit.Rule;
import org.junit.rules.TestRule;
import com.aliyun.pwmob.TestTasks;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.aliyun.pwmob.AppState;
import com.aliyun.pwmob.controller.forum.ForumListActivity;
import com.aliyun.pwmob.controller.forum.GalleryActivity;
import com.aliyun.pwmob.controller.forum.ThreadInfoActivity;
import com.aliyun.pwmob.controller.forum.ThreadPostActivity;
import com.aliyun.pwmob.controller.user.UserInfoActivity;
import com.aliyun.pwmob.www_minsheng100_com.R;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import stubserver.ForumServer;
import stubserver.TestServer;
import unnamed.ApiClient;
import unnamed.ForumApi;
import unnamed.ForumService;
import unnamed.Md5Utils;
import unnamed.ThreadInfo;
import unnamed.ThreadItem;
import unnamed.UploadFile;
import unnamed.UserApi;

@RunWith(RobolectricTestRunner.class)
public class IndexPagesTest {
	ForumServer server;
	/**
	 * Static, so every test in one run shares the same suffix; the differing prefixes keep each
	 * test's names apart.
	 */
	static final String N = String.valueOf(System.nanoTime() % 100000);

	@Rule
	public final TestRule tasks = TestTasks.inline();

	@Before
	public void start() {
		server = TestServer.ensureStarted();
	}

	// a new user, logged in through the app's client the way the login task does
	// a thread posted through the app's posting call, with one picture when asked
	static int post(String subject, String content, boolean picture) throws Exception {
		// Files are keyed "pic1"; without a picture the map stays null and the thread is posted as
		// text only.
		HashMap files = null;
		if (picture) {
			File f = File.createTempFile("pic", ".png");
			FileOutputStream out = new FileOutputStream(f);
			// Writes the embedded picture bytes into the temp .png that is uploaded.
			out.write(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg=="));
			out.close();
			files = new HashMap();
			files.put("pic1", new UploadFile(f, "image/png"));
		}
		// Every thread posted here goes to forum 2; the returned value is the new thread's tid.
		return ForumService.postThread(2, subject, content, files);
	}

	// a finger drawn down the list from its top
	static void pull(View list) {
		long t = SystemClock.uptimeMillis();
		// Nine moves at 100-pixel steps from y 100 to 900 follow the down at y 10, and the up
		// comes 1000 ms after the down.
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 10, 0));
		for (int y = 100; y <= 900; y += 100)
			list.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 50, y, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 50, 900, 0));
	}

	@Test
	public void focusShowsMostReadThreadsAndRefreshesOnPull() throws Exception {
		login("焦点" + N);
		// The nine extra threads make the list longer than its first page, so load-more has more
		// to fetch.
		int pic = post("焦点图" + N, "有图", true), plain = post("焦点帖" + N, "无图", false);
		for (int i = 0; i < 9; i++)
			post("多" + i, "无图", false);
		// 60 reads where i % 3 == 0 picks the picture thread give 20 reads to it and 40 to the
		// plain one. So the plain thread ranks first, while the header shows the picture thread.
		for (int i = 0; i < 60; i++)
			ForumApi.getThread(i % 3 == 0 ? pic : plain);
		FocusActivity a = Robolectric.buildActivity(FocusActivity.class).setup().get();
		TextView title = (TextView) a.headerView.findViewById(R.id.focus_top_title);
		until(() -> a.adapter.getCount() > 1 && title.getText().toString().equals("焦点图" + N));
		assertEquals(plain, a.adapter.getItem(0).getTid());
		assertEquals(pic, a.adapter.getItem(1).getTid());
		a.listView.findViewById(R.id.loadmore_layout).performClick();
		until(() -> a.adapter.getCount() > 10);

		// 30 more reads bring the picture thread to 50 against 40, so after a pull-refresh it
		// ranks first.
		for (int i = 0; i < 30; i++)
			ForumApi.getThread(pic);
		pull(a.listView);
		until(() -> a.adapter.getItem(0).getTid() == pic);
		// Skipping the header rows, position header + 1 is the second item, now the plain thread.
		a.listView.performItemClick(null, a.listView.getHeaderViewsCount() + 1, 0);
		assertEquals(plain, ((ThreadInfo) next(a, ThreadInfoActivity.class).getSerializableExtra("threadinfo")).getTid());
		a.headerView.performClick();
		assertEquals(pic, ((ThreadInfo) next(a, ThreadInfoActivity.class).getSerializableExtra("threadinfo")).getTid());
	}

	@Test
	public void latestListsAllThenFollowedAfterLoginInPlace() throws Exception {
		// The poster's thread is the newest, so it heads the unfiltered list.
		int poster = login("楼主" + N), t = post("最新" + N, "内容", false);
		login("读者" + N);
		UserApi.follow(poster);
		// Clearing cookies and the logged-in flag opens the screen anonymous, while the reader
		// still follows the poster on the server.
		ApiClient.clearCookies();
		AppState.loggedIn = false;
		LatestThreadActivity a = Robolectric.buildActivity(LatestThreadActivity.class).setup().get();
		until(() -> a.adapter.getCount() > 0);
		assertEquals(t, a.adapter.getItem(0).getTid());

		// Checking the title opens the tab menu. Picking the follow tab closes it, unchecks the
		// title and, while logged out, shows the login form in place.
		a.titleCheck.setChecked(true);
		assertTrue(a.menuPopup.isShowing());
		ViewGroup menu = (ViewGroup) a.menuPopup.getContentView();
		menu.findViewById(R.id.radioBtn_latest_follow).performClick();
		assertTrue(!a.menuPopup.isShowing() && !a.titleCheck.isChecked());
		assertEquals(View.VISIBLE, a.loginView.getVisibility());
		((EditText) a.loginView.findViewById(R.id.txtUser)).setText("读者" + N);
		((EditText) a.loginView.findViewById(R.id.txtPass)).setText("pw123");
		a.loginView.findViewById(R.id.btn_login).performClick();
		// After logging in, the follow tab lists only the followed poster's one thread.
		until(() -> a.listView.getVisibility() == View.VISIBLE && a.followItems.size() == 1);
		assertEquals(t, a.adapter.getItem(0).getTid());
		// The row's head icon opens the author's profile by uid.
		a.adapter.getView(0, null, a.listView).findViewById(R.id.head_icon).performClick();
		assertEquals(poster, next(a, UserInfoActivity.class).getIntExtra("uid", 0));

		menu.findViewById(R.id.radioBtn_latest_favor).performClick();
		// The favourite tab shows an add button that opens the forum list in favourite-picking
		// mode.
		until(() -> a.addButton.getVisibility() == View.VISIBLE);
		a.addButton.performClick();
		assertTrue(next(a, ForumListActivity.class).getBooleanExtra("favorForum", false));
	}

	@Test
	public void pictureCardOpensGalleryThreadAndReplies() throws Exception {
		login("看图" + N);
		int t = post("图片" + N, "看图", true);
		LatestImageActivity a = Robolectric.buildActivity(LatestImageActivity.class).setup().get();
		until(() -> a.adapter.getCount() > 0);
		assertEquals(t, a.adapter.getItem(0).getTid());
		View card = a.adapter.getView(0, null, a.listView), image = card.findViewById(R.id.thread_image);
		// The card's image only becomes clickable once its picture has loaded or failed.
		until(() -> image.isClickable());
		image.performClick();
		assertEquals(t, next(a, GalleryActivity.class).getIntExtra("tid", 0));
		card.findViewById(R.id.thread_hit).performClick();
		assertEquals(t, ((ThreadInfo) next(a, ThreadInfoActivity.class).getSerializableExtra("threadinfo")).getTid());
		card.findViewById(R.id.thread_comment).performClick();
		assertEquals(t, next(a, ThreadReplyListActivity.class).getIntExtra("tid", 0));
	}

	@Test
	public void pictureWithoutALengthLoadsAndOneWithoutAnAddressFails() throws Exception {
		login("无长" + N);
		int t = post("无长图" + N, "看图", true), u = post("无址图" + N, "看图", true);
		JSONObject pic = server.store.find("attachments", "tid", t);
		// The picture's real bytes are fetched from the stub server so the chunked server can send
		// the same ones.
		byte[] png = new URL(pic.getString("url")).openStream().readAllBytes();
		// the first picture comes from a server that sends it in chunks, with no length; the second has no address
		HttpServer chunked = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		chunked.createContext("/", ex -> {
			// A length of 0 in sendResponseHeaders makes the JDK HttpServer use chunked transfer
			// encoding, so no Content-Length is sent.
			ex.sendResponseHeaders(200, 0);
			ex.getResponseBody().write(png);
			ex.close();
		});
		chunked.start();
		pic.put("url", "http://127.0.0.1:" + chunked.getAddress().getPort() + "/pic.png");
		// The second thread's picture gets a relative address with no file behind it, so its load
		// fails.
		server.store.find("attachments", "tid", u).put("url", "attachment/none.jpg");
		LatestImageActivity a = Robolectric.buildActivity(LatestImageActivity.class).setup().get();
		until(() -> a.adapter.getCount() > 1);
		// The later post sorts first: row 0 is the failing picture and row 1 the chunked one.
		View failed = a.adapter.getView(0, null, a.listView).findViewById(R.id.thread_image);
		View loaded = a.adapter.getView(1, null, a.listView).findViewById(R.id.thread_image_num);
		// a failed picture answers a tap by loading again
		until(() -> failed.isClickable() && loaded.getVisibility() == View.VISIBLE);
		chunked.stop(0);
	}

	@Test
	public void topicTagListsItsThreadsAndPostsToIt() throws Exception {
		login("话题人" + N);
		// A "#...#" pair in the content is what tags the thread with the topic.
		int t = post("话题帖" + N, "#话题" + N + "# 内容", false);
		TopicActivity a = Robolectric.buildActivity(TopicActivity.class).setup().get();
		// The topic screen tags each topic's view with its name, which is how the tap target is
		// found.
		until(() -> a.contentLayout.findViewWithTag("话题" + N) != null);
		a.contentLayout.findViewWithTag("话题" + N).performClick();
		Intent i = next(a, TopicThreadListActivity.class);
		assertEquals("话题" + N, i.getStringExtra("topic"));
		TopicThreadListActivity b = Robolectric.buildActivity(TopicThreadListActivity.class, i).setup().get();
		until(() -> b.adapter.getCount() == 1);
		assertEquals(t, ((ThreadItem) b.adapter.getItem(0)).getTid());
		// The list's right tool button opens the editor with the topic preset.
		b.findViewById(R.id.toolRightBtn).performClick();
		assertEquals("话题" + N, next(b, ThreadPostActivity.class).getStringExtra("topic"));
	}

	@Test
	public void repliesLoadMoreAndQuickReply() throws Exception {
		login("评论" + N);
		int t = post("评论帖" + N, "内容", false);
		// 21 replies fill a 20-row first page and leave one for load-more.
		for (int i = 1; i <= 21; i++)
			ApiClient.postReply(t, "回复" + i);
		ThreadReplyListActivity a = Robolectric.buildActivity(ThreadReplyListActivity.class, new Intent().putExtra("tid", t)).setup().get();
		until(() -> a.adapter.getCount() == 20);
		a.listView.findViewById(R.id.loadmore_layout).performClick();
		until(() -> a.adapter.getCount() == 21);
		// Replies are listed oldest first, so the last one is at index 20.
		assertEquals("回复21", a.adapter.getItem(20).getContent());

		a.findViewById(R.id.btn_fast_reply).performClick();
		assertEquals(View.VISIBLE, a.inputLayout.getVisibility());
		a.replyInput.setText("快速回复");
		a.findViewById(R.id.btn_thread_reply).performClick();
		// The quick reply is appended to the list and is the newest row in the store.
		until(() -> a.adapter.getCount() == 22);
		List replies = server.store.table("replies");
		assertEquals("快速回复", ((JSONObject) replies.get(replies.size() - 1)).getString("content"));
	}

	@Test
	public void loadMoreAfterTheLastRepliesKeepsTheList() throws Exception {
		login("末页" + N);
		int t = post("末页帖" + N, "内容", false);
		// 39 replies plus the quick reply make 40 on the server. The list shows 20, then 21 with
		// the quick reply appended, then 20 + 1 + 20 = 41 after load-more.
		for (int i = 1; i <= 39; i++)
			ApiClient.postReply(t, "回复" + i);
		ThreadReplyListActivity a = Robolectric.buildActivity(ThreadReplyListActivity.class, new Intent().putExtra("tid", t)).setup().get();
		until(() -> a.adapter.getCount() == 20);
		a.findViewById(R.id.btn_fast_reply).performClick();
		a.replyInput.setText("快速回复");
		a.findViewById(R.id.btn_thread_reply).performClick();
		until(() -> a.adapter.getCount() == 21);
		a.listView.findViewById(R.id.loadmore_layout).performClick();
		until(() -> a.adapter.getCount() == 41);
		// the quick reply shows twice, so the count is off the total and the next page is empty
		a.listView.findViewById(R.id.loadmore_layout).performClick();
		// Lets the empty page's response reach the list before the count is checked.
		ShadowLooper.idleMainLooper();
		assertEquals(41, a.adapter.getCount());
	}

	@Test
	public void blankOrShortQuickReplyIsRefused() throws Exception {
		login("短评" + N);
		int t = post("短评帖" + N, "内容", false), count = server.store.table("replies").size();
		ThreadReplyListActivity a = Robolectric.buildActivity(ThreadReplyListActivity.class, new Intent().putExtra("tid", t)).setup().get();
		a.findViewById(R.id.btn_fast_reply).performClick();
		// Spaces alone are refused as empty, and a single character is refused as too short.
		a.replyInput.setText("  ");
		a.findViewById(R.id.btn_thread_reply).performClick();
		assertEquals("回复内容不能为空", ShadowToast.getTextOfLatestToast());
		a.replyInput.setText("好");
		a.findViewById(R.id.btn_thread_reply).performClick();
		assertEquals("回复内容不能少于3个字节", ShadowToast.getTextOfLatestToast());
		// Any request the refused taps might have started is given time to finish before checking
		// that no reply row was written.
		ShadowLooper.idleMainLooper();
		assertEquals(count, server.store.table("replies").size());
	}
}
