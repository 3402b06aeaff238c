package com.elbevio.app.hd.basecommon;

/**
 * Holds int constants grouped by resource type, one nested class per type. Every field is static
 * final and set to a literal, so each is a compile-time constant. The compiler copies the number
 * into any class that uses it. Changing a value here has no effect on those classes until they are
 * recompiled.
 */
public final class R2 {
  /**
   * Style ids run without gaps from 16102 to 16270, 169 entries in all. Each entry is distinct, so
   * code that compares or switches on these ids can tell any two apart. A new entry needs an
   * unused number, or two names will compare equal.
   */
  public static final class style {
    /**
     * This entry is listed first but its value is not the lowest here: 16170 sits between
     * Widget_MaterialComponents_Tooltip (16169) and XST_AppTheme (16171). Keep that numeric slot
     * if entries are reordered, because nothing ties a value to its position in the source.
     */
    public static final int Widget_Support_CoordinatorLayout = 16170;

    /**
     * Numbering in this block follows the alphabetical order of the names. For example,
     * LinearProgressIndicator is 16102, MaterialButtonToggleGroup is 16103 and MaterialCalendar is
     * 16104. The one exception is the coordinator layout entry above.
     */
    public static final int Widget_MaterialComponents_LinearProgressIndicator = 16102;

    public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 16103;

    public static final int Widget_MaterialComponents_MaterialCalendar = 16104;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day = 16105;

    public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 16106;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 16107;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 16108;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 16109;

    public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 16110;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 16111;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 16112;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 16113;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 16114;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 16115;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 16116;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 16117;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 16118;

    public static final int Widget_MaterialComponents_MaterialCalendar_Item = 16119;

    public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 16120;

    public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 16121;

    public static final int Widget_MaterialComponents_MaterialCalendar_Year = 16122;

    public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 16123;

    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 16124;

    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 16125;

    public static final int Widget_MaterialComponents_NavigationRailView = 16126;

    public static final int Widget_MaterialComponents_NavigationRailView_Colored = 16127;

    public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 16128;

    public static final int Widget_MaterialComponents_NavigationRailView_Compact = 16129;

    public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 16130;

    public static final int Widget_MaterialComponents_NavigationView = 16131;

    public static final int Widget_MaterialComponents_PopupMenu = 16132;

    public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 16133;

    public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 16134;

    public static final int Widget_MaterialComponents_PopupMenu_Overflow = 16135;

    public static final int Widget_MaterialComponents_ProgressIndicator = 16136;

    public static final int Widget_MaterialComponents_ShapeableImageView = 16137;

    public static final int Widget_MaterialComponents_Slider = 16138;

    public static final int Widget_MaterialComponents_Snackbar = 16139;

    public static final int Widget_MaterialComponents_Snackbar_FullWidth = 16140;

    public static final int Widget_MaterialComponents_Snackbar_TextView = 16141;

    public static final int Widget_MaterialComponents_TabLayout = 16142;

    public static final int Widget_MaterialComponents_TabLayout_Colored = 16143;

    public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 16144;

    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 16145;

    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 16146;

    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 16147;

    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 16148;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 16149;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 16150;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 16151;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 16152;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 16153;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 16154;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 16155;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 16156;

    public static final int Widget_MaterialComponents_TextView = 16157;

    public static final int Widget_MaterialComponents_TimePicker = 16158;

    public static final int Widget_MaterialComponents_TimePicker_Button = 16159;

    public static final int Widget_MaterialComponents_TimePicker_Clock = 16160;

    public static final int Widget_MaterialComponents_TimePicker_Display = 16161;

    public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 16162;

    public static final int Widget_MaterialComponents_TimePicker_ImageButton = 16163;

    public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 16164;

    public static final int Widget_MaterialComponents_Toolbar = 16165;

    public static final int Widget_MaterialComponents_Toolbar_Primary = 16166;

    public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 16167;

