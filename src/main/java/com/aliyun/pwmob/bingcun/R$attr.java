/*
 * Lists the attribute IDs 0x7f010000 to 0x7f010002, which R$styleable.LoadingCheckBox repeats in
 * the same order.
 */
package com.aliyun.pwmob.bingcun;

public final class R$attr {
    public static final int checked = 0x7f010000;
    public static final int loading = 0x7f010001;
    public static final int text = 0x7f010002;
}
