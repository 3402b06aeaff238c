package com.elbevio.discover;

/**
 * Every field below is a static final int set from a literal, so each is a compile-time constant.
 * The Java compiler copies such values straight into any class that reads them. A changed value
 * here reaches a caller only after that caller is recompiled too. Mixing builds of old and new
 * classes can leave two places disagreeing on the same name.
 */
public final class R2 {

  /**
   * The fields run in name order, with values rising by one from 14317 to 14469, which makes 153
   * constants. Names sort by character code, so every upper-case start (Intercalary, the N_ group)
   * comes before every lower-case start (abc_ onward). To keep the sequence unbroken, a new name
   * slotted in by this order would move every value after it up by one.
   */
  public static final class string {
    /**
     * This is the lowest value of the string group. Each value in the group occurs only once, so
     * one int maps back to exactly one name. Because the fields are constants, any of them can
     * serve as a switch case label. Two names sharing a value would make such a switch fail to
     * compile.
     */
    public static final int Intercalary=14317;

    public static final int N_NCalendar_calendar_background_illegal=14318;

    public static final int N_NCalendar_child_num=14319;

    public static final int N_NCalendar_set_calendar_background_illegal=14320;

    public static final int N_calendarState_illegal=14321;

    public static final int N_date_format_illegal=14322;

    public static final int N_date_format_jump=14323;

    public static final int N_disabledString=14324;

    /**
     * The digits in this name and in N_start_before_19010101 are part of the identifier only.
     * Nothing in this class compares them or uses them as numbers.
     */
    public static final int N_end_after_20991231=14325;

    public static final int N_factual_scroll_view=14326;

    public static final int N_holidayText=14327;

    public static final int N_initialize_date_illegal=14328;

    public static final int N_set_checked_dates_count_illegal=14329;

    public static final int N_set_checked_dates_illegal=14330;

    public static final int N_start_after_end=14331;

    public static final int N_start_before_19010101=14332;

    public static final int N_stretch_month_height=14333;

    public static final int N_workdayText=14334;

    /**
     * The abc_ names start lower-case, so they sort after every N_ name. That is why their values
     * continue at 14335, directly after N_workdayText at 14334.
     */
    public static final int abc_action_bar_home_description=14335;

    public static final int abc_action_bar_home_description_format=14336;

    public static final int abc_action_bar_home_subtitle_description_format=14337;

    public static final int abc_action_bar_up_description=14338;

    public static final int abc_action_menu_overflow_description=14339;

    public static final int abc_action_mode_done=14340;

    public static final int abc_activity_chooser_view_see_all=14341;

    public static final int abc_activitychooserview_choose_application=14342;

    public static final int abc_capital_off=14343;

    public static final int abc_capital_on=14344;

    public static final int abc_font_family_body_1_material=14345;

    public static final int abc_font_family_body_2_material=14346;

    public static final int abc_font_family_button_material=14347;

    public static final int abc_font_family_caption_material=14348;

    public static final int abc_font_family_display_1_material=14349;

    public static final int abc_font_family_display_2_material=14350;

    public static final int abc_font_family_display_3_material=14351;

    public static final int abc_font_family_display_4_material=14352;

    public static final int abc_font_family_headline_material=14353;

    public static final int abc_font_family_menu_material=14354;

    public static final int abc_font_family_subhead_material=14355;

    public static final int abc_font_family_title_material=14356;

    public static final int abc_menu_alt_shortcut_label=14357;

    public static final int abc_menu_ctrl_shortcut_label=14358;

    public static final int abc_menu_delete_shortcut_label=14359;

    public static final int abc_menu_enter_shortcut_label=14360;

    public static final int abc_menu_function_shortcut_label=14361;

    public static final int abc_menu_meta_shortcut_label=14362;

    public static final int abc_menu_shift_shortcut_label=14363;

    public static final int abc_menu_space_shortcut_label=14364;

    public static final int abc_menu_sym_shortcut_label=14365;

    public static final int abc_prepend_shortcut_label=14366;

    public static final int abc_search_hint=14367;

    public static final int abc_searchview_description_clear=14368;

    public static final int abc_searchview_description_query=14369;

    public static final int abc_searchview_description_search=14370;

    public static final int abc_searchview_description_submit=14371;

    public static final int abc_searchview_description_voice=14372;

    public static final int abc_shareactionprovider_share_with=14373;

    public static final int abc_shareactionprovider_share_with_application=14374;

