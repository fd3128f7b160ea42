/*
 * Tests of the thread reading screen and its reply rendering against the stub server's store.
 * thread() writes a thread and its replies straight into the store for a freshly logged-in user,
 * and the tests then check paging by tens, the three reply tabs, the pinch that changes font size,
 * quick replies, the row popup and quoted replies, the image button and a load more after replies
 * were deleted. pinch() builds the two-finger events also used by GalleryActivityTest, and the
 * last test renders HTML through ThreadInfoView without an activity.
 */
package com.aliyun.pwmob.controller.forum;

import static com.aliyun.pwmob.TestTasks.until;
import org.junit.Rule;
import org.junit.rules.TestRule;
import com.aliyun.pwmob.TestTasks;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.RadioGroup;

import com.aliyun.pwmob.AppState;
import com.aliyun.pwmob.controller.user.UserInfoActivity;
import com.aliyun.pwmob.view.ThreadInfoView;
import com.aliyun.pwmob.www_minsheng100_com.R;


import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.TestServer;
import unnamed.AsyncImageSpan;
import unnamed.BlockquoteSpan;
import unnamed.ClickableImageSpan;
import unnamed.LoginApi;
import unnamed.Post;
import unnamed.ReplyInfo;

@RunWith(RobolectricTestRunner.class)
public class ThreadInfoActivityTest {

	@Rule
	public final TestRule tasks = TestTasks.inline();

	// a logged-in user with a thread of the given replies; returns the tid
	static int thread(String name, int replies) throws Exception {
		Store s = TestServer.ensureStarted().store;
		// The user is registered and logged in, and AppState is set directly as if logged in.
		LoginApi.register(name, "pw", name + "@t.cn");
		AppState.user = LoginApi.login(name, "pw");
		AppState.loggedIn = true;
		// Ids come from the store's counters; every reply has the same author and post time 1, so
		// only their order tells them apart.
		int tid = s.nextId("threads"), uid = AppState.user.getUserId();
		s.table("threads").add(new JSONObject().put("tid", tid).put("fid", 1).put("uid", uid).put("username", name)
				.put("subject", "读帖测试").put("content", "正文").put("postdate", 1).put("replies", replies));
		for (int i = 1; i <= replies; i++)
			s.table("replies").add(new JSONObject().put("pid", s.nextId("replies")).put("tid", tid).put("uid", uid)
					.put("username", name).put("content", "回复" + i).put("postdate", 1));
		return tid;
	}

