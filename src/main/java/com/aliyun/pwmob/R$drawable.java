/*
 * Maps each drawable name to a fixed int id, so code can refer to a drawable resource by a
 * compile-time name instead of a raw number. The class holds only public static final int fields
 * with constant initializers, and has no methods and no mutable state, so nothing here has to be
 * called or set up first. Every field is a constant variable, so the Java compiler copies its
 * value into each class that reads it. A changed value therefore only takes effect in callers that
 * are compiled again against this class.
 */
package com.aliyun.pwmob;

/**
 * Final and made of static members only, so it cannot be subclassed and is used through its
 * fields, as R$drawable.name. Names are unique inside this class, but some repeat in the other
 * resource classes with different values. For example, thread_content here is 2130837757 while the
 * view id of the same name is 2131296332, so the class qualifier decides which number a caller
 * gets.
 */
public final class R$drawable {
    /**
     * Holds the lowest value in the class, 2130837504. From here the values rise by one as the
     * names go up alphabetically: add_icon is 2130837505 and arrow is 2130837506. The exception is
     * a small group of entries that hold the highest numbers.
     */
    public static final int about_logo = 2130837504;
    public static final int add_icon = 2130837505;
    public static final int arrow = 2130837506;
    public static final int back_icon = 2130837507;
    /**
     * Outside the running sequence: background sorts between back_icon (2130837507) and bg
     * (2130837508) but holds 2130837754. It belongs to the block 2130837749 to 2130837760, shared
     * with process_color, darkgray, white, bg_listview, black, grey_ddd, transparent,
     * thread_content, red, list_background and threadpress, so a drawable's id cannot be inferred
     * from its alphabetical neighbours.
     */
    public static final int background = 2130837754;
    public static final int bg = 2130837508;
    /**
     * bg_down, bg_down_press and bg_down_press_xml form a name group with a plain, a press and an
     * _xml entry, as bg_middle and bg_up also do. Each is a separate id (2130837509, 2130837510
     * and 2130837511 here), so swapping one name for another changes which resource is loaded.
     */
    public static final int bg_down = 2130837509;
    public static final int bg_down_press = 2130837510;
    public static final int bg_down_press_xml = 2130837511;
    public static final int bg_list = 2130837512;
    public static final int bg_listview = 2130837752;
    public static final int bg_middle = 2130837513;
    public static final int bg_middle_press = 2130837514;
    public static final int bg_middle_press_xml = 2130837515;
    /**
     * bg_middle_pressed (2130837516) and bg_middle_press (2130837514) are distinct entries despite
     * the similar names. They are two apart because bg_middle_press_xml takes 2130837515 between
     * them in name order.
     */
    public static final int bg_middle_pressed = 2130837516;
    public static final int bg_next_xml = 2130837517;
    public static final int bg_press_xml = 2130837518;
    public static final int bg_single = 2130837519;
    public static final int bg_single_press = 2130837520;
    public static final int bg_threadinfo_xml = 2130837521;
    public static final int bg_up = 2130837522;
    public static final int bg_up_press = 2130837523;
    public static final int bg_up_press_xml = 2130837524;
    public static final int black = 2130837753;
    public static final int border = 2130837525;
    public static final int btn_bg = 2130837526;
    public static final int btn_bg_press = 2130837527;
    public static final int btn_next_bg = 2130837528;
    public static final int btn_quick_rely = 2130837529;
    public static final int btn_turn_left_xml = 2130837530;
    public static final int btn_turn_right_xml = 2130837531;
    public static final int buble = 2130837532;
    public static final int button_bg_xml = 2130837533;
    public static final int button_change_head = 2130837534;
    public static final int button_color = 2130837535;
    public static final int button_download_xml = 2130837536;
    public static final int button_modify_head = 2130837537;
    public static final int check_image = 2130837538;
    public static final int check_image_d = 2130837539;
    public static final int checkbox_bg = 2130837540;
    public static final int checkbox_bg_press = 2130837541;
    public static final int checkbox_bg_xml = 2130837542;
    public static final int chk_direction_xml = 2130837543;
    public static final int chk_fav_xml = 2130837544;
    public static final int chk_follow_xml = 2130837545;
    public static final int chk_point_xml = 2130837546;
    public static final int chk_thread_read_xml = 2130837547;
    public static final int combox = 2130837548;
    public static final int comment_bg = 2130837549;
    public static final int comment_bg_list = 2130837550;
    public static final int compose_user_bg = 2130837551;
    public static final int count_bg = 2130837552;
    public static final int daliy_sign_image = 2130837553;
    public static final int darkgray = 2130837750;
    public static final int default_focus_top = 2130837554;
    /**
     * default_icon_bitmap and the six default_image entries hold 2130837555 to 2130837561 in name
     * order. default_image (2130837556) and default_image_bitmap (2130837557) are separate ids, so
     * a fallback picked by one name is not the same resource as another.
     */
    public static final int default_icon_bitmap = 2130837555;
    public static final int default_image = 2130837556;
    public static final int default_image_bitmap = 2130837557;
    public static final int default_image_fail_small = 2130837558;
    public static final int default_image_gallery = 2130837559;
    public static final int default_image_small = 2130837560;
    public static final int default_image_water = 2130837561;
    public static final int desktop_logo = 2130837562;
    public static final int divide = 2130837563;
    public static final int down_icon = 2130837564;
    public static final int duihua_bg = 2130837565;
    public static final int focus_image_bg = 2130837566;
    public static final int focus_title_bg = 2130837567;
    public static final int follow = 2130837568;
    public static final int follow_my = 2130837569;
    public static final int follow_over = 2130837570;
    public static final int follow_switch_button = 2130837571;
    public static final int forum_bar_bg = 2130837572;
    public static final int forum_icon = 2130837573;
    public static final int forum_parent_bg = 2130837574;
    public static final int get_firend_icon = 2130837575;
    public static final int grey_ddd = 2130837755;
    public static final int guide_dot_black = 2130837576;
    public static final int guide_dot_white = 2130837577;
    public static final int guide_round = 2130837578;
    public static final int hot_words_bg = 2130837579;
    public static final int ic_pulltorefresh_arrow = 2130837580;
    public static final int icon_image = 2130837581;
    public static final int icon_read_xml = 2130837582;
    public static final int icon_text = 2130837583;
    public static final int icon_topic = 2130837584;
    public static final int image_flow_bg = 2130837585;
    public static final int image_flow_button = 2130837586;
    public static final int image_flow_button_press = 2130837587;
    public static final int imground = 2130837588;
    public static final int input_bg = 2130837589;
    public static final int jian_bg = 2130837590;
    public static final int left = 2130837591;
    public static final int list_background = 2130837759;
    public static final int list_divider_line = 2130837592;
    public static final int list_selector_background = 2130837593;
    public static final int main_email = 2130837594;
    public static final int main_email_d = 2130837595;
    public static final int main_forum = 2130837596;
    public static final int main_forum_d = 2130837597;
    public static final int main_homepage = 2130837598;
    public static final int main_homepage_d = 2130837599;
    public static final int main_more = 2130837600;
    public static final int main_more_d = 2130837601;
    /**
     * main_news_d is 2130837604, two above main_news (2130837602), because main_news_bg takes
     * 2130837603 between them. For the other main_ pairs the _d entry is exactly one above its
     * base, as with main_email at 2130837594 and main_email_d at 2130837595, so an offset of one
     * from the base name does not hold for main_news.
     */
    public static final int main_news = 2130837602;
    public static final int main_news_bg = 2130837603;
    public static final int main_news_d = 2130837604;
    public static final int menu_drop_down = 2130837605;
    public static final int more_account = 2130837606;
    public static final int more_forum = 2130837607;
    public static final int more_search = 2130837608;
    public static final int more_select_checkbox = 2130837609;
    public static final int more_select_checkbox_press = 2130837610;
    public static final int more_select_checkbox_xml = 2130837611;
    public static final int more_sign = 2130837612;
    public static final int msg_bg = 2130837613;
    public static final int msg_detail_bottom = 2130837614;
    public static final int msg_read_xml = 2130837615;
    public static final int msgleft = 2130837616;
    public static final int msgright = 2130837617;
    public static final int new_back = 2130837618;
    public static final int new_back_sel = 2130837619;
    public static final int new_back_xml = 2130837620;
    public static final int new_image_bg = 2130837621;
    public static final int new_image_num = 2130837622;
    public static final int newmsg = 2130837623;
    public static final int newpost = 2130837624;
    public static final int newthread_num = 2130837625;
    public static final int notes_bg = 2130837626;
    public static final int notice_icon = 2130837627;
    public static final int page_bar = 2130837628;
    public static final int page_button = 2130837629;
    public static final int page_input = 2130837630;
    public static final int password_input_icon = 2130837631;
    public static final int pic_h = 2130837632;
    public static final int point = 2130837633;
    public static final int point_d = 2130837634;
    public static final int popup_bg = 2130837635;
    public static final int post_add_image = 2130837636;
    public static final int post_tab = 2130837637;
    public static final int post_tab_d = 2130837638;
    public static final int prev_icon = 2130837639;
    public static final int process_color = 2130837749;
    /**
     * The three pw_webview_dialog_ pairs (back, previous and reload) each hold a _normal and a
     * _press id, from 2130837640 to 2130837645. They are separate from web_dialog_back,
     * web_dialog_previous and web_dialog_reload, which sit at 2130837745 to 2130837747 further
     * down.
     */
    public static final int pw_webview_dialog_back_normal = 2130837640;
    public static final int pw_webview_dialog_back_press = 2130837641;
    public static final int pw_webview_dialog_previous_normal = 2130837642;
    public static final int pw_webview_dialog_previous_press = 2130837643;
    public static final int pw_webview_dialog_reload_normal = 2130837644;
    public static final int pw_webview_dialog_reload_press = 2130837645;
    public static final int quote_bottom = 2130837646;
    public static final int quote_middle = 2130837647;
    public static final int quote_top = 2130837648;
    public static final int read_icon = 2130837649;
    public static final int red = 2130837758;
    public static final int reply_box = 2130837650;
    public static final int reply_image = 2130837651;
    public static final int right = 2130837652;
    public static final int search_btn_xml = 2130837653;
    public static final int search_image_guide = 2130837654;
    public static final int search_input = 2130837655;
    public static final int search_input_press = 2130837656;
    public static final int search_input_xml = 2130837657;
    public static final int search_line = 2130837658;
    public static final int select_frien = 2130837659;
    public static final int send_btn = 2130837660;
    public static final int send_btn_press = 2130837661;
    /**
     * sign_num0 to sign_num9 hold ten consecutive values, 2130837662 to 2130837671, so in this
     * class sign_num0 + 7 equals sign_num7 (2130837669). That spacing follows only from these
     * literal values, which keep no link to one another in the code.
     */
    public static final int sign_num0 = 2130837662;
    public static final int sign_num1 = 2130837663;
    public static final int sign_num2 = 2130837664;
    public static final int sign_num3 = 2130837665;
    public static final int sign_num4 = 2130837666;
    public static final int sign_num5 = 2130837667;
    public static final int sign_num6 = 2130837668;
    public static final int sign_num7 = 2130837669;
    public static final int sign_num8 = 2130837670;
    public static final int sign_num9 = 2130837671;
    public static final int sign_success_bg = 2130837672;
    public static final int sjx = 2130837673;
    public static final int smile = 2130837674;
    public static final int star_icon = 2130837675;
    public static final int start_logo = 2130837676;
    public static final int subforum_background = 2130837677;
    public static final int switch_bg = 2130837678;
    public static final int switch_thumb = 2130837679;
    /**
     * tab and the tab_ entries run from 2130837680 to 2130837704. Among them are three side sets,
     * left, center and right, each with a _btn, a _btn_cur and a _button_xml id. For example,
     * tab_center_button_xml is 2130837688, directly after tab_center_btn_cur at 2130837687.
     */
    public static final int tab = 2130837680;
    public static final int tab_already = 2130837681;
    public static final int tab_bg = 2130837682;
    public static final int tab_btn = 2130837683;
    public static final int tab_btn_cur = 2130837684;
    public static final int tab_button_xml = 2130837685;
    public static final int tab_center_btn = 2130837686;
    public static final int tab_center_btn_cur = 2130837687;
    public static final int tab_center_button_xml = 2130837688;
    public static final int tab_current = 2130837689;
    public static final int tab_d = 2130837690;
    public static final int tab_homepage2_xml = 2130837691;
    public static final int tab_homepage_press = 2130837692;
    public static final int tab_left_btn = 2130837693;
    public static final int tab_left_btn_cur = 2130837694;
    public static final int tab_left_button_xml = 2130837695;
    public static final int tab_post_xml = 2130837696;
    public static final int tab_right_btn = 2130837697;
    public static final int tab_right_btn_cur = 2130837698;
    public static final int tab_right_button_xml = 2130837699;
    public static final int tab_select_bg = 2130837700;
    public static final int tab_threadinfo = 2130837701;
    public static final int tab_threadinfo_press = 2130837702;
    public static final int tab_threadinfo_xml = 2130837703;
    public static final int tab_xml = 2130837704;
    public static final int text_title_bg = 2130837705;
    public static final int thread_content = 2130837757;
    public static final int thread_header = 2130837706;
    public static final int thread_header_xml = 2130837707;
    public static final int thread_image = 2130837708;
    public static final int thread_info_default_image = 2130837709;
    public static final int thread_info_floor_bg = 2130837710;
    public static final int thread_info_head_divide = 2130837711;
    public static final int thread_info_popwindow_reply_xml = 2130837712;
    public static final int thread_info_popwindow_user_xml = 2130837713;
    public static final int thread_info_reply_menu_down = 2130837714;
    public static final int thread_info_reply_menu_up = 2130837715;
    public static final int thread_line = 2130837716;
    public static final int thread_line_xml = 2130837717;
    public static final int thread_reply_check_user = 2130837718;
    public static final int thread_reply_icon = 2130837719;
    /**
     * threadpress holds 2130837760, the highest value in the class, although its name sorts
     * between thread_reply_icon (2130837719) and thumb_normal (2130837720).
     */
    public static final int threadpress = 2130837760;
    public static final int thumb_normal = 2130837720;
    public static final int thumb_on_click = 2130837721;
    public static final int thumb_other_link = 2130837722;
    public static final int tip1 = 2130837723;
    public static final int tip2 = 2130837724;
    public static final int title_bg = 2130837725;
    public static final int tool_bg = 2130837726;
    public static final int tool_bg_xml = 2130837727;
    public static final int tool_follow = 2130837728;
    public static final int tool_follow_over = 2130837729;
    public static final int topic_bg = 2130837730;
    public static final int topic_list_bg = 2130837731;
    public static final int trans_bg = 2130837732;
    /**
     * transparent (2130837756) and trans_bg (2130837732) are different ids, and only trans_bg lies
     * inside the alphabetical run.
     */
    public static final int transparent = 2130837756;
    /**
     * trun_left, trun_left_press, trun_right and trun_right_press take 2130837733 to 2130837736.
     * They are distinct from btn_turn_left_xml and btn_turn_right_xml at 2130837530 and
     * 2130837531.
     */
    public static final int trun_left = 2130837733;
    public static final int trun_left_press = 2130837734;
    public static final int trun_right = 2130837735;
    public static final int trun_right_press = 2130837736;
    public static final int unread_icon = 2130837737;
    public static final int unstar_icon = 2130837738;
    public static final int up_icon = 2130837739;
    public static final int user_info_bg = 2130837740;
    public static final int user_info_bg_xml = 2130837741;
    public static final int user_info_bgpress = 2130837742;
    public static final int user_input_icon = 2130837743;
    public static final int user_tool_bar = 2130837744;
    public static final int web_dialog_back = 2130837745;
    public static final int web_dialog_previous = 2130837746;
    public static final int web_dialog_reload = 2130837747;
    /**
     * white (2130837751) and darkgray (2130837750) are adjacent in value though far apart by name,
     * because both belong to the out-of-sequence block.
     */
    public static final int white = 2130837751;
    /**
     * write_bg closes the alphabetical run at 2130837748. The next value, 2130837749, belongs to
     * process_color, the first entry of the out-of-sequence block, and not to any name sorted
     * after write_bg.
     */
    public static final int write_bg = 2130837748;
}