    public static final int abc_toolbar_collapse_description=14375;

    /**
     * The groups that follow (add_, ai_, androidx_, app, arbor_, army_, bad_, ban, bc_) keep the
     * same plain name order. For example, "ban" at 14394 comes before "bc_add_symbol" at 14395
     * because 'a' sorts before 'c'.
     */
    public static final int add_teacher_wx_add_noweixin=14376;

    public static final int ai_camera_ocr_tip=14377;

    public static final int ai_camera_picture_too_large=14378;

    public static final int ai_camera_tip_1=14379;

    public static final int ai_camera_tip_2=14380;

    public static final int ai_camera_tip_3=14381;

    public static final int ai_camera_tip_4=14382;

    public static final int ai_camera_tip_5=14383;

    public static final int androidx_camera_default_config_provider=14384;

    public static final int app_name=14385;

    public static final int appbar_scrolling_view_behavior=14386;

    public static final int arbor_day=14387;

    public static final int army_day=14388;

    public static final int bad_brightness=14389;

    public static final int bad_eye_openness=14390;

    public static final int bad_pitch=14391;

    public static final int bad_quality=14392;

    public static final int bad_yaw=14393;

    public static final int ban=14394;

    public static final int bc_add_symbol=14395;

    public static final int bc_all_right_one_time=14396;

    public static final int bc_allow=14397;

    public static final int bc_already_done=14398;

    public static final int bc_already_submit=14399;

    public static final int bc_answer_correct=14400;

    public static final int bc_answer_reward=14401;

    public static final int bc_answer_right=14402;

    public static final int bc_answer_wrong=14403;

    public static final int bc_cancel=14404;

    public static final int bc_congratulation=14405;

    public static final int bc_congratulation_you=14406;

    public static final int bc_correct_reward=14407;

    public static final int bc_dial_service_phone=14408;

    public static final int bc_file_empty=14409;

    public static final int bc_file_not_exist=14410;

    public static final int bc_forget_pwd=14411;

    public static final int bc_get_badge=14412;

    public static final int bc_go_open=14413;

    public static final int bc_go_setting_allow_permisssion=14414;

    public static final int bc_hk_need_tongzhi=14415;

    public static final int bc_hk_tongzhi_tip=14416;

    public static final int bc_level_pass=14417;

    public static final int bc_listview_header_hint_normal=14418;

    public static final int bc_listview_header_hint_release=14419;

    public static final int bc_listview_loading_failure=14420;

    public static final int bc_loading=14421;

    public static final int bc_net_error=14422;

    public static final int bc_net_fail_toast=14423;

    public static final int bc_network_connect_error_other=14424;

    public static final int bc_network_diagnostics=14425;

    public static final int bc_network_service_timeout=14426;

    public static final int bc_no_math_data=14427;

    public static final int bc_no_storage=14428;

    public static final int bc_no_update=14429;

    public static final int bc_obtain_video_fail=14430;

    public static final int bc_permission_access_fine_location=14431;

    public static final int bc_permission_camera_intro=14432;

    public static final int bc_permission_location_intro=14433;

    public static final int bc_permission_message_net_status=14434;

    public static final int bc_permission_message_net_status_intro=14435;

    public static final int bc_permission_message_notice=14436;

    public static final int bc_permission_permission_camera=14437;

    public static final int bc_permission_phone_status_intro=14438;

    public static final int bc_permission_read_external_storage=14439;

    public static final int bc_permission_read_phone_state=14440;

    public static final int bc_permission_record_audio=14441;

    public static final int bc_permission_record_audio_intro=14442;

    public static final int bc_permission_to_apply_for=14443;

    public static final int bc_permission_write_external_storage=14444;

    public static final int bc_permission_write_external_storage_intro=14445;

    public static final int bc_person_info_i_got_it=14446;

    public static final int bc_person_info_safe_exitapp=14447;

    public static final int bc_person_info_safe_policy=14448;

    public static final int bc_person_info_safe_policy_content=14449;

    public static final int bc_person_info_safe_policy_index=14450;

    public static final int bc_person_info_safe_preview=14451;

    public static final int bc_person_info_safe_warn=14452;

    public static final int bc_person_info_safe_warn_content=14453;

    public static final int bc_photo_failure_reason=14454;

    public static final int bc_player_end_and_again=14455;

    public static final int bc_player_net_error=14456;

    public static final int bc_player_replay=14457;

    public static final int bc_player_resolution=14458;