	@Test
	public void readsRepliesByTabAndQuickReplies() throws Exception {
		int tid = thread("读帖人", 12);
		Store s = TestServer.ensureStarted().store;
		// The last reply, floor 12, is given an attachment so the picture tab has exactly one
		// reply to show.
		JSONObject pictured = (JSONObject) s.table("replies").get(s.table("replies").size() - 1);
		s.table("attachments").add(new JSONObject().put("tid", tid).put("pid", pictured.getInt("pid")).put("url", "x"));
		// A pending reply with no uid is kept out of the full list and shown only on the third
		// tab.
		s.table("replies").add(new JSONObject().put("pid", s.nextId("replies")).put("tid", tid).put("pending", true)
				.put("username", "待审").put("content", "待审核").put("postdate", 1));
		ThreadInfoActivity a = Robolectric.buildActivity(ThreadInfoActivity.class, new Intent().putExtra("tid", tid)).setup().get();
		// The first page shows 10 of the 12 visible replies.
		until(() -> a.adapter.getCount() == 10 && "读帖测试".equals(a.subjectView.getText().toString()));
		// the gallery button opens the gallery and leaves the tab shown, which load more goes on with
		a.findViewById(R.id.imageRB).performClick();
		assertEquals(tid, shadowOf(a).getNextStartedActivity().getIntExtra("tid", 0));
		a.findViewById(R.id.loadmore_layout).performClick();
		until(() -> a.adapter.getCount() == 12);
		// After load more the last row is floor 12.
		assertEquals(12, a.adapter.getItem(11).getFloor());

		RadioGroup tabs = a.typeGroup;
		tabs.getChildAt(1).performClick();
		// The second tab shows only the reply with an attachment, the third only the pending one.
		until(() -> a.adapter.getCount() == 1 && "回复12".equals(a.adapter.getItem(0).getContent()));
		tabs.getChildAt(2).performClick();
		until(() -> a.adapter.getCount() == 1 && "待审核".equals(a.adapter.getItem(0).getContent()));
		tabs.getChildAt(0).performClick();
		// Back on the first tab the full twelve are there at once, checked without waiting.
		assertEquals(12, a.adapter.getCount());

		// spreading two fingers takes the next font size, kept for the next open and the next start
		ShadowLooper.idleMainLooper();
		a.threadListView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		// The second finger starts 100 pixels away and moves to 200, doubling the spread, and the
		// chosen font size index, 2, is saved in the app's preferences.
		a.threadListView.dispatchTouchEvent(pinch(MotionEvent.ACTION_POINTER_DOWN | 1 << 8, 100));
		a.threadListView.dispatchTouchEvent(pinch(MotionEvent.ACTION_MOVE, 200));
		assertEquals("大号字体", ShadowToast.getTextOfLatestToast());
		assertEquals(2, a.getSharedPreferences(a.getPackageName(), 0).getInt("font_size_index", 0));

		a.findViewById(R.id.btn_fast_reply_hint).performClick();
		// Input of spaces only counts as empty and is rejected with a toast.
		a.replyInput.setText("  ");
		a.findViewById(R.id.btn_fast_reply_send).performClick();
		assertEquals("回复内容不能为空", ShadowToast.getTextOfLatestToast());
		a.replyInput.setText("好帖子");
		a.findViewById(R.id.btn_fast_reply_send).performClick();
		// A sent reply is added as the 13th row and is also the newest row in the store.
		until(() -> a.adapter.getCount() == 13);
		assertEquals("好帖子", a.adapter.getItem(12).getContent());
		assertEquals("好帖子", ((JSONObject) s.table("replies").get(s.table("replies").size() - 1)).getString("content"));

		View row = a.adapter.getView(0, null, a.threadListView);
		// A row built now uses 18 pixel text, the size this test's spread picked.
		assertEquals(18f, ((TextView) row.findViewById(R.id.txt_content)).getTextSize(), 0);

		// Tapping a row opens the popup; its user entry opens that author's profile, which here is
		// the logged-in user.
		row.findViewById(R.id.layout_threaditem).performClick();
		assertTrue(a.popupWindow.isShowing());
		a.popupView.findViewById(R.id.pop_user).performClick();
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(UserInfoActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(AppState.user.getUserId(), next.getIntExtra("uid", 0));
		row.findViewById(R.id.layout_threaditem).performClick();
		// Its reply entry asks for a reply to floor 1, the first row, and a result with code 15
		// and replyContent adds the quoted reply as the 14th row.
		a.popupView.findViewById(R.id.pop_reply).performClick();
		IntentForResult reply = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(1, ((ReplyInfo) reply.intent.getSerializableExtra("reply_info")).getFloor());
		shadowOf(a).receiveResult(reply.intent, 15, new Intent().putExtra("replyContent", "引用回复"));
		assertEquals("引用回复", a.adapter.getItem(13).getContent());

		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// With storage mounted, picking a photo from the image button leads on to
		// ThreadReplyActivity.
		a.findViewById(R.id.btn_select_image).performClick();
		ThreadPostActivityTest.photo(a, 0);
		until(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
		assertEquals(ThreadReplyActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void loadMoreAfterRepliesWereRemoved() throws Exception {
		// With 11 replies the first page holds 10 and the next page 1.
		int tid = thread("删帖人", 11);
		ThreadInfoActivity a = Robolectric.buildActivity(ThreadInfoActivity.class, new Intent().putExtra("tid", tid)).setup().get();
		until(() -> a.adapter.getCount() == 10);
		// the first and the last reply go away before the next page is asked for, which comes back empty
		Store s = TestServer.ensureStarted().store;
		synchronized (s) {
			// Removing the last row first shifts the size, so size - 10 then points at this
			// thread's first reply: with rows at n-11 to n-1, index n-1 goes, then (n-1)-10 =
			// n-11.
			s.table("replies").remove(s.table("replies").size() - 1);
			s.table("replies").remove(s.table("replies").size() - 10);
		}
		// The next page asks from offset 10, where only 9 replies remain, so it comes back empty
		// and the list keeps its 10 rows.
		a.findViewById(R.id.loadmore_layout).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(10, a.adapter.getCount());
	}

	/**
	 * Pointer 0 stays at (10, 10) and pointer 1 sits apart pixels to its right; for
	 * ACTION_POINTER_DOWN callers OR in 1 << 8, which names pointer index 1 as the one going down.
	 */
	static MotionEvent pinch(int action, float apart) {
		MotionEvent.PointerProperties[] p = { new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties() };
		MotionEvent.PointerCoords[] at = { new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords() };
		p[1].id = 1;
		at[0].x = at[0].y = at[1].y = 10;
		at[1].x = 10 + apart;
		return MotionEvent.obtain(0, 0, action, 2, p, at, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	@Test
	public void htmlGivesQuotesLinksSmileysAndPictures() {
		ThreadInfoView view = ThreadInfoView.inflateInfo(RuntimeEnvironment.getApplication());
		Post post = new Post();
		post.setContent("说<blockquote>被引用</blockquote><a href=\"http://x.cn/\">链接</a>\n  笑<img src=\"s.gif\" smile=\"1\"><img src=\"p.jpg\">");
		// bindReply turns the post's HTML into styled text in the content view.
		view.bindReply(post);
		Spanned text = (Spanned) ((android.widget.TextView) view.findViewById(R.id.txt_content)).getText();
		// The quote span covers the quoted text plus the newline that ends the block.
		BlockquoteSpan quote = text.getSpans(0, text.length(), BlockquoteSpan.class)[0];
		assertEquals("被引用\n", text.subSequence(text.getSpanStart(quote), text.getSpanEnd(quote)).toString());
		android.text.style.ClickableSpan link = text.getSpans(0, text.length(), android.text.style.ClickableSpan.class)[0];
		assertEquals("链接", text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString());
		AsyncImageSpan[] images = text.getSpans(0, text.length(), AsyncImageSpan.class);
		assertEquals(2, images.length);
		// An image with the smile attribute gets a plain image span, and an ordinary picture a
		// clickable one.
		assertTrue(!(images[0] instanceof ClickableImageSpan) && images[1] instanceof ClickableImageSpan);
		// The newline and spaces in the source fold into one space, as in HTML, and each image
		// takes a single character.
		assertEquals("说\n被引用\n链接 笑\ufffb\n\ufffc", text.toString());
	}
}
