/*
 * An exception that carries a numeric code along with its message text.
 */
package unnamed;

public class ApiException extends Exception {
	public final int code;

	public ApiException(int code, String msg) {
		super(msg);
		this.code = code;
	}
}