    public static final int Widget_MaterialComponents_Toolbar_Surface = 16168;

    public static final int Widget_MaterialComponents_Tooltip = 16169;

    /**
     * From here on the names switch to lowercase prefixes, and the numbering continues without a
     * break. 16171 follows the coordinator layout's 16170.
     */
    public static final int XST_AppTheme = 16171;

    public static final int appSepline = 16172;

    public static final int appSepline_vetrizal = 16173;

    public static final int basewidget = 16174;

    public static final int basic_core_NiceDialogStyle = 16175;

    /**
     * The bc_, bcm_ and viewtools_ families repeat many of the same suffixes, such as AnimBottom,
     * MyTransparent and dialogStyle. Each name still has its own number, so changing or removing
     * one does not affect its counterpart in another family.
     */
    public static final int bc_AnimBottom = 16176;

    public static final int bc_MyTransparent = 16177;

    public static final int bc_MyWindowAnimStyle = 16178;

    public static final int bc_button_style = 16179;

    public static final int bc_dialogStyle = 16180;

    public static final int bc_dialogText_cancel_style = 16181;

    public static final int bc_dialogText_contentBold_style = 16182;

    public static final int bc_dialogText_contentLarge_style = 16183;

    public static final int bc_dialogText_contentSecond_style = 16184;

    public static final int bc_dialogText_content_style = 16185;

    public static final int bc_dialogText_hintSmall_style = 16186;

    public static final int bc_dialogText_hint_style = 16187;

    public static final int bc_dialogText_integral_style = 16188;

    public static final int bc_dialogText_sure_style = 16189;

    public static final int bc_dialogText_title_style = 16190;

    public static final int bc_dialog_horizontal_line_style = 16191;

    public static final int bc_dialog_vertical_line_style = 16192;

    public static final int bc_translucent = 16193;

    public static final int bc_viewStyle = 16194;

    public static final int bcm_ActionSheetDialogAnimation = 16195;

    public static final int bcm_ActivityAnimation = 16196;

    public static final int bcm_ClAppTheme = 16197;

    public static final int bcm_ClAppTheme_Portrait = 16198;

    public static final int bcm_CustomDialogStyle = 16199;

    public static final int bcm_NewActionSheetDialogAnimation = 16200;

    public static final int bcm_New_CustomDialogStyle = 16201;

    public static final int bcm_activity_Transparent = 16202;

    public static final int bcm_bottomMenuAnimation = 16203;

    public static final int bcm_buttonStyle = 16204;

    public static final int bcm_button_white_text_13dp_style = 16205;

    public static final int bcm_dialog_orange_text_15dp_single_line_style = 16206;

    public static final int bcm_dialog_orange_text_15dp_style = 16207;

    public static final int bcm_dialog_single_point = 16208;

    public static final int bcm_dialog_single_point_show = 16209;

    public static final int bcm_dialog_white_text_12dp_style = 16210;

    public static final int bcm_loadingStyle = 16211;

    public static final int bcm_loading_dialog = 16212;

    public static final int bcm_new_transparent_customDialogStyle = 16213;

    public static final int bcm_questionBtn = 16214;

    public static final int bcm_select_course_theme = 16215;

    public static final int bcm_single_line_text_style = 16216;

    public static final int bcm_transparent_customDialogStyle = 16217;

    public static final int bcm_transparent_fullScreen_customDialogStyle = 16218;

    public static final int bottomAnimation = 16219;

    public static final int bottomMenuAnimation = 16220;

    public static final int custom_dialog2 = 16221;

    public static final int custom_dialog_pick_view = 16222;

    public static final int dialogStyle = 16223;

    public static final int dialog_animtion = 16224;

    public static final int loadingStyle = 16225;

    public static final int online_dialog_robot = 16226;

    public static final int online_not_support_style_tv1 = 16227;

    public static final int online_not_support_style_tv2 = 16228;

