package com.elbevio.discover;

/**
 * Holds only a nested table of constants and has no instance members. Because every field is a
 * static final int set from a literal, each one is a compile-time constant. The Java compiler
 * copies the number into every class that reads it. Changing a value here therefore has no effect
 * on already compiled callers until they are recompiled as well.
 */
public final class R2 {

	/**
	 * The nested class keeps its lowercase name so that callers write R2.string.name. Renaming it,
	 * or dropping public or static, breaks every such qualified reference. The table holds 416
	 * entries running from 0x3a43 to 0x3be2 with no gaps: 0x3be2 - 0x3a43 = 0x19f = 415 steps,
	 * plus one for the first entry.
	 */
	public static final class string {
		/**
		 * This is the lowest value in the table, and each following line is exactly one greater
		 * than the line before it. Every value is distinct, so any number in the range maps back
		 * to a single name. Two names sharing a value would still compile. However, a switch using
		 * both names as case labels would then fail with a duplicate label error.
		 */
		public static final int online_business_playback_seek_last_play = 0x00003a43;
		public static final int online_business_question_once_blank_empty_tip = 0x00003a44;
		public static final int online_business_question_once_submit_net_err = 0x00003a45;
		public static final int online_business_question_once_submitting = 0x00003a46;
		public static final int online_business_recovery_interact_confirm_text = 0x00003a47;
		public static final int online_business_recovery_interact_text = 0x00003a48;
		public static final int online_business_select_avatar = 0x00003a49;
		public static final int online_business_set_avatar = 0x00003a4a;
		public static final int online_business_set_avatar_display = 0x00003a4b;
		public static final int online_business_set_courseware_desc = 0x00003a4c;
		public static final int online_business_set_courseware_name = 0x00003a4d;
		public static final int online_business_set_courseware_progress = 0x00003a4e;
		public static final int online_business_set_courseware_title = 0x00003a4f;
		public static final int online_business_set_hardware = 0x00003a50;
		public static final int online_business_set_hardware_function_close = 0x00003a51;
		public static final int online_business_set_hardware_low = 0x00003a52;
		public static final int online_business_set_network_checking = 0x00003a53;
		public static final int online_business_set_network_low = 0x00003a54;
		public static final int online_business_set_network_name = 0x00003a55;
		public static final int online_business_set_network_reset = 0x00003a56;
		public static final int online_business_settlement_interaction_rate = 0x00003a57;
		public static final int online_business_settlement_like_num = 0x00003a58;
		public static final int online_business_settlement_right_rate = 0x00003a59;
		public static final int online_business_settlement_team_rank = 0x00003a5a;
		/**
		 * The names are in character-code order, not dictionary order. For example, "tiredOut"
		 * comes before "title_A" because 'r' sorts below 't'. The values rise with that order, so
		 * a name inserted alphabetically in the middle would either break the one-step sequence or
		 * force every later value to shift.
		 */
		public static final int online_business_settlement_tiredOut_num = 0x00003a5b;
		public static final int online_business_settlement_title_A = 0x00003a5c;
		public static final int online_business_settlement_title_B = 0x00003a5d;
		public static final int online_business_settlement_title_C = 0x00003a5e;
		public static final int online_business_settlement_win_num = 0x00003a5f;
		public static final int online_business_sign_group_dialog_btn1 = 0x00003a60;
		public static final int online_business_sign_group_dialog_btn2 = 0x00003a61;
		public static final int online_business_sign_group_dialog_message = 0x00003a62;
		public static final int online_business_sign_group_dialog_title = 0x00003a63;
		public static final int online_business_sign_x_partner_class_desc = 0x00003a64;
		public static final int online_business_sign_x_partner_title = 0x00003a65;
		public static final int online_business_sign_x_pick_figure = 0x00003a66;
		public static final int online_business_small_class_speed_open_dialog = 0x00003a67;
		public static final int online_business_speed_open = 0x00003a68;
		public static final int online_business_speed_open_desc = 0x00003a69;
		public static final int online_business_speed_open_dialog = 0x00003a6a;
		public static final int online_business_speed_open_title = 0x00003a6b;
		public static final int online_business_speed_opened = 0x00003a6c;
		public static final int online_business_speed_opened_desc = 0x00003a6d;
		public static final int online_business_speed_title = 0x00003a6e;
		public static final int online_business_start_interact_desc = 0x00003a6f;
		public static final int online_business_start_permission = 0x00003a70;
		public static final int online_business_student_area_card_tips_camera_close = 0x00003a71;
		public static final int online_business_student_area_card_tips_invisible = 0x00003a72;
		public static final int online_business_student_area_card_tips_no_permission = 0x00003a73;
		public static final int online_business_student_area_card_tips_offline_self = 0x00003a74;
		public static final int online_business_student_area_card_tips_offline_team = 0x00003a75;
		public static final int online_business_student_area_card_tips_open = 0x00003a76;
		public static final int online_business_student_area_card_tips_self_team = 0x00003a77;
		public static final int online_business_student_area_card_tips_shield_all = 0x00003a78;
		public static final int online_business_student_area_card_tips_shield_fast_mode = 0x00003a79;
		public static final int online_business_student_area_card_tips_shield_invisible_team = 0x00003a7a;
		public static final int online_business_student_area_card_tips_shield_oneself_team = 0x00003a7b;
		public static final int online_business_student_area_card_tips_shield_self = 0x00003a7c;
		public static final int online_business_student_area_card_tips_shield_student = 0x00003a7d;
		public static final int online_business_student_area_card_tips_shield_teacher = 0x00003a7e;
		public static final int online_business_student_area_card_tips_shield_tutor_me = 0x00003a7f;
		public static final int online_business_student_area_card_tips_shield_tutor_team = 0x00003a80;
		public static final int online_business_student_area_hide = 0x00003a81;
		public static final int online_business_student_area_hide_tips = 0x00003a82;
		public static final int online_business_student_area_offline = 0x00003a83;
		public static final int online_business_student_area_online = 0x00003a84;
		public static final int online_business_student_area_open = 0x00003a85;
		public static final int online_business_student_area_open_camera = 0x00003a86;
		public static final int online_business_student_area_personal_sent_text_1 = 0x00003a87;
		public static final int online_business_student_area_personal_sent_text_2 = 0x00003a88;
		public static final int online_business_student_area_personal_sent_text_3 = 0x00003a89;
		public static final int online_business_student_area_personal_sent_text_4 = 0x00003a8a;
		public static final int online_business_student_area_personal_sent_text_5 = 0x00003a8b;
		public static final int online_business_student_area_personal_sent_text_6 = 0x00003a8c;
		public static final int online_business_student_area_report = 0x00003a8d;
		public static final int online_business_student_area_reported = 0x00003a8e;
		public static final int online_business_student_area_shield = 0x00003a8f;
		public static final int online_business_student_area_shield_tips = 0x00003a90;
		public static final int online_business_student_area_show = 0x00003a91;
		public static final int online_business_submit_suc = 0x00003a92;
		public static final int online_business_submitting = 0x00003a93;
		public static final int online_business_sum_subject_complete_subject = 0x00003a94;
		public static final int online_business_tech_support = 0x00003a95;
		public static final int online_business_text_student_card_report_1 = 0x00003a96;
		public static final int online_business_text_student_card_report_2 = 0x00003a97;
		public static final int online_business_text_student_card_report_3 = 0x00003a98;
		public static final int online_business_text_student_card_report_4 = 0x00003a99;
		public static final int online_business_toast_change_line_tips = 0x00003a9a;
		public static final int online_business_toast_network_error = 0x00003a9b;
		public static final int online_business_tutor_bubble_no_answer_text = 0x00003a9c;
		public static final int online_business_tv_text = 0x00003a9d;
		public static final int online_business_use = 0x00003a9e;
		public static final int online_business_video_AttentionMode_close = 0x00003a9f;
		public static final int online_business_video_AttentionMode_open = 0x00003aa0;
		public static final int online_business_video_change_speed_success = 0x00003aa1;
		public static final int online_business_video_complete = 0x00003aa2;
		public static final int online_business_video_data_error = 0x00003aa3;
		public static final int online_business_video_definition_1080_success = 0x00003aa4;
		public static final int online_business_video_definition_360_success = 0x00003aa5;
		public static final int online_business_video_definition_720_success = 0x00003aa6;
		public static final int online_business_video_eye_protect = 0x00003aa7;
		public static final int online_business_video_line_change_success = 0x00003aa8;
		public static final int online_business_video_load_fail = 0x00003aa9;
		public static final int online_business_video_reset_load = 0x00003aaa;
		public static final int online_business_video_reset_obtain = 0x00003aab;
		public static final int online_business_warm_up_interact_name = 0x00003aac;
		public static final int online_course_ready = 0x00003aad;
		public static final int online_enter_class = 0x00003aae;
		public static final int online_lattice_connect = 0x00003aaf;
		public static final int online_lattice_pen_close_tip = 0x00003ab0;
		public static final int online_lattice_pen_electric_tip = 0x00003ab1;
		public static final int online_lattice_pen_save_tip = 0x00003ab2;
		public static final int online_message_answer_sheet = 0x00003ab3;
		/**
		 * A digit suffix sorts before an underscore because '1' (0x31) is below '_' (0x5f). That
		 * is why sheet1 to sheet3 sit between answer_sheet and answer_sheet_commit, and why their
		 * values run 0x3ab4 to 0x3ab6 before 0x3ab7.
		 */
		public static final int online_message_answer_sheet1 = 0x00003ab4;
		public static final int online_message_answer_sheet2 = 0x00003ab5;
		public static final int online_message_answer_sheet3 = 0x00003ab6;
		public static final int online_message_answer_sheet_commit = 0x00003ab7;
		public static final int online_message_answer_sheet_think = 0x00003ab8;
		public static final int online_new_interact_attendance_praise = 0x00003ab9;
		public static final int online_new_interact_commit_all = 0x00003aba;
		public static final int online_new_interact_epointcard_accept = 0x00003abb;
		public static final int online_new_interact_epointcard_getting = 0x00003abc;
		public static final int online_new_interact_epointcard_net_error = 0x00003abd;
		public static final int online_new_interact_epointcard_obtain_empty = 0x00003abe;
		public static final int online_new_interact_epointcard_obtain_success = 0x00003abf;
		public static final int online_new_interact_epointcard_select_cards = 0x00003ac0;
		public static final int online_new_interact_go_class = 0x00003ac1;
		public static final int online_new_interact_phone_ai_correct_not_support = 0x00003ac2;
		public static final int online_new_interact_question_answer_num = 0x00003ac3;
		public static final int online_new_interact_question_camera_detail = 0x00003ac4;
		public static final int online_new_interact_question_camera_note = 0x00003ac5;
		public static final int online_new_interact_question_commit_auto = 0x00003ac6;
		public static final int online_new_interact_question_commit_back = 0x00003ac7;
		public static final int online_new_interact_question_commit_fail = 0x00003ac8;
		public static final int online_new_interact_question_exam_detail = 0x00003ac9;
		public static final int online_new_interact_question_exam_note = 0x00003aca;
		public static final int online_new_interact_question_noanswer_num = 0x00003acb;
		public static final int online_new_interact_question_note = 0x00003acc;
		public static final int online_new_interact_question_nums = 0x00003acd;
		public static final int online_new_interact_question_sincerity_detail = 0x00003ace;
		public static final int online_new_interact_question_sincerity_note = 0x00003acf;
		public static final int online_new_interact_question_start_exam = 0x00003ad0;
		public static final int online_new_interact_question_wait_exam = 0x00003ad1;
		public static final int online_new_playback_non_wifi_continue = 0x00003ad2;
		public static final int online_new_playback_non_wifi_go_back = 0x00003ad3;
		public static final int online_new_playback_non_wifi_tips = 0x00003ad4;
		public static final int online_permission_camera_desc = 0x00003ad5;
		public static final int online_permission_mike_desc = 0x00003ad6;
		public static final int online_permission_set = 0x00003ad7;
		public static final int online_permission_skip = 0x00003ad8;
		public static final int online_permission_storage_desc = 0x00003ad9;
		public static final int online_permission_webview_load_error = 0x00003ada;
		public static final int online_permission_webview_play_error = 0x00003adb;
		public static final int online_question_once_voice_continue = 0x00003adc;
		public static final int online_question_once_voice_no_permission = 0x00003add;
		public static final int online_question_once_voice_speak = 0x00003ade;
		public static final int online_question_once_voice_submit = 0x00003adf;
		public static final int online_sava_picture = 0x00003ae0;
		public static final int online_sava_picture_fail = 0x00003ae1;
		public static final int online_sava_picture_no_permission = 0x00003ae2;
		public static final int online_seat_stage_text = 0x00003ae3;
		public static final int online_subjective_item_tips1 = 0x00003ae4;
		public static final int online_subjective_item_tips2 = 0x00003ae5;
		public static final int online_subjective_item_tips3 = 0x00003ae6;
		public static final int online_text_message_voice_cancel = 0x00003ae7;
		public static final int online_text_message_voice_send = 0x00003ae8;
		public static final int online_text_message_voice_speak = 0x00003ae9;
		public static final int online_text_net_connect = 0x00003aea;
		public static final int online_utility_permission_camera = 0x00003aeb;
		public static final int online_utility_permission_camera_message = 0x00003aec;
		public static final int online_utility_permission_mike = 0x00003aed;
		public static final int online_utility_permission_mike_message = 0x00003aee;
		public static final int online_utility_permission_storage = 0x00003aef;
		public static final int online_utility_permission_storage_message = 0x00003af0;
		public static final int online_xolsc_business_achievement_group_name = 0x00003af1;
		public static final int online_xolsc_business_auto_group_get = 0x00003af2;
		public static final int online_xolsc_business_auto_group_person_get = 0x00003af3;
		public static final int online_xolsc_business_emblem_get = 0x00003af4;
		public static final int online_xolsc_business_group_tips = 0x00003af5;
		public static final int online_xolsc_course_close_tip = 0x00003af6;
		public static final int online_xolsc_course_open_tip = 0x00003af7;
		public static final int online_xolsc_csready_course_hint = 0x00003af8;
		public static final int online_xolsc_device_alert_degrade_desc = 0x00003af9;
		public static final int online_xolsc_device_alert_degrade_title = 0x00003afa;
		public static final int online_xolsc_device_alert_network_none_title = 0x00003afb;
		public static final int online_xolsc_device_alert_permission_desc = 0x00003afc;
		public static final int online_xolsc_device_alert_permission_title = 0x00003afd;
		public static final int online_xolsc_device_alert_ping_desc = 0x00003afe;
		public static final int online_xolsc_device_alert_ping_title = 0x00003aff;
		public static final int online_xolsc_device_performance_tip = 0x00003b00;
		public static final int online_xolsc_graffiti_close_tip = 0x00003b01;
		public static final int online_xolsc_graffiti_open_tip = 0x00003b02;
		public static final int online_xolsc_group_enter = 0x00003b03;
		public static final int online_xolsc_group_hint_setting = 0x00003b04;
		public static final int online_xolsc_group_hint_status = 0x00003b05;
		public static final int online_xolsc_guardian_dialog_agree = 0x00003b06;
		public static final int online_xolsc_guardian_dialog_camera_content = 0x00003b07;
		public static final int online_xolsc_guardian_dialog_camera_title = 0x00003b08;
		public static final int online_xolsc_guardian_dialog_disagree = 0x00003b09;
		public static final int online_xolsc_guardian_dialog_mike_content = 0x00003b0a;
		public static final int online_xolsc_guardian_dialog_mike_title = 0x00003b0b;
		public static final int online_xolsc_my_note = 0x00003b0c;
		public static final int online_xolsc_network_ping_popup_text = 0x00003b0d;
		public static final int online_xolsc_not_change_frequently = 0x00003b0e;
		public static final int online_xolsc_not_change_interacting = 0x00003b0f;
		public static final int online_xolsc_note_connect_failed = 0x00003b10;
		public static final int online_xolsc_note_connect_hint = 0x00003b11;
		public static final int online_xolsc_note_go_connect = 0x00003b12;
		public static final int online_xolsc_note_msg = 0x00003b13;
		public static final int online_xolsc_note_not_bluetooth = 0x00003b14;
		public static final int online_xolsc_operation_frequent_try_again = 0x00003b15;
		public static final int online_xolsc_person_integral = 0x00003b16;
		public static final int online_xolsc_ready_course_undone = 0x00003b17;
		public static final int online_xolsc_subject_box_empty = 0x00003b18;
		public static final int online_xolsc_subject_box_error = 0x00003b19;
		public static final int online_xolsc_subject_box_notify = 0x00003b1a;
		public static final int online_xolsc_subject_box_notify_composition = 0x00003b1b;
		public static final int online_xolsc_subject_box_notify_interact_leave = 0x00003b1c;
		public static final int online_xolsc_subject_box_notify_right = 0x00003b1d;
		public static final int online_xolsc_subject_box_reset_load = 0x00003b1e;
		/**
		 * The prefix groups change here, but the numbering does not restart. It continues from
		 * 0x3b1e on the line above, because ordering and numbering run across the whole table
		 * rather than per prefix.
		 */
		public static final int operation_succ = 0x00003b1f;
		public static final int ota = 0x00003b20;
		public static final int padhome_lattice_allow = 0x00003b21;
		public static final int padhome_lattice_battery_low = 0x00003b22;
		public static final int padhome_lattice_bluetooth_bot_hint_text = 0x00003b23;
		public static final int padhome_lattice_bluetooth_hint_text = 0x00003b24;
		public static final int padhome_lattice_close = 0x00003b25;
		public static final int padhome_lattice_connect = 0x00003b26;
		public static final int padhome_lattice_connect_text = 0x00003b27;
		public static final int padhome_lattice_disconnect = 0x00003b28;
		public static final int padhome_lattice_done = 0x00003b29;
		public static final int padhome_lattice_empty_bot_text = 0x00003b2a;
		public static final int padhome_lattice_empty_text = 0x00003b2b;
		public static final int padhome_lattice_find_bot_text = 0x00003b2c;
		public static final int padhome_lattice_find_text = 0x00003b2d;
		public static final int padhome_lattice_last_connect = 0x00003b2e;
		public static final int padhome_lattice_open_bluetooth = 0x00003b2f;
		public static final int padhome_lattice_open_bluetooth_text = 0x00003b30;
		public static final int padhome_lattice_permission_text = 0x00003b31;
		public static final int padhome_lattice_permission_title = 0x00003b32;
		public static final int padhome_lattice_permission_toast = 0x00003b33;
		public static final int padhome_lattice_unconnect = 0x00003b34;
		public static final int page_nothing = 0x00003b35;
		public static final int party_building_festival = 0x00003b36;
		public static final int password_toggle_content_description = 0x00003b37;
		public static final int path_password_eye = 0x00003b38;
		public static final int path_password_eye_mask_strike_through = 0x00003b39;
		public static final int path_password_eye_mask_visible = 0x00003b3a;
		public static final int path_password_strike_through = 0x00003b3b;
		public static final int pen_service_busy = 0x00003b3c;
		public static final int picture_photo_camera = 0x00003b3d;
		public static final int picture_photo_pictures = 0x00003b3e;
		public static final int picture_photo_recording = 0x00003b3f;
		public static final int picture_recording_time_is_short = 0x00003b40;
		public static final int ps_all_audio = 0x00003b41;
		public static final int ps_audio = 0x00003b42;
		public static final int ps_audio_empty = 0x00003b43;
		public static final int ps_audio_error = 0x00003b44;
		public static final int ps_camera = 0x00003b45;
		public static final int ps_camera_roll = 0x00003b46;
		public static final int ps_camera_roll_num = 0x00003b47;
		public static final int ps_cancel = 0x00003b48;
		public static final int ps_choose_limit_seconds = 0x00003b49;
		public static final int ps_choose_max_seconds = 0x00003b4a;
		public static final int ps_choose_min_seconds = 0x00003b4b;
		public static final int ps_completed = 0x00003b4c;
		public static final int ps_confirm = 0x00003b4d;
		public static final int ps_current_month = 0x00003b4e;
		public static final int ps_current_week = 0x00003b4f;
		public static final int ps_data_exception = 0x00003b50;
		public static final int ps_data_null = 0x00003b51;
		public static final int ps_default_original_image = 0x00003b52;
		public static final int ps_done = 0x00003b53;
		public static final int ps_done_front_num = 0x00003b54;
		public static final int ps_editor = 0x00003b55;
		public static final int ps_empty = 0x00003b56;
		public static final int ps_empty_audio_title = 0x00003b57;
		public static final int ps_empty_title = 0x00003b58;
		public static final int ps_error = 0x00003b59;
		public static final int ps_gif_tag = 0x00003b5a;
		public static final int ps_go_setting = 0x00003b5b;
		public static final int ps_jurisdiction = 0x00003b5c;
		public static final int ps_know = 0x00003b5d;
		public static final int ps_long_chart = 0x00003b5e;
		public static final int ps_message_audio_max_num = 0x00003b5f;
		public static final int ps_message_max_num = 0x00003b60;
		public static final int ps_message_video_max_num = 0x00003b61;
		public static final int ps_min_audio_num = 0x00003b62;
		public static final int ps_min_img_num = 0x00003b63;
		public static final int ps_min_video_num = 0x00003b64;
		public static final int ps_not_crop_data = 0x00003b65;
		public static final int ps_original_image = 0x00003b66;
		public static final int ps_pause_audio = 0x00003b67;
		public static final int ps_photograph = 0x00003b68;
		public static final int ps_play_audio = 0x00003b69;
		public static final int ps_please = 0x00003b6a;
		public static final int ps_please_select = 0x00003b6b;
		public static final int ps_preview = 0x00003b6c;
		public static final int ps_preview_image_num = 0x00003b6d;
		public static final int ps_preview_num = 0x00003b6e;
		public static final int ps_prompt = 0x00003b6f;
		public static final int ps_prompt_audio_content = 0x00003b70;
		public static final int ps_prompt_image_content = 0x00003b71;
		public static final int ps_prompt_video_content = 0x00003b72;
		public static final int ps_quit_audio = 0x00003b73;
		public static final int ps_record_video = 0x00003b74;
		public static final int ps_rule = 0x00003b75;
		public static final int ps_save_audio_error = 0x00003b76;
		public static final int ps_save_image_error = 0x00003b77;
		public static final int ps_save_success = 0x00003b78;
		public static final int ps_save_video_error = 0x00003b79;
		public static final int ps_select = 0x00003b7a;
		public static final int ps_select_audio_max_second = 0x00003b7b;
		public static final int ps_select_audio_min_second = 0x00003b7c;
		public static final int ps_select_max_size = 0x00003b7d;
		public static final int ps_select_min_size = 0x00003b7e;
		public static final int ps_select_no_support = 0x00003b7f;
		public static final int ps_select_video_max_second = 0x00003b80;
		public static final int ps_select_video_min_second = 0x00003b81;
		public static final int ps_send = 0x00003b82;
		public static final int ps_send_num = 0x00003b83;
		public static final int ps_stop_audio = 0x00003b84;
		public static final int ps_take_picture = 0x00003b85;
		public static final int ps_tape = 0x00003b86;
		public static final int ps_use_camera = 0x00003b87;
		public static final int ps_use_sound = 0x00003b88;
		public static final int ps_video_error = 0x00003b89;
		public static final int ps_video_toast = 0x00003b8a;
		public static final int ps_warning = 0x00003b8b;
		public static final int ps_webp_tag = 0x00003b8c;
		/**
		 * These names carry digit strings that are part of the identifier and must be used exactly
		 * as written. They follow the same one-step numbering as their neighbours, 0x3b8d through
		 * 0x3b94 for the eight entries.
		 */
		public static final int pv_tal_acc_ums_01010000 = 0x00003b8d;
		public static final int pv_tal_acc_ums_01020000 = 0x00003b8e;
		public static final int pv_tal_acc_ums_01020000_zhjh = 0x00003b8f;
		public static final int pv_tal_acc_ums_01020100 = 0x00003b90;
		public static final int pv_tal_acc_ums_01030000_dxyz = 0x00003b91;
		public static final int pv_tal_acc_ums_01030000_zhhb = 0x00003b92;
		public static final int pv_tal_acc_ums_02010000 = 0x00003b93;
		public static final int pv_tal_acc_ums_02020000 = 0x00003b94;
		public static final int qa_camera_exit_tips = 0x00003b95;
		public static final int qa_camera_horizontal_tips = 0x00003b96;
		public static final int qa_camera_max_num = 0x00003b97;
		public static final int qa_camera_rect_frame_tips = 0x00003b98;
		public static final int qa_camera_rect_frame_tips1 = 0x00003b99;
		public static final int qa_camera_rect_frame_tips2 = 0x00003b9a;
		public static final int qa_crop_tips = 0x00003b9b;
		public static final int qa_gallery_composition_correct = 0x00003b9c;
		public static final int qa_gallery_composition_correct_num = 0x00003b9d;
		public static final int qa_gallery_select_tips = 0x00003b9e;
		public static final int qa_gallery_title = 0x00003b9f;
		public static final int qa_notice_ocr_empty_or_not_math = 0x00003ba0;
		public static final int qa_notice_ocr_error = 0x00003ba1;
		public static final int qa_notice_photo_error = 0x00003ba2;
		public static final int qa_notice_web_error = 0x00003ba3;
		public static final int qingming_festival = 0x00003ba4;
		public static final int refresh_done = 0x00003ba5;
		public static final int refreshing = 0x00003ba6;
		public static final int retry_again = 0x00003ba7;
		public static final int robot_pen_service = 0x00003ba8;
		public static final int robot_pen_service_ready_content = 0x00003ba9;
		public static final int robot_pen_service_started = 0x00003baa;
		public static final int saas_loacal_server_notification_title = 0x00003bab;
		public static final int search_menu_title = 0x00003bac;
		public static final int seventh_moon = 0x00003bad;
		public static final int share = 0x00003bae;
		public static final int share_copy = 0x00003baf;
		public static final int share_permission_to_apply_for = 0x00003bb0;
		public static final int share_save_picture = 0x00003bb1;
		public static final int share_succ = 0x00003bb2;
		public static final int share_wechat = 0x00003bb3;
		public static final int share_wxcircle = 0x00003bb4;
		public static final int small_year = 0x00003bb5;
		public static final int spring_festival = 0x00003bb6;
		public static final int srl_component_falsify = 0x00003bb7;
		public static final int srl_content_empty = 0x00003bb8;
		public static final int srl_footer_failed = 0x00003bb9;
		public static final int srl_footer_finish = 0x00003bba;
		public static final int srl_footer_loading = 0x00003bbb;
		public static final int srl_footer_nothing = 0x00003bbc;
		public static final int srl_footer_pulling = 0x00003bbd;
		public static final int srl_footer_refreshing = 0x00003bbe;
		public static final int srl_footer_release = 0x00003bbf;
		public static final int srl_header_failed = 0x00003bc0;
		public static final int srl_header_finish = 0x00003bc1;
		public static final int srl_header_loading = 0x00003bc2;
		public static final int srl_header_pulling = 0x00003bc3;
		public static final int srl_header_refreshing = 0x00003bc4;
		public static final int srl_header_release = 0x00003bc5;
		public static final int srl_header_secondary = 0x00003bc6;
		public static final int srl_header_update = 0x00003bc7;
		public static final int stack_time = 0x00003bc8;
		public static final int state_sync = 0x00003bc9;
		public static final int status_bar_notification_info_overflow = 0x00003bca;
		public static final int sure_to_modulein = 0x00003bcb;
		public static final int tal_acc_account_current_passwd = 0x00003bcc;
		public static final int tal_acc_acount_allow = 0x00003bcd;
		public static final int tal_acc_acount_creat_tip = 0x00003bce;
		public static final int tal_acc_acount_update_know = 0x00003bcf;
		public static final int tal_acc_acount_update_tip = 0x00003bd0;
		public static final int tal_acc_app_name = 0x00003bd1;
		public static final int tal_acc_authorization_agree = 0x00003bd2;
		public static final int tal_acc_authorization_applychoose = 0x00003bd3;
		public static final int tal_acc_authorization_applyfor = 0x00003bd4;
		public static final int tal_acc_authorization_applyget = 0x00003bd5;
		public static final int tal_acc_authorization_close = 0x00003bd6;
		public static final int tal_acc_authorization_refuse = 0x00003bd7;
		public static final int tal_acc_auto_merge_title = 0x00003bd8;
		public static final int tal_acc_binding_phone_area_china = 0x00003bd9;
		public static final int tal_acc_binding_phone_number_finish = 0x00003bda;
		public static final int tal_acc_binding_phone_number_input = 0x00003bdb;
		public static final int tal_acc_binding_phone_one_binding = 0x00003bdc;
		public static final int tal_acc_binding_phone_other_type = 0x00003bdd;
		public static final int tal_acc_binding_phone_protocol = 0x00003bde;
		public static final int tal_acc_binding_phone_secondary_confirmation = 0x00003bdf;
		public static final int tal_acc_binding_phone_secondary_confirmation_continue = 0x00003be0;
		public static final int tal_acc_binding_phone_secondary_confirmation_return = 0x00003be1;
		/**
		 * This is the highest value in the table. Any code that checks whether a number falls
		 * within this table's range depends on 0x3a43 and 0x3be2 as its bounds.
		 */
		public static final int tal_acc_binding_phone_subtitle = 0x00003be2;
	}
}
