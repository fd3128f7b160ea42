/*
 * A task that passes its result to onFinish, cast to T, after the base completion hooks have run.
 */
package unnamed;

import android.view.View;

public class BackgroundTask<T> extends BaseTask {
	public BackgroundTask(View... views) {
		super(views);
	}

	@Override
	void complete(boolean ok, Object result) {
		super.complete(ok, result);
		onFinish(ok, (T) result);
	}

	public void onFinish(boolean success, T result) {
	}
}
