/*
 * Robolectric tests drive the message screens as two fresh users, a and b, against the stub forum
 * server. Tests switch identity by calling login, which updates AppState.user and
 * AppState.loggedIn, and seed messages, threads and replies through the API classes or by writing
 * store rows directly. They then drive the list, conversation, new-message, friend-picker and
 * comment-reply screens. After the screens act, some tests log in as the other user and read the
 * server through MessageApi to confirm what arrived.
 */
package com.aliyun.pwmob.controller.message;

import static com.aliyun.pwmob.TestTasks.next;
import static com.aliyun.pwmob.TestTasks.until;
import org.junit.Rule;
import org.junit.rules.TestRule;
import com.aliyun.pwmob.TestTasks;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.aliyun.pwmob.AppState;
import com.aliyun.pwmob.controller.forum.ThreadInfoActivity;
import com.aliyun.pwmob.www_minsheng100_com.R;


import java.util.Base64;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.ForumServer;
import stubserver.TestServer;
import unnamed.ApiClient;
import unnamed.HttpMethod;
import unnamed.LoginApi;
import unnamed.Md5Utils;
import unnamed.MessageApi;
import unnamed.MessageItem;
import unnamed.UserApi;

@RunWith(RobolectricTestRunner.class)
public class MessageScreensTest {
	/**
	 * Fetched when each test instance is built, before any test method runs.
	 */
	final ForumServer server = TestServer.ensureStarted();
	static int n;
	/**
	 * The static counter goes up twice per instance, so a and b differ from each other even if
	 * their nanoTime suffixes match.
	 */
	String a = "信甲" + System.nanoTime() % 100000 + n++, b = "信乙" + System.nanoTime() % 100000 + n++;

	@Rule
	public final TestRule tasks = TestTasks.inline();

	// registers both users and logs in as the given one
	int login(String name) {
		// Both users are registered on the first call, checked only by a's name; later calls just
		// log in as the other one.
		if (server.store.find("users", "username", a) == null) {
			LoginApi.register(a, Md5Utils.md5("pw"), "a@t.cn");
			LoginApi.register(b, Md5Utils.md5("pw"), "b@t.cn");
		}
		AppState.user = LoginApi.login(name, Md5Utils.md5("pw"));
		AppState.loggedIn = true;
		return AppState.user.getUid();
	}

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	static void type(Activity act, int id, String s) {
		((EditText) act.findViewById(id)).setText(s);
	}

	View row(MessageListActivity l, int i) {
		// Builds a fresh row view from the adapter each time, so it reflects the adapter's current
		// data.
		return l.adapter.getView(i, null, l.listView);
	}

	@Test
	public void listShowsUnreadOpensConversationAndReplyReachesSender() throws Exception {
		int ua = login(a);
		login(b);
		MessageApi.sendMessage(ua, "问候", "你好，甲");
		login(a);
		// The unread count is read from the server into the shared slot before the list opens, so
		// the tab shows "(1)".
		AppState.unreadCounts[0] = ((Number) ApiClient.callApi(HttpMethod.Post, "getNewMessageCount", null)).intValue();
		MessageListActivity l = Robolectric.setupActivity(MessageListActivity.class);
		until(() -> l.adapter.getCount() == 1);
		assertEquals("站内信(1)", l.msgRadio.getText().toString());
		assertEquals(b, text(row(l, 0), R.id.sender_name));
		assertEquals("问候", text(row(l, 0), R.id.title));

		// Skipping the header rows, this position is the first message.
		l.listView.performItemClick(null, l.listView.getHeaderViewsCount(), 0);
		MessageInfoActivity m = Robolectric.buildActivity(MessageInfoActivity.class, next(l, MessageInfoActivity.class)).setup().get();
		until(() -> m.messageAdapter.getCount() == 1);
		assertEquals("你好，甲", text(m.messageAdapter.getView(0, null, m.messageList), R.id.msg_content));
		type(m, R.id.msgreply, "收到，乙");
		m.findViewById(R.id.reply_btn).performClick();
		until(() -> "站内信回复成功！".equals(ShadowToast.getTextOfLatestToast()));
		// The sent reply shows as a second row on the right, labelled as the user's own.
		assertEquals("我", text(m.messageAdapter.getView(1, null, m.messageList), R.id.text_right));
		m.findViewById(R.id.toolLeftBtn).performClick();
		// The list is handed an OK result as if the conversation had returned, and it refreshes so
		// the unread count leaves the tab label.
		shadowOf(l).receiveResult(new Intent(l, MessageInfoActivity.class), Activity.RESULT_OK, null);
		until(() -> "站内信".equals(l.msgRadio.getText().toString()));

		login(b);
		MessageItem item = (MessageItem) MessageApi.getMessages(0, 20).get(0);
		assertTrue(!item.isRead());
		// Back as b, the conversation's second message is a's reply.
		assertEquals("收到，乙", ((MessageItem) MessageApi.getMessages(item.getMessageId(), item.getRelationId(), 0, 20).get(1)).getContent());
	}

