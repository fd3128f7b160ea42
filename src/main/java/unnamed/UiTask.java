/*
 * Passes its views to BaseTask unchanged and adds no behavior.
 */
package unnamed;

import android.view.View;

public class UiTask extends BaseTask {
	public UiTask(View... views) {
		super(views);
	}
}
