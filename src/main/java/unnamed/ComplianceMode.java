package unnamed;

public enum ComplianceMode {
	STRICT,
	BROWSER_COMPATIBLE;

	public static final ComplianceMode[] getAll() {
		return (ComplianceMode[]) values().clone();
	}
}
