/*
 * Builds a lookup from each ActionType ordinal to a switch case number (activity 1, action 2, web
 * 3), leaving 0 for any other constant.
 */
package com.aliyun.pwmob.controller.index;

import unnamed.ActionType;

class ActionTypeMap {

	// maps each ActionType ordinal to its switch case index
	static final int[] caseIndex = new int[ActionType.values().length];

	static {
		// Each entry has its own try, so a constant that is missing at runtime skips only that
		// entry.
		try {
			caseIndex[ActionType.activity.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			caseIndex[ActionType.action.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			caseIndex[ActionType.web.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
	}
}
