package com.elbevio.quadelix.viewtools;

/**
 * Holds nested resource-id holder classes for string, plurals, menu and layout ids.
 */
public final class R2 {
  /**
   * Layout ids, one constant per name. The names are listed alphabetically and the values rise by
   * exactly one with each name, from 7741 to 8111, which gives 8111 - 7741 + 1 = 371 entries.
   * Nothing in this class checks that order. Keep it by hand if you edit the list, so that gaps or
   * clashes stay easy to spot.
   */
  public static final class layout {
    /**
     * Each field is a static final int set from a literal, so it is a compile-time constant. The
     * Java compiler copies the number into every class that reads it. If you change a value here,
     * recompile every class that uses it, or those classes will keep the old number.
     */
    public static final int abc_action_bar_title_item = 7741;

    /**
     * Because these are constants, they can be used as case labels in a switch. A switch that
     * lists two fields with the same value does not compile, so every value in this class must
     * stay distinct.
     */
    public static final int abc_action_bar_up_container = 7742;

    public static final int abc_action_bar_view_list_nav_layout = 7743;

    public static final int abc_action_menu_item_layout = 7744;

    public static final int abc_action_menu_layout = 7745;

    public static final int abc_action_mode_bar = 7746;

    public static final int abc_action_mode_close_item_material = 7747;

    public static final int abc_activity_chooser_view = 7748;

    public static final int abc_activity_chooser_view_list_item = 7749;

    public static final int abc_alert_dialog_button_bar_material = 7750;

    public static final int abc_alert_dialog_material = 7751;

    public static final int abc_alert_dialog_title_material = 7752;

    public static final int abc_cascading_menu_item_layout = 7753;

    public static final int abc_dialog_title_material = 7754;

    public static final int abc_expanded_menu_layout = 7755;

    public static final int abc_list_menu_item_checkbox = 7756;

    public static final int abc_list_menu_item_icon = 7757;

    public static final int abc_list_menu_item_layout = 7758;

    public static final int abc_list_menu_item_radio = 7759;

    public static final int abc_popup_menu_header_item_layout = 7760;

    public static final int abc_popup_menu_item_layout = 7761;

    public static final int abc_screen_content_include = 7762;

    public static final int abc_screen_simple = 7763;

    public static final int abc_screen_simple_overlay_action_mode = 7764;

    public static final int abc_screen_toolbar = 7765;

    public static final int abc_search_dropdown_item_icons_2line = 7766;

    public static final int abc_search_view = 7767;

    public static final int abc_select_dialog_material = 7768;

    public static final int abc_tooltip = 7769;

    /**
     * If you add a name here, between abc_tooltip (7769) and activity_base (7770), and keep the
     * values consecutive, activity_base becomes 7771. Every later layout id then moves up by one,
     * and the last one reaches 8112. That would clash with menu_share unless the menu, plurals and
     * string values move as well.
     */
    public static final int activity_base = 7770;

    public static final int activity_base_fullscreen = 7771;

    public static final int activity_face_loading = 7772;

    public static final int activity_ocr_guide = 7773;

    public static final int activity_ocr_guide_face = 7774;

    public static final int activity_ocr_take_photo = 7775;

    public static final int activity_toyger = 7776;

    public static final int activity_webview = 7777;

    public static final int bcm_dialog_down_loading = 7778;

    public static final int bcm_download_dialog_layout = 7779;

    public static final int bcm_download_new_dialog_layout = 7780;

    public static final int bcm_loading_dialog = 7781;

    public static final int bcm_loading_new_dialog = 7782;

    public static final int bcm_toast_simple_text_layout = 7783;

    public static final int bcm_toast_with_img_layout = 7784;

    public static final int bcm_vp_include_controls = 7785;

    public static final int bm_dialog_down_loading = 7786;

    public static final int comm_alert_layout = 7787;

    public static final int common_picture__dialog = 7788;

    public static final int commonbusiness_dialog_comment = 7789;

    public static final int course_lable_view = 7790;

    public static final int custom_dialog = 7791;

    public static final int design_bottom_navigation_item = 7792;

    public static final int design_bottom_sheet_dialog = 7793;

    public static final int design_layout_snackbar = 7794;

