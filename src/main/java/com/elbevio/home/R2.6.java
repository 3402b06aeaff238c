package com.elbevio.home;

/**
 * Holds only compile-time int constants, grouped by kind into nested classes. Nothing here is
 * computed at runtime, so the class carries no state and has no order of steps to keep.
 */
public final class R2 {
    /**
     * Every field below is a constant variable in the Java sense: static, final, of type int, and
     * initialized with a literal. javac therefore copies each value into every class that reads it
     * instead of loading it from here at runtime. Editing a value changes nothing for callers that
     * are already compiled until they are rebuilt too. A mix of old and new class files would
     * silently disagree on which number a name means.
     */
    public static final class layout {
        /**
         * The values run consecutively in steps of one, in the same order as the names sorted by
         * character code, starting at 0x00002773 (10099 decimal). The entry at index n, counting
         * from zero, holds 0x2773 + n. For example, home_activity_course_learn_no_task is at index
         * 3 and holds 0x2776. Position in this list and value therefore move together.
         */
        public static final int home_activity_course_learn_gains_item = 0x00002773;
        /**
         * Because these are constant expressions, they may be used as case labels in a switch and
         * as annotation element values. Two names with the same value cannot both appear as labels
         * in one switch, since javac rejects duplicate case labels. Every value here is distinct,
         * and that holds only while the one-step sequence stays unbroken.
         */
        public static final int home_activity_course_learn_gains_list_item = 0x00002774;
        public static final int home_activity_course_learn_item_default = 0x00002775;
        public static final int home_activity_course_learn_no_task = 0x00002776;
        public static final int home_activity_course_learn_status_item = 0x00002777;
        public static final int home_activity_course_learn_task_study_item = 0x00002778;
        public static final int home_activity_course_learn_task_study_list_item = 0x00002779;
        public static final int home_activity_course_resource = 0x0000277a;
        public static final int home_activity_maintab = 0x0000277b;
        public static final int home_activity_video_answer = 0x0000277c;
        public static final int home_activity_video_answer_load_bearing = 0x0000277d;
        public static final int home_activity_video_double_teacher = 0x0000277e;
        public static final int home_all_task_layout = 0x0000277f;
        public static final int home_class_item = 0x00002780;
        public static final int home_container_subject_layout = 0x00002781;
        public static final int home_content_empty_layout = 0x00002782;
        public static final int home_course_learn_add_weixin_dialog = 0x00002783;
        public static final int home_course_learn_dialog = 0x00002784;
        public static final int home_course_task_foot = 0x00002785;
        public static final int home_course_task_fragment = 0x00002786;
        public static final int home_course_task_group_item = 0x00002787;
        public static final int home_course_task_head_layout = 0x00002788;
        public static final int home_course_task_item = 0x00002789;
        public static final int home_course_task_timer_shaft = 0x0000278a;
        public static final int home_customize_task_fragment = 0x0000278b;
        public static final int home_customize_task_item = 0x0000278c;
        public static final int home_dialog_child_lock = 0x0000278d;
        public static final int home_dialog_schedule_mission = 0x0000278e;
        public static final int home_dialog_suipian = 0x0000278f;
        public static final int home_feadback_popu = 0x00002790;
        public static final int home_fragment_calendar = 0x00002791;
        public static final int home_fragment_calendar_child = 0x00002792;
        public static final int home_fragment_classroom_harvest = 0x00002793;
        public static final int home_fragment_content_course_item_layout = 0x00002794;
        public static final int home_fragment_content_course_view_layout = 0x00002795;
        public static final int home_fragment_content_item_layout = 0x00002796;
        public static final int home_fragment_content_layout = 0x00002797;
        public static final int home_fragment_content_online_item_layout = 0x00002798;
        public static final int home_fragment_content_online_view_layout = 0x00002799;
        public static final int home_fragment_content_subject_item_layout = 0x0000279a;
        public static final int home_fragment_content_subject_view_layout = 0x0000279b;
        public static final int home_fragment_course_learn_detail = 0x0000279c;
        public static final int home_fragment_home_layout = 0x0000279d;
        public static final int home_fragment_mine_item_achievement_and_production_child = 0x0000279e;
        public static final int home_fragment_mine_item_answer_and_like_child = 0x0000279f;
        public static final int home_fragment_mine_item_head = 0x000027a0;
        public static final int home_fragment_mine_item_transcript_child = 0x000027a1;
        public static final int home_fragment_mine_layout = 0x000027a2;
        public static final int home_fragment_study_page = 0x000027a3;
        public static final int home_fragment_study_task = 0x000027a4;
        public static final int home_fragment_title_layout = 0x000027a5;
        public static final int home_guide_dialog_layout = 0x000027a6;
        public static final int home_item_class_schedule_bottom = 0x000027a7;
        public static final int home_item_course_resource = 0x000027a8;
        public static final int home_item_new_courselearn_harvest = 0x000027a9;
        public static final int home_item_new_courselearn_task = 0x000027aa;
        public static final int home_item_new_courselearn_task_bottom = 0x000027ab;
        public static final int home_item_new_courselearn_task_box_child = 0x000027ac;
        public static final int home_item_new_courselearn_task_card = 0x000027ad;
        public static final int home_item_new_courselearn_task_card_child = 0x000027ae;
        public static final int home_item_new_courselist_grid = 0x000027af;
        public static final int home_item_schedule_course = 0x000027b0;
        public static final int home_item_status_layout = 0x000027b1;
        public static final int home_item_study_course_recycle = 0x000027b2;
        public static final int home_item_study_course_select = 0x000027b3;
        public static final int home_item_study_course_teacher = 0x000027b4;
        public static final int home_item_study_empty_status = 0x000027b5;
        public static final int home_item_study_new_course = 0x000027b6;
        public static final int home_juyifansan_task_child_fragment = 0x000027b7;
        public static final int home_juyifansan_task_child_item = 0x000027b8;
        public static final int home_juyifansan_task_fragment = 0x000027b9;
        public static final int home_juyifansan_task_group_item = 0x000027ba;
        public static final int home_mission_guide = 0x000027bb;
        public static final int home_my_task_error_layout = 0x000027bc;
        public static final int home_pop_newselectcourse_line = 0x000027bd;
        public static final int home_select_subject_item = 0x000027be;
        public static final int home_select_subject_popu = 0x000027bf;
        public static final int home_single_subject_task_complete_layout = 0x000027c0;
        public static final int home_study_form_content = 0x000027c1;
        public static final int home_study_page_class_status_item_layout = 0x000027c2;
        public static final int home_study_page_guide = 0x000027c3;
        public static final int home_subject_item = 0x000027c4;
        public static final int home_tab_item = 0x000027c5;
        public static final int home_tab_item_layout = 0x000027c6;
        public static final int home_task_item = 0x000027c7;
        public static final int home_task_subject_name_item = 0x000027c8;
        public static final int home_task_tab_view_layout = 0x000027c9;
        public static final int home_title_item_layout = 0x000027ca;
        public static final int include_anim_loading = 0x000027cb;
        public static final int include_empty_view = 0x000027cc;
        public static final int include_load_error = 0x000027cd;
        public static final int include_web_load_error = 0x000027ce;
        public static final int item_dialog_common = 0x000027cf;
        public static final int item_new_class_schedule_bottom = 0x000027d0;
        public static final int layout_common_custom_dialog = 0x000027d1;
        public static final int layout_common_dialog = 0x000027d2;
        public static final int layout_kickout_pop = 0x000027d3;
        public static final int layout_loading = 0x000027d4;
        public static final int layout_toast = 0x000027d5;
        public static final int layout_young_privacy_dialog = 0x000027d6;
        public static final int listview_footer = 0x000027d7;
        public static final int listview_header = 0x000027d8;
        public static final int material_chip_input_combo = 0x000027d9;
        public static final int material_clock_display = 0x000027da;
        public static final int material_clock_display_divider = 0x000027db;
        public static final int material_clock_period_toggle = 0x000027dc;
        public static final int material_clock_period_toggle_land = 0x000027dd;
        /**
         * The sort is by character code, not by word. '_' (0x5F) comes before 'f' (0x66), so every
         * material_clock_ name precedes material_clockface_textview, even though "clock" and
         * "clockface" read as one word. Keeping this order is what keeps the values ascending.
         */
        public static final int material_clockface_textview = 0x000027de;
        public static final int material_clockface_view = 0x000027df;
        public static final int material_radial_view_group = 0x000027e0;
        public static final int material_textinput_timepicker = 0x000027e1;
        public static final int material_time_chip = 0x000027e2;
        public static final int material_time_input = 0x000027e3;
        public static final int material_timepicker = 0x000027e4;
        public static final int material_timepicker_dialog = 0x000027e5;
        public static final int material_timepicker_textinput_display = 0x000027e6;
        public static final int mtrl_alert_dialog = 0x000027e7;
        public static final int mtrl_alert_dialog_actions = 0x000027e8;
        public static final int mtrl_alert_dialog_title = 0x000027e9;
        public static final int mtrl_alert_select_dialog_item = 0x000027ea;
        public static final int mtrl_alert_select_dialog_multichoice = 0x000027eb;
        public static final int mtrl_alert_select_dialog_singlechoice = 0x000027ec;
        public static final int mtrl_calendar_day = 0x000027ed;
        public static final int mtrl_calendar_day_of_week = 0x000027ee;
        /**
         * The same rule applies here: mtrl_calendar_day_of_week sorts before
         * mtrl_calendar_days_of_week because '_' (0x5F) is lower than 's' (0x73). A shorter name
         * that is a prefix of a longer one, such as mtrl_calendar_day, comes first of all.
         */
        public static final int mtrl_calendar_days_of_week = 0x000027ef;
        public static final int mtrl_calendar_horizontal = 0x000027f0;
        public static final int mtrl_calendar_month = 0x000027f1;
        public static final int mtrl_calendar_month_labeled = 0x000027f2;
        public static final int mtrl_calendar_month_navigation = 0x000027f3;
        public static final int mtrl_calendar_months = 0x000027f4;
        public static final int mtrl_calendar_vertical = 0x000027f5;
        public static final int mtrl_calendar_year = 0x000027f6;
        public static final int mtrl_layout_snackbar = 0x000027f7;
        public static final int mtrl_layout_snackbar_include = 0x000027f8;
        public static final int mtrl_navigation_rail_item = 0x000027f9;
        public static final int mtrl_picker_actions = 0x000027fa;
        public static final int mtrl_picker_dialog = 0x000027fb;
        public static final int mtrl_picker_fullscreen = 0x000027fc;
        public static final int mtrl_picker_header_dialog = 0x000027fd;
        public static final int mtrl_picker_header_fullscreen = 0x000027fe;
        public static final int mtrl_picker_header_selection_text = 0x000027ff;
        /**
         * This is still a step of one from the previous entry, even though the low byte wraps from
         * 0xff to 0x00 and the next byte carries from 0x27 to 0x28. Only the whole int tells names
         * apart. For example, 0x00002773 (home_activity_course_learn_gains_item) and 0x00002873
         * (test_design_radiobutton) share the low byte 0x73.
         */
        public static final int mtrl_picker_header_title_text = 0x00002800;
        public static final int mtrl_picker_header_toggle = 0x00002801;
        public static final int mtrl_picker_text_input_date = 0x00002802;
        public static final int mtrl_picker_text_input_date_range = 0x00002803;
        public static final int notification_action = 0x00002804;
        public static final int notification_action_tombstone = 0x00002805;
        public static final int notification_media_action = 0x00002806;
        public static final int notification_media_cancel_action = 0x00002807;
        public static final int notification_template_big_media = 0x00002808;
        public static final int notification_template_big_media_custom = 0x00002809;
        public static final int notification_template_big_media_narrow = 0x0000280a;
        public static final int notification_template_big_media_narrow_custom = 0x0000280b;
        public static final int notification_template_custom_big = 0x0000280c;
        public static final int notification_template_icon_group = 0x0000280d;
        public static final int notification_template_lines = 0x0000280e;
        public static final int notification_template_lines_media = 0x0000280f;
        public static final int notification_template_media = 0x00002810;
        public static final int notification_template_media_custom = 0x00002811;
        public static final int notification_template_part_chronometer = 0x00002812;
        public static final int notification_template_part_time = 0x00002813;
        public static final int ocr_section_layout_action_bar = 0x00002814;
        public static final int ocr_section_layout_idcard_infos = 0x00002815;
        public static final int ocr_section_layout_identity_error = 0x00002816;
        public static final int ocr_section_layout_identity_net_error = 0x00002817;
        public static final int ocr_section_layout_loading = 0x00002818;
        public static final int ocr_section_layout_photo = 0x00002819;
        public static final int ocr_section_layout_stage = 0x0000281a;
        public static final int ocr_section_take_photo_require = 0x0000281b;
        public static final int pager_navigator_layout = 0x0000281c;
        public static final int pager_navigator_layout_no_scroll = 0x0000281d;
        public static final int photo_activity_base = 0x0000281e;
        public static final int photo_activity_scanner = 0x0000281f;
        public static final int photo_album_activity_new = 0x00002820;
        public static final int photo_album_pop_window_layout = 0x00002821;
        public static final int photo_camera = 0x00002822;
        public static final int photo_camera_ai = 0x00002823;
        public static final int photo_camera_crop = 0x00002824;
        public static final int photo_crop = 0x00002825;
        public static final int photo_crop_image_activity = 0x00002826;
        public static final int photo_custom_dialog_list_item = 0x00002827;
        public static final int photo_easy_alert_dialog_bottom_button = 0x00002828;
        public static final int photo_easy_alert_dialog_default_layout = 0x00002829;
        public static final int photo_easy_alert_dialog_title = 0x0000282a;
        public static final int photo_easy_alert_dialog_with_listview = 0x0000282b;
        public static final int photo_folder_item = 0x0000282c;
        public static final int photo_fragment_scanner = 0x0000282d;
        public static final int photo_image_preview_activity_new = 0x0000282e;
        public static final int photo_item_pick_photo_new = 0x0000282f;
        public static final int photo_item_picker_photo_grid = 0x00002830;
        public static final int photo_layout_menu_send = 0x00002831;
        public static final int photo_layout_trim_photo = 0x00002832;
        public static final int photo_pick_image_activity = 0x00002833;
        public static final int photo_picker_album_activity = 0x00002834;
        public static final int photo_picker_image_folder_activity = 0x00002835;
        public static final int photo_picker_image_preview_activity = 0x00002836;
        public static final int photo_picker_images_fragment = 0x00002837;
        public static final int photo_picker_photofolder_item = 0x00002838;
        public static final int photo_preview_fragment = 0x00002839;
        public static final int photo_preview_image_from_camera_activity = 0x0000283a;
        public static final int photo_preview_image_from_local_activity = 0x0000283b;
        public static final int photo_preview_image_layout_multi_touch = 0x0000283c;
        public static final int photo_preview_image_layout_zoom_control = 0x0000283d;
        public static final int photo_video_preview_activity = 0x0000283e;
        public static final int photo_video_review_controller_layout = 0x0000283f;
        public static final int photo_work_picture_display = 0x00002840;
        public static final int psdk_crop_image_view = 0x00002841;
        public static final int psdk_item_search_history = 0x00002842;
        public static final int psdk_item_search_load_more = 0x00002843;
        public static final int psdk_layout_feed = 0x00002844;
        public static final int psdk_result_activity = 0x00002845;
        public static final int psdk_result_fragment = 0x00002846;
        public static final int psdk_search_history_activity = 0x00002847;
        public static final int psdk_search_history_fragment = 0x00002848;
        public static final int psdk_takephoto_activity = 0x00002849;
        public static final int psdk_takephoto_crop = 0x0000284a;
        public static final int psdk_user_psearch_fragment = 0x0000284b;
        public static final int psdk_web_activity = 0x0000284c;
        public static final int psdk_zoom_activity = 0x0000284d;
        public static final int pull_to_refresh_head = 0x0000284e;
        public static final int pull_to_refresh_head_xes = 0x0000284f;
        public static final int quick_view_load_more = 0x00002850;
        public static final int select_dialog_item_material = 0x00002851;
        public static final int select_dialog_multichoice_material = 0x00002852;
        public static final int select_dialog_singlechoice_material = 0x00002853;
        public static final int sensors_analytics_debug_mode_dialog_content = 0x00002854;
        public static final int share_board_item_view = 0x00002855;
        public static final int share_board_window = 0x00002856;
        public static final int srl_classics_footer = 0x00002857;
        public static final int srl_classics_header = 0x00002858;
        public static final int ssl_error_dialog = 0x00002859;
        public static final int support_simple_spinner_dropdown_item = 0x0000285a;
        public static final int tal_acc_authorization = 0x0000285b;
        public static final int tal_acc_binding_phone_area_item = 0x0000285c;
        public static final int tal_acc_binding_phone_number = 0x0000285d;
        public static final int tal_acc_binding_phone_number_area = 0x0000285e;
        public static final int tal_acc_binding_phone_number_easy = 0x0000285f;
        public static final int tal_acc_binding_phone_number_trouble = 0x00002860;
        public static final int tal_acc_dialog_account_merge = 0x00002861;
        public static final int tal_acc_dialog_graphics_verify = 0x00002862;
        public static final int tal_acc_dialog_graphics_verify_h5 = 0x00002863;
        public static final int tal_acc_dialog_graphics_verify_native = 0x00002864;
        public static final int tal_acc_dialog_graphics_verify_tencent_h5 = 0x00002865;
        public static final int tal_acc_dialog_share_login = 0x00002866;
        public static final int tal_acc_dialog_tal_account = 0x00002867;
        public static final int tal_acc_identity_change = 0x00002868;
        public static final int tal_acc_item_tal_acount_title = 0x00002869;
        public static final int tal_acc_item_tal_company = 0x0000286a;
        public static final int tal_acc_loading_alert = 0x0000286b;
        public static final int tal_acc_one_touch_login = 0x0000286c;
        public static final int tal_acc_page_accmerge_check = 0x0000286d;
        public static final int tal_acc_page_merge_confirm = 0x0000286e;
        public static final int tal_acc_secondary_confirmation = 0x0000286f;
        public static final int test_action_chip = 0x00002870;
        public static final int test_chip_zero_corner_radius = 0x00002871;
        public static final int test_design_checkbox = 0x00002872;
        public static final int test_design_radiobutton = 0x00002873;
        public static final int test_navigation_bar_item_layout = 0x00002874;
        public static final int test_reflow_chipgroup = 0x00002875;
        public static final int test_toolbar = 0x00002876;
        public static final int test_toolbar_custom_background = 0x00002877;
        public static final int test_toolbar_elevation = 0x00002878;
        public static final int test_toolbar_surface = 0x00002879;
        public static final int text_view_with_line_height_from_appearance = 0x0000287a;
        public static final int text_view_with_line_height_from_layout = 0x0000287b;
        public static final int text_view_with_line_height_from_style = 0x0000287c;
        public static final int text_view_with_theme_line_height = 0x0000287d;
        /**
         * '_' (0x5F) sorts before 'o' (0x6F), so text_view_with_theme_line_height precedes
         * text_view_without_line_height. Any name starting text_view_with_ would fall between
         * these two.
         */
        public static final int text_view_without_line_height = 0x0000287e;
        public static final int tooltip = 0x0000287f;
        public static final int view_loadmore_footer = 0x00002880;
        public static final int viewtools_activity_scratch_paper = 0x00002881;
        public static final int viewtools_activity_share = 0x00002882;
        public static final int viewtools_activity_update_dialog = 0x00002883;
        public static final int viewtools_activity_videoplayer = 0x00002884;
        public static final int viewtools_add_souce_animation = 0x00002885;
        public static final int viewtools_bg_no_data = 0x00002886;
        public static final int viewtools_can_change_height_dialog = 0x00002887;
        public static final int viewtools_common_title = 0x00002888;
        public static final int viewtools_correction_toast_layout = 0x00002889;
        public static final int viewtools_count_down_custom_layout = 0x0000288a;
        public static final int viewtools_count_down_custom_layout_two = 0x0000288b;
        public static final int viewtools_course_label_view = 0x0000288c;
        public static final int viewtools_course_toast_answer_complete_layout = 0x0000288d;
        public static final int viewtools_course_toast_simple_text_layout = 0x0000288e;
        public static final int viewtools_dialog_adapter_grade_layout = 0x0000288f;
        public static final int viewtools_dialog_add_poingts_view = 0x00002890;
        public static final int viewtools_dialog_all_answer_success = 0x00002891;
        public static final int viewtools_dialog_all_right_answer_layout = 0x00002892;
        public static final int viewtools_dialog_answer_anim_layout = 0x00002893;
        public static final int viewtools_dialog_answer_anim_layout_new = 0x00002894;
        public static final int viewtools_dialog_answer_quit_layout = 0x00002895;
        public static final int viewtools_dialog_answer_quit_withclose_layout = 0x00002896;
        public static final int viewtools_dialog_answer_result_layout = 0x00002897;
        public static final int viewtools_dialog_answer_result_list_item = 0x00002898;
        public static final int viewtools_dialog_auto_answer_nostar_layout = 0x00002899;
        public static final int viewtools_dialog_break_through_layout = 0x0000289a;
        public static final int viewtools_dialog_break_through_list_item = 0x0000289b;
        public static final int viewtools_dialog_camero_show = 0x0000289c;
        public static final int viewtools_dialog_camero_show_new = 0x0000289d;
        public static final int viewtools_dialog_cancel_doublebtn = 0x0000289e;
        public static final int viewtools_dialog_cancel_singlebtn = 0x0000289f;
        public static final int viewtools_dialog_card_game_inflate_score_layout = 0x000028a0;
        public static final int viewtools_dialog_card_game_layout = 0x000028a1;
        public static final int viewtools_dialog_change_success = 0x000028a2;
        public static final int viewtools_dialog_confirm_cancel_layout = 0x000028a3;
        public static final int viewtools_dialog_confirm_layout = 0x000028a4;
        public static final int viewtools_dialog_consolidate_layout = 0x000028a5;
        public static final int viewtools_dialog_content = 0x000028a6;
        public static final int viewtools_dialog_contents_closed = 0x000028a7;
        public static final int viewtools_dialog_contents_two_button = 0x000028a8;
        public static final int viewtools_dialog_correct_button_layout = 0x000028a9;
        public static final int viewtools_dialog_correct_layout = 0x000028aa;
        public static final int viewtools_dialog_epoint_layout = 0x000028ab;
        public static final int viewtools_dialog_errors_consolidate_layout = 0x000028ac;
        public static final int viewtools_dialog_examination_time_out = 0x000028ad;
        public static final int viewtools_dialog_game_card_layout = 0x000028ae;
        public static final int viewtools_dialog_game_card_layout_new = 0x000028af;
        public static final int viewtools_dialog_game_card_text_layout = 0x000028b0;
        public static final int viewtools_dialog_game_success_layout = 0x000028b1;
        public static final int viewtools_dialog_get_intergral = 0x000028b2;
        public static final int viewtools_dialog_hint_change_avatar = 0x000028b3;
        public static final int viewtools_dialog_hint_go_setting = 0x000028b4;
        public static final int viewtools_dialog_loading_fly = 0x000028b5;
        public static final int viewtools_dialog_loading_new_fly = 0x000028b6;
        public static final int viewtools_dialog_map_knowledge_point_layout = 0x000028b7;
        public static final int viewtools_dialog_new_answer_list_item = 0x000028b8;
        public static final int viewtools_dialog_new_answer_result_layout = 0x000028b9;
        public static final int viewtools_dialog_new_update_layout = 0x000028ba;
        public static final int viewtools_dialog_new_version_update_layout = 0x000028bb;
        public static final int viewtools_dialog_no_answer_layout = 0x000028bc;
        public static final int viewtools_dialog_no_answer_list_item = 0x000028bd;
        public static final int viewtools_dialog_nobutton_layout = 0x000028be;
        public static final int viewtools_dialog_paper_result = 0x000028bf;
        public static final int viewtools_dialog_pass_success_layout = 0x000028c0;
        public static final int viewtools_dialog_pass_through_flight_layout = 0x000028c1;
        public static final int viewtools_dialog_pass_through_flight_list_item = 0x000028c2;
        public static final int viewtools_dialog_pass_through_layout = 0x000028c3;
        public static final int viewtools_dialog_permission = 0x000028c4;
        public static final int viewtools_dialog_phone_layout = 0x000028c5;
        public static final int viewtools_dialog_photo_change_answer = 0x000028c6;
        public static final int viewtools_dialog_photo_judge_error = 0x000028c7;
        public static final int viewtools_dialog_pick_badge_share = 0x000028c8;
        public static final int viewtools_dialog_pkmate_help = 0x000028c9;
        public static final int viewtools_dialog_policy = 0x000028ca;
        public static final int viewtools_dialog_revisal_layout = 0x000028cb;
        public static final int viewtools_dialog_select_grades = 0x000028cc;
        public static final int viewtools_dialog_send_msg_layout = 0x000028cd;
        public static final int viewtools_dialog_send_pdf_layout = 0x000028ce;
        public static final int viewtools_dialog_send_pdf_result_layout = 0x000028cf;
        public static final int viewtools_dialog_setlect_show_new = 0x000028d0;
        public static final int viewtools_dialog_show_honor_animation = 0x000028d1;
        public static final int viewtools_dialog_show_receive_red_packet_animation = 0x000028d2;
        public static final int viewtools_dialog_show_share = 0x000028d3;
        public static final int viewtools_dialog_show_upgrade = 0x000028d4;
        public static final int viewtools_dialog_sign_out_layout = 0x000028d5;
        public static final int viewtools_dialog_start_exam_layout = 0x000028d6;
        public static final int viewtools_dialog_start_test_layout = 0x000028d7;
        public static final int viewtools_dialog_submit_layout = 0x000028d8;
        public static final int viewtools_dialog_switch_button = 0x000028d9;
        public static final int viewtools_dialog_test_report = 0x000028da;
        public static final int viewtools_dialog_test_report_layout = 0x000028db;
        public static final int viewtools_dialog_title_consolidate_layout = 0x000028dc;
        public static final int viewtools_dialog_titles_contents_closed = 0x000028dd;
        public static final int viewtools_dialog_treasure_box_nolottie = 0x000028de;
        public static final int viewtools_dialog_turntable_layout = 0x000028df;
        public static final int viewtools_dialog_two_titles_contents_closed = 0x000028e0;
        public static final int viewtools_dialog_txt_common = 0x000028e1;
        public static final int viewtools_dialog_up_week_rank_data_layout = 0x000028e2;
        public static final int viewtools_dialog_upgrade_animation = 0x000028e3;
        public static final int viewtools_dialog_version_update_layout = 0x000028e4;
        public static final int viewtools_dialog_view_bottom_two_button = 0x000028e5;
        public static final int viewtools_dialog_you_win_layout = 0x000028e6;
        public static final int viewtools_dialog_you_win_layout_new = 0x000028e7;
        public static final int viewtools_dialog_you_win_layout_new_layout = 0x000028e8;
        public static final int viewtools_dialog_you_win_layout_new_layout_new = 0x000028e9;
        public static final int viewtools_everywhere_can_show_dialog = 0x000028ea;
        public static final int viewtools_go_successt = 0x000028eb;
        public static final int viewtools_hyaline_button = 0x000028ec;
        public static final int viewtools_include_error_layout = 0x000028ed;
        public static final int viewtools_intergal_draw_view_layout = 0x000028ee;
        public static final int viewtools_layout_footer_view = 0x000028ef;
        public static final int viewtools_layout_swipe_recyclerview = 0x000028f0;
        public static final int viewtools_logout = 0x000028f1;
        public static final int viewtools_map_toast_simple_text_layout = 0x000028f2;
        public static final int viewtools_new_course_toast_simple_text_layout = 0x000028f3;
        public static final int viewtools_new_dialog_button = 0x000028f4;
        public static final int viewtools_new_dialog_select_goto_class = 0x000028f5;
        public static final int viewtools_no_auto_dismiss_text_layout = 0x000028f6;
        public static final int viewtools_no_data_layout = 0x000028f7;
        public static final int viewtools_operate_success = 0x000028f8;
        public static final int viewtools_safe_dialog_policy = 0x000028f9;
        public static final int viewtools_show_begin_answer = 0x000028fa;
        public static final int viewtools_sure_no_view = 0x000028fb;
        public static final int viewtools_toast_simple_text_layout = 0x000028fc;
        /**
         * This is the last value: 0x000028fd is 10493 decimal. 10493 − 10099 = 394, so 395 layout
         * names are listed, which matches one name per step. A name that sorts after this one
         * continues the sequence at 0x000028fe. A name inserted anywhere earlier shifts every
         * later value up by one to keep the order-and-step pattern. Because of the inlining noted
         * on the nested class, that shift reaches callers only after they are all recompiled.
         */
        public static final int viewtools_toast_text_layout = 0x000028fd;
    }
}
