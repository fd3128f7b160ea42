/*
 * Asked to refresh its network type after a connectivity change is received.
 */
package unnamed;

public interface ConnectivityListener {
	void updateNetworkType();
}