    public static final int online_style_AppTheme = 16229;

    public static final int online_style_countdown_count = 16230;

    public static final int online_style_full = 16231;

    public static final int online_style_full_black = 16232;

    public static final int online_style_myProgressBarStyleLarge = 16233;

    public static final int online_style_no_action_bar = 16234;

    public static final int online_style_ui_my_dialog = 16235;

    public static final int online_xolsc_timer_text = 16236;

    public static final int seat_icon_style = 16237;

    public static final int seat_icon_style_47px = 16238;

    public static final int textblack = 16239;

    public static final int textblackgrey = 16240;

    public static final int textblueprimary = 16241;

    public static final int viewStyle = 16242;

    public static final int viewtools_AnimBottom = 16243;

    public static final int viewtools_AppTheme = 16244;

    public static final int viewtools_AppTheme_AppBarOverlay = 16245;

    public static final int viewtools_AppTheme_NoActionBar = 16246;

    public static final int viewtools_AppTheme_PopupOverlay = 16247;

    public static final int viewtools_MyTransparent = 16248;

    public static final int viewtools_MyWindowAnimStyle = 16249;

    public static final int viewtools_button_style = 16250;

    public static final int viewtools_button_style_new = 16251;

    public static final int viewtools_dialogStyle = 16252;

    public static final int viewtools_dialogStyle_legacy = 16253;

    public static final int viewtools_dialogText_cancel_style = 16254;

    public static final int viewtools_dialogText_contentBold_style = 16255;

    public static final int viewtools_dialogText_contentLarge_style = 16256;

    public static final int viewtools_dialogText_contentSecond_style = 16257;

    public static final int viewtools_dialogText_content_style = 16258;

    public static final int viewtools_dialogText_hintSmall_style = 16259;

    public static final int viewtools_dialogText_hint_style = 16260;

    public static final int viewtools_dialogText_integral_style = 16261;

    public static final int viewtools_dialogText_small_circle_hint_style = 16262;

    public static final int viewtools_dialogText_small_circle_style = 16263;

    public static final int viewtools_dialogText_sure_style = 16264;

    public static final int viewtools_dialogText_title_style = 16265;

    public static final int viewtools_dialog_horizontal_line_style = 16266;

    public static final int viewtools_dialog_vertical_line_style = 16267;

    public static final int viewtools_loadingStyle = 16268;

    public static final int viewtools_translucent = 16269;

    public static final int viewtools_viewStyle = 16270;

  }

  /**
   * String ids run without gaps from 14043 to 14262, 220 entries in all. The highest, 14262, is
   * below the lowest style id, 16102, so a string id and a style id never share a value. Keep the
   * two ranges apart when adding entries.
   */
  public static final class string {
    /**
     * This name starts with a capital letter and does not follow the N_ group below it. Its value,
     * 14043, is still the lowest in the block. Use the name exactly as it stands when referencing
     * it.
     */
    public static final int Intercalary = 14043;

    /**
     * The N_ entries take consecutive values from 14044 to 14060, ahead of the lowercase names.
     * Uppercase names come before lowercase ones in this ordering.
     */
    public static final int N_NCalendar_calendar_background_illegal = 14044;

    public static final int N_NCalendar_child_num = 14045;

    public static final int N_NCalendar_set_calendar_background_illegal = 14046;

    public static final int N_calendarState_illegal = 14047;

    public static final int N_date_format_illegal = 14048;

    public static final int N_date_format_jump = 14049;

    public static final int N_disabledString = 14050;

    /**
     * Digits in a name are part of the identifier only. The constant itself is still the int
     * 14051, and nothing in this class parses or checks the digits.
     */
    public static final int N_end_after_20991231 = 14051;

    public static final int N_factual_scroll_view = 14052;

    public static final int N_holidayText = 14053;

    public static final int N_initialize_date_illegal = 14054;

    public static final int N_set_checked_dates_count_illegal = 14055;

