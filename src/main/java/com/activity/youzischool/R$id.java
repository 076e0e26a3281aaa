/*
 * Gives every view identifier in the app a fixed int, so code can name a view from a layout with a
 * Java constant instead of a string. Each value has 0x7F08 in its top 16 bits, which under
 * Android's resource id format is the app package byte 0x7F followed by the type byte 0x08; only
 * the low 16 bits tell the entries apart. The class holds only public static final int constants,
 * so it has no state and no call order. Because these are compile-time constants, a class that
 * reads one keeps the number itself, so when a value changes every reader must be rebuilt too.
 */
package com.activity.youzischool;

/**
 * Fields are declared in name order, with capitalised names first, not in value order, so a
 * field's position says nothing about its number. People_down is listed above People_up yet holds
 * 0x55 against 0x54, and wrap_content, declared near the end, holds the lowest entry.
 */
public final class R$id {
    /**
     * Splitting 0x7F080055 by the resource id format gives package 0x7F, type 0x08 and entry
     * 0x0055, which is 85 in decimal. People_up below it is entry 84, so the two ids differ by
     * exactly 1.
     */
    public static final int People_down = 0x7F080055;
    public static final int People_up = 0x7F080054;
    /**
     * Names are case-sensitive keys. Sidelayout (0x75) and Sidelistview (0x77) start with
     * capitals, and left_user takes 0x76 between them, so a name typed in the wrong case refers to
     * no field at all.
     */
    public static final int Sidelayout = 0x7F080075;
    public static final int Sidelistview = 0x7F080077;
    /**
     * action0 is entry 0xCC (204), while action_bar is 0x41. A shared name prefix does not mean
     * neighbouring numbers, so one id cannot be reached from another by adding an offset.
     */
    public static final int action0 = 0x7F0800CC;
    public static final int action_bar = 0x7F080041;
    public static final int action_bar_activity_content = 0x7F08001B;
    public static final int action_bar_container = 0x7F080040;
    public static final int action_bar_root = 0x7F08003C;
    public static final int action_bar_spinner = 0x7F08001A;
    public static final int action_bar_subtitle = 0x7F080025;
    public static final int action_bar_title = 0x7F080024;
    public static final int action_context_bar = 0x7F080042;
    public static final int action_divider = 0x7F0800D0;
    public static final int action_edit = 0x7F0800E6;
    /**
     * action_favorite holds entry 0xE7, or 231, the highest in this class. With wrap_content at
     * entry 0, the entries span 232 values, which matches the 232 fields declared.
     */
    public static final int action_favorite = 0x7F0800E7;
    public static final int action_menu_divider = 0x7F08001D;
    public static final int action_menu_presenter = 0x7F08001E;
    public static final int action_mode_bar = 0x7F08003E;
    public static final int action_mode_bar_stub = 0x7F08003D;
    public static final int action_mode_close_button = 0x7F080026;
    public static final int activity_chooser_view_content = 0x7F080027;
    public static final int activity_selectimg_send = 0x7F080058;
    public static final int alertTitle = 0x7F080031;
    /**
     * always, never, ifRoom, withText and collapseActionView hold entries 0x12, 0x10, 0x11, 0x13
     * and 0x14. Here they are plain ids, so OR-ing two of them yields another id rather than a
     * flag set: 0x7F080012 | 0x7F080011 is 0x7F080013, which is the value of withText.
     */
    public static final int always = 0x7F080012;
    public static final int bar = 0x7F0800DC;
    public static final int beginning = 0x7F080015;
    public static final int bt = 0x7F080064;
    public static final int bt_landing = 0x7F080073;
    public static final int bt_register = 0x7F080086;
    public static final int btn_back = 0x7F08006A;
    public static final int btn_send = 0x7F08006C;
    public static final int buttonPanel = 0x7F080037;
    public static final int cancel = 0x7F080056;
    public static final int cancel_action = 0x7F0800CD;
    public static final int cancel_button = 0x7F080095;
    public static final int card_view = 0x7F0800B1;
    public static final int category_list = 0x7F080097;
    public static final int category_tx = 0x7F080099;
    public static final int categorylist_left = 0x7F080098;
    public static final int checkbox = 0x7F080039;
    public static final int chronometer = 0x7F0800D3;
    public static final int collapseActionView = 0x7F080014;
    public static final int confirm_button = 0x7F080096;
    public static final int container = 0x7F080079;
    public static final int contentPanel = 0x7F080032;
    public static final int content_text = 0x7F080094;
    public static final int count = 0x7F0800AF;
    public static final int custom = 0x7F080036;
    public static final int customPanel = 0x7F080035;
    public static final int custom_image = 0x7F08008B;
    public static final int decor_content_parent = 0x7F08003F;
    public static final int default_activity_button = 0x7F08002A;
    public static final int desc_layout = 0x7F08009E;
    public static final int disableHome = 0x7F08000A;
    public static final int drop = 0x7F0800CB;
    public static final int edit_query = 0x7F080043;
    public static final int end = 0x7F080017;
    public static final int end_padder = 0x7F0800D8;
    public static final int error_frame = 0x7F08008C;
    public static final int error_x = 0x7F08008D;
    /**
     * The et_fabu_ fields fill entries 0x59 through 0x61, except 0x5C, which belongs to
     * noScrollgridview. A range test over 0x7F080059..0x7F080061 would therefore also match that
     * grid view.
     */
    public static final int et_fabu_back = 0x7F080059;
    public static final int et_fabu_category = 0x7F08005E;
    public static final int et_fabu_dec = 0x7F08005B;
    public static final int et_fabu_phone = 0x7F080060;
    public static final int et_fabu_pice = 0x7F08005F;
    public static final int et_fabu_qq = 0x7F080061;
    public static final int et_fabu_schoolname = 0x7F08005D;
    public static final int et_fabu_tittle = 0x7F08005A;
    /**
     * The landing ids sit together: layout_landing 0x6F, et_landing_userid 0x70,
     * et_landing_password 0x71, tx_toregister 0x72 and bt_landing 0x73. The register ids follow at
     * 0x82 to 0x86, with et_register_Mailbox (0x85) between et_register_password_again and
     * bt_register.
     */
    public static final int et_landing_password = 0x7F080071;
    public static final int et_landing_userid = 0x7F080070;
    public static final int et_register_Mailbox = 0x7F080085;
    public static final int et_register_password = 0x7F080083;
    public static final int et_register_password_again = 0x7F080084;
    public static final int et_register_userid = 0x7F080082;
    public static final int et_sendmessage = 0x7F08006D;
    public static final int expand_activities_button = 0x7F080028;
    public static final int expanded_menu = 0x7F080038;
    public static final int forward = 0x7F0800E4;
    public static final int framelayout_index = 0x7F08009A;
    public static final int gridview = 0x7F080063;
    public static final int home = 0x7F080018;
    public static final int homeAsUp = 0x7F080007;
    public static final int icon = 0x7F08002C;
    public static final int id_lv_main = 0x7F08007C;
    public static final int id_tv_title = 0x7F0800BF;
    public static final int ifRoom = 0x7F080011;
    public static final int image = 0x7F080029;
    public static final int image_desc = 0x7F08009F;
    public static final int imageview = 0x7F0800B2;
    public static final int imageview2 = 0x7F0800A1;
    public static final int index_head_layout = 0x7F08009D;
    public static final int index_list = 0x7F08009B;
    public static final int index_messager_listview = 0x7F0800A6;
    public static final int index_second_layout = 0x7F0800A7;
    public static final int indicator = 0x7F080089;
    public static final int info = 0x7F0800D7;
    public static final int isselected = 0x7F0800AD;
    public static final int item_grida_image = 0x7F0800BB;
    public static final int item_image_grid_text = 0x7F0800B0;
    /**
     * ll_popup, item_popupwindows_camera, item_popupwindows_Photo and item_popupwindows_cancel
     * hold entries 0xB7 to 0xBA. The capital P is part of the field name, so code must spell
     * item_popupwindows_Photo exactly that way to reach 0x7F0800B9.
     */
    public static final int item_popupwindows_Photo = 0x7F0800B9;
    public static final int item_popupwindows_camera = 0x7F0800B8;
    public static final int item_popupwindows_cancel = 0x7F0800BA;
    public static final int iv = 0x7F0800E5;
    public static final int iv_userhead = 0x7F080066;
    public static final int layout_landing = 0x7F08006F;
    public static final int left_user = 0x7F080076;
    public static final int leftlist_left = 0x7F0800C0;
    public static final int lift_tx = 0x7F0800C1;
    public static final int line1 = 0x7F0800D1;
    public static final int line3 = 0x7F0800D5;
    public static final int linear = 0x7F0800A4;
    public static final int listMode = 0x7F080002;
    public static final int list_item = 0x7F08002B;
    public static final int listview = 0x7F08006E;
    public static final int ll_popup = 0x7F0800B7;
    public static final int loading = 0x7F08008A;
    public static final int loading_error_txt = 0x7F0800C6;
    public static final int loading_pb = 0x7F0800C3;
    public static final int loading_txt = 0x7F0800C4;
    public static final int main_button = 0x7F08007B;
    public static final int mainlinearlayout = 0x7F080078;
    public static final int mask_left = 0x7F080090;
    public static final int mask_right = 0x7F08008F;
    public static final int media_actions = 0x7F0800CF;
    public static final int messager_btn_back = 0x7F0800A5;
    /**
     * messager_user, messager_tx_tillte1, messager_tx_time1 and messager_tx_doce1 take the
     * consecutive entries 0xC7 to 0xCA (199 to 202). By contrast, messager_btn_back sits far off
     * at 0xA5, next to index_messager_listview at 0xA6.
     */
    public static final int messager_tx_doce1 = 0x7F0800CA;
    public static final int messager_tx_tillte1 = 0x7F0800C8;
    public static final int messager_tx_time1 = 0x7F0800C9;
    public static final int messager_user = 0x7F0800C7;
    public static final int middle = 0x7F080016;
    public static final int multiply = 0x7F08000E;
    public static final int myuser = 0x7F0800E2;
    public static final int name = 0x7F0800AE;
    public static final int never = 0x7F080010;
    public static final int noScrollgridview = 0x7F08005C;
    public static final int none = 0x7F080004;
    public static final int normal = 0x7F080001;
    public static final int open_layout = 0x7F0800D9;
    public static final int parentPanel = 0x7F08002E;
    public static final int photo_bt_del = 0x7F080080;
    public static final int photo_bt_enter = 0x7F080081;
    public static final int photo_bt_exit = 0x7F08007F;
    public static final int photo_relativeLayout = 0x7F08007E;
    /**
     * The pairs pice_up and pice_down (0x50, 0x51), time_up and time_dowm (0x52, 0x53), and
     * People_up and People_down (0x54, 0x55) form one run of six entries. In each pair the up id
     * is one below the down id.
     */
    public static final int pice_down = 0x7F080051;
    public static final int pice_up = 0x7F080050;
    public static final int point_group = 0x7F0800A0;
    public static final int pp_text = 0x7F0800DA;
    public static final int progress_circular = 0x7F08001F;
    public static final int progress_horizontal = 0x7F080020;
    public static final int radio = 0x7F08003B;
    public static final int review_image = 0x7F0800DD;
    public static final int rl_bottom = 0x7F08006B;
    public static final int rl_layout = 0x7F080069;
    public static final int rl_more_error = 0x7F0800C5;
    public static final int rl_more_loading = 0x7F0800C2;
    public static final int school_image = 0x7F0800BD;
    public static final int screen = 0x7F08000F;
    public static final int scrollView = 0x7F080033;
    /**
     * The search ids run from search_bar at 0x44 to search_voice_btn at 0x4E, with edit_query just
     * below at 0x43. search_badge (0x45) is declared above search_bar (0x44) only because of name
     * order.
     */
    public static final int search_badge = 0x7F080045;
    public static final int search_bar = 0x7F080044;
    public static final int search_button = 0x7F080046;
    public static final int search_close_btn = 0x7F08004B;
    public static final int search_edit_frame = 0x7F080047;
    public static final int search_go_btn = 0x7F08004D;
    public static final int search_mag_icon = 0x7F080048;
    public static final int search_plate = 0x7F080049;
    public static final int search_src_text = 0x7F08004A;
    public static final int search_voice_btn = 0x7F08004E;
    public static final int searchlist = 0x7F0800DB;
    public static final int select_dialog_listview = 0x7F08004F;
    public static final int shortcut = 0x7F08003A;
    public static final int showCustom = 0x7F080009;
    public static final int showHome = 0x7F080006;
    public static final int showTitle = 0x7F080008;
    public static final int split_action_bar = 0x7F08001C;
    public static final int src_atop = 0x7F08000D;
    public static final int src_in = 0x7F08000C;
    public static final int src_over = 0x7F08000B;
    public static final int start_Button = 0x7F080088;
    public static final int status_bar_latest_event_content = 0x7F0800CE;
    public static final int submit_area = 0x7F08004C;
    public static final int success_frame = 0x7F08008E;
    public static final int success_tick = 0x7F080091;
    public static final int tabMode = 0x7F080003;
    public static final int text = 0x7F0800D6;
    public static final int text2 = 0x7F0800D4;
    public static final int textSpacerNoButtons = 0x7F080034;
    public static final int textView2 = 0x7F080057;
    public static final int text_host = 0x7F0800A3;
    public static final int text_user_id = 0x7F0800DE;
    public static final int text_username = 0x7F0800A2;
    public static final int time = 0x7F0800D2;
    public static final int time_dowm = 0x7F080053;
    public static final int time_up = 0x7F080052;
    public static final int title = 0x7F08002D;
    public static final int title_template = 0x7F080030;
    public static final int title_text = 0x7F080093;
    public static final int toolbar = 0x7F08009C;
    public static final int topPanel = 0x7F08002F;
    public static final int tv_Price = 0x7F0800AB;
    public static final int tv_chatcontent = 0x7F080067;
    public static final int tv_describe = 0x7F0800B4;
    public static final int tv_describe_all = 0x7F0800A9;
    public static final int tv_index = 0x7F0800BC;
    public static final int tv_myphone = 0x7F0800AA;
    public static final int tv_name = 0x7F0800BE;
    public static final int tv_phone = 0x7F0800B6;
    public static final int tv_sendtime = 0x7F080065;
    public static final int tv_time = 0x7F0800B5;
    public static final int tv_time2 = 0x7F0800AC;
    public static final int tv_title = 0x7F0800B3;
    public static final int tv_title_index = 0x7F0800A8;
    public static final int tv_username = 0x7F080068;
    public static final int tx_cance = 0x7F080062;
    public static final int tx_review = 0x7F0800E0;
    public static final int tx_review_time = 0x7F0800DF;
    public static final int tx_toregister = 0x7F080072;
    public static final int ui = 0x7F080074;
    public static final int up = 0x7F080019;
    public static final int useLogo = 0x7F080005;
    /**
     * The name user also appears in R$layout, where it holds 0x7F030047 rather than 0x7F08007A.
     * The type byte and entry differ, so passing this view id where a layout id is expected refers
     * to another resource entirely.
     */
    public static final int user = 0x7F08007A;
    public static final int user_id = 0x7F0800E3;
    public static final int userlist = 0x7F0800E1;
    public static final int viewpage = 0x7F080087;
    public static final int viewpager = 0x7F08007D;
    public static final int warning_frame = 0x7F080092;
    public static final int withText = 0x7F080013;
    /**
     * wrap_content holds 0x7F080000, entry 0. This is not the -2 held by
     * ViewGroup.LayoutParams.WRAP_CONTENT, so the two cannot stand in for each other as a size.
     */
    public static final int wrap_content = 0x7F080000;
    public static final int x = 0x7F080021;
    public static final int y = 0x7F080022;
    public static final int z = 0x7F080023;
}
