/*
 * Hands out one shared instance whatever context is passed in; each inflater comes from the
 * context given to getInflater.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

public class ViewFactory {
	private static final ViewFactory instance = new ViewFactory();

	public static ViewFactory getInstance(Context context) {
		return instance;
	}

	public LayoutInflater getInflater(Context context) {
		return LayoutInflater.from(context);
	}
}
