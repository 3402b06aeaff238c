package com.elbevio.home;

/**
 * Every field here is a static final int set from a literal, so it is a compile-time constant.
 * javac copies the number into each class that reads it instead of loading it from R2 at run time.
 * If a value here changes, every class that uses it must be recompiled, or it keeps the old
 * number.
 */
public final class R2 {

    /**
     * The nested class names are lowercase, so references read as R2.string.name and
     * R2.style.name. Renaming either class changes every such reference.
     */
    public static final class string {
        /**
         * Names are ordered by plain character codes, not case-insensitively. Uppercase letters
         * (65 to 90) sort before '_' (95), and '_' sorts before lowercase letters (97 to 122).
         * That is why this capitalised name comes first and takes the lowest number, 10522.
         */
        public static final int Intercalary = 10522;
        /**
         * Both names starting "N_N" come before "N_calendarState_illegal", because 'N' (78) sorts
         * before 'c' (99). Within the pair, "child" comes before "set" by ordinary letter order.
         */
        public static final int N_NCalendar_calendar_background_illegal = 10523;
        public static final int N_NCalendar_child_num = 10524;
        public static final int N_NCalendar_set_calendar_background_illegal = 10525;
        public static final int N_calendarState_illegal = 10526;
        public static final int N_date_format_illegal = 10527;
        public static final int N_date_format_jump = 10528;
        public static final int N_disabledString = 10529;
        public static final int N_end_after_20991231 = 10530;
        public static final int N_factual_scroll_view = 10531;
        public static final int N_holidayText = 10532;
        public static final int N_initialize_date_illegal = 10533;
        public static final int N_set_checked_dates_count_illegal = 10534;
        public static final int N_set_checked_dates_illegal = 10535;
        public static final int N_start_after_end = 10536;
        public static final int N_start_before_19010101 = 10537;
        public static final int N_stretch_month_height = 10538;
        public static final int N_workdayText = 10539;
        /**
         * This is the first name that starts with a lowercase letter. Every name above it starts
         * with an uppercase letter, as the character-code order requires.
         */
        public static final int abc_action_bar_home_description = 10540;
        public static final int abc_action_bar_home_description_format = 10541;
        public static final int abc_action_bar_home_subtitle_description_format = 10542;
        public static final int abc_action_bar_up_description = 10543;
        public static final int abc_action_menu_overflow_description = 10544;
        public static final int abc_action_mode_done = 10545;
        public static final int abc_activity_chooser_view_see_all = 10546;
        public static final int abc_activitychooserview_choose_application = 10547;
        public static final int abc_capital_off = 10548;
        public static final int abc_capital_on = 10549;
        public static final int abc_font_family_body_1_material = 10550;
        public static final int abc_font_family_body_2_material = 10551;
        public static final int abc_font_family_button_material = 10552;
        public static final int abc_font_family_caption_material = 10553;
        public static final int abc_font_family_display_1_material = 10554;
        public static final int abc_font_family_display_2_material = 10555;
        public static final int abc_font_family_display_3_material = 10556;
        public static final int abc_font_family_display_4_material = 10557;
        public static final int abc_font_family_headline_material = 10558;
        public static final int abc_font_family_menu_material = 10559;
        public static final int abc_font_family_subhead_material = 10560;
        public static final int abc_font_family_title_material = 10561;
        public static final int abc_menu_alt_shortcut_label = 10562;
        public static final int abc_menu_ctrl_shortcut_label = 10563;
        public static final int abc_menu_delete_shortcut_label = 10564;
        public static final int abc_menu_enter_shortcut_label = 10565;
        public static final int abc_menu_function_shortcut_label = 10566;
        public static final int abc_menu_meta_shortcut_label = 10567;
        public static final int abc_menu_shift_shortcut_label = 10568;
        public static final int abc_menu_space_shortcut_label = 10569;
        public static final int abc_menu_sym_shortcut_label = 10570;
        public static final int abc_prepend_shortcut_label = 10571;
        public static final int abc_search_hint = 10572;
        public static final int abc_searchview_description_clear = 10573;
        public static final int abc_searchview_description_query = 10574;
        public static final int abc_searchview_description_search = 10575;
        public static final int abc_searchview_description_submit = 10576;
        public static final int abc_searchview_description_voice = 10577;
        public static final int abc_shareactionprovider_share_with = 10578;
        public static final int abc_shareactionprovider_share_with_application = 10579;
        public static final int abc_toolbar_collapse_description = 10580;
        public static final int add_teacher_wx_add_noweixin = 10581;
        public static final int app_name = 10582;
        public static final int appbar_scrolling_view_behavior = 10583;
        public static final int arbor_day = 10584;
        public static final int army_day = 10585;
        public static final int bad_brightness = 10586;
        public static final int bad_eye_openness = 10587;
        public static final int bad_pitch = 10588;
        public static final int bad_quality = 10589;
        public static final int bad_yaw = 10590;
        public static final int ban = 10591;
        /**
         * The double underscore puts this name ahead of "bcm_app_name", because '_' (95) sorts
         * before 'a' (97). Keep the spelling exactly as it stands, or the name moves to a
         * different place in the order.
         */
        public static final int bcm__net_error = 10592;
        public static final int bcm_app_name = 10593;
        public static final int bcm_audio_cannot_play = 10594;
        public static final int bcm_audio_play_fail_retry = 10595;
        public static final int bcm_audio_url_invalid = 10596;
        public static final int bcm_cache_question_data_fail = 10597;
        public static final int bcm_clean_old_level_data_fail = 10598;
        public static final int bcm_file_empty = 10599;
        public static final int bcm_file_not_exist = 10600;
        public static final int bcm_get_question_data_fail = 10601;
        public static final int bcm_loading = 10602;
        public static final int bcm_net_fail_toast = 10603;
        public static final int bcm_network_connect_error_other = 10604;
        public static final int bcm_network_service_timeout = 10605;
        public static final int bcm_no_storage = 10606;
        public static final int bcm_obtain_video_fail = 10607;
        public static final int bcm_selc_answer_content_detail_error = 10608;
        public static final int bcm_selc_error_answer_error = 10609;
        public static final int bcm_selc_get_question_error = 10610;
        public static final int bcm_service_error = 10611;
        public static final int bcm_set_pwd = 10612;
        public static final int bcm_share_faile = 10613;
        public static final int bcm_share_success = 10614;
        public static final int bcm_system_error = 10615;
        public static final int bcm_text_load_error = 10616;
        public static final int bcm_text_load_more = 10617;
        public static final int bcm_text_no_more = 10618;
        public static final int bcm_unknown_error = 10619;
        public static final int bcm_upload_fail = 10620;
        public static final int bcm_vp_retry = 10621;
        public static final int bcm_vp_submit = 10622;
        public static final int blink_openness = 10623;
        public static final int bottom_sheet_behavior = 10624;
        public static final int bottomsheet_action_expand_halfway = 10625;
        public static final int btn_ok_str = 10626;
        public static final int cancel_share = 10627;
        public static final int character_counter_content_description = 10628;
        public static final int character_counter_overflowed_content_description = 10629;
        public static final int character_counter_pattern = 10630;
        public static final int childen_day = 10631;
        public static final int chip_text = 10632;
        public static final int clear_text_end_icon_content_description = 10633;
        public static final int click_to_addmore = 10634;
        public static final int comsumer_day = 10635;
        public static final int data_anya_error = 10636;
        public static final int dialog_button_neg = 10637;
        public static final int dialog_button_pos = 10638;
        public static final int dialog_loading_msg = 10639;
        public static final int dialog_title = 10640;
        public static final int disc_change = 10641;
        public static final int disc_more = 10642;
        public static final int disc_more_nothing = 10643;
        public static final int disc_net_error = 10644;
        public static final int disc_param_error = 10645;
        public static final int disc_replace_a_bactch = 10646;
        public static final int disc_try_takephotosearch = 10647;
        public static final int disc_view_all = 10648;
        public static final int distance_too_close = 10649;
        public static final int distance_too_far = 10650;
        public static final int double_ninth_festival = 10651;
        public static final int dragon_boat_festival = 10652;
        public static final int dragon_head_raising_day = 10653;
        public static final int error_icon_content_description = 10654;
        public static final int error_refresh = 10655;
        public static final int exposed_dropdown_menu_content_description = 10656;
        public static final int fab_transformation_scrim_behavior = 10657;
        public static final int fab_transformation_sheet_behavior = 10658;
        public static final int face_comm_tips_text = 10659;
        public static final int face_init_text = 10660;
        public static final int face_not_in_center = 10661;
        public static final int fgh_mask_bottom = 10662;
        public static final int fgh_mask_top_pull = 10663;
        public static final int fgh_mask_top_release = 10664;
        public static final int fgh_text_game_over = 10665;
        public static final int fgh_text_loading = 10666;
        public static final int fgh_text_loading_failed = 10667;
        public static final int fgh_text_loading_finish = 10668;
        public static final int first = 10669;
        public static final int first_day_of_a_lunar_month = 10670;
        public static final int has_saved_to_album = 10671;
        public static final int have_copy = 10672;
        public static final int hide_bottom_view_on_scroll_behavior = 10673;
        public static final int hint_comment = 10674;
        public static final int hk_app_name_xes = 10675;
        public static final int hk_attention_continue = 10676;
        public static final int hk_attention_weibo = 10677;
        public static final int hk_cancel = 10678;
        public static final int hk_click_to_open_phone = 10679;
        public static final int hk_downloading = 10680;
        public static final int hk_five = 10681;
        public static final int hk_four = 10682;
        public static final int hk_menu_history_title = 10683;
        public static final int hk_national_day = 10684;
        public static final int hk_need_phone = 10685;
        public static final int hk_newest_version = 10686;
        public static final int hk_ok = 10687;
        public static final int hk_one = 10688;
        public static final int hk_open_storage = 10689;
        public static final int hk_saas_name_xes = 10690;
        public static final int hk_saas_slogan = 10691;
        public static final int hk_seven = 10692;
        public static final int hk_share = 10693;
        public static final int hk_six = 10694;
        public static final int hk_slogan = 10695;
        public static final int hk_sure_cancel = 10696;
        public static final int hk_three = 10697;
        public static final int hk_to_cancel = 10698;
        public static final int hk_to_open = 10699;
        public static final int hk_two = 10700;
        public static final int home_all_task_complete = 10701;
        public static final int home_app_name = 10702;
        public static final int home_assist = 10703;
        public static final int home_ban = 10704;
        public static final int home_change_course_info = 10705;
        public static final int home_class_buchong = 10706;
        public static final int home_class_note = 10707;
        public static final int home_class_schedule_guide = 10708;
        public static final int home_class_task = 10709;
        public static final int home_class_type_double_teacher = 10710;
        public static final int home_class_type_face_to_face = 10711;
        public static final int home_class_type_online = 10712;
        public static final int home_class_type_sim = 10713;
        public static final int home_classroom_harvest = 10714;
        public static final int home_classroom_harvest_empty = 10715;
        public static final int home_course = 10716;
        public static final int home_course_before_pre = 10717;
        public static final int home_course_consolidate = 10718;
        public static final int home_course_data_num = 10719;
        public static final int home_course_extend = 10720;
        public static final int home_course_practice = 10721;
        public static final int home_course_study = 10722;
        public static final int home_course_task = 10723;
        public static final int home_course_task_num = 10724;
        public static final int home_courselearn_add_weixin_tip = 10725;
        public static final int home_courselearn_copy_weixin = 10726;
        public static final int home_courselearn_main_teacher = 10727;
        public static final int home_courselearn_no_weixin = 10728;
        public static final int home_courselearn_open_weixin = 10729;
        public static final int home_data_error = 10730;
        public static final int home_data_error_and_refresh = 10731;
        public static final int home_data_error_please_try_next = 10732;
        public static final int home_date_end_time = 10733;
        public static final int home_date_end_time_open = 10734;
        public static final int home_do_not_work_go_ipad = 10735;
        public static final int home_download_error = 10736;
        public static final int home_download_web_app = 10737;
        public static final int home_end_course = 10738;
        public static final int home_entrance_classroom = 10739;
        public static final int home_extend = 10740;
        public static final int home_feedback = 10741;
        public static final int home_filter_unfinished = 10742;
        public static final int home_generate_ing = 10743;
        public static final int home_go_new_version_go = 10744;
        public static final int home_go_new_version_hit = 10745;
        public static final int home_go_new_version_no = 10746;
        public static final int home_go_to_app_watch = 10747;
        public static final int home_have_box_data = 10748;
        public static final int home_have_error_review = 10749;
        public static final int home_have_evaluated = 10750;
        public static final int home_have_go_prepare = 10751;
        public static final int home_have_go_review = 10752;
        public static final int home_have_go_test = 10753;
        /**
         * "home_hk_" names come after "home_have_" names because 'k' sorts after 'a' in the second
         * letter of that part. They also come before "home_i_" names.
         */
        public static final int home_hk_all = 10754;
        public static final int home_hk_all_subject = 10755;
        public static final int home_hk_assistant_teacher = 10756;
        public static final int home_hk_di = 10757;
        public static final int home_hk_five = 10758;
        public static final int home_hk_format_yy = 10759;
        public static final int home_hk_four = 10760;
        public static final int home_hk_jiang = 10761;
        public static final int home_hk_no_class = 10762;
        public static final int home_hk_noclass_today = 10763;
        public static final int home_hk_one = 10764;
        public static final int home_hk_see_nextclass = 10765;
        public static final int home_hk_seven = 10766;
        public static final int home_hk_six = 10767;
        public static final int home_hk_three = 10768;
        public static final int home_hk_two = 10769;
        public static final int home_hk_yiqingjia = 10770;
        public static final int home_hk_yitiaoke = 10771;
        public static final int home_i_got_it = 10772;
        public static final int home_i_know = 10773;
        public static final int home_illegal_date = 10774;
        public static final int home_in_correcting = 10775;
        public static final int home_is_on_class = 10776;
        public static final int home_look_analysis = 10777;
        public static final int home_look_playback = 10778;
        public static final int home_main = 10779;
        public static final int home_menu_class_schedule = 10780;
        public static final int home_my_class = 10781;
        public static final int home_my_class_end = 10782;
        public static final int home_my_class_read = 10783;
        public static final int home_my_course = 10784;
        public static final int home_my_mission_guide = 10785;
        public static final int home_my_task = 10786;
        public static final int home_net_wrong = 10787;
        public static final int home_neterror = 10788;
        public static final int home_neterror_please_check = 10789;
        public static final int home_network_no_connect = 10790;
        public static final int home_no_classroom_data = 10791;
        public static final int home_no_classroom_information = 10792;
        public static final int home_no_data = 10793;
        public static final int home_no_data_now = 10794;
        public static final int home_no_end_class = 10795;
        public static final int home_no_in_class = 10796;
        public static final int home_no_net = 10797;
        public static final int home_no_open_task = 10798;
        public static final int home_no_read_class = 10799;
        public static final int home_no_study_task = 10800;
        public static final int home_no_subject = 10801;
        public static final int home_no_support_for_the_time_being = 10802;
        public static final int home_not_class_goto_select = 10803;
        public static final int home_not_support_code_monkey_go_ipad = 10804;
        public static final int home_not_support_mission = 10805;
        public static final int home_not_support_mission_desc = 10806;
        public static final int home_offline = 10807;
        public static final int home_offline_small_class = 10808;
        public static final int home_online = 10809;
        public static final int home_online_class = 10810;
        public static final int home_online_small_class = 10811;
        public static final int home_pad_no_go_phone = 10812;
        public static final int home_practice = 10813;
        public static final int home_pre = 10814;
        public static final int home_refresh_error = 10815;
        public static final int home_refresh_try = 10816;
        public static final int home_review = 10817;
        public static final int home_second_classroom = 10818;
        public static final int home_see_all_task = 10819;
        public static final int home_see_next_subject = 10820;
        public static final int home_set_net = 10821;
        public static final int home_setting_policy_click_cancel = 10822;
        public static final int home_setting_policy_clicksure = 10823;
        public static final int home_setting_policy_desc_index = 10824;
        public static final int home_setting_policy_title = 10825;
        public static final int home_share_task_to_teacher = 10826;
        public static final int home_slogan = 10827;
        public static final int home_start_play = 10828;
        public static final int home_studing = 10829;
        /**
         * The capital 'O' (79) puts this name ahead of "home_study_detail_add_teacher_wx", whose
         * next character is 'a' (97). Lowercasing it would move it below all the "add_teacher_wx"
         * names.
         */
        public static final int home_study_detail_Online_45m_tips = 10830;
        public static final int home_study_detail_add_teacher_wx = 10831;
        public static final int home_study_detail_add_teacher_wx_add_noweixin = 10832;
        public static final int home_study_detail_add_teacher_wx_content = 10833;
        public static final int home_study_detail_add_teacher_wx_no_cancel = 10834;
        public static final int home_study_detail_add_teacher_wx_no_sure = 10835;
        public static final int home_study_detail_no_task_tips = 10836;
        public static final int home_study_task = 10837;
        public static final int home_study_task_box_award = 10838;
        public static final int home_study_task_box_award_go = 10839;
        public static final int home_study_task_box_award_no = 10840;
        public static final int home_study_task_box_award_over = 10841;
        public static final int home_study_task_empty = 10842;
        public static final int home_system_error = 10843;
        public static final int home_task_all = 10844;
        public static final int home_task_click = 10845;
        public static final int home_task_corrected = 10846;
        public static final int home_task_correction = 10847;
        public static final int home_task_error = 10848;
        public static final int home_task_finish = 10849;
        public static final int home_task_go_revision = 10850;
        public static final int home_task_over_come_earlier = 10851;
        public static final int home_task_overdue = 10852;
        public static final int home_task_overdue_analysis = 10853;
        public static final int home_task_revision = 10854;
        public static final int home_task_see_comment = 10855;
        public static final int home_task_subject = 10856;
        public static final int home_task_to_complete = 10857;
        public static final int home_time_over = 10858;
        public static final int home_title_activity_home = 10859;
        public static final int home_to_evaluate = 10860;
        public static final int home_toast_no_vedio = 10861;
        public static final int home_today = 10862;
        public static final int home_transfer_history = 10863;
        public static final int home_unclaimed = 10864;
        public static final int home_unopen = 10865;
        public static final int home_video_double_no_playback = 10866;
        /**
         * A name that is a prefix of another sorts first. So the name ending in "2" follows the
         * one without it and gets the next number, 10867.
         */
        public static final int home_video_double_no_playback2 = 10867;
        public static final int home_video_in_generate = 10868;
        public static final int home_video_no_playback = 10869;
        public static final int home_xiu = 10870;
        public static final int home_yi_jie_ke = 10871;
        public static final int home_you_so_good = 10872;
        public static final int icon_content_description = 10873;
        public static final int ijkplayer_dummy = 10874;
        public static final int iknow = 10875;
        public static final int illegal_date = 10876;
        public static final int is_blur = 10877;
        public static final int is_moving = 10878;
        public static final int item_view_role_description = 10879;
        public static final int laba_festival = 10880;
        public static final int lantern_festival = 10881;
        public static final int listview_header_hint_normal = 10882;
        public static final int listview_header_hint_release = 10883;
        public static final int listview_header_last_time = 10884;
        public static final int listview_loading = 10885;
        public static final int loacal_server_notification_content = 10886;
        public static final int loacal_server_notification_title = 10887;
        public static final int load_end = 10888;
        public static final int load_failed = 10889;
        public static final int loading = 10890;
        public static final int loading_done = 10891;
        public static final int material_clock_display_divider = 10892;
        public static final int material_clock_toggle_content_description = 10893;
        public static final int material_hour_selection = 10894;
        public static final int material_hour_suffix = 10895;
        public static final int material_minute_selection = 10896;
        public static final int material_minute_suffix = 10897;
        public static final int material_motion_easing_accelerated = 10898;
        public static final int material_motion_easing_decelerated = 10899;
        public static final int material_motion_easing_emphasized = 10900;
        public static final int material_motion_easing_linear = 10901;
        public static final int material_motion_easing_standard = 10902;
        public static final int material_slider_range_end = 10903;
        public static final int material_slider_range_start = 10904;
        public static final int material_timepicker_am = 10905;
        public static final int material_timepicker_clock_mode_description = 10906;
        public static final int material_timepicker_hour = 10907;
        public static final int material_timepicker_minute = 10908;
        public static final int material_timepicker_pm = 10909;
        public static final int material_timepicker_select_time = 10910;
        public static final int material_timepicker_text_input_mode_description = 10911;
        public static final int message_box_btn_cancel_tip = 10912;
        public static final int message_box_btn_confirm = 10913;
        public static final int message_box_btn_exit = 10914;
        public static final int message_box_btn_i_know = 10915;
        public static final int message_box_btn_ok_tip = 10916;
        public static final int message_box_btn_retry_exit = 10917;
        public static final int message_box_btn_retry_ok = 10918;
        public static final int message_box_message_btn_retry_ok_time_out = 10919;
        public static final int message_box_message_exit_tip = 10920;
        public static final int message_box_message_network = 10921;
        public static final int message_box_message_not_support = 10922;
        public static final int message_box_message_operation_fail = 10923;
        public static final int message_box_message_operation_time_out = 10924;
        public static final int message_box_message_retry_face_scan = 10925;
        public static final int message_box_message_retry_face_scan_time_out = 10926;
        /**
         * This is the last string value, 10927. The style values below start at 12421, so the two
         * ranges do not overlap. An int read from one class can never equal one from the other.
         */
        public static final int message_box_message_sys_error = 10927;
    }

