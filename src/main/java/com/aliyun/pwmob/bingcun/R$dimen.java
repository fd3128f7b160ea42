/*
 * Holds the single dimension resource ID, type byte 0x07, entry 0.
 */
package com.aliyun.pwmob.bingcun;


public final class R$dimen {
    public static final int thread_font_size_medium = 0x7f070000;
}
