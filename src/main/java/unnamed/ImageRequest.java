/*
 * Holds one load's sources, decode size (-1 unset), retry budget and progress key.
 */
package unnamed;

public class ImageRequest {
	String key;
	String remoteUrl;
	String localPath;
	int width = -1;
	int retryCount = 3;
	int height = -1;
	boolean remote = false;
	CacheKey cacheKey = null;
	public boolean pending = false;
}
