/*
 * Application object that, on start, copies site settings from string resources into SiteConfig,
 * restores the font size and loads plugins. It also installs ErrorReporter as the global exception
 * handler and listens for screen on and off broadcasts. Shutdown removes the receiver and notifies
 * the analytics probe. It also sorts the current connection into AppState.networkType, which
 * AppState.getImageSize uses to pick an image size.
 */
package com.aliyun.pwmob;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.aliyun.pwmob.module.base.app.BaseApplication;
import com.aliyun.pwmob.www_minsheng100_com.R;
import com.cnzz.mobile.android.sdk.MobileProbe;

import unnamed.ConnectivityListener;
import unnamed.GlobalErrorHandler;
import unnamed.PluginManager;
import unnamed.TimeUtils;

public class PwmobApp extends BaseApplication implements ConnectivityListener {
	private BroadcastReceiver screenReceiver;

	@Override
	public void onCreate() {
		super.onCreate();
		SiteConfig.sid = getResources().getString(R.string.sid);
		SiteConfig.serverApi = getResources().getString(R.string.server_api);
		SiteConfig.key = getResources().getString(R.string.key);
		SiteConfig.url = getResources().getString(R.string.url);
		SiteConfig.webBid = getResources().getString(R.string.web_bid);
		SiteConfig.webSid = getResources().getString(R.string.web_sid);
		SharedPreferences sp = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
		// -1 marks a missing preference, and the font index then defaults to 1. Any stored value,
		// including 0, is used as it is.
		int fontSizeIndex = sp.getInt("font_size_index", -1);
		if (fontSizeIndex > -1) {
			AppState.fontSize = fontSizeIndex;
		} else {
			AppState.fontSize = 1;
		}
		
		// A failure here is only printed, which leaves pluginManager or plugins unset while
		// startup goes on. MainActivity later reads tabs from pluginManager.
		try {
			AppState.pluginManager = new PluginManager();
			AppState.pluginManager.init(this);
			AppState.plugins = PluginManager.loadPlugins(this, "plugins/index.json");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		GlobalErrorHandler.handler = new ErrorReporter(this);
		screenReceiver = new ScreenReceiver();
		IntentFilter iFilter = new IntentFilter();
		iFilter.addAction(Intent.ACTION_SCREEN_OFF);
		iFilter.addAction(Intent.ACTION_SCREEN_ON);
		registerReceiver(screenReceiver, iFilter);
	}

	@Override
	public void onShutdown() {
		// Pairs with the registerReceiver in onCreate. Unregistering a receiver that is not
		// registered throws IllegalArgumentException.
		unregisterReceiver(screenReceiver);
		if (Integer.valueOf(Build.VERSION.SDK).intValue() >= Build.VERSION_CODES.FROYO) {
			MobileProbe.a(this);
		}
		super.onShutdown();
	}

	@Override
	public void reportError(String stack) {
		if (Integer.valueOf(Build.VERSION.SDK).intValue() >= Build.VERSION_CODES.FROYO) {
			MobileProbe.a(this, buildErrorReport(stack));
		}
	}

	/**
	 * The report starts with the current time as yyyy-MM-dd HH:mm:ss. The site id and url follow
	 * on their own lines, then the stack text.
	 */
	static String buildErrorReport(String stack) {
		return "日期:" + TimeUtils.formatNow("yyyy-MM-dd HH:mm:ss") + ",\n sid:"
				+ SiteConfig.sid + "\n url:" + SiteConfig.url + "\n" + stack;
	}

	// 0: wifi, 1: fast mobile network, 2: slow or no network
	@Override
	public void updateNetworkType() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		NetworkInfo mobInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

		// Wifi wins only when it is both connected and available; otherwise mobile is checked.
		// Example: a mobile subtype named EVDO_A gives 1, while EDGE gives 2. The result, 0 to 2,
		// matches the three entries of AppState's size table.
		if (wifiInfo == null || !wifiInfo.isConnected()
				|| !wifiInfo.isAvailable()) {
			if (mobInfo == null || !mobInfo.isConnected()
					|| !mobInfo.isAvailable()) {
				AppState.networkType = 2;
			} else {
				String type = mobInfo.getSubtypeName();
				if (type.equals("TD-HSDPA") || type.equals("HSPA")
						|| type.startsWith("EVDO")) {
					AppState.networkType = 1;
				} else {
					AppState.networkType = 2;
				}
			}
		} else {
			AppState.networkType = 0;
		}
	}
}
