/*
 * Catches a thread's uncaught throwable and passes it to the shared callback, wrapped in an
 * Exception when it is not one. It then passes it on to the handler it replaced, if there is one.
 */
package unnamed;

import android.util.Log;

import com.aliyun.pwmob.module.base.app.BaseApplication;

public class GlobalErrorHandler implements Thread.UncaughtExceptionHandler {
	public static ExceptionCallback handler;
	private final Thread.UncaughtExceptionHandler previous;

	public GlobalErrorHandler(Thread.UncaughtExceptionHandler previous) {
		this.previous = previous;
	}

	@Override
	public void uncaughtException(Thread thread, Throwable e) {
		try {
			handler.handleException(e instanceof Exception ? (Exception) e : new Exception(e));
		} catch (RuntimeException x) {
			// a thread without a looper cannot show the handler's toast: report the stack only
			BaseApplication.getInstance().reportError(Log.getStackTraceString(e));
		}
		// Runs even when the callback threw, so the earlier handler still receives the error.
		if (previous != null)
			previous.uncaughtException(thread, e);
	}
}