    public static final int design_layout_snackbar_include = 7795;

    public static final int design_layout_tab_icon = 7796;

    public static final int design_layout_tab_text = 7797;

    public static final int design_menu_item_action_area = 7798;

    public static final int design_navigation_item = 7799;

    public static final int design_navigation_item_header = 7800;

    public static final int design_navigation_item_separator = 7801;

    public static final int design_navigation_item_subheader = 7802;

    public static final int design_navigation_menu = 7803;

    public static final int design_navigation_menu_item = 7804;

    public static final int design_text_input_end_icon = 7805;

    public static final int design_text_input_password_icon = 7806;

    public static final int design_text_input_start_icon = 7807;

    public static final int dialog_bottom = 7808;

    public static final int dialog_common_adapter = 7809;

    public static final int dialog_common_mixed = 7810;

    public static final int dialog_loading_black = 7811;

    public static final int dialog_loading_layout = 7812;

    public static final int dialog_toast = 7813;

    public static final int fragment_lazy_loading = 7814;

    public static final int head_line_bottom_item = 7815;

    public static final int include_anim_loading = 7816;

    public static final int include_empty_view = 7817;

    public static final int include_load_error = 7818;

    public static final int include_web_load_error = 7819;

    public static final int item_dialog_common = 7820;

    public static final int item_new_class_schedule_bottom = 7821;

    public static final int layout_common_custom_dialog = 7822;

    public static final int layout_common_dialog = 7823;

    public static final int layout_kickout_pop = 7824;

    public static final int layout_loading = 7825;

    public static final int layout_toast = 7826;

    public static final int layout_young_privacy_dialog = 7827;

    public static final int listview_footer = 7828;

    public static final int listview_header = 7829;

    public static final int material_chip_input_combo = 7830;

    public static final int material_clock_display = 7831;

    public static final int material_clock_display_divider = 7832;

    public static final int material_clock_period_toggle = 7833;

    public static final int material_clock_period_toggle_land = 7834;

    public static final int material_clockface_textview = 7835;

    public static final int material_clockface_view = 7836;

    public static final int material_radial_view_group = 7837;

    public static final int material_textinput_timepicker = 7838;

    public static final int material_time_chip = 7839;

    public static final int material_time_input = 7840;

    public static final int material_timepicker = 7841;

    public static final int material_timepicker_dialog = 7842;

    public static final int material_timepicker_textinput_display = 7843;

    public static final int mtrl_alert_dialog = 7844;

    public static final int mtrl_alert_dialog_actions = 7845;

    public static final int mtrl_alert_dialog_title = 7846;

    public static final int mtrl_alert_select_dialog_item = 7847;

    public static final int mtrl_alert_select_dialog_multichoice = 7848;

    public static final int mtrl_alert_select_dialog_singlechoice = 7849;

    public static final int mtrl_calendar_day = 7850;

    public static final int mtrl_calendar_day_of_week = 7851;

    public static final int mtrl_calendar_days_of_week = 7852;

    public static final int mtrl_calendar_horizontal = 7853;

    public static final int mtrl_calendar_month = 7854;

    public static final int mtrl_calendar_month_labeled = 7855;

    public static final int mtrl_calendar_month_navigation = 7856;

    public static final int mtrl_calendar_months = 7857;

    public static final int mtrl_calendar_vertical = 7858;

    public static final int mtrl_calendar_year = 7859;

    public static final int mtrl_layout_snackbar = 7860;

    public static final int mtrl_layout_snackbar_include = 7861;

    public static final int mtrl_navigation_rail_item = 7862;

    public static final int mtrl_picker_actions = 7863;

    public static final int mtrl_picker_dialog = 7864;

    public static final int mtrl_picker_fullscreen = 7865;

    public static final int mtrl_picker_header_dialog = 7866;

    public static final int mtrl_picker_header_fullscreen = 7867;

    public static final int mtrl_picker_header_selection_text = 7868;

    public static final int mtrl_picker_header_title_text = 7869;

    public static final int mtrl_picker_header_toggle = 7870;

    public static final int mtrl_picker_text_input_date = 7871;

    public static final int mtrl_picker_text_input_date_range = 7872;

