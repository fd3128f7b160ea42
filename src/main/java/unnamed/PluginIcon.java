/*
 * Wraps a drawable resource id; getIdentifier gives 0 for an unknown name.
 */
package unnamed;

public class PluginIcon {
	private final int resId;

	PluginIcon(int resId) {
		this.resId = resId;
	}

	public int getResId() {
		return resId;
	}
}
