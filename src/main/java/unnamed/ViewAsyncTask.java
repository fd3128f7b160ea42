/*
 * Passes its views to BaseTask unchanged and adds no behavior.
 */
package unnamed;

import android.view.View;

public class ViewAsyncTask extends BaseTask {
	public ViewAsyncTask(View... views) {
		super(views);
	}
}