    public static final int bc_player_selection=14459;

    public static final int bc_player_source_error=14460;

    public static final int bc_player_speed=14461;

    public static final int bc_plus_s=14462;

    public static final int bc_points=14463;

    public static final int bc_possible_reasons=14464;

    public static final int bc_question=14465;

    public static final int bc_redbag_share_fail=14466;

    public static final int bc_redbag_share_success=14467;

    public static final int bc_redbags=14468;

    /**
     * This is the highest value of the string group. The style group starts at 16353, not 14470,
     * so the two groups never share a value. Code that checks only "is this value between 14317
     * and 14469" can still tell a string constant from a style constant.
     */
    public static final int bc_refresh_done=14469;

  }

  /**
   * The style constants also run in name order, rising by one from 16353 to 16560, which makes 208
   * constants. As with the strings, every value occurs once, and every field is a compile-time
   * constant that gets copied into callers.
   */
  public static final class style {
    /**
     * This is the lowest value of the style group. The Widget_MaterialComponents_ names cover
     * 16353 through 16458, with each dotted style name written with underscores. Sub-styles such
     * as _Colored and _PrimarySurface sort right after their base name.
     */
    public static final int Widget_MaterialComponents_BottomAppBar_Colored=16353;

    public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface=16354;

    public static final int Widget_MaterialComponents_BottomNavigationView=16355;

    public static final int Widget_MaterialComponents_BottomNavigationView_Colored=16356;

    public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface=16357;

    public static final int Widget_MaterialComponents_BottomSheet=16358;

    public static final int Widget_MaterialComponents_BottomSheet_Modal=16359;

    public static final int Widget_MaterialComponents_Button=16360;

    public static final int Widget_MaterialComponents_Button_Icon=16361;

    public static final int Widget_MaterialComponents_Button_OutlinedButton=16362;

    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon=16363;

    public static final int Widget_MaterialComponents_Button_TextButton=16364;

    public static final int Widget_MaterialComponents_Button_TextButton_Dialog=16365;

    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush=16366;

    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon=16367;

    public static final int Widget_MaterialComponents_Button_TextButton_Icon=16368;

    public static final int Widget_MaterialComponents_Button_TextButton_Snackbar=16369;

    public static final int Widget_MaterialComponents_Button_UnelevatedButton=16370;

    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon=16371;

    public static final int Widget_MaterialComponents_CardView=16372;

    public static final int Widget_MaterialComponents_CheckedTextView=16373;

    public static final int Widget_MaterialComponents_ChipGroup=16374;

    public static final int Widget_MaterialComponents_Chip_Action=16375;

    public static final int Widget_MaterialComponents_Chip_Choice=16376;

    public static final int Widget_MaterialComponents_Chip_Entry=16377;

    public static final int Widget_MaterialComponents_Chip_Filter=16378;

    public static final int Widget_MaterialComponents_CircularProgressIndicator=16379;

    public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall=16380;

    public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium=16381;

    public static final int Widget_MaterialComponents_CircularProgressIndicator_Small=16382;

    public static final int Widget_MaterialComponents_CollapsingToolbar=16383;

    /**
     * The values pass 16383 to 16384 here with no jump. This shows the numbering is a plain count
     * in name order and takes no account of bit widths or binary boundaries.
     */
    public static final int Widget_MaterialComponents_CompoundButton_CheckBox=16384;

    public static final int Widget_MaterialComponents_CompoundButton_RadioButton=16385;

    public static final int Widget_MaterialComponents_CompoundButton_Switch=16386;

    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton=16387;

    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon=16388;

    public static final int Widget_MaterialComponents_FloatingActionButton=16389;

    public static final int Widget_MaterialComponents_Light_ActionBar_Solid=16390;

    public static final int Widget_MaterialComponents_LinearProgressIndicator=16391;

    public static final int Widget_MaterialComponents_MaterialButtonToggleGroup=16392;

    public static final int Widget_MaterialComponents_MaterialCalendar=16393;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day=16394;

    public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView=16395;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid=16396;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected=16397;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today=16398;

    public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen=16399;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton=16400;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton=16401;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider=16402;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout=16403;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection=16404;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen=16405;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle=16406;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton=16407;

    public static final int Widget_MaterialComponents_MaterialCalendar_Item=16408;

    public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton=16409;

    public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView=16410;

    public static final int Widget_MaterialComponents_MaterialCalendar_Year=16411;

