/*
 * Receives download progress and failures for a tracked cache key.
 */
package unnamed;

public interface ProgressCallback {
	public void onProgress(CacheKey cacheKey);
	
	public void onError(CacheKey cacheKey);
}
