/*
 * Receives an exception to handle; GlobalErrorHandler holds one shared instance.
 */
package unnamed;

public interface ExceptionCallback {
	void handleException(Exception e);
}
