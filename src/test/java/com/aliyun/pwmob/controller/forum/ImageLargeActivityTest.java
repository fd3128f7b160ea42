/*
 * Checks that confirming removal on the large-image screen finishes it with RESULT_OK and a result
 * carrying delete set to true, along with the path and position it was opened with.
 */
package com.aliyun.pwmob.controller.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.aliyun.pwmob.www_minsheng100_com.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ImageLargeActivityTest {
	@Test
	public void removeSendsThePhotoBackDeleted() throws Exception {
		File photo = File.createTempFile("photo", ".png");
		// A real PNG is written so the screen has an image file to open.
		Files.write(photo.toPath(), GalleryActivityTest.png());
		ImageLargeActivity a = Robolectric.buildActivity(ImageLargeActivity.class,
				new Intent().putExtra("path", photo.getPath()).putExtra("position", 2)).setup().get();
		a.findViewById(R.id.btn_right).performClick();
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The looper is idled so the work posted by the confirm button runs before the finish is
		// checked.
		ShadowLooper.idleMainLooper();
		assertTrue(a.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
		Intent result = shadowOf(a).getResultIntent();
		assertTrue(result.getBooleanExtra("delete", false));
		// Position 2 is sent in and must come back unchanged; the default 0 would not match.
		assertEquals(2, result.getIntExtra("position", 0));
		assertEquals(photo.getPath(), result.getStringExtra("path"));
	}
}
