/*
 * Unchecks the title check box whenever the tab menu popup closes, keeping the box in step with
 * the popup so the next tap opens it again.
 */
package com.aliyun.pwmob.controller.index;

import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final LatestThreadActivity activity;

    PopupDismissListener(LatestThreadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.titleCheck.setChecked(false);
    }
}
