/*
 * Maps each string resource name to an int id with type byte 0x0B. Context.getString or
 * Resources.getString takes one of these and returns the text for the current locale. The 28
 * fields cover entries 0x00 through 0x1B, one each.
 */
package com.activity.youzischool;

/**
 * Names are in alphabetical order but values are not. abc_action_mode_done, sixth in the list, is
 * entry 0; the abc_ strings fill entries 0x00 to 0x10, and the remaining strings follow from 0x11.
 */
public final class R$string {
    
    public static final int abc_action_bar_home_description = 0x7F0B0001;
    public static final int abc_action_bar_home_description_format = 0x7F0B0005;
    public static final int abc_action_bar_home_subtitle_description_format = 0x7F0B0006;
    public static final int abc_action_bar_up_description = 0x7F0B0002;
    public static final int abc_action_menu_overflow_description = 0x7F0B0003;
    public static final int abc_action_mode_done = 0x7F0B0000;
    public static final int abc_activity_chooser_view_see_all = 0x7F0B000E;
    public static final int abc_activitychooserview_choose_application = 0x7F0B000D;
    public static final int abc_search_hint = 0x7F0B0008;
    public static final int abc_searchview_description_clear = 0x7F0B000A;
    public static final int abc_searchview_description_query = 0x7F0B0009;
    public static final int abc_searchview_description_search = 0x7F0B0007;
    public static final int abc_searchview_description_submit = 0x7F0B000B;
    public static final int abc_searchview_description_voice = 0x7F0B000C;
    public static final int abc_shareactionprovider_share_with = 0x7F0B0010;
    public static final int abc_shareactionprovider_share_with_application = 0x7F0B000F;
    public static final int abc_toolbar_collapse_description = 0x7F0B0004;
    /**
     * action_edit here is 0x7F0B001B, while the view id of the same name in R$id is 0x7F0800E6.
     * Passing that view id to getString does not name this string.
     */
    public static final int action_edit = 0x7F0B001B;
    public static final int action_settings = 0x7F0B0013;
    public static final int action_share = 0x7F0B001A;
    public static final int app_name = 0x7F0B0012;
    public static final int dialog_cancel = 0x7F0B0017;
    public static final int dialog_default_title = 0x7F0B0015;
    public static final int dialog_ok = 0x7F0B0016;
    public static final int hello_world = 0x7F0B0014;
    public static final int load_error = 0x7F0B0018;
    public static final int load_more = 0x7F0B0019;
    public static final int status_bar_notification_info_overflow = 0x7F0B0011;
    
}
