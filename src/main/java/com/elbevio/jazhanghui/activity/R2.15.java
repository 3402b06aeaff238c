package com.elbevio.jazhanghui.activity;

/**
 * Every field below is a static final int initialised with a literal, so each is a compile-time
 * constant. Java copies the number into any class that reads it, so a class compiled against an
 * older value keeps that number until it is recompiled. Because they are constant expressions,
 * these fields can also be used as annotation values and as switch case labels, which plain static
 * ints cannot.
 */
public final class R2 {

	/**
	 * Values in this group are unique and strictly consecutive: each is exactly one more than the
	 * entry above it, in the order the names are listed. The list runs from 0x000056ee to
	 * 0x00005831, which is 0x5831 - 0x56ee + 1 = 324 entries. A new name placed between two
	 * existing ones has no free value unless every later entry is shifted up by one. Two fields
	 * sharing a value would make them indistinguishable as switch labels, and the compiler rejects
	 * duplicate case labels.
	 */
	public static final class layout {
		/**
		 * First entry of the run; every later value in this group is this value plus its position
		 * in the list.
		 */
		public static final int online_xolsc_item_message_system = 0x000056ee;
		public static final int online_xolsc_item_message_time = 0x000056ef;
		public static final int online_xolsc_item_message_voice_chat = 0x000056f0;
		public static final int online_xolsc_item_mirror_devices = 0x000056f1;
		public static final int online_xolsc_item_paper = 0x000056f2;
		public static final int online_xolsc_item_question_choice1 = 0x000056f3;
		public static final int online_xolsc_item_question_choice2 = 0x000056f4;
		public static final int online_xolsc_item_question_choice3 = 0x000056f5;
		public static final int online_xolsc_item_question_choose = 0x000056f6;
		public static final int online_xolsc_item_system_message = 0x000056f7;
		public static final int online_xolsc_item_time_message = 0x000056f8;
		/**
		 * The pad and phone variants of the same layout carry separate values (0x56f9 and 0x56fa).
		 * Code that picks a layout per device has to name the variant it wants; neither value
		 * stands in for the other.
		 */
		public static final int online_xolsc_layout_person_settlement_pad = 0x000056f9;
		/**
		 * Phone counterpart of the entry above: a distinct value, one higher.
		 */
		public static final int online_xolsc_layout_person_settlement_phone = 0x000056fa;
		public static final int online_xolsc_layout_rarecard_view = 0x000056fb;
		public static final int online_xolsc_navigation_capture_img_view = 0x000056fc;
		public static final int online_xolsc_new_paper = 0x000056fd;
		public static final int online_xolsc_pad_activity_countdown = 0x000056fe;
		/**
		 * The run carries across a hex digit boundary with no gap: 0x000056ff here is followed by
		 * 0x00005700 on the next entry.
		 */
		public static final int online_xolsc_pad_activity_course_ready = 0x000056ff;
		/**
		 * The run continues by one across the carry: 0x56ff + 1 = 0x5700.
		 */
		public static final int online_xolsc_pad_activity_dispatch = 0x00005700;
		public static final int online_xolsc_pad_activity_layer_class_small = 0x00005701;
		public static final int online_xolsc_pad_activity_playback = 0x00005702;
		public static final int online_xolsc_pad_activity_signin = 0x00005703;
		public static final int online_xolsc_pad_activity_vod = 0x00005704;
		public static final int online_xolsc_pad_attention_guide = 0x00005705;
		public static final int online_xolsc_pad_big_small_class_course_ware_layer = 0x00005706;
		public static final int online_xolsc_pad_big_small_class_encourage_layer = 0x00005707;
		public static final int online_xolsc_pad_big_small_class_graffiti_layer = 0x00005708;
		public static final int online_xolsc_pad_big_small_class_interact_layer = 0x00005709;
		public static final int online_xolsc_pad_big_small_class_message_layer = 0x0000570a;
		public static final int online_xolsc_pad_big_small_class_plugin_layer = 0x0000570b;
		public static final int online_xolsc_pad_big_small_class_system_layer = 0x0000570c;
		public static final int online_xolsc_pad_big_small_class_user_seat_layer = 0x0000570d;
		public static final int online_xolsc_pad_big_small_class_video_layer = 0x0000570e;
		public static final int online_xolsc_pad_cloudcourse_courseware = 0x0000570f;
		public static final int online_xolsc_pad_course_loading = 0x00005710;
		public static final int online_xolsc_pad_course_ready_camera = 0x00005711;
		public static final int online_xolsc_pad_csready_avator = 0x00005712;
		public static final int online_xolsc_pad_csready_task_empty = 0x00005713;
		public static final int online_xolsc_pad_dialog_custom = 0x00005714;
		public static final int online_xolsc_pad_fragment_attendance_praise = 0x00005715;
		public static final int online_xolsc_pad_fragment_class_group_assembly = 0x00005716;
		public static final int online_xolsc_pad_fragment_competitive_answer = 0x00005717;
		public static final int online_xolsc_pad_fragment_csready_task = 0x00005718;
		public static final int online_xolsc_pad_fragment_customer_fragment = 0x00005719;
		public static final int online_xolsc_pad_fragment_customer_service = 0x0000571a;
		public static final int online_xolsc_pad_fragment_epointcard = 0x0000571b;
		public static final int online_xolsc_pad_fragment_head_pick = 0x0000571c;
		public static final int online_xolsc_pad_fragment_homework_praise = 0x0000571d;
		public static final int online_xolsc_pad_fragment_message_box_chat = 0x0000571e;
		public static final int online_xolsc_pad_fragment_new_challenge = 0x0000571f;
		public static final int online_xolsc_pad_fragment_online_mic = 0x00005720;
		public static final int online_xolsc_pad_fragment_online_xolsc_challenge = 0x00005721;
		public static final int online_xolsc_pad_fragment_programme_game = 0x00005722;
		public static final int online_xolsc_pad_fragment_question_blankfill = 0x00005723;
		public static final int online_xolsc_pad_fragment_question_choice = 0x00005724;
		public static final int online_xolsc_pad_fragment_question_exam = 0x00005725;
		public static final int online_xolsc_pad_fragment_question_game = 0x00005726;
		public static final int online_xolsc_pad_fragment_question_online_xolsc_test = 0x00005727;
		public static final int online_xolsc_pad_fragment_question_voice_small_class = 0x00005728;
		public static final int online_xolsc_pad_fragment_question_warmup_new = 0x00005729;
		public static final int online_xolsc_pad_fragment_restclass = 0x0000572a;
		public static final int online_xolsc_pad_group_class_reminder = 0x0000572b;
		public static final int online_xolsc_pad_hardware_not_support = 0x0000572c;
		public static final int online_xolsc_pad_head_pick_item = 0x0000572d;
		public static final int online_xolsc_pad_item_attendance_praise = 0x0000572e;
		public static final int online_xolsc_pad_item_notes = 0x0000572f;
		public static final int online_xolsc_pad_item_same_screen_head = 0x00005730;
		public static final int online_xolsc_pad_item_signin_group = 0x00005731;
		public static final int online_xolsc_pad_item_view_subjectbox = 0x00005732;
		public static final int online_xolsc_pad_layer_message_layout = 0x00005733;
		public static final int online_xolsc_pad_layout_achievement_gruop_student_item = 0x00005734;
		public static final int online_xolsc_pad_layout_class_rank_student_item = 0x00005735;
		public static final int online_xolsc_pad_layout_csready_task_item = 0x00005736;
		public static final int online_xolsc_pad_layout_csready_task_item_courseware = 0x00005737;
		public static final int online_xolsc_pad_layout_csready_task_item_hardware = 0x00005738;
		public static final int online_xolsc_pad_layout_csready_task_permission_item = 0x00005739;
		public static final int online_xolsc_pad_layout_csready_task_status_item = 0x0000573a;
		public static final int online_xolsc_pad_navigation_capture_img_view = 0x0000573b;
		public static final int online_xolsc_pad_navigation_more_container = 0x0000573c;
		public static final int online_xolsc_pad_navigation_more_intro = 0x0000573d;
		public static final int online_xolsc_pad_navigation_more_screencast = 0x0000573e;
		public static final int online_xolsc_pad_navigation_more_screencast_back = 0x0000573f;
		public static final int online_xolsc_pad_navigation_more_set_view = 0x00005740;
		public static final int online_xolsc_pad_navigation_more_settings = 0x00005741;
		public static final int online_xolsc_pad_navigation_safe_lock = 0x00005742;
		public static final int online_xolsc_pad_navigation_subject = 0x00005743;
		public static final int online_xolsc_pad_note_msg_view = 0x00005744;
		public static final int online_xolsc_pad_note_view = 0x00005745;
		public static final int online_xolsc_pad_playback_non_wifi_view = 0x00005746;
		public static final int online_xolsc_pad_playback_point_view = 0x00005747;
		public static final int online_xolsc_pad_playback_view = 0x00005748;
		public static final int online_xolsc_pad_press_speak = 0x00005749;
		public static final int online_xolsc_pad_select_channel = 0x0000574a;
		/**
		 * The pad small-class layers from here on form a separate set from the big_small_class
		 * layers above. Each has its own value, so the two sets cannot be used interchangeably.
		 */
		public static final int online_xolsc_pad_small_class_all_sealoff_layer = 0x0000574b;
		public static final int online_xolsc_pad_small_class_course_ware_layer = 0x0000574c;
		public static final int online_xolsc_pad_small_class_encourage_layer = 0x0000574d;
		public static final int online_xolsc_pad_small_class_fragment_question_fill_in = 0x0000574e;
		public static final int online_xolsc_pad_small_class_fragment_voice_barrage = 0x0000574f;
		public static final int online_xolsc_pad_small_class_graffiti_layer = 0x00005750;
		public static final int online_xolsc_pad_small_class_hand_up = 0x00005751;
		public static final int online_xolsc_pad_small_class_interact_layer = 0x00005752;
		public static final int online_xolsc_pad_small_class_mark = 0x00005753;
		public static final int online_xolsc_pad_small_class_message_layer = 0x00005754;
		public static final int online_xolsc_pad_small_class_pat = 0x00005755;
		public static final int online_xolsc_pad_small_class_playback_accompany_teacher_video = 0x00005756;
		public static final int online_xolsc_pad_small_class_playback_achievement = 0x00005757;
		public static final int online_xolsc_pad_small_class_playback_chat = 0x00005758;
		public static final int online_xolsc_pad_small_class_playback_float_window = 0x00005759;
		public static final int online_xolsc_pad_small_class_plugin_layer = 0x0000575a;
		public static final int online_xolsc_pad_small_class_system_layer = 0x0000575b;
		public static final int online_xolsc_pad_small_class_user_seat_layer = 0x0000575c;
		public static final int online_xolsc_pad_small_class_view_top_navigation_layout = 0x0000575d;
		public static final int online_xolsc_pad_smallclass_courseware = 0x0000575e;
		public static final int online_xolsc_pad_speed_rewind = 0x0000575f;
		public static final int online_xolsc_pad_speed_rewind_toast = 0x00005760;
		public static final int online_xolsc_pad_structure_view = 0x00005761;
		public static final int online_xolsc_pad_survey_choose_dialog = 0x00005762;
		public static final int online_xolsc_pad_toast_layer = 0x00005763;
		public static final int online_xolsc_pad_view_act_tool_stream = 0x00005764;
		public static final int online_xolsc_pad_view_course_enter = 0x00005765;
		public static final int online_xolsc_pad_view_csready_task_icon = 0x00005766;
		public static final int online_xolsc_pad_view_focus_mode_seat_my_item_view = 0x00005767;
		public static final int online_xolsc_pad_view_frame_my_item_view = 0x00005768;
		public static final int online_xolsc_pad_view_graffiti_1v1_t = 0x00005769;
		public static final int online_xolsc_pad_view_graffiti_note_tool = 0x0000576a;
		public static final int online_xolsc_pad_view_graffiti_tool = 0x0000576b;
		public static final int online_xolsc_pad_view_hardware_item = 0x0000576c;
		public static final int online_xolsc_pad_view_histogram = 0x0000576d;
		public static final int online_xolsc_pad_view_more_menu_set = 0x0000576e;
		public static final int online_xolsc_pad_view_new_point = 0x0000576f;
		public static final int online_xolsc_pad_view_new_point_head = 0x00005770;
		public static final int online_xolsc_pad_view_playback_contron_view = 0x00005771;
		public static final int online_xolsc_pad_view_playback_more_menu = 0x00005772;
		public static final int online_xolsc_pad_view_playback_more_menu_set = 0x00005773;
		public static final int online_xolsc_pad_view_playback_point = 0x00005774;
		public static final int online_xolsc_pad_view_praise = 0x00005775;
		public static final int online_xolsc_pad_view_question_analysis = 0x00005776;
		public static final int online_xolsc_pad_view_question_challenge_many = 0x00005777;
		public static final int online_xolsc_pad_view_question_challenge_many_title = 0x00005778;
		public static final int online_xolsc_pad_view_question_challenge_single = 0x00005779;
		public static final int online_xolsc_pad_view_question_commit_all_sure = 0x0000577a;
		public static final int online_xolsc_pad_view_question_commit_auto = 0x0000577b;
		public static final int online_xolsc_pad_view_question_commit_fail = 0x0000577c;
		public static final int online_xolsc_pad_view_question_commit_loading = 0x0000577d;
		public static final int online_xolsc_pad_view_question_commit_success = 0x0000577e;
		public static final int online_xolsc_pad_view_question_exam = 0x0000577f;
		public static final int online_xolsc_pad_view_question_frame = 0x00005780;
		public static final int online_xolsc_pad_view_question_label = 0x00005781;
		public static final int online_xolsc_pad_view_question_multi_paper_view = 0x00005782;
		public static final int online_xolsc_pad_view_question_mutil_paper_title = 0x00005783;
		public static final int online_xolsc_pad_view_question_new_challenge_many = 0x00005784;
		public static final int online_xolsc_pad_view_question_new_exam = 0x00005785;
		public static final int online_xolsc_pad_view_question_new_exam_notice = 0x00005786;
		public static final int online_xolsc_pad_view_question_notes = 0x00005787;
		public static final int online_xolsc_pad_view_question_signle_paper_title = 0x00005788;
		public static final int online_xolsc_pad_view_question_single_paper_view = 0x00005789;
		public static final int online_xolsc_pad_view_question_topbar = 0x0000578a;
		public static final int online_xolsc_pad_view_question_topbar_recycler_item = 0x0000578b;
		public static final int online_xolsc_pad_view_question_voice_small_class = 0x0000578c;
		public static final int online_xolsc_pad_view_same_screen = 0x0000578d;
		public static final int online_xolsc_pad_view_same_screen_answer_result = 0x0000578e;
		public static final int online_xolsc_pad_view_seat_group_info = 0x0000578f;
		public static final int online_xolsc_pad_view_seat_group_layout = 0x00005790;
		public static final int online_xolsc_pad_view_seat_group_layout_new = 0x00005791;
		public static final int online_xolsc_pad_view_seat_item_card = 0x00005792;
		public static final int online_xolsc_pad_view_seat_item_layout_anim = 0x00005793;
		public static final int online_xolsc_pad_view_seat_item_layout_cover = 0x00005794;
		public static final int online_xolsc_pad_view_seat_item_layout_head = 0x00005795;
		public static final int online_xolsc_pad_view_seat_item_layout_label = 0x00005796;
		public static final int online_xolsc_pad_view_seat_item_layout_video = 0x00005797;
		public static final int online_xolsc_pad_view_seat_item_stream_accompany_teacher_cover = 0x00005798;
		public static final int online_xolsc_pad_view_seat_item_view = 0x00005799;
		public static final int online_xolsc_pad_view_seat_my_item_view = 0x0000579a;
		public static final int online_xolsc_pad_view_seat_my_layout = 0x0000579b;
		public static final int online_xolsc_pad_view_seat_student_item = 0x0000579c;
		public static final int online_xolsc_pad_view_seat_student_layout = 0x0000579d;
		public static final int online_xolsc_pad_view_seat_teacher_layout = 0x0000579e;
		public static final int online_xolsc_pad_view_select_definition = 0x0000579f;
		public static final int online_xolsc_pad_view_select_speed = 0x000057a0;
		public static final int online_xolsc_pad_view_show_small_class_my_answer = 0x000057a1;
		public static final int online_xolsc_pad_view_signin_x = 0x000057a2;
		public static final int online_xolsc_pad_view_small_class_keyboard_num_mark = 0x000057a3;
		public static final int online_xolsc_pad_view_su_class_keyboard_num_43_mark = 0x000057a4;
		public static final int online_xolsc_pad_view_su_class_keyboard_num_mark = 0x000057a5;
		public static final int online_xolsc_pad_view_su_full_class_keyboard_num_mark = 0x000057a6;
		public static final int online_xolsc_pad_view_subjectbox_list = 0x000057a7;
		public static final int online_xolsc_pad_view_tag_update = 0x000057a8;
		public static final int online_xolsc_pad_view_teacher_free_rtc_view = 0x000057a9;
		public static final int online_xolsc_pad_view_tire_tip = 0x000057aa;
		public static final int online_xolsc_pad_view_top_navigation_playback = 0x000057ab;
		public static final int online_xolsc_pad_view_voice_mine = 0x000057ac;
		public static final int online_xolsc_performance_view = 0x000057ad;
		/**
		 * The phone-specific entries begin here, but the numbering continues unbroken from the pad
		 * entries: 0x000057ad above, then 0x000057ae. Nothing in the values themselves marks which
		 * device a layout is for; only the name does.
		 */
		public static final int online_xolsc_phone_big_small_class_all_sealoff_layer = 0x000057ae;
		public static final int online_xolsc_phone_course_ready_camera = 0x000057af;
		public static final int online_xolsc_phone_fragment_class_group_assembly = 0x000057b0;
		public static final int online_xolsc_phone_fragment_head_pick = 0x000057b1;
		public static final int online_xolsc_phone_head_pick_item = 0x000057b2;
		public static final int online_xolsc_phone_view_course_enter = 0x000057b3;
		public static final int online_xolsc_phone_view_keyboard_en = 0x000057b4;
		public static final int online_xolsc_phone_view_question_topbar = 0x000057b5;
		public static final int online_xolsc_phone_view_su_class_keyboard_num_43_mark = 0x000057b6;
		public static final int online_xolsc_phone_view_su_class_keyboard_num_mark = 0x000057b7;
		public static final int online_xolsc_photo_wall_item_pad = 0x000057b8;
		public static final int online_xolsc_playback_dialog_custom = 0x000057b9;
		public static final int online_xolsc_pms_status_pad = 0x000057ba;
		public static final int online_xolsc_pop_anlysis_view = 0x000057bb;
		public static final int online_xolsc_pop_anlysis_view_phone = 0x000057bc;
		public static final int online_xolsc_popup_device_alert = 0x000057bd;
		public static final int online_xolsc_popup_device_alert_item = 0x000057be;
		public static final int online_xolsc_pre_photo_grallery = 0x000057bf;
		public static final int online_xolsc_robot_board_item = 0x000057c0;
		public static final int online_xolsc_seat_item_my_attention_view = 0x000057c1;
		public static final int online_xolsc_seat_item_view = 0x000057c2;
		public static final int online_xolsc_seat_list_item = 0x000057c3;
		public static final int online_xolsc_seat_list_item_layer_anim = 0x000057c4;
		public static final int online_xolsc_seat_list_item_layer_head = 0x000057c5;
		public static final int online_xolsc_seat_list_item_layer_label = 0x000057c6;
		public static final int online_xolsc_seat_list_item_layer_mask = 0x000057c7;
		public static final int online_xolsc_seat_list_item_layer_state = 0x000057c8;
		public static final int online_xolsc_seat_list_item_layer_video = 0x000057c9;
		public static final int online_xolsc_seat_stage_view = 0x000057ca;
		public static final int online_xolsc_settlement_body_item_pad = 0x000057cb;
		public static final int online_xolsc_settlement_body_item_phone = 0x000057cc;
		public static final int online_xolsc_settlement_head_item_group_student = 0x000057cd;
		public static final int online_xolsc_settlement_head_item_pad = 0x000057ce;
		public static final int online_xolsc_settlement_head_item_phone = 0x000057cf;
		/**
		 * The split_pad entries continue the same unbroken run. Like every other entry, each value
		 * is unique within this group and can be told apart in a switch.
		 */
		public static final int online_xolsc_split_pad_activity_class_split = 0x000057d0;
		public static final int online_xolsc_split_pad_group_area_view = 0x000057d1;
		public static final int online_xolsc_split_pad_layer_content_controller = 0x000057d2;
		public static final int online_xolsc_split_pad_layer_encourage_controller = 0x000057d3;
		public static final int online_xolsc_split_pad_layer_system_controller = 0x000057d4;
		public static final int online_xolsc_split_pad_layer_tools_controller = 0x000057d5;
		public static final int online_xolsc_split_pad_seat_item_my_attention_view = 0x000057d6;
		public static final int online_xolsc_split_pad_view_alert_controller = 0x000057d7;
		public static final int online_xolsc_split_pad_view_chat_controller = 0x000057d8;
		public static final int online_xolsc_split_pad_view_course_ware_controller = 0x000057d9;
		public static final int online_xolsc_split_pad_view_encourage_controller = 0x000057da;
		public static final int online_xolsc_split_pad_view_graffiti_controller = 0x000057db;
		public static final int online_xolsc_split_pad_view_interaction_controller = 0x000057dc;
		public static final int online_xolsc_split_pad_view_message_controller = 0x000057dd;
		public static final int online_xolsc_split_pad_view_navigation_controller = 0x000057de;
		public static final int online_xolsc_split_pad_view_one_controller = 0x000057df;
		public static final int online_xolsc_split_pad_view_scene_controller = 0x000057e0;
		public static final int online_xolsc_split_pad_view_seat_area_layout = 0x000057e1;
		public static final int online_xolsc_split_pad_view_stream_controller = 0x000057e2;
		public static final int online_xolsc_split_pad_view_stu_tools_controller = 0x000057e3;
		public static final int online_xolsc_split_view_feed_back_controller = 0x000057e4;
		public static final int online_xolsc_subject_box_notify = 0x000057e5;
		public static final int online_xolsc_subjectbox_pad = 0x000057e6;
		public static final int online_xolsc_syn_screen_course_loading = 0x000057e7;
		public static final int online_xolsc_sync_screen_photowall = 0x000057e8;
		public static final int online_xolsc_sync_screen_photowall_bg2 = 0x000057e9;
		public static final int online_xolsc_take_photo = 0x000057ea;
		public static final int online_xolsc_toast_layout = 0x000057eb;
		public static final int online_xolsc_tutor_private_chat_msg_box = 0x000057ec;
		public static final int online_xolsc_tutor_private_chat_msg_pre = 0x000057ed;
		public static final int online_xolsc_view_anlysis_phone_small = 0x000057ee;
		public static final int online_xolsc_view_answer_sheet = 0x000057ef;
		public static final int online_xolsc_view_answer_sheet_loading = 0x000057f0;
		public static final int online_xolsc_view_answer_sheet_phone = 0x000057f1;
		public static final int online_xolsc_view_answer_sheet_phone_small = 0x000057f2;
		public static final int online_xolsc_view_answerrichtextview = 0x000057f3;
		public static final int online_xolsc_view_auto_group_flag = 0x000057f4;
		public static final int online_xolsc_view_bubbles_bscreen = 0x000057f5;
		public static final int online_xolsc_view_chat_container_gray_pad = 0x000057f6;
		public static final int online_xolsc_view_chat_container_gray_phone = 0x000057f7;
		public static final int online_xolsc_view_chat_emotion = 0x000057f8;
		public static final int online_xolsc_view_chat_input = 0x000057f9;
		public static final int online_xolsc_view_chat_input_gray = 0x000057fa;
		public static final int online_xolsc_view_chat_input_gray_pad = 0x000057fb;
		public static final int online_xolsc_view_chat_input_gray_phone = 0x000057fc;
		public static final int online_xolsc_view_chat_message_box_gray = 0x000057fd;
		public static final int online_xolsc_view_chat_voice_input = 0x000057fe;
		public static final int online_xolsc_view_class_inner_evalution = 0x000057ff;
		public static final int online_xolsc_view_course_keypoint_item = 0x00005800;
		public static final int online_xolsc_view_custom_textview = 0x00005801;
		public static final int online_xolsc_view_feedback = 0x00005802;
		public static final int online_xolsc_view_feedback_v = 0x00005803;
		public static final int online_xolsc_view_frame_add_time = 0x00005804;
		public static final int online_xolsc_view_function_demotion = 0x00005805;
		public static final int online_xolsc_view_keyboard_en = 0x00005806;
		public static final int online_xolsc_view_keyboard_full_en = 0x00005807;
		public static final int online_xolsc_view_keyboard_num = 0x00005808;
		public static final int online_xolsc_view_keyboard_num_mark = 0x00005809;
		public static final int online_xolsc_view_mark_item = 0x0000580a;
		public static final int online_xolsc_view_message_box_chat = 0x0000580b;
		public static final int online_xolsc_view_message_box_chat_input = 0x0000580c;
		public static final int online_xolsc_view_message_box_chat_pre = 0x0000580d;
		public static final int online_xolsc_view_message_head = 0x0000580e;
		public static final int online_xolsc_view_play_back_close_interact_tips = 0x0000580f;
		public static final int online_xolsc_view_play_back_pen_close_tips = 0x00005810;
		public static final int online_xolsc_view_private_chat_show = 0x00005811;
		public static final int online_xolsc_view_question_analysis = 0x00005812;
		public static final int online_xolsc_view_question_blank = 0x00005813;
		public static final int online_xolsc_view_question_choice = 0x00005814;
		public static final int online_xolsc_view_question_overlay = 0x00005815;
		public static final int online_xolsc_view_question_paper_loading_pad = 0x00005816;
		public static final int online_xolsc_view_question_paper_loading_phone = 0x00005817;
		public static final int online_xolsc_view_question_paper_loading_phone_small = 0x00005818;
		public static final int online_xolsc_view_question_speech = 0x00005819;
		public static final int online_xolsc_view_question_speech_score = 0x0000581a;
		public static final int online_xolsc_view_question_stem1 = 0x0000581b;
		public static final int online_xolsc_view_question_stem2 = 0x0000581c;
		public static final int online_xolsc_view_question_stem3 = 0x0000581d;
		public static final int online_xolsc_view_red_bag_lottie_small = 0x0000581e;
		public static final int online_xolsc_view_red_bag_quick_small = 0x0000581f;
		public static final int online_xolsc_view_report_card = 0x00005820;
		public static final int online_xolsc_view_report_card_phone_small = 0x00005821;
		public static final int online_xolsc_view_rich_text_custom_textview = 0x00005822;
		public static final int online_xolsc_view_rich_text_fill_gap = 0x00005823;
		public static final int online_xolsc_view_rich_text_fill_item_gap = 0x00005824;
		public static final int online_xolsc_view_richtextview = 0x00005825;
		public static final int online_xolsc_view_seat_item_layout_mask = 0x00005826;
		public static final int online_xolsc_view_seat_item_layout_status = 0x00005827;
		public static final int online_xolsc_view_small_bottom_hint = 0x00005828;
		public static final int online_xolsc_view_subject_box_empty = 0x00005829;
		public static final int online_xolsc_view_subject_box_error = 0x0000582a;
		public static final int online_xolsc_view_test_webview1 = 0x0000582b;
		public static final int online_xolsc_view_timer = 0x0000582c;
		public static final int online_xolsc_view_timer_one = 0x0000582d;
		public static final int online_xolsc_view_toast = 0x0000582e;
		public static final int online_xolsc_view_video_player_view = 0x0000582f;
		public static final int online_xolsc_view_voice_keyboard = 0x00005830;
		/**
		 * Last entry of the run: 0x00005831 = 0x000056ee + 323. A name appended after this one
		 * would take 0x00005832 to keep the run consecutive.
		 */
		public static final int online_xolsc_view_voice_keyboard_phone = 0x00005831;
	}
}
