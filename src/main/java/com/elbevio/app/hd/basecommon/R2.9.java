package com.elbevio.app.hd.basecommon;

/**
 * Holds only nested groups of static int constants and cannot be subclassed. Each field is a
 * compile-time constant, so any class that reads one copies the literal into its own code.
 * Changing a value here therefore does not reach callers already built against the old number
 * until they are rebuilt as well.
 */
public final class R2 {
    /**
     * Every value in this group is between 13487 and 13834, and each number in that span is used
     * exactly once (348 names, 13834 − 13487 + 1 = 348). These are constant expressions, so they
     * can serve as switch case labels. Two equal values would then be a duplicate-label error in
     * any switch that lists both.
     */
    public static final class layout {
        /**
         * This first run covers 13804 to 13834, 31 names for 31 numbers. It is listed first but
         * holds the highest values: it picks up directly after 13803, the last line of the group.
         * Within each run, values rise by one in name order.
         */
        public static final int tal_acc_authorization = 13804;
        public static final int tal_acc_binding_phone_area_item = 13805;
        public static final int tal_acc_binding_phone_number = 13806;
        public static final int tal_acc_binding_phone_number_area = 13807;
        public static final int tal_acc_binding_phone_number_easy = 13808;
        public static final int tal_acc_binding_phone_number_trouble = 13809;
        public static final int tal_acc_dialog_account_merge = 13810;
        public static final int tal_acc_dialog_graphics_verify = 13811;
        public static final int tal_acc_dialog_graphics_verify_h5 = 13812;
        public static final int tal_acc_dialog_graphics_verify_native = 13813;
        public static final int tal_acc_dialog_graphics_verify_tencent_h5 = 13814;
        public static final int tal_acc_dialog_share_login = 13815;
        public static final int tal_acc_dialog_tal_account = 13816;
        public static final int tal_acc_identity_change = 13817;
        public static final int tal_acc_item_tal_acount_title = 13818;
        public static final int tal_acc_item_tal_company = 13819;
        public static final int tal_acc_loading_alert = 13820;
        public static final int tal_acc_one_touch_login = 13821;
        public static final int tal_acc_page_accmerge_check = 13822;
        public static final int tal_acc_page_merge_confirm = 13823;
        public static final int tal_acc_secondary_confirmation = 13824;
        /**
         * The test_ names continue the same count as the tal_acc_ names (13824 to 13825). The
         * numbering leaves no gap between name prefixes, so a prefix does not reserve its own
         * range.
         */
        public static final int test_action_chip = 13825;
        public static final int test_chip_zero_corner_radius = 13826;
        public static final int test_design_checkbox = 13827;
        public static final int test_design_radiobutton = 13828;
        public static final int test_navigation_bar_item_layout = 13829;
        public static final int test_reflow_chipgroup = 13830;
        public static final int test_toolbar = 13831;
        public static final int test_toolbar_custom_background = 13832;
        public static final int test_toolbar_elevation = 13833;
        public static final int test_toolbar_surface = 13834;
        /**
         * The second run starts here at 13487, the lowest value in the group. It ends at 13803 on
         * the last line, giving 317 consecutive numbers for 317 names (13803 − 13487 + 1 = 317).
         */
        public static final int online_xolsc_pad_playback_point_view = 13487;
        public static final int online_xolsc_pad_playback_view = 13488;
        public static final int online_xolsc_pad_press_speak = 13489;
        public static final int online_xolsc_pad_select_channel = 13490;
        public static final int online_xolsc_pad_small_class_all_sealoff_layer = 13491;
        public static final int online_xolsc_pad_small_class_course_ware_layer = 13492;
        public static final int online_xolsc_pad_small_class_encourage_layer = 13493;
        public static final int online_xolsc_pad_small_class_fragment_question_fill_in = 13494;
        public static final int online_xolsc_pad_small_class_fragment_voice_barrage = 13495;
        public static final int online_xolsc_pad_small_class_graffiti_layer = 13496;
        public static final int online_xolsc_pad_small_class_hand_up = 13497;
        public static final int online_xolsc_pad_small_class_interact_layer = 13498;
        public static final int online_xolsc_pad_small_class_mark = 13499;
        public static final int online_xolsc_pad_small_class_message_layer = 13500;
        public static final int online_xolsc_pad_small_class_pat = 13501;
        public static final int online_xolsc_pad_small_class_playback_accompany_teacher_video = 13502;
        public static final int online_xolsc_pad_small_class_playback_achievement = 13503;
        public static final int online_xolsc_pad_small_class_playback_chat = 13504;
        public static final int online_xolsc_pad_small_class_playback_float_window = 13505;
        public static final int online_xolsc_pad_small_class_plugin_layer = 13506;
        public static final int online_xolsc_pad_small_class_system_layer = 13507;
        public static final int online_xolsc_pad_small_class_user_seat_layer = 13508;
        public static final int online_xolsc_pad_small_class_view_top_navigation_layout = 13509;
        public static final int online_xolsc_pad_smallclass_courseware = 13510;
        public static final int online_xolsc_pad_speed_rewind = 13511;
        public static final int online_xolsc_pad_speed_rewind_toast = 13512;
        public static final int online_xolsc_pad_structure_view = 13513;
        public static final int online_xolsc_pad_survey_choose_dialog = 13514;
        public static final int online_xolsc_pad_toast_layer = 13515;
        public static final int online_xolsc_pad_view_act_tool_stream = 13516;
        public static final int online_xolsc_pad_view_course_enter = 13517;
        public static final int online_xolsc_pad_view_csready_task_icon = 13518;
        public static final int online_xolsc_pad_view_focus_mode_seat_my_item_view = 13519;
        public static final int online_xolsc_pad_view_frame_my_item_view = 13520;
        public static final int online_xolsc_pad_view_graffiti_1v1_t = 13521;
        public static final int online_xolsc_pad_view_graffiti_note_tool = 13522;
        public static final int online_xolsc_pad_view_graffiti_tool = 13523;
        public static final int online_xolsc_pad_view_hardware_item = 13524;
        public static final int online_xolsc_pad_view_histogram = 13525;
        public static final int online_xolsc_pad_view_more_menu_set = 13526;
        public static final int online_xolsc_pad_view_new_point = 13527;
        public static final int online_xolsc_pad_view_new_point_head = 13528;
        public static final int online_xolsc_pad_view_playback_contron_view = 13529;
        public static final int online_xolsc_pad_view_playback_more_menu = 13530;
        public static final int online_xolsc_pad_view_playback_more_menu_set = 13531;
        public static final int online_xolsc_pad_view_playback_point = 13532;
        public static final int online_xolsc_pad_view_praise = 13533;
        public static final int online_xolsc_pad_view_question_analysis = 13534;
        public static final int online_xolsc_pad_view_question_challenge_many = 13535;
        public static final int online_xolsc_pad_view_question_challenge_many_title = 13536;
        public static final int online_xolsc_pad_view_question_challenge_single = 13537;
        public static final int online_xolsc_pad_view_question_commit_all_sure = 13538;
        public static final int online_xolsc_pad_view_question_commit_auto = 13539;
        public static final int online_xolsc_pad_view_question_commit_fail = 13540;
        public static final int online_xolsc_pad_view_question_commit_loading = 13541;
        public static final int online_xolsc_pad_view_question_commit_success = 13542;
        public static final int online_xolsc_pad_view_question_exam = 13543;
        public static final int online_xolsc_pad_view_question_frame = 13544;
        public static final int online_xolsc_pad_view_question_label = 13545;
        public static final int online_xolsc_pad_view_question_multi_paper_view = 13546;
        public static final int online_xolsc_pad_view_question_mutil_paper_title = 13547;
        public static final int online_xolsc_pad_view_question_new_challenge_many = 13548;
        public static final int online_xolsc_pad_view_question_new_exam = 13549;
        public static final int online_xolsc_pad_view_question_new_exam_notice = 13550;
        public static final int online_xolsc_pad_view_question_notes = 13551;
        public static final int online_xolsc_pad_view_question_signle_paper_title = 13552;
        public static final int online_xolsc_pad_view_question_single_paper_view = 13553;
        public static final int online_xolsc_pad_view_question_topbar = 13554;
        public static final int online_xolsc_pad_view_question_topbar_recycler_item = 13555;
        public static final int online_xolsc_pad_view_question_voice_small_class = 13556;
        public static final int online_xolsc_pad_view_same_screen = 13557;
        public static final int online_xolsc_pad_view_same_screen_answer_result = 13558;
        public static final int online_xolsc_pad_view_seat_group_info = 13559;
        public static final int online_xolsc_pad_view_seat_group_layout = 13560;
        public static final int online_xolsc_pad_view_seat_group_layout_new = 13561;
        public static final int online_xolsc_pad_view_seat_item_card = 13562;
        public static final int online_xolsc_pad_view_seat_item_layout_anim = 13563;
        public static final int online_xolsc_pad_view_seat_item_layout_cover = 13564;
        public static final int online_xolsc_pad_view_seat_item_layout_head = 13565;
        public static final int online_xolsc_pad_view_seat_item_layout_label = 13566;
        public static final int online_xolsc_pad_view_seat_item_layout_video = 13567;
        public static final int online_xolsc_pad_view_seat_item_stream_accompany_teacher_cover = 13568;
        public static final int online_xolsc_pad_view_seat_item_view = 13569;
        public static final int online_xolsc_pad_view_seat_my_item_view = 13570;
        public static final int online_xolsc_pad_view_seat_my_layout = 13571;
        public static final int online_xolsc_pad_view_seat_student_item = 13572;
        public static final int online_xolsc_pad_view_seat_student_layout = 13573;
        public static final int online_xolsc_pad_view_seat_teacher_layout = 13574;
        public static final int online_xolsc_pad_view_select_definition = 13575;
        public static final int online_xolsc_pad_view_select_speed = 13576;
        public static final int online_xolsc_pad_view_show_small_class_my_answer = 13577;
        public static final int online_xolsc_pad_view_signin_x = 13578;
        public static final int online_xolsc_pad_view_small_class_keyboard_num_mark = 13579;
        public static final int online_xolsc_pad_view_su_class_keyboard_num_43_mark = 13580;
        public static final int online_xolsc_pad_view_su_class_keyboard_num_mark = 13581;
        public static final int online_xolsc_pad_view_su_full_class_keyboard_num_mark = 13582;
        public static final int online_xolsc_pad_view_subjectbox_list = 13583;
        public static final int online_xolsc_pad_view_tag_update = 13584;
        public static final int online_xolsc_pad_view_teacher_free_rtc_view = 13585;
        public static final int online_xolsc_pad_view_tire_tip = 13586;
        public static final int online_xolsc_pad_view_top_navigation_playback = 13587;
        public static final int online_xolsc_pad_view_voice_mine = 13588;
        /**
         * The names drop the pad segment here, but the count carries straight on (13588 to 13589).
         */
        public static final int online_xolsc_performance_view = 13589;
        public static final int online_xolsc_phone_big_small_class_all_sealoff_layer = 13590;
        public static final int online_xolsc_phone_course_ready_camera = 13591;
        public static final int online_xolsc_phone_fragment_class_group_assembly = 13592;
        public static final int online_xolsc_phone_fragment_head_pick = 13593;
        public static final int online_xolsc_phone_head_pick_item = 13594;
        public static final int online_xolsc_phone_view_course_enter = 13595;
        public static final int online_xolsc_phone_view_keyboard_en = 13596;
        public static final int online_xolsc_phone_view_question_topbar = 13597;
        public static final int online_xolsc_phone_view_su_class_keyboard_num_43_mark = 13598;
        public static final int online_xolsc_phone_view_su_class_keyboard_num_mark = 13599;
        public static final int online_xolsc_photo_wall_item_pad = 13600;
        public static final int online_xolsc_playback_dialog_custom = 13601;
        public static final int online_xolsc_pms_status_pad = 13602;
        public static final int online_xolsc_pop_anlysis_view = 13603;
        public static final int online_xolsc_pop_anlysis_view_phone = 13604;
        public static final int online_xolsc_popup_device_alert = 13605;
        public static final int online_xolsc_popup_device_alert_item = 13606;
        public static final int online_xolsc_pre_photo_grallery = 13607;
        public static final int online_xolsc_robot_board_item = 13608;
        public static final int online_xolsc_seat_item_my_attention_view = 13609;
        public static final int online_xolsc_seat_item_view = 13610;
        public static final int online_xolsc_seat_list_item = 13611;
        public static final int online_xolsc_seat_list_item_layer_anim = 13612;
        public static final int online_xolsc_seat_list_item_layer_head = 13613;
        public static final int online_xolsc_seat_list_item_layer_label = 13614;
        public static final int online_xolsc_seat_list_item_layer_mask = 13615;
        public static final int online_xolsc_seat_list_item_layer_state = 13616;
        public static final int online_xolsc_seat_list_item_layer_video = 13617;
        public static final int online_xolsc_seat_stage_view = 13618;
        public static final int online_xolsc_settlement_body_item_pad = 13619;
        public static final int online_xolsc_settlement_body_item_phone = 13620;
        public static final int online_xolsc_settlement_head_item_group_student = 13621;
        public static final int online_xolsc_settlement_head_item_pad = 13622;
        public static final int online_xolsc_settlement_head_item_phone = 13623;
        public static final int online_xolsc_split_pad_activity_class_split = 13624;
        public static final int online_xolsc_split_pad_group_area_view = 13625;
        public static final int online_xolsc_split_pad_layer_content_controller = 13626;
        public static final int online_xolsc_split_pad_layer_encourage_controller = 13627;
        public static final int online_xolsc_split_pad_layer_system_controller = 13628;
        public static final int online_xolsc_split_pad_layer_tools_controller = 13629;
        public static final int online_xolsc_split_pad_seat_item_my_attention_view = 13630;
        public static final int online_xolsc_split_pad_view_alert_controller = 13631;
        public static final int online_xolsc_split_pad_view_chat_controller = 13632;
        public static final int online_xolsc_split_pad_view_course_ware_controller = 13633;
        public static final int online_xolsc_split_pad_view_encourage_controller = 13634;
        public static final int online_xolsc_split_pad_view_graffiti_controller = 13635;
        public static final int online_xolsc_split_pad_view_interaction_controller = 13636;
        public static final int online_xolsc_split_pad_view_message_controller = 13637;
        public static final int online_xolsc_split_pad_view_navigation_controller = 13638;
        public static final int online_xolsc_split_pad_view_one_controller = 13639;
        public static final int online_xolsc_split_pad_view_scene_controller = 13640;
        public static final int online_xolsc_split_pad_view_seat_area_layout = 13641;
        public static final int online_xolsc_split_pad_view_stream_controller = 13642;
        public static final int online_xolsc_split_pad_view_stu_tools_controller = 13643;
        public static final int online_xolsc_split_view_feed_back_controller = 13644;
        public static final int online_xolsc_subject_box_notify = 13645;
        public static final int online_xolsc_subjectbox_pad = 13646;
        public static final int online_xolsc_syn_screen_course_loading = 13647;
        public static final int online_xolsc_sync_screen_photowall = 13648;
        public static final int online_xolsc_sync_screen_photowall_bg2 = 13649;
        public static final int online_xolsc_take_photo = 13650;
        public static final int online_xolsc_toast_layout = 13651;
        public static final int online_xolsc_tutor_private_chat_msg_box = 13652;
        public static final int online_xolsc_tutor_private_chat_msg_pre = 13653;
        public static final int online_xolsc_view_anlysis_phone_small = 13654;
        public static final int online_xolsc_view_answer_sheet = 13655;
        public static final int online_xolsc_view_answer_sheet_loading = 13656;
        public static final int online_xolsc_view_answer_sheet_phone = 13657;
        public static final int online_xolsc_view_answer_sheet_phone_small = 13658;
        public static final int online_xolsc_view_answerrichtextview = 13659;
        public static final int online_xolsc_view_auto_group_flag = 13660;
        public static final int online_xolsc_view_bubbles_bscreen = 13661;
        public static final int online_xolsc_view_chat_container_gray_pad = 13662;
        public static final int online_xolsc_view_chat_container_gray_phone = 13663;
        public static final int online_xolsc_view_chat_emotion = 13664;
        public static final int online_xolsc_view_chat_input = 13665;
        public static final int online_xolsc_view_chat_input_gray = 13666;
        public static final int online_xolsc_view_chat_input_gray_pad = 13667;
        public static final int online_xolsc_view_chat_input_gray_phone = 13668;
        public static final int online_xolsc_view_chat_message_box_gray = 13669;
        public static final int online_xolsc_view_chat_voice_input = 13670;
        public static final int online_xolsc_view_class_inner_evalution = 13671;
        public static final int online_xolsc_view_course_keypoint_item = 13672;
        public static final int online_xolsc_view_custom_textview = 13673;
        public static final int online_xolsc_view_feedback = 13674;
        public static final int online_xolsc_view_feedback_v = 13675;
        public static final int online_xolsc_view_frame_add_time = 13676;
        public static final int online_xolsc_view_function_demotion = 13677;
        public static final int online_xolsc_view_keyboard_en = 13678;
        public static final int online_xolsc_view_keyboard_full_en = 13679;
        public static final int online_xolsc_view_keyboard_num = 13680;
        public static final int online_xolsc_view_keyboard_num_mark = 13681;
        public static final int online_xolsc_view_mark_item = 13682;
        public static final int online_xolsc_view_message_box_chat = 13683;
        public static final int online_xolsc_view_message_box_chat_input = 13684;
        public static final int online_xolsc_view_message_box_chat_pre = 13685;
        public static final int online_xolsc_view_message_head = 13686;
        public static final int online_xolsc_view_play_back_close_interact_tips = 13687;
        public static final int online_xolsc_view_play_back_pen_close_tips = 13688;
        public static final int online_xolsc_view_private_chat_show = 13689;
        public static final int online_xolsc_view_question_analysis = 13690;
        public static final int online_xolsc_view_question_blank = 13691;
        public static final int online_xolsc_view_question_choice = 13692;
        public static final int online_xolsc_view_question_overlay = 13693;
        public static final int online_xolsc_view_question_paper_loading_pad = 13694;
        public static final int online_xolsc_view_question_paper_loading_phone = 13695;
        public static final int online_xolsc_view_question_paper_loading_phone_small = 13696;
        public static final int online_xolsc_view_question_speech = 13697;
        public static final int online_xolsc_view_question_speech_score = 13698;
        public static final int online_xolsc_view_question_stem1 = 13699;
        public static final int online_xolsc_view_question_stem2 = 13700;
        public static final int online_xolsc_view_question_stem3 = 13701;
        public static final int online_xolsc_view_red_bag_lottie_small = 13702;
        public static final int online_xolsc_view_red_bag_quick_small = 13703;
        public static final int online_xolsc_view_report_card = 13704;
        public static final int online_xolsc_view_report_card_phone_small = 13705;
        public static final int online_xolsc_view_rich_text_custom_textview = 13706;
        public static final int online_xolsc_view_rich_text_fill_gap = 13707;
        public static final int online_xolsc_view_rich_text_fill_item_gap = 13708;
        public static final int online_xolsc_view_richtextview = 13709;
        public static final int online_xolsc_view_seat_item_layout_mask = 13710;
        public static final int online_xolsc_view_seat_item_layout_status = 13711;
        public static final int online_xolsc_view_small_bottom_hint = 13712;
        public static final int online_xolsc_view_subject_box_empty = 13713;
        public static final int online_xolsc_view_subject_box_error = 13714;
        public static final int online_xolsc_view_test_webview1 = 13715;
        public static final int online_xolsc_view_timer = 13716;
        public static final int online_xolsc_view_timer_one = 13717;
        public static final int online_xolsc_view_toast = 13718;
        public static final int online_xolsc_view_video_player_view = 13719;
        public static final int online_xolsc_view_voice_keyboard = 13720;
        public static final int online_xolsc_view_voice_keyboard_phone = 13721;
        public static final int online_xolsc_view_xplayer_layout = 13722;
        public static final int online_xolsc_viewstub_feedback = 13723;
        public static final int online_xolsc_viewstub_msg_box = 13724;
        public static final int online_xolsc_vod_play_fragment_lattice_pen = 13725;
        public static final int online_xolsc_vod_play_lattice_pen_view_question_label = 13726;
        public static final int online_xolsc_vod_play_lattice_pen_view_question_subjective_item_state = 13727;
        public static final int online_xolsc_vod_play_lattice_pen_view_subjective_tag = 13728;
        public static final int online_xolsc_vod_play_view_frame = 13729;
        public static final int online_xolsc_vod_play_view_frame_phone = 13730;
        public static final int online_xolsc_vod_play_view_pdf = 13731;
        public static final int online_xolsc_vod_play_view_question_label_phone = 13732;
        public static final int online_xolsc_xplayer_loading_layout = 13733;
        /**
         * The names leave the online_xolsc_ prefix here, and the count still carries straight on
         * (13733 to 13734). Sorting by name is what sets the order, not grouping by prefix.
         */
        public static final int pager_navigator_layout = 13734;
        public static final int pager_navigator_layout_no_scroll = 13735;
        public static final int pdf_viewer_and_print_activity = 13736;
        public static final int picture_camera_view = 13737;
        public static final int pop_recycler_view = 13738;
        public static final int ps_activity_container = 13739;
        public static final int ps_album_folder_item = 13740;
        public static final int ps_alert_dialog = 13741;
        public static final int ps_bottom_nav_bar = 13742;
        public static final int ps_common_dialog = 13743;
        public static final int ps_complete_selected_layout = 13744;
        public static final int ps_custom_fragment_selector_override = 13745;
        public static final int ps_custom_preview_image = 13746;
        public static final int ps_dialog_camera_selected = 13747;
        public static final int ps_empty = 13748;
        public static final int ps_fragment_preview = 13749;
        public static final int ps_fragment_selector = 13750;
        public static final int ps_item_grid_audio = 13751;
        public static final int ps_item_grid_camera = 13752;
        public static final int ps_item_grid_image = 13753;
        public static final int ps_item_grid_video = 13754;
        public static final int ps_preview_audio = 13755;
        public static final int ps_preview_gallery_item = 13756;
        public static final int ps_preview_image = 13757;
        public static final int ps_preview_video = 13758;
        public static final int ps_remind_dialog = 13759;
        public static final int ps_title_bar = 13760;
        public static final int ps_window_folder = 13761;
        public static final int psdk_crop_image_view = 13762;
        public static final int psdk_item_search_history = 13763;
        public static final int psdk_item_search_load_more = 13764;
        public static final int psdk_layout_feed = 13765;
        public static final int psdk_result_activity = 13766;
        public static final int psdk_result_fragment = 13767;
        public static final int psdk_search_history_activity = 13768;
        public static final int psdk_search_history_fragment = 13769;
        public static final int psdk_takephoto_activity = 13770;
        public static final int psdk_takephoto_crop = 13771;
        public static final int psdk_user_psearch_fragment = 13772;
        public static final int psdk_web_activity = 13773;
        public static final int psdk_zoom_activity = 13774;
        public static final int pull_to_refresh_head = 13775;
        public static final int pull_to_refresh_head_xes = 13776;
        public static final int qa_activity_browser = 13777;
        public static final int qa_activity_camera_ai_fragment = 13778;
        public static final int qa_activity_image_gallery = 13779;
        public static final int qa_activity_mathx_camera = 13780;
        public static final int qa_activity_picture_selector = 13781;
        public static final int qa_ask_camera_edit_view = 13782;
        public static final int qa_ask_camera_view = 13783;
        public static final int qa_camera_crop_view = 13784;
        public static final int qa_camera_panel_view = 13785;
        public static final int qa_camera_tips_text_view = 13786;
        public static final int qa_camera_tips_view = 13787;
        public static final int qa_dialog_ocr_reg_result = 13788;
        public static final int qa_dialog_permission = 13789;
        public static final int qa_fragment_camera = 13790;
        public static final int qa_fragment_no_camera_permission = 13791;
        public static final int qa_psdk_crop_image_view = 13792;
        public static final int qa_widget_small_loading = 13793;
        public static final int quick_view_load_more = 13794;
        /**
         * The select_dialog_ and support_ names at the end of this run follow the same rule: one
         * number per name in name order, with no gaps.
         */
        public static final int select_dialog_item_material = 13795;
        public static final int select_dialog_multichoice_material = 13796;
        public static final int select_dialog_singlechoice_material = 13797;
        public static final int share_board_item_view = 13798;
        public static final int share_board_window = 13799;
        public static final int srl_classics_footer = 13800;
        public static final int srl_classics_header = 13801;
        public static final int ssl_error_dialog = 13802;
        /**
         * This is the last value of the second run. The next number, 13804, is on the first entry
         * of the group, so the largest value in use is 13834 on test_toolbar_surface. A new name
         * can take 13835 without disturbing any existing value. Inserting it in name order instead
         * would shift every later number and put callers built against the old numbers out of
         * step.
         */
        public static final int support_simple_spinner_dropdown_item = 13803;
    }
}
