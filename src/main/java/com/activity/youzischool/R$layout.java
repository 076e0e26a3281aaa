/*
 * Assigns each layout resource an int id with type byte 0x03, the value that calls such as
 * Activity.setContentView or LayoutInflater.inflate take to build a view tree. Entries run from
 * abc_action_bar_title_item at 0x7F030000 to view_header at 0x7F03004A, 75 fields in all. Unlike
 * in R$id, declaration order here matches value order. Like the other resource classes, it holds
 * only constants and no state.
 */
package com.activity.youzischool;

/**
 * Values rise by exactly one per line from 0x00, so a layout's entry equals its position counted
 * from zero. For example, activity_main is the 33rd field and holds entry 0x20, which is 32.
 */
public final class R$layout {
    
    /**
     * The 24 fields prefixed abc_ take entries 0x00 to 0x17 (0 to 23). The remaining layouts begin
     * at actionsheet, entry 0x18.
     */
    public static final int abc_action_bar_title_item = 0x7F030000;
    public static final int abc_action_bar_up_container = 0x7F030001;
    public static final int abc_action_bar_view_list_nav_layout = 0x7F030002;
    public static final int abc_action_menu_item_layout = 0x7F030003;
    public static final int abc_action_menu_layout = 0x7F030004;
    public static final int abc_action_mode_bar = 0x7F030005;
    public static final int abc_action_mode_close_item_material = 0x7F030006;
    public static final int abc_activity_chooser_view = 0x7F030007;
    public static final int abc_activity_chooser_view_list_item = 0x7F030008;
    public static final int abc_alert_dialog_material = 0x7F030009;
    public static final int abc_dialog_title_material = 0x7F03000A;
    public static final int abc_expanded_menu_layout = 0x7F03000B;
    public static final int abc_list_menu_item_checkbox = 0x7F03000C;
    public static final int abc_list_menu_item_icon = 0x7F03000D;
    public static final int abc_list_menu_item_layout = 0x7F03000E;
    public static final int abc_list_menu_item_radio = 0x7F03000F;
    public static final int abc_popup_menu_item_layout = 0x7F030010;
    public static final int abc_screen_content_include = 0x7F030011;
    public static final int abc_screen_simple = 0x7F030012;
    public static final int abc_screen_simple_overlay_action_mode = 0x7F030013;
    public static final int abc_screen_toolbar = 0x7F030014;
    public static final int abc_search_dropdown_item_icons_2line = 0x7F030015;
    public static final int abc_search_view = 0x7F030016;
    public static final int abc_select_dialog_material = 0x7F030017;
    public static final int actionsheet = 0x7F030018;
    public static final int activity_fabu = 0x7F030019;
    public static final int activity_image_bucket = 0x7F03001A;
    public static final int activity_image_grid = 0x7F03001B;
    public static final int activity_imitate_weixin_chatting_item_msg_text_left = 0x7F03001C;
    public static final int activity_imitate_weixin_chatting_item_msg_text_right = 0x7F03001D;
    public static final int activity_imitate_weixin_main = 0x7F03001E;
    public static final int activity_landing = 0x7F03001F;
    public static final int activity_main = 0x7F030020;
    public static final int activity_photo = 0x7F030021;
    public static final int activity_register = 0x7F030022;
    public static final int activity_welcome = 0x7F030023;
    public static final int alert_dialog = 0x7F030024;
    public static final int category_activity = 0x7F030025;
    public static final int category_list_itme = 0x7F030026;
    public static final int index = 0x7F030027;
    public static final int index_head_itme = 0x7F030028;
    public static final int index_messager = 0x7F030029;
    public static final int index_second_item2 = 0x7F03002A;
    public static final int item_image_bucket = 0x7F03002B;
    public static final int item_image_grid = 0x7F03002C;
    public static final int item_list = 0x7F03002D;
    public static final int item_popupwindows = 0x7F03002E;
    public static final int item_published_grida = 0x7F03002F;
    public static final int item_quick_bar_list = 0x7F030030;
    public static final int item_single_str = 0x7F030031;
    public static final int leftlistitme = 0x7F030032;
    public static final int load_more = 0x7F030033;
    public static final int main_promoted_action_button = 0x7F030034;
    public static final int messager_list_item = 0x7F030035;
    public static final int notification_media_action = 0x7F030036;
    public static final int notification_media_cancel_action = 0x7F030037;
    public static final int notification_template_big_media = 0x7F030038;
    public static final int notification_template_big_media_narrow = 0x7F030039;
    public static final int notification_template_lines = 0x7F03003A;
    public static final int notification_template_media = 0x7F03003B;
    public static final int notification_template_part_chronometer = 0x7F03003C;
    public static final int notification_template_part_time = 0x7F03003D;
    public static final int openacitivty = 0x7F03003E;
    public static final int pop = 0x7F03003F;
    public static final int promoted_action_button = 0x7F030040;
    public static final int quick_list = 0x7F030041;
    public static final int review_layout = 0x7F030042;
    public static final int select_dialog_item_material = 0x7F030043;
    public static final int select_dialog_multichoice_material = 0x7F030044;
    public static final int select_dialog_singlechoice_material = 0x7F030045;
    public static final int support_simple_spinner_dropdown_item = 0x7F030046;
    /**
     * user here is 0x7F030047, whereas R$id has a view id of the same name. Code must take the
     * value from the class that matches the call, or it names a different resource.
     */
    public static final int user = 0x7F030047;
    public static final int user_list_item = 0x7F030048;
    public static final int user_list_itme2 = 0x7F030049;
    /**
     * view_header is the last and highest entry, 0x4A or 74, so the layout entries fill 0 through
     * 74 with no gaps.
     */
    public static final int view_header = 0x7F03004A;
    
}
