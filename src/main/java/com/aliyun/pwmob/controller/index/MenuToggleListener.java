/*
 * Opens the tab menu popup of LatestThreadActivity when the title check box becomes checked;
 * unchecking does nothing here, since the popup's dismiss listener handles that side.
 */
package com.aliyun.pwmob.controller.index;

import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;

import com.aliyun.pwmob.www_minsheng100_com.R;

import unnamed.ImageUtils;

class MenuToggleListener implements CompoundButton.OnCheckedChangeListener {
    final LatestThreadActivity activity;

    MenuToggleListener(LatestThreadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            View menuLayout = activity.findViewById(R.id.home2_lay);
            // home2_lay supplies the window for the popup, which sits at the top shifted down by
            // 60 dp converted to pixels with ImageUtils.dpToPx.
            activity.menuPopup.showAtLocation(menuLayout, Gravity.TOP, 0, ImageUtils.dpToPx(activity, 60.0F));
        }
    }
}
