package quadelix.xes.com.gametask;

/**
 * Every field below is public static final with a constant initializer, so each is a constant
 * variable under the Java rules. The compiler copies the number into every class that reads it. A
 * class compiled against an earlier value keeps that value until it is recompiled itself, so a
 * changed number only takes effect everywhere after a full rebuild.
 */
public final class R2 {

    /**
     * The 82 entries here take every value from 9558 to 9639 exactly once, so no two names share a
     * number. A switch over several of them depends on that, since duplicate case labels do not
     * compile.
     */
    public static final class style {
        /**
         * This first entry is 9581, one above appSepline, which is written far below it, because
         * "appSepline" sorts just before "appSepline_vetrizal". Written order carries no meaning
         * here.
         */
        public static final int appSepline_vetrizal = 9581;
        public static final int textblack = 9608;
        public static final int basewidget = 9582;
        public static final int bcm_loadingStyle = 9597;
        public static final int bcm_loading_dialog = 9598;
        public static final int bcm_CustomDialogStyle = 9588;
        /**
         * New_CustomDialogStyle is 9590, one above bcm_NewActionSheetDialogAnimation at 9589,
         * although it is written first. In ASCII 'A' precedes '_', so "NewA" sorts before "New_".
         */
        public static final int bcm_New_CustomDialogStyle = 9590;
        public static final int bcm_ActionSheetDialogAnimation = 9584;
        public static final int bcm_transparent_customDialogStyle = 9602;
        public static final int bcm_new_transparent_customDialogStyle = 9599;
        public static final int bcm_transparent_fullScreen_customDialogStyle = 9603;
        public static final int bcm_NewActionSheetDialogAnimation = 9589;
        public static final int bcm_dialog_single_point = 9594;
        public static final int bcm_dialog_single_point_show = 9595;
        public static final int bcm_dialog_white_text_12dp_style = 9596;
        public static final int bcm_button_white_text_13dp_style = 9591;
        public static final int bcm_single_line_text_style = 9601;
        public static final int bcm_dialog_orange_text_15dp_style = 9593;
        /**
         * The single-line variant is 9592, below the plain orange style at 9593, because
         * "_single_line" extends the shared prefix at the point where the plain name continues
         * with "_style".
         */
        public static final int bcm_dialog_orange_text_15dp_single_line_style = 9592;
        public static final int bcm_select_course_theme = 9600;
        public static final int bcm_ClAppTheme = 9586;
        public static final int bcm_ActivityAnimation = 9585;
        public static final int bcm_ClAppTheme_Portrait = 9587;
        public static final int viewtools_AppTheme = 9613;
        public static final int XST_AppTheme = 9579;
        public static final int viewtools_button_style = 9619;
        public static final int viewtools_button_style_new = 9620;
        public static final int viewtools_dialogStyle_legacy = 9622;
        public static final int viewtools_dialog_horizontal_line_style = 9635;
        public static final int viewtools_dialog_vertical_line_style = 9636;
        public static final int viewtools_dialogText_small_circle_style = 9632;
        public static final int viewtools_dialogText_small_circle_hint_style = 9631;
        public static final int viewtools_dialogText_integral_style = 9630;
        public static final int viewtools_dialogText_cancel_style = 9623;
        public static final int viewtools_dialogText_sure_style = 9633;
        public static final int viewtools_dialogText_content_style = 9627;
        public static final int viewtools_dialogText_contentLarge_style = 9625;
        public static final int viewtools_dialogText_contentSecond_style = 9626;
        public static final int viewtools_dialogText_contentBold_style = 9624;
        public static final int viewtools_dialogText_title_style = 9634;
        public static final int viewtools_dialogText_hint_style = 9629;
        public static final int viewtools_dialogText_hintSmall_style = 9628;
        public static final int viewtools_dialogStyle = 9621;
        public static final int viewtools_AppTheme_NoActionBar = 9615;
        public static final int viewtools_AppTheme_AppBarOverlay = 9614;
        public static final int viewtools_AppTheme_PopupOverlay = 9616;
        public static final int viewtools_viewStyle = 9639;
        public static final int viewStyle = 9611;
        public static final int viewtools_loadingStyle = 9637;
        public static final int viewtools_MyTransparent = 9617;
        public static final int viewtools_translucent = 9638;
        public static final int viewtools_MyWindowAnimStyle = 9618;
        public static final int viewtools_AnimBottom = 9612;
        public static final int textblackgrey = 9609;
        public static final int bottomAnimation = 9604;
        /**
         * basic_core_NiceDialogStyle is 9583, between basewidget at 9582 and the bcm_ block
         * starting at 9584, matching where its name sorts rather than where it is written.
         */
        public static final int basic_core_NiceDialogStyle = 9583;
        public static final int appSepline = 9580;
        public static final int dialogStyle = 9606;
        public static final int custom_dialog2 = 9605;
        public static final int dialog_animtion = 9607;
        public static final int textblueprimary = 9610;
        /**
         * The Widget_ names hold the lowest numbers in this class, 9558 to 9578, because
         * capitalised names sort ahead of every lower-case one.
         */
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 9558;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 9559;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 9560;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 9561;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 9562;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 9563;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 9564;
        public static final int Widget_MaterialComponents_TextView = 9565;
        public static final int Widget_MaterialComponents_TimePicker = 9566;
        public static final int Widget_MaterialComponents_TimePicker_Button = 9567;
        public static final int Widget_MaterialComponents_TimePicker_Clock = 9568;
        public static final int Widget_MaterialComponents_TimePicker_Display = 9569;
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 9570;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton = 9571;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 9572;
        public static final int Widget_MaterialComponents_Toolbar = 9573;
        public static final int Widget_MaterialComponents_Toolbar_Primary = 9574;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 9575;
        public static final int Widget_MaterialComponents_Toolbar_Surface = 9576;
        public static final int Widget_MaterialComponents_Tooltip = 9577;
        public static final int Widget_Support_CoordinatorLayout = 9578;
    }