	@Test
	public void aPictureThatFailedToDownloadIsFetchedAgain() throws Exception {
		// The address for the next file the store saves, confirmed by the saveFile assertion
		// below.
		String url = server.url("/files/" + (server.store.nextId("files") + 1) + ".png");
		// Before the file exists the load gives null. After it is saved, the same address loads,
		// so the earlier failure was not kept.
		assertNull(MessageInfoActivity.loadImage(RuntimeEnvironment.getApplication(), url));
		assertEquals(url, server.store.saveFile(Base64.getDecoder().decode(
				"iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg=="), "png"));
		assertNotNull(MessageInfoActivity.loadImage(RuntimeEnvironment.getApplication(), url));
	}

	@Test
	public void messagesPullRefreshAndLoadMore() throws Exception {
		int ua = login(a);
		login(b);
		// 21 messages fill a 20-row first page and leave one for load-more.
		for (int i = 0; i < 21; i++)
			MessageApi.sendMessage(ua, "题" + i, "内容");
		login(a);
		MessageListActivity l = Robolectric.setupActivity(MessageListActivity.class);
		until(() -> l.adapter.getCount() == 20);
		login(b);
		MessageApi.sendMessage(ua, "新题", "内容");
		login(a);
		long t = android.os.SystemClock.uptimeMillis();
		// A drag from y 10 to 700 within 100 ms pulls the list down to refresh, which brings the
		// message sent after opening to the top.
		l.listView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 10, 0));
		l.listView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 50, 700, 0));
		l.listView.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 50, 700, 0));
		until(() -> "新题".equals(text(row(l, 0), R.id.title)));
		until(() -> l.listView.findViewById(R.id.loadmore_layout) != null);
		l.listView.findViewById(R.id.loadmore_layout).performClick();
		// 21 + 1 messages in all; the oldest, "题0", ends last.
		until(() -> l.adapter.getCount() == 22);
		assertEquals("题0", text(row(l, 21), R.id.title));
	}

	@Test
	public void threadAndCommentTabsAndTheCommentMenu() throws Exception {
		int ua = login(a), tid = server.store.nextId("threads");
		// The thread row is written straight into the store, with its author set to a.
		server.store.table("threads").add(new JSONObject().put("tid", tid).put("fid", 1).put("uid", ua).put("username", a)
				.put("subject", "甲的帖子").put("content", "正文").put("postdate", 1).put("replies", 0));
		login(b);
		ApiClient.postReply(tid, "乙的评论");
		login(a);
		MessageListActivity l = Robolectric.setupActivity(MessageListActivity.class);
		RadioGroup tabs = l.findViewById(R.id.msg_type);
		// Tab 1 lists threads that others replied to, and tab 2 lists the comments; currentTab
		// confirms the switch took effect.
		tabs.check(tabs.getChildAt(1).getId());
		until(() -> l.adapter.getCount() == 1 && l.currentTab == 1);
		assertEquals("甲的帖子", text(row(l, 0), R.id.tv_thread_subject));
		l.listView.performItemClick(null, l.listView.getHeaderViewsCount(), 0);
		assertEquals(ThreadInfoActivity.class.getName(), shadowOf(l).getNextStartedActivity().getComponent().getClassName());
		tabs.check(tabs.getChildAt(2).getId());
		until(() -> l.adapter.getCount() == 1 && l.currentTab == 2);
		assertEquals("乙的评论", text(row(l, 0), R.id.thread_comment));
		assertEquals(b, text(row(l, 0), R.id.thread_author));
		login(b);
		ApiClient.postReply(tid, "乙又评论");
		login(a);
		// The refresh button reloads the comment tab and picks up the second comment.
		l.findViewById(android.R.id.button3).performClick();
		until(() -> l.adapter.getCount() == 2);

		l.listView.performItemClick(null, l.listView.getHeaderViewsCount(), 0);
		// Item 0 of a comment's dialog opens the comment reply screen for that comment's thread.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		Intent i = shadowOf(l).getNextStartedActivity();
		assertEquals(CommentReplyActivity.class.getName(), i.getComponent().getClassName());
		assertEquals(tid, i.getIntExtra("tid", 0));
	}

	@Test
	public void newMessageFromProfileAndFromFriendPicker() throws Exception {
		int ub = login(b);
		login(a);
		// Following b is what puts b in a's friend list for the picker.
		UserApi.follow(ub);
		// Flag 2 with a uid and "recevieName" opens a message already addressed from a profile.
		Intent profile = new Intent().putExtra("flag", 2).putExtra("uid", ub).putExtra("recevieName", b);
		MessageNewActivity w = Robolectric.buildActivity(MessageNewActivity.class, profile).setup().get();
		type(w, R.id.msgtxt, "从资料页写的");
		w.findViewById(R.id.sendbtn).performClick();
		until(w::isFinishing);

		MessageListActivity l = Robolectric.setupActivity(MessageListActivity.class);
		l.findViewById(R.id.toolRightBtn).performClick();
		MessageNewActivity w2 = Robolectric.buildActivity(MessageNewActivity.class, next(l, MessageNewActivity.class)).setup().get();
		w2.findViewById(R.id.select_friend).performClick();
		FriendListActivity f = Robolectric.buildActivity(FriendListActivity.class, next(w2, FriendListActivity.class)).setup().get();
		until(() -> f.friendAdapter.getCount() == 1);
		((AutoCompleteTextView) f.findViewById(R.id.select_friend)).getOnItemClickListener().onItemClick(null, null, 0, 0);
		assertTrue(f.isFinishing());
		// That result is handed back with 102 as the result code; the recipient field then shows
		// b.
		shadowOf(w2).receiveResult(new Intent(w2, FriendListActivity.class), 102, shadowOf(f).getResultIntent());
		assertEquals(b, ((EditText) w2.findViewById(R.id.msgfriend)).getText().toString());
		type(w2, R.id.msgtxt, "从好友里选的");
		w2.findViewById(R.id.sendbtn).performClick();
		until(w2::isFinishing);

		login(b);
		assertEquals(2, MessageApi.getMessages(0, 20).size());
		// Both messages reach b unread.
		assertEquals(2, ((Number) ApiClient.callApi(HttpMethod.Post, "getNewMessageCount", null)).intValue());
	}

	@Test
	public void commentReplyRefusedPastItsLimitThenPosted() throws Exception {
		int ua = login(a), tid = server.store.nextId("threads");
		server.store.table("threads").add(new JSONObject().put("tid", tid).put("fid", 1).put("uid", ua).put("username", a)
				.put("subject", "帖").put("content", "正文").put("postdate", 1).put("replies", 0));
		CommentReplyActivity r = Robolectric.buildActivity(CommentReplyActivity.class, new Intent().putExtra("tid", tid)).setup().get();
		// 128 characters leave -1 on the counter and are refused with the limit toast; 127 are
		// accepted.
		type(r, R.id.com_reply_contentTV, "长".repeat(128));
		assertEquals("-1", text(r.getWindow().getDecorView(), R.id.char_statistic));
		r.findViewById(R.id.com_replyBtn).performClick();
		assertEquals(r.getString(R.string.hint_content_out_limit), ShadowToast.getTextOfLatestToast());
		type(r, R.id.com_reply_contentTV, "长".repeat(127));
		r.findViewById(R.id.com_replyBtn).performClick();
		until(r::isFinishing);
		// The posted comment raises the thread's reply count from 0 to 1.
		assertEquals(1, server.store.find("threads", "tid", tid).getInt("replies"));
	}

	@Test
	public void loggedOutShowsLoginInPlace() throws Exception {
		login(a);
		AppState.loggedIn = false;
		AppState.user = null;
		MessageListActivity l = Robolectric.setupActivity(MessageListActivity.class);
		assertEquals(View.GONE, l.contentLayout.getVisibility());
		assertEquals(View.VISIBLE, l.loginView.getVisibility());
		// the form covers the header: a tap on 刷新 goes to the form, not through it
		int[] at = new int[2];
		// Taps at the refresh button's window position, 5 pixels in, are sent through the whole
		// window.
		l.findViewById(android.R.id.button3).getLocationInWindow(at);
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP })
			l.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + 5, at[1] + 5, 0));
		ShadowLooper.idleMainLooper();
		type(l, R.id.txtUser, a);
		type(l, R.id.txtPass, "pw");
		l.findViewById(R.id.btn_login).performClick();
		// After logging in, the content replaces the form and the empty list shows its placeholder
		// text.
		until(() -> l.contentLayout.getVisibility() == View.VISIBLE && l.loginView.getVisibility() == View.GONE);
		until(() -> "暂时还没有消息".equals(text(l.listView, android.R.id.text1)));
	}
}
