/*
 * Maps drawable names to int identifiers, one static final int per drawable, for code that refers
 * to images and backgrounds by name. The values form one unbroken run from 2130837504 to
 * 2130837730 across 227 constants. The first 224 are listed in name order, each value one above
 * the previous. The last three, set apart after a blank line, fill the final three slots out of
 * that order. As constant expressions, they are copied into referencing classes when those are
 * built and may be used as case labels.
 */
package com.activity.youzischool;

/**
 * Final and holding only static members, the class serves as a namespace of constants rather than
 * something to instantiate.
 */
public final class R$drawable {
    /**
     * The run starts here at 2130837504. Each following line in the sorted part adds exactly one,
     * so any constant there equals 2130837504 plus its position counted from zero. For example,
     * ab_share at position 1 is 2130837505.
     */
    public static final int ab_edit = 2130837504;
    public static final int ab_share = 2130837505;
    public static final int abc_ab_share_pack_mtrl_alpha = 2130837506;
    public static final int abc_action_bar_item_background_material = 2130837507;
    public static final int abc_btn_borderless_material = 2130837508;
    public static final int abc_btn_check_material = 2130837509;
    public static final int abc_btn_check_to_on_mtrl_000 = 2130837510;
    public static final int abc_btn_check_to_on_mtrl_015 = 2130837511;
    public static final int abc_btn_colored_material = 2130837512;
    public static final int abc_btn_default_mtrl_shape = 2130837513;
    public static final int abc_btn_radio_material = 2130837514;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2130837515;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2130837516;
    public static final int abc_btn_rating_star_off_mtrl_alpha = 2130837517;
    public static final int abc_btn_rating_star_on_mtrl_alpha = 2130837518;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837519;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837520;
    public static final int abc_cab_background_internal_bg = 2130837521;
    public static final int abc_cab_background_top_material = 2130837522;
    public static final int abc_cab_background_top_mtrl_alpha = 2130837523;
    public static final int abc_control_background_material = 2130837524;
    public static final int abc_dialog_material_background_dark = 2130837525;
    public static final int abc_dialog_material_background_light = 2130837526;
    public static final int abc_edit_text_material = 2130837527;
    /**
     * Position 24 in the run gives 2130837504 + 24 = 2130837528, which matches the initializer. A
     * sum that does not match marks a value that is out of sequence.
     */
    public static final int abc_ic_ab_back_mtrl_am_alpha = 2130837528;
    public static final int abc_ic_clear_mtrl_alpha = 2130837529;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2130837530;
    public static final int abc_ic_go_search_api_mtrl_alpha = 2130837531;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2130837532;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2130837533;
    public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2130837534;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2130837535;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2130837536;
    public static final int abc_ic_menu_share_mtrl_alpha = 2130837537;
    public static final int abc_ic_search_api_mtrl_alpha = 2130837538;
    public static final int abc_ic_voice_search_api_mtrl_alpha = 2130837539;
    public static final int abc_item_background_holo_dark = 2130837540;
    public static final int abc_item_background_holo_light = 2130837541;
    public static final int abc_list_divider_mtrl_alpha = 2130837542;
    public static final int abc_list_focused_holo = 2130837543;
    public static final int abc_list_longpressed_holo = 2130837544;
    public static final int abc_list_pressed_holo_dark = 2130837545;
    public static final int abc_list_pressed_holo_light = 2130837546;
    public static final int abc_list_selector_background_transition_holo_dark = 2130837547;
    public static final int abc_list_selector_background_transition_holo_light = 2130837548;
    public static final int abc_list_selector_disabled_holo_dark = 2130837549;
    public static final int abc_list_selector_disabled_holo_light = 2130837550;
    public static final int abc_list_selector_holo_dark = 2130837551;
    public static final int abc_list_selector_holo_light = 2130837552;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2130837553;
    public static final int abc_popup_background_mtrl_mult = 2130837554;
    public static final int abc_ratingbar_full_material = 2130837555;
    public static final int abc_spinner_mtrl_am_alpha = 2130837556;
    public static final int abc_spinner_textfield_background_material = 2130837557;
    public static final int abc_switch_thumb_material = 2130837558;
    public static final int abc_switch_track_mtrl_alpha = 2130837559;
    public static final int abc_tab_indicator_material = 2130837560;
    public static final int abc_tab_indicator_mtrl_alpha = 2130837561;
    public static final int abc_text_cursor_material = 2130837562;
    public static final int abc_textfield_activated_mtrl_alpha = 2130837563;
    public static final int abc_textfield_default_mtrl_alpha = 2130837564;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2130837565;
    public static final int abc_textfield_search_default_mtrl_alpha = 2130837566;
    public static final int abc_textfield_search_material = 2130837567;
    /**
     * Names with the abc_ prefix end just above at 2130837567, and the unprefixed names start here
     * at 2130837568. The numbering carries on across the change of prefix without a break.
     */
    public static final int account_icon = 2130837568;
    public static final int actionsheet_bottom_normal = 2130837569;
    public static final int actionsheet_bottom_pressed = 2130837570;
    public static final int actionsheet_bottom_selector = 2130837571;
    public static final int actionsheet_middle_normal = 2130837572;
    public static final int actionsheet_middle_pressed = 2130837573;
    public static final int actionsheet_middle_selector = 2130837574;
    public static final int actionsheet_single_normal = 2130837575;
    public static final int actionsheet_single_pressed = 2130837576;
    public static final int actionsheet_single_selector = 2130837577;
    public static final int actionsheet_top_normal = 2130837578;
    public static final int actionsheet_top_pressed = 2130837579;
    public static final int actionsheet_top_selector = 2130837580;
    public static final int add2 = 2130837581;
    public static final int app_open = 2130837582;
    /**
     * The one-letter name is used as it stands. Its value, 2130837583, is position 79 in the run
     * (2130837504 + 79).
     */
    public static final int b = 2130837583;
    public static final int bg = 2130837584;
    public static final int bg2 = 2130837585;
    public static final int bg_transparent = 2130837586;
    public static final int bgd_relatly_line = 2130837587;
    public static final int blue_button_background = 2130837588;
    public static final int bowen = 2130837589;
    public static final int bt_add_pic = 2130837590;
    public static final int bt_nobgd = 2130837591;
    public static final int bt_queding = 2130837592;
    public static final int bt_quxiao = 2130837593;
    public static final int bt_shanchu = 2130837594;
    public static final int button_start_click = 2130837595;
    public static final int button_start_default = 2130837596;
    public static final int buy = 2130837597;
    public static final int collection = 2130837598;
    /**
     * The tab constants here step from 2130837599 to 2130837603 in name order. A tab's plain and
     * selected variants get adjacent values, but nothing in the numbers marks which variant is
     * which.
     */
    public static final int comui_tab_home = 2130837599;
    public static final int comui_tab_home_selected = 2130837600;
    public static final int comui_tab_message_selected = 2130837601;
    public static final int comui_tab_person = 2130837602;
    public static final int comui_tab_person_selected = 2130837603;
    public static final int daibu = 2130837604;
    public static final int deliver = 2130837605;
    public static final int dialog_background = 2130837606;
    public static final int diannao = 2130837607;
    public static final int dianqi = 2130837608;
    public static final int entry_icon_bought = 2130837609;
    public static final int entry_icon_favourite = 2130837610;
    public static final int entry_icon_on_shelf = 2130837611;
    public static final int error_center_x = 2130837612;
    public static final int error_circle = 2130837613;
    public static final int et_password = 2130837614;
    public static final int et_user = 2130837615;
    public static final int fabu2 = 2130837616;
    public static final int gray_button_background = 2130837617;
    public static final int guet = 2130837618;
    public static final int guiyi = 2130837619;
    public static final int hangyuan = 2130837620;
    public static final int head_1 = 2130837621;
    public static final int home = 2130837622;
    public static final int host = 2130837623;
    public static final int ic_action_backspace = 2130837624;
    public static final int ic_action_email = 2130837625;
    public static final int ic_action_favorite = 2130837626;
    public static final int ic_add = 2130837627;
    public static final int ic_default = 2130837628;
    /**
     * The value is position 125 in the run, so 2130837504 + 125 = 2130837629. Anything that stores
     * this value holds the number, not the name, so a change to the numbering would change what a
     * stored number refers to.
     */
    public static final int ic_launcher = 2130837629;
    public static final int ic_menu = 2130837630;
    public static final int ic_menu_no_shadow = 2130837631;
    public static final int icon_addpic_focused = 2130837632;
    public static final int icon_addpic_unfocused = 2130837633;
    public static final int icon_data_select = 2130837634;
    public static final int icon_photo = 2130837635;
    public static final int icon_queding_focused = 2130837636;
    public static final int icon_queding_unfocused = 2130837637;
    public static final int icon_quxiao_focused = 2130837638;
    public static final int icon_quxiao_unfocused = 2130837639;
    public static final int icon_shanchu_focused = 2130837640;
    public static final int icon_shanchu_unfocused = 2130837641;
    public static final int indicators_default = 2130837642;
    public static final int indicators_now = 2130837643;
    public static final int jiaju = 2130837644;
    public static final int landing_bg = 2130837645;
    public static final int lena = 2130837646;
    public static final int ligong = 2130837647;
    public static final int lijiang = 2130837648;
    public static final int list_item_bg = 2130837649;
    public static final int list_item_bg_normal = 2130837650;
    public static final int list_item_bg_pressed = 2130837651;
    public static final int ln_trade_left = 2130837652;
    public static final int logo = 2130837653;
    public static final int luzhuan = 2130837654;
    public static final int meail = 2130837655;
    public static final int messager = 2130837656;
    public static final int mima = 2130837657;
    public static final int mini_block_item_normal_press = 2130837658;
    public static final int mini_input_bg = 2130837659;
    public static final int mini_webview_forward = 2130837660;
    public static final int my_user = 2130837661;
    public static final int myuser = 2130837662;
    /**
     * The constants next (2130837663) and up (2130837696) are 33 apart. The gap comes only from
     * the names that sort between them.
     */
    public static final int next = 2130837663;
    public static final int onivas_fab_circle = 2130837664;
    public static final int parallax_img = 2130837665;
    public static final int peijian = 2130837666;
    public static final int point_bg = 2130837667;
    public static final int point_focured = 2130837668;
    public static final int point_nomal = 2130837669;
    public static final int pop = 2130837670;
    public static final int qinxing = 2130837671;
    public static final int qinxing2 = 2130837672;
    public static final int qita = 2130837673;
    public static final int red_button_background = 2130837674;
    public static final int release = 2130837675;
    public static final int rounded_button_shadow = 2130837676;
    public static final int school2 = 2130837677;
    public static final int school_name = 2130837678;
    /**
     * The constants selector (2130837679) and selector_button_start (2130837680) have distinct
     * values even though one name is a prefix of the other, so lookups by value cannot confuse
     * them.
     */
    public static final int selector = 2130837679;
    public static final int selector_button_start = 2130837680;
    public static final int setting = 2130837681;
    public static final int sheji = 2130837682;
    public static final int shida = 2130837683;
    public static final int shizhuan = 2130837684;
    public static final int shouji = 2130837685;
    public static final int shouyemain = 2130837686;
    public static final int shouyemain1 = 2130837687;
    public static final int shuji = 2130837688;
    public static final int shuma = 2130837689;
    public static final int skin_background = 2130837690;
    public static final int success_bow = 2130837691;
    public static final int success_circle = 2130837692;
    public static final int text_while = 2130837693;
    public static final int tiyu = 2130837694;
    public static final int topbutton = 2130837695;
    public static final int up = 2130837696;
    public static final int up_icon = 2130837697;
    public static final int update = 2130837698;
    public static final int user = 2130837699;
    public static final int warning_circle = 2130837700;
    public static final int warning_sigh = 2130837701;
    /**
     * The chat-background and title-bar entries from here on run from 2130837702 to 2130837717,
     * sixteen consecutive values. Their order follows the names, not any grouping of pressed,
     * focused and normal states.
     */
    public static final int weixin_chatfrom_bg = 2130837702;
    public static final int weixin_chatfrom_bg_focused = 2130837703;
    public static final int weixin_chatfrom_bg_normal = 2130837704;
    public static final int weixin_chatfrom_bg_pressed = 2130837705;
    public static final int weixin_chatto_bg = 2130837706;
    public static final int weixin_chatto_bg_focused = 2130837707;
    public static final int weixin_chatto_bg_normal = 2130837708;
    public static final int weixin_chatto_bg_pressed = 2130837709;
    public static final int weixin_edittext1 = 2130837710;
    public static final int weixin_layout_bg1 = 2130837711;
    public static final int weixin_mini_avatar_shadow = 2130837712;
    public static final int weixin_mm_title_back_focused = 2130837713;
    public static final int weixin_mm_title_back_normal = 2130837714;
    public static final int weixin_mm_title_back_pressed = 2130837715;
    public static final int weixin_mmtitle_bg = 2130837716;
    public static final int weixin_selector_btn_back = 2130837717;
    /**
     * The three welcome constants take 2130837718, 2130837719 and 2130837720. They are consecutive
     * only because no other name sorts between them.
     */
    public static final int welcome_01 = 2130837718;
    public static final int welcome_02 = 2130837719;
    public static final int welcome_03 = 2130837720;
    public static final int wheel_bg = 2130837721;
    public static final int wheel_val = 2130837722;
    public static final int xuni = 2130837723;
    public static final int yifu = 2130837724;
    public static final int youxiang = 2130837725;
    public static final int youzi = 2130837726;
    /**
     * The sorted part ends here at 2130837727, position 223, which makes this the 224th entry.
     */
    public static final int yueqi = 2130837727;

    /**
     * These three continue the run above 2130837727 but not in name order. This one takes the last
     * value, 2130837730, so for this tail the file order and the numeric order differ.
     */
    public static final int default_pressed = 2130837730;
    /**
     * The value 2130837728 is the first one after the sorted part, one above the last sorted entry
     * at 2130837727.
     */
    public static final int notification_template_icon_bg = 2130837728;
    /**
     * The value 2130837729 sits between the other two tail values. None of the three repeats a
     * value from the sorted part, which stops at 2130837727.
     */
    public static final int transparent = 2130837729;
}