    public static final int notification_action = 7873;

    public static final int notification_action_tombstone = 7874;

    public static final int notification_media_action = 7875;

    public static final int notification_media_cancel_action = 7876;

    public static final int notification_template_big_media = 7877;

    public static final int notification_template_big_media_custom = 7878;

    public static final int notification_template_big_media_narrow = 7879;

    public static final int notification_template_big_media_narrow_custom = 7880;

    public static final int notification_template_custom_big = 7881;

    public static final int notification_template_icon_group = 7882;

    public static final int notification_template_lines = 7883;

    public static final int notification_template_lines_media = 7884;

    public static final int notification_template_media = 7885;

    public static final int notification_template_media_custom = 7886;

    public static final int notification_template_part_chronometer = 7887;

    public static final int notification_template_part_time = 7888;

    public static final int ocr_section_layout_action_bar = 7889;

    public static final int ocr_section_layout_idcard_infos = 7890;

    public static final int ocr_section_layout_identity_error = 7891;

    public static final int ocr_section_layout_identity_net_error = 7892;

    public static final int ocr_section_layout_loading = 7893;

    public static final int ocr_section_layout_photo = 7894;

    public static final int ocr_section_layout_stage = 7895;

    public static final int ocr_section_take_photo_require = 7896;

    public static final int pager_navigator_layout = 7897;

    public static final int pager_navigator_layout_no_scroll = 7898;

    public static final int psdk_crop_image_view = 7899;

    public static final int psdk_item_search_history = 7900;

    public static final int psdk_item_search_load_more = 7901;

    public static final int psdk_layout_feed = 7902;

    public static final int psdk_result_activity = 7903;

    public static final int psdk_result_fragment = 7904;

    public static final int psdk_search_history_activity = 7905;

    public static final int psdk_search_history_fragment = 7906;

    public static final int psdk_takephoto_activity = 7907;

    public static final int psdk_takephoto_crop = 7908;

    public static final int psdk_user_psearch_fragment = 7909;

    public static final int psdk_web_activity = 7910;

    public static final int psdk_zoom_activity = 7911;

    public static final int pull_to_refresh_head = 7912;

    public static final int pull_to_refresh_head_xes = 7913;

    public static final int quick_view_load_more = 7914;

    public static final int select_dialog_item_material = 7915;

    public static final int select_dialog_multichoice_material = 7916;

    public static final int select_dialog_singlechoice_material = 7917;

    public static final int share_board_item_view = 7918;

    public static final int share_board_window = 7919;

    public static final int srl_classics_footer = 7920;

    public static final int srl_classics_header = 7921;

    public static final int ssl_error_dialog = 7922;

    public static final int support_simple_spinner_dropdown_item = 7923;

    public static final int tal_acc_authorization = 7924;

    public static final int tal_acc_binding_phone_area_item = 7925;

    public static final int tal_acc_binding_phone_number = 7926;

    public static final int tal_acc_binding_phone_number_area = 7927;

    public static final int tal_acc_binding_phone_number_easy = 7928;

    public static final int tal_acc_binding_phone_number_trouble = 7929;

    public static final int tal_acc_dialog_account_merge = 7930;

    public static final int tal_acc_dialog_graphics_verify = 7931;

    public static final int tal_acc_dialog_graphics_verify_h5 = 7932;

    public static final int tal_acc_dialog_graphics_verify_native = 7933;

    public static final int tal_acc_dialog_graphics_verify_tencent_h5 = 7934;

    public static final int tal_acc_dialog_share_login = 7935;

    public static final int tal_acc_dialog_tal_account = 7936;

    public static final int tal_acc_identity_change = 7937;

    public static final int tal_acc_item_tal_acount_title = 7938;

    public static final int tal_acc_item_tal_company = 7939;

    public static final int tal_acc_loading_alert = 7940;

    public static final int tal_acc_one_touch_login = 7941;

    public static final int tal_acc_page_accmerge_check = 7942;

    public static final int tal_acc_page_merge_confirm = 7943;

    public static final int tal_acc_secondary_confirmation = 7944;

    public static final int test_action_chip = 7945;

    public static final int test_chip_zero_corner_radius = 7946;

