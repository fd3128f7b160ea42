/*
 * Reads pixel width and height from the system resources' display metrics on each call, not from
 * an activity's.
 */
package unnamed;

import android.content.res.Resources;

public class ScreenInfo {
	public static int getScreenWidth() {
		return Resources.getSystem().getDisplayMetrics().widthPixels;
	}

	public static int getScreenHeight() {
		return Resources.getSystem().getDisplayMetrics().heightPixels;
	}
}
