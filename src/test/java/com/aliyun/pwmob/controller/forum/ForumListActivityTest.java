/*
 * Tests of the board list, a board's thread list and the topic picker, run against the stub forum
 * server and checked both on screen and in the server's store. The screens are driven through list
 * clicks, raw touch events, long-press menus and checkboxes, and follow-up screens are read from
 * the intents they start. Static helpers share the server set in @Before: flat turns a group and
 * child into a clickable list position, longPress opens a row's menu and picks an entry, favorite
 * looks up a user-board row in the store, and board opens a board's thread list. Every test starts
 * with cookies cleared and no user, and tests that need one log in under a name suffixed with N.
 */
package com.aliyun.pwmob.controller.forum;

import static com.aliyun.pwmob.TestTasks.login;
import static com.aliyun.pwmob.TestTasks.next;
import static com.aliyun.pwmob.TestTasks.until;
import org.junit.Rule;
import org.junit.rules.TestRule;
import com.aliyun.pwmob.TestTasks;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RadioButton;

import com.aliyun.pwmob.AppState;
import com.aliyun.pwmob.SiteConfig;
import com.aliyun.pwmob.controller.user.LoginActivity;
import com.aliyun.pwmob.www_minsheng100_com.R;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ForumServer;
import stubserver.TestServer;
import unnamed.ApiClient;
import unnamed.Forum;
import unnamed.ForumApi;
import unnamed.ForumService;
import unnamed.LoginApi;
import unnamed.Md5Utils;
import unnamed.ThreadInfo;

// the board screens: board list (J11), a board's threads (J12), topic picker (J13)
@RunWith(RobolectricTestRunner.class)
public class ForumListActivityTest {
	static ForumServer server;
	/**
	 * Computed once when the class loads; nanoTime modulo 100000 gives a suffix from 0 to 99999,
	 * so the users, threads and topics made here differ from those of other runs.
	 */
	static final String N = String.valueOf(System.nanoTime() % 100000);

	@Rule
	public final TestRule tasks = TestTasks.inline();

	@Before
	public void logout() {
		// Clearing cookies and the user before each test means no session carries over from an
		// earlier test.
		server = TestServer.ensureStarted();
		ApiClient.clearCookies();
		AppState.user = null;
		AppState.loggedIn = false;
	}

	static int flat(ExpandableListView l, int group, int child) {
		// The group is expanded first so that its children appear in the flattened list and have a
		// position to click.
		l.expandGroup(group);
		return l.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
	}

	static void longPress(ForumListActivity a, int position, int menuItem) {
		// The listener is called directly and must return true, meaning it handled the press and
		// opened its menu; the item is then picked in the newest dialog, which is that menu.
		assertTrue(a.pullListView.getOnItemLongClickListener().onItemLongClick(a.pullListView, null, position, 0));
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(menuItem);
	}

	static boolean favorite(int uid, int fid) {
		// Locked because the server's threads write the store; the row is matched on its exact
		// JSON text, so the key order uid then fid matters.
		synchronized (server.store) {
			for (Object o : server.store.table("favorites"))
				if (o.toString().equals("{\"uid\":" + uid + ",\"fid\":" + fid + "}"))
					return true;
			return false;
		}
	}

	static ThreadListActivity board(int fid) {
		// The Forum extra comes from ForumApi for the given fid, and setup runs the full start of
		// the lifecycle.
		return Robolectric.buildActivity(ThreadListActivity.class, new Intent().putExtra("forum", ForumApi.getForumInfo(fid))).setup().get();
	}