    public static final int N_set_checked_dates_illegal = 14056;

    public static final int N_start_after_end = 14057;

    public static final int N_start_before_19010101 = 14058;

    public static final int N_stretch_month_height = 14059;

    public static final int N_workdayText = 14060;

    public static final int abc_action_bar_home_description = 14061;

    public static final int abc_action_bar_home_description_format = 14062;

    public static final int abc_action_bar_home_subtitle_description_format = 14063;

    public static final int abc_action_bar_up_description = 14064;

    public static final int abc_action_menu_overflow_description = 14065;

    public static final int abc_action_mode_done = 14066;

    public static final int abc_activity_chooser_view_see_all = 14067;

    public static final int abc_activitychooserview_choose_application = 14068;

    public static final int abc_capital_off = 14069;

    public static final int abc_capital_on = 14070;

    public static final int abc_font_family_body_1_material = 14071;

    public static final int abc_font_family_body_2_material = 14072;

    public static final int abc_font_family_button_material = 14073;

    public static final int abc_font_family_caption_material = 14074;

    public static final int abc_font_family_display_1_material = 14075;

    public static final int abc_font_family_display_2_material = 14076;

    public static final int abc_font_family_display_3_material = 14077;

    public static final int abc_font_family_display_4_material = 14078;

    public static final int abc_font_family_headline_material = 14079;

    public static final int abc_font_family_menu_material = 14080;

    public static final int abc_font_family_subhead_material = 14081;

    public static final int abc_font_family_title_material = 14082;

    public static final int abc_menu_alt_shortcut_label = 14083;

    public static final int abc_menu_ctrl_shortcut_label = 14084;

    public static final int abc_menu_delete_shortcut_label = 14085;

    public static final int abc_menu_enter_shortcut_label = 14086;

    public static final int abc_menu_function_shortcut_label = 14087;

    public static final int abc_menu_meta_shortcut_label = 14088;

    public static final int abc_menu_shift_shortcut_label = 14089;

    public static final int abc_menu_space_shortcut_label = 14090;

    public static final int abc_menu_sym_shortcut_label = 14091;

    public static final int abc_prepend_shortcut_label = 14092;

    public static final int abc_search_hint = 14093;

    public static final int abc_searchview_description_clear = 14094;

    public static final int abc_searchview_description_query = 14095;

    public static final int abc_searchview_description_search = 14096;

    public static final int abc_searchview_description_submit = 14097;

    public static final int abc_searchview_description_voice = 14098;

    public static final int abc_shareactionprovider_share_with = 14099;

    public static final int abc_shareactionprovider_share_with_application = 14100;

    public static final int abc_toolbar_collapse_description = 14101;

    public static final int add_teacher_wx_add_noweixin = 14102;

    public static final int ai_camera_ocr_tip = 14103;

    public static final int ai_camera_picture_too_large = 14104;

    public static final int ai_camera_tip_1 = 14105;

    public static final int ai_camera_tip_2 = 14106;

    public static final int ai_camera_tip_3 = 14107;

    public static final int ai_camera_tip_4 = 14108;

    public static final int ai_camera_tip_5 = 14109;

    public static final int androidx_camera_default_config_provider = 14110;

    public static final int app_name = 14111;

    public static final int appbar_scrolling_view_behavior = 14112;

    public static final int arbor_day = 14113;

    public static final int army_day = 14114;

    public static final int bad_brightness = 14115;

    public static final int bad_eye_openness = 14116;

    public static final int bad_pitch = 14117;

    public static final int bad_quality = 14118;

    public static final int bad_yaw = 14119;

    public static final int ban = 14120;

    public static final int bc_add_symbol = 14121;

    public static final int bc_all_right_one_time = 14122;

    public static final int bc_allow = 14123;

    public static final int bc_already_done = 14124;

    public static final int bc_already_submit = 14125;

    public static final int bc_answer_correct = 14126;

