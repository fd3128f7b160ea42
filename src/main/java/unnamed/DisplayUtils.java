/*
 * Converts dp to whole pixels, rounding to nearest, and reads the app's display density only once.
 */
package unnamed;

import com.aliyun.pwmob.PwmobApp;

public class DisplayUtils {
	private static float density=0f;
	public static int dpToPx(float dp){
		if(density==0f){
			density = PwmobApp.getInstance().getApplicationContext().getResources().getDisplayMetrics().density;
		} 
		return (int)(density*dp+0.5f);
	}
}