    /**
     * The 53 style names take the consecutive range 12421 to 12473. 468 - 416 + 1 = 53 lines, and
     * 12473 - 12421 + 1 = 53 values. They follow the same character-code order as the string
     * names.
     */
    public static final class style {
        /**
         * This is the lowest style number. Names starting with "home_" sort before "photo_",
         * "text" and "view" names.
         */
        public static final int home_tab_theme = 12421;
        public static final int photo_AppTheme = 12422;
        public static final int photo_AppTheme_AppBarOverlay = 12423;
        public static final int photo_AppTheme_NoActionBar = 12424;
        public static final int photo_DarkTheme = 12425;
        public static final int photo_Toolbar_SubTitleText = 12426;
        public static final int photo_Toolbar_TitleText = 12427;
        public static final int photo_custom_dialog_message_text_style = 12428;
        public static final int photo_dialog_button_text_style = 12429;
        public static final int photo_dialog_default_style = 12430;
        public static final int photo_dialog_message_text_style = 12431;
        public static final int photo_dialog_title_text_style = 12432;
        public static final int photo_easy_dialog_edit_text_style = 12433;
        public static final int photo_grid_view = 12434;
        public static final int photo_horizontal_deep_thick_divider = 12435;
        public static final int photo_horizontal_light_thin_divider = 12436;
        public static final int photo_list_view = 12437;
        /**
         * This is the only mixed-case name among the "photo_" styles. The capital 'T' in
         * "myToolbar..." does not affect its position here, because it sorts by the letters before
         * it. "my" comes after "list" and before "recycler".
         */
        public static final int photo_myToolbarNavigationButtonStyle = 12438;
        public static final int photo_recycler_view = 12439;
        public static final int photo_scroll_view = 12440;
        public static final int textblack = 12441;
        public static final int textblackgrey = 12442;
        public static final int textblueprimary = 12443;
        /**
         * "viewStyle" comes before every "viewtools_" name because 'S' (83) sorts before 't'
         * (116). Lowercasing the 'S' would move it after them and shift the numbers.
         */
        public static final int viewStyle = 12444;
        public static final int viewtools_AnimBottom = 12445;
        public static final int viewtools_AppTheme = 12446;
        public static final int viewtools_AppTheme_AppBarOverlay = 12447;
        public static final int viewtools_AppTheme_NoActionBar = 12448;
        public static final int viewtools_AppTheme_PopupOverlay = 12449;
        public static final int viewtools_MyTransparent = 12450;
        public static final int viewtools_MyWindowAnimStyle = 12451;
        public static final int viewtools_button_style = 12452;
        public static final int viewtools_button_style_new = 12453;
        /**
         * "viewtools_dialogStyle" and "viewtools_dialogStyle_legacy" come before the
         * "viewtools_dialogText_" names, because 'S' sorts before 'T'. The "_legacy" form follows
         * because a prefix sorts first.
         */
        public static final int viewtools_dialogStyle = 12454;
        public static final int viewtools_dialogStyle_legacy = 12455;
        public static final int viewtools_dialogText_cancel_style = 12456;
        public static final int viewtools_dialogText_contentBold_style = 12457;
        public static final int viewtools_dialogText_contentLarge_style = 12458;
        public static final int viewtools_dialogText_contentSecond_style = 12459;
        public static final int viewtools_dialogText_content_style = 12460;
        public static final int viewtools_dialogText_hintSmall_style = 12461;
        public static final int viewtools_dialogText_hint_style = 12462;
        public static final int viewtools_dialogText_integral_style = 12463;
        public static final int viewtools_dialogText_small_circle_hint_style = 12464;
        public static final int viewtools_dialogText_small_circle_style = 12465;
        public static final int viewtools_dialogText_sure_style = 12466;
        public static final int viewtools_dialogText_title_style = 12467;
        /**
         * The "viewtools_dialog_" names come after every "viewtools_dialogText_" name, because '_'
         * (95) sorts after 'T' (84) at the same position.
         */
        public static final int viewtools_dialog_horizontal_line_style = 12468;
        public static final int viewtools_dialog_vertical_line_style = 12469;
        /**
         * This name sorts after all the "viewtools_dialog" names, because 'i' comes after 'd' in
         * the character after "viewtools_". Its spelling fixes its place, 12470, and any reference
         * must match it exactly.
         */
        public static final int viewtools_ialogStyle = 12470;
        public static final int viewtools_loadingStyle = 12471;
        public static final int viewtools_translucent = 12472;
        /**
         * This is the last and highest style number, 12473. A new style name sorted after it would
         * take 12474 and keep both ranges gapless.
         */
        public static final int viewtools_viewStyle = 12473;
    }
}
