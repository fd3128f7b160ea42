/*
 * A base task that adds no behavior, built with the views it disables.
 */
package unnamed;

import android.view.View;

public class BaseLoadTask extends BaseTask {
	public BaseLoadTask(View... views) {
		super(views);
	}
}