    public static final int test_design_checkbox = 7947;

    public static final int test_design_radiobutton = 7948;

    public static final int test_navigation_bar_item_layout = 7949;

    public static final int test_reflow_chipgroup = 7950;

    public static final int test_toolbar = 7951;

    public static final int test_toolbar_custom_background = 7952;

    public static final int test_toolbar_elevation = 7953;

    public static final int test_toolbar_surface = 7954;

    public static final int text_view_with_line_height_from_appearance = 7955;

    public static final int text_view_with_line_height_from_layout = 7956;

    public static final int text_view_with_line_height_from_style = 7957;

    public static final int text_view_with_theme_line_height = 7958;

    public static final int text_view_without_line_height = 7959;

    public static final int tooltip = 7960;

    public static final int view_loadmore_footer = 7961;

    /**
     * A field name is the only handle that callers use, so a name must be kept exactly as spelled
     * here, even where it reads oddly. Renaming a field breaks every reference to it at compile
     * time.
     */
    public static final int viewtools_activity_scratch_paper = 7962;

    public static final int viewtools_activity_share = 7963;

    public static final int viewtools_activity_update_dialog = 7964;

    public static final int viewtools_activity_videoplayer = 7965;

    public static final int viewtools_add_souce_animation = 7966;

    public static final int viewtools_bg_no_data = 7967;

    public static final int viewtools_can_change_height_dialog = 7968;

    public static final int viewtools_common_title = 7969;

    public static final int viewtools_correction_toast_layout = 7970;

    public static final int viewtools_count_down_custom_layout = 7971;

    public static final int viewtools_count_down_custom_layout_two = 7972;

    public static final int viewtools_course_label_view = 7973;

    public static final int viewtools_course_toast_answer_complete_layout = 7974;

    public static final int viewtools_course_toast_simple_text_layout = 7975;

    public static final int viewtools_dialog_adapter_grade_layout = 7976;

    public static final int viewtools_dialog_add_poingts_view = 7977;

    public static final int viewtools_dialog_all_answer_success = 7978;

    public static final int viewtools_dialog_all_right_answer_layout = 7979;

    public static final int viewtools_dialog_answer_anim_layout = 7980;

    public static final int viewtools_dialog_answer_anim_layout_new = 7981;

    public static final int viewtools_dialog_answer_quit_layout = 7982;

    public static final int viewtools_dialog_answer_quit_withclose_layout = 7983;

    public static final int viewtools_dialog_answer_result_layout = 7984;

    public static final int viewtools_dialog_answer_result_list_item = 7985;

    public static final int viewtools_dialog_auto_answer_nostar_layout = 7986;

    public static final int viewtools_dialog_break_through_layout = 7987;

    public static final int viewtools_dialog_break_through_list_item = 7988;

    public static final int viewtools_dialog_camero_show = 7989;

    public static final int viewtools_dialog_camero_show_new = 7990;

    public static final int viewtools_dialog_cancel_doublebtn = 7991;

    public static final int viewtools_dialog_cancel_singlebtn = 7992;

    public static final int viewtools_dialog_card_game_inflate_score_layout = 7993;

    public static final int viewtools_dialog_card_game_layout = 7994;

    public static final int viewtools_dialog_change_success = 7995;

    public static final int viewtools_dialog_confirm_cancel_layout = 7996;

    public static final int viewtools_dialog_confirm_layout = 7997;

    public static final int viewtools_dialog_consolidate_layout = 7998;

    public static final int viewtools_dialog_content = 7999;

    public static final int viewtools_dialog_contents_closed = 8000;

    public static final int viewtools_dialog_contents_two_button = 8001;

    public static final int viewtools_dialog_correct_button_layout = 8002;

    public static final int viewtools_dialog_correct_layout = 8003;

    public static final int viewtools_dialog_epoint_layout = 8004;

    public static final int viewtools_dialog_errors_consolidate_layout = 8005;

    public static final int viewtools_dialog_examination_time_out = 8006;

    public static final int viewtools_dialog_game_card_layout = 8007;

    public static final int viewtools_dialog_game_card_layout_new = 8008;

    public static final int viewtools_dialog_game_card_text_layout = 8009;