    public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton=16412;

    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected=16413;

    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today=16414;

    public static final int Widget_MaterialComponents_NavigationRailView=16415;

    public static final int Widget_MaterialComponents_NavigationRailView_Colored=16416;

    public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact=16417;

    public static final int Widget_MaterialComponents_NavigationRailView_Compact=16418;

    public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface=16419;

    public static final int Widget_MaterialComponents_NavigationView=16420;

    public static final int Widget_MaterialComponents_PopupMenu=16421;

    public static final int Widget_MaterialComponents_PopupMenu_ContextMenu=16422;

    public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow=16423;

    public static final int Widget_MaterialComponents_PopupMenu_Overflow=16424;

    public static final int Widget_MaterialComponents_ProgressIndicator=16425;

    public static final int Widget_MaterialComponents_ShapeableImageView=16426;

    public static final int Widget_MaterialComponents_Slider=16427;

    public static final int Widget_MaterialComponents_Snackbar=16428;

    public static final int Widget_MaterialComponents_Snackbar_FullWidth=16429;

    public static final int Widget_MaterialComponents_Snackbar_TextView=16430;

    public static final int Widget_MaterialComponents_TabLayout=16431;

    public static final int Widget_MaterialComponents_TabLayout_Colored=16432;

    public static final int Widget_MaterialComponents_TabLayout_PrimarySurface=16433;

    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox=16434;

    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense=16435;

    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox=16436;

    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense=16437;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox=16438;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense=16439;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu=16440;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu=16441;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox=16442;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense=16443;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu=16444;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu=16445;

    public static final int Widget_MaterialComponents_TextView=16446;

    public static final int Widget_MaterialComponents_TimePicker=16447;

    public static final int Widget_MaterialComponents_TimePicker_Button=16448;

    public static final int Widget_MaterialComponents_TimePicker_Clock=16449;

    public static final int Widget_MaterialComponents_TimePicker_Display=16450;

    public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText=16451;

    public static final int Widget_MaterialComponents_TimePicker_ImageButton=16452;

    public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance=16453;

    public static final int Widget_MaterialComponents_Toolbar=16454;

    public static final int Widget_MaterialComponents_Toolbar_Primary=16455;

    public static final int Widget_MaterialComponents_Toolbar_PrimarySurface=16456;

    public static final int Widget_MaterialComponents_Toolbar_Surface=16457;

    public static final int Widget_MaterialComponents_Tooltip=16458;

    /**
     * Widget_Support_CoordinatorLayout sorts after all the Widget_MaterialComponents_ names,
     * because 'S' comes after 'M'.
     */
    public static final int Widget_Support_CoordinatorLayout=16459;

    /**
     * XST_AppTheme still comes before appSepline because upper-case 'X' sorts before lower-case
     * 'a'. This is the last upper-case name, and every following style starts lower-case.
     */
    public static final int XST_AppTheme=16460;

    public static final int appSepline=16461;

    public static final int appSepline_vetrizal=16462;

    public static final int basewidget=16463;

    public static final int basic_core_NiceDialogStyle=16464;

    /**
     * The bc_ style names (16465 to 16483) sort before the bcm_ names (16484 to 16507). The reason
     * is that '_' sorts before 'm' at the third character.
     */
    public static final int bc_AnimBottom=16465;

    public static final int bc_MyTransparent=16466;

    public static final int bc_MyWindowAnimStyle=16467;

    public static final int bc_button_style=16468;

    public static final int bc_dialogStyle=16469;

    public static final int bc_dialogText_cancel_style=16470;

    public static final int bc_dialogText_contentBold_style=16471;

    public static final int bc_dialogText_contentLarge_style=16472;

    public static final int bc_dialogText_contentSecond_style=16473;

    public static final int bc_dialogText_content_style=16474;

    public static final int bc_dialogText_hintSmall_style=16475;

    public static final int bc_dialogText_hint_style=16476;

    public static final int bc_dialogText_integral_style=16477;

    public static final int bc_dialogText_sure_style=16478;

    public static final int bc_dialogText_title_style=16479;

    public static final int bc_dialog_horizontal_line_style=16480;

    public static final int bc_dialog_vertical_line_style=16481;

    public static final int bc_translucent=16482;

    public static final int bc_viewStyle=16483;

    public static final int bcm_ActionSheetDialogAnimation=16484;

    public static final int bcm_ActivityAnimation=16485;

    public static final int bcm_ClAppTheme=16486;

