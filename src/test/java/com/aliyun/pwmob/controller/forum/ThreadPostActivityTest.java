/*
 * Robolectric tests drive the post tab, the new-thread editor and the reply editor against the
 * stub forum server, then check the screens and the server's store tables. Each test gets the
 * server from TestServer.ensureStarted before it runs, and logs in through LoginApi where a user
 * is needed. Login sets the shared AppState.user and AppState.loggedIn globals, which the
 * activities read. The photo and add helpers answer the camera or album request an editor starts,
 * writing picture bytes from GalleryActivityTest.png() to a file. They then wait on the photo
 * grid's adapter, or on a toast, before the test goes on.
 */
package com.aliyun.pwmob.controller.forum;

import static com.aliyun.pwmob.TestTasks.until;
import org.junit.Rule;
import org.junit.rules.TestRule;
import com.aliyun.pwmob.TestTasks;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.aliyun.pwmob.AppState;
import com.aliyun.pwmob.controller.AppActivity;
import com.aliyun.pwmob.www_minsheng100_com.R;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.ForumServer;
import stubserver.TestServer;
import unnamed.Forum;
import unnamed.LoginApi;
import unnamed.Md5Utils;
import unnamed.ReplyInfo;

// J17 post tab, J18 new thread, J19 reply editor; camera and album answer with picture files written here
@RunWith(RobolectricTestRunner.class)
public class ThreadPostActivityTest {
	/**
	 * Static so that the static helpers below can reach it; it is reassigned before every test.
	 */
	static ForumServer server;
	/**
	 * The nanoTime suffix gives each test instance its own user name in the shared store.
	 */
	String name = "发帖" + System.nanoTime() % 100000;

	@Rule
	public final TestRule tasks = TestTasks.inline();

	@Before
	public void mount() {
		server = TestServer.ensureStarted();
		// Every test runs with external storage reported as mounted, which the camera and album
		// flows below use.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	void login() {
		// The same plain string goes to register and to login, so the two always match whatever
		// the server does with it.
		LoginApi.register(name, "pw", "p@t.cn");
		AppState.user = LoginApi.login(name, "pw");
		AppState.loggedIn = true;
	}

	/**
	 * Used to compare a table's row count before and after an action that must not write.
	 */
	static int count(String table) {
		return server.store.table(table).size();
	}

