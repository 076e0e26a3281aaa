/*
 * Holds dimension resource identifiers as named int constants, one per dimension, so code can pass
 * a name instead of a raw number to whatever lookup consumes them. The class has no methods and no
 * instance state, and every member is a static final int fixed by its initializer. Each
 * initializer is a constant expression, so these are compile-time constants. Referencing classes
 * copy the values in when they are built, and the constants can serve as switch case labels.
 */
package com.activity.youzischool;

/**
 * The class is final and declares only static fields, so nothing is gained by instantiating or
 * subclassing it. A '$' is a legal character in a Java identifier, so R$dimen is an ordinary
 * top-level name here.
 */
public final class R$dimen {
    /**
     * Across the 81 constants the values fill the block from 2131099648 to 2131099728 with no gaps
     * and no repeats, so each name maps to exactly one identifier. The fields are listed by name,
     * not by value, so this one at 2131099693 sits 45 above the start of the block.
     */
    public static final int abc_action_bar_content_inset_material = 2131099693;
    public static final int abc_action_bar_default_height_material = 2131099692;
    public static final int abc_action_bar_default_padding_end_material = 2131099695;
    public static final int abc_action_bar_default_padding_start_material = 2131099694;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131099696;
    public static final int abc_action_bar_overflow_padding_end_material = 2131099701;
    public static final int abc_action_bar_overflow_padding_start_material = 2131099700;
    public static final int abc_action_bar_progress_bar_size = 2131099659;
    public static final int abc_action_bar_stacked_max_height = 2131099658;
    public static final int abc_action_bar_stacked_tab_max_width = 2131099657;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131099698;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131099697;
    public static final int abc_action_button_min_height_material = 2131099704;
    public static final int abc_action_button_min_width_material = 2131099703;
    public static final int abc_action_button_min_width_overflow_material = 2131099702;
    public static final int abc_alert_dialog_button_bar_height = 2131099683;
    public static final int abc_button_inset_horizontal_material = 2131099671;
    public static final int abc_button_inset_vertical_material = 2131099670;
    public static final int abc_button_padding_horizontal_material = 2131099673;
    public static final int abc_button_padding_vertical_material = 2131099672;
    public static final int abc_config_prefDialogWidth = 2131099656;
    public static final int abc_control_corner_material = 2131099676;
    public static final int abc_control_inset_material = 2131099674;
    public static final int abc_control_padding_material = 2131099675;
    public static final int abc_dialog_list_padding_vertical_material = 2131099684;
    public static final int abc_dialog_min_width_major = 2131099685;
    public static final int abc_dialog_min_width_minor = 2131099686;
    public static final int abc_dialog_padding_material = 2131099681;
    public static final int abc_dialog_padding_top_material = 2131099682;
    /**
     * The dark variant takes 2131099722 and the light one 2131099721, one apart, with dark above
     * light. The unprefixed disabled_alpha pair further down shows the same order at 2131099652
     * and 2131099651, but both pairs are separate constants with separate values.
     */
    public static final int abc_disabled_alpha_material_dark = 2131099722;
    public static final int abc_disabled_alpha_material_light = 2131099721;
    public static final int abc_dropdownitem_icon_width = 2131099665;
    public static final int abc_dropdownitem_text_padding_left = 2131099663;
    public static final int abc_dropdownitem_text_padding_right = 2131099664;
    public static final int abc_edit_text_inset_bottom_material = 2131099679;
    public static final int abc_edit_text_inset_horizontal_material = 2131099677;
    public static final int abc_edit_text_inset_top_material = 2131099678;
    public static final int abc_floating_window_z = 2131099720;
    public static final int abc_list_item_padding_horizontal_material = 2131099699;
    public static final int abc_panel_menu_list_width = 2131099660;
    public static final int abc_search_view_preferred_width = 2131099662;
    public static final int abc_search_view_text_min_width = 2131099661;
    public static final int abc_switch_padding = 2131099680;
    public static final int abc_text_size_body_1_material = 2131099714;
    public static final int abc_text_size_body_2_material = 2131099713;
    public static final int abc_text_size_button_material = 2131099716;
    public static final int abc_text_size_caption_material = 2131099715;
    public static final int abc_text_size_display_1_material = 2131099708;
    public static final int abc_text_size_display_2_material = 2131099707;
    public static final int abc_text_size_display_3_material = 2131099706;
    public static final int abc_text_size_display_4_material = 2131099705;
    public static final int abc_text_size_headline_material = 2131099709;
    public static final int abc_text_size_large_material = 2131099717;
    public static final int abc_text_size_medium_material = 2131099718;
    public static final int abc_text_size_menu_material = 2131099712;
    public static final int abc_text_size_small_material = 2131099719;
    public static final int abc_text_size_subhead_material = 2131099711;
    public static final int abc_text_size_subtitle_material_toolbar = 2131099691;
    public static final int abc_text_size_title_material = 2131099710;
    public static final int abc_text_size_title_material_toolbar = 2131099690;
    /**
     * The two activity margins take 2131099723 and 2131099724, directly above the alpha values at
     * 2131099721 and 2131099722, even though their names sort far from them.
     */
    public static final int activity_horizontal_margin = 2131099723;
    public static final int activity_vertical_margin = 2131099724;
    public static final int cardview_compat_inset_shadow = 2131099650;
    public static final int cardview_default_elevation = 2131099649;
    /**
     * This is the lowest value in the block, 2131099648. The two card constants above it follow at
     * 2131099649 and 2131099650.
     */
    public static final int cardview_default_radius = 2131099648;
    public static final int dialog_fixed_height_major = 2131099668;
    public static final int dialog_fixed_height_minor = 2131099669;
    public static final int dialog_fixed_width_major = 2131099666;
    public static final int dialog_fixed_width_minor = 2131099667;
    public static final int disabled_alpha_material_dark = 2131099652;
    public static final int disabled_alpha_material_light = 2131099651;
    public static final int highlight_alpha_material_colored = 2131099655;
    public static final int highlight_alpha_material_dark = 2131099654;
    public static final int highlight_alpha_material_light = 2131099653;
    public static final int list_item_loadmore_height = 2131099726;
    public static final int list_item_margin = 2131099727;
    public static final int list_item_title_size = 2131099725;
    /**
     * Holds the highest value in the block, 2131099728, which is 80 above the lowest. A new
     * constant needs a value not used by any of the others, or two names would resolve to the same
     * identifier.
     */
    public static final int list_itme_magingTop = 2131099728;
    public static final int notification_large_icon_height = 2131099688;
    public static final int notification_large_icon_width = 2131099687;
    public static final int notification_subtext_size = 2131099689;
}
