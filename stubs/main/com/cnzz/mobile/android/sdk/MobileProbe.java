// Stand-in for the CNZZ analytics and crash-report SDK (not rebuilt): records error reports in memory, sends nothing.
package com.cnzz.mobile.android.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class MobileProbe {
	public static final List<String> errors = new ArrayList<String>();

	// session start / end
	public static void a(Context context) {
	}

	// error report
	public static void a(Context context, String report) {
		errors.add(report);
	}

	// event count
	public static void a(Context context, String event, long count) {
	}

	// page resume
	public static void b(Context context) {
	}

	// page pause
	public static void c(Context context) {
	}
}
