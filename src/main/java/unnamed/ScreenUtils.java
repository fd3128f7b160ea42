/*
 * Forwards to ScreenInfo.getScreenWidth; no other screen value is offered.
 */
package unnamed;

public class ScreenUtils {
	public static int getScreenWidth() {
		return ScreenInfo.getScreenWidth();
	}
}
