/*
 * Holds color resource IDs, each 0x7f for the app package, 0x05 for the color type, then an entry
 * index. The entry indices 0x00 to 0x18 are all used, but they do not follow the alphabetical
 * order of the names, and an ID turns into an actual color only through the app's resources.
 */
package com.aliyun.pwmob.bingcun;

public final class R$color {
    public static final int alpha_00 = 0x7f050000;
    public static final int color_list_press = 0x7f050007;
    public static final int color_thread_content = 0x7f050005;
    public static final int color_thread_list_bar = 0x7f050004;
    public static final int color_thread_list_title = 0x7f050006;
    public static final int color_user_info_bg_press = 0x7f05000a;
    public static final int follow_list_name = 0x7f050008;
    public static final int threadinfo_head_louzhu = 0x7f050009;
    public static final int threadinfo_tab_press = 0x7f050003;
    public static final int transparent_background = 0x7f050001;
    public static final int gold = 0x7f050010;
    /**
     * Same name as R$drawable.red (0x7f0200fe) but a different value, because the type byte
     * differs; the two constants cannot stand in for one another.
     */
    public static final int red = 0x7f050002;
    public static final int white = 0x7f05000e;
    public static final int threadpress = 0x7f05000c;
    public static final int trans = 0x7f05000b;
    public static final int transparent = 0x7f05000f;
    public static final int list_divider = 0x7f05000d;
    public static final int focus_list_content_xml = 0x7f050011;
    public static final int focus_list_title_xml = 0x7f050012;
    public static final int follow_list_usernam_xml = 0x7f050013;
    public static final int list_bar_xml = 0x7f050014;
    public static final int list_content_xml = 0x7f050015;
    public static final int list_love_xml = 0x7f050016;
    public static final int list_title_xml = 0x7f050017;
    public static final int tab_text_xml = 0x7f050018;
}
