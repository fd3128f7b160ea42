package com.aliyun.pwmob.view;

import unnamed.LoadState;

// Maps each load state to its case number in a switch
class ThreadInfoSwitchMap {
	static final int[] loadStates = new int[LoadState.values().length];

	static {
		// Indexed by ordinal, and states with no entry stay 0. A missing constant only drops its
		// own case.
		try {
			loadStates[LoadState.cache.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			loadStates[LoadState.backstage.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			loadStates[LoadState.defaultImage.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
	}
}
