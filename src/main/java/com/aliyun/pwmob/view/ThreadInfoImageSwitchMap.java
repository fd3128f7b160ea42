/*
 * Builds its table once, at class load: cache is case 1, backstage 2 and defaultImage 3. Any other
 * state keeps 0.
 */
package com.aliyun.pwmob.view;

import unnamed.ImageLoadState;

// Maps each ImageLoadState ordinal to its switch case index.
class ThreadInfoImageSwitchMap {
	static final int[] stateCases = new int[ImageLoadState.states().length];

	static {
		// Each entry has its own try, so a state missing from ImageLoadState leaves only its own
		// slot at 0.
		try {
			stateCases[ImageLoadState.cache.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			stateCases[ImageLoadState.backstage.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			stateCases[ImageLoadState.defaultImage.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
	}
}