	// chooses camera (0) or album (1) in the open dialog and answers with a picture
	static void photo(Activity a, int which) throws Exception {
		// Item 0 of the chooser dialog is the camera and item 1 is the album; the activity then
		// starts a request for a result, which is read next.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(which);
		IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
		if (which == 1)
			assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, asked.intent.getData());
		// For the camera, the picture goes to the path the activity put in EXTRA_OUTPUT, so the
		// result carries no data. For the album, a temp file is returned as the result's data URI.
		File pic = which == 0 ? new File(((Uri) asked.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath())
				: File.createTempFile("album", ".png");
		Files.write(pic.toPath(), GalleryActivityTest.png());
		shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, which == 0 ? null : new Intent().setData(Uri.fromFile(pic)));
	}

	// taps the add slot of the grid and adds a photo
	static void add(Activity a, GridView grid, ImageGridAdapter photos, int which) throws Exception {
		// The add slot is the grid's last item, so with n items the tap goes to position n - 1.
		int n = photos.getCount();
		grid.performItemClick(null, n - 1, 0);
		photo(a, which);
		// Waiting ends when the grid changes size or a toast appears. For example, on the fifth
		// album add the count goes from 5 (four photos plus the slot) to 5 (five photos, no slot),
		// so only the limit toast ends the wait.
		until(() -> photos.getCount() != n || ShadowToast.getTextOfLatestToast() != null);
	}

	@Test
	public void postTabShowsLoginThenOpensEachEditor() throws Exception {
		// Logged out, the tab must show its login form and keep the compose area hidden.
		AppState.loggedIn = false;
		// The account stores the MD5 of "pw", and the form is then filled with plain "pw", so the
		// form's login has to match the hashed value.
		LoginApi.register(name, Md5Utils.md5("pw"), "p@t.cn");
		PostActivity a = Robolectric.setupActivity(PostActivity.class);
		assertEquals(View.GONE, a.composeLayout.getVisibility());
		((EditText) a.findViewById(R.id.txtUser)).setText(name);
		((EditText) a.findViewById(R.id.txtPass)).setText("pw");
		a.loginView.findViewById(R.id.btn_login).performClick();
		until(() -> a.composeLayout.getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, a.loginView.getVisibility());
		assertEquals(name, ((TextView) a.findViewById(R.id.user_name)).getText().toString());

		// Each compose button starts a different screen; getNextStartedActivity removes each
		// intent, so the next assertion sees only the following start.
		a.findViewById(R.id.btn_compose_text).performClick();
		assertEquals(ThreadPostActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		a.findViewById(R.id.btn_compose_topic).performClick();
		assertEquals(TopicListActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		a.findViewById(R.id.btn_compose_image).performClick();
		// The image button opens the camera chooser. After the picture returns, the editor is
		// started with the picture's path, which is why the wait peeks for the "path" extra before
		// taking the intent.
		photo(a, 0);
		until(() -> shadowOf(a).peekNextStartedActivity().hasExtra("path"));
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(ThreadPostActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(new File(next.getStringExtra("path")).length() > 0);
	}

	@Test
	public void newThreadWithSmileyAndPhotoOpensIt() throws Exception {
		login();
		// the start keeps the site's smiley list for the editor
		AppActivity start = Robolectric.setupActivity(AppActivity.class);
		until(() -> RuntimeEnvironment.getApplication().getSharedPreferences("com.aliyun.pwmob.www_minsheng100_com", 0).contains("face"));
		start.finish();
		ThreadPostActivity a = Robolectric.setupActivity(ThreadPostActivity.class);
		// A new editor with no forum given shows the placeholder label until a forum is picked.
		until(() -> "请选择版块".equals(a.forumButton.getText().toString()));
		a.forumButton.performClick();
		IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
		assertTrue(pick.intent.getBooleanExtra("selectForum", false));
		// The forum with fid 2 is returned as the picked forum; its name becomes the button label.
		shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK,
				new Intent().putExtra("forum", new Forum(server.store.find("forums", "fid", 2))));
		assertEquals("站务公告", a.forumButton.getText().toString());

		a.contentEditor.setText("新帖标题！[s:1]正文");
		// The "[s:1]" code has to become exactly one ImageSpan; the 99 bound covers the whole
		// short text.
		until(() -> a.contentEditor.getText().getSpans(0, 99, ImageSpan.class).length == 1);
		add(a, a.photoGrid, a.photoAdapter, 1);
		add(a, a.photoGrid, a.photoAdapter, 0);
		// One album photo plus one camera photo plus the add slot gives 3.
		assertEquals(3, a.photoAdapter.getCount());
		a.photoGrid.performItemClick(null, 0, 0);
		IntentForResult large = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(ImageLargeActivity.class.getName(), large.intent.getComponent().getClassName());
		// Returning delete=true for position 0 from the large view removes that photo, leaving 3 -
		// 1 = 2.
		shadowOf(a).receiveResult(large.intent, Activity.RESULT_OK, new Intent().putExtra("delete", true).putExtra("position", 0));
		assertEquals(2, a.photoAdapter.getCount());

		a.findViewById(R.id.btn_post).performClick();
		until(() -> a.isFinishing());
		Intent opened = shadowOf(a).getNextStartedActivity();
		int tid = opened.getIntExtra("tid", 0);
		JSONObject t = server.store.find("threads", "tid", tid);
		// The subject is the text before the full-width "！" in the typed content.
		assertEquals("新帖标题", t.getString("subject"));
		assertEquals(2, t.getInt("fid"));
		ThreadInfoActivity info = Robolectric.buildActivity(ThreadInfoActivity.class, opened).setup().get();
		until(() -> "新帖标题".equals(info.subjectView.getText().toString()));
		Spanned shown = (Spanned) ((TextView) info.threadInfoView.findViewById(R.id.txt_content)).getText();
		assertEquals(1, shown.getSpans(0, shown.length(), unnamed.ClickableImageSpan.class).length);
		assertEquals(2, shown.getSpans(0, shown.length(), unnamed.AsyncImageSpan.class).length);

		// A second editor opens with the forum chosen last time already selected.
		ThreadPostActivity again = Robolectric.setupActivity(ThreadPostActivity.class);
		until(() -> "站务公告".equals(again.forumButton.getText().toString()));
	}

	@Test
	public void emptyTextRefusedAndLeavingWithTextAsks() throws Exception {
		login();
		ThreadPostActivity a = Robolectric.buildActivity(ThreadPostActivity.class,
				new Intent().putExtra("forum", new Forum(server.store.find("forums", "fid", 2)))).setup().get();
		int threads = count("threads");
		// Text of spaces only counts as empty: the post is refused with a toast and no thread row
		// is written.
		a.contentEditor.setText("   ");
		a.findViewById(R.id.btn_post).performClick();
		assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
		assertEquals(threads, count("threads"));
		a.contentEditor.setText("草稿");
		// Leaving with text asks through a dialog instead of finishing.
		a.findViewById(R.id.btn_left).performClick();
		assertTrue(!a.isFinishing() && ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void sixthPhotoIsRefused() throws Exception {
		// An empty fastreplyContent and tid 1 open the reply editor with nothing typed.
		ThreadReplyActivity a = Robolectric.buildActivity(ThreadReplyActivity.class,
				new Intent().putExtra("fastreplyContent", "").putExtra("tid", 1)).setup().get();
		for (int i = 0; i < 5; i++)
			add(a, a.photoGrid, a.photoAdapter, 1);
		assertEquals(5, a.photoAdapter.getCount());
		// At five photos the grid holds no empty-path add slot any more.
		assertTrue(!a.photoAdapter.paths.contains(""));
		assertEquals("最多可以插入5张图片", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void replyToAFloorWithAPhotoShowsInTheThread() throws Exception {
		int tid = ThreadInfoActivityTest.thread(name, 1);
		// The thread's last reply row is used as the floor being answered.
		JSONObject floor = (JSONObject) server.store.table("replies").get(count("replies") - 1);
		ThreadReplyActivity a = Robolectric.buildActivity(ThreadReplyActivity.class,
				new Intent().putExtra("reply_info", new ReplyInfo(new JSONObject(floor.toString()).put("floor", 1)))).setup().get();
		assertEquals("回复1楼", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
		add(a, a.photoGrid, a.photoAdapter, 0);
		((EditText) a.findViewById(R.id.et_post_content)).setText("楼上说得对");
		a.findViewById(R.id.btn_post).performClick();
		until(() -> a.isFinishing());
		// The reply screen finishes with result code 15. The subject handed back adds a note about
		// refreshing, which the stored subject lacks.
		assertEquals(15, shadowOf(a).getResultCode());
		assertEquals("回复" + name + "的帖子(刷新后查看图片)", shadowOf(a).getResultIntent().getStringExtra("replySubject"));
		JSONObject r = (JSONObject) server.store.table("replies").get(count("replies") - 1);
		assertEquals("回复" + name + "的帖子", r.getString("subject"));
		// The uploaded picture is stored as an attachment under the new reply's pid.
		assertEquals(r.get("pid"), server.store.find("attachments", "pid", r.get("pid")).get("pid"));

		ThreadInfoActivity info = Robolectric.buildActivity(ThreadInfoActivity.class, new Intent().putExtra("tid", tid)).setup().get();
		until(() -> info.adapter.getCount() == 2);
		// The reply's content quotes the floor's author and text in a blockquote, then the typed
		// text, then the picture.
		assertTrue(info.adapter.getItem(1).getContent().startsWith("<blockquote>" + floor.getString("username") + ": "
				+ floor.getString("content") + "</blockquote>楼上说得对<br><img"));
	}
}
