/*
 * Keeps the process-wide Application instance for static access, installs a global
 * uncaught-exception handler and registers for connectivity changes when the process starts.
 */
package com.aliyun.pwmob.module.base.app;

import android.app.Application;
import android.content.Context;

import unnamed.ConnectivityListener;
import unnamed.GlobalErrorHandler;
import unnamed.NetworkMonitor;

public class BaseApplication extends Application implements ConnectivityListener {
	private static BaseApplication instance;

	/**
	 * Returns null until onCreate has run; getContext returns the same object.
	 */
	public static BaseApplication getInstance() {
		return instance;
	}

	public static Context getContext() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
		// The check stops a second GlobalErrorHandler from wrapping the first one; the handler
		// that was already installed is handed to the new one.
		if (!(previous instanceof GlobalErrorHandler))
			Thread.setDefaultUncaughtExceptionHandler(new GlobalErrorHandler(previous));
		// the receiver also gets the sticky connectivity broadcast, which sets the first network type
		NetworkMonitor.registerListener(this);
	}

	public void onShutdown() {
		// Undoes the receiver registration made through NetworkMonitor in onCreate, so it must
		// only run after that.
		unregisterReceiver(NetworkMonitor.getConnectivityReceiver());
	}

	public void reportError(String stack) {
	}

	@Override
	public void updateNetworkType() {
	}
}
