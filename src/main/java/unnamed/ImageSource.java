/*
 * Four constants with the same names as ImageLoadState, kept as a separate type.
 */
package unnamed;

public enum ImageSource {
	backstage, cache, defaultImage, error
}
