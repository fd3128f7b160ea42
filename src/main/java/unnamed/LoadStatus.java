/*
 * The status type ImageWidget.onImageLoaded receives; its constants mirror ImageLoadState.
 */
package unnamed;

public enum LoadStatus {
	backstage, cache, defaultImage, error
}
