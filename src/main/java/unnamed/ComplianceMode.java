/*
 * Two modes; getAll returns a fresh copy of the constants array.
 */
package unnamed;

public enum ComplianceMode {
	STRICT,
	BROWSER_COMPATIBLE;

	public static final ComplianceMode[] getAll() {
		return values().clone();
	}
}