    public static final int viewtools_dialog_game_success_layout = 8010;

    public static final int viewtools_dialog_get_intergral = 8011;

    public static final int viewtools_dialog_hint_change_avatar = 8012;

    public static final int viewtools_dialog_hint_go_setting = 8013;

    public static final int viewtools_dialog_loading_fly = 8014;

    public static final int viewtools_dialog_loading_new_fly = 8015;

    public static final int viewtools_dialog_map_knowledge_point_layout = 8016;

    public static final int viewtools_dialog_new_answer_list_item = 8017;

    public static final int viewtools_dialog_new_answer_result_layout = 8018;

    public static final int viewtools_dialog_new_update_layout = 8019;

    public static final int viewtools_dialog_new_version_update_layout = 8020;

    public static final int viewtools_dialog_no_answer_layout = 8021;

    public static final int viewtools_dialog_no_answer_list_item = 8022;

    public static final int viewtools_dialog_nobutton_layout = 8023;

    public static final int viewtools_dialog_paper_result = 8024;

    public static final int viewtools_dialog_pass_success_layout = 8025;

    public static final int viewtools_dialog_pass_through_flight_layout = 8026;

    public static final int viewtools_dialog_pass_through_flight_list_item = 8027;

    public static final int viewtools_dialog_pass_through_layout = 8028;

    public static final int viewtools_dialog_permission = 8029;

    public static final int viewtools_dialog_phone_layout = 8030;

    public static final int viewtools_dialog_photo_change_answer = 8031;

    public static final int viewtools_dialog_photo_judge_error = 8032;

    public static final int viewtools_dialog_pick_badge_share = 8033;

    public static final int viewtools_dialog_pkmate_help = 8034;

    public static final int viewtools_dialog_policy = 8035;

    public static final int viewtools_dialog_revisal_layout = 8036;

    public static final int viewtools_dialog_select_grades = 8037;

    public static final int viewtools_dialog_send_msg_layout = 8038;

    public static final int viewtools_dialog_send_pdf_layout = 8039;

    public static final int viewtools_dialog_send_pdf_result_layout = 8040;

    public static final int viewtools_dialog_setlect_show_new = 8041;

    public static final int viewtools_dialog_show_honor_animation = 8042;

    public static final int viewtools_dialog_show_receive_red_packet_animation = 8043;

    public static final int viewtools_dialog_show_share = 8044;

    public static final int viewtools_dialog_show_upgrade = 8045;

    public static final int viewtools_dialog_sign_out_layout = 8046;

    public static final int viewtools_dialog_start_exam_layout = 8047;

    public static final int viewtools_dialog_start_test_layout = 8048;

    public static final int viewtools_dialog_submit_layout = 8049;

    public static final int viewtools_dialog_switch_button = 8050;

    public static final int viewtools_dialog_test_report = 8051;

    public static final int viewtools_dialog_test_report_layout = 8052;

    public static final int viewtools_dialog_title_consolidate_layout = 8053;

    public static final int viewtools_dialog_titles_contents_closed = 8054;

    public static final int viewtools_dialog_treasure_box_nolottie = 8055;

    public static final int viewtools_dialog_turntable_layout = 8056;

    public static final int viewtools_dialog_two_titles_contents_closed = 8057;

    public static final int viewtools_dialog_txt_common = 8058;

    public static final int viewtools_dialog_up_week_rank_data_layout = 8059;

    public static final int viewtools_dialog_upgrade_animation = 8060;

    public static final int viewtools_dialog_version_update_layout = 8061;

    public static final int viewtools_dialog_view_bottom_two_button = 8062;

    public static final int viewtools_dialog_you_win_layout = 8063;

    public static final int viewtools_dialog_you_win_layout_new = 8064;

    public static final int viewtools_dialog_you_win_layout_new_layout = 8065;

    public static final int viewtools_dialog_you_win_layout_new_layout_new = 8066;

    public static final int viewtools_everywhere_can_show_dialog = 8067;

    public static final int viewtools_go_successt = 8068;

    public static final int viewtools_hyaline_button = 8069;

    public static final int viewtools_include_error_layout = 8070;