    public static final int bc_answer_reward = 14127;

    public static final int bc_answer_right = 14128;

    public static final int bc_answer_wrong = 14129;

    /**
     * bc_cancel (14130) and bc_sure (14211) are separate ids even though callers may show them
     * together. Swapping them means editing the references, not these values.
     */
    public static final int bc_cancel = 14130;

    public static final int bc_congratulation = 14131;

    public static final int bc_congratulation_you = 14132;

    public static final int bc_correct_reward = 14133;

    public static final int bc_dial_service_phone = 14134;

    /**
     * The same suffix appears under several prefixes: bc_file_empty is 14135, bcm_file_empty is
     * 14230 and bs_file_empty is 14257. Code that means one of these must name it directly,
     * because the numbers are unrelated.
     */
    public static final int bc_file_empty = 14135;

    public static final int bc_file_not_exist = 14136;

    public static final int bc_forget_pwd = 14137;

    public static final int bc_get_badge = 14138;

    public static final int bc_go_open = 14139;

    public static final int bc_go_setting_allow_permisssion = 14140;

    public static final int bc_hk_need_tongzhi = 14141;

    public static final int bc_hk_tongzhi_tip = 14142;

    public static final int bc_level_pass = 14143;

    public static final int bc_listview_header_hint_normal = 14144;

    public static final int bc_listview_header_hint_release = 14145;

    public static final int bc_listview_loading_failure = 14146;

    public static final int bc_loading = 14147;

    public static final int bc_net_error = 14148;

    public static final int bc_net_fail_toast = 14149;

    public static final int bc_network_connect_error_other = 14150;

    public static final int bc_network_diagnostics = 14151;

    public static final int bc_network_service_timeout = 14152;

    public static final int bc_no_math_data = 14153;

    public static final int bc_no_storage = 14154;

    public static final int bc_no_update = 14155;

    public static final int bc_obtain_video_fail = 14156;

    public static final int bc_permission_access_fine_location = 14157;

    public static final int bc_permission_camera_intro = 14158;

    public static final int bc_permission_location_intro = 14159;

    public static final int bc_permission_message_net_status = 14160;

    public static final int bc_permission_message_net_status_intro = 14161;

    public static final int bc_permission_message_notice = 14162;

    public static final int bc_permission_permission_camera = 14163;

    public static final int bc_permission_phone_status_intro = 14164;

    public static final int bc_permission_read_external_storage = 14165;

    public static final int bc_permission_read_phone_state = 14166;

    public static final int bc_permission_record_audio = 14167;

    public static final int bc_permission_record_audio_intro = 14168;

    public static final int bc_permission_to_apply_for = 14169;

    public static final int bc_permission_write_external_storage = 14170;

    public static final int bc_permission_write_external_storage_intro = 14171;

    public static final int bc_person_info_i_got_it = 14172;

    public static final int bc_person_info_safe_exitapp = 14173;

    public static final int bc_person_info_safe_policy = 14174;

    public static final int bc_person_info_safe_policy_content = 14175;

    public static final int bc_person_info_safe_policy_index = 14176;

    public static final int bc_person_info_safe_preview = 14177;

    public static final int bc_person_info_safe_warn = 14178;

    public static final int bc_person_info_safe_warn_content = 14179;

    public static final int bc_photo_failure_reason = 14180;

    public static final int bc_player_end_and_again = 14181;

    public static final int bc_player_net_error = 14182;

    public static final int bc_player_replay = 14183;

    public static final int bc_player_resolution = 14184;

    public static final int bc_player_selection = 14185;

    public static final int bc_player_source_error = 14186;

    public static final int bc_player_speed = 14187;

    public static final int bc_plus_s = 14188;

    public static final int bc_points = 14189;

    public static final int bc_possible_reasons = 14190;

    public static final int bc_question = 14191;

    public static final int bc_redbag_share_fail = 14192;

