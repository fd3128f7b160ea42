/*
 * Fills its table at class load: backstage is case 1, cache 2, defaultImage 3 and error 4. This
 * order differs from ThreadInfoImageSwitchMap, and other states read 0.
 */
package com.aliyun.pwmob.view;

import unnamed.ImageLoadState;

// Maps each ImageLoadState ordinal to its switch case index.
class ThreadItemImageSwitchMap {
	static final int[] stateCases = new int[ImageLoadState.states().length];

	static {
		// A NoSuchFieldError for one state is swallowed, so the remaining entries are still set.
		try {
			stateCases[ImageLoadState.backstage.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			stateCases[ImageLoadState.cache.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			stateCases[ImageLoadState.defaultImage.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			stateCases[ImageLoadState.error.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
	}
}