    public static final int viewtools_intergal_draw_view_layout = 8071;

    public static final int viewtools_layout_footer_view = 8072;

    public static final int viewtools_layout_swipe_recyclerview = 8073;

    public static final int viewtools_logout = 8074;

    public static final int viewtools_map_toast_simple_text_layout = 8075;

    public static final int viewtools_new_course_toast_simple_text_layout = 8076;

    public static final int viewtools_new_dialog_button = 8077;

    public static final int viewtools_new_dialog_select_goto_class = 8078;

    public static final int viewtools_no_auto_dismiss_text_layout = 8079;

    public static final int viewtools_no_data_layout = 8080;

    public static final int viewtools_operate_success = 8081;

    public static final int viewtools_safe_dialog_policy = 8082;

    public static final int viewtools_show_begin_answer = 8083;

    public static final int viewtools_sure_no_view = 8084;

    public static final int viewtools_toast_simple_text_layout = 8085;

    public static final int viewtools_toast_text_layout = 8086;

    public static final int viewtools_turntable_view_latyout = 8087;

    public static final int viewtools_upgrade_medal = 8088;

    public static final int viewtools_upgrade_medal_new = 8089;

    public static final int viewtools_view_scratch_paper_entrance = 8090;

    public static final int wwapi_activity_h5_layout = 8091;

    public static final int xesplayer_layout_audio_list_item = 8092;

    public static final int xesplayer_layout_center_window = 8093;

    public static final int xesplayer_layout_common_audio_contoller = 8094;

    public static final int xesplayer_layout_controller_audio = 8095;

    public static final int xesplayer_layout_controller_video = 8096;

    public static final int xesplayer_layout_dialog_audio_list = 8097;

    public static final int xesplayer_layout_indicator = 8098;

    public static final int xesplayer_layout_paused_prompt = 8099;

    public static final int xesplayer_layout_rate_item = 8100;

    public static final int xesplayer_layout_rate_pop = 8101;

    public static final int xesplayer_layout_selection_item = 8102;

    public static final int xesplayer_layout_selection_pop = 8103;

    public static final int xesplayer_layout_status_view = 8104;

    public static final int xesplayer_layout_video_point = 8105;

    public static final int xesplayer_notification = 8106;

    public static final int xesplayer_notification_big = 8107;

    public static final int xesplayer_rabbit_layout_selection_item = 8108;

    public static final int xesplayer_rabbit_layout_selection_menu_pop = 8109;

    public static final int xesplayer_rabbit_video_controller_layout = 8110;

    /**
     * This is the last layout id. The numbering continues into the menu class with the next value,
     * 8112, so the layout and menu ranges sit back to back.
     */
    public static final int xesplayer_rabbit_video_layout = 8111;

  }

  /**
   * Menu ids. These share one number space with the other nested classes in R2, so a value here
   * must not repeat any layout, plurals or string value.
   */
  public static final class menu {
    /**
     * 8112 is one past the last layout id (8111). It must stay outside the range 7741 to 8111 and
     * below the first plurals id.
     */
    public static final int menu_share = 8112;

  }

  /**
   * Plurals ids. Like the other nested classes, this one holds only int constants.
   */
  public static final class plurals {
    /**
     * 8113 follows menu_share (8112) directly. It is also the highest value below the string
     * range.
     */
    public static final int mtrl_badge_content_description = 8113;

  }

  /**
   * String ids. These also rise by one in alphabetical order of name, from 8809 to 8815, which
   * gives 8815 - 8809 + 1 = 7 entries.
   */
  public static final class string {
    /**
     * String ids start at 8809 rather than at 8114, the number after the last plurals id. Nothing
     * in this class depends on the overall sequence having no gaps, only on each value being
     * distinct.
     */
    public static final int xesplayer_unlocked = 8809;

    public static final int xesplayer_wifi_tip = 8810;

    public static final int xiu = 8811;

    public static final int youth_day = 8812;

    public static final int yunceng_appkey = 8813;

    public static final int zface_processing = 8814;

    /**
     * This is the highest value in R2. A new string id added after this name in alphabetical
     * order, following the same pattern, would be 8816.
     */
    public static final int zhongyuan_festival = 8815;

  }
}
