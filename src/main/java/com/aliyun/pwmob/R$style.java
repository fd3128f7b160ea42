/*
 * Maps style and theme names to fixed int ids, as public static final int constants with no
 * methods or state. The compiler copies each value into the classes that read it.
 */
package com.aliyun.pwmob;

public final class R$style {

    /**
     * Fields here follow neither name nor value order. The first three hold 2131230722, 2131230721
     * and 2131230720, and PwWebViewDialog holds the highest, 2131230745.
     */
    public static final int Animation_PwMultipartTextViewDialog = 2131230722;

    public static final int Animation_Pwmob = 2131230721;

    public static final int Animation_Pwmob_No_Anim = 2131230720;

    public static final int PWmobStyleText13_666 = 2131230724;

    public static final int PWmobStyleText13_999 = 2131230725;

    public static final int PWmobStyleText16 = 2131230723;

    public static final int PWmobStyleText16_000 = 2131230727;

    public static final int PWmobStyleText16_333 = 2131230726;
    public static final int about333 = 2131230728;

    public static final int about999 = 2131230729;

    public static final int toolLeftButton = 2131230730;

    public static final int toolRightbutton = 2131230731;

    public static final int toolbar = 2131230733;

    public static final int toolbarTitle = 2131230732;

    public static final int thread_subject = 2131230734;

    public static final int thread_title_under = 2131230735;

    public static final int page_count = 2131230736;

    public static final int nodata = 2131230737;

    public static final int Theme_FloatActivity = 2131230738;

    public static final int Theme_pwmob = 2131230739;

    /**
     * Pwmob (2131230743) and Animation_Pwmob (2131230721) are different entries with unrelated
     * values.
     */
    public static final int Pwmob = 2131230743;

    public static final int Pwmob_No_Anim = 2131230742;

    public static final int PwMultipartTextViewDialog = 2131230744;

    public static final int PwWebViewDialog = 2131230745;

    public static final int list_content_text = 2131230740;

    public static final int trans_content_text = 2131230741;
}
