package com.elbevio.discover;

/**
 * Every field is a static final int with a literal value, so each is a compile-time constant. Java
 * copies such values into each class that reads them at compile time. Changing a number here has
 * no effect on those classes until they are recompiled. The same property lets these fields appear
 * where Java demands a constant expression, such as switch case labels and annotation element
 * values; a field read at run time could not.
 */
public final class R2 {
    /**
     * Holds 155 values, from 2780 through 2934, each one higher than the previous field. Within
     * this class no two fields share a value, so a number maps back to exactly one name.
     */
    public static final class dimen {
        /**
         * Fields are ordered by name in plain character-code order, and the values rise with that
         * order. Capital letters sort before lowercase ones, so the N_ names come first and take
         * the lowest values, 2780 to 2793.
         */
        public static final int N_calendarHeight = 2780;
        public static final int N_checkedCircleRadius = 2781;
        public static final int N_checkedHollowCircleStroke = 2782;
        public static final int N_holidayWorkdayDistance = 2783;
        public static final int N_holidayWorkdayTextSize = 2784;
        public static final int N_lunarDistance = 2785;
        public static final int N_lunarTextSize = 2786;
        public static final int N_numberBackgroundTextSize = 2787;
        public static final int N_pointDistance = 2788;
        public static final int N_pointSize = 2789;
        public static final int N_solarTextSize = 2790;
        public static final int N_stretchCalendarHeight = 2791;
        public static final int N_stretchTextDistance = 2792;
        public static final int N_stretchTextSize = 2793;
        /**
         * Here the lowercase names begin. 2794 follows the last N_ value, 2793, with no gap.
         * Adding or removing a name anywhere before a field shifts that field's value by one.
         * Anything that stored an old number, rather than rereading the field, would then point at
         * a different name.
         */
        public static final int abc_action_bar_content_inset_material = 2794;
        public static final int abc_action_bar_content_inset_with_nav = 2795;
        public static final int abc_action_bar_default_height_material = 2796;
        public static final int abc_action_bar_default_padding_end_material = 2797;
        public static final int abc_action_bar_default_padding_start_material = 2798;
        public static final int abc_action_bar_elevation_material = 2799;
        public static final int abc_action_bar_icon_vertical_padding_material = 2800;
        public static final int abc_action_bar_overflow_padding_end_material = 2801;
        public static final int abc_action_bar_overflow_padding_start_material = 2802;
        public static final int abc_action_bar_progress_bar_size = 2803;
        public static final int abc_action_bar_stacked_max_height = 2804;
        public static final int abc_action_bar_stacked_tab_max_width = 2805;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 2806;
        public static final int abc_action_bar_subtitle_top_margin_material = 2807;
        public static final int abc_action_button_min_height_material = 2808;
        public static final int abc_action_button_min_width_material = 2809;
        public static final int abc_action_button_min_width_overflow_material = 2810;
        public static final int abc_alert_dialog_button_bar_height = 2811;
        public static final int abc_alert_dialog_button_dimen = 2812;
        public static final int abc_button_inset_horizontal_material = 2813;
        public static final int abc_button_inset_vertical_material = 2814;
        public static final int abc_button_padding_horizontal_material = 2815;
        public static final int abc_button_padding_vertical_material = 2816;
        public static final int abc_cascading_menus_min_smallest_width = 2817;
        public static final int abc_config_prefDialogWidth = 2818;
        public static final int abc_control_corner_material = 2819;
        public static final int abc_control_inset_material = 2820;
        public static final int abc_control_padding_material = 2821;
        public static final int abc_dialog_corner_radius_material = 2822;
        public static final int abc_dialog_fixed_height_major = 2823;
        public static final int abc_dialog_fixed_height_minor = 2824;
        public static final int abc_dialog_fixed_width_major = 2825;
        public static final int abc_dialog_fixed_width_minor = 2826;
        public static final int abc_dialog_list_padding_bottom_no_buttons = 2827;
        public static final int abc_dialog_list_padding_top_no_title = 2828;
        public static final int abc_dialog_list_padding_vertical_material = 2829;
        public static final int abc_dialog_min_width_major = 2830;
        public static final int abc_dialog_min_width_minor = 2831;
        public static final int abc_dialog_padding_material = 2832;
        public static final int abc_dialog_padding_top_material = 2833;
        public static final int abc_dialog_title_divider_material = 2834;
        public static final int abc_disabled_alpha_material_dark = 2835;
        public static final int abc_disabled_alpha_material_light = 2836;
        public static final int abc_dropdownitem_icon_width = 2837;
        public static final int abc_dropdownitem_text_padding_left = 2838;
        public static final int abc_dropdownitem_text_padding_right = 2839;
        public static final int abc_edit_text_inset_bottom_material = 2840;
        public static final int abc_edit_text_inset_horizontal_material = 2841;
        public static final int abc_edit_text_inset_top_material = 2842;
        public static final int abc_floating_window_z = 2843;
        public static final int abc_list_item_height_large_material = 2844;
        public static final int abc_list_item_height_material = 2845;
        public static final int abc_list_item_height_small_material = 2846;
        public static final int abc_list_item_padding_horizontal_material = 2847;
        public static final int abc_panel_menu_list_width = 2848;
        public static final int abc_progress_bar_height_material = 2849;
        public static final int abc_search_view_preferred_height = 2850;
        public static final int abc_search_view_preferred_width = 2851;
        public static final int abc_search_view_text_min_width = 2852;
        public static final int abc_seekbar_track_background_height_material = 2853;
        public static final int abc_seekbar_track_progress_height_material = 2854;
        public static final int abc_select_dialog_padding_start_material = 2855;
        public static final int abc_star_big = 2856;
        public static final int abc_star_medium = 2857;
        public static final int abc_star_small = 2858;
        public static final int abc_switch_padding = 2859;
        public static final int abc_text_size_body_1_material = 2860;
        public static final int abc_text_size_body_2_material = 2861;
        public static final int abc_text_size_button_material = 2862;
        public static final int abc_text_size_caption_material = 2863;
        public static final int abc_text_size_display_1_material = 2864;
        public static final int abc_text_size_display_2_material = 2865;
        public static final int abc_text_size_display_3_material = 2866;
        public static final int abc_text_size_display_4_material = 2867;
        public static final int abc_text_size_headline_material = 2868;
        public static final int abc_text_size_large_material = 2869;
        public static final int abc_text_size_medium_material = 2870;
        public static final int abc_text_size_menu_header_material = 2871;
        public static final int abc_text_size_menu_material = 2872;
        public static final int abc_text_size_small_material = 2873;
        public static final int abc_text_size_subhead_material = 2874;
        public static final int abc_text_size_subtitle_material_toolbar = 2875;
        public static final int abc_text_size_title_material = 2876;
        public static final int abc_text_size_title_material_toolbar = 2877;
        public static final int action_bar_size = 2878;
        public static final int appcompat_dialog_background_inset = 2879;
        public static final int basic_core_105_dp = 2880;
        public static final int bcm_vp_button_size = 2881;
        public static final int bcm_vp_content_inset = 2882;
        public static final int bcm_vp_content_inset_half = 2883;
        public static final int bcm_vp_content_inset_iconbuttons = 2884;
        public static final int bcm_vp_content_inset_less = 2885;
        public static final int bcm_vp_negative_inset_large = 2886;
        public static final int bcm_vp_negative_inset_small = 2887;
        public static final int bcm_vp_text_size_medium = 2888;
        public static final int bcm_vp_text_size_small = 2889;
        public static final int bottombar_height = 2890;
        public static final int btn_height_44 = 2891;
        public static final int btn_width_260 = 2892;
        public static final int btn_width_344 = 2893;
        public static final int cardview_compat_inset_shadow = 2894;
        public static final int cardview_default_elevation = 2895;
        public static final int cardview_default_radius = 2896;
        public static final int clock_face_margin_start = 2897;
        public static final int comm_action_bar_height = 2898;
        /**
         * These six sizes happen to run in numeric order (10, 20, 30, 40, 60, 80 map to 2899 to
         * 2904) only because every suffix has two digits. A three-digit or one-digit suffix would
         * sort by characters, not by size.
         */
        public static final int comm_margin_size_10 = 2899;
        public static final int comm_margin_size_20 = 2900;
        public static final int comm_margin_size_30 = 2901;
        public static final int comm_margin_size_40 = 2902;
        public static final int comm_margin_size_60 = 2903;
        public static final int comm_margin_size_80 = 2904;
        public static final int comm_normal_font_size = 2905;
        public static final int comm_normal_mid_font_size = 2906;
        public static final int comm_normal_small_font_size = 2907;
        public static final int comm_ocr_button_large_size = 2908;
        public static final int comm_ocr_button_size = 2909;
        public static final int comm_ocr_button_small_size = 2910;
        public static final int comm_title_font_size = 2911;
        public static final int common_line_height = 2912;
        public static final int compat_button_inset_horizontal_material = 2913;
        public static final int compat_button_inset_vertical_material = 2914;
        public static final int compat_button_padding_horizontal_material = 2915;
        public static final int compat_button_padding_vertical_material = 2916;
        public static final int compat_control_corner_material = 2917;
        public static final int compat_notification_large_icon_max_height = 2918;
        public static final int compat_notification_large_icon_max_width = 2919;
        public static final int content_padding = 2920;
        public static final int def_height = 2921;
        public static final int default_dimension = 2922;
        public static final int design_appbar_elevation = 2923;
        public static final int design_bottom_navigation_active_item_max_width = 2924;
        public static final int design_bottom_navigation_active_item_min_width = 2925;
        public static final int design_bottom_navigation_active_text_size = 2926;
        public static final int design_bottom_navigation_elevation = 2927;
        public static final int design_bottom_navigation_height = 2928;
        public static final int design_bottom_navigation_icon_size = 2929;
        public static final int design_bottom_navigation_item_max_width = 2930;
        public static final int design_bottom_navigation_item_min_width = 2931;
        public static final int design_bottom_navigation_label_padding = 2932;
        public static final int design_bottom_navigation_margin = 2933;
        /**
         * This is the last value in this class. The next class starts at 9256, so the two ranges
         * shown are disjoint. Within this file, a value alone tells which nested class it belongs
         * to.
         */
        public static final int design_bottom_navigation_shadow_height = 2934;
    }

