package com.aliyun.pwmob.controller.index;

import unnamed.ActionType;

class ActionTypeMap {

	// maps each ActionType ordinal to its switch case index
	static final int[] $SwitchMap$unnamed$ActionType = new int[ActionType.values().length];

	static {
		// Each entry sits in its own try, so a constant missing at runtime leaves its slot 0
		// instead of failing class initialisation.
		try {
			$SwitchMap$unnamed$ActionType[ActionType.activity.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$ActionType[ActionType.action.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$ActionType[ActionType.web.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
	}
}
