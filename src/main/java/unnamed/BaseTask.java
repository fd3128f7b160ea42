package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.aliyun.pwmob.module.base.app.BaseApplication;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Runs its work off the UI thread and delivers the result on it; the given views are disabled
 * meanwhile. The tasks name their hooks in several ways, so every name is called: before, one work
 * method (each defaults to the next), then every completion hook with (false, null) when the work
 * threw. A cancelled task gets no completion.
 */
public class BaseTask {
	public static Executor executor = Executors.newCachedThreadPool();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final View[] views;
	private volatile boolean cancelled;
	private volatile Thread worker;

	public BaseTask(View... views) {
		this.views = views;
	}

	public void execute(Object... params) {
		setEnabled(false);
		onPreExecute();
		onStart();
		onPrepare();
		onPreLoad();
		executor.execute(new Runnable() {
			public void run() {
				worker = Thread.currentThread();
				Object result = null;
				boolean ok = false;
				try {
					result = doInBackground();
					ok = true;
				} catch (Exception e) {
					if (!cancelled)
						onError(e);
				}
				worker = null;
				final boolean success = ok;
				final Object value = result;
				handler.post(new Runnable() {
					public void run() {
						setEnabled(true);
						if (!cancelled)
							complete(success, value);
					}
				});
			}
		});
	}

	void complete(boolean ok, Object result) {
		onPostExecute(ok, result);
		onComplete(ok, result);
		onResult(ok, result);
		onLoaded(ok, result);
	}

	private void setEnabled(boolean enabled) {
		for (View v : views)
			v.setEnabled(enabled);
	}

	public void cancel(boolean interrupt) {
		cancelled = true;
		Thread t = worker;
		if (interrupt && t != null)
			t.interrupt();
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void publishProgress(final Object... values) {
		handler.post(new Runnable() {
			public void run() {
				if (!cancelled)
					onProgress(values);
			}
		});
	}

	// a server's answer shows its message, any other failure goes to the app's error handler
	public void onError(final Exception e) {
		if (e instanceof ApiException)
			showError(e.getMessage());
		else
			handler.post(new Runnable() {
				public void run() {
					GlobalErrorHandler.handler.handleException(e);
				}
			});
	}

	public void showError(final String message) {
		handler.post(new Runnable() {
			public void run() {
				Toast.makeText(BaseApplication.getContext(), message, Toast.LENGTH_LONG).show();
			}
		});
	}

	public void onPreExecute() {
	}

	public void onStart() {
	}

	public void onPrepare() {
	}

	public void onPreLoad() {
	}

	public Object doInBackground() throws Exception {
		return runInBackground();
	}

	public Object runInBackground() throws Exception {
		return doWork();
	}

	public Object doWork() throws Exception {
		return loadData();
	}

	public Object loadData() throws Exception {
		return load();
	}

	public Object load() throws Exception {
		return fetchData();
	}

	public Object fetchData() throws Exception {
		return null;
	}

	public void onProgress(Object... values) {
	}

	public void onPostExecute(boolean success, Object result) {
	}

	public void onComplete(boolean success, Object result) {
	}

	public void onResult(boolean success, Object result) {
	}

	public void onLoaded(boolean success, Object result) {
	}
}
