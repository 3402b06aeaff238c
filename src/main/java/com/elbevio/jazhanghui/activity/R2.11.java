package com.elbevio.jazhanghui.activity;

/**
 * Every member is a public static final int set from a literal, so each is a compile-time
 * constant. The compiler copies the number into every class that reads it. If a value changes,
 * those classes must be recompiled too, or they keep the old number.
 */
public final class R2 {

	/**
	 * This nested class holds only the constants and is declared final, so it cannot be extended.
	 * Its lower-case name is used as it stands, and callers refer to entries as R2.string.<name>.
	 */
	public static final class string {
		/**
		 * Values run without gaps from 0x00006489 here to 0x0000662f at the last entry, one per
		 * line. That is 0x662f - 0x6489 + 1 = 26159 - 25737 + 1 = 423 distinct values, so no two
		 * names share a number.
		 */
		public static final int no_use_scholarship=0x00006489;
		public static final int no_wait_pay_order=0x0000648a;
		public static final int no_walk_way=0x0000648b;
		public static final int no_weixin=0x0000648c;
		public static final int no_weixin_install=0x0000648d;
		public static final int no_wrrite_permission=0x0000648e;
		public static final int nomore_loading=0x0000648f;
		public static final int normal_team=0x00006490;
		public static final int normal_team_invalid_tip=0x00006491;
		public static final int normal_team_name=0x00006492;
		public static final int normal_team_not_exist=0x00006493;
		/**
		 * A short name such as not (0x6494) follows the same ordering rule as the long ones. It
		 * sits between normal_team_not_exist and not_allow_empty because it is a prefix of the
		 * names after it.
		 */
		public static final int not=0x00006494;
		public static final int not_allow_empty=0x00006495;
		public static final int not_allow_location=0x00006496;
		public static final int not_bind_cellphone=0x00006497;
		public static final int not_buy_scholarship=0x00006498;
		public static final int not_choose=0x00006499;
		public static final int not_collect=0x0000649a;
		public static final int not_finished=0x0000649b;
		public static final int not_has_agreement=0x0000649c;
		public static final int not_has_order=0x0000649d;
		public static final int not_open_city=0x0000649e;
		public static final int not_started=0x0000649f;
		public static final int not_support_share=0x000064a0;
		public static final int notify_device_info=0x000064a1;
		public static final int noting_course_text=0x000064a2;
		public static final int now_allow_space=0x000064a3;
		public static final int now_logined=0x000064a4;
		public static final int o_yuan_succed=0x000064a5;
		public static final int ocr_bottom_tips_back=0x000064a6;
		public static final int ocr_bottom_tips_front=0x000064a7;
		public static final int ocr_take_photo_back_tips=0x000064a8;
		public static final int ocr_take_photo_front_tips=0x000064a9;
		public static final int ocr_top_tips_back=0x000064aa;
		public static final int ocr_top_tips_front=0x000064ab;
		public static final int offline_class=0x000064ac;
		public static final int ok=0x000064ad;
		public static final int online_aar_version=0x000064ae;
		public static final int online_answer_sheet=0x000064af;
		/**
		 * A name that is a prefix of another comes first. online_answer_sheet (0x64af) is followed
		 * by sheet1 to sheet3 (0x64b0 to 0x64b2). The digits '1' to '3' (0x31 to 0x33) are below
		 * '_', so online_answer_sheet_commit follows at 0x64b3.
		 */
		public static final int online_answer_sheet1=0x000064b0;
		public static final int online_answer_sheet2=0x000064b1;
		public static final int online_answer_sheet3=0x000064b2;
		public static final int online_answer_sheet_commit=0x000064b3;
		public static final int online_answer_sheet_think=0x000064b4;
		public static final int online_app_name=0x000064b5;
		public static final int online_avatar_edit=0x000064b6;
		public static final int online_business_attention_set_desc=0x000064b7;
		public static final int online_business_change_frame_ratio_tips=0x000064b8;
		public static final int online_business_class_exit=0x000064b9;
		public static final int online_business_class_exit_confirm=0x000064ba;
		public static final int online_business_class_lecture_before=0x000064bb;
		public static final int online_business_class_lecture_before1=0x000064bc;
		public static final int online_business_class_lecture_before_await=0x000064bd;
		public static final int online_business_class_lecture_classing=0x000064be;
		public static final int online_business_class_lecture_end=0x000064bf;
		public static final int online_business_class_lecture_finish=0x000064c0;
		public static final int online_business_class_lecture_finish1=0x000064c1;
		public static final int online_business_class_lecture_network_error=0x000064c2;
		public static final int online_business_class_lecture_network_refresh=0x000064c3;
		public static final int online_business_class_lecture_networkerror_title=0x000064c4;
		public static final int online_business_class_messagebox_systemmessage_emptymessage=0x000064c5;
		public static final int online_business_class_messagebox_systemmessage_sendfaild=0x000064c6;
		public static final int online_business_class_messagebox_systemmessage_sendfrequently=0x000064c7;
		public static final int online_business_class_messagebox_systemmessage_unknow=0x000064c8;
		public static final int online_business_class_messagebox_systemmessage_unsupport=0x000064c9;
		public static final int online_business_class_playback_loading_refresh=0x000064ca;
		public static final int online_business_class_teacher_live_countdown_min=0x000064cb;
		public static final int online_business_class_teacher_live_countdown_second=0x000064cc;
		public static final int online_business_class_teacher_live_countdown_text=0x000064cd;
		public static final int online_business_classmates_set_desc=0x000064ce;
		public static final int online_business_countdown_bottom_describe1=0x000064cf;
		public static final int online_business_countdown_bottom_describe2=0x000064d0;
		public static final int online_business_countdown_bottom_describe3=0x000064d1;
		public static final int online_business_countdown_sign_start=0x000064d2;
		public static final int online_business_countdown_sign_title=0x000064d3;
		public static final int online_business_courseware_set_desc=0x000064d4;
		public static final int online_business_device_camera_desc=0x000064d5;
		public static final int online_business_device_change_camera_desc=0x000064d6;
		public static final int online_business_device_set_desc=0x000064d7;
		public static final int online_business_eye_protect_desc=0x000064d8;
		public static final int online_business_finish_interact_desc=0x000064d9;
		public static final int online_business_graffiti_channel_title=0x000064da;
		public static final int online_business_line_switch_success=0x000064db;
		public static final int online_business_line_title=0x000064dc;
		public static final int online_business_live_switch_err_tips=0x000064dd;
		public static final int online_business_more=0x000064de;
		public static final int online_business_navigation_not_open=0x000064df;
		public static final int online_business_navigation_open=0x000064e0;
		public static final int online_business_no_avatar=0x000064e1;
		public static final int online_business_no_avatar_desc=0x000064e2;
		public static final int online_business_photo_wall_goto_photo=0x000064e3;
		public static final int online_business_photo_wall_goto_photo_disable=0x000064e4;
		public static final int online_business_photo_wall_port_tip=0x000064e5;
		public static final int online_business_photo_wall_submit_net_err=0x000064e6;
		public static final int online_business_photo_wall_success_feed_back=0x000064e7;
		public static final int online_business_play_net_carton_prompts=0x000064e8;
		public static final int online_business_playback_mobile_tips=0x000064e9;
		public static final int online_business_playback_net_error=0x000064ea;
		public static final int online_business_playback_seek_class_pre=0x000064eb;
		public static final int online_business_playback_seek_last_play=0x000064ec;
		public static final int online_business_question_once_blank_empty_tip=0x000064ed;
		public static final int online_business_question_once_submit_net_err=0x000064ee;
		public static final int online_business_question_once_submitting=0x000064ef;
		public static final int online_business_recovery_interact_confirm_text=0x000064f0;
		public static final int online_business_recovery_interact_text=0x000064f1;
		public static final int online_business_select_avatar=0x000064f2;
		public static final int online_business_set_avatar=0x000064f3;
		public static final int online_business_set_avatar_display=0x000064f4;
		public static final int online_business_set_courseware_desc=0x000064f5;
		public static final int online_business_set_courseware_name=0x000064f6;
		public static final int online_business_set_courseware_progress=0x000064f7;
		public static final int online_business_set_courseware_title=0x000064f8;
		public static final int online_business_set_hardware=0x000064f9;
		public static final int online_business_set_hardware_function_close=0x000064fa;
		public static final int online_business_set_hardware_low=0x000064fb;
		public static final int online_business_set_network_checking=0x000064fc;
		public static final int online_business_set_network_low=0x000064fd;
		public static final int online_business_set_network_name=0x000064fe;
		public static final int online_business_set_network_reset=0x000064ff;
		/**
		 * The hex carry from 0x000064ff (online_business_set_network_reset) to 0x00006500 is still
		 * a step of 1. No value is skipped at the byte boundary.
		 */
		public static final int online_business_settlement_interaction_rate=0x00006500;
		public static final int online_business_settlement_like_num=0x00006501;
		public static final int online_business_settlement_right_rate=0x00006502;
		public static final int online_business_settlement_team_rank=0x00006503;
		public static final int online_business_settlement_tiredOut_num=0x00006504;
		/**
		 * title_A, title_B and title_C take three values in a row, 0x6505 to 0x6507. Arithmetic
		 * such as title_A + 1 therefore lands on title_B only while nothing new sorts between
		 * them.
		 */
		public static final int online_business_settlement_title_A=0x00006505;
		public static final int online_business_settlement_title_B=0x00006506;
		public static final int online_business_settlement_title_C=0x00006507;
		public static final int online_business_settlement_win_num=0x00006508;
		public static final int online_business_sign_group_dialog_btn1=0x00006509;
		public static final int online_business_sign_group_dialog_btn2=0x0000650a;
		public static final int online_business_sign_group_dialog_message=0x0000650b;
		public static final int online_business_sign_group_dialog_title=0x0000650c;
		public static final int online_business_sign_x_partner_class_desc=0x0000650d;
		public static final int online_business_sign_x_partner_title=0x0000650e;
		public static final int online_business_sign_x_pick_figure=0x0000650f;
		public static final int online_business_small_class_speed_open_dialog=0x00006510;
		public static final int online_business_speed_open=0x00006511;
		public static final int online_business_speed_open_desc=0x00006512;
		public static final int online_business_speed_open_dialog=0x00006513;
		public static final int online_business_speed_open_title=0x00006514;
		public static final int online_business_speed_opened=0x00006515;
		public static final int online_business_speed_opened_desc=0x00006516;
		public static final int online_business_speed_title=0x00006517;
		public static final int online_business_start_interact_desc=0x00006518;
		public static final int online_business_start_permission=0x00006519;
		public static final int online_business_student_area_card_tips_camera_close=0x0000651a;
		public static final int online_business_student_area_card_tips_invisible=0x0000651b;
		public static final int online_business_student_area_card_tips_no_permission=0x0000651c;
		public static final int online_business_student_area_card_tips_offline_self=0x0000651d;
		public static final int online_business_student_area_card_tips_offline_team=0x0000651e;
		public static final int online_business_student_area_card_tips_open=0x0000651f;
		public static final int online_business_student_area_card_tips_self_team=0x00006520;
		public static final int online_business_student_area_card_tips_shield_all=0x00006521;
		public static final int online_business_student_area_card_tips_shield_fast_mode=0x00006522;
		public static final int online_business_student_area_card_tips_shield_invisible_team=0x00006523;
		public static final int online_business_student_area_card_tips_shield_oneself_team=0x00006524;
		public static final int online_business_student_area_card_tips_shield_self=0x00006525;
		public static final int online_business_student_area_card_tips_shield_student=0x00006526;
		public static final int online_business_student_area_card_tips_shield_teacher=0x00006527;
		public static final int online_business_student_area_card_tips_shield_tutor_me=0x00006528;
		public static final int online_business_student_area_card_tips_shield_tutor_team=0x00006529;
		public static final int online_business_student_area_hide=0x0000652a;
		public static final int online_business_student_area_hide_tips=0x0000652b;
		public static final int online_business_student_area_offline=0x0000652c;
		public static final int online_business_student_area_online=0x0000652d;
		public static final int online_business_student_area_open=0x0000652e;
		public static final int online_business_student_area_open_camera=0x0000652f;
		/**
		 * The _1 to _6 suffixes give six consecutive values, 0x6530 to 0x6535. A seventh would fit
		 * only at 0x6536, which is already online_business_student_area_report, so adding one
		 * moves every later value.
		 */
		public static final int online_business_student_area_personal_sent_text_1=0x00006530;
		public static final int online_business_student_area_personal_sent_text_2=0x00006531;
		public static final int online_business_student_area_personal_sent_text_3=0x00006532;
		public static final int online_business_student_area_personal_sent_text_4=0x00006533;
		public static final int online_business_student_area_personal_sent_text_5=0x00006534;
		public static final int online_business_student_area_personal_sent_text_6=0x00006535;
		public static final int online_business_student_area_report=0x00006536;
		public static final int online_business_student_area_reported=0x00006537;
		public static final int online_business_student_area_shield=0x00006538;
		public static final int online_business_student_area_shield_tips=0x00006539;
		public static final int online_business_student_area_show=0x0000653a;
		public static final int online_business_submit_suc=0x0000653b;
		public static final int online_business_submitting=0x0000653c;
		public static final int online_business_sum_subject_complete_subject=0x0000653d;
		public static final int online_business_tech_support=0x0000653e;
		public static final int online_business_text_student_card_report_1=0x0000653f;
		public static final int online_business_text_student_card_report_2=0x00006540;
		public static final int online_business_text_student_card_report_3=0x00006541;
		public static final int online_business_text_student_card_report_4=0x00006542;
		public static final int online_business_toast_change_line_tips=0x00006543;
		public static final int online_business_toast_network_error=0x00006544;
		public static final int online_business_tutor_bubble_no_answer_text=0x00006545;
		public static final int online_business_tv_text=0x00006546;
		public static final int online_business_use=0x00006547;
		/**
		 * Upper-case letters sort before lower-case ones here. 'A' (0x41) is below 'c' (0x63), so
		 * AttentionMode_close (0x6548) and AttentionMode_open (0x6549) come before
		 * change_speed_success (0x654a).
		 */
		public static final int online_business_video_AttentionMode_close=0x00006548;
		public static final int online_business_video_AttentionMode_open=0x00006549;
		public static final int online_business_video_change_speed_success=0x0000654a;
		public static final int online_business_video_complete=0x0000654b;
		public static final int online_business_video_data_error=0x0000654c;
		/**
		 * The numbers inside these names do not set the order. definition_1080 (0x654d) sorts
		 * before definition_360 (0x654e) and definition_720 (0x654f) because '1' is below '3' and
		 * '7' in character order.
		 */
		public static final int online_business_video_definition_1080_success=0x0000654d;
		public static final int online_business_video_definition_360_success=0x0000654e;
		public static final int online_business_video_definition_720_success=0x0000654f;
		public static final int online_business_video_eye_protect=0x00006550;
		public static final int online_business_video_line_change_success=0x00006551;
		public static final int online_business_video_load_fail=0x00006552;
		public static final int online_business_video_reset_load=0x00006553;
		public static final int online_business_video_reset_obtain=0x00006554;
		public static final int online_business_warm_up_interact_name=0x00006555;
		public static final int online_class=0x00006556;
		public static final int online_cons=0x00006557;
		public static final int online_course_ready=0x00006558;
		public static final int online_customer_service=0x00006559;
		public static final int online_enter_class=0x0000655a;
		public static final int online_grade=0x0000655b;
		public static final int online_lattice_connect=0x0000655c;
		public static final int online_lattice_pen_close_tip=0x0000655d;
		public static final int online_lattice_pen_electric_tip=0x0000655e;
		public static final int online_lattice_pen_save_tip=0x0000655f;
		/**
		 * This group has the same suffixes in the same order as online_answer_sheet. The values
		 * differ by a fixed 0x6560 - 0x64af = 0xb1 (177). Each pair stays separate numbers, so the
		 * two families cannot be swapped for one another by value.
		 */
		public static final int online_message_answer_sheet=0x00006560;
		public static final int online_message_answer_sheet1=0x00006561;
		public static final int online_message_answer_sheet2=0x00006562;
		public static final int online_message_answer_sheet3=0x00006563;
		public static final int online_message_answer_sheet_commit=0x00006564;
		public static final int online_message_answer_sheet_think=0x00006565;
		public static final int online_new_interact_attendance_praise=0x00006566;
		public static final int online_new_interact_commit_all=0x00006567;
		public static final int online_new_interact_epointcard_accept=0x00006568;
		public static final int online_new_interact_epointcard_getting=0x00006569;
		public static final int online_new_interact_epointcard_net_error=0x0000656a;
		public static final int online_new_interact_epointcard_obtain_empty=0x0000656b;
		public static final int online_new_interact_epointcard_obtain_success=0x0000656c;
		public static final int online_new_interact_epointcard_select_cards=0x0000656d;
		public static final int online_new_interact_go_class=0x0000656e;
		public static final int online_new_interact_phone_ai_correct_not_support=0x0000656f;
		public static final int online_new_interact_question_answer_num=0x00006570;
		public static final int online_new_interact_question_camera_detail=0x00006571;
		public static final int online_new_interact_question_camera_note=0x00006572;
		public static final int online_new_interact_question_commit_auto=0x00006573;
		public static final int online_new_interact_question_commit_back=0x00006574;
		public static final int online_new_interact_question_commit_fail=0x00006575;
		public static final int online_new_interact_question_exam_detail=0x00006576;
		public static final int online_new_interact_question_exam_note=0x00006577;
		public static final int online_new_interact_question_noanswer_num=0x00006578;
		public static final int online_new_interact_question_note=0x00006579;
		public static final int online_new_interact_question_nums=0x0000657a;
		public static final int online_new_interact_question_sincerity_detail=0x0000657b;
		public static final int online_new_interact_question_sincerity_note=0x0000657c;
		public static final int online_new_interact_question_start_exam=0x0000657d;
		public static final int online_new_interact_question_wait_exam=0x0000657e;
		public static final int online_new_playback_non_wifi_continue=0x0000657f;
		public static final int online_new_playback_non_wifi_go_back=0x00006580;
		public static final int online_new_playback_non_wifi_tips=0x00006581;
		public static final int online_pay_des=0x00006582;
		public static final int online_permission_camera_desc=0x00006583;
		public static final int online_permission_mike_desc=0x00006584;
		public static final int online_permission_set=0x00006585;
		public static final int online_permission_skip=0x00006586;
		public static final int online_permission_storage_desc=0x00006587;
		public static final int online_permission_webview_load_error=0x00006588;
		public static final int online_permission_webview_play_error=0x00006589;
		public static final int online_question_once_voice_continue=0x0000658a;
		public static final int online_question_once_voice_no_permission=0x0000658b;
		public static final int online_question_once_voice_speak=0x0000658c;
		public static final int online_question_once_voice_submit=0x0000658d;
		public static final int online_sava_picture=0x0000658e;
		public static final int online_sava_picture_fail=0x0000658f;
		public static final int online_sava_picture_no_permission=0x00006590;
		public static final int online_school=0x00006591;
		public static final int online_seat_stage_text=0x00006592;
		public static final int online_subjective_item_tips1=0x00006593;
		public static final int online_subjective_item_tips2=0x00006594;
		public static final int online_subjective_item_tips3=0x00006595;
		public static final int online_text_message_voice_cancel=0x00006596;
		public static final int online_text_message_voice_send=0x00006597;
		public static final int online_text_message_voice_speak=0x00006598;
		public static final int online_text_net_connect=0x00006599;
		public static final int online_utility_permission_camera=0x0000659a;
		public static final int online_utility_permission_camera_message=0x0000659b;
		public static final int online_utility_permission_mike=0x0000659c;
		public static final int online_utility_permission_mike_message=0x0000659d;
		public static final int online_utility_permission_storage=0x0000659e;
		public static final int online_utility_permission_storage_message=0x0000659f;
		public static final int online_work_datika=0x000065a0;
		public static final int online_work_prize=0x000065a1;
		public static final int online_xolsc_business_achievement_group_name=0x000065a2;
		public static final int online_xolsc_business_auto_group_get=0x000065a3;
		public static final int online_xolsc_business_auto_group_person_get=0x000065a4;
		public static final int online_xolsc_business_emblem_get=0x000065a5;
		public static final int online_xolsc_business_group_tips=0x000065a6;
		public static final int online_xolsc_course_close_tip=0x000065a7;
		public static final int online_xolsc_course_open_tip=0x000065a8;
		public static final int online_xolsc_csready_course_hint=0x000065a9;
		public static final int online_xolsc_device_alert_degrade_desc=0x000065aa;
		public static final int online_xolsc_device_alert_degrade_title=0x000065ab;
		public static final int online_xolsc_device_alert_network_none_title=0x000065ac;
		public static final int online_xolsc_device_alert_permission_desc=0x000065ad;
		public static final int online_xolsc_device_alert_permission_title=0x000065ae;
		public static final int online_xolsc_device_alert_ping_desc=0x000065af;
		public static final int online_xolsc_device_alert_ping_title=0x000065b0;
		public static final int online_xolsc_device_performance_tip=0x000065b1;
		public static final int online_xolsc_graffiti_close_tip=0x000065b2;
		public static final int online_xolsc_graffiti_open_tip=0x000065b3;
		public static final int online_xolsc_group_enter=0x000065b4;
		public static final int online_xolsc_group_hint_setting=0x000065b5;
		public static final int online_xolsc_group_hint_status=0x000065b6;
		public static final int online_xolsc_guardian_dialog_agree=0x000065b7;
		public static final int online_xolsc_guardian_dialog_camera_content=0x000065b8;
		public static final int online_xolsc_guardian_dialog_camera_title=0x000065b9;
		public static final int online_xolsc_guardian_dialog_disagree=0x000065ba;
		public static final int online_xolsc_guardian_dialog_mike_content=0x000065bb;
		public static final int online_xolsc_guardian_dialog_mike_title=0x000065bc;
		public static final int online_xolsc_my_note=0x000065bd;
		public static final int online_xolsc_network_ping_popup_text=0x000065be;
		public static final int online_xolsc_not_change_frequently=0x000065bf;
		public static final int online_xolsc_not_change_interacting=0x000065c0;
		public static final int online_xolsc_note_connect_failed=0x000065c1;
		public static final int online_xolsc_note_connect_hint=0x000065c2;
		public static final int online_xolsc_note_go_connect=0x000065c3;
		public static final int online_xolsc_note_msg=0x000065c4;
		public static final int online_xolsc_note_not_bluetooth=0x000065c5;
		public static final int online_xolsc_operation_frequent_try_again=0x000065c6;
		public static final int online_xolsc_person_integral=0x000065c7;
		public static final int online_xolsc_ready_course_undone=0x000065c8;
		public static final int online_xolsc_subject_box_empty=0x000065c9;
		public static final int online_xolsc_subject_box_error=0x000065ca;
		public static final int online_xolsc_subject_box_notify=0x000065cb;
		public static final int online_xolsc_subject_box_notify_composition=0x000065cc;
		public static final int online_xolsc_subject_box_notify_interact_leave=0x000065cd;
		public static final int online_xolsc_subject_box_notify_right=0x000065ce;
		public static final int online_xolsc_subject_box_reset_load=0x000065cf;
		/**
		 * open (0x65d0) comes straight after the last online_xolsc entry because "open" sorts
		 * after every "online" name ('p' is above 'l'). It also comes before
		 * open_class_status_ended, since a prefix sorts first.
		 */
		public static final int open=0x000065d0;
		public static final int open_class_status_ended=0x000065d1;
		public static final int open_class_status_living=0x000065d2;
		public static final int open_class_status_to_start=0x000065d3;
		public static final int open_class_view_num=0x000065d4;
		public static final int open_wechat_error=0x000065d5;
		public static final int operation_succ=0x000065d6;
		public static final int optimize=0x000065d7;
		public static final int order=0x000065d8;
		public static final int order_cancel_failed=0x000065d9;
		public static final int order_coupon_not_use_tip=0x000065da;
		public static final int order_detail=0x000065db;
		public static final int order_exchange_price_error=0x000065dc;
		public static final int order_money_title=0x000065dd;
		public static final int order_title=0x000065de;
		public static final int ota=0x000065df;
		public static final int other_student=0x000065e0;
		public static final int outline=0x000065e1;
		public static final int over_team_capacity=0x000065e2;
		public static final int over_team_member_capacity=0x000065e3;
		public static final int overly_coupon=0x000065e4;
		public static final int padhome_lattice_allow=0x000065e5;
		public static final int padhome_lattice_battery_low=0x000065e6;
		public static final int padhome_lattice_bluetooth_bot_hint_text=0x000065e7;
		public static final int padhome_lattice_bluetooth_hint_text=0x000065e8;
		public static final int padhome_lattice_close=0x000065e9;
		public static final int padhome_lattice_connect=0x000065ea;
		public static final int padhome_lattice_connect_text=0x000065eb;
		public static final int padhome_lattice_disconnect=0x000065ec;
		public static final int padhome_lattice_done=0x000065ed;
		public static final int padhome_lattice_empty_bot_text=0x000065ee;
		public static final int padhome_lattice_empty_text=0x000065ef;
		public static final int padhome_lattice_find_bot_text=0x000065f0;
		public static final int padhome_lattice_find_text=0x000065f1;
		public static final int padhome_lattice_last_connect=0x000065f2;
		public static final int padhome_lattice_open_bluetooth=0x000065f3;
		public static final int padhome_lattice_open_bluetooth_text=0x000065f4;
		public static final int padhome_lattice_permission_text=0x000065f5;
		public static final int padhome_lattice_permission_title=0x000065f6;
		public static final int padhome_lattice_permission_toast=0x000065f7;
		public static final int padhome_lattice_unconnect=0x000065f8;
		public static final int page_nothing=0x000065f9;
		public static final int pament_instructions=0x000065fa;
		/**
		 * The underscore (0x5f) sorts after upper-case letters and before lower-case ones. That
		 * gives parentInfo (0x65fb), parentRealName (0x65fc), then parent_info_save_failed
		 * (0x65fd) and parent_name_mail (0x65fe), and last parentsInfoTips (0x65ff), since '_' is
		 * below 's'.
		 */
		public static final int parentInfo=0x000065fb;
		public static final int parentRealName=0x000065fc;
		public static final int parent_info_save_failed=0x000065fd;
		public static final int parent_name_mail=0x000065fe;
		public static final int parentsInfoTips=0x000065ff;
		public static final int party_building_festival=0x00006600;
		public static final int password=0x00006601;
		public static final int password_login=0x00006602;
		public static final int password_toggle_content_description=0x00006603;
		public static final int path_password_eye=0x00006604;
		public static final int path_password_eye_mask_strike_through=0x00006605;
		public static final int path_password_eye_mask_visible=0x00006606;
		public static final int path_password_strike_through=0x00006607;
		public static final int pay=0x00006608;
		public static final int pay_failed=0x00006609;
		public static final int pay_filter_course=0x0000660a;
		public static final int pay_filter_vip=0x0000660b;
		public static final int pay_for=0x0000660c;
		public static final int pay_for_tips=0x0000660d;
		public static final int pay_history_buy_date=0x0000660e;
		public static final int pay_history_keci=0x0000660f;
		public static final int pay_history_orderno=0x00006610;
		public static final int pay_history_paytype=0x00006611;
		public static final int pay_history_record_coupon=0x00006612;
		public static final int pay_history_record_money=0x00006613;
		public static final int pay_history_refund=0x00006614;
		public static final int pay_money_detial=0x00006615;
		public static final int pay_order_time=0x00006616;
		public static final int pay_success=0x00006617;
		public static final int pay_success_vip_check=0x00006618;
		public static final int pay_time_left=0x00006619;
		public static final int paydes=0x0000661a;
		public static final int paydesalready=0x0000661b;
		public static final int paydesautojump=0x0000661c;
		public static final int payeddes=0x0000661d;
		public static final int payment_amount=0x0000661e;
		public static final int paysucc_add_teacher=0x0000661f;
		public static final int pelase_setting_name=0x00006620;
		public static final int pen_service_busy=0x00006621;
		public static final int permission_access_fine_location=0x00006622;
		public static final int permission_camera_head=0x00006623;
		public static final int permission_camera_head_sd=0x00006624;
		public static final int permission_camera_intro=0x00006625;
		public static final int permission_camera_scan=0x00006626;
		public static final int permission_camera_scan_token=0x00006627;
		public static final int permission_location_intro=0x00006628;
		public static final int permission_message_notice=0x00006629;
		public static final int permission_msg_notice_intro=0x0000662a;
		public static final int permission_permission_camera=0x0000662b;
		public static final int permission_record_audio=0x0000662c;
		public static final int permission_record_audio_intro=0x0000662d;
		public static final int permission_to_apply_for=0x0000662e;
		/**
		 * This is the highest value in the block, 0x0000662f. Any name that sorts after
		 * permission_write_external_storage would take 0x00006630.
		 */
		public static final int permission_write_external_storage=0x0000662f;
	}
}
