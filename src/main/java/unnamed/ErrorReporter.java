package unnamed;

import android.util.Log;

// the picture loader prints the stack itself; this marks the failed load in the log
class ErrorReporter {
	static void report() {
		Log.w("ImageLoadQueue", "图片加载失败");
	}
}
