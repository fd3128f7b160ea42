/*
 * An immutable version, download url and message, set once at construction.
 */
package unnamed;

public class UpdateInfo {
	public final String version;
	public final String url;
	public final String message;

	public UpdateInfo(String version, String url, String message) {
		this.version = version;
		this.url = url;
		this.message = message;
	}
}
