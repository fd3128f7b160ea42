/*
 * A plain View with no drawing or behavior of its own beyond the platform base.
 */
package com.aliyun.pwmob.module.base.app;

import android.content.Context;
import android.view.View;

public class LoadingAlert extends View {
	public LoadingAlert(Context context) {
		super(context);
	}
}
