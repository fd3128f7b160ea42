/*
 * On each broadcast, the receiver first has NetworkMonitor update the network state from the
 * context and then notifies its listener, so the update comes before the listener runs.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ConnectivityReceiver extends BroadcastReceiver {
	private final ConnectivityListener listener;

	public ConnectivityReceiver(ConnectivityListener listener) {
		this.listener = listener;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		NetworkMonitor.updateNetworkState(context);
		listener.updateNetworkType();
	}
}
