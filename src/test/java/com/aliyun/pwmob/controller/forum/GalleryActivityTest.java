/*
 * Tests the picture gallery for one author in a thread: it seeds a thread, stores three PNG
 * attachments of which two belong to the logged-in user, and opens the gallery for that thread and
 * user. It then swipes to the second picture, pinches to zoom it, and saves it, checking that the
 * saved file matches the cached one and lies in the camera directory. png() gives the image bytes
 * also used by ImageLargeActivityTest.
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
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.aliyun.pwmob.AppState;
import com.aliyun.pwmob.CameraDirectory;
import com.aliyun.pwmob.www_minsheng100_com.R;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {
	/**
	 * Encodes an 8 by 6 RGB image as PNG; a new TYPE_INT_RGB image is all black.
	 */
	static byte[] png() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "png", out);
		return out.toByteArray();
	}

	@Rule
	public final TestRule tasks = TestTasks.inline();

	@Test
	public void showsTheAuthorsPicturesAndSavesOne() throws Exception {
		// The helper logs in a new user and makes a thread with no replies; the uid is that
		// user's.
		int tid = ThreadInfoActivityTest.thread("图集人", 0), uid = AppState.user.getUserId();
		Store s = stubserver.TestServer.ensureStarted().store;
		// Owners uid, uid + 100 and uid mean two of the three pictures belong to the user, hence
		// the count of 2 below.
		for (int owner : new int[] { uid, uid + 100, uid })
			s.table("attachments").add(new JSONObject().put("tid", tid).put("pid", 0).put("uid", owner).put("url", s.saveFile(png(), "png")));
		// Saving needs mounted external storage.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		GalleryActivity a = Robolectric.buildActivity(GalleryActivity.class,
				new Intent().putExtra("tid", tid).putExtra("uid", uid)).setup().get();
		until(() -> a.galleryAdapter.getCount() == 2);
		assertEquals("第 1/2 张", a.titleView.getText().toString());
		// a swipe to the left shows the next one; the gallery's fling runs frame by frame
		a.gallery.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 200, 0));
		for (int i = 1; i < 5; i++)
			a.gallery.dispatchTouchEvent(MotionEvent.obtain(0, i * 10, i < 4 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP, 300 - i * 60, 200, 0));
		// 200 frames of 16 ms advance the clock by 3.2 seconds, and running one main-looper task
		// per frame lets the fling's posted steps play out.
		for (int i = 0; i < 200; i++) {
			ShadowSystemClock.advanceBy(Duration.ofMillis(16));
			shadowOf(Looper.getMainLooper()).runOneTask();
		}
		assertEquals("第 2/2 张", a.titleView.getText().toString());
		View shown = a.gallery.getSelectedView();
		// One finger goes down, the second joins 100 pixels away and moves out to 340, so the
		// picture shown must scale up.
		a.gallery.dispatchTouchEvent(ThreadInfoActivityTest.pinch(MotionEvent.ACTION_DOWN, 0));
		for (int i = 0; i < 5; i++)
			a.gallery.dispatchTouchEvent(ThreadInfoActivityTest.pinch(i == 0 ? MotionEvent.ACTION_POINTER_DOWN | 1 << 8 : MotionEvent.ACTION_MOVE, 100 + i * 60));
		assertTrue(shown.getScaleX() > 1);

		String url = ((unnamed.ImageItem) a.galleryAdapter.images.get(1)).url;
		// Saving copies from the image cache, so the test waits until the second picture is
		// cached.
		until(() -> new File(AppState.getDefaultCache().getCachePath(url)).exists());
		a.findViewById(R.id.toolRightBtn).performClick();
		until(() -> ShadowToast.getTextOfLatestToast() != null);
		// The toast text after its fixed prefix is the path of the saved file.
		File saved = new File(ShadowToast.getTextOfLatestToast().substring("图片保存在:".length()));
		assertEquals(new File(AppState.getDefaultCache().getCachePath(url)).length(), saved.length());
		assertEquals(new File(CameraDirectory.getCameraPath()), saved.getParentFile());
	}
}
