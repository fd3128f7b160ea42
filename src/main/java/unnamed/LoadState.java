/*
 * Four plain constants, the same names as ImageLoadState and LoadStatus.
 */
package unnamed;

public enum LoadState {
	backstage, cache, defaultImage, error
}
