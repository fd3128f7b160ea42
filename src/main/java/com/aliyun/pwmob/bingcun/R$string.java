/*
 * Holds string resource IDs, resolved to text through calls such as Context.getString, each 0x7f
 * for the app package, 0x06 for the string type, then an entry index. The 84 entries run 0x00 to
 * 0x53 with no gaps, but the indices do not follow the alphabetical declaration order.
 */
package com.aliyun.pwmob.bingcun;

public final class R$string {
    public static final int about_app = 0x7f060031;
    public static final int all_new_post = 0x7f06001f;
    public static final int app_label = 0x7f060005;
    public static final int app_name = 0x7f060004;
    public static final int article_detail = 0x7f060023;
    public static final int ask_delete_photo = 0x7f060047;
    public static final int ask_exit = 0x7f060048;
    public static final int ask_logout = 0x7f060046;
    public static final int browse_mode = 0x7f06002d;
    public static final int cancel = 0x7f060021;
    public static final int change_another = 0x7f06001e;
    public static final int check = 0x7f060017;
    public static final int comment = 0x7f060015;
    public static final int copyright = 0x7f06000a;
    public static final int dialog = 0x7f060028;
    public static final int dialog_title = 0x7f060019;
    public static final int fast_reply = 0x7f060022;
    public static final int favor_board = 0x7f060012;
    public static final int feedback = 0x7f060032;
    public static final int follower = 0x7f060020;
    public static final int font_size = 0x7f06002c;
    public static final int forum_list = 0x7f060025;
    public static final int friend = 0x7f060013;
    public static final int go_to_add = 0x7f06001c;
    /**
     * The hint_ strings occupy every index from 0x35 to 0x45 in a non-alphabetical order.
     * hint_input_content is first at 0x35, hint_logout_success is last at 0x45, and
     * hint_content_out_limit sits at 0x3f.
     */
    public static final int hint_content_out_limit = 0x7f06003f;
    public static final int hint_email_invalid = 0x7f06003c;
    public static final int hint_input_content = 0x7f060035;
    public static final int hint_input_email = 0x7f06003b;
    public static final int hint_input_password = 0x7f060037;
    public static final int hint_input_reply = 0x7f060038;
    public static final int hint_input_serach_key = 0x7f060039;
    public static final int hint_input_thread_content = 0x7f06003e;
    public static final int hint_input_topic = 0x7f06003a;
    public static final int hint_input_username = 0x7f060036;
    public static final int hint_login = 0x7f060040;
    public static final int hint_login_error = 0x7f060044;
    public static final int hint_login_sucess = 0x7f060043;
    public static final int hint_logout_success = 0x7f060045;
    public static final int hint_register_error = 0x7f060041;
    public static final int hint_register_sucess = 0x7f060042;
    public static final int hint_select_forum = 0x7f06003d;
    public static final int home_focus = 0x7f06001a;
    public static final int home_latestImg = 0x7f06001d;
    public static final int home_newPost = 0x7f06001b;
    public static final int key = 0x7f060006;
    public static final int login = 0x7f06000f;
    public static final int logout = 0x7f060033;
    public static final int more = 0x7f06000d;
    public static final int night_reading = 0x7f06002e;
    public static final int nodata = 0x7f060049;
    /**
     * The four nodata_ variants run 0x4a to 0x4d as you_no_follows, ta_no_follows, you_no_fans,
     * ta_no_fans. Each follows/fans pair is two apart, and each ta_ ID is its you_ ID plus one.
     */
    public static final int nodata_ta_no_fans = 0x7f06004d;
    public static final int nodata_ta_no_follows = 0x7f06004b;
    public static final int nodata_you_no_fans = 0x7f06004c;
    public static final int nodata_you_no_follows = 0x7f06004a;
    public static final int notice_remind = 0x7f06002f;
    public static final int password = 0x7f060011;
    /**
     * The four pull_to_refresh labels run 0x50 to 0x53 in the order pull, release, refreshing,
     * tap. This differs from the alphabetical order here, where refreshing comes before release.
     */
    public static final int pull_to_refresh_pull_label = 0x7f060050;
    public static final int pull_to_refresh_refreshing_label = 0x7f060052;
    public static final int pull_to_refresh_release_label = 0x7f060051;
    public static final int pull_to_refresh_tap_label = 0x7f060053;
    public static final int referme = 0x7f06002b;
    public static final int register = 0x7f06000e;
    public static final int reply = 0x7f06000c;
    public static final int reply_error = 0x7f060027;
    public static final int reply_success = 0x7f060026;
    public static final int save = 0x7f060018;
    public static final int search_friend = 0x7f060029;
    public static final int send = 0x7f060014;
    /**
     * server_api, url, server_version and versionid take indices 0x00 to 0x03 in that order,
     * followed by app_name at 0x04 and app_label at 0x05. The text they resolve to lives in the
     * resource table, not in this class.
     */
    public static final int server_api = 0x7f060000;
    public static final int server_version = 0x7f060002;
    public static final int sid = 0x7f060007;
    public static final int sure = 0x7f060016;
    /**
     * thread_post_count (0x4e) and thread_reply_count (0x4f) take the two indices between the
     * nodata_ group and the pull_to_refresh labels.
     */
    public static final int thread_post_count = 0x7f06004e;
    public static final int thread_reply_count = 0x7f06004f;
    public static final int topic = 0x7f06000b;
    public static final int topic_post = 0x7f060024;
    public static final int upload_quality = 0x7f060030;
    public static final int upload_quality_auto = 0x7f060034;
    public static final int url = 0x7f060001;
    public static final int username = 0x7f060010;
    public static final int versionid = 0x7f060003;
    public static final int web_bid = 0x7f060009;
    public static final int web_sid = 0x7f060008;
    public static final int write_message = 0x7f06002a;
}
