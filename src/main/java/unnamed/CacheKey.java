/*
 * Identifies a download by URL alone; the mutable downloaded and total byte counts stay out of
 * equals and hashCode.
 */
package unnamed;

public class CacheKey {
	public String url;
	public int downloaded;
	public int total;
	
	public CacheKey(String url){
		this.url = url;
		this.downloaded = 0;
		this.total = 0;
	}
	
	@Override
	public boolean equals(Object object) {
		if(object instanceof CacheKey){
			return ((CacheKey)object).url.equals(url);
		}
		return false;
	}
	@Override
	public int hashCode() {
		return url.hashCode();
	}
}
