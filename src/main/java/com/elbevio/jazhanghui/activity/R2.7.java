package com.elbevio.jazhanghui.activity;

/**
 * Every field here is a static final int set from a literal, so each is a compile-time constant.
 * Java copies such values into any class that reads them when that class is compiled. A changed
 * value reaches a caller only after the caller is recompiled, and a stale class keeps the old
 * number without raising any error.
 */
public final class R2 {
	/**
	 * The lowercase name is legal Java and does not clash with java.lang.String, because names are
	 * case-sensitive. Callers write R2.string.city. The nesting only groups the constants, and the
	 * class holds no state.
	 */
	public static final class string {
	    /**
	     * The values start at 0x5be0 and rise by exactly one per line, in the same order as the
	     * alphabetically sorted names. The last one is 0x5d40, so the block holds 0x5d40 - 0x5be0
	     * + 1 = 0x161 = 353 constants, one per line.
	     */
	    public static final int choose_city_tips=0x5be0;
		public static final int choose_class_type=0x5be1;
		public static final int choose_from_photo_album=0x5be2;
		public static final int choose_grade_autumn_hit=0x5be3;
		public static final int choose_grade_spring_hit=0x5be4;
		public static final int choose_sexy=0x5be5;
		public static final int choose_teacher_title=0x5be6;
		public static final int city=0x5be7;
		public static final int city_code_852=0x5be8;
		public static final int city_code_86=0x5be9;
		public static final int city_hint=0x5bea;
		public static final int city_text=0x5beb;
		public static final int class_appraise_list_track_type_all=0x5bec;
		public static final int class_appraise_list_track_type_teacher=0x5bed;
		public static final int class_cap_label=0x5bee;
		public static final int class_capacity=0x5bef;
		public static final int class_concern_label_remark=0x5bf0;
		public static final int class_count=0x5bf1;
		public static final int class_group_offline_dialog_text1=0x5bf2;
		public static final int class_group_offline_dialog_text2=0x5bf3;
		public static final int class_group_offline_dialog_text3=0x5bf4;
		public static final int class_group_offline_dialog_title=0x5bf5;
		public static final int class_group_offline_toast_tips=0x5bf6;
		public static final int class_group_offline_toast_tips2=0x5bf7;
		public static final int class_major_teacher=0x5bf8;
		public static final int class_outline=0x5bf9;
		public static final int class_remain=0x5bfa;
		public static final int class_shoppingcart=0x5bfb;
		public static final int class_staging=0x5bfc;
		public static final int class_tour_teacher=0x5bfd;
		public static final int class_type_mianshou=0x5bfe;
		/**
		 * The run continues across the hex digit carry: 0x5bff here is followed by 0x5c00 on the
		 * next line. Anything that checks whether a value falls inside this block should compare
		 * whole ints against the first and last values, not against fixed high digits.
		 */
		public static final int class_venue_appraise_tag_warn=0x5bff;
		/**
		 * Names with the classandvenue_ prefix sort after class_venue_ because the underscore
		 * sorts before letters. That keeps them adjacent to the class_ entries in value as well as
		 * in position.
		 */
		public static final int classandvenue_appraise_attach_to=0x5c00;
		public static final int classandvenue_appraise_venue_mark_title=0x5c01;
		public static final int classandvenue_select_venue_title=0x5c02;
		public static final int classgroup_adviser_service_time=0x5c03;
		public static final int classgroup_app_name=0x5c04;
		public static final int classgroup_appear_question_retry=0x5c05;
		public static final int classgroup_av_calling_retry_then_please=0x5c06;
		public static final int classgroup_bcm_back=0x5c07;
		public static final int classgroup_bcm_copied=0x5c08;
		public static final int classgroup_bcm_copy=0x5c09;
		public static final int classgroup_bcm_floating_window_open=0x5c0a;
		public static final int classgroup_bcm_loading=0x5c0b;
		public static final int classgroup_bcm_ok=0x5c0c;
		public static final int classgroup_cards_function_daily_practice=0x5c0d;
		public static final int classgroup_cards_function_daily_practice_add_image=0x5c0e;
		public static final int classgroup_cards_function_daily_practice_cancle=0x5c0f;
		public static final int classgroup_cards_function_daily_practice_cancle_content=0x5c10;
		public static final int classgroup_cards_function_daily_practice_cancle_sure=0x5c11;
		public static final int classgroup_cards_function_daily_practice_click_and_retry=0x5c12;
		public static final int classgroup_cards_function_daily_practice_collapse=0x5c13;
		public static final int classgroup_cards_function_daily_practice_drag_photo_sort=0x5c14;
		public static final int classgroup_cards_function_daily_practice_edit_hint_text=0x5c15;
		public static final int classgroup_cards_function_daily_practice_empty_content_tips=0x5c16;
		public static final int classgroup_cards_function_daily_practice_end_time=0x5c17;
		public static final int classgroup_cards_function_daily_practice_enter_some_words_remain=0x5c18;
		public static final int classgroup_cards_function_daily_practice_expand=0x5c19;
		public static final int classgroup_cards_function_daily_practice_fetch_data_failed=0x5c1a;
		public static final int classgroup_cards_function_daily_practice_go_to_challenge=0x5c1b;
		public static final int classgroup_cards_function_daily_practice_input_daily_practice_content=0x5c1c;
		public static final int classgroup_cards_function_daily_practice_input_practicee_content=0x5c1d;
		public static final int classgroup_cards_function_daily_practice_long_press_the_image_to_drag_the_order=0x5c1e;
		public static final int classgroup_cards_function_daily_practice_plus_icon_string=0x5c1f;
		public static final int classgroup_cards_function_daily_practice_praise=0x5c20;
		public static final int classgroup_cards_function_daily_practice_submit=0x5c21;
		public static final int classgroup_cards_function_daily_practice_submit_persons=0x5c22;
		public static final int classgroup_cards_function_daily_practice_submit_title=0x5c23;
		public static final int classgroup_cards_function_daily_practice_upload_failed=0x5c24;
		public static final int classgroup_cards_function_daily_practice_view_all_student_challenge_content_after_submission=0x5c25;
		public static final int classgroup_cards_submit_after_uploading_photos=0x5c26;
		public static final int classgroup_class_group_file_notice=0x5c27;
		public static final int classgroup_class_group_file_text=0x5c28;
		public static final int classgroup_class_group_teacher_text=0x5c29;
		public static final int classgroup_click_button_reload=0x5c2a;
		public static final int classgroup_content_description=0x5c2b;
		public static final int classgroup_data_load_error=0x5c2c;
		public static final int classgroup_data_net_error=0x5c2d;
		public static final int classgroup_empty=0x5c2e;
		public static final int classgroup_empty_data=0x5c2f;
		public static final int classgroup_error_data=0x5c30;
		public static final int classgroup_group_has_banned=0x5c31;
		public static final int classgroup_hint_no_lesson_submit=0x5c32;
		public static final int classgroup_hk_system_error=0x5c33;
		public static final int classgroup_im_ait_helper=0x5c34;
		public static final int classgroup_im_all=0x5c35;
		public static final int classgroup_im_arrival_suspension=0x5c36;
		public static final int classgroup_im_avchat_audio_call=0x5c37;
		public static final int classgroup_im_avchat_audio_call_1v1_consult=0x5c38;
		public static final int classgroup_im_avchat_audio_call_back_consultation=0x5c39;
		public static final int classgroup_im_avchat_audio_call_prompt=0x5c3a;
		public static final int classgroup_im_avchat_audio_call_request=0x5c3b;
		public static final int classgroup_im_avchat_audio_call_screen_share_end=0x5c3c;
		public static final int classgroup_im_avchat_audio_call_screen_share_start=0x5c3d;
		public static final int classgroup_im_avchat_audio_call_screen_sharing=0x5c3e;
		public static final int classgroup_im_avchat_audio_call_wifi_unavailable_tip=0x5c3f;
		public static final int classgroup_im_avchat_audio_to_video_wait=0x5c40;
		public static final int classgroup_im_avchat_av_call_wait=0x5c41;
		public static final int classgroup_im_avchat_av_calling=0x5c42;
		public static final int classgroup_im_avchat_busy=0x5c43;
		public static final int classgroup_im_avchat_call_cancel=0x5c44;
		public static final int classgroup_im_avchat_call_duration=0x5c45;
		public static final int classgroup_im_avchat_call_failed=0x5c46;
		public static final int classgroup_im_avchat_call_finish=0x5c47;
		public static final int classgroup_im_avchat_call_reject=0x5c48;
		public static final int classgroup_im_avchat_call_time_out=0x5c49;
		public static final int classgroup_im_avchat_canceled=0x5c4a;
		public static final int classgroup_im_avchat_connecting=0x5c4b;
		public static final int classgroup_im_avchat_establish_connect_failed=0x5c4c;
		public static final int classgroup_im_avchat_hangup=0x5c4d;
		public static final int classgroup_im_avchat_in_switch=0x5c4e;
		public static final int classgroup_im_avchat_invalid_channel_id=0x5c4f;
		public static final int classgroup_im_avchat_invite_audio_chat=0x5c50;
		public static final int classgroup_im_avchat_invite_video_chat=0x5c51;
		public static final int classgroup_im_avchat_invite_you=0x5c52;
		public static final int classgroup_im_avchat_launch_failed=0x5c53;
		public static final int classgroup_im_avchat_local_call_busy=0x5c54;
		public static final int classgroup_im_avchat_local_close_camera=0x5c55;
		public static final int classgroup_im_avchat_logout=0x5c56;
		public static final int classgroup_im_avchat_mute=0x5c57;
		public static final int classgroup_im_avchat_net_error_then_quit=0x5c58;
		/**
		 * The four network grade constants are consecutive, 0x5c59 through 0x5c5c. As a result,
		 * network_grade_0 + 2 equals network_grade_2 today. That equality is declared nowhere and
		 * stops holding if any constant is inserted between them or renumbered.
		 */
		public static final int classgroup_im_avchat_network_grade_0=0x5c59;
		public static final int classgroup_im_avchat_network_grade_1=0x5c5a;
		public static final int classgroup_im_avchat_network_grade_2=0x5c5b;
		public static final int classgroup_im_avchat_network_grade_3=0x5c5c;
		public static final int classgroup_im_avchat_network_unstable_notificaton=0x5c5d;
		public static final int classgroup_im_avchat_no_permission=0x5c5e;
		public static final int classgroup_im_avchat_no_pick_up=0x5c5f;
		public static final int classgroup_im_avchat_no_pickup_call=0x5c60;
		public static final int classgroup_im_avchat_notification=0x5c61;
		public static final int classgroup_im_avchat_offline=0x5c62;
		public static final int classgroup_im_avchat_other_client_handle_tip=0x5c63;
		public static final int classgroup_im_avchat_peer_busy=0x5c64;
		public static final int classgroup_im_avchat_peer_close_camera=0x5c65;
		public static final int classgroup_im_avchat_peer_my=0x5c66;
		public static final int classgroup_im_avchat_peer_protocol_low_version=0x5c67;
		/**
		 * pickup and pickup1 are separate constants with adjacent values, 0x5c68 and 0x5c69. The
		 * same holds for refuse and refuse1 further down. Swapping one for the other compiles
		 * without complaint, so only the name tells them apart.
		 */
		public static final int classgroup_im_avchat_pickup=0x5c68;
		public static final int classgroup_im_avchat_pickup1=0x5c69;
		public static final int classgroup_im_avchat_receive=0x5c6a;
		public static final int classgroup_im_avchat_refuse=0x5c6b;
		public static final int classgroup_im_avchat_refuse1=0x5c6c;
		public static final int classgroup_im_avchat_reject=0x5c6d;
		public static final int classgroup_im_avchat_request_floating_window_permission=0x5c6e;
		public static final int classgroup_im_avchat_request_floating_window_permission_allow=0x5c6f;
		public static final int classgroup_im_avchat_request_floating_window_permission_not_allow=0x5c70;
		public static final int classgroup_im_avchat_speaker=0x5c71;
		public static final int classgroup_im_avchat_switch_camera=0x5c72;
		public static final int classgroup_im_avchat_switch_to_audio=0x5c73;
		public static final int classgroup_im_avchat_switch_to_video=0x5c74;
		public static final int classgroup_im_avchat_video_call=0x5c75;
		public static final int classgroup_im_avchat_video_call_request=0x5c76;
		public static final int classgroup_im_avchat_wait_recieve=0x5c77;
		public static final int classgroup_im_call_first_contact=0x5c78;
		public static final int classgroup_im_call_second_contact=0x5c79;
		public static final int classgroup_im_camera_not_open=0x5c7a;
		public static final int classgroup_im_camera_permission=0x5c7b;
		public static final int classgroup_im_camera_take_no_record_permissions=0x5c7c;
		public static final int classgroup_im_camera_take_picture_tip=0x5c7d;
		public static final int classgroup_im_cancel=0x5c7e;
		public static final int classgroup_im_capture_dialog_confirm=0x5c7f;
		public static final int classgroup_im_capture_dialog_content=0x5c80;
		public static final int classgroup_im_capture_handling=0x5c81;
		public static final int classgroup_im_capture_layout_content=0x5c82;
		public static final int classgroup_im_capture_permissions_check=0x5c83;
		public static final int classgroup_im_capture_toast_exception=0x5c84;
		public static final int classgroup_im_capture_toast_failure=0x5c85;
		public static final int classgroup_im_capture_toast_request=0x5c86;
		public static final int classgroup_im_capture_toast_success=0x5c87;
		public static final int classgroup_im_chat_helper_network_exception=0x5c88;
		public static final int classgroup_im_class_contact_titlebar_name=0x5c89;
		public static final int classgroup_im_class_group=0x5c8a;
		public static final int classgroup_im_click_btn_and_scan_qr_code=0x5c8b;
		public static final int classgroup_im_common_question_title=0x5c8c;
		public static final int classgroup_im_common_recent_custom_message=0x5c8d;
		public static final int classgroup_im_common_recent_notify_remind=0x5c8e;
		public static final int classgroup_im_common_recent_photo=0x5c8f;
		public static final int classgroup_im_common_recent_video=0x5c90;
		public static final int classgroup_im_common_recent_voice_message=0x5c91;
		public static final int classgroup_im_confirm=0x5c92;
		public static final int classgroup_im_confirm_card_button=0x5c93;
		public static final int classgroup_im_confirm_del_file_from_netdisk=0x5c94;
		public static final int classgroup_im_confirm_msg_detail_confirm=0x5c95;
		public static final int classgroup_im_confirm_msg_detail_notify_detail=0x5c96;
		public static final int classgroup_im_confirm_msg_detail_unconfirmed=0x5c97;
		public static final int classgroup_im_confirm_msg_list_class_info=0x5c98;
		public static final int classgroup_im_confirm_notice=0x5c99;
		public static final int classgroup_im_continue_download=0x5c9a;
		public static final int classgroup_im_copy_links=0x5c9b;
		public static final int classgroup_im_custom_its_answer_report_push_content=0x5c9c;
		public static final int classgroup_im_custom_its_class_show=0x5c9d;
		public static final int classgroup_im_custom_its_correct_report=0x5c9e;
		public static final int classgroup_im_custom_its_correct_report_push_content=0x5c9f;
		public static final int classgroup_im_custom_its_group_honor_list=0x5ca0;
		public static final int classgroup_im_custom_its_honor_list=0x5ca1;
		public static final int classgroup_im_custom_its_medal_card_push_content=0x5ca2;
		public static final int classgroup_im_custom_its_push_content=0x5ca3;
		public static final int classgroup_im_custom_its_unknow_message=0x5ca4;
		public static final int classgroup_im_custom_lesson_plan_share=0x5ca5;
		public static final int classgroup_im_custom_person_answer_question=0x5ca6;
		public static final int classgroup_im_custom_person_answer_question_push_content=0x5ca7;
		public static final int classgroup_im_custom_person_correct_error=0x5ca8;
		public static final int classgroup_im_custom_person_correct_error_push_content=0x5ca9;
		public static final int classgroup_im_custom_person_homework_star=0x5caa;
		public static final int classgroup_im_custom_person_homework_star_push_content=0x5cab;
		public static final int classgroup_im_custom_person_show_classroom=0x5cac;
		public static final int classgroup_im_custom_person_show_classroom_push_content=0x5cad;
		public static final int classgroup_im_custom_person_unknow_message=0x5cae;
		public static final int classgroup_im_custom_student_info_learn_situation=0x5caf;
		public static final int classgroup_im_custom_student_info_learn_situation_push_content=0x5cb0;
		public static final int classgroup_im_del_file_from_local=0x5cb1;
		public static final int classgroup_im_dialog_username_or_pwd_error_then_try_again=0x5cb2;
		public static final int classgroup_im_download_video_service_downloading=0x5cb3;
		public static final int classgroup_im_download_video_service_have_task=0x5cb4;
		public static final int classgroup_im_download_video_service_saved_photo_album=0x5cb5;
		public static final int classgroup_im_downloading=0x5cb6;
		public static final int classgroup_im_file_detail_cancel=0x5cb7;
		public static final int classgroup_im_file_detail_dialog_cancel_donwload=0x5cb8;
		public static final int classgroup_im_file_detail_dialog_content_cancel_donwload=0x5cb9;
		public static final int classgroup_im_file_detail_dialog_continue_donwload=0x5cba;
		public static final int classgroup_im_file_detail_donwload_failure=0x5cbb;
		public static final int classgroup_im_file_detail_download=0x5cbc;
		public static final int classgroup_im_file_detail_exception=0x5cbd;
		public static final int classgroup_im_file_detail_network_failure=0x5cbe;
		public static final int classgroup_im_file_detail_open=0x5cbf;
		public static final int classgroup_im_file_detail_sorry=0x5cc0;
		public static final int classgroup_im_file_detail_system_execption=0x5cc1;
		public static final int classgroup_im_file_detail_teacher=0x5cc2;
		public static final int classgroup_im_file_detail_third_open=0x5cc3;
		public static final int classgroup_im_file_detail_tile=0x5cc4;
		public static final int classgroup_im_file_details=0x5cc5;
		public static final int classgroup_im_file_does_not_exsit_or_deleted=0x5cc6;
		public static final int classgroup_im_file_download_details_file_name=0x5cc7;
		public static final int classgroup_im_file_download_details_is_downloading=0x5cc8;
		public static final int classgroup_im_file_download_network_faulure=0x5cc9;
		public static final int classgroup_im_file_download_sorry=0x5cca;
		public static final int classgroup_im_file_download_success=0x5ccb;
		public static final int classgroup_im_file_download_system_exception=0x5ccc;
		public static final int classgroup_im_file_name=0x5ccd;
		public static final int classgroup_im_file_nodate=0x5cce;
		public static final int classgroup_im_file_open=0x5ccf;
		public static final int classgroup_im_file_path_is_empty=0x5cd0;
		public static final int classgroup_im_forward=0x5cd1;
		public static final int classgroup_im_group_announcement=0x5cd2;
		public static final int classgroup_im_group_chat_all_people=0x5cd3;
		public static final int classgroup_im_group_chat_already_quit_team=0x5cd4;
		public static final int classgroup_im_group_chat_group_file=0x5cd5;
		public static final int classgroup_im_group_chat_group_member=0x5cd6;
		public static final int classgroup_im_group_chat_msg_free=0x5cd7;
		public static final int classgroup_im_group_common_question=0x5cd8;
		public static final int classgroup_im_group_detail_click_tip=0x5cd9;
		public static final int classgroup_im_group_detail_dialog_content=0x5cda;
		public static final int classgroup_im_group_detail_leave_group_tip=0x5cdb;
		public static final int classgroup_im_group_detail_msg_dino_disturb=0x5cdc;
		public static final int classgroup_im_group_detail_title=0x5cdd;
		public static final int classgroup_im_group_file_list_name=0x5cde;
		public static final int classgroup_im_group_files_no_file=0x5cdf;
		public static final int classgroup_im_group_member_select_name=0x5ce0;
		public static final int classgroup_im_group_member_select_remind=0x5ce1;
		public static final int classgroup_im_group_member_select_speaker_teacher=0x5ce2;
		public static final int classgroup_im_group_member_select_tutoring_teacher=0x5ce3;
		public static final int classgroup_im_group_member_severe_teacher=0x5ce4;
		public static final int classgroup_im_group_member_teacher=0x5ce5;
		public static final int classgroup_im_groupfile_send_to_cp=0x5ce6;
		public static final int classgroup_im_hold_qr=0x5ce7;
		public static final int classgroup_im_i_see=0x5ce8;
		public static final int classgroup_im_image=0x5ce9;
		public static final int classgroup_im_image_picker_all_photoa=0x5cea;
		public static final int classgroup_im_image_picker_ceiling=0x5ceb;
		public static final int classgroup_im_image_picker_compression_fail=0x5cec;
		public static final int classgroup_im_image_picker_every_most=0x5ced;
		public static final int classgroup_im_image_picker_finish=0x5cee;
		public static final int classgroup_im_image_picker_limit_video_number_one=0x5cef;
		public static final int classgroup_im_image_picker_limit_video_type=0x5cf0;
		public static final int classgroup_im_image_picker_origin_photo=0x5cf1;
		public static final int classgroup_im_image_picker_photo_album=0x5cf2;
		public static final int classgroup_im_image_picker_send=0x5cf3;
		public static final int classgroup_im_image_picker_total_paper=0x5cf4;
		public static final int classgroup_im_image_picker_video=0x5cf5;
		public static final int classgroup_im_input_in_pc_browser=0x5cf6;
		public static final int classgroup_im_input_panel_fingers_end=0x5cf7;
		public static final int classgroup_im_input_panel_fingers_slide=0x5cf8;
		public static final int classgroup_im_input_panel_hold_down_the_talk=0x5cf9;
		public static final int classgroup_im_input_panel_loosen_fingers=0x5cfa;
		public static final int classgroup_im_input_panel_parameter=0x5cfb;
		public static final int classgroup_im_input_panel_record_fail=0x5cfc;
		public static final int classgroup_im_insert_sdcard=0x5cfd;
		public static final int classgroup_im_lesson_plan_share=0x5cfe;
		public static final int classgroup_im_like=0x5cff;
		/**
		 * like and liked differ by one letter and by one in value, 0x5cff and 0x5d00. A mistyped
		 * reference still compiles and yields the neighbouring value.
		 */
		public static final int classgroup_im_liked=0x5d00;
		public static final int classgroup_im_load_failed=0x5d01;
		public static final int classgroup_im_logout_notice=0x5d02;
		public static final int classgroup_im_logout_notify=0x5d03;
		public static final int classgroup_im_long_video=0x5d04;
		public static final int classgroup_im_long_video_small_continue_download=0x5d05;
		public static final int classgroup_im_long_video_small_copied=0x5d06;
		public static final int classgroup_im_long_video_small_download_fail=0x5d07;
		public static final int classgroup_im_long_video_small_download_success=0x5d08;
		public static final int classgroup_im_long_video_small_load_fail=0x5d09;
		public static final int classgroup_im_long_video_small_oom=0x5d0a;
		public static final int classgroup_im_long_video_small_video_exist=0x5d0b;
		public static final int classgroup_im_media_dao_all_photos=0x5d0c;
		public static final int classgroup_im_message_audio_control_please_sd_card=0x5d0d;
		public static final int classgroup_im_message_helper_other_party=0x5d0e;
		public static final int classgroup_im_message_helper_undo_message=0x5d0f;
		public static final int classgroup_im_msg_from_teacher=0x5d10;
		public static final int classgroup_im_msg_list_panel_network_fail=0x5d11;
		public static final int classgroup_im_msg_list_panel_no_withdraw=0x5d12;
		public static final int classgroup_im_msg_list_panel_withdraw_faile=0x5d13;
		public static final int classgroup_im_msg_notice_audio=0x5d14;
		public static final int classgroup_im_msg_notice_avchat_audio=0x5d15;
		public static final int classgroup_im_msg_notice_avchat_video=0x5d16;
		public static final int classgroup_im_msg_notice_award=0x5d17;
		public static final int classgroup_im_msg_notice_class_report=0x5d18;
		public static final int classgroup_im_msg_notice_confirm=0x5d19;
		public static final int classgroup_im_msg_notice_correct_report=0x5d1a;
		public static final int classgroup_im_msg_notice_file=0x5d1b;
		public static final int classgroup_im_msg_notice_group_message=0x5d1c;
		public static final int classgroup_im_msg_notice_link=0x5d1d;
		public static final int classgroup_im_msg_notice_medal_card=0x5d1e;
		public static final int classgroup_im_msg_notice_photo=0x5d1f;
		public static final int classgroup_im_msg_notice_photo_text=0x5d20;
		public static final int classgroup_im_msg_readed=0x5d21;
		public static final int classgroup_im_msg_unread=0x5d22;
		public static final int classgroup_im_msg_view_holder_base_all_readed=0x5d23;
		public static final int classgroup_im_msg_view_holder_base_charge_teacher=0x5d24;
		public static final int classgroup_im_msg_view_holder_base_people_un_read=0x5d25;
		public static final int classgroup_im_msg_view_holder_base_readed=0x5d26;
		public static final int classgroup_im_msg_view_holder_base_speaker_teacher=0x5d27;
		public static final int classgroup_im_msg_view_holder_base_tutoring_teacher=0x5d28;
		public static final int classgroup_im_msg_view_holder_base_un_read=0x5d29;
		public static final int classgroup_im_msgview_holder_confirmtext_unknow_message=0x5d2a;
		public static final int classgroup_im_msgview_holder_long_video_content=0x5d2b;
		public static final int classgroup_im_msgview_holder_notalking_unknow_message_remind=0x5d2c;
		public static final int classgroup_im_mute_fail_msg=0x5d2d;
		public static final int classgroup_im_new_user_guide_name=0x5d2e;
		public static final int classgroup_im_new_user_guide_name_gradle_introduce=0x5d2f;
		public static final int classgroup_im_no_ava_text=0x5d30;
		public static final int classgroup_im_no_group_announcement=0x5d31;
		public static final int classgroup_im_normal_teaminvalid_tip=0x5d32;
		public static final int classgroup_im_notice_by_msg=0x5d33;
		public static final int classgroup_im_notify_confirm=0x5d34;
		public static final int classgroup_im_notify_content=0x5d35;
		public static final int classgroup_im_notify_detail=0x5d36;
		public static final int classgroup_im_notify_detail_confirm_receive=0x5d37;
		public static final int classgroup_im_notify_detail_notify_detail=0x5d38;
		public static final int classgroup_im_notify_list_no_notify=0x5d39;
		public static final int classgroup_im_notify_tile=0x5d3a;
		public static final int classgroup_im_online_start_consultation_first=0x5d3b;
		public static final int classgroup_im_online_teacher=0x5d3c;
		public static final int classgroup_im_open_app_in_system_setting=0x5d3d;
		public static final int classgroup_im_open_mute_mode_by_manager=0x5d3e;
		public static final int classgroup_im_p2p_confirm=0x5d3f;
		/**
		 * This is the highest value in the block, 0x5d40. A constant appended after it with the
		 * next value, 0x5d41, keeps the one-step sequence unbroken.
		 */
		public static final int classgroup_im_parent_of_classmate=0x5d40;
	}
}
