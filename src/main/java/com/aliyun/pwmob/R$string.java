/*
 * Maps string resource names to fixed int ids for code that needs a text or setting value by
 * resource id. It holds only public static final int constants, which the compiler copies into the
 * classes that use them.
 */
package com.aliyun.pwmob;

/**
 * Fields are sorted by name, but their values are not. server_api holds the lowest, 2131099648,
 * and url, server_version and versionid follow at 2131099649 to 2131099651.
 * pull_to_refresh_tap_label holds the highest, 2131099731.
 */
public final class R$string {
    public static final int about_app = 2131099697;
    public static final int all_new_post = 2131099679;
    public static final int app_label = 2131099653;
    public static final int app_name = 2131099652;
    public static final int article_detail = 2131099683;
    public static final int ask_delete_photo = 2131099719;
    public static final int ask_exit = 2131099720;
    public static final int ask_logout = 2131099718;
    public static final int browse_mode = 2131099693;
    public static final int cancel = 2131099681;
    public static final int change_another = 2131099678;
    public static final int check = 2131099671;
    public static final int comment = 2131099669;
    public static final int copyright = 2131099658;
    public static final int dialog = 2131099688;
    public static final int dialog_title = 2131099673;
    public static final int fast_reply = 2131099682;
    public static final int favor_board = 2131099666;
    public static final int feedback = 2131099698;
    public static final int follower = 2131099680;
    public static final int font_size = 2131099692;
    public static final int forum_list = 2131099685;
    public static final int friend = 2131099667;
    public static final int go_to_add = 2131099676;
    public static final int hint_content_out_limit = 2131099711;
    public static final int hint_email_invalid = 2131099708;
    public static final int hint_input_content = 2131099701;
    public static final int hint_input_email = 2131099707;
    public static final int hint_input_password = 2131099703;
    public static final int hint_input_reply = 2131099704;
    public static final int hint_input_serach_key = 2131099705;
    public static final int hint_input_thread_content = 2131099710;
    public static final int hint_input_topic = 2131099706;
    public static final int hint_input_username = 2131099702;
    public static final int hint_login = 2131099712;
    /**
     * hint_login_sucess (2131099715) is one below hint_login_error (2131099716), although it is
     * listed after it. The register pair has the same order: hint_register_sucess at 2131099714
     * and hint_register_error at 2131099713.
     */
    public static final int hint_login_error = 2131099716;
    public static final int hint_login_sucess = 2131099715;
    public static final int hint_logout_success = 2131099717;
    public static final int hint_register_error = 2131099713;
    public static final int hint_register_sucess = 2131099714;
    public static final int hint_select_forum = 2131099709;
    public static final int home_focus = 2131099674;
    public static final int home_latestImg = 2131099677;
    public static final int home_newPost = 2131099675;
    public static final int key = 2131099654;
    public static final int login = 2131099663;
    public static final int logout = 2131099699;
    public static final int more = 2131099661;
    public static final int night_reading = 2131099694;
    public static final int nodata = 2131099721;
    /**
     * The four nodata_ variants fill 2131099722 to 2131099725, right after nodata at 2131099721.
     * In value order they go you_no_follows, ta_no_follows, you_no_fans, ta_no_fans.
     */
    public static final int nodata_ta_no_fans = 2131099725;
    public static final int nodata_ta_no_follows = 2131099723;
    public static final int nodata_you_no_fans = 2131099724;
    public static final int nodata_you_no_follows = 2131099722;
    public static final int notice_remind = 2131099695;
    public static final int password = 2131099665;
    /**
     * The four pull_to_refresh_ labels take 2131099728 to 2131099731 in the order pull, release,
     * refreshing, tap. refreshing_label (2131099730) is listed before release_label (2131099729)
     * only because of the name sort.
     */
    public static final int pull_to_refresh_pull_label = 2131099728;
    public static final int pull_to_refresh_refreshing_label = 2131099730;
    public static final int pull_to_refresh_release_label = 2131099729;
    public static final int pull_to_refresh_tap_label = 2131099731;
    public static final int referme = 2131099691;
    public static final int register = 2131099662;
    public static final int reply = 2131099660;
    public static final int reply_error = 2131099687;
    public static final int reply_success = 2131099686;
    public static final int save = 2131099672;
    public static final int search_friend = 2131099689;
    public static final int send = 2131099668;
    public static final int server_api = 2131099648;
    public static final int server_version = 2131099650;
    public static final int sid = 2131099655;
    public static final int sure = 2131099670;
    public static final int thread_post_count = 2131099726;
    public static final int thread_reply_count = 2131099727;
    public static final int topic = 2131099659;
    public static final int topic_post = 2131099684;
    public static final int upload_quality = 2131099696;
    public static final int upload_quality_auto = 2131099700;
    public static final int url = 2131099649;
    public static final int username = 2131099664;
    public static final int versionid = 2131099651;
    public static final int web_bid = 2131099657;
    public static final int web_sid = 2131099656;
    public static final int write_message = 2131099690;
}
