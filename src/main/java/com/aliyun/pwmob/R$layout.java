/*
 * Maps each layout name to a fixed int id for code that needs to name a layout resource. The class
 * is only a set of public static final int constants. The compiler copies each value into the
 * classes that use it, so they need recompiling when a value changes.
 */
package com.aliyun.pwmob;

/**
 * Unlike the id and string classes, values here rise by one in name order. They run from app at
 * 2130903040 to view_thread_reply_item_text at 2130903114, 75 entries with no gaps.
 */
public final class R$layout {
    public static final int app = 2130903040;
    public static final int forum_banner_item = 2130903041;
    public static final int forum_gallery = 2130903042;
    public static final int forum_imagelarge = 2130903043;
    public static final int forum_item = 2130903044;
    public static final int forum_list = 2130903045;
    public static final int forum_post = 2130903046;
    public static final int forum_thread_info = 2130903047;
    public static final int forum_thread_info_popwindow = 2130903048;
    public static final int forum_thread_list = 2130903049;
    public static final int forum_thread_list_header = 2130903050;
    public static final int forum_thread_post = 2130903051;
    public static final int forum_thread_reply = 2130903052;
    public static final int forum_topic = 2130903053;
    public static final int forum_topic_list_item = 2130903054;
    public static final int index = 2130903055;
    public static final int index_focus = 2130903056;
    public static final int index_focus_item = 2130903057;
    public static final int index_focus_item_text = 2130903058;
    public static final int index_focus_top = 2130903059;
    public static final int index_latest_image = 2130903060;
    /**
     * Several rows come as an _item and an _item_text pair, here index_latest_image_item at
     * 2130903061 and index_latest_image_item_text at 2130903062. The two are separate layouts with
     * adjacent ids, not one layout under two names.
     */
    public static final int index_latest_image_item = 2130903061;
    public static final int index_latest_image_item_text = 2130903062;
    public static final int index_latest_thread = 2130903063;
    public static final int index_latest_thread_item = 2130903064;
    public static final int index_latest_thread_item_text = 2130903065;
    public static final int index_menu_latest_thread = 2130903066;
    public static final int index_thread_reply_list = 2130903067;
    public static final int index_topic = 2130903068;
    public static final int index_topic_thread_list = 2130903069;
    public static final int index_web = 2130903070;
    public static final int layout_guesslove_item = 2130903071;
    public static final int layout_search_hotword = 2130903072;
    public static final int main = 2130903073;
    public static final int message_comment_reply = 2130903074;
    public static final int message_condition = 2130903075;
    public static final int message_friend_list = 2130903076;
    public static final int message_info = 2130903077;
    public static final int message_info_item = 2130903078;
    public static final int message_list_item = 2130903079;
    public static final int message_list_item_text = 2130903080;
    public static final int message_write = 2130903081;
    public static final int more = 2130903082;
    public static final int more_about = 2130903083;
    public static final int more_daliy_sign = 2130903084;
    public static final int more_feedback = 2130903085;
    public static final int more_grid_item = 2130903086;
    public static final int more_search = 2130903087;
    public static final int more_set = 2130903088;
    public static final int more_set_font_size = 2130903089;
    public static final int more_set_notify = 2130903090;
    public static final int more_set_upload_quality = 2130903091;
    public static final int more_sign_success_toast = 2130903092;
    public static final int more_web = 2130903093;
    public static final int user_detail_header = 2130903094;
    public static final int user_detail_header_text = 2130903095;
    public static final int user_follow_item = 2130903096;
    public static final int user_follow_item_text = 2130903097;
    public static final int user_follow_list = 2130903098;
    public static final int user_info = 2130903099;
    public static final int user_register = 2130903100;
    public static final int user_reply_list = 2130903101;
    public static final int view_chkbox_process = 2130903102;
    public static final int view_comment_item = 2130903103;
    public static final int view_comment_item_text = 2130903104;
    public static final int view_list_more = 2130903105;
    public static final int view_load_chkbox_process = 2130903106;
    public static final int view_login = 2130903107;
    /**
     * view_pull_head is 2130903108. The head_ view ids in the id class are separate numbers in
     * another range, so a layout id cannot stand in for a view id or the reverse.
     */
    public static final int view_pull_head = 2130903108;
    public static final int view_thread_info_header = 2130903109;
    public static final int view_thread_info_header_text = 2130903110;
    public static final int view_thread_info_item = 2130903111;
    public static final int view_thread_info_item_text = 2130903112;
    public static final int view_thread_reply_item = 2130903113;
    public static final int view_thread_reply_item_text = 2130903114;
}