    public static final int bcm_ClAppTheme_Portrait=16487;

    public static final int bcm_CustomDialogStyle=16488;

    public static final int bcm_NewActionSheetDialogAnimation=16489;

    public static final int bcm_New_CustomDialogStyle=16490;

    public static final int bcm_activity_Transparent=16491;

    public static final int bcm_bottomMenuAnimation=16492;

    public static final int bcm_buttonStyle=16493;

    public static final int bcm_button_white_text_13dp_style=16494;

    public static final int bcm_dialog_orange_text_15dp_single_line_style=16495;

    public static final int bcm_dialog_orange_text_15dp_style=16496;

    public static final int bcm_dialog_single_point=16497;

    public static final int bcm_dialog_single_point_show=16498;

    public static final int bcm_dialog_white_text_12dp_style=16499;

    public static final int bcm_loadingStyle=16500;

    public static final int bcm_loading_dialog=16501;

    public static final int bcm_new_transparent_customDialogStyle=16502;

    public static final int bcm_questionBtn=16503;

    public static final int bcm_select_course_theme=16504;

    public static final int bcm_single_line_text_style=16505;

    public static final int bcm_transparent_customDialogStyle=16506;

    public static final int bcm_transparent_fullScreen_customDialogStyle=16507;

    public static final int bottomAnimation=16508;

    public static final int bottomMenuAnimation=16509;

    public static final int custom_dialog2=16510;

    public static final int custom_dialog_pick_view=16511;

    public static final int dialogStyle=16512;

    public static final int dialog_animtion=16513;

    public static final int loadingStyle=16514;

    public static final int my_actionbar_style=16515;

    public static final int online_dialog_robot=16516;

    public static final int online_not_support_style_tv1=16517;

    public static final int online_not_support_style_tv2=16518;

    public static final int online_style_AppTheme=16519;

    public static final int online_style_countdown_count=16520;

    public static final int online_style_full=16521;

    public static final int online_style_full_black=16522;

    public static final int online_style_myProgressBarStyleLarge=16523;

    public static final int online_style_no_action_bar=16524;

    public static final int online_style_ui_my_dialog=16525;

    public static final int online_xolsc_timer_text=16526;

    public static final int seat_icon_style=16527;

    public static final int seat_icon_style_47px=16528;

    public static final int textblack=16529;

    public static final int textblackgrey=16530;

    public static final int textblueprimary=16531;

    public static final int viewStyle=16532;

    public static final int viewtools_AnimBottom=16533;

    public static final int viewtools_AppTheme=16534;

    public static final int viewtools_AppTheme_AppBarOverlay=16535;

    public static final int viewtools_AppTheme_NoActionBar=16536;

    public static final int viewtools_AppTheme_PopupOverlay=16537;

    public static final int viewtools_MyTransparent=16538;

    public static final int viewtools_MyWindowAnimStyle=16539;

    public static final int viewtools_button_style=16540;

    public static final int viewtools_button_style_new=16541;

    public static final int viewtools_dialogStyle=16542;

    /**
     * viewtools_dialogStyle_legacy directly follows viewtools_dialogStyle because a longer name
     * that starts with a shorter one always sorts after it.
     */
    public static final int viewtools_dialogStyle_legacy=16543;

    public static final int viewtools_dialogText_cancel_style=16544;

    public static final int viewtools_dialogText_contentBold_style=16545;

    public static final int viewtools_dialogText_contentLarge_style=16546;

    public static final int viewtools_dialogText_contentSecond_style=16547;

    public static final int viewtools_dialogText_content_style=16548;

    public static final int viewtools_dialogText_hintSmall_style=16549;

    public static final int viewtools_dialogText_hint_style=16550;

    public static final int viewtools_dialogText_integral_style=16551;

    public static final int viewtools_dialogText_small_circle_hint_style=16552;

    public static final int viewtools_dialogText_small_circle_style=16553;

    public static final int viewtools_dialogText_sure_style=16554;

    public static final int viewtools_dialogText_title_style=16555;

    public static final int viewtools_dialog_horizontal_line_style=16556;

    public static final int viewtools_dialog_vertical_line_style=16557;

    public static final int viewtools_loadingStyle=16558;

    public static final int viewtools_translucent=16559;

    /**
     * This is the highest value in the class. A new style added after it in name order would take
     * 16561, provided the one-step numbering is kept.
     */
    public static final int viewtools_viewStyle=16560;

  }
}
