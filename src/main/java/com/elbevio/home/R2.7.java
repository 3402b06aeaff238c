package com.elbevio.home;

/**
 * Every field in this class is a static final int set from a literal, so each is a compile-time
 * constant. The compiler copies the number into every class that reads it, which means a changed
 * value only reaches those classes once they are recompiled. Being constants also lets these names
 * appear in annotation arguments and in switch case labels, where an ordinary field would not
 * compile.
 */
public final class R2 {
	/**
	 * Entries are sorted by name in plain character order, with digits before underscore and
	 * letters; for example "home_bg_radius_12_fff" comes before "home_bg_radius_1_1f92f6". Values
	 * climb by exactly one per line with no gaps, from 6805 to 7192, which makes 388 entries. Any
	 * number from that range is already taken, so a new entry must not reuse one.
	 */
	public static final class drawable {
		/**
		 * This is the lowest value in this group. Nothing in the range 6805 to 7192 is shared with
		 * the id group below.
		 */
		public static final int abc_ab_share_pack_mtrl_alpha = 6805;
		public static final int abc_action_bar_item_background_material = 6806;
		public static final int abc_btn_borderless_material = 6807;
		public static final int abc_btn_check_material = 6808;
		public static final int abc_btn_check_material_anim = 6809;
		public static final int abc_btn_check_to_on_mtrl_000 = 6810;
		public static final int abc_btn_check_to_on_mtrl_015 = 6811;
		public static final int abc_btn_colored_material = 6812;
		public static final int abc_btn_default_mtrl_shape = 6813;
		public static final int abc_btn_radio_material = 6814;
		public static final int abc_btn_radio_material_anim = 6815;
		public static final int abc_btn_radio_to_on_mtrl_000 = 6816;
		public static final int abc_btn_radio_to_on_mtrl_015 = 6817;
		public static final int abc_btn_rating_star_off_mtrl_alpha = 6818;
		public static final int abc_btn_rating_star_on_mtrl_alpha = 6819;
		public static final int abc_btn_switch_to_on_mtrl_00001 = 6820;
		public static final int abc_btn_switch_to_on_mtrl_00012 = 6821;
		public static final int abc_cab_background_internal_bg = 6822;
		public static final int abc_cab_background_top_material = 6823;
		public static final int abc_cab_background_top_mtrl_alpha = 6824;
		public static final int abc_control_background_material = 6825;
		public static final int abc_dialog_material_background = 6826;
		public static final int abc_dialog_material_background_dark = 6827;
		public static final int abc_dialog_material_background_light = 6828;
		public static final int abc_edit_text_material = 6829;
		public static final int abc_ic_ab_back_material = 6830;
		public static final int abc_ic_ab_back_mtrl_am_alpha = 6831;
		public static final int abc_ic_arrow_drop_right_black_24dp = 6832;
		public static final int abc_ic_clear_material = 6833;
		public static final int abc_ic_clear_mtrl_alpha = 6834;
		public static final int abc_ic_commit_search_api_mtrl_alpha = 6835;
		public static final int abc_ic_go_search_api_material = 6836;
		public static final int abc_ic_go_search_api_mtrl_alpha = 6837;
		public static final int abc_ic_menu_copy_mtrl_am_alpha = 6838;
		public static final int abc_ic_menu_cut_mtrl_alpha = 6839;
		public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 6840;
		public static final int abc_ic_menu_overflow_material = 6841;
		public static final int abc_ic_menu_paste_mtrl_am_alpha = 6842;
		public static final int abc_ic_menu_selectall_mtrl_alpha = 6843;
		public static final int abc_ic_menu_share_mtrl_alpha = 6844;
		public static final int abc_ic_search_api_material = 6845;
		public static final int abc_ic_search_api_mtrl_alpha = 6846;
		public static final int abc_ic_star_black_16dp = 6847;
		public static final int abc_ic_star_black_36dp = 6848;
		public static final int abc_ic_star_black_48dp = 6849;
		public static final int abc_ic_star_half_black_16dp = 6850;
		public static final int abc_ic_star_half_black_36dp = 6851;
		public static final int abc_ic_star_half_black_48dp = 6852;
		public static final int abc_ic_voice_search_api_material = 6853;
		public static final int abc_ic_voice_search_api_mtrl_alpha = 6854;
		public static final int abc_item_background_holo_dark = 6855;
		public static final int abc_item_background_holo_light = 6856;
		public static final int abc_list_divider_material = 6857;
		public static final int abc_list_divider_mtrl_alpha = 6858;
		public static final int abc_list_focused_holo = 6859;
		public static final int abc_list_longpressed_holo = 6860;
		public static final int abc_list_pressed_holo_dark = 6861;
		public static final int abc_list_pressed_holo_light = 6862;
		public static final int abc_list_selector_background_transition_holo_dark = 6863;
		public static final int abc_list_selector_background_transition_holo_light = 6864;
		public static final int abc_list_selector_disabled_holo_dark = 6865;
		public static final int abc_list_selector_disabled_holo_light = 6866;
		public static final int abc_list_selector_holo_dark = 6867;
		public static final int abc_list_selector_holo_light = 6868;
		public static final int abc_menu_hardkey_panel_mtrl_mult = 6869;
		public static final int abc_popup_background_mtrl_mult = 6870;
		public static final int abc_ratingbar_full_material = 6871;
		public static final int abc_ratingbar_indicator_material = 6872;
		public static final int abc_ratingbar_material = 6873;
		public static final int abc_ratingbar_small_material = 6874;
		public static final int abc_scrubber_control_off_mtrl_alpha = 6875;
		public static final int abc_scrubber_control_to_pressed_mtrl_000 = 6876;
		public static final int abc_scrubber_control_to_pressed_mtrl_005 = 6877;
		public static final int abc_scrubber_primary_mtrl_alpha = 6878;
		public static final int abc_scrubber_track_mtrl_alpha = 6879;
		public static final int abc_seekbar_thumb_material = 6880;
		public static final int abc_seekbar_tick_mark_material = 6881;
		public static final int abc_seekbar_track_material = 6882;
		public static final int abc_spinner_mtrl_am_alpha = 6883;
		public static final int abc_spinner_textfield_background_material = 6884;
		public static final int abc_star_black_48dp = 6885;
		public static final int abc_star_half_black_48dp = 6886;
		public static final int abc_switch_thumb_material = 6887;
		public static final int abc_switch_track_mtrl_alpha = 6888;
		public static final int abc_tab_indicator_material = 6889;
		public static final int abc_tab_indicator_mtrl_alpha = 6890;
		public static final int abc_text_cursor_material = 6891;
		public static final int abc_text_select_handle_left_mtrl = 6892;
		public static final int abc_text_select_handle_left_mtrl_dark = 6893;
		public static final int abc_text_select_handle_left_mtrl_light = 6894;
		public static final int abc_text_select_handle_middle_mtrl = 6895;
		public static final int abc_text_select_handle_middle_mtrl_dark = 6896;
		public static final int abc_text_select_handle_middle_mtrl_light = 6897;
		public static final int abc_text_select_handle_right_mtrl = 6898;
		public static final int abc_text_select_handle_right_mtrl_dark = 6899;
		public static final int abc_text_select_handle_right_mtrl_light = 6900;
		public static final int abc_textfield_activated_mtrl_alpha = 6901;
		public static final int abc_textfield_default_mtrl_alpha = 6902;
		public static final int abc_textfield_search_activated_mtrl_alpha = 6903;
		public static final int abc_textfield_search_default_mtrl_alpha = 6904;
		public static final int abc_textfield_search_material = 6905;
		public static final int abc_vector_test = 6906;
		public static final int ajcourse_ic_add_wxtip = 6907;
		public static final int alert_round_shape = 6908;
		public static final int avd_hide_password = 6909;
		public static final int avd_show_password = 6910;
		public static final int bcm_bg_20_ffaa0a60_stroke = 6911;
		public static final int bcm_btn_normal = 6912;
		public static final int bcm_btn_pressed = 6913;
		public static final int bcm_common_error_no_network = 6914;
		public static final int bcm_common_server_error = 6915;
		public static final int bcm_dialog_download_bg2 = 6916;
		public static final int bcm_download_finish = 6917;
		public static final int bcm_download_new_loading = 6918;
		public static final int bcm_fire = 6919;
		public static final int bcm_flybirdanimation = 6920;
		public static final int bcm_icon_back_white = 6921;
		public static final int bcm_img_new_loading = 6922;
		public static final int bcm_loading = 6923;
		public static final int bcm_new_loading_bg = 6924;
		public static final int bcm_operate_success_icon = 6925;
		/**
		 * The ten digit entries sit next to each other, so bcm_score_number_0 plus a digit d gives
		 * the entry for d; for d = 7 that is 6926 + 7 = 6933. This only holds while nothing is
		 * placed between _0 and _9. bcm_score_number_add, at 6936, falls just past the run and is
		 * not part of it.
		 */
		public static final int bcm_score_number_0 = 6926;
		public static final int bcm_score_number_1 = 6927;
		public static final int bcm_score_number_2 = 6928;
		public static final int bcm_score_number_3 = 6929;
		public static final int bcm_score_number_4 = 6930;
		public static final int bcm_score_number_5 = 6931;
		public static final int bcm_score_number_6 = 6932;
		public static final int bcm_score_number_7 = 6933;
		public static final int bcm_score_number_8 = 6934;
		public static final int bcm_score_number_9 = 6935;
		public static final int bcm_score_number_add = 6936;
		public static final int bcm_sel_btn_bg = 6937;
		public static final int bcm_shape_toast_tips_bg = 6938;
		public static final int bcm_test = 6939;
		public static final int bcm_transparent = 6940;
		public static final int bcm_video_loading = 6941;
		public static final int bcm_vp_action_pause = 6942;
		public static final int bcm_vp_action_play = 6943;
		public static final int bcm_vp_action_restart = 6944;
		public static final int bcm_vp_loading = 6945;
		public static final int bcm_vp_mask_bottom_bg = 6946;
		public static final int bcm_vp_mask_top_bg = 6947;
		public static final int bcm_vp_pause = 6948;
		public static final int bcm_vp_play = 6949;
		public static final int bcm_vp_play_progress = 6950;
		public static final int bcm_vp_return = 6951;
		public static final int bcm_vp_seekbar_front = 6952;
		public static final int bcm_vp_seekbar_primary = 6953;
		public static final int bcm_vp_seekbar_selector = 6954;
		public static final int bcm_white_transparent = 6955;
		public static final int bg_bottom_dialog = 6956;
		public static final int bg_common_server_error = 6957;
		public static final int bg_headline_bottom = 6958;
		public static final int bg_loading_anim = 6959;
		public static final int bg_loading_with_black_anim = 6960;
		public static final int bg_pressed = 6961;
		/**
		 * The three radius-24 entries differ only in their final suffix. A reference has to match
		 * that suffix exactly, since the names share everything else and a close miss still
		 * compiles if it hits another entry.
		 */
		public static final int bg_radius_24_e60023 = 6962;
		public static final int bg_radius_24_f2f5f7 = 6963;
		public static final int bg_radius_24_ff3344 = 6964;
		public static final int bg_round_corner_blue = 6965;
		public static final int bg_shape_black_fill = 6966;
		public static final int bg_white_corner_shadow_full = 6967;
		public static final int btn_checkbox_checked_mtrl = 6968;
		public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 6969;
		public static final int btn_checkbox_unchecked_mtrl = 6970;
		public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 6971;
		public static final int btn_radio_off_mtrl = 6972;
		public static final int btn_radio_off_to_on_mtrl_animation = 6973;
		public static final int btn_radio_on_mtrl = 6974;
		public static final int btn_radio_on_to_off_mtrl_animation = 6975;
		public static final int btn_shape_retry = 6976;
		public static final int btn_shape_retry_white = 6977;
		public static final int cb_common_server_error = 6978;
		public static final int cb_switch_gray_thumb = 6979;
		public static final int cb_switch_gray_track = 6980;
		public static final int cb_switch_green_thumb = 6981;
		public static final int cb_switch_green_track = 6982;
		public static final int cb_switch_thumb = 6983;
		public static final int cb_switch_track = 6984;
		public static final int classroom_ic_toolbar_shadow = 6985;
		public static final int classroom_radius_2_fa9e00_ffbd4b = 6986;
		public static final int commonbusiness_dialog_close = 6987;
		public static final int commonbusiness_raduis_10_ffffff = 6988;
		public static final int commonresource_bg_radius_4_f0f0f0 = 6989;
		public static final int commonresource_bg_radius_4_ffffff = 6990;
		public static final int default_scroll_handle_bottom = 6991;
		public static final int default_scroll_handle_left = 6992;
		public static final int default_scroll_handle_right = 6993;
		public static final int default_scroll_handle_top = 6994;
		public static final int design_bottom_navigation_item_background = 6995;
		public static final int design_fab_background = 6996;
		public static final int design_ic_visibility = 6997;
		public static final int design_ic_visibility_off = 6998;
		public static final int design_password_eye = 6999;
		public static final int design_snackbar_background = 7000;
		public static final int dialog_toast_bg = 7001;
		public static final int disc_banner_err = 7002;
		public static final int disc_diamond_default_icon = 7003;
		public static final int disc_find_play_icon = 7004;
		public static final int disc_fm_icon = 7005;
		public static final int disc_guide_handle = 7006;
		public static final int disc_lib_cover_default_bg = 7007;
		public static final int disc_library_dakuan_icon = 7008;
		public static final int disc_no_data_long_bg = 7009;
		public static final int disc_recommend_audio_icon = 7010;
		public static final int disc_recommend_audio_pause_icon = 7011;
		public static final int disc_refresh_icon = 7012;
		public static final int disc_right_arrow_gray_icon = 7013;
		public static final int disc_shadow_bg = 7014;
		public static final int disc_shape_fm = 7015;
		public static final int disc_shape_gray_rectangle = 7016;
		public static final int disc_shape_line_orange = 7017;
		public static final int disc_shape_line_transparent = 7018;
		public static final int disc_shape_oval_gray_icon = 7019;
		public static final int disc_shape_rectangle_3f000_bg = 7020;
		public static final int disc_shape_rectangle_blue_bg = 7021;
		public static final int disc_shape_rectangle_dark_blue_bg = 7022;
		public static final int disc_shape_rectangle_gray_icon = 7023;
		public static final int disc_shape_rectangle_transparent_gray_bg = 7024;
		public static final int disc_shape_rectangle_white_icon = 7025;
		public static final int disc_shape_rectangle_white_r8 = 7026;
		public static final int disc_subject_type_bottom_line = 7027;
		public static final int disc_tab_indicator = 7028;
		public static final int disc_top_video_play_icon = 7029;
		public static final int disc_topic_video_icon = 7030;
		public static final int disc_topic_video_item_bg = 7031;
		public static final int disc_video_play_back = 7032;
		public static final int disc_video_thumbnail_default = 7033;
		public static final int divider = 7034;
		public static final int gray_radius = 7035;
		public static final int home_arrow_ash_retract = 7036;
		public static final int home_arrow_ash_unfold = 7037;
		public static final int home_arrow_fold = 7038;
		public static final int home_arrow_s_icon = 7039;
		public static final int home_arrow_unfold = 7040;
		public static final int home_bg_child_lock_cancel = 7041;
		public static final int home_bg_child_lock_cursor = 7042;
		public static final int home_bg_child_lock_dialog = 7043;
		public static final int home_bg_child_lock_f5f8fa = 7044;
		public static final int home_bg_child_lock_input = 7045;
		public static final int home_bg_child_lock_submit = 7046;
		public static final int home_bg_child_lock_submit_selector = 7047;
		public static final int home_bg_customize_task = 7048;
		public static final int home_bg_customize_task_status_notstart = 7049;
		public static final int home_bg_customize_task_status_ongoing = 7050;
		public static final int home_bg_goto_errorbook = 7051;
		public static final int home_bg_juyifansan_task_finish = 7052;
		public static final int home_bg_juyifansan_task_ongoing = 7053;
		public static final int home_bg_oval = 7054;
		public static final int home_bg_radius_12_fff = 7055;
		/**
		 * Here "1_" sorts after "12" from the line above, because the digit '2' comes before '_'
		 * in character order. A new name that follows this pattern has to go by that order to keep
		 * the list sorted.
		 */
		public static final int home_bg_radius_1_1f92f6 = 7056;
		public static final int home_bg_radius_1_23d1aa = 7057;
		public static final int home_bg_radius_1_ff6f0c = 7058;
		public static final int home_bg_radius_2_03c29b = 7059;
		public static final int home_bg_radius_2_1e95f9 = 7060;
		public static final int home_bg_radius_2_8d3fba = 7061;
		public static final int home_bg_radius_2_fe4d4d = 7062;
		public static final int home_bg_radius_4_2567ff = 7063;
		public static final int home_bg_radius_8_t = 7064;
		public static final int home_bg_sche_view_icon = 7065;
		public static final int home_bg_suipian_dialog = 7066;
		public static final int home_bg_tab_indicator_feda02_4 = 7067;
		public static final int home_bg_white_shadow = 7068;
		public static final int home_border_line_blue_new = 7069;
		public static final int home_border_line_gray_100_new = 7070;
		public static final int home_btn_back_black = 7071;
		public static final int home_btn_studyreport_normal = 7072;
		public static final int home_checkbox_button = 7073;
		public static final int home_checkbox_sele = 7074;
		public static final int home_checkbox_unsele = 7075;
		public static final int home_cirle_stroke = 7076;
		public static final int home_cirle_stroke_false = 7077;
		public static final int home_class_feedback_guide = 7078;
		public static final int home_class_feedback_suggestion = 7079;
		public static final int home_class_item_blue_bg = 7080;
		public static final int home_class_item_red_bg = 7081;
		public static final int home_class_item_violet_bg = 7082;
		public static final int home_class_resource_download = 7083;
		public static final int home_class_resource_share = 7084;
		public static final int home_class_tab_size_selector = 7085;
		public static final int home_class_transferclass = 7086;
		public static final int home_course_address_skip_icon = 7087;
		public static final int home_course_card_bg = 7088;
		public static final int home_course_child_no_data_bg = 7089;
		public static final int home_course_classroom_bg = 7090;
		public static final int home_course_date_icon = 7091;
		public static final int home_course_form_bg = 7092;
		public static final int home_course_gradient_normal_white_bg = 7093;
		public static final int home_course_item_handout_icon = 7094;
		public static final int home_course_learn_classroom_icon = 7095;
		public static final int home_course_learn_dialog_icon = 7096;
		public static final int home_course_more_feadback = 7097;
		public static final int home_course_play_entrance_gray_icon = 7098;
		public static final int home_course_play_entrance_icon = 7099;
		public static final int home_course_resource_biji_icon = 7100;
		public static final int home_course_resource_buchong_icon = 7101;
		public static final int home_course_resource_buchong_lock_icon = 7102;
		public static final int home_course_resource_jiangyi_icon = 7103;
		public static final int home_course_resource_share = 7104;
		public static final int home_course_right_arrow_icon = 7105;
		public static final int home_course_task_bg = 7106;
		public static final int home_course_task_complete_bg = 7107;
		public static final int home_course_teacher_defalut_avatar = 7108;
		public static final int home_curriculum_tiaoru_stamp_icon = 7109;
		public static final int home_curriculum_transfer_stamp_icon = 7110;
		public static final int home_customize_task_bg = 7111;
		public static final int home_dialog_suipian_head = 7112;
		public static final int home_discovery_mine_center_entrance_icon = 7113;
		public static final int home_error = 7114;
		public static final int home_feedback_content_guid = 7115;
		public static final int home_fra_content_title_all_task = 7116;
		public static final int home_fra_title_message = 7117;
		public static final int home_fra_title_msg_tip = 7118;
		public static final int home_fra_title_score_bg = 7119;
		public static final int home_fragment_mine_item_answer_icon = 7120;
		public static final int home_fragment_mine_rectangle_icon = 7121;
		public static final int home_fragment_mine_right_icon = 7122;
		public static final int home_fragment_radiobutton_select_bg = 7123;
		public static final int home_gameload_background = 7124;
		public static final int home_gray_gradient_color = 7125;
		public static final int home_ic_chooseclass_location = 7126;
		public static final int home_ic_list_item_teacher = 7127;
		public static final int home_ic_toolbar_shadow = 7128;
		public static final int home_icon_all_task = 7129;
		public static final int home_icon_banjizuopin = 7130;
		public static final int home_icon_bg_no_read = 7131;
		public static final int home_icon_black_back = 7132;
		public static final int home_icon_btn_guide = 7133;
		public static final int home_icon_class_name = 7134;
		public static final int home_icon_class_note = 7135;
		public static final int home_icon_classroom_empty = 7136;
		public static final int home_icon_classroom_playback = 7137;
		public static final int home_icon_jiangyi = 7138;
		public static final int home_icon_online_class_bg = 7139;
		public static final int home_icon_online_class_first_room_bg = 7140;
		public static final int home_icon_score_blue_bg = 7141;
		public static final int home_icon_score_green_bg = 7142;
		public static final int home_icon_score_orgin_bg = 7143;
		public static final int home_icon_score_red_bg = 7144;
		public static final int home_icon_score_vilote_bg = 7145;
		public static final int home_icon_score_yellow_bg = 7146;
		public static final int home_icon_study_report = 7147;
		public static final int home_icon_suipian = 7148;
		public static final int home_icon_suipian_dark = 7149;
		public static final int home_icon_task_online = 7150;
		public static final int home_icon_xian = 7151;
		public static final int home_icon_xuexibaogao = 7152;
		public static final int home_icpn_tongguan = 7153;
		public static final int home_img_new_loading = 7154;
		public static final int home_img_no_data_top_bg = 7155;
		public static final int home_item_bg = 7156;
		public static final int home_lesson_valid_01 = 7157;
		public static final int home_line_stroke = 7158;
		public static final int home_line_stroke_false = 7159;
		public static final int home_line_vertical = 7160;
		public static final int home_line_vertical_false = 7161;
		public static final int home_look_analysis_state = 7162;
		public static final int home_mission = 7163;
		public static final int home_mission_normal = 7164;
		public static final int home_mission_null = 7165;
		public static final int home_mission_zero = 7166;
		public static final int home_my_task_bg = 7167;
		public static final int home_no_class_in = 7168;
		public static final int home_no_task_icon = 7169;
		public static final int home_occlusion_right = 7170;
		public static final int home_pad_error = 7171;
		public static final int home_pad_nodata = 7172;
		public static final int home_rectangle_corner_d8d8d8 = 7173;
		public static final int home_rectangle_gray_bg = 7174;
		public static final int home_rectangle_orange_bg = 7175;
		public static final int home_reward_invalid = 7176;
		public static final int home_reward_point_bg_red = 7177;
		public static final int home_reward_unopen = 7178;
		public static final int home_reward_valid = 7179;
		public static final int home_schedule = 7180;
		public static final int home_schedule_empty = 7181;
		/**
		 * The field name really ends in an underscore. Code that reads it must spell
		 * home_score_bg_ exactly, or it will not compile.
		 */
		public static final int home_score_bg_ = 7182;
		public static final int home_screen_arrow_2 = 7183;
		public static final int home_screen_arrow_black = 7184;
		public static final int home_select_fa_ff = 7185;
		public static final int home_select_task_share_bg = 7186;
		public static final int home_selector_discover_tab_indicator_bg = 7187;
		public static final int home_selector_home_tab_indicator_bg = 7188;
		public static final int home_selector_mine_tab_indicator_bg = 7189;
		public static final int home_selector_selectcourse_grid_bg = 7190;
		public static final int home_shadow_bg = 7191;
		/**
		 * This is the highest value in the drawable group, and 7192 - 6805 + 1 = 388 matches the
		 * number of entries above.
		 */
		public static final int home_shape_home_tab_bg = 7192;
	}
	/**
	 * These ten values run one by one from 9934 to 9943, well above the drawable range. So among
	 * the groups in this class, no value belongs to more than one name.
	 */
	public static final class id {
		public static final int xesplayer_selection_tv_text = 9934;
		public static final int xesplayer_selection_v_line = 9935;
		public static final int xesplayer_speed_tv = 9936;
		public static final int xesplayer_thumb_default = 9937;
		public static final int xesplayer_title_bg_view = 9938;
		public static final int xesplayer_total_time_tv = 9939;
		public static final int xesplayer_voice_always_show = 9940;
		/**
		 * The name is used exactly as it stands. As in the rest of the group, its value is one
		 * more than the entry above it and one less than the entry below it.
		 */
		public static final int yes = 9941;
		public static final int yixin_profile_buddy_operations = 9942;
		public static final int zero_corner_chip = 9943;
	}
}
