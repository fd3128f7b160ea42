// Stub forum server (a stand-in for the site's server): an error answer, {"code":N,"msg":...}.
package stubserver;

public class ApiError extends Exception {
	public final int code;

	public ApiError(int code, String msg) {
		super(msg);
		this.code = code;
	}
}
