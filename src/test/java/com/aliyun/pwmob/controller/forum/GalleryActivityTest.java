package com.aliyun.pwmob.controller.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;

import com.aliyun.pwmob.AppState;
import com.aliyun.pwmob.www_minsheng100_com.R;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;

import javax.imageio.ImageIO;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {
	static byte[] png() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "png", out);
		return out.toByteArray();
	}

	@Test
	public void showsTheAuthorsPicturesAndSavesOne() throws Exception {
		int tid = ThreadInfoActivityTest.thread("图集人", 0), uid = AppState.loader.getUserId();
		Store s = stubserver.TestServer.ensureStarted().store;
		for (int owner : new int[] { uid, uid + 100, uid })
			s.table("attachments").add(new JSONObject().put("tid", tid).put("pid", 0).put("uid", owner).put("url", s.saveFile(png(), "png")));
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		GalleryActivity a = Robolectric.buildActivity(GalleryActivity.class,
				new Intent().putExtra("tid", tid).putExtra("uid", uid)).setup().get();
		ThreadInfoActivityTest.until(() -> a.galleryAdapter.getCount() == 2);
		assertEquals("第 1/2 张", a.titleView.getText().toString());
		String url = ((unnamed.ImageItem) a.galleryAdapter.images.get(0)).url;
		ThreadInfoActivityTest.until(() -> new File(AppState.getDefaultCache().getCachePath(url)).exists());
		a.findViewById(R.id.toolRightBtn).performClick();
		ThreadInfoActivityTest.until(() -> ShadowToast.getTextOfLatestToast() != null);
		String saved = ShadowToast.getTextOfLatestToast().substring("图片保存在:".length());
		assertTrue(new File(saved).exists());
	}
}