	@Test
	public void boardsUnderHotGroupRefreshOnPullAndOpen() throws Exception {
		ForumListActivity a = Robolectric.buildActivity(ForumListActivity.class).setup().get();
		until(() -> a.adapter.getGroupCount() == 3);
		// Without a favourite group the hot boards come first, then the site's groups.
		assertEquals("热门版块", a.adapter.getGroup(0).getName());
		assertEquals("综合讨论", a.adapter.getGroup(1).getName());
		assertEquals("民生热点", a.adapter.getChild(1, 1).getName());
		assertEquals(3, a.adapter.getChildrenCount(2));
		// The left tool button stays hidden in plain mode and shows only when the screen is opened
		// to select a board.
		assertEquals(View.GONE, a.findViewById(R.id.toolLeftBtn).getVisibility());

		long t = SystemClock.uptimeMillis();
		// A drag from y 10 to y 700, 690 pixels down, is the pull that starts a refresh.
		a.pullListView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 10, 0));
		a.pullListView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 50, 700, 0));
		a.pullListView.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 50, 700, 0));
		// A refresh empties the list at once, then reloads the three groups.
		assertEquals(0, a.adapter.getGroupCount());
		until(() -> a.adapter.getGroupCount() == 3);
		// a screen opened from here changed a favourite: the list loads again, not twice
		a.onActivityResult(0, 101, null);
		until(() -> a.adapter.getGroupCount() == 3);

		// Clicking group 2, child 1 opens that board's thread list with its Forum as the "forum"
		// extra.
		a.pullListView.performItemClick(null, flat(a.pullListView, 2, 1), 0);
		assertEquals("房产家居", ((Forum) next(a, ThreadListActivity.class).getSerializableExtra("forum")).getName());
	}

	@Test
	public void selectModeLongPressFavouritesAndReturnsBoard() throws Exception {
		int uid = login("选版" + N);
		ForumListActivity a = Robolectric.buildActivity(ForumListActivity.class, new Intent().putExtra("selectForum", true)).setup().get();
		until(() -> a.adapter.getGroupCount() == 3);
		assertEquals(View.VISIBLE, a.findViewById(R.id.toolLeftBtn).getVisibility());
		// Group 2, child 0 is board 6; the same position is long-pressed twice below.
		int food = flat(a.pullListView, 2, 0);
		// Menu item 1 is the favourite entry, and success shows in both the store and a toast.
		longPress(a, food, 1);
		until(() -> favorite(uid, 6) && "收藏成功".equals(ShadowToast.getTextOfLatestToast()));

		ForumListActivity b = Robolectric.buildActivity(ForumListActivity.class).setup().get();
		until(() -> b.adapter.getGroupCount() == 3);
		// Once the user has a favourite, the plain list puts a favourite group first, holding the
		// board just added.
		assertEquals("收藏版块", b.adapter.getGroup(0).getName());
		assertEquals("美食天地", b.adapter.getChild(0, 0).getName());
		ForumListActivity f = Robolectric.buildActivity(ForumListActivity.class, new Intent().putExtra("favorForum", true)).setup().get();
		until(() -> f.adapter.getGroupCount() == 3);
		// In favorForum mode the hot group still comes first, and group 2, child 0 still opens
		// board 6.
		assertEquals("热门版块", f.adapter.getGroup(0).getName());
		f.pullListView.performItemClick(null, flat(f.pullListView, 2, 0), 0);
		assertEquals(6, ((Forum) next(f, ThreadListActivity.class).getSerializableExtra("forum")).getId());

		longPress(a, food, 1);
		// The menu entry reads as removal now that the board is a favourite, so it follows the
		// board's state.
		assertEquals("取消收藏", a.menuItems[1]);
		until(() -> !favorite(uid, 6) && "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
		// In select mode a click returns the board to the caller instead of opening it.
		a.pullListView.performItemClick(null, food, 0);
		assertTrue(a.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
		assertEquals(6, ((Forum) shadowOf(a).getResultIntent().getSerializableExtra("forum")).getId());
	}

	@Test
	public void favouriteNeedsLogin() throws Exception {
		ForumListActivity a = Robolectric.buildActivity(ForumListActivity.class, new Intent().putExtra("selectForum", true)).setup().get();
		until(() -> a.adapter.getGroupCount() == 3);
		// Without a login the favourite entry shows a dialog asking the user to log in, and
		// nothing is sent.
		longPress(a, flat(a.pullListView, 1, 0), 1);
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("请登录后操作"));
	}

	@Test
	public void boardThreadsPageOnAndOpen() throws Exception {
		login("版主" + N);
		int first = ForumService.postThread(3, "第一帖" + N, "内容", null);
		// The pause of just over a second keeps the first thread's post time apart from the next
		// twenty, so newest-first order puts it last, at index 20.
		Thread.sleep(1100);
		for (int i = 0; i < 20; i++)
			ForumService.postThread(3, "帖子" + i + N, "内容", null);
		ThreadListActivity a = board(3);
		// The first page holds 20 threads, newest first, so the last one posted heads it.
		until(() -> a.adapter.getCount() == 20 && a.subjectView.getText().toString().equals("民生热点"));
		assertEquals("帖子19" + N, a.adapter.getItem(0).getSubject());
		until(() -> a.listView.findViewById(R.id.loadmore_layout) != null);
		// a load more that fails offers the footer again
		String api = SiteConfig.serverApi;
		// Pointing the API at a local port where nothing answers makes this one load fail; the old
		// value is put back right after the click.
		SiteConfig.serverApi = "http://127.0.0.1:9/api";
		a.listView.findViewById(R.id.loadmore_layout).performClick();
		SiteConfig.serverApi = api;
		// A hidden progress bar means the failed attempt has ended and the footer can be clicked
		// again.
		until(() -> a.listView.findViewById(android.R.id.progress).getVisibility() == View.GONE);
		a.listView.findViewById(R.id.loadmore_layout).performClick();
		// The retry adds the 21st thread, the first one posted.
		until(() -> a.adapter.getCount() == 21);
		assertEquals(first, a.adapter.getItem(20).getTid());

		// Position getHeaderViewsCount() is the first data row, after any headers.
		a.listView.performItemClick(null, a.listView.getHeaderViewsCount(), 0);
		ThreadInfo t = (ThreadInfo) next(a, ThreadInfoActivity.class).getSerializableExtra("threadinfo");
		assertEquals("帖子19" + N, t.getSubject());
	}

	@Test
	public void pinnedThreadsAndSubBoards() throws Exception {
		login("置顶" + N);
		int tid = ForumService.postThread(7, "置顶帖" + N, "内容", null);
		synchronized (server.store) {
			// Marking the thread as topped straight in the store, under its lock, makes it a
			// pinned thread.
			server.store.find("threads", "tid", tid).put("topped", 1);
		}
		ThreadListActivity a = board(7);
		until(() -> a.adapter.items == null);
		((RadioButton) a.findViewById(R.id.top_thread)).setChecked(true);
		until(() -> a.topThreadAdapter.getCount() == 1);
		assertEquals(tid, a.topThreadAdapter.getItem(0).getTid());
		assertEquals("置顶帖", a.toolTitleCheckBox.getText().toString());

		((RadioButton) a.findViewById(R.id.sub_thread)).setChecked(true);
		// The sub-board tab lists two boards; the first row, reached by long press and menu item 0
		// or by a plain click, opens board 9.
		until(() -> a.subForumAdapter.getCount() == 2);
		assertEquals("装修经验", a.subForumAdapter.getItem(1).getName());
		assertTrue(a.listView.getOnItemLongClickListener().onItemLongClick(a.listView, null, a.listView.getHeaderViewsCount(), 0));
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		assertEquals(9, ((Forum) next(a, ThreadListActivity.class).getSerializableExtra("forum")).getId());
		a.listView.performItemClick(null, a.listView.getHeaderViewsCount(), 0);
		assertEquals(9, ((Forum) next(a, ThreadListActivity.class).getSerializableExtra("forum")).getId());
	}

	@Test
	public void favouriteToggleAndNewThread() throws Exception {
		int uid = login("收藏" + N);
		ThreadListActivity a = board(8);
		until(() -> a.subjectView.getText().length() > 0);
		// The favourite box shows on a board, and ticking it adds the board for this user.
		assertEquals(View.VISIBLE, a.favCheckBox.getVisibility());
		a.favCheckBox.performClick();
		until(() -> favorite(uid, 8) && "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(a.forum.isFavorite());
		// The right button opens the new-thread screen for this board.
		a.findViewById(R.id.btn_right).performClick();
		assertEquals(8, ((Forum) next(a, ThreadPostActivity.class).getSerializableExtra("forum")).getId());

		// With the login flag cleared, ticking shows the login hint and leaves the box ticked, and
		// the right button goes to the login screen with threadpost set to 1.
		AppState.loggedIn = false;
		a.favCheckBox.performClick();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(a.getString(R.string.hint_login), shadowOf(d).getMessage().toString());
		assertTrue(a.favCheckBox.isChecked());
		a.findViewById(R.id.btn_right).performClick();
		assertEquals(1, next(a, LoginActivity.class).getIntExtra("threadpost", 0));
		// Logged in again, the same click removes the favourite.
		AppState.loggedIn = true;
		a.favCheckBox.performClick();
		until(() -> !favorite(uid, 8) && "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void favouriteFailsWhenSessionExpired() throws Exception {
		login("过期" + N);
		ThreadListActivity a = board(2);
		until(() -> a.subjectView.getText().length() > 0);
		// Cleared cookies leave AppState logged in while the server has no session, so the
		// favourite request fails and the box returns enabled and unticked.
		ApiClient.clearCookies();
		a.favCheckBox.performClick();
		until(() -> a.favCheckBox.isEnabled() && !a.favCheckBox.isChecked());
		assertFalse(a.forum.isFavorite());
		// a failed removal leaves the box ticked
		AppState.user = LoginApi.login("过期" + N, Md5Utils.md5("pw123"));
		a.favCheckBox.performClick();
		until(() -> a.forum.isFavorite());
		// With the session gone again the removal fails, and the box stays ticked.
		ApiClient.clearCookies();
		a.favCheckBox.performClick();
		until(() -> a.favCheckBox.isEnabled() && a.favCheckBox.isChecked());
		assertTrue(a.forum.isFavorite());
	}

	@Test
	public void topicsPickedOrTyped() throws Exception {
		login("话题" + N);
		// Writing a topic between two # signs in a thread's content makes it a topic.
		ForumService.postThread(4, "话题帖" + N, "#选题" + N + "# 内容", null);
		TopicListActivity a = Robolectric.buildActivity(TopicListActivity.class).setup().get();
		until(() -> a.topicAdapter.getCount() > 0);
		assertEquals("选题" + N, a.topicAdapter.getItem(0));
		// Position 1 selects adapter item 0, the newest topic, which is passed to the new-thread
		// screen.
		a.listView.performItemClick(null, 1, 0);
		assertEquals("选题" + N, next(a, ThreadPostActivity.class).getStringExtra("topic"));

		// With the input empty a toast asks for a topic and no screen starts.
		a.findViewById(R.id.topic_btn).performClick();
		assertEquals("请输入话题", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(a).getNextStartedActivity());
		android.widget.EditText input = (android.widget.EditText) a.findViewById(R.id.topic_etx);
		input.setText("自拟" + N);
		a.findViewById(R.id.topic_btn).performClick();
		assertEquals("自拟" + N, next(a, ThreadPostActivity.class).getStringExtra("topic"));
		// A typed topic is passed on and the input is emptied.
		assertEquals(0, input.length());
	}
}
