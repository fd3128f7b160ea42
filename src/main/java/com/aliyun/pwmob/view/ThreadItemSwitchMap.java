package com.aliyun.pwmob.view;

import unnamed.LoadState;

// Maps each load state to its case number in a switch
class ThreadItemSwitchMap {
	/**
	 * Case numbers differ from ThreadInfoSwitchMap and include error, so keep each map paired with
	 * its own switch.
	 */
	static final int[] loadStates = new int[LoadState.values().length];

	static {
		try {
			loadStates[LoadState.backstage.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			loadStates[LoadState.cache.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			loadStates[LoadState.defaultImage.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			loadStates[LoadState.error.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
	}
}
