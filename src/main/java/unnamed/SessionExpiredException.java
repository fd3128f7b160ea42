/*
 * An ApiException carrying a fixed code and a fixed login-expired message.
 */
package unnamed;

public class SessionExpiredException extends ApiException {
	public SessionExpiredException() {
		super(-102, "登录已过期，请重新登录");
	}
}
