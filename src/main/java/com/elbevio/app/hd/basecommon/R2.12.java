package com.elbevio.app.hd.basecommon;

/**
 * Every field here is a static final int set from a literal, so each one is a compile-time
 * constant. That lets it serve as an annotation argument or a switch case label. Java copies such
 * constants into the code that reads them, so a class compiled against an older value keeps that
 * old number until it is rebuilt.
 */
public final class R2 {

    /**
     * Drawable entries run from 9042 to 9371, one per field, which makes 330 entries (9371 - 9042
     * + 1). No value repeats inside this class, and none falls in the dimen range below.
     */
    public final static class drawable {
        /**
         * Values go up by exactly one per line, in the same order as the names. An entry added in
         * the middle keeps that rule only if every later value moves up by one. Anything that
         * stored a later value as a plain int would then refer to a different field.
         */
        public static final int viewtools_bg_radius_36_strok_ffaa0a = 9042;
        public static final int viewtools_bg_radius_4_2567ff = 9043;
        public static final int viewtools_bg_radius_4_ffffff = 9044;
        public static final int viewtools_bg_report_title = 9045;
        public static final int viewtools_bg_sendpdf_00d4de = 9046;
        public static final int viewtools_bg_taskdone = 9047;
        public static final int viewtools_bg_youwin_head_icon = 9048;
        public static final int viewtools_black_back = 9049;
        public static final int viewtools_black_light_rectangle = 9050;
        public static final int viewtools_black_rectangle = 9051;
        public static final int viewtools_blue_rectangle_corner_selector = 9052;
        public static final int viewtools_blue_rectangle_corner_selector_90 = 9053;
        public static final int viewtools_blue_rectangle_corner_selector_page = 9054;
        public static final int viewtools_break_through_bg = 9055;
        public static final int viewtools_break_through_gold_icon = 9056;
        public static final int viewtools_break_through_pad_bg = 9057;
        public static final int viewtools_btn_alltask = 9058;
        public static final int viewtools_btn_back_normal = 9059;
        public static final int viewtools_btn_back_pressed = 9060;
        public static final int viewtools_btn_background = 9061;
        public static final int viewtools_btn_cancel_bg = 9062;
        public static final int viewtools_btn_close = 9063;
        public static final int viewtools_btn_close_normal = 9064;
        public static final int viewtools_btn_close_pressed = 9065;
        public static final int viewtools_btn_confirm_bg = 9066;
        public static final int viewtools_btn_delete_normal = 9067;
        public static final int viewtools_btn_delete_pressed = 9068;
        public static final int viewtools_btn_disable = 9069;
        public static final int viewtools_btn_enable = 9070;
        public static final int viewtools_btn_next = 9071;
        public static final int viewtools_btn_next_normal = 9072;
        public static final int viewtools_btn_next_pressed = 9073;
        public static final int viewtools_btn_orange_16 = 9074;
        public static final int viewtools_btn_scratch_paper = 9075;
        public static final int viewtools_btn_sure_bg = 9076;
        public static final int viewtools_btn_sure_disable_bg = 9077;
        public static final int viewtools_btn_update_cancel_bg = 9078;
        public static final int viewtools_bubble_guide = 9079;
        public static final int viewtools_bubbles = 9080;
        public static final int viewtools_button_bg = 9081;
        public static final int viewtools_button_blue = 9082;
        public static final int viewtools_button_hollow_back = 9083;
        public static final int viewtools_button_white = 9084;
        public static final int viewtools_button_yellow_back = 9085;
        public static final int viewtools_card_back_bg = 9086;
        public static final int viewtools_card_front_bg = 9087;
        public static final int viewtools_card_gold_bg = 9088;
        public static final int viewtools_card_gold_light_bg = 9089;
        public static final int viewtools_card_multiple_gold_icon = 9090;
        public static final int viewtools_card_white_light_bg = 9091;
        public static final int viewtools_change_avatar_hint_bg = 9092;
        public static final int viewtools_change_avatar_hint_hand = 9093;
        public static final int viewtools_classover_pic = 9094;
        public static final int viewtools_close_icon = 9095;
        public static final int viewtools_comm_shadow_shape = 9096;
        public static final int viewtools_common_back_icon = 9097;
        public static final int viewtools_correcting_oval_bg = 9098;
        public static final int viewtools_correction_toast_bg = 9099;
        public static final int viewtools_course_dialog_close_icon = 9100;
        public static final int viewtools_course_disable_label = 9101;
        public static final int viewtools_course_offline_label = 9102;
        public static final int viewtools_course_online_lable = 9103;
        public static final int viewtools_course_tip_large_bg = 9104;
        public static final int viewtools_course_tip_middle_bg = 9105;
        public static final int viewtools_course_tip_middle_two_bg = 9106;
        public static final int viewtools_course_tip_small_bg = 9107;
        public static final int viewtools_cry_face_icon = 9108;
        public static final int viewtools_crying_face_icon = 9109;
        public static final int viewtools_custom_status = 9110;
        public static final int viewtools_dayin = 9111;
        public static final int viewtools_dayinyindao = 9112;
        public static final int viewtools_default_person_circlre_logo = 9113;
        public static final int viewtools_default_teater_logo = 9114;
        public static final int viewtools_dialog_background = 9115;
        public static final int viewtools_dialog_btn_send_msg = 9116;
        public static final int viewtools_dialog_btn_send_msg_normal = 9117;
        public static final int viewtools_dialog_btn_send_msg_pressed = 9118;
        public static final int viewtools_dialog_game_cloth_bg = 9119;
        public static final int viewtools_dialog_game_has_success_bg = 9120;
        public static final int viewtools_dialog_game_large_stars = 9121;
        public static final int viewtools_dialog_game_small_stars = 9122;
        public static final int viewtools_dialog_game_stars_bg = 9123;
        public static final int viewtools_dialog_game_win_bg = 9124;
        public static final int viewtools_dialog_pass_success_bottom_bg = 9125;
        public static final int viewtools_dialog_pass_success_cloth_bg = 9126;
        public static final int viewtools_dialog_pass_success_gold_bg = 9127;
        public static final int viewtools_dialog_pass_success_light_bg = 9128;
        public static final int viewtools_dialog_pass_success_win_bg = 9129;
        public static final int viewtools_dialog_reward = 9130;
        public static final int viewtools_dialog_title_bg = 9131;
        public static final int viewtools_dialog_yellow_line_bg = 9132;
        public static final int viewtools_done_pic = 9133;
        public static final int viewtools_empty_box = 9134;
        public static final int viewtools_empy_book = 9135;
        public static final int viewtools_encapulationcolor = 9136;
        public static final int viewtools_entrance_icon_default = 9137;
        public static final int viewtools_epoint_icon = 9138;
        public static final int viewtools_error = 9139;
        public static final int viewtools_error_oval_bg = 9140;
        public static final int viewtools_get_money_icon = 9141;
        public static final int viewtools_go_message_list = 9142;
        public static final int viewtools_goback_icon = 9143;
        public static final int viewtools_gold_coin_icon = 9144;
        /**
         * Names are sorted as plain strings, not by the numbers inside them. That is why the 15
         * and 20 variants come before the 5 variant, and the ids follow that same order: 9145,
         * 9146, 9147.
         */
        public static final int viewtools_gold_coin_icon_15 = 9145;
        public static final int viewtools_gold_coin_icon_20 = 9146;
        public static final int viewtools_gold_coin_icon_5 = 9147;
        public static final int viewtools_gold_icon = 9148;
        public static final int viewtools_gold_icon_new = 9149;
        public static final int viewtools_gray_oval_bg = 9150;
        public static final int viewtools_have_answered_oval_bg = 9151;
        public static final int viewtools_header_icon = 9152;
        public static final int viewtools_ic_launcher = 9153;
        public static final int viewtools_ic_launcher_round = 9154;
        public static final int viewtools_ic_pulltorefresh_arrow = 9155;
        public static final int viewtools_icon_back_new = 9156;
        public static final int viewtools_icon_black_back = 9157;
        public static final int viewtools_icon_btn_close = 9158;
        public static final int viewtools_icon_change = 9159;
        public static final int viewtools_icon_classroom_empty = 9160;
        public static final int viewtools_icon_close_00e2ab = 9161;
        public static final int viewtools_icon_diamond = 9162;
        public static final int viewtools_icon_glow = 9163;
        public static final int viewtools_icon_gold_coin = 9164;
        public static final int viewtools_icon_home_task_no_data = 9165;
        public static final int viewtools_icon_huangguan_a = 9166;
        public static final int viewtools_icon_huangguan_b = 9167;
        public static final int viewtools_icon_huangguan_c = 9168;
        public static final int viewtools_icon_huangguan_d = 9169;
        public static final int viewtools_icon_inner_dialog_close = 9170;
        public static final int viewtools_icon_loading_error = 9171;
        public static final int viewtools_icon_mine_center_back = 9172;
        public static final int viewtools_icon_mine_center_back_new = 9173;
        public static final int viewtools_icon_mine_center_close = 9174;
        public static final int viewtools_icon_mine_honor_1_0 = 9175;
        public static final int viewtools_icon_mine_honor_1_1 = 9176;
        public static final int viewtools_icon_mine_honor_1_2 = 9177;
        public static final int viewtools_icon_mine_honor_1_3 = 9178;
        public static final int viewtools_icon_mine_honor_1_4 = 9179;
        public static final int viewtools_icon_mine_honor_2_0 = 9180;
        public static final int viewtools_icon_mine_honor_2_1 = 9181;
        public static final int viewtools_icon_mine_honor_2_2 = 9182;
        public static final int viewtools_icon_mine_honor_2_3 = 9183;
        public static final int viewtools_icon_mine_honor_2_4 = 9184;
        public static final int viewtools_icon_mine_honor_3_0 = 9185;
        public static final int viewtools_icon_mine_honor_3_1 = 9186;
        public static final int viewtools_icon_mine_honor_3_2 = 9187;
        public static final int viewtools_icon_mine_honor_3_3 = 9188;
        public static final int viewtools_icon_mine_honor_3_4 = 9189;
        public static final int viewtools_icon_mine_honor_4_0 = 9190;
        public static final int viewtools_icon_mine_honor_4_1 = 9191;
        public static final int viewtools_icon_mine_honor_4_2 = 9192;
        public static final int viewtools_icon_mine_honor_4_3 = 9193;
        public static final int viewtools_icon_mine_honor_4_4 = 9194;
        public static final int viewtools_icon_mine_honor_bronze = 9195;
        public static final int viewtools_icon_mine_honor_gold = 9196;
        public static final int viewtools_icon_mine_honor_iron = 9197;
        public static final int viewtools_icon_mine_honor_silver = 9198;
        public static final int viewtools_icon_mine_honor_stat_1 = 9199;
        public static final int viewtools_icon_mine_honor_stat_2 = 9200;
        public static final int viewtools_icon_mine_honor_stat_3 = 9201;
        public static final int viewtools_icon_no_data = 9202;
        public static final int viewtools_icon_no_net = 9203;
        public static final int viewtools_icon_rank_first = 9204;
        public static final int viewtools_icon_rank_flag = 9205;
        public static final int viewtools_icon_rank_four = 9206;
        public static final int viewtools_icon_rank_second = 9207;
        public static final int viewtools_icon_rank_third = 9208;
        public static final int viewtools_icon_refresh_small = 9209;
        public static final int viewtools_icon_right_small = 9210;
        public static final int viewtools_img_down_segmenting_line = 9211;
        public static final int viewtools_img_place_bg = 9212;
        public static final int viewtools_img_rank_main_bg = 9213;
        public static final int viewtools_img_system_error = 9214;
        public static final int viewtools_img_title_bg = 9215;
        public static final int viewtools_img_title_bottom = 9216;
        public static final int viewtools_img_up_segmenting_line = 9217;
        public static final int viewtools_indicator = 9218;
        public static final int viewtools_light_icon = 9219;
        public static final int viewtools_load_background = 9220;
        public static final int viewtools_loading_background = 9221;
        public static final int viewtools_login_anim_bg = 9222;
        public static final int viewtools_logout_sure = 9223;
        public static final int viewtools_map_treasure_box_guide_cover_bg = 9224;
        public static final int viewtools_mine_dialog_bg = 9225;
        public static final int viewtools_mine_logout_cancel = 9226;
        public static final int viewtools_money_add_anim = 9227;
        public static final int viewtools_money_up = 9228;
        public static final int viewtools_money_up_bf = 9229;
        public static final int viewtools_money_up_bg = 9230;
        public static final int viewtools_my_achievement_house_icon = 9231;
        public static final int viewtools_new_back_dialog = 9232;
        public static final int viewtools_newgold_icon = 9233;
        public static final int viewtools_operate_suc_img = 9234;
        public static final int viewtools_pad_error = 9235;
        public static final int viewtools_pad_launch = 9236;
        public static final int viewtools_pad_logo = 9237;
        public static final int viewtools_pad_nodata = 9238;
        public static final int viewtools_paizhaopanti = 9239;
        public static final int viewtools_paizhaoyindao = 9240;
        public static final int viewtools_pass_through_close_icon = 9241;
        public static final int viewtools_pop_textdecorate_bg = 9242;
        public static final int viewtools_progress_progressbar_bg = 9243;
        public static final int viewtools_progressbar_bg = 9244;
        public static final int viewtools_question_btn_back = 9245;
        public static final int viewtools_question_btn_close = 9246;
        public static final int viewtools_question_btn_delete = 9247;
        public static final int viewtools_question_btn_next = 9248;
        public static final int viewtools_red_button_bg = 9249;
        public static final int viewtools_red_packet_bg = 9250;
        public static final int viewtools_reward_points_logo = 9251;
        public static final int viewtools_reward_points_numbers_bg = 9252;
        public static final int viewtools_right_oval_bg = 9253;
        public static final int viewtools_round_progress_bg = 9254;
        public static final int viewtools_score_bg = 9255;
        public static final int viewtools_score_view_bg = 9256;
        public static final int viewtools_select_photo_clip_background = 9257;
        public static final int viewtools_sendpdf_left = 9258;
        public static final int viewtools_sendpdf_right = 9259;
        public static final int viewtools_shape_b5cbff_cbdbff_already_answer = 9260;
        public static final int viewtools_shape_button_back_gradient = 9261;
        public static final int viewtools_shape_cfcfcf = 9262;
        public static final int viewtools_shape_correct_button = 9263;
        public static final int viewtools_shape_default_gray_rectangle = 9264;
        public static final int viewtools_shape_dialog_text_fly_green = 9265;
        public static final int viewtools_shape_dialog_text_fly_rectangle = 9266;
        public static final int viewtools_shape_epoint_back = 9267;
        public static final int viewtools_shape_game_sucess_rectangle = 9268;
        public static final int viewtools_shape_operate_suc_back = 9269;
        public static final int viewtools_shape_oval_gradient_bg = 9270;
        public static final int viewtools_shape_report_stroke_rectangle = 9271;
        public static final int viewtools_shape_round_bule_all_view = 9272;
        public static final int viewtools_shape_round_no_open_black_all_view = 9273;
        public static final int viewtools_shape_round_reb = 9274;
        public static final int viewtools_shape_round_top_00e2ab = 9275;
        public static final int viewtools_shape_round_top_bottom_change_white = 9276;
        public static final int viewtools_shape_round_top_bottom_change_yellow = 9277;
        public static final int viewtools_shape_round_top_white = 9278;
        public static final int viewtools_shape_round_white = 9279;
        public static final int viewtools_shape_round_white_all_view = 9280;
        public static final int viewtools_shape_round_white_black_all_view = 9281;
        public static final int viewtools_shape_round_white_black_all_view_open = 9282;
        public static final int viewtools_shape_round_white_black_select_class = 9283;
        public static final int viewtools_shape_round_white_black_shape_view = 9284;
        public static final int viewtools_shape_thistle_stroke_rectangle = 9285;
        public static final int viewtools_shape_white = 9286;
        public static final int viewtools_shape_white_stroke_rectangle = 9287;
        public static final int viewtools_smile_face_icon = 9288;
        public static final int viewtools_smiling_face_icon = 9289;
        public static final int viewtools_state_list_animation_sel = 9290;
        public static final int viewtools_subject_error_oval_bg = 9291;
        public static final int viewtools_subject_right_oval_bg = 9292;
        public static final int viewtools_switch_custom_thumb_off = 9293;
        public static final int viewtools_switch_custom_thumb_on = 9294;
        public static final int viewtools_switch_custom_thumb_selector = 9295;
        public static final int viewtools_switch_custom_track_off = 9296;
        public static final int viewtools_switch_custom_track_on = 9297;
        public static final int viewtools_switch_custom_track_selector = 9298;
        public static final int viewtools_treasure_box_map_rectangle = 9299;
        public static final int viewtools_treasurebox_star_gray = 9300;
        public static final int viewtools_turn_bg = 9301;
        public static final int viewtools_txt_rounder_bg = 9302;
        public static final int viewtools_umeng_socialize_circle = 9303;
        public static final int viewtools_umeng_socialize_weixi = 9304;
        public static final int viewtools_update = 9305;
        public static final int viewtools_update_close = 9306;
        public static final int viewtools_update_head = 9307;
        public static final int viewtools_update_head_desc = 9308;
        public static final int viewtools_upgrade_arrows = 9309;
        public static final int viewtools_welldone_pic = 9310;
        /**
         * The viewtoos prefix sorts after every viewtools name, because the character 'l' comes
         * before 's'. So this entry takes the next id after the last viewtools entry.
         */
        public static final int viewtoos_head_help_bg = 9311;
        public static final int vod_business_image_playback_carton = 9312;
        public static final int vod_online_progress_round_loading = 9313;
        public static final int vod_play_business_image_choice_submit_press = 9314;
        public static final int vod_play_head_icon_default = 9315;
        public static final int vod_play_head_icon_default_circle = 9316;
        public static final int vod_play_image_choice_submit_disable = 9317;
        public static final int vod_play_image_choice_submit_normal = 9318;
        public static final int vod_play_image_redbag_box = 9319;
        public static final int vod_play_image_redbag_btn_fail = 9320;
        public static final int vod_play_image_redbag_btn_sure = 9321;
        public static final int vod_play_image_redbag_gold = 9322;
        public static final int vod_play_image_redbag_point_fail = 9323;
        public static final int vod_play_image_redbag_point_success = 9324;
        public static final int vod_play_loading_white = 9325;
        public static final int vod_play_pad_time = 9326;
        public static final int vod_play_selector_small_class_choice_submit = 9327;
        public static final int vod_progressbar_round_loading = 9328;
        public static final int vod_shape_8corner_cc0f1114_bg = 9329;
        public static final int vod_video_shape_playback_tips = 9330;
        public static final int vod_video_top_toast_bg = 9331;
        public static final int webview_probar = 9332;
        public static final int white_radius = 9333;
        public static final int white_ripple = 9334;
        public static final int wwapi_top_bar_back_normal = 9335;
        public static final int wwapi_top_bar_button_pressed_color = 9336;
        public static final int wwapi_top_bar_button_stateful_color = 9337;
        public static final int wwapi_transparent = 9338;
        /**
         * The underscore sorts before lowercase letters, so xes_ names come before xesapp_ and
         * xesplayer_ names. The ids follow that order.
         */
        public static final int xes_bg_btn_press_status = 9339;
        public static final int xes_round_corner_12_white = 9340;
        public static final int xes_round_corner_24_white = 9341;
        public static final int xes_round_corner_8_white = 9342;
        public static final int xes_round_corner_white = 9343;
        public static final int xesapp_bg_study_white_shadow = 9344;
        public static final int xesplayer_60fff_left6 = 9345;
        public static final int xesplayer_60fff_r6 = 9346;
        public static final int xesplayer_60fff_radius6 = 9347;
        public static final int xesplayer_ffaa0a_radius15 = 9348;
        public static final int xesplayer_layer_progress_bar = 9349;
        public static final int xesplayer_progress_bar_voice_lightness = 9350;
        public static final int xesplayer_progress_loading = 9351;
        public static final int xesplayer_rabbit_progress_loading = 9352;
        public static final int xesplayer_rabbit_selector_lock_button = 9353;
        public static final int xesplayer_rabbit_selector_next_button = 9354;
        public static final int xesplayer_rabbit_selector_play_control_button = 9355;
        public static final int xesplayer_rabbit_selector_sound = 9356;
        public static final int xesplayer_seekbar_audio = 9357;
        public static final int xesplayer_selector_bg_audio_list_item = 9358;
        public static final int xesplayer_selector_full_screen_button = 9359;
        public static final int xesplayer_selector_lock_button = 9360;
        public static final int xesplayer_selector_next_button = 9361;
        public static final int xesplayer_selector_play_button = 9362;
        public static final int xesplayer_selector_play_control_button = 9363;
        public static final int xesplayer_selector_sound = 9364;
        public static final int xesplayer_shape_back_bg = 9365;
        public static final int xesplayer_shape_bg_33000000_radius4 = 9366;
        public static final int xesplayer_shape_bg_audio_controller = 9367;
        public static final int xesplayer_shape_bg_audio_list_dialog = 9368;
        public static final int xesplayer_shape_bg_cc000000_radius4 = 9369;
        public static final int xesplayer_shape_play_bg = 9370;
        /**
         * This is the highest drawable value. A new entry that sorts after this name would take
         * 9372.
         */
        public static final int xesplayer_shape_title_righttext = 9371;
    }

