/*
 * Maps ComplianceMode ordinals to case numbers: STRICT gives 1, BROWSER_COMPATIBLE gives 2, and
 * any other mode gives 0.
 */
package unnamed;

class ComplianceModeSwitchMap {
	static final int[] modeOrdinals;

	static {
		modeOrdinals = new int[ComplianceMode.getAll().length];
		try {
			modeOrdinals[ComplianceMode.STRICT.ordinal()] = 1;
		} catch (NoSuchFieldError ex){};
		try {
			modeOrdinals[ComplianceMode.BROWSER_COMPATIBLE.ordinal()] = 2;
		} catch (NoSuchFieldError ex){};
	}
}