    /**
     * Holds 229 values, from 9256 through 9484, one apart and in the same character-code name
     * order as the class above. The same rule applies: a rename or insertion renumbers every later
     * field.
     */
    public static final class drawable {
        public static final int viewtools_goback_icon = 9256;
        public static final int viewtools_gold_coin_icon = 9257;
        /**
         * Suffixes sort as text, not as numbers. _15 is 9258, _20 is 9259 and _5 is 9260. Code
         * that assumes a larger suffix has a larger value gets the wrong answer for _5.
         */
        public static final int viewtools_gold_coin_icon_15 = 9258;
        public static final int viewtools_gold_coin_icon_20 = 9259;
        public static final int viewtools_gold_coin_icon_5 = 9260;
        public static final int viewtools_gold_icon = 9261;
        public static final int viewtools_gold_icon_new = 9262;
        public static final int viewtools_gray_oval_bg = 9263;
        public static final int viewtools_have_answered_oval_bg = 9264;
        public static final int viewtools_header_icon = 9265;
        public static final int viewtools_ic_launcher = 9266;
        public static final int viewtools_ic_launcher_round = 9267;
        public static final int viewtools_ic_pulltorefresh_arrow = 9268;
        public static final int viewtools_icon_back_new = 9269;
        public static final int viewtools_icon_black_back = 9270;
        public static final int viewtools_icon_btn_close = 9271;
        public static final int viewtools_icon_change = 9272;
        public static final int viewtools_icon_classroom_empty = 9273;
        public static final int viewtools_icon_close_00e2ab = 9274;
        public static final int viewtools_icon_diamond = 9275;
        public static final int viewtools_icon_glow = 9276;
        public static final int viewtools_icon_gold_coin = 9277;
        public static final int viewtools_icon_home_task_no_data = 9278;
        public static final int viewtools_icon_huangguan_a = 9279;
        public static final int viewtools_icon_huangguan_b = 9280;
        public static final int viewtools_icon_huangguan_c = 9281;
        public static final int viewtools_icon_huangguan_d = 9282;
        public static final int viewtools_icon_inner_dialog_close = 9283;
        public static final int viewtools_icon_loading_error = 9284;
        public static final int viewtools_icon_mine_center_back = 9285;
        public static final int viewtools_icon_mine_center_back_new = 9286;
        public static final int viewtools_icon_mine_center_close = 9287;
        /**
         * The twenty fields of the form viewtools_icon_mine_honor_a_b, with a from 1 to 4 and b
         * from 0 to 4, are consecutive. Their value is 9288 + 5 × (a − 1) + b. For example, _1_0
         * is 9288, _2_0 is 9293 and _4_4 is 9288 + 15 + 4 = 9307. This holds only while no other
         * name sorts between them and each group keeps exactly five members.
         */
        public static final int viewtools_icon_mine_honor_1_0 = 9288;
        public static final int viewtools_icon_mine_honor_1_1 = 9289;
        public static final int viewtools_icon_mine_honor_1_2 = 9290;
        public static final int viewtools_icon_mine_honor_1_3 = 9291;
        public static final int viewtools_icon_mine_honor_1_4 = 9292;
        public static final int viewtools_icon_mine_honor_2_0 = 9293;
        public static final int viewtools_icon_mine_honor_2_1 = 9294;
        public static final int viewtools_icon_mine_honor_2_2 = 9295;
        public static final int viewtools_icon_mine_honor_2_3 = 9296;
        public static final int viewtools_icon_mine_honor_2_4 = 9297;
        public static final int viewtools_icon_mine_honor_3_0 = 9298;
        public static final int viewtools_icon_mine_honor_3_1 = 9299;
        public static final int viewtools_icon_mine_honor_3_2 = 9300;
        public static final int viewtools_icon_mine_honor_3_3 = 9301;
        public static final int viewtools_icon_mine_honor_3_4 = 9302;
        public static final int viewtools_icon_mine_honor_4_0 = 9303;
        public static final int viewtools_icon_mine_honor_4_1 = 9304;
        public static final int viewtools_icon_mine_honor_4_2 = 9305;
        public static final int viewtools_icon_mine_honor_4_3 = 9306;
        public static final int viewtools_icon_mine_honor_4_4 = 9307;
        /**
         * The four names ending in bronze, gold, iron and silver follow the numbered grid because
         * letters sort after digits. Within the four, the order is alphabetical, not any ranking
         * the words might suggest.
         */
        public static final int viewtools_icon_mine_honor_bronze = 9308;
        public static final int viewtools_icon_mine_honor_gold = 9309;
        public static final int viewtools_icon_mine_honor_iron = 9310;
        public static final int viewtools_icon_mine_honor_silver = 9311;
        /**
         * The three stat_ fields, 9312 to 9314, come after silver because "stat" sorts after
         * "silver" character by character.
         */
        public static final int viewtools_icon_mine_honor_stat_1 = 9312;
        public static final int viewtools_icon_mine_honor_stat_2 = 9313;
        public static final int viewtools_icon_mine_honor_stat_3 = 9314;
        public static final int viewtools_icon_no_data = 9315;
        public static final int viewtools_icon_no_net = 9316;
        public static final int viewtools_icon_rank_first = 9317;
        public static final int viewtools_icon_rank_flag = 9318;
        public static final int viewtools_icon_rank_four = 9319;
        public static final int viewtools_icon_rank_second = 9320;
        public static final int viewtools_icon_rank_third = 9321;
        public static final int viewtools_icon_refresh_small = 9322;
        public static final int viewtools_icon_right_small = 9323;
        public static final int viewtools_img_down_segmenting_line = 9324;
        public static final int viewtools_img_place_bg = 9325;
        public static final int viewtools_img_rank_main_bg = 9326;
        public static final int viewtools_img_system_error = 9327;
        public static final int viewtools_img_title_bg = 9328;
        public static final int viewtools_img_title_bottom = 9329;
        public static final int viewtools_img_up_segmenting_line = 9330;
        public static final int viewtools_indicator = 9331;
        public static final int viewtools_light_icon = 9332;
        public static final int viewtools_load_background = 9333;
        public static final int viewtools_loading_background = 9334;
        public static final int viewtools_login_anim_bg = 9335;
        public static final int viewtools_logout_sure = 9336;
        public static final int viewtools_map_treasure_box_guide_cover_bg = 9337;
        public static final int viewtools_mine_dialog_bg = 9338;
        public static final int viewtools_mine_logout_cancel = 9339;
        public static final int viewtools_money_add_anim = 9340;
        public static final int viewtools_money_up = 9341;
        public static final int viewtools_money_up_bf = 9342;
        public static final int viewtools_money_up_bg = 9343;
        public static final int viewtools_my_achievement_house_icon = 9344;
        public static final int viewtools_new_back_dialog = 9345;
        public static final int viewtools_newgold_icon = 9346;
        public static final int viewtools_operate_suc_img = 9347;
        public static final int viewtools_pad_error = 9348;
        public static final int viewtools_pad_launch = 9349;
        public static final int viewtools_pad_logo = 9350;
        public static final int viewtools_pad_nodata = 9351;
        public static final int viewtools_paizhaopanti = 9352;
        public static final int viewtools_paizhaoyindao = 9353;
        public static final int viewtools_pass_through_close_icon = 9354;
        public static final int viewtools_pop_textdecorate_bg = 9355;
        public static final int viewtools_progress_progressbar_bg = 9356;
        public static final int viewtools_progressbar_bg = 9357;
        public static final int viewtools_question_btn_back = 9358;
        public static final int viewtools_question_btn_close = 9359;
        public static final int viewtools_question_btn_delete = 9360;
        public static final int viewtools_question_btn_next = 9361;
        public static final int viewtools_red_button_bg = 9362;
        public static final int viewtools_red_packet_bg = 9363;
        public static final int viewtools_reward_points_logo = 9364;
        public static final int viewtools_reward_points_numbers_bg = 9365;
        public static final int viewtools_right_oval_bg = 9366;
        public static final int viewtools_round_progress_bg = 9367;
        public static final int viewtools_score_bg = 9368;
        public static final int viewtools_score_view_bg = 9369;
        public static final int viewtools_select_photo_clip_background = 9370;
        public static final int viewtools_sendpdf_left = 9371;
        public static final int viewtools_sendpdf_right = 9372;
        public static final int viewtools_shape_b5cbff_cbdbff_already_answer = 9373;
        public static final int viewtools_shape_button_back_gradient = 9374;
        public static final int viewtools_shape_cfcfcf = 9375;
        public static final int viewtools_shape_correct_button = 9376;
        public static final int viewtools_shape_default_gray_rectangle = 9377;
        public static final int viewtools_shape_dialog_text_fly_green = 9378;
        public static final int viewtools_shape_dialog_text_fly_rectangle = 9379;
        public static final int viewtools_shape_epoint_back = 9380;
        public static final int viewtools_shape_game_sucess_rectangle = 9381;
        public static final int viewtools_shape_operate_suc_back = 9382;
        public static final int viewtools_shape_oval_gradient_bg = 9383;
        public static final int viewtools_shape_report_stroke_rectangle = 9384;
        public static final int viewtools_shape_round_bule_all_view = 9385;
        public static final int viewtools_shape_round_no_open_black_all_view = 9386;
        public static final int viewtools_shape_round_reb = 9387;
        public static final int viewtools_shape_round_top_00e2ab = 9388;
        public static final int viewtools_shape_round_top_bottom_change_white = 9389;
        public static final int viewtools_shape_round_top_bottom_change_yellow = 9390;
        public static final int viewtools_shape_round_top_white = 9391;
        public static final int viewtools_shape_round_white = 9392;
        public static final int viewtools_shape_round_white_all_view = 9393;
        public static final int viewtools_shape_round_white_black_all_view = 9394;
        public static final int viewtools_shape_round_white_black_all_view_open = 9395;
        public static final int viewtools_shape_round_white_black_select_class = 9396;
        public static final int viewtools_shape_round_white_black_shape_view = 9397;
        public static final int viewtools_shape_thistle_stroke_rectangle = 9398;
        public static final int viewtools_shape_white = 9399;
        public static final int viewtools_shape_white_stroke_rectangle = 9400;
        public static final int viewtools_smile_face_icon = 9401;
        public static final int viewtools_smiling_face_icon = 9402;
        public static final int viewtools_state_list_animation_sel = 9403;
        public static final int viewtools_subject_error_oval_bg = 9404;
        public static final int viewtools_subject_right_oval_bg = 9405;
        public static final int viewtools_switch_custom_thumb_off = 9406;
        public static final int viewtools_switch_custom_thumb_on = 9407;
        public static final int viewtools_switch_custom_thumb_selector = 9408;
        public static final int viewtools_switch_custom_track_off = 9409;
        public static final int viewtools_switch_custom_track_on = 9410;
        public static final int viewtools_switch_custom_track_selector = 9411;
        public static final int viewtools_treasure_box_map_rectangle = 9412;
        public static final int viewtools_treasurebox_star_gray = 9413;
        public static final int viewtools_turn_bg = 9414;
        public static final int viewtools_txt_rounder_bg = 9415;
        public static final int viewtools_umeng_socialize_circle = 9416;
        public static final int viewtools_umeng_socialize_weixi = 9417;
        public static final int viewtools_update = 9418;
        public static final int viewtools_update_close = 9419;
        public static final int viewtools_update_head = 9420;
        public static final int viewtools_update_head_desc = 9421;
        public static final int viewtools_upgrade_arrows = 9422;
        public static final int viewtools_welldone_pic = 9423;
        /**
         * This name sorts after every viewtools_ name: the two share their first seven characters,
         * and "s" sorts after "l". That is why its value, 9424, sits after the last viewtools_
         * field at 9423 rather than among them.
         */
        public static final int viewtoos_head_help_bg = 9424;
        /**
         * The vod_ names begin here and continue without a gap from 9424. Prefixes do not get
         * reserved blocks; each prefix simply starts where the previous name left off.
         */
        public static final int vod_business_image_playback_carton = 9425;
        public static final int vod_online_progress_round_loading = 9426;
        public static final int vod_play_business_image_choice_submit_press = 9427;
        public static final int vod_play_head_icon_default = 9428;
        public static final int vod_play_head_icon_default_circle = 9429;
        public static final int vod_play_image_choice_submit_disable = 9430;
        public static final int vod_play_image_choice_submit_normal = 9431;
        public static final int vod_play_image_redbag_box = 9432;
        public static final int vod_play_image_redbag_btn_fail = 9433;
        public static final int vod_play_image_redbag_btn_sure = 9434;
        public static final int vod_play_image_redbag_gold = 9435;
        public static final int vod_play_image_redbag_point_fail = 9436;
        public static final int vod_play_image_redbag_point_success = 9437;
        public static final int vod_play_loading_white = 9438;
        public static final int vod_play_pad_time = 9439;
        public static final int vod_play_selector_small_class_choice_submit = 9440;
        public static final int vod_progressbar_round_loading = 9441;
        public static final int vod_shape_8corner_cc0f1114_bg = 9442;
        public static final int vod_video_shape_playback_tips = 9443;
        public static final int vod_video_top_toast_bg = 9444;
        public static final int webview_probar = 9445;
        public static final int white_radius = 9446;
        public static final int white_ripple = 9447;
        public static final int wwapi_top_bar_back_normal = 9448;
        public static final int wwapi_top_bar_button_pressed_color = 9449;
        public static final int wwapi_top_bar_button_stateful_color = 9450;
        public static final int wwapi_transparent = 9451;
        public static final int xes_bg_btn_press_status = 9452;
        /**
         * As with the coin icons, the numeric part sorts as text. _12 is 9453, _24 is 9454 and _8
         * is 9455. The field without a number, xes_round_corner_white, comes last at 9456 because
         * "w" sorts after every digit.
         */
        public static final int xes_round_corner_12_white = 9453;
        public static final int xes_round_corner_24_white = 9454;
        public static final int xes_round_corner_8_white = 9455;
        public static final int xes_round_corner_white = 9456;
        /**
         * The xesapp_ name sorts after all xes_ names because "a" comes after the underscore in
         * character-code order. That ordering holds even though "xes" is a prefix of both.
         */
        public static final int xesapp_bg_study_white_shadow = 9457;
        /**
         * The xesplayer_ names follow xesapp_ because "p" sorts after "a". All of them sit in one
         * run from 9458 to 9484.
         */
        public static final int xesplayer_60fff_left6 = 9458;
        public static final int xesplayer_60fff_r6 = 9459;
        public static final int xesplayer_60fff_radius6 = 9460;
        public static final int xesplayer_ffaa0a_radius15 = 9461;
        public static final int xesplayer_layer_progress_bar = 9462;
        public static final int xesplayer_progress_bar_voice_lightness = 9463;
        public static final int xesplayer_progress_loading = 9464;
        public static final int xesplayer_rabbit_progress_loading = 9465;
        public static final int xesplayer_rabbit_selector_lock_button = 9466;
        public static final int xesplayer_rabbit_selector_next_button = 9467;
        public static final int xesplayer_rabbit_selector_play_control_button = 9468;
        public static final int xesplayer_rabbit_selector_sound = 9469;
        public static final int xesplayer_seekbar_audio = 9470;
        public static final int xesplayer_selector_bg_audio_list_item = 9471;
        public static final int xesplayer_selector_full_screen_button = 9472;
        public static final int xesplayer_selector_lock_button = 9473;
        public static final int xesplayer_selector_next_button = 9474;
        public static final int xesplayer_selector_play_button = 9475;
        public static final int xesplayer_selector_play_control_button = 9476;
        public static final int xesplayer_selector_sound = 9477;
        public static final int xesplayer_shape_back_bg = 9478;
        public static final int xesplayer_shape_bg_33000000_radius4 = 9479;
        public static final int xesplayer_shape_bg_audio_controller = 9480;
        public static final int xesplayer_shape_bg_audio_list_dialog = 9481;
        public static final int xesplayer_shape_bg_cc000000_radius4 = 9482;
        public static final int xesplayer_shape_play_bg = 9483;
        /**
         * This is the highest value in the class. A new name sorting after this one would take
         * 9485 and leave every earlier value unchanged; any other insertion renumbers what follows
         * it.
         */
        public static final int xesplayer_shape_title_righttext = 9484;
    }
}