    /**
     * Dimen entries run from 2703 to 2752, which makes 50 entries. Like the drawable block, they
     * go up by one per line in name order.
     */
    public final static class dimen {
        /**
         * Uppercase letters sort before lowercase ones, so the N_ names come first and hold the
         * lowest dimen ids. A reference must use the name exactly as written, including case, or
         * it will not compile.
         */
        public static final int N_calendarHeight = 2703;
        public static final int N_checkedCircleRadius = 2704;
        public static final int N_checkedHollowCircleStroke = 2705;
        public static final int N_holidayWorkdayDistance = 2706;
        public static final int N_holidayWorkdayTextSize = 2707;
        public static final int N_lunarDistance = 2708;
        public static final int N_lunarTextSize = 2709;
        public static final int N_numberBackgroundTextSize = 2710;
        public static final int N_pointDistance = 2711;
        public static final int N_pointSize = 2712;
        public static final int N_solarTextSize = 2713;
        public static final int N_stretchCalendarHeight = 2714;
        public static final int N_stretchTextDistance = 2715;
        public static final int N_stretchTextSize = 2716;
        /**
         * From here on the abc_ names continue the same run, one id after the last N_ entry (2716
         * + 1 = 2717).
         */
        public static final int abc_action_bar_content_inset_material = 2717;
        public static final int abc_action_bar_content_inset_with_nav = 2718;
        public static final int abc_action_bar_default_height_material = 2719;
        public static final int abc_action_bar_default_padding_end_material = 2720;
        public static final int abc_action_bar_default_padding_start_material = 2721;
        public static final int abc_action_bar_elevation_material = 2722;
        public static final int abc_action_bar_icon_vertical_padding_material = 2723;
        public static final int abc_action_bar_overflow_padding_end_material = 2724;
        public static final int abc_action_bar_overflow_padding_start_material = 2725;
        public static final int abc_action_bar_progress_bar_size = 2726;
        public static final int abc_action_bar_stacked_max_height = 2727;
        public static final int abc_action_bar_stacked_tab_max_width = 2728;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 2729;
        public static final int abc_action_bar_subtitle_top_margin_material = 2730;
        public static final int abc_action_button_min_height_material = 2731;
        public static final int abc_action_button_min_width_material = 2732;
        public static final int abc_action_button_min_width_overflow_material = 2733;
        public static final int abc_alert_dialog_button_bar_height = 2734;
        public static final int abc_alert_dialog_button_dimen = 2735;
        public static final int abc_button_inset_horizontal_material = 2736;
        public static final int abc_button_inset_vertical_material = 2737;
        public static final int abc_button_padding_horizontal_material = 2738;
        public static final int abc_button_padding_vertical_material = 2739;
        public static final int abc_cascading_menus_min_smallest_width = 2740;
        public static final int abc_config_prefDialogWidth = 2741;
        public static final int abc_control_corner_material = 2742;
        public static final int abc_control_inset_material = 2743;
        public static final int abc_control_padding_material = 2744;
        public static final int abc_dialog_corner_radius_material = 2745;
        public static final int abc_dialog_fixed_height_major = 2746;
        public static final int abc_dialog_fixed_height_minor = 2747;
        public static final int abc_dialog_fixed_width_major = 2748;
        public static final int abc_dialog_fixed_width_minor = 2749;
        public static final int abc_dialog_list_padding_bottom_no_buttons = 2750;
        public static final int abc_dialog_list_padding_top_no_title = 2751;
        /**
         * This is the highest dimen value. A new entry that sorts after this name would take 2753,
         * which is still far below the first drawable id.
         */
        public static final int abc_dialog_list_padding_vertical_material = 2752;
    }
}
