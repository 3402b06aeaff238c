package com.elbevio.app.hd.basecommon;

/**
 * This file holds one section of the R2 class: the nested string resource
 * ID constants, from the online_business entries through the tal_acc entries.
 */
public final class R2 {

    /**
     * Holds one int ID per string name. Every field is a static final int set from a literal, so
     * each is a compile-time constant. The Java compiler copies the value into every class that
     * reads it, and such reads may serve as switch case labels or annotation arguments. A changed
     * value therefore reaches a caller only after that caller is recompiled, and a class compiled
     * earlier keeps the old number. The values rise by exactly one per field, in the order the
     * names sort by character code. They run from 0x0000396a here to 0x00003b09 at the end, which
     * is 0x3b09 - 0x396a + 1 = 416 fields. Adding or removing a name shifts every value that sorts
     * after it, so store or compare these numbers only within one build.
     */
    public static final class string {
        /**
         * First value of the run. Each later field is this value plus its position, e.g.
         * online_business_submit_suc sits 13 places on, at 0x396a + 0xd = 0x3977.
         */
        public static final int online_business_student_area_open=0x0000396a;
        public static final int online_business_student_area_open_camera=0x0000396b;
        /**
         * The six numbered entries are adjacent, 0x396c through 0x3971, so text_1 + 2 == 0x396e ==
         * text_3. Picking one by adding an index to text_1 holds only while no other name sorts
         * between them. Names compare as text, so a text_10 would land between text_1 and text_2,
         * take 0x396d and push text_2 through text_6 up by one.
         */
        public static final int online_business_student_area_personal_sent_text_1=0x0000396c;
        public static final int online_business_student_area_personal_sent_text_2=0x0000396d;
        public static final int online_business_student_area_personal_sent_text_3=0x0000396e;
        public static final int online_business_student_area_personal_sent_text_4=0x0000396f;
        public static final int online_business_student_area_personal_sent_text_5=0x00003970;
        public static final int online_business_student_area_personal_sent_text_6=0x00003971;
        public static final int online_business_student_area_report=0x00003972;
        public static final int online_business_student_area_reported=0x00003973;
        public static final int online_business_student_area_shield=0x00003974;
        public static final int online_business_student_area_shield_tips=0x00003975;
        public static final int online_business_student_area_show=0x00003976;
        public static final int online_business_submit_suc=0x00003977;
        public static final int online_business_submitting=0x00003978;
        public static final int online_business_sum_subject_complete_subject=0x00003979;
        public static final int online_business_tech_support=0x0000397a;
        /**
         * Same rule as the sent_text entries: report_1 through report_4 are 0x397b to 0x397e only
         * because nothing else sorts between them.
         */
        public static final int online_business_text_student_card_report_1=0x0000397b;
        public static final int online_business_text_student_card_report_2=0x0000397c;
        public static final int online_business_text_student_card_report_3=0x0000397d;
        public static final int online_business_text_student_card_report_4=0x0000397e;
        public static final int online_business_toast_change_line_tips=0x0000397f;
        public static final int online_business_toast_network_error=0x00003980;
        public static final int online_business_tutor_bubble_no_answer_text=0x00003981;
        public static final int online_business_tv_text=0x00003982;
        public static final int online_business_use=0x00003983;
        /**
         * Upper-case letters sort before lower-case ones by character code. That is why
         * AttentionMode_close (0x3984) and AttentionMode_open (0x3985) come ahead of
         * change_speed_success (0x3986).
         */
        public static final int online_business_video_AttentionMode_close=0x00003984;
        public static final int online_business_video_AttentionMode_open=0x00003985;
        public static final int online_business_video_change_speed_success=0x00003986;
        public static final int online_business_video_complete=0x00003987;
        public static final int online_business_video_data_error=0x00003988;
        /**
         * Order follows the text of the name, not the number inside it. "1080" sorts before "360"
         * and "720", so the 1080 entry gets 0x3989, 360 gets 0x398a and 720 gets 0x398b. The IDs
         * say nothing about which setting is higher, and none can be derived from another by an
         * offset.
         */
        public static final int online_business_video_definition_1080_success=0x00003989;
        public static final int online_business_video_definition_360_success=0x0000398a;
        public static final int online_business_video_definition_720_success=0x0000398b;
        public static final int online_business_video_eye_protect=0x0000398c;
        public static final int online_business_video_line_change_success=0x0000398d;
        public static final int online_business_video_load_fail=0x0000398e;
        public static final int online_business_video_reset_load=0x0000398f;
        public static final int online_business_video_reset_obtain=0x00003990;
        public static final int online_business_warm_up_interact_name=0x00003991;
        public static final int online_course_ready=0x00003992;
        public static final int online_enter_class=0x00003993;
        public static final int online_lattice_connect=0x00003994;
        public static final int online_lattice_pen_close_tip=0x00003995;
        public static final int online_lattice_pen_electric_tip=0x00003996;
        public static final int online_lattice_pen_save_tip=0x00003997;
        /**
         * A bare name sorts before its longer forms. So answer_sheet is 0x3998, answer_sheet1
         * through answer_sheet3 are 0x3999 to 0x399b, and the _commit and _think entries follow at
         * 0x399c and 0x399d.
         */
        public static final int online_message_answer_sheet=0x00003998;
        public static final int online_message_answer_sheet1=0x00003999;
        public static final int online_message_answer_sheet2=0x0000399a;
        public static final int online_message_answer_sheet3=0x0000399b;
        public static final int online_message_answer_sheet_commit=0x0000399c;
        public static final int online_message_answer_sheet_think=0x0000399d;
        public static final int online_new_interact_attendance_praise=0x0000399e;
        public static final int online_new_interact_commit_all=0x0000399f;
        public static final int online_new_interact_epointcard_accept=0x000039a0;
        public static final int online_new_interact_epointcard_getting=0x000039a1;
        public static final int online_new_interact_epointcard_net_error=0x000039a2;
        public static final int online_new_interact_epointcard_obtain_empty=0x000039a3;
        public static final int online_new_interact_epointcard_obtain_success=0x000039a4;
        public static final int online_new_interact_epointcard_select_cards=0x000039a5;
        public static final int online_new_interact_go_class=0x000039a6;
        public static final int online_new_interact_phone_ai_correct_not_support=0x000039a7;
        public static final int online_new_interact_question_answer_num=0x000039a8;
        public static final int online_new_interact_question_camera_detail=0x000039a9;
        public static final int online_new_interact_question_camera_note=0x000039aa;
        public static final int online_new_interact_question_commit_auto=0x000039ab;
        public static final int online_new_interact_question_commit_back=0x000039ac;
        public static final int online_new_interact_question_commit_fail=0x000039ad;
        public static final int online_new_interact_question_exam_detail=0x000039ae;
        public static final int online_new_interact_question_exam_note=0x000039af;
        public static final int online_new_interact_question_noanswer_num=0x000039b0;
        public static final int online_new_interact_question_note=0x000039b1;
        public static final int online_new_interact_question_nums=0x000039b2;
        public static final int online_new_interact_question_sincerity_detail=0x000039b3;
        public static final int online_new_interact_question_sincerity_note=0x000039b4;
        public static final int online_new_interact_question_start_exam=0x000039b5;
        public static final int online_new_interact_question_wait_exam=0x000039b6;
        public static final int online_new_playback_non_wifi_continue=0x000039b7;
        public static final int online_new_playback_non_wifi_go_back=0x000039b8;
        public static final int online_new_playback_non_wifi_tips=0x000039b9;
        public static final int online_permission_camera_desc=0x000039ba;
        public static final int online_permission_mike_desc=0x000039bb;
        public static final int online_permission_set=0x000039bc;
        public static final int online_permission_skip=0x000039bd;
        public static final int online_permission_storage_desc=0x000039be;
        public static final int online_permission_webview_load_error=0x000039bf;
        public static final int online_permission_webview_play_error=0x000039c0;
        public static final int online_question_once_voice_continue=0x000039c1;
        public static final int online_question_once_voice_no_permission=0x000039c2;
        public static final int online_question_once_voice_speak=0x000039c3;
        public static final int online_question_once_voice_submit=0x000039c4;
        public static final int online_sava_picture=0x000039c5;
        public static final int online_sava_picture_fail=0x000039c6;
        public static final int online_sava_picture_no_permission=0x000039c7;
        public static final int online_seat_stage_text=0x000039c8;
        /**
         * tips1 to tips3 are 0x39c9 to 0x39cb. They stay consecutive only while no other name
         * sorts between them.
         */
        public static final int online_subjective_item_tips1=0x000039c9;
        public static final int online_subjective_item_tips2=0x000039ca;
        public static final int online_subjective_item_tips3=0x000039cb;
        public static final int online_text_message_voice_cancel=0x000039cc;
        public static final int online_text_message_voice_send=0x000039cd;
        public static final int online_text_message_voice_speak=0x000039ce;
        public static final int online_text_net_connect=0x000039cf;
        public static final int online_utility_permission_camera=0x000039d0;
        public static final int online_utility_permission_camera_message=0x000039d1;
        public static final int online_utility_permission_mike=0x000039d2;
        public static final int online_utility_permission_mike_message=0x000039d3;
        public static final int online_utility_permission_storage=0x000039d4;
        public static final int online_utility_permission_storage_message=0x000039d5;
        public static final int online_xolsc_business_achievement_group_name=0x000039d6;
        public static final int online_xolsc_business_auto_group_get=0x000039d7;
        public static final int online_xolsc_business_auto_group_person_get=0x000039d8;
        public static final int online_xolsc_business_emblem_get=0x000039d9;
        public static final int online_xolsc_business_group_tips=0x000039da;
        public static final int online_xolsc_course_close_tip=0x000039db;
        public static final int online_xolsc_course_open_tip=0x000039dc;
        public static final int online_xolsc_csready_course_hint=0x000039dd;
        public static final int online_xolsc_device_alert_degrade_desc=0x000039de;
        public static final int online_xolsc_device_alert_degrade_title=0x000039df;
        public static final int online_xolsc_device_alert_network_none_title=0x000039e0;
        public static final int online_xolsc_device_alert_permission_desc=0x000039e1;
        public static final int online_xolsc_device_alert_permission_title=0x000039e2;
        public static final int online_xolsc_device_alert_ping_desc=0x000039e3;
        public static final int online_xolsc_device_alert_ping_title=0x000039e4;
        public static final int online_xolsc_device_performance_tip=0x000039e5;
        public static final int online_xolsc_graffiti_close_tip=0x000039e6;
        public static final int online_xolsc_graffiti_open_tip=0x000039e7;
        public static final int online_xolsc_group_enter=0x000039e8;
        public static final int online_xolsc_group_hint_setting=0x000039e9;
        public static final int online_xolsc_group_hint_status=0x000039ea;
        public static final int online_xolsc_guardian_dialog_agree=0x000039eb;
        public static final int online_xolsc_guardian_dialog_camera_content=0x000039ec;
        public static final int online_xolsc_guardian_dialog_camera_title=0x000039ed;
        public static final int online_xolsc_guardian_dialog_disagree=0x000039ee;
        public static final int online_xolsc_guardian_dialog_mike_content=0x000039ef;
        public static final int online_xolsc_guardian_dialog_mike_title=0x000039f0;
        public static final int online_xolsc_my_note=0x000039f1;
        public static final int online_xolsc_network_ping_popup_text=0x000039f2;
        public static final int online_xolsc_not_change_frequently=0x000039f3;
        public static final int online_xolsc_not_change_interacting=0x000039f4;
        public static final int online_xolsc_note_connect_failed=0x000039f5;
        public static final int online_xolsc_note_connect_hint=0x000039f6;
        public static final int online_xolsc_note_go_connect=0x000039f7;
        public static final int online_xolsc_note_msg=0x000039f8;
        public static final int online_xolsc_note_not_bluetooth=0x000039f9;
        public static final int online_xolsc_operation_frequent_try_again=0x000039fa;
        public static final int online_xolsc_person_integral=0x000039fb;
        public static final int online_xolsc_ready_course_undone=0x000039fc;
        public static final int online_xolsc_subject_box_empty=0x000039fd;
        public static final int online_xolsc_subject_box_error=0x000039fe;
        /**
         * The hex count carries here: notify is 0x39ff and the next name, notify_composition, is
         * 0x3a00. The run is simply continuous, and the change in the third hex digit marks no
         * grouping of names.
         */
        public static final int online_xolsc_subject_box_notify=0x000039ff;
        public static final int online_xolsc_subject_box_notify_composition=0x00003a00;
        public static final int online_xolsc_subject_box_notify_interact_leave=0x00003a01;
        public static final int online_xolsc_subject_box_notify_right=0x00003a02;
        public static final int online_xolsc_subject_box_reset_load=0x00003a03;
        /**
         * Names without the online_ start continue the same run with no gap.
         * online_xolsc_subject_box_reset_load ends at 0x3a03, and operation_succ takes 0x3a04. All
         * names share one counter, so the first value of any group moves whenever a name that
         * sorts before it is added or removed.
         */
        public static final int operation_succ=0x00003a04;
        public static final int ota=0x00003a05;
        public static final int padhome_lattice_allow=0x00003a06;
        public static final int padhome_lattice_battery_low=0x00003a07;
        public static final int padhome_lattice_bluetooth_bot_hint_text=0x00003a08;
        public static final int padhome_lattice_bluetooth_hint_text=0x00003a09;
        public static final int padhome_lattice_close=0x00003a0a;
        public static final int padhome_lattice_connect=0x00003a0b;
        public static final int padhome_lattice_connect_text=0x00003a0c;
        public static final int padhome_lattice_disconnect=0x00003a0d;
        public static final int padhome_lattice_done=0x00003a0e;
        public static final int padhome_lattice_empty_bot_text=0x00003a0f;
        public static final int padhome_lattice_empty_text=0x00003a10;
        public static final int padhome_lattice_find_bot_text=0x00003a11;
        public static final int padhome_lattice_find_text=0x00003a12;
        public static final int padhome_lattice_last_connect=0x00003a13;
        public static final int padhome_lattice_open_bluetooth=0x00003a14;
        public static final int padhome_lattice_open_bluetooth_text=0x00003a15;
        public static final int padhome_lattice_permission_text=0x00003a16;
        public static final int padhome_lattice_permission_title=0x00003a17;
        public static final int padhome_lattice_permission_toast=0x00003a18;
        public static final int padhome_lattice_unconnect=0x00003a19;
        public static final int page_nothing=0x00003a1a;
        public static final int party_building_festival=0x00003a1b;
        public static final int password_toggle_content_description=0x00003a1c;
        public static final int path_password_eye=0x00003a1d;
        public static final int path_password_eye_mask_strike_through=0x00003a1e;
        public static final int path_password_eye_mask_visible=0x00003a1f;
        public static final int path_password_strike_through=0x00003a20;
        public static final int pen_service_busy=0x00003a21;
        public static final int picture_photo_camera=0x00003a22;
        public static final int picture_photo_pictures=0x00003a23;
        public static final int picture_photo_recording=0x00003a24;
        public static final int picture_recording_time_is_short=0x00003a25;
        public static final int ps_all_audio=0x00003a26;
        public static final int ps_audio=0x00003a27;
        public static final int ps_audio_empty=0x00003a28;
        public static final int ps_audio_error=0x00003a29;
        public static final int ps_camera=0x00003a2a;
        public static final int ps_camera_roll=0x00003a2b;
        public static final int ps_camera_roll_num=0x00003a2c;
        public static final int ps_cancel=0x00003a2d;
        public static final int ps_choose_limit_seconds=0x00003a2e;
        public static final int ps_choose_max_seconds=0x00003a2f;
        public static final int ps_choose_min_seconds=0x00003a30;
        public static final int ps_completed=0x00003a31;
        public static final int ps_confirm=0x00003a32;
        public static final int ps_current_month=0x00003a33;
        public static final int ps_current_week=0x00003a34;
        public static final int ps_data_exception=0x00003a35;
        public static final int ps_data_null=0x00003a36;
        public static final int ps_default_original_image=0x00003a37;
        public static final int ps_done=0x00003a38;
        public static final int ps_done_front_num=0x00003a39;
        public static final int ps_editor=0x00003a3a;
        public static final int ps_empty=0x00003a3b;
        public static final int ps_empty_audio_title=0x00003a3c;
        public static final int ps_empty_title=0x00003a3d;
        public static final int ps_error=0x00003a3e;
        public static final int ps_gif_tag=0x00003a3f;
        public static final int ps_go_setting=0x00003a40;
        public static final int ps_jurisdiction=0x00003a41;
        public static final int ps_know=0x00003a42;
        public static final int ps_long_chart=0x00003a43;
        public static final int ps_message_audio_max_num=0x00003a44;
        public static final int ps_message_max_num=0x00003a45;
        public static final int ps_message_video_max_num=0x00003a46;
        public static final int ps_min_audio_num=0x00003a47;
        public static final int ps_min_img_num=0x00003a48;
        public static final int ps_min_video_num=0x00003a49;
        public static final int ps_not_crop_data=0x00003a4a;
        public static final int ps_original_image=0x00003a4b;
        public static final int ps_pause_audio=0x00003a4c;
        public static final int ps_photograph=0x00003a4d;
        public static final int ps_play_audio=0x00003a4e;
        public static final int ps_please=0x00003a4f;
        public static final int ps_please_select=0x00003a50;
        public static final int ps_preview=0x00003a51;
        public static final int ps_preview_image_num=0x00003a52;
        public static final int ps_preview_num=0x00003a53;
        public static final int ps_prompt=0x00003a54;
        public static final int ps_prompt_audio_content=0x00003a55;
        public static final int ps_prompt_image_content=0x00003a56;
        public static final int ps_prompt_video_content=0x00003a57;
        public static final int ps_quit_audio=0x00003a58;
        public static final int ps_record_video=0x00003a59;
        public static final int ps_rule=0x00003a5a;
        public static final int ps_save_audio_error=0x00003a5b;
        public static final int ps_save_image_error=0x00003a5c;
        public static final int ps_save_success=0x00003a5d;
        public static final int ps_save_video_error=0x00003a5e;
        public static final int ps_select=0x00003a5f;
        public static final int ps_select_audio_max_second=0x00003a60;
        public static final int ps_select_audio_min_second=0x00003a61;
        public static final int ps_select_max_size=0x00003a62;
        public static final int ps_select_min_size=0x00003a63;
        public static final int ps_select_no_support=0x00003a64;
        public static final int ps_select_video_max_second=0x00003a65;
        public static final int ps_select_video_min_second=0x00003a66;
        public static final int ps_send=0x00003a67;
        public static final int ps_send_num=0x00003a68;
        public static final int ps_stop_audio=0x00003a69;
        public static final int ps_take_picture=0x00003a6a;
        public static final int ps_tape=0x00003a6b;
        public static final int ps_use_camera=0x00003a6c;
        public static final int ps_use_sound=0x00003a6d;
        public static final int ps_video_error=0x00003a6e;
        public static final int ps_video_toast=0x00003a6f;
        public static final int ps_warning=0x00003a70;
        public static final int ps_webp_tag=0x00003a71;
        /**
         * The digits inside these names are part of the text only and play no part in the value.
         * pv_tal_acc_ums_01010000 is 0x3a72, while tal_acc_ums_01010000_bt, which sorts much
         * later, is 0x3af6. Entries with matching digits are not linked by any arithmetic.
         */
        public static final int pv_tal_acc_ums_01010000=0x00003a72;
        public static final int pv_tal_acc_ums_01020000=0x00003a73;
        /**
         * The suffixed name follows its bare form, as with answer_sheet. Here 01020000 is 0x3a73
         * and 01020000_zhjh is 0x3a74, which pushes 01020100 to 0x3a75.
         */
        public static final int pv_tal_acc_ums_01020000_zhjh=0x00003a74;
        public static final int pv_tal_acc_ums_01020100=0x00003a75;
        public static final int pv_tal_acc_ums_01030000_dxyz=0x00003a76;
        public static final int pv_tal_acc_ums_01030000_zhhb=0x00003a77;
        public static final int pv_tal_acc_ums_02010000=0x00003a78;
        public static final int pv_tal_acc_ums_02020000=0x00003a79;
        public static final int qa_camera_exit_tips=0x00003a7a;
        public static final int qa_camera_horizontal_tips=0x00003a7b;
        public static final int qa_camera_max_num=0x00003a7c;
        public static final int qa_camera_rect_frame_tips=0x00003a7d;
        public static final int qa_camera_rect_frame_tips1=0x00003a7e;
        public static final int qa_camera_rect_frame_tips2=0x00003a7f;
        public static final int qa_crop_tips=0x00003a80;
        public static final int qa_gallery_composition_correct=0x00003a81;
        public static final int qa_gallery_composition_correct_num=0x00003a82;
        public static final int qa_gallery_select_tips=0x00003a83;
        public static final int qa_gallery_title=0x00003a84;
        public static final int qa_notice_ocr_empty_or_not_math=0x00003a85;
        public static final int qa_notice_ocr_error=0x00003a86;
        public static final int qa_notice_photo_error=0x00003a87;
        public static final int qa_notice_web_error=0x00003a88;
        public static final int qingming_festival=0x00003a89;
        public static final int refresh_done=0x00003a8a;
        public static final int refreshing=0x00003a8b;
        public static final int retry_again=0x00003a8c;
        public static final int robot_pen_service=0x00003a8d;
        public static final int robot_pen_service_ready_content=0x00003a8e;
        public static final int robot_pen_service_started=0x00003a8f;
        public static final int saas_loacal_server_notification_title=0x00003a90;
        public static final int search_menu_title=0x00003a91;
        public static final int seventh_moon=0x00003a92;
        public static final int share=0x00003a93;
        public static final int share_copy=0x00003a94;
        public static final int share_permission_to_apply_for=0x00003a95;
        public static final int share_save_picture=0x00003a96;
        public static final int share_succ=0x00003a97;
        public static final int share_wechat=0x00003a98;
        public static final int share_wxcircle=0x00003a99;
        public static final int small_year=0x00003a9a;
        public static final int spring_festival=0x00003a9b;
        public static final int srl_component_falsify=0x00003a9c;
        public static final int srl_content_empty=0x00003a9d;
        public static final int srl_footer_failed=0x00003a9e;
        public static final int srl_footer_finish=0x00003a9f;
        public static final int srl_footer_loading=0x00003aa0;
        public static final int srl_footer_nothing=0x00003aa1;
        public static final int srl_footer_pulling=0x00003aa2;
        public static final int srl_footer_refreshing=0x00003aa3;
        public static final int srl_footer_release=0x00003aa4;
        public static final int srl_header_failed=0x00003aa5;
        public static final int srl_header_finish=0x00003aa6;
        public static final int srl_header_loading=0x00003aa7;
        public static final int srl_header_pulling=0x00003aa8;
        public static final int srl_header_refreshing=0x00003aa9;
        public static final int srl_header_release=0x00003aaa;
        public static final int srl_header_secondary=0x00003aab;
        public static final int srl_header_update=0x00003aac;
        public static final int stack_time=0x00003aad;
        public static final int state_sync=0x00003aae;
        public static final int status_bar_notification_info_overflow=0x00003aaf;
        public static final int sure_to_modulein=0x00003ab0;
        /**
         * "acc" sorts before "aco" because 'c' comes before 'o'. So tal_acc_account_current_passwd
         * (0x3ab1) precedes the tal_acc_acount_ entries, which start at 0x3ab2.
         */
        public static final int tal_acc_account_current_passwd=0x00003ab1;
        public static final int tal_acc_acount_allow=0x00003ab2;
        public static final int tal_acc_acount_creat_tip=0x00003ab3;
        public static final int tal_acc_acount_update_know=0x00003ab4;
        public static final int tal_acc_acount_update_tip=0x00003ab5;
        public static final int tal_acc_app_name=0x00003ab6;
        public static final int tal_acc_authorization_agree=0x00003ab7;
        public static final int tal_acc_authorization_applychoose=0x00003ab8;
        public static final int tal_acc_authorization_applyfor=0x00003ab9;
        public static final int tal_acc_authorization_applyget=0x00003aba;
        public static final int tal_acc_authorization_close=0x00003abb;
        public static final int tal_acc_authorization_refuse=0x00003abc;
        public static final int tal_acc_auto_merge_title=0x00003abd;
        public static final int tal_acc_binding_phone_area_china=0x00003abe;
        public static final int tal_acc_binding_phone_number_finish=0x00003abf;
        public static final int tal_acc_binding_phone_number_input=0x00003ac0;
        public static final int tal_acc_binding_phone_one_binding=0x00003ac1;
        public static final int tal_acc_binding_phone_other_type=0x00003ac2;
        public static final int tal_acc_binding_phone_protocol=0x00003ac3;
        public static final int tal_acc_binding_phone_secondary_confirmation=0x00003ac4;
        public static final int tal_acc_binding_phone_secondary_confirmation_continue=0x00003ac5;
        public static final int tal_acc_binding_phone_secondary_confirmation_return=0x00003ac6;
        public static final int tal_acc_binding_phone_subtitle=0x00003ac7;
        public static final int tal_acc_binding_phone_tip_prefix=0x00003ac8;
        public static final int tal_acc_binding_phone_tip_suffix=0x00003ac9;
        public static final int tal_acc_binding_phone_title=0x00003aca;
        public static final int tal_acc_cancle=0x00003acb;
        public static final int tal_acc_cancle_change_identity=0x00003acc;
        public static final int tal_acc_continue=0x00003acd;
        public static final int tal_acc_data_parse_error=0x00003ace;
        public static final int tal_acc_identity_change_subtitle=0x00003acf;
        public static final int tal_acc_identity_change_tip=0x00003ad0;
        public static final int tal_acc_identity_change_title=0x00003ad1;
        public static final int tal_acc_identity_parent=0x00003ad2;
        public static final int tal_acc_identity_student=0x00003ad3;
        public static final int tal_acc_login_privacy_protocol=0x00003ad4;
        public static final int tal_acc_login_protocol=0x00003ad5;
        public static final int tal_acc_login_user_protocol=0x00003ad6;
        public static final int tal_acc_merge_accept=0x00003ad7;
        public static final int tal_acc_merge_accept_first=0x00003ad8;
        public static final int tal_acc_merge_check_get_code=0x00003ad9;
        public static final int tal_acc_merge_check_get_code_suffix=0x00003ada;
        public static final int tal_acc_merge_check_loading=0x00003adb;
        public static final int tal_acc_merge_check_re_get_code=0x00003adc;
        public static final int tal_acc_merge_check_success=0x00003add;
        public static final int tal_acc_merge_check_tip=0x00003ade;
        public static final int tal_acc_merge_check_write_code=0x00003adf;
        public static final int tal_acc_merge_confirm=0x00003ae0;
        public static final int tal_acc_merge_send_loading=0x00003ae1;
        public static final int tal_acc_merge_success_tip=0x00003ae2;
        public static final int tal_acc_merge_title=0x00003ae3;
        public static final int tal_acc_net_error=0x00003ae4;
        public static final int tal_acc_notification_error_ssl_cert_invalid=0x00003ae5;
        public static final int tal_acc_op_auth_login_btn=0x00003ae6;
        public static final int tal_acc_op_auth_login_fail=0x00003ae7;
        public static final int tal_acc_op_auth_login_more_login=0x00003ae8;
        public static final int tal_acc_op_auth_login_more_login_way=0x00003ae9;
        public static final int tal_acc_op_auth_login_protocol_pre=0x00003aea;
        public static final int tal_acc_op_auth_login_protocol_suf=0x00003aeb;
        public static final int tal_acc_op_auth_login_unchecked_text=0x00003aec;
        public static final int tal_acc_op_auth_login_unchecked_text_2=0x00003aed;
        public static final int tal_acc_op_share_login_unchecked_text=0x00003aee;
        public static final int tal_acc_quick_login_bt=0x00003aef;
        public static final int tal_acc_quick_login_loading_bt=0x00003af0;
        public static final int tal_acc_quick_login_title=0x00003af1;
        public static final int tal_acc_security_graphics_verify_title=0x00003af2;
        public static final int tal_acc_server_error=0x00003af3;
        public static final int tal_acc_share_login_account_login=0x00003af4;
        public static final int tal_acc_share_login_use=0x00003af5;
        public static final int tal_acc_ums_01010000_bt=0x00003af6;
        public static final int tal_acc_ums_01010000_mask=0x00003af7;
        public static final int tal_acc_ums_01010100_djhsmb=0x00003af8;
        public static final int tal_acc_ums_01010100_djwzdl=0x00003af9;
        public static final int tal_acc_ums_01020000_cancel=0x00003afa;
        public static final int tal_acc_ums_01020000_check=0x00003afb;
        public static final int tal_acc_ums_01020000_confirm=0x00003afc;
        public static final int tal_acc_ums_01020000_mask=0x00003afd;
        public static final int tal_acc_ums_01020100_cancel=0x00003afe;
        public static final int tal_acc_ums_01020100_code=0x00003aff;
        public static final int tal_acc_ums_01020100_mask=0x00003b00;
        public static final int tal_acc_ums_01020100_merge=0x00003b01;
        public static final int tal_acc_ums_01020200_djhq=0x00003b02;
        public static final int tal_acc_ums_01020200_djhsmb=0x00003b03;
        public static final int tal_acc_ums_01020200_djsqdl=0x00003b04;
        public static final int tal_acc_ums_01020200_djtg=0x00003b05;
        public static final int tal_acc_ums_01020200_djtysq=0x00003b06;
        public static final int tal_acc_ums_01020200_yzyzm=0x00003b07;
        public static final int tal_acc_ums_02010000_close=0x00003b08;
        /**
         * Last field and highest value, 0x3b09. Together with 0x396a at the top, every value here
         * lies in 0x396a to 0x3b09 inclusive, and no two fields share a value.
         */
        public static final int tal_acc_ums_02010000_login=0x00003b09;
    }
}
