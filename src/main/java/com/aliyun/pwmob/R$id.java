/*
 * Maps view names to fixed int ids that serve as identifiers for views. The class holds only
 * public static final int constants, with no methods or state. The compiler copies each constant
 * into the classes that read it, so callers must be recompiled after a value changes. Fields are
 * listed by name, but their values follow another order, so neighbouring names seldom have
 * neighbouring numbers.
 */
package com.aliyun.pwmob;

/**
 * Final and static-only, like the other resource classes here. Several names also occur in those
 * classes with other values: nodata is 2131296354 here, while the string nodata is 2131099721 and
 * the style nodata is 2131230737. A field must therefore be read from the class that matches the
 * kind of resource it is handed to.
 */
public final class R$id {
    /**
     * Names sort with capitals first, which is why RelativeLayout_Item and ScrollView come before
     * about_phpwind. Their values are not in this order: 2131296291, then 2131296424, then
     * 2131296411.
     */
    public static final int RelativeLayout_Item = 2131296291;
    public static final int ScrollView = 2131296424;
    public static final int about_phpwind = 2131296411;
    public static final int account = 2131296443;
    public static final int account_icon = 2131296442;
    public static final int account_sex = 2131296444;
    public static final int address = 2131296445;
    public static final int app_label = 2131296412;
    /**
     * back, previous and refresh hold a consecutive trio, 2131296439 to 2131296441, even though
     * the names are spread apart in the list.
     */
    public static final int back = 2131296439;
    public static final int btn_compose_image = 2131296273;
    public static final int btn_compose_text = 2131296272;
    public static final int btn_compose_topic = 2131296274;
    public static final int btn_fast_reply = 2131296347;
    public static final int btn_fast_reply_hint = 2131296286;
    public static final int btn_fast_reply_send = 2131296290;
    public static final int btn_follow = 2131296458;
    public static final int btn_left = 2131296264;
    public static final int btn_login = 2131296469;
    public static final int btn_post = 2131296306;
    public static final int btn_register = 2131296461;
    public static final int btn_right = 2131296266;
    public static final int btn_search = 2131296421;
    public static final int btn_select_forum = 2131296309;
    public static final int btn_select_image = 2131296288;
    public static final int btn_set = 2131296408;
    public static final int btn_thread_reply = 2131296350;
    public static final int change_topic = 2131296353;
    public static final int char_statistic = 2131296377;
    public static final int chk_fav = 2131296305;
    public static final int chk_tool_title = 2131296295;
    public static final int com_replyBtn = 2131296378;
    public static final int com_reply_contentTV = 2131296376;
    public static final int commentRB = 2131296384;
    public static final int comment_thread_subject = 2131296466;
    public static final int comment_title = 2131296375;
    public static final int compose_lay = 2131296270;
    public static final int compose_title = 2131296271;
    public static final int content = 2131296379;
    public static final int copyright = 2131296414;
    public static final int defaultRB = 2131296281;
    public static final int et_fast_reply_input = 2131296289;
    public static final int et_post_content = 2131296308;
    public static final int et_search_subject = 2131296420;
    public static final int et_thread_reply = 2131296349;
    public static final int focus_descrip = 2131296323;
    public static final int focus_icon = 2131296320;
    public static final int focus_title = 2131296322;
    public static final int focus_top_img = 2131296324;
    public static final int focus_top_title = 2131296325;
    public static final int follow_icon = 2131296455;
    public static final int follow_username = 2131296456;
    public static final int forum_layout = 2131296269;
    public static final int friend = 2131296403;
    public static final int friend_list = 2131296388;
    public static final int go_to_add = 2131296340;
    public static final int grid = 2131296409;
    /**
     * The head_ ids other than head_icon run consecutively from head_contentLayout at 2131296470
     * to head_lastUpdatedTextView at 2131296474. In value order they go contentLayout,
     * arrowImageView, progressBar, tipsTextView and lastUpdatedTextView, not the alphabetical
     * order shown.
     */
    public static final int head_arrowImageView = 2131296471;
    public static final int head_contentLayout = 2131296470;
    public static final int head_icon = 2131296326;
    public static final int head_lastUpdatedTextView = 2131296474;
    public static final int head_progressBar = 2131296472;
    public static final int head_tipsTextView = 2131296473;
    public static final int home2_lay = 2131296337;
    public static final int home2_login_lay = 2131296338;
    public static final int home2_tool_title = 2131296336;
    public static final int homepage_title = 2131296318;
    public static final int honour = 2131296457;
    public static final int icon = 2131296399;
    public static final int icon_left = 2131296393;
    public static final int icon_right = 2131296398;
    public static final int image = 2131296257;
    public static final int imageRB = 2131296284;
    public static final int imgLarge = 2131296267;
    public static final int input_lay = 2131296348;
    public static final int item_image = 2131296418;
    /**
     * item_text (2131296360) and item_texta to item_texte (2131296361 to 2131296365) are six ids
     * in a row. Here item_texta is item_text + 1 and item_texte is item_text + 5.
     */
    public static final int item_text = 2131296360;
    public static final int item_texta = 2131296361;
    public static final int item_textb = 2131296362;
    public static final int item_textc = 2131296363;
    public static final int item_textd = 2131296364;
    public static final int item_texte = 2131296365;
    public static final int jump_btn = 2131296303;
    public static final int jump_edit = 2131296302;
    public static final int lay_bottom = 2131296285;
    public static final int lay_fast_reply = 2131296287;
    public static final int layout_hotwords = 2131296423;
    public static final int layout_thread_subject = 2131296465;
    public static final int layout_threaditem = 2131296476;
    public static final int letter_list = 2131296389;
    public static final int llayout = 2131296317;
    public static final int loadmore_layout = 2131296359;
    public static final int lookadminRB = 2131296282;
    public static final int main_radio = 2131296368;
    /**
     * main_radio_btn0 is 2131296367 but main_radio_btn1 is 2131296369, because main_radio itself
     * takes 2131296368. btn1 to btn4 then run 2131296369 to 2131296372, so for N from 1 to 4, btnN
     * is btn0 + N + 1 rather than btn0 + N.
     */
    public static final int main_radio_btn0 = 2131296367;
    public static final int main_radio_btn1 = 2131296369;
    public static final int main_radio_btn2 = 2131296370;
    public static final int main_radio_btn3 = 2131296371;
    public static final int main_radio_btn4 = 2131296372;
    public static final int more_title = 2131296407;
    public static final int msgRB = 2131296382;
    public static final int msg_condition_title = 2131296346;
    public static final int msg_content = 2131296397;
    public static final int msg_login_layout = 2131296380;
    public static final int msg_new = 2131296401;
    public static final int msg_notify_set = 2131296435;
    public static final int msg_relativelayout = 2131296394;
    public static final int msg_title = 2131296385;
    public static final int msg_type = 2131296381;
    public static final int msgfriend = 2131296404;
    public static final int msgreply = 2131296390;
    public static final int msgtxt = 2131296405;
    public static final int myfollow_title = 2131296459;
    public static final int new_fans = 2131296374;
    public static final int new_fans_num = 2131296410;
    public static final int new_msg = 2131296373;
    public static final int new_postnum = 2131296268;
    public static final int newreplyRB = 2131296283;
    public static final int nodata = 2131296354;
    public static final int nodata_image_flow = 2131296263;
    public static final int null_text = 2131296392;
    public static final int ordinary_thread = 2131296297;
    public static final int pagejumpLay = 2131296301;
    public static final int photos = 2131296307;
    public static final int pop_reply = 2131296293;
    public static final int pop_user = 2131296292;
    public static final int previous = 2131296440;
    public static final int progress = 2131296355;
    public static final int radioBtn_latest_all = 2131296343;
    public static final int radioBtn_latest_favor = 2131296344;
    public static final int radioBtn_latest_follow = 2131296345;
    public static final int radioGroup_tab = 2131296342;
    /**
     * radiobutton1 to radiobutton3 are consecutive, 2131296432 to 2131296434, while radiobutton4
     * is 2131296436 because msg_notify_set takes 2131296435. radiogroup sits just below them at
     * 2131296431.
     */
    public static final int radiobutton1 = 2131296432;
    public static final int radiobutton2 = 2131296433;
    public static final int radiobutton3 = 2131296434;
    public static final int radiobutton4 = 2131296436;
    public static final int radiogroup = 2131296431;
    public static final int refermeRB = 2131296383;
    public static final int refresh = 2131296441;
    public static final int relative = 2131296366;
    public static final int relative_threaditem = 2131296313;
    public static final int reply_btn = 2131296391;
    public static final int saperator = 2131296334;
    public static final int search_friend = 2131296387;
    public static final int search_thread = 2131296419;
    public static final int select_friend = 2131296386;
    public static final int sendbtn = 2131296406;
    public static final int sender_name = 2131296400;
    public static final int set_about = 2131296429;
    public static final int set_feedback = 2131296428;
    public static final int set_font_size = 2131296425;
    public static final int set_loginout = 2131296430;
    public static final int set_notice = 2131296426;
    public static final int set_upload = 2131296427;
    public static final int sign_now = 2131296417;
    public static final int sign_success = 2131296438;
    public static final int sign_txt = 2131296415;
    public static final int sign_txt_num = 2131296416;
    public static final int sub_thread = 2131296299;
    public static final int text_left = 2131296395;
    public static final int text_right = 2131296396;
    public static final int thread_author = 2131296327;
    public static final int thread_comment = 2131296333;
    public static final int thread_content = 2131296332;
    public static final int thread_hit = 2131296335;
    public static final int thread_image = 2131296330;
    public static final int thread_image_layout = 2131296329;
    public static final int thread_image_num = 2131296331;
    public static final int thread_reply_author = 2131296483;
    public static final int thread_reply_content = 2131296485;
    public static final int thread_reply_icon = 2131296482;
    public static final int thread_reply_time = 2131296484;
    public static final int thread_tab = 2131296296;
    public static final int thread_time = 2131296328;
    public static final int threadinfo = 2131296475;
    public static final int threadinfo_lay = 2131296277;
    public static final int threadinfo_layout = 2131296279;
    public static final int threadinfo_type = 2131296280;
    public static final int threads_layout = 2131296294;
    public static final int time = 2131296402;
    public static final int tipView = 2131296339;
    /**
     * title holds the lowest value, 2131296256, and image and zoom_gallery hold the next two,
     * 2131296257 and 2131296258. thread_reply_content holds the highest, 2131296485.
     */
    public static final int title = 2131296256;
    public static final int toast_layout_root = 2131296437;
    /**
     * toolLay, toolLeftBtn, toolTitle and toolRightBtn hold 2131296259 to 2131296262 in that value
     * order. As a result toolTitle (2131296261) lies between the two buttons, even though it sorts
     * last of the four by name.
     */
    public static final int toolLay = 2131296259;
    public static final int toolLeftBtn = 2131296260;
    public static final int toolRightBtn = 2131296262;
    public static final int toolTitle = 2131296261;
    /**
     * toolbar (2131296278) and toolbarLayout (2131296316) are separate ids. toolbar also names a
     * style constant with the unrelated value 2131230733.
     */
    public static final int toolbar = 2131296278;
    public static final int toolbarLayout = 2131296316;
    public static final int top_thread = 2131296298;
    public static final int topic_btn = 2131296312;
    public static final int topic_content = 2131296352;
    public static final int topic_etx = 2131296311;
    public static final int topic_lay = 2131296351;
    public static final int tv_forums_title = 2131296265;
    public static final int tv_nodata = 2131296300;
    public static final int tv_thread_subject = 2131296341;
    public static final int tv_title = 2131296310;
    public static final int txtEmail = 2131296462;
    public static final int txtLay = 2131296321;
    public static final int txtLayout = 2131296319;
    public static final int txtPass = 2131296464;
    public static final int txtUser = 2131296468;
    public static final int txtUsername = 2131296463;
    public static final int txt_author = 2131296477;
    public static final int txt_content = 2131296481;
    public static final int txt_floor = 2131296479;
    public static final int txt_replyname = 2131296480;
    public static final int txt_search = 2131296422;
    public static final int txt_subject = 2131296304;
    public static final int txt_thread1 = 2131296357;
    public static final int txt_thread2 = 2131296358;
    public static final int txt_time = 2131296478;
    public static final int txt_topic = 2131296314;
    public static final int txtuser_lay = 2131296467;
    public static final int update_face = 2131296446;
    public static final int user_fans = 2131296453;
    public static final int user_fans_num = 2131296454;
    public static final int user_follow = 2131296451;
    public static final int user_follow_num = 2131296452;
    /**
     * user_icon and user_name (2131296275 and 2131296276) lie far from user_post, user_reply,
     * user_follow and user_fans and their _num partners. Those fill 2131296447 to 2131296454 in
     * pairs, such as user_post at 2131296447 and user_post_num at 2131296448.
     */
    public static final int user_icon = 2131296275;
    public static final int user_name = 2131296276;
    public static final int user_post = 2131296447;
    public static final int user_post_num = 2131296448;
    public static final int user_reply = 2131296449;
    public static final int user_reply_num = 2131296450;
    public static final int user_title = 2131296460;
    public static final int version = 2131296413;
    public static final int viewpager = 2131296315;
    public static final int webview = 2131296356;
    /**
     * zoom_gallery ends the list by name but holds 2131296258, the third-lowest value, so the last
     * field is neither the highest nor a later addition by number.
     */
    public static final int zoom_gallery = 2131296258;
}