    /**
     * The 320 entries here cover 8126 to 8445 with no gaps and no repeats. They are numbered by
     * the same ASCII ordering of names as the style constants above.
     */
    public static final class string {
        /**
         * Although written first, this entry is 8267. That is where its name sorts, between
         * first_day_of_a_lunar_month at 8266 and has_saved_to_album at 8268.
         */
        public static final int gametask_app_name = 8267;
        /**
         * Intercalary and the N_ names take the lowest numbers, 8126 to 8143, because their
         * upper-case initials sort before every lower-case name.
         */
        public static final int Intercalary = 8126;
        public static final int N_NCalendar_calendar_background_illegal = 8127;
        public static final int N_NCalendar_child_num = 8128;
        public static final int N_NCalendar_set_calendar_background_illegal = 8129;
        public static final int N_calendarState_illegal = 8130;
        public static final int N_date_format_illegal = 8131;
        public static final int N_date_format_jump = 8132;
        public static final int N_disabledString = 8133;
        public static final int N_end_after_20991231 = 8134;
        public static final int N_factual_scroll_view = 8135;
        public static final int N_holidayText = 8136;
        public static final int N_initialize_date_illegal = 8137;
        public static final int N_set_checked_dates_count_illegal = 8138;
        public static final int N_set_checked_dates_illegal = 8139;
        public static final int N_start_after_end = 8140;
        public static final int N_start_before_19010101 = 8141;
        public static final int N_stretch_month_height = 8142;
        public static final int N_workdayText = 8143;
        /**
         * The lower-case run starts here at 8144, directly after N_workdayText at 8143.
         */
        public static final int abc_action_bar_home_description = 8144;
        public static final int abc_action_bar_home_description_format = 8145;
        public static final int abc_action_bar_home_subtitle_description_format = 8146;
        public static final int abc_action_bar_up_description = 8147;
        public static final int abc_action_menu_overflow_description = 8148;
        public static final int abc_action_mode_done = 8149;
        public static final int abc_activity_chooser_view_see_all = 8150;
        public static final int abc_activitychooserview_choose_application = 8151;
        public static final int abc_capital_off = 8152;
        public static final int abc_capital_on = 8153;
        public static final int abc_font_family_body_1_material = 8154;
        public static final int abc_font_family_body_2_material = 8155;
        public static final int abc_font_family_button_material = 8156;
        public static final int abc_font_family_caption_material = 8157;
        public static final int abc_font_family_display_1_material = 8158;
        public static final int abc_font_family_display_2_material = 8159;
        public static final int abc_font_family_display_3_material = 8160;
        public static final int abc_font_family_display_4_material = 8161;
        public static final int abc_font_family_headline_material = 8162;
        public static final int abc_font_family_menu_material = 8163;
        public static final int abc_font_family_subhead_material = 8164;
        public static final int abc_font_family_title_material = 8165;
        public static final int abc_menu_alt_shortcut_label = 8166;
        public static final int abc_menu_ctrl_shortcut_label = 8167;
        public static final int abc_menu_delete_shortcut_label = 8168;
        public static final int abc_menu_enter_shortcut_label = 8169;
        public static final int abc_menu_function_shortcut_label = 8170;
        public static final int abc_menu_meta_shortcut_label = 8171;
        public static final int abc_menu_shift_shortcut_label = 8172;
        public static final int abc_menu_space_shortcut_label = 8173;
        public static final int abc_menu_sym_shortcut_label = 8174;
        public static final int abc_prepend_shortcut_label = 8175;
        public static final int abc_search_hint = 8176;
        public static final int abc_searchview_description_clear = 8177;
        public static final int abc_searchview_description_query = 8178;
        public static final int abc_searchview_description_search = 8179;
        public static final int abc_searchview_description_submit = 8180;
        public static final int abc_searchview_description_voice = 8181;
        public static final int abc_shareactionprovider_share_with = 8182;
        public static final int abc_shareactionprovider_share_with_application = 8183;
        public static final int abc_toolbar_collapse_description = 8184;
        public static final int add_teacher_wx_add_noweixin = 8185;
        public static final int app_name = 8186;
        public static final int appbar_scrolling_view_behavior = 8187;
        public static final int arbor_day = 8188;
        public static final int army_day = 8189;
        public static final int bad_brightness = 8190;
        public static final int bad_eye_openness = 8191;
        public static final int bad_pitch = 8192;
        public static final int bad_quality = 8193;
        public static final int bad_yaw = 8194;
        public static final int ban = 8195;
        public static final int bcm__net_error = 8196;
        public static final int bcm_app_name = 8197;
        public static final int bcm_audio_cannot_play = 8198;
        public static final int bcm_audio_play_fail_retry = 8199;
        public static final int bcm_audio_url_invalid = 8200;
        public static final int bcm_cache_question_data_fail = 8201;
        public static final int bcm_clean_old_level_data_fail = 8202;
        public static final int bcm_file_empty = 8203;
        public static final int bcm_file_not_exist = 8204;
        public static final int bcm_get_question_data_fail = 8205;
        public static final int bcm_loading = 8206;
        public static final int bcm_net_fail_toast = 8207;
        public static final int bcm_network_connect_error_other = 8208;
        public static final int bcm_network_service_timeout = 8209;
        public static final int bcm_no_storage = 8210;
        public static final int bcm_obtain_video_fail = 8211;
        public static final int bcm_selc_answer_content_detail_error = 8212;
        public static final int bcm_selc_error_answer_error = 8213;
        public static final int bcm_selc_get_question_error = 8214;
        public static final int bcm_service_error = 8215;
        public static final int bcm_set_pwd = 8216;
        public static final int bcm_share_faile = 8217;
        public static final int bcm_share_success = 8218;
        public static final int bcm_system_error = 8219;
        public static final int bcm_text_load_error = 8220;
        public static final int bcm_text_load_more = 8221;
        public static final int bcm_text_no_more = 8222;
        public static final int bcm_unknown_error = 8223;
        public static final int bcm_upload_fail = 8224;
        public static final int bcm_vp_retry = 8225;
        public static final int bcm_vp_submit = 8226;
        public static final int blink_openness = 8227;
        public static final int bottom_sheet_behavior = 8228;
        public static final int bottomsheet_action_expand_halfway = 8229;
        public static final int btn_ok_str = 8230;
        public static final int cancel_share = 8231;
        public static final int character_counter_content_description = 8232;
        public static final int character_counter_overflowed_content_description = 8233;
        public static final int character_counter_pattern = 8234;
        public static final int childen_day = 8235;
        public static final int chip_text = 8236;
        public static final int clear_text_end_icon_content_description = 8237;
        public static final int click_to_addmore = 8238;
        public static final int comsumer_day = 8239;
        public static final int data_anya_error = 8240;
        public static final int dialog_button_neg = 8241;
        public static final int dialog_button_pos = 8242;
        public static final int dialog_loading_msg = 8243;
        public static final int dialog_title = 8244;
        public static final int distance_too_close = 8245;
        public static final int distance_too_far = 8246;
        public static final int double_ninth_festival = 8247;
        public static final int dragon_boat_festival = 8248;
        public static final int dragon_head_raising_day = 8249;
        public static final int error_icon_content_description = 8250;
        public static final int error_refresh = 8251;
        public static final int exposed_dropdown_menu_content_description = 8252;
        public static final int fab_transformation_scrim_behavior = 8253;
        public static final int fab_transformation_sheet_behavior = 8254;
        public static final int face_comm_tips_text = 8255;
        public static final int face_init_text = 8256;
        public static final int face_not_in_center = 8257;
        public static final int fgh_mask_bottom = 8258;
        public static final int fgh_mask_top_pull = 8259;
        public static final int fgh_mask_top_release = 8260;
        public static final int fgh_text_game_over = 8261;
        public static final int fgh_text_loading = 8262;
        public static final int fgh_text_loading_failed = 8263;
        public static final int fgh_text_loading_finish = 8264;
        /**
         * first is 8265, below first_day_of_a_lunar_month at 8266, because a name sorts before any
         * longer name that begins with it.
         */
        public static final int first = 8265;
        public static final int first_day_of_a_lunar_month = 8266;
        public static final int has_saved_to_album = 8268;
        public static final int have_copy = 8269;
        public static final int hide_bottom_view_on_scroll_behavior = 8270;
        public static final int hint_comment = 8271;
        public static final int hk_app_name_xes = 8272;
        public static final int hk_attention_continue = 8273;
        public static final int hk_attention_weibo = 8274;
        public static final int hk_cancel = 8275;
        public static final int hk_click_to_open_phone = 8276;
        public static final int hk_downloading = 8277;
        public static final int hk_five = 8278;
        public static final int hk_four = 8279;
        public static final int hk_menu_history_title = 8280;
        public static final int hk_national_day = 8281;
        public static final int hk_need_phone = 8282;
        public static final int hk_newest_version = 8283;
        public static final int hk_ok = 8284;
        public static final int hk_one = 8285;
        public static final int hk_open_storage = 8286;
        public static final int hk_saas_name_xes = 8287;
        public static final int hk_saas_slogan = 8288;
        public static final int hk_seven = 8289;
        public static final int hk_share = 8290;
        public static final int hk_six = 8291;
        public static final int hk_slogan = 8292;
        public static final int hk_sure_cancel = 8293;
        public static final int hk_three = 8294;
        public static final int hk_to_cancel = 8295;
        public static final int hk_to_open = 8296;
        public static final int hk_two = 8297;
        public static final int icon_content_description = 8298;
        public static final int iknow = 8299;
        public static final int illegal_date = 8300;
        public static final int is_blur = 8301;
        public static final int is_moving = 8302;
        public static final int item_view_role_description = 8303;
        public static final int laba_festival = 8304;
        public static final int lantern_festival = 8305;
        public static final int listview_header_hint_normal = 8306;
        public static final int listview_header_hint_release = 8307;
        public static final int listview_header_last_time = 8308;
        public static final int listview_loading = 8309;
        public static final int loacal_server_notification_content = 8310;
        public static final int loacal_server_notification_title = 8311;
        public static final int load_end = 8312;
        public static final int load_failed = 8313;
        public static final int loading = 8314;
        public static final int loading_done = 8315;
        public static final int material_clock_display_divider = 8316;
        public static final int material_clock_toggle_content_description = 8317;
        public static final int material_hour_selection = 8318;
        public static final int material_hour_suffix = 8319;
        public static final int material_minute_selection = 8320;
        public static final int material_minute_suffix = 8321;
        public static final int material_motion_easing_accelerated = 8322;
        public static final int material_motion_easing_decelerated = 8323;
        public static final int material_motion_easing_emphasized = 8324;
        public static final int material_motion_easing_linear = 8325;
        public static final int material_motion_easing_standard = 8326;
        public static final int material_slider_range_end = 8327;
        public static final int material_slider_range_start = 8328;
        public static final int material_timepicker_am = 8329;
        public static final int material_timepicker_clock_mode_description = 8330;
        public static final int material_timepicker_hour = 8331;
        public static final int material_timepicker_minute = 8332;
        public static final int material_timepicker_pm = 8333;
        public static final int material_timepicker_select_time = 8334;
        public static final int material_timepicker_text_input_mode_description = 8335;
        public static final int message_box_btn_cancel_tip = 8336;
        public static final int message_box_btn_confirm = 8337;
        public static final int message_box_btn_exit = 8338;
        public static final int message_box_btn_i_know = 8339;
        public static final int message_box_btn_ok_tip = 8340;
        public static final int message_box_btn_retry_exit = 8341;
        public static final int message_box_btn_retry_ok = 8342;
        public static final int message_box_message_btn_retry_ok_time_out = 8343;
        public static final int message_box_message_exit_tip = 8344;
        public static final int message_box_message_network = 8345;
        public static final int message_box_message_not_support = 8346;
        public static final int message_box_message_operation_fail = 8347;
        public static final int message_box_message_operation_time_out = 8348;
        public static final int message_box_message_retry_face_scan = 8349;
        public static final int message_box_message_retry_face_scan_time_out = 8350;
        public static final int message_box_message_sys_error = 8351;
        public static final int message_box_message_verify = 8352;
        public static final int message_box_title_exit_tip = 8353;
        public static final int message_box_title_network = 8354;
        public static final int message_box_title_not_support = 8355;
        public static final int message_box_title_operation_fail = 8356;
        public static final int message_box_title_operation_time_out = 8357;
        public static final int message_box_title_retry_face_scan = 8358;
        public static final int message_box_title_retry_face_scan_time_out = 8359;
        public static final int message_box_title_sys_error = 8360;
        public static final int message_box_title_verify = 8361;
        public static final int mid_autumn_festival = 8362;
        public static final int month = 8363;
        public static final int mtrl_badge_numberless_content_description = 8364;
        public static final int mtrl_chip_close_icon_content_description = 8365;
        public static final int mtrl_exceed_max_badge_number_content_description = 8366;
        public static final int mtrl_exceed_max_badge_number_suffix = 8367;
        public static final int mtrl_picker_a11y_next_month = 8368;
        public static final int mtrl_picker_a11y_prev_month = 8369;
        public static final int mtrl_picker_announce_current_selection = 8370;
        public static final int mtrl_picker_cancel = 8371;
        public static final int mtrl_picker_confirm = 8372;
        public static final int mtrl_picker_date_header_selected = 8373;
        public static final int mtrl_picker_date_header_title = 8374;
        public static final int mtrl_picker_date_header_unselected = 8375;
        public static final int mtrl_picker_day_of_week_column_header = 8376;
        public static final int mtrl_picker_invalid_format = 8377;
        public static final int mtrl_picker_invalid_format_example = 8378;
        public static final int mtrl_picker_invalid_format_use = 8379;
        public static final int mtrl_picker_invalid_range = 8380;
        public static final int mtrl_picker_navigate_to_year_description = 8381;
        public static final int mtrl_picker_out_of_range = 8382;
        public static final int mtrl_picker_range_header_only_end_selected = 8383;
        public static final int mtrl_picker_range_header_only_start_selected = 8384;
        public static final int mtrl_picker_range_header_selected = 8385;
        public static final int mtrl_picker_range_header_title = 8386;
        public static final int mtrl_picker_range_header_unselected = 8387;
        public static final int mtrl_picker_save = 8388;
        public static final int mtrl_picker_text_input_date_hint = 8389;
        public static final int mtrl_picker_text_input_date_range_end_hint = 8390;
        public static final int mtrl_picker_text_input_date_range_start_hint = 8391;
        public static final int mtrl_picker_text_input_day_abbr = 8392;
        public static final int mtrl_picker_text_input_month_abbr = 8393;
        public static final int mtrl_picker_text_input_year_abbr = 8394;
        public static final int mtrl_picker_toggle_to_calendar_input_mode = 8395;
        public static final int mtrl_picker_toggle_to_day_selection = 8396;
        public static final int mtrl_picker_toggle_to_text_input_mode = 8397;
        public static final int mtrl_picker_toggle_to_year_selection = 8398;
        public static final int national_day = 8399;
        public static final int network_black_list_error = 8400;
        public static final int network_connect_error = 8401;
        public static final int network_connect_error_new = 8402;
        public static final int network_connect_error_other = 8403;
        public static final int network_service_error = 8404;
        public static final int network_service_error_new = 8405;
        public static final int network_service_timeout = 8406;
        public static final int new_to_module_out = 8407;
        public static final int new_year_day = 8408;
        public static final int new_year_eve = 8409;
        public static final int no_face = 8410;
        public static final int nomore_loading = 8411;
        public static final int not_support_share = 8412;
        public static final int ocr_bottom_tips_back = 8413;
        public static final int ocr_bottom_tips_front = 8414;
        public static final int ocr_take_photo_back_tips = 8415;
        public static final int ocr_take_photo_front_tips = 8416;
        public static final int ocr_top_tips_back = 8417;
        public static final int ocr_top_tips_front = 8418;
        public static final int online_aar_version = 8419;
        public static final int operation_succ = 8420;
        public static final int page_nothing = 8421;
        public static final int party_building_festival = 8422;
        public static final int password_toggle_content_description = 8423;
        public static final int path_password_eye = 8424;
        public static final int path_password_eye_mask_strike_through = 8425;
        public static final int path_password_eye_mask_visible = 8426;
        public static final int path_password_strike_through = 8427;
        /**
         * Each longer name sits right after the name it extends, for example 8429 for the plain
         * 01020000 entry and 8430 for its _zhjh form. The digits are compared character by
         * character as part of the name, not as numbers.
         */
        public static final int pv_tal_acc_ums_01010000 = 8428;
        public static final int pv_tal_acc_ums_01020000 = 8429;
        public static final int pv_tal_acc_ums_01020000_zhjh = 8430;
        public static final int pv_tal_acc_ums_01020100 = 8431;
        public static final int pv_tal_acc_ums_01030000_dxyz = 8432;
        public static final int pv_tal_acc_ums_01030000_zhhb = 8433;
        public static final int pv_tal_acc_ums_02010000 = 8434;
        public static final int pv_tal_acc_ums_02020000 = 8435;
        public static final int qingming_festival = 8436;
        public static final int refresh_done = 8437;
        public static final int refreshing = 8438;
        public static final int retry_again = 8439;
        /**
         * A prefixed name lands far from its unprefixed counterpart. This one is 8440, in the s
         * range, while loacal_server_notification_title is 8311.
         */
        public static final int saas_loacal_server_notification_title = 8440;
        public static final int search_menu_title = 8441;
        public static final int seventh_moon = 8442;
        public static final int share = 8443;
        public static final int share_copy = 8444;
        public static final int share_permission_to_apply_for = 8445;
    }
}
