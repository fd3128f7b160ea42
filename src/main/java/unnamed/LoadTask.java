/*
 * Passes its views to BaseTask's constructor and adds no behavior.
 */
package unnamed;

import android.view.View;

public class LoadTask extends BaseTask {
	public LoadTask(View... views) {
		super(views);
	}
}
