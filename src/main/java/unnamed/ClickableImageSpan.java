/*
 * An image span that loads asynchronously and whose subclasses also handle clicks on it.
 */
package unnamed;

import android.view.View;

public abstract class ClickableImageSpan extends AsyncImageSpan {
	public ClickableImageSpan(String source) {
		super(source);
	}

	public abstract void onImageClick(View view);
}
