/*
 * Keeps the device's active network and a non-loopback IP address in static fields, and subscribes
 * a listener to connectivity broadcasts. updateNetworkState refreshes both values from the given
 * context. registerListener uses the application context, snapshots the active network, wraps the
 * listener in a new receiver and registers it for connectivity changes.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.aliyun.pwmob.module.base.app.BaseApplication;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public class NetworkMonitor
{
	private static NetworkInfo activeNetwork;
	private static String ipAddress;
	
	static private BroadcastReceiver connectivityReceiver;
	
	public static BroadcastReceiver getConnectivityReceiver(){
		// Null until registerListener has run.
		return connectivityReceiver;
	}
	
	public static void updateNetworkState(Context context){
		ConnectivityManager manager =(ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
		activeNetwork = manager.getActiveNetworkInfo();
		
		try {
			Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
	
			while (en.hasMoreElements()) {
				NetworkInterface ni = en.nextElement();
	
				Enumeration<InetAddress> inetAddresses = ni.getInetAddresses();
				while (inetAddresses.hasMoreElements()) {
					InetAddress ia = inetAddresses.nextElement();
					if (!ia.isLoopbackAddress()) {
						// Overwritten for every match, so the last non-loopback address across all
						// interfaces wins, whether IPv4 or IPv6.
						ipAddress = ia.getHostAddress();
					}
				}
			}
		} catch (SocketException e) {
			e.printStackTrace();
		}
	}
	
	public static void registerListener(ConnectivityListener listener){
		Context context = BaseApplication.getContext();

		ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
		activeNetwork = connectivityManager.getActiveNetworkInfo();
		// Each call replaces the stored receiver with a new one for this listener.
		connectivityReceiver = new ConnectivityReceiver(listener);
		
        IntentFilter connectivityFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(connectivityReceiver, connectivityFilter);
	}
}
