/*
 * Holds the drawable resource IDs for images and backgrounds, each built as 0x7f for the app
 * package, 0x02 for the drawable type, then a 16-bit entry index. The 257 entries cover indices
 * 0x000 to 0x100 with no gaps. The names are declared alphabetically but the indices are not, so
 * neighbouring lines do not always hold neighbouring numbers. Every field is a static final int
 * constant, so Java copies its value into each class that reads it, and a changed value only takes
 * effect in classes rebuilt against it.
 */
package com.aliyun.pwmob.bingcun;

/**
 * Final and holding only static fields, so it carries no instance state and serves purely as a
 * namespace of constants.
 */
public final class R$drawable {
    public static final int about_logo = 0x7f020000;
    public static final int add_icon = 0x7f020001;
    public static final int arrow = 0x7f020002;
    public static final int back_icon = 0x7f020003;
    /**
     * Index 0xfa puts this entry among the last twelve indices (0xf5 to 0x100). Those indices
     * belong to names spread through the alphabet, such as process_color, darkgray, white, black,
     * red and threadpress. The other entries stop at write_bg, index 0xf4.
     */
    public static final int background = 0x7f0200fa;
    public static final int bg = 0x7f020004;
    /**
     * bg_down, bg_down_press and bg_down_press_xml sit at consecutive indices 0x05, 0x06 and 0x07.
     * bg_up uses the same three-step layout, bg_middle adds a fourth entry (bg_middle_pressed at
     * 0x0c), and bg_single has only its base and press entries.
     */
    public static final int bg_down = 0x7f020005;
    public static final int bg_down_press = 0x7f020006;
    public static final int bg_down_press_xml = 0x7f020007;
    public static final int bg_list = 0x7f020008;
    public static final int bg_listview = 0x7f0200f8;
    public static final int bg_middle = 0x7f020009;
    public static final int bg_middle_press = 0x7f02000a;
    public static final int bg_middle_press_xml = 0x7f02000b;
    public static final int bg_middle_pressed = 0x7f02000c;
    public static final int bg_next_xml = 0x7f02000d;
    public static final int bg_press_xml = 0x7f02000e;
    public static final int bg_single = 0x7f02000f;
    public static final int bg_single_press = 0x7f020010;
    public static final int bg_threadinfo_xml = 0x7f020011;
    public static final int bg_up = 0x7f020012;
    public static final int bg_up_press = 0x7f020013;
    public static final int bg_up_press_xml = 0x7f020014;
    public static final int black = 0x7f0200f9;
    public static final int border = 0x7f020015;
    public static final int btn_bg = 0x7f020016;
    public static final int btn_bg_press = 0x7f020017;
    public static final int btn_next_bg = 0x7f020018;
    public static final int btn_quick_rely = 0x7f020019;
    public static final int btn_turn_left_xml = 0x7f02001a;
    public static final int btn_turn_right_xml = 0x7f02001b;
    public static final int buble = 0x7f02001c;
    public static final int button_bg_xml = 0x7f02001d;
    public static final int button_change_head = 0x7f02001e;
    public static final int button_color = 0x7f02001f;
    public static final int button_download_xml = 0x7f020020;
    public static final int button_modify_head = 0x7f020021;
    /**
     * check_image and check_image_d are adjacent (0x22, 0x23). The same base-then-_d pairing holds
     * for main_email, main_forum, main_homepage and main_more, so each of their _d IDs equals the
     * base ID plus one.
     */
    public static final int check_image = 0x7f020022;
    public static final int check_image_d = 0x7f020023;
    public static final int checkbox_bg = 0x7f020024;
    public static final int checkbox_bg_press = 0x7f020025;
    public static final int checkbox_bg_xml = 0x7f020026;
    public static final int chk_direction_xml = 0x7f020027;
    public static final int chk_fav_xml = 0x7f020028;
    public static final int chk_follow_xml = 0x7f020029;
    public static final int chk_point_xml = 0x7f02002a;
    public static final int chk_thread_read_xml = 0x7f02002b;
    public static final int combox = 0x7f02002c;
    public static final int comment_bg = 0x7f02002d;
    public static final int comment_bg_list = 0x7f02002e;
    public static final int compose_user_bg = 0x7f02002f;
    public static final int count_bg = 0x7f020030;
    public static final int daliy_sign_image = 0x7f020031;
    public static final int darkgray = 0x7f0200f6;
    public static final int default_focus_top = 0x7f020032;
    public static final int default_icon_bitmap = 0x7f020033;
    public static final int default_image = 0x7f020034;
    public static final int default_image_bitmap = 0x7f020035;
    public static final int default_image_fail_small = 0x7f020036;
    public static final int default_image_gallery = 0x7f020037;
    public static final int default_image_small = 0x7f020038;
    public static final int default_image_water = 0x7f020039;
    public static final int desktop_logo = 0x7f02003a;
    public static final int divide = 0x7f02003b;
    public static final int down_icon = 0x7f02003c;
    public static final int duihua_bg = 0x7f02003d;
    public static final int focus_image_bg = 0x7f02003e;
    public static final int focus_title_bg = 0x7f02003f;
    public static final int follow = 0x7f020040;
    public static final int follow_my = 0x7f020041;
    public static final int follow_over = 0x7f020042;
    public static final int follow_switch_button = 0x7f020043;
    public static final int forum_bar_bg = 0x7f020044;
    public static final int forum_icon = 0x7f020045;
    public static final int forum_parent_bg = 0x7f020046;
    public static final int get_firend_icon = 0x7f020047;
    public static final int grey_ddd = 0x7f0200fb;
    /**
     * guide_dot_black (0x48) and guide_dot_white (0x49) are adjacent, with guide_round following
     * at 0x4a.
     */
    public static final int guide_dot_black = 0x7f020048;
    public static final int guide_dot_white = 0x7f020049;
    public static final int guide_round = 0x7f02004a;
    public static final int hot_words_bg = 0x7f02004b;
    public static final int ic_pulltorefresh_arrow = 0x7f02004c;
    public static final int icon_image = 0x7f02004d;
    public static final int icon_read_xml = 0x7f02004e;
    public static final int icon_text = 0x7f02004f;
    public static final int icon_topic = 0x7f020050;
    public static final int image_flow_bg = 0x7f020051;
    public static final int image_flow_button = 0x7f020052;
    public static final int image_flow_button_press = 0x7f020053;
    public static final int imground = 0x7f020054;
    public static final int input_bg = 0x7f020055;
    public static final int jian_bg = 0x7f020056;
    public static final int left = 0x7f020057;
    public static final int list_background = 0x7f0200ff;
    public static final int list_divider_line = 0x7f020058;
    public static final int list_selector_background = 0x7f020059;
    public static final int main_email = 0x7f02005a;
    public static final int main_email_d = 0x7f02005b;
    public static final int main_forum = 0x7f02005c;
    public static final int main_forum_d = 0x7f02005d;
    public static final int main_homepage = 0x7f02005e;
    public static final int main_homepage_d = 0x7f02005f;
    public static final int main_more = 0x7f020060;
    public static final int main_more_d = 0x7f020061;
    /**
     * The base-plus-one pairing breaks here. main_news is 0x62 but main_news_d is 0x64, because
     * main_news_bg takes 0x63, so adding one to main_news gives main_news_bg.
     */
    public static final int main_news = 0x7f020062;
    public static final int main_news_bg = 0x7f020063;
    public static final int main_news_d = 0x7f020064;
    public static final int menu_drop_down = 0x7f020065;
    public static final int more_account = 0x7f020066;
    public static final int more_forum = 0x7f020067;
    public static final int more_search = 0x7f020068;
    public static final int more_select_checkbox = 0x7f020069;
    public static final int more_select_checkbox_press = 0x7f02006a;
    public static final int more_select_checkbox_xml = 0x7f02006b;
    public static final int more_sign = 0x7f02006c;
    public static final int msg_bg = 0x7f02006d;
    public static final int msg_detail_bottom = 0x7f02006e;
    public static final int msg_read_xml = 0x7f02006f;
    public static final int msgleft = 0x7f020070;
    public static final int msgright = 0x7f020071;
    public static final int new_back = 0x7f020072;
    public static final int new_back_sel = 0x7f020073;
    public static final int new_back_xml = 0x7f020074;
    public static final int new_image_bg = 0x7f020075;
    public static final int new_image_num = 0x7f020076;
    public static final int newmsg = 0x7f020077;
    public static final int newpost = 0x7f020078;
    public static final int newthread_num = 0x7f020079;
    public static final int notes_bg = 0x7f02007a;
    public static final int notice_icon = 0x7f02007b;
    public static final int page_bar = 0x7f02007c;
    public static final int page_button = 0x7f02007d;
    public static final int page_input = 0x7f02007e;
    public static final int password_input_icon = 0x7f02007f;
    public static final int pic_h = 0x7f020080;
    /**
     * point (0x81) and point_d (0x82) follow the base-then-_d pairing.
     */
    public static final int point = 0x7f020081;
    public static final int point_d = 0x7f020082;
    public static final int popup_bg = 0x7f020083;
    public static final int post_add_image = 0x7f020084;
    public static final int post_tab = 0x7f020085;
    public static final int post_tab_d = 0x7f020086;
    public static final int prev_icon = 0x7f020087;
    /**
     * process_color at 0xf5 is the lowest of the twelve tail indices that sit apart from the
     * alphabetical run.
     */
    public static final int process_color = 0x7f0200f5;
    /**
     * The six pw_webview_dialog entries alternate normal and press for back, previous and reload
     * across 0x88 to 0x8d, so each press ID is its normal ID plus one.
     */
    public static final int pw_webview_dialog_back_normal = 0x7f020088;
    public static final int pw_webview_dialog_back_press = 0x7f020089;
    public static final int pw_webview_dialog_previous_normal = 0x7f02008a;
    public static final int pw_webview_dialog_previous_press = 0x7f02008b;
    public static final int pw_webview_dialog_reload_normal = 0x7f02008c;
    public static final int pw_webview_dialog_reload_press = 0x7f02008d;
    public static final int quote_bottom = 0x7f02008e;
    public static final int quote_middle = 0x7f02008f;
    public static final int quote_top = 0x7f020090;
    public static final int read_icon = 0x7f020091;
    /**
     * Not equal to R$color.red (0x7f050002). The drawable and color tables are numbered
     * separately, so both names exist with distinct IDs.
     */
    public static final int red = 0x7f0200fe;
    public static final int reply_box = 0x7f020092;
    public static final int reply_image = 0x7f020093;
    public static final int right = 0x7f020094;
    public static final int search_btn_xml = 0x7f020095;
    public static final int search_image_guide = 0x7f020096;
    public static final int search_input = 0x7f020097;
    public static final int search_input_press = 0x7f020098;
    public static final int search_input_xml = 0x7f020099;
    public static final int search_line = 0x7f02009a;
    public static final int select_frien = 0x7f02009b;
    public static final int send_btn = 0x7f02009c;
    public static final int send_btn_press = 0x7f02009d;
    /**
     * sign_num0 to sign_num9 hold indices 0x9e to 0xa7 in digit order, so a digit d from 0 to 9
     * maps to sign_num0 + d. For d = 7 that gives 0x7f02009e + 7 = 0x7f0200a5, which is sign_num7.
     * A value outside 0 to 9 lands on another drawable: 10 gives sign_success_bg at 0xa8, and -1
     * gives send_btn_press at 0x9d.
     */
    public static final int sign_num0 = 0x7f02009e;
    public static final int sign_num1 = 0x7f02009f;
    public static final int sign_num2 = 0x7f0200a0;
    public static final int sign_num3 = 0x7f0200a1;
    public static final int sign_num4 = 0x7f0200a2;
    public static final int sign_num5 = 0x7f0200a3;
    public static final int sign_num6 = 0x7f0200a4;
    public static final int sign_num7 = 0x7f0200a5;
    public static final int sign_num8 = 0x7f0200a6;
    public static final int sign_num9 = 0x7f0200a7;
    public static final int sign_success_bg = 0x7f0200a8;
    public static final int sjx = 0x7f0200a9;
    public static final int smile = 0x7f0200aa;
    public static final int star_icon = 0x7f0200ab;
    public static final int start_logo = 0x7f0200ac;
    public static final int subforum_background = 0x7f0200ad;
    public static final int switch_bg = 0x7f0200ae;
    public static final int switch_thumb = 0x7f0200af;
    public static final int tab = 0x7f0200b0;
    public static final int tab_already = 0x7f0200b1;
    public static final int tab_bg = 0x7f0200b2;
    /**
     * tab_btn, tab_btn_cur and tab_button_xml occupy 0xb3 to 0xb5. The center (0xb6–0xb8), left
     * (0xbd–0xbf) and right (0xc1–0xc3) variants use the same three-step layout. Unrelated entries
     * such as tab_post_xml at 0xc0 lie between the groups, so only offsets inside one group are
     * fixed.
     */
    public static final int tab_btn = 0x7f0200b3;
    public static final int tab_btn_cur = 0x7f0200b4;
    public static final int tab_button_xml = 0x7f0200b5;
    public static final int tab_center_btn = 0x7f0200b6;
    public static final int tab_center_btn_cur = 0x7f0200b7;
    public static final int tab_center_button_xml = 0x7f0200b8;
    public static final int tab_current = 0x7f0200b9;
    public static final int tab_d = 0x7f0200ba;
    public static final int tab_homepage2_xml = 0x7f0200bb;
    public static final int tab_homepage_press = 0x7f0200bc;
    public static final int tab_left_btn = 0x7f0200bd;
    public static final int tab_left_btn_cur = 0x7f0200be;
    public static final int tab_left_button_xml = 0x7f0200bf;
    public static final int tab_post_xml = 0x7f0200c0;
    public static final int tab_right_btn = 0x7f0200c1;
    public static final int tab_right_btn_cur = 0x7f0200c2;
    public static final int tab_right_button_xml = 0x7f0200c3;
    public static final int tab_select_bg = 0x7f0200c4;
    /**
     * tab_threadinfo, tab_threadinfo_press and tab_threadinfo_xml run 0xc5 to 0xc7 in that order.
     */
    public static final int tab_threadinfo = 0x7f0200c5;
    public static final int tab_threadinfo_press = 0x7f0200c6;
    public static final int tab_threadinfo_xml = 0x7f0200c7;
    public static final int tab_xml = 0x7f0200c8;
    public static final int text_title_bg = 0x7f0200c9;
    public static final int thread_content = 0x7f0200fd;
    public static final int thread_header = 0x7f0200ca;
    public static final int thread_header_xml = 0x7f0200cb;
    public static final int thread_image = 0x7f0200cc;
    public static final int thread_info_default_image = 0x7f0200cd;
    public static final int thread_info_floor_bg = 0x7f0200ce;
    public static final int thread_info_head_divide = 0x7f0200cf;
    public static final int thread_info_popwindow_reply_xml = 0x7f0200d0;
    public static final int thread_info_popwindow_user_xml = 0x7f0200d1;
    public static final int thread_info_reply_menu_down = 0x7f0200d2;
    public static final int thread_info_reply_menu_up = 0x7f0200d3;
    public static final int thread_line = 0x7f0200d4;
    public static final int thread_line_xml = 0x7f0200d5;
    public static final int thread_reply_check_user = 0x7f0200d6;
    public static final int thread_reply_icon = 0x7f0200d7;
    /**
     * Index 0x100 is the highest in this class and the only one above 0xff. R$color also declares
     * threadpress, with the different value 0x7f05000c.
     */
    public static final int threadpress = 0x7f020100;
    public static final int thumb_normal = 0x7f0200d8;
    public static final int thumb_on_click = 0x7f0200d9;
    public static final int thumb_other_link = 0x7f0200da;
    public static final int tip1 = 0x7f0200db;
    public static final int tip2 = 0x7f0200dc;
    public static final int title_bg = 0x7f0200dd;
    public static final int tool_bg = 0x7f0200de;
    public static final int tool_bg_xml = 0x7f0200df;
    public static final int tool_follow = 0x7f0200e0;
    public static final int tool_follow_over = 0x7f0200e1;
    public static final int topic_bg = 0x7f0200e2;
    public static final int topic_list_bg = 0x7f0200e3;
    public static final int trans_bg = 0x7f0200e4;
    /**
     * Not equal to R$color.transparent (0x7f05000f), even though the name is the same.
     */
    public static final int transparent = 0x7f0200fc;
    /**
     * trun_left, trun_left_press, trun_right and trun_right_press run 0xe5 to 0xe8, alternating
     * base then press.
     */
    public static final int trun_left = 0x7f0200e5;
    public static final int trun_left_press = 0x7f0200e6;
    public static final int trun_right = 0x7f0200e7;
    public static final int trun_right_press = 0x7f0200e8;
    public static final int unread_icon = 0x7f0200e9;
    public static final int unstar_icon = 0x7f0200ea;
    public static final int up_icon = 0x7f0200eb;
    public static final int user_info_bg = 0x7f0200ec;
    public static final int user_info_bg_xml = 0x7f0200ed;
    public static final int user_info_bgpress = 0x7f0200ee;
    public static final int user_input_icon = 0x7f0200ef;
    public static final int user_tool_bar = 0x7f0200f0;
    /**
     * web_dialog_back, web_dialog_previous and web_dialog_reload sit at 0xf1 to 0xf3. They are
     * separate IDs from the pw_webview_dialog normal/press pairs at 0x88 to 0x8d.
     */
    public static final int web_dialog_back = 0x7f0200f1;
    public static final int web_dialog_previous = 0x7f0200f2;
    public static final int web_dialog_reload = 0x7f0200f3;
    /**
     * Not equal to R$color.white (0x7f05000e); the type byte keeps the two apart.
     */
    public static final int white = 0x7f0200f7;
    public static final int write_bg = 0x7f0200f4;
}