    public static final int bc_redbag_share_success = 14193;

    public static final int bc_redbags = 14194;

    public static final int bc_refresh_done = 14195;

    public static final int bc_refreshing = 14196;

    public static final int bc_request_window_permission_title = 14197;

    public static final int bc_safe_dialog_policy_desc = 14198;

    public static final int bc_service_error = 14199;

    public static final int bc_set_pwd = 14200;

    public static final int bc_setting_policy_click_cancel = 14201;

    public static final int bc_setting_policy_click_exit = 14202;

    public static final int bc_setting_policy_clicksure = 14203;

    public static final int bc_setting_policy_desc_index = 14204;

    public static final int bc_setting_policy_title = 14205;

    public static final int bc_several_persons_redbags = 14206;

    public static final int bc_share_faile = 14207;

    public static final int bc_share_success = 14208;

    public static final int bc_sign_out_title = 14209;

    public static final int bc_single_redbag = 14210;

    public static final int bc_sure = 14211;

    public static final int bc_system_error = 14212;

    public static final int bc_teacher = 14213;

    public static final int bc_text_load_error = 14214;

    public static final int bc_text_load_more = 14215;

    public static final int bc_text_no_more = 14216;

    public static final int bc_totally = 14217;

    public static final int bc_totally_count = 14218;

    public static final int bc_unknown_error = 14219;

    public static final int bc_update = 14220;

    public static final int bc_upload_fail = 14221;

    public static final int bc_user_policy_index = 14222;

    /**
     * The doubled underscore is part of the name. bcm__net_error (14223) is distinct from
     * bc_net_error (14148) and bs_net_error (14260).
     */
    public static final int bcm__net_error = 14223;

    public static final int bcm_app_name = 14224;

    public static final int bcm_audio_cannot_play = 14225;

    public static final int bcm_audio_play_fail_retry = 14226;

    public static final int bcm_audio_url_invalid = 14227;

    public static final int bcm_cache_question_data_fail = 14228;

    public static final int bcm_clean_old_level_data_fail = 14229;

    public static final int bcm_file_empty = 14230;

    public static final int bcm_file_not_exist = 14231;

    public static final int bcm_get_question_data_fail = 14232;

    public static final int bcm_loading = 14233;

    public static final int bcm_net_fail_toast = 14234;

    public static final int bcm_network_connect_error_other = 14235;

    public static final int bcm_network_service_timeout = 14236;

    public static final int bcm_no_storage = 14237;

    public static final int bcm_obtain_video_fail = 14238;

    public static final int bcm_selc_answer_content_detail_error = 14239;

    public static final int bcm_selc_error_answer_error = 14240;

    public static final int bcm_selc_get_question_error = 14241;

    public static final int bcm_service_error = 14242;

    public static final int bcm_set_pwd = 14243;

    public static final int bcm_share_faile = 14244;

    public static final int bcm_share_success = 14245;

    public static final int bcm_system_error = 14246;

    public static final int bcm_text_load_error = 14247;

    public static final int bcm_text_load_more = 14248;

    public static final int bcm_text_no_more = 14249;

    public static final int bcm_unknown_error = 14250;

    public static final int bcm_upload_fail = 14251;

    public static final int bcm_vp_retry = 14252;

    public static final int bcm_vp_submit = 14253;

    public static final int blink_openness = 14254;

    public static final int bottom_sheet_behavior = 14255;

    public static final int bottomsheet_action_expand_halfway = 14256;

    public static final int bs_file_empty = 14257;

    public static final int bs_file_not_exist = 14258;

    public static final int bs_loading = 14259;

    public static final int bs_net_error = 14260;

    public static final int bs_net_fail_toast = 14261;

    /**
     * This is the highest string id, 14262. An entry added after it would take 14263 and stay well
     * below the style range starting at 16102.
     */
    public static final int bs_network_connect_error_other = 14262;
  }
}
