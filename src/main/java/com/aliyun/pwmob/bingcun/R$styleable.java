/*
 * Describes the LoadingCheckBox attribute set: the array lists R$attr IDs, and the index constants
 * give each attribute's position in it for reading values from a TypedArray returned by
 * obtainStyledAttributes.
 */
package com.aliyun.pwmob.bingcun;

public final class R$styleable {
    public static final int[] LoadingCheckBox = {0x7f010000, 0x7f010001
            , 0x7f010002};
    /**
     * Index 0 selects LoadingCheckBox[0] = 0x7f010000, which equals R$attr.checked. Loading and
     * text follow at indices 1 and 2, so the array order and these indices have to change
     * together.
     */
    public static final int com_aliyun_pwmob_view_LoadingCheckBox_checked = 0;
    public static final int com_aliyun_pwmob_view_LoadingCheckBox_loading = 1;
    public static final int com_aliyun_pwmob_view_LoadingCheckBox_text = 2;
}
