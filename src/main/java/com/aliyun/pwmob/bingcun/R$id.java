/*
 * Holds the view IDs that layouts assign and code looks up, each 0x7f for the app package, 0x09
 * for the id type, then an entry index. The 230 entries fill indices 0x00 to 0xe5 without gaps.
 * Names are declared alphabetically while the indices follow a different order, so arithmetic
 * between IDs only works inside runs checked to be consecutive. An ID only means something in the
 * view tree it is searched in: findViewById with an ID the current layout lacks returns null.
 */
package com.aliyun.pwmob.bingcun;

/**
 * Every value is nonzero and carries the 0x7f package byte. None can equal the framework's own IDs
 * such as android.R.id.content, which use package byte 0x01.
 */
public final class R$id {
    public static final int RelativeLayout_Item = 0x7f090023;
    public static final int ScrollView = 0x7f0900a8;
    public static final int about_phpwind = 0x7f09009b;
    public static final int account = 0x7f0900bb;
    public static final int account_icon = 0x7f0900ba;
    public static final int account_sex = 0x7f0900bc;
    public static final int address = 0x7f0900bd;
    public static final int app_label = 0x7f09009c;
    public static final int back = 0x7f0900b7;
    /**
     * btn_compose_text, btn_compose_image and btn_compose_topic take consecutive indices 0x10,
     * 0x11 and 0x12 in that order, which is not their alphabetical order.
     */
    public static final int btn_compose_image = 0x7f090011;
    public static final int btn_compose_text = 0x7f090010;
    public static final int btn_compose_topic = 0x7f090012;
    public static final int btn_fast_reply = 0x7f09005b;
    public static final int btn_fast_reply_hint = 0x7f09001e;
    public static final int btn_fast_reply_send = 0x7f090022;
    public static final int btn_follow = 0x7f0900ca;
    public static final int btn_left = 0x7f090008;
    public static final int btn_login = 0x7f0900d5;
    public static final int btn_post = 0x7f090032;
    public static final int btn_register = 0x7f0900cd;
    public static final int btn_right = 0x7f09000a;
    public static final int btn_search = 0x7f0900a5;
    public static final int btn_select_forum = 0x7f090035;
    public static final int btn_select_image = 0x7f090020;
    public static final int btn_set = 0x7f090098;
    public static final int btn_thread_reply = 0x7f09005e;
    public static final int change_topic = 0x7f090061;
    public static final int char_statistic = 0x7f090079;
    public static final int chk_fav = 0x7f090031;
    public static final int chk_tool_title = 0x7f090027;
    public static final int com_replyBtn = 0x7f09007a;
    public static final int com_reply_contentTV = 0x7f090078;
    /**
     * msgRB, refermeRB and commentRB run 0x7e, 0x7f and 0x80, just after msg_type at 0x7d. Their
     * numeric order differs from the alphabetical one shown here.
     */
    public static final int commentRB = 0x7f090080;
    public static final int comment_thread_subject = 0x7f0900d2;
    public static final int comment_title = 0x7f090077;
    public static final int compose_lay = 0x7f09000e;
    public static final int compose_title = 0x7f09000f;
    public static final int content = 0x7f09007b;
    public static final int copyright = 0x7f09009e;
    /**
     * defaultRB, lookadminRB, newreplyRB and imageRB run 0x19 to 0x1c in that order, directly
     * after threadinfo_type at 0x18.
     */
    public static final int defaultRB = 0x7f090019;
    public static final int et_fast_reply_input = 0x7f090021;
    public static final int et_post_content = 0x7f090034;
    public static final int et_search_subject = 0x7f0900a4;
    public static final int et_thread_reply = 0x7f09005d;
    public static final int focus_descrip = 0x7f090043;
    public static final int focus_icon = 0x7f090040;
    public static final int focus_title = 0x7f090042;
    public static final int focus_top_img = 0x7f090044;
    public static final int focus_top_title = 0x7f090045;
    public static final int follow_icon = 0x7f0900c7;
    public static final int follow_username = 0x7f0900c8;
    public static final int forum_layout = 0x7f09000d;
    public static final int friend = 0x7f090093;
    public static final int friend_list = 0x7f090084;
    public static final int go_to_add = 0x7f090054;
    public static final int grid = 0x7f090099;
    /**
     * The five head_ IDs form one run from 0xd6 to 0xda: contentLayout, arrowImageView,
     * progressBar, tipsTextView, then lastUpdatedTextView.
     */
    public static final int head_arrowImageView = 0x7f0900d7;
    public static final int head_contentLayout = 0x7f0900d6;
    public static final int head_icon = 0x7f090046;
    public static final int head_lastUpdatedTextView = 0x7f0900da;
    public static final int head_progressBar = 0x7f0900d8;
    public static final int head_tipsTextView = 0x7f0900d9;
    public static final int home2_lay = 0x7f090051;
    public static final int home2_login_lay = 0x7f090052;
    public static final int home2_tool_title = 0x7f090050;
    public static final int homepage_title = 0x7f09003e;
    public static final int honour = 0x7f0900c9;
    public static final int icon = 0x7f09008f;
    public static final int icon_left = 0x7f090089;
    public static final int icon_right = 0x7f09008e;
    public static final int image = 0x7f090001;
    public static final int imageRB = 0x7f09001c;
    public static final int imgLarge = 0x7f09000b;
    public static final int input_lay = 0x7f09005c;
    public static final int item_image = 0x7f0900a2;
    /**
     * item_text through item_texte run 0x68 to 0x6d, so item_texta to item_texte equal item_text
     * plus 1 to 5. For item_textc that is 0x7f090068 + 3 = 0x7f09006b.
     */
    public static final int item_text = 0x7f090068;
    public static final int item_texta = 0x7f090069;
    public static final int item_textb = 0x7f09006a;
    public static final int item_textc = 0x7f09006b;
    public static final int item_textd = 0x7f09006c;
    public static final int item_texte = 0x7f09006d;
    public static final int jump_btn = 0x7f09002f;
    public static final int jump_edit = 0x7f09002e;
    public static final int lay_bottom = 0x7f09001d;
    public static final int lay_fast_reply = 0x7f09001f;
    public static final int layout_hotwords = 0x7f0900a7;
    public static final int layout_thread_subject = 0x7f0900d1;
    public static final int layout_threaditem = 0x7f0900dc;
    public static final int letter_list = 0x7f090085;
    public static final int llayout = 0x7f09003d;
    public static final int loadmore_layout = 0x7f090067;
    public static final int lookadminRB = 0x7f09001a;
    /**
     * main_radio (0x70) sits between main_radio_btn0 (0x6f) and main_radio_btn1 (0x71). So
     * main_radio_btn0 + n gives button n only for n = 0. For n from 1 to 4 the button is
     * main_radio_btn1 + (n - 1); for example, n = 3 gives 0x7f090073.
     */
    public static final int main_radio = 0x7f090070;
    public static final int main_radio_btn0 = 0x7f09006f;
    public static final int main_radio_btn1 = 0x7f090071;
    public static final int main_radio_btn2 = 0x7f090072;
    public static final int main_radio_btn3 = 0x7f090073;
    public static final int main_radio_btn4 = 0x7f090074;
    public static final int more_title = 0x7f090097;
    public static final int msgRB = 0x7f09007e;
    public static final int msg_condition_title = 0x7f09005a;
    public static final int msg_content = 0x7f09008d;
    public static final int msg_login_layout = 0x7f09007c;
    public static final int msg_new = 0x7f090091;
    public static final int msg_notify_set = 0x7f0900b3;
    public static final int msg_relativelayout = 0x7f09008a;
    public static final int msg_title = 0x7f090081;
    public static final int msg_type = 0x7f09007d;
    public static final int msgfriend = 0x7f090094;
    public static final int msgreply = 0x7f090086;
    public static final int msgtxt = 0x7f090095;
    public static final int myfollow_title = 0x7f0900cb;
    /**
     * new_msg (0x75) and new_fans (0x76) are adjacent, but new_fans_num sits far away at 0x9a. In
     * the user_ counters, by contrast, each number follows its label.
     */
    public static final int new_fans = 0x7f090076;
    public static final int new_fans_num = 0x7f09009a;
    public static final int new_msg = 0x7f090075;
    public static final int new_postnum = 0x7f09000c;
    public static final int newreplyRB = 0x7f09001b;
    /**
     * The name nodata also appears in other R classes with unrelated values: R$string.nodata is
     * 0x7f060049 and R$style.nodata is 0x7f080011. Only this one identifies a view.
     */
    public static final int nodata = 0x7f090062;
    public static final int nodata_image_flow = 0x7f090007;
    public static final int null_text = 0x7f090088;
    public static final int ordinary_thread = 0x7f090029;
    public static final int pagejumpLay = 0x7f09002d;
    public static final int photos = 0x7f090033;
    public static final int pop_reply = 0x7f090025;
    public static final int pop_user = 0x7f090024;
    public static final int previous = 0x7f0900b8;
    public static final int progress = 0x7f090063;
    /**
     * The three radioBtn_latest_ IDs run 0x57 to 0x59 in the order all, favor, follow, right after
     * radioGroup_tab at 0x56.
     */
    public static final int radioBtn_latest_all = 0x7f090057;
    public static final int radioBtn_latest_favor = 0x7f090058;
    public static final int radioBtn_latest_follow = 0x7f090059;
    public static final int radioGroup_tab = 0x7f090056;
    /**
     * radiobutton1 to radiobutton3 are 0xb0 to 0xb2, but radiobutton4 is 0xb4 because
     * msg_notify_set holds 0xb3. The four buttons therefore cannot all be reached by one fixed
     * step from radiobutton1.
     */
    public static final int radiobutton1 = 0x7f0900b0;
    public static final int radiobutton2 = 0x7f0900b1;
    public static final int radiobutton3 = 0x7f0900b2;
    public static final int radiobutton4 = 0x7f0900b4;
    public static final int radiogroup = 0x7f0900af;
    public static final int refermeRB = 0x7f09007f;
    public static final int refresh = 0x7f0900b9;
    public static final int relative = 0x7f09006e;
    public static final int relative_threaditem = 0x7f090039;
    public static final int reply_btn = 0x7f090087;
    public static final int saperator = 0x7f09004e;
    public static final int search_friend = 0x7f090083;
    public static final int search_thread = 0x7f0900a3;
    public static final int select_friend = 0x7f090082;
    public static final int sendbtn = 0x7f090096;
    public static final int sender_name = 0x7f090090;
    public static final int set_about = 0x7f0900ad;
    public static final int set_feedback = 0x7f0900ac;
    public static final int set_font_size = 0x7f0900a9;
    public static final int set_loginout = 0x7f0900ae;
    public static final int set_notice = 0x7f0900aa;
    public static final int set_upload = 0x7f0900ab;
    public static final int sign_now = 0x7f0900a1;
    public static final int sign_success = 0x7f0900b6;
    public static final int sign_txt = 0x7f09009f;
    public static final int sign_txt_num = 0x7f0900a0;
    public static final int sub_thread = 0x7f09002b;
    public static final int text_left = 0x7f09008b;
    public static final int text_right = 0x7f09008c;
    public static final int thread_author = 0x7f090047;
    public static final int thread_comment = 0x7f09004d;
    public static final int thread_content = 0x7f09004c;
    public static final int thread_hit = 0x7f09004f;
    public static final int thread_image = 0x7f09004a;
    public static final int thread_image_layout = 0x7f090049;
    public static final int thread_image_num = 0x7f09004b;
    public static final int thread_reply_author = 0x7f0900e3;
    public static final int thread_reply_content = 0x7f0900e5;
    public static final int thread_reply_icon = 0x7f0900e2;
    public static final int thread_reply_time = 0x7f0900e4;
    public static final int thread_tab = 0x7f090028;
    public static final int thread_time = 0x7f090048;
    public static final int threadinfo = 0x7f0900db;
    public static final int threadinfo_lay = 0x7f090015;
    public static final int threadinfo_layout = 0x7f090017;
    public static final int threadinfo_type = 0x7f090018;
    public static final int threads_layout = 0x7f090026;
    public static final int time = 0x7f090092;
    public static final int tipView = 0x7f090053;
    /**
     * Index 0x00, the lowest view ID here. Only its low 16 bits are zero; the full value
     * 0x7f090000 is nonzero.
     */
    public static final int title = 0x7f090000;
    public static final int toast_layout_root = 0x7f0900b5;
    /**
     * toolLay, toolLeftBtn, toolTitle and toolRightBtn run 0x03 to 0x06 in that order. Numerically
     * toolTitle falls between the two buttons, though alphabetically it does not.
     */
    public static final int toolLay = 0x7f090003;
    public static final int toolLeftBtn = 0x7f090004;
    public static final int toolRightBtn = 0x7f090006;
    public static final int toolTitle = 0x7f090005;
    public static final int toolbar = 0x7f090016;
    public static final int toolbarLayout = 0x7f09003c;
    public static final int top_thread = 0x7f09002a;
    public static final int topic_btn = 0x7f090038;
    public static final int topic_content = 0x7f090060;
    public static final int topic_etx = 0x7f090037;
    public static final int topic_lay = 0x7f09005f;
    public static final int tv_forums_title = 0x7f090009;
    public static final int tv_nodata = 0x7f09002c;
    public static final int tv_thread_subject = 0x7f090055;
    public static final int tv_title = 0x7f090036;
    /**
     * txtEmail, txtUsername and txtPass run 0xce to 0xd0. txtUser sits apart at 0xd4, right after
     * txtuser_lay at 0xd3.
     */
    public static final int txtEmail = 0x7f0900ce;
    public static final int txtLay = 0x7f090041;
    public static final int txtLayout = 0x7f09003f;
    public static final int txtPass = 0x7f0900d0;
    public static final int txtUser = 0x7f0900d4;
    public static final int txtUsername = 0x7f0900cf;
    public static final int txt_author = 0x7f0900dd;
    public static final int txt_content = 0x7f0900e1;
    public static final int txt_floor = 0x7f0900df;
    public static final int txt_replyname = 0x7f0900e0;
    public static final int txt_search = 0x7f0900a6;
    public static final int txt_subject = 0x7f090030;
    public static final int txt_thread1 = 0x7f090065;
    public static final int txt_thread2 = 0x7f090066;
    public static final int txt_time = 0x7f0900de;
    public static final int txt_topic = 0x7f09003a;
    public static final int txtuser_lay = 0x7f0900d3;
    public static final int update_face = 0x7f0900be;
    public static final int user_fans = 0x7f0900c5;
    public static final int user_fans_num = 0x7f0900c6;
    public static final int user_follow = 0x7f0900c3;
    public static final int user_follow_num = 0x7f0900c4;
    public static final int user_icon = 0x7f090013;
    public static final int user_name = 0x7f090014;
    /**
     * The user_ counters pair a label with its number at the next index: user_post 0xbf and
     * user_post_num 0xc0, then reply 0xc1/0xc2, follow 0xc3/0xc4 and fans 0xc5/0xc6. Each _num ID
     * is its label ID plus one.
     */
    public static final int user_post = 0x7f0900bf;
    public static final int user_post_num = 0x7f0900c0;
    public static final int user_reply = 0x7f0900c1;
    public static final int user_reply_num = 0x7f0900c2;
    public static final int user_title = 0x7f0900cc;
    public static final int version = 0x7f09009d;
    public static final int viewpager = 0x7f09003b;
    public static final int webview = 0x7f090064;
    public static final int zoom_gallery = 0x7f090002;
}
