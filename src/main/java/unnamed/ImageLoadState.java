/*
 * Four load outcomes; states() returns values(), a new array on every call.
 */
package unnamed;

public enum ImageLoadState {
	backstage, cache, defaultImage, error;

	public static ImageLoadState[] states() {
		return values();
	}
}
