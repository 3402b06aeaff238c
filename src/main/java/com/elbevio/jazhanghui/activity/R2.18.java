package com.elbevio.jazhanghui.activity;

/**
 * Holds only int constants, grouped by nested class. Each field is static final and set from a
 * literal, so it is a compile-time constant. javac copies the value into every class that reads
 * it, so a changed value here reaches already-compiled callers only after they are recompiled.
 * Because they are constants, these fields may also be used as annotation arguments and switch
 * case labels, where non-constant fields are rejected.
 */
public final class R2 {

    /**
     * Entries are sorted by name, and their values rise by exactly one from 0x0000310a to
     * 0x00003271. That gives 0x3271 - 0x310a + 1 = 0x168 = 360 ids, one per field. Keep every
     * value unique within this class. Two fields with the same value used as case labels in one
     * switch fail to compile, and any map keyed by the value would merge them.
     */
    public static final class drawable {
        /**
         * This is the lowest id in the range: 0x0000310a is 12554 decimal. Inserting a new name in
         * sorted position and renumbering shifts every later value by one. Code that reads the
         * field stays correct after that, but any stored copy of the bare number no longer
         * matches.
         */
        public static final int online_pad_image_small_class_submit = 0x0000310a;
        public static final int online_pad_image_small_class_support = 0x0000310b;
        public static final int online_pad_image_small_class_support_normal = 0x0000310c;
        public static final int online_pad_image_small_class_tutor_normal = 0x0000310d;
        public static final int online_pad_image_white_hand = 0x0000310e;
        public static final int online_pad_interact_restclass_bg = 0x0000310f;
        public static final int online_pad_interact_restclass_bg2 = 0x00003110;
        public static final int online_pad_interact_restclass_drink = 0x00003111;
        public static final int online_pad_navigation_capture_img = 0x00003112;
        public static final int online_pad_navition_icon_back = 0x00003113;
        public static final int online_pad_note_cancle = 0x00003114;
        public static final int online_pad_note_msg = 0x00003115;
        public static final int online_pad_note_tip = 0x00003116;
        public static final int online_pad_pen_tip_img = 0x00003117;
        public static final int online_pad_playback_tip_icon = 0x00003118;
        public static final int online_pad_red_bag_rank_bg = 0x00003119;
        public static final int online_pad_red_bag_rank_tag_bg = 0x0000311a;
        public static final int online_pad_scrollbar_ry = 0x0000311b;
        public static final int online_pad_seat_group_bg = 0x0000311c;
        public static final int online_pad_seat_group_rank1 = 0x0000311d;
        public static final int online_pad_seat_group_rank2 = 0x0000311e;
        public static final int online_pad_seat_group_rank3 = 0x0000311f;
        public static final int online_pad_seat_group_rank_other = 0x00003120;
        public static final int online_pad_seat_point = 0x00003121;
        public static final int online_pad_seat_toast_camera_close = 0x00003122;
        public static final int online_pad_seat_toast_camera_open = 0x00003123;
        public static final int online_pad_seat_toast_mic_close = 0x00003124;
        public static final int online_pad_seat_toast_mic_open = 0x00003125;
        public static final int online_pad_selector_small_class_navigation_alert = 0x00003126;
        public static final int online_pad_selector_small_class_navigation_capture = 0x00003127;
        public static final int online_pad_selector_small_class_navigation_class_rank_msg = 0x00003128;
        public static final int online_pad_selector_small_class_navigation_custom_service = 0x00003129;
        public static final int online_pad_selector_small_class_navigation_exit = 0x0000312a;
        public static final int online_pad_selector_small_class_navigation_more = 0x0000312b;
        public static final int online_pad_selector_small_class_navigation_submit = 0x0000312c;
        public static final int online_pad_selector_small_class_navigation_tutor_msg = 0x0000312d;
        public static final int online_pad_shape_achieve_adapter_left_bg = 0x0000312e;
        public static final int online_pad_shape_head_pick_bg = 0x0000312f;
        public static final int online_pad_shape_image_pick_selected = 0x00003130;
        public static final int online_pad_shape_navigation_student_num_bg = 0x00003131;
        public static final int online_pad_shape_note_connect_bg = 0x00003132;
        public static final int online_pad_shape_playback_point = 0x00003133;
        public static final int online_pad_shape_programmegame_time_bg = 0x00003134;
        public static final int online_pad_shape_question_exam_notes_agree_bg = 0x00003135;
        public static final int online_pad_shape_question_exam_notes_agree_gray_bg = 0x00003136;
        public static final int online_pad_shape_question_exam_notes_content_bg = 0x00003137;
        public static final int online_pad_shape_question_exam_notes_recycler_bg = 0x00003138;
        public static final int online_pad_shape_question_exam_timer_bg = 0x00003139;
        public static final int online_pad_shape_question_exam_txt_notes_bg = 0x0000313a;
        public static final int online_pad_shape_question_voice_tip_rect_bg = 0x0000313b;
        public static final int online_pad_shape_question_voice_wave_circle_bg = 0x0000313c;
        public static final int online_pad_shape_radius_4_202c203e = 0x0000313d;
        public static final int online_pad_shape_toast_bg = 0x0000313e;
        public static final int online_pad_small_coursegame_try = 0x0000313f;
        public static final int online_pad_small_shape_coursegame_bg = 0x00003140;
        /**
         * The seven sound_ fields occupy 0x3141 through 0x3147 in name order, so sound_00000 + 3
         * equals sound_00003 (0x3144). That arithmetic only holds while nothing is inserted
         * between them. Referring to each field by name keeps working after any renumbering.
         */
        public static final int online_pad_sound_00000 = 0x00003141;
        public static final int online_pad_sound_00001 = 0x00003142;
        public static final int online_pad_sound_00002 = 0x00003143;
        public static final int online_pad_sound_00003 = 0x00003144;
        public static final int online_pad_sound_00004 = 0x00003145;
        public static final int online_pad_sound_00005 = 0x00003146;
        public static final int online_pad_sound_00006 = 0x00003147;
        /**
         * This sorts straight after the numbered sound_ fields, so it takes the next value,
         * 0x3148, one past online_pad_sound_00006 at 0x3147.
         */
        public static final int online_pad_sound_animation_list = 0x00003148;
        public static final int online_pad_toast_bg = 0x00003149;
        public static final int online_pad_toast_icon_light_max = 0x0000314a;
        public static final int online_pad_view_loading_course_bg = 0x0000314b;
        public static final int online_pad_view_loading_course_slide_bg = 0x0000314c;
        public static final int online_pad_view_play_back_tips_bg = 0x0000314d;
        public static final int online_pad_volume_up = 0x0000314e;
        /**
         * Values follow the full name, not the feature. Related names therefore land far apart,
         * for example online_pad_toast_bg at 0x3149 and online_shape_toast_bg at 0x31ff. A range
         * check on the values cannot select one feature's ids.
         */
        public static final int online_person_settle_title_a = 0x0000314f;
        public static final int online_person_settle_title_b = 0x00003150;
        public static final int online_person_settle_title_c = 0x00003151;
        public static final int online_person_settle_title_d = 0x00003152;
        public static final int online_person_settle_title_light = 0x00003153;
        public static final int online_phone_shape_class_line_item = 0x00003154;
        public static final int online_phone_small_image_question_bg = 0x00003155;
        public static final int online_phone_small_image_question_game_pk_match_bg = 0x00003156;
        public static final int online_phone_small_image_question_game_pk_result_comeon = 0x00003157;
        public static final int online_phone_small_image_question_game_pk_result_tie = 0x00003158;
        public static final int online_phone_small_image_question_game_pk_result_win = 0x00003159;
        public static final int online_phone_small_image_question_onlinetest_start = 0x0000315a;
        public static final int online_photo_wall_pop_bg = 0x0000315b;
        public static final int online_praise_text_bg = 0x0000315c;
        public static final int online_progress_mask_ui = 0x0000315d;
        public static final int online_progressbar_line = 0x0000315e;
        public static final int online_question_analysis_colour_bar = 0x0000315f;
        public static final int online_question_analysis_item_info_bg = 0x00003160;
        public static final int online_question_commit_all_close = 0x00003161;
        public static final int online_question_frame_add_time = 0x00003162;
        public static final int online_question_frame_timer = 0x00003163;
        public static final int online_scready_android_pad = 0x00003164;
        public static final int online_scready_android_phone = 0x00003165;
        public static final int online_scready_ios_pad = 0x00003166;
        public static final int online_scready_ios_pc = 0x00003167;
        public static final int online_scready_ios_phone = 0x00003168;
        public static final int online_scready_recommend = 0x00003169;
        public static final int online_scready_window_pc = 0x0000316a;
        public static final int online_seat_box_win_title_chaosheng = 0x0000316b;
        public static final int online_seat_box_win_title_dashen = 0x0000316c;
        public static final int online_seat_box_win_title_gaosheou = 0x0000316d;
        public static final int online_seat_box_win_title_mengxin = 0x0000316e;
        public static final int online_seat_box_win_title_nengshou = 0x0000316f;
        public static final int online_seat_box_win_title_xueshen = 0x00003170;
        public static final int online_seat_box_win_title_xuesheng = 0x00003171;
        public static final int online_seat_ic_teacher_close_camera = 0x00003172;
        public static final int online_seat_ic_teacher_close_ear = 0x00003173;
        public static final int online_seat_stage_bg = 0x00003174;
        public static final int online_seat_teacher_close_camera = 0x00003175;
        public static final int online_seat_teacher_hint_bg = 0x00003176;
        public static final int online_selector_key_board_alp = 0x00003177;
        public static final int online_selector_key_board_alp_change_a = 0x00003178;
        public static final int online_selector_key_board_alp_change_a_cap = 0x00003179;
        public static final int online_selector_key_board_commit_hand_in_question = 0x0000317a;
        public static final int online_selector_key_board_commit_tick = 0x0000317b;
        public static final int online_selector_key_board_del = 0x0000317c;
        public static final int online_selector_keyboard_private_box = 0x0000317d;
        public static final int online_selector_message_box_chat_input_face = 0x0000317e;
        public static final int online_selector_message_box_chat_input_voice = 0x0000317f;
        public static final int online_selector_message_box_gray_emotion = 0x00003180;
        public static final int online_selector_message_box_gray_keyboard = 0x00003181;
        public static final int online_selector_message_box_send = 0x00003182;
        public static final int online_selector_message_script_bg = 0x00003183;
        public static final int online_selector_num_key_board_cle = 0x00003184;
        public static final int online_selector_num_key_board_del = 0x00003185;
        public static final int online_selector_num_key_board_fraction = 0x00003186;
        public static final int online_selector_rectangle_gray_bg = 0x00003187;
        public static final int online_selector_voice_play = 0x00003188;
        public static final int online_selector_voice_re = 0x00003189;
        public static final int online_selector_voice_record = 0x0000318a;
        public static final int online_selector_voice_stop = 0x0000318b;
        public static final int online_selector_voice_submitt = 0x0000318c;
        public static final int online_shape_analysis_click_bg = 0x0000318d;
        public static final int online_shape_analysis_item_no_answer = 0x0000318e;
        public static final int online_shape_analysis_item_no_answer_select = 0x0000318f;
        public static final int online_shape_analysis_item_right = 0x00003190;
        public static final int online_shape_analysis_item_right_select = 0x00003191;
        public static final int online_shape_analysis_item_wrong = 0x00003192;
        public static final int online_shape_analysis_item_wrong_select = 0x00003193;
        public static final int online_shape_answer_sheet_finish = 0x00003194;
        public static final int online_shape_answer_sheet_finish_1 = 0x00003195;
        public static final int online_shape_answer_sheet_not_finish = 0x00003196;
        public static final int online_shape_answer_sheet_not_finish_1 = 0x00003197;
        public static final int online_shape_answer_sheet_submit = 0x00003198;
        public static final int online_shape_base_toast_bg = 0x00003199;
        public static final int online_shape_bg_achievement_rank_item = 0x0000319a;
        public static final int online_shape_bg_class_rank = 0x0000319b;
        public static final int online_shape_bg_class_rank_item = 0x0000319c;
        public static final int online_shape_bg_radius_22_10ffffff = 0x0000319d;
        public static final int online_shape_bg_radius_22_80ffffff = 0x0000319e;
        public static final int online_shape_bg_radius_22_ffe047 = 0x0000319f;
        public static final int online_shape_bg_radius_38_60ffffff = 0x000031a0;
        public static final int online_shape_bg_radius_4 = 0x000031a1;
        public static final int online_shape_bg_radius_8 = 0x000031a2;
        public static final int online_shape_bg_radius_90 = 0x000031a3;
        public static final int online_shape_bg_radius_press_play = 0x000031a4;
        public static final int online_shape_bg_radius_select_graffi = 0x000031a5;
        public static final int online_shape_bg_radius_select_graffi_pen = 0x000031a6;
        public static final int online_shape_bg_red_bag_rank = 0x000031a7;
        public static final int online_shape_bg_voice_view = 0x000031a8;
        public static final int online_shape_chat_input_gray_bg = 0x000031a9;
        public static final int online_shape_class_evaluation_bg = 0x000031aa;
        public static final int online_shape_csready_premission_must_tag = 0x000031ab;
        public static final int online_shape_dialog_bg = 0x000031ac;
        public static final int online_shape_dialog_btn_blue = 0x000031ad;
        public static final int online_shape_dialog_btn_gray = 0x000031ae;
        public static final int online_shape_dialog_btn_origin = 0x000031af;
        public static final int online_shape_dialog_btn_origin_gray = 0x000031b0;
        public static final int online_shape_dialog_btn_yellow = 0x000031b1;
        public static final int online_shape_dialog_white_bg = 0x000031b2;
        public static final int online_shape_emotion_delete_bg = 0x000031b3;
        public static final int online_shape_emotion_down_gray = 0x000031b4;
        public static final int online_shape_emotion_send_bg = 0x000031b5;
        public static final int online_shape_emotion_send_bg_high = 0x000031b6;
        public static final int online_shape_frame_add_time_bg = 0x000031b7;
        public static final int online_shape_frame_click_bg = 0x000031b8;
        public static final int online_shape_frame_exam_notice_wait_bg = 0x000031b9;
        public static final int online_shape_frame_item_answer = 0x000031ba;
        public static final int online_shape_frame_item_no_answer = 0x000031bb;
        public static final int online_shape_frame_item_select = 0x000031bc;
        public static final int online_shape_frame_no_click_bg = 0x000031bd;
        public static final int online_shape_histogram_head_bg = 0x000031be;
        /**
         * The double underscore is part of the field name, and references must spell it exactly.
         * It also fixes the order: '_' (0x5F) sorts before 'b' (0x62), so key_board__clear_bg
         * comes before key_board_bg and takes the lower value, 0x31bf against 0x31c1.
         */
        public static final int online_shape_key_board__clear_bg = 0x000031bf;
        public static final int online_shape_key_board__clear_bg_press = 0x000031c0;
        public static final int online_shape_key_board_bg = 0x000031c1;
        public static final int online_shape_key_board_bg_press = 0x000031c2;
        public static final int online_shape_key_board_cursor = 0x000031c3;
        public static final int online_shape_keyboard_item_bg = 0x000031c4;
        public static final int online_shape_keyboard_num_mark = 0x000031c5;
        public static final int online_shape_label_detail_correction_bg = 0x000031c6;
        public static final int online_shape_label_next_pre_bg = 0x000031c7;
        public static final int online_shape_leave_interact_bg = 0x000031c8;
        public static final int online_shape_message_box_chat_bg = 0x000031c9;
        public static final int online_shape_message_box_chat_bg_stu = 0x000031ca;
        public static final int online_shape_message_box_chat_bg_tutor = 0x000031cb;
        public static final int online_shape_message_box_chat_input_bg = 0x000031cc;
        public static final int online_shape_message_box_chat_input_text_bg = 0x000031cd;
        public static final int online_shape_message_box_cursor_bg = 0x000031ce;
        public static final int online_shape_message_box_new_bg = 0x000031cf;
        public static final int online_shape_message_box_new_blue_bg = 0x000031d0;
        public static final int online_shape_message_box_voice_input_bg = 0x000031d1;
        public static final int online_shape_message_input_bg = 0x000031d2;
        public static final int online_shape_message_time_item_bg = 0x000031d3;
        public static final int online_shape_pen_scrollbar_ry = 0x000031d4;
        public static final int online_shape_permission_btn_set = 0x000031d5;
        public static final int online_shape_permission_dialog_below = 0x000031d6;
        public static final int online_shape_permission_dialog_btn_set = 0x000031d7;
        public static final int online_shape_permission_dialog_up = 0x000031d8;
        public static final int online_shape_person_settle_tag = 0x000031d9;
        public static final int online_shape_question_analysis_txt_bg_phone_small = 0x000031da;
        public static final int online_shape_question_answer_sheet_bg = 0x000031db;
        public static final int online_shape_question_challenge_choices_item_bg = 0x000031dc;
        public static final int online_shape_question_challenge_choices_item_key_gray1 = 0x000031dd;
        public static final int online_shape_question_challenge_choices_item_key_gray2 = 0x000031de;
        public static final int online_shape_question_challenge_choices_item_key_green2 = 0x000031df;
        public static final int online_shape_question_challenge_choices_item_key_orange2 = 0x000031e0;
        public static final int online_shape_question_challenge_choices_item_key_red2 = 0x000031e1;
        public static final int online_shape_question_challenge_progress_bg = 0x000031e2;
        public static final int online_shape_question_challenge_progress_bg_1 = 0x000031e3;
        public static final int online_shape_question_challenge_progress_no_bg = 0x000031e4;
        public static final int online_shape_question_dialog_bg = 0x000031e5;
        public static final int online_shape_question_paper_txt_bg = 0x000031e6;
        public static final int online_shape_question_paper_txt_bg_small = 0x000031e7;
        public static final int online_shape_question_stem_audio_bg = 0x000031e8;
        public static final int online_shape_question_stem_big = 0x000031e9;
        public static final int online_shape_radius_3_ffffff = 0x000031ea;
        public static final int online_shape_rectangle_cc_gray_bg = 0x000031eb;
        public static final int online_shape_rectangle_gray_bg = 0x000031ec;
        public static final int online_shape_red_bag_sure_bg = 0x000031ed;
        public static final int online_shape_report_card_bg = 0x000031ee;
        public static final int online_shape_report_card_error = 0x000031ef;
        public static final int online_shape_report_card_no = 0x000031f0;
        public static final int online_shape_report_card_right = 0x000031f1;
        public static final int online_shape_report_card_say_index_bg = 0x000031f2;
        public static final int online_shape_rest_bg = 0x000031f3;
        public static final int online_shape_rest_icon_bg = 0x000031f4;
        public static final int online_shape_restclass_icon_bg = 0x000031f5;
        public static final int online_shape_rich_text_gap_left = 0x000031f6;
        public static final int online_shape_rich_text_gap_right = 0x000031f7;
        public static final int online_shape_same_screen_histogram_bg = 0x000031f8;
        public static final int online_shape_same_screen_histogram_green = 0x000031f9;
        public static final int online_shape_same_screen_histogram_white = 0x000031fa;
        public static final int online_shape_settle_person_namebackground = 0x000031fb;
        public static final int online_shape_tiredout_tagview = 0x000031fc;
        public static final int online_shape_tireout_righttips = 0x000031fd;
        public static final int online_shape_tireout_righttips_upgrade = 0x000031fe;
        public static final int online_shape_toast_bg = 0x000031ff;
        public static final int online_shape_toast_bg_1 = 0x00003200;
        public static final int online_shape_toast_input = 0x00003201;
        public static final int online_shape_vod_play_analysis_item_no_answer = 0x00003202;
        public static final int online_shape_vod_play_analysis_item_no_answer_select = 0x00003203;
        public static final int online_shape_vod_play_analysis_item_off_answer = 0x00003204;
        public static final int online_shape_vod_play_analysis_item_off_answer_15 = 0x00003205;
        public static final int online_shape_vod_play_analysis_item_off_answer_select = 0x00003206;
        public static final int online_shape_vod_play_analysis_item_right = 0x00003207;
        public static final int online_shape_vod_play_analysis_item_wrong = 0x00003208;
        public static final int online_shape_vod_play_frame_click_bg = 0x00003209;
        public static final int online_shape_vod_play_frame_click_bg_phone = 0x0000320a;
        public static final int online_shape_vod_play_lattice_pen_frame_969ca3 = 0x0000320b;
        public static final int online_shape_vod_play_lattice_pen_frame_fa9e00 = 0x0000320c;
        public static final int online_shape_vod_play_lattice_pen_frame_feefd6 = 0x0000320d;
        public static final int online_shape_vod_play_lattice_pen_subjective_tag_bg = 0x0000320e;
        public static final int online_shape_vod_play_pen_connect_click_bg = 0x0000320f;
        public static final int online_shape_vod_play_pen_tips_bg = 0x00003210;
        public static final int online_shape_webview_retry_bg = 0x00003211;
        public static final int online_shape_webview_top_bar_bg = 0x00003212;
        public static final int online_small_class_show_answer_toast = 0x00003213;
        public static final int online_small_class_show_wrong_answer_toast = 0x00003214;
        public static final int online_structure_content_empty = 0x00003215;
        public static final int online_subject_box_item_correction = 0x00003216;
        public static final int online_subject_box_item_default_pic = 0x00003217;
        public static final int online_subject_box_item_error = 0x00003218;
        public static final int online_subject_box_item_half_right = 0x00003219;
        public static final int online_subject_box_item_rigth = 0x0000321a;
        public static final int online_survey_pickerview_recycler_bg = 0x0000321b;
        public static final int online_survey_pickerview_recycler_item_choose_bg = 0x0000321c;
        public static final int online_switch_disenable_close = 0x0000321d;
        public static final int online_switch_disenable_open = 0x0000321e;
        public static final int online_switch_enable_selector = 0x0000321f;
        public static final int online_switch_selector = 0x00003220;
        public static final int online_syn_course_loading_error_book = 0x00003221;
        public static final int online_syn_screen_loading = 0x00003222;
        public static final int online_syn_screen_loading_bg_blue = 0x00003223;
        public static final int online_syn_screen_loading_bg_red = 0x00003224;
        public static final int online_syn_screen_loading_bg_yello = 0x00003225;
        public static final int online_syn_shape_view_refresh_bg = 0x00003226;
        public static final int online_syn_view_loading_course_bg = 0x00003227;
        public static final int online_syn_view_loading_course_slide_bg = 0x00003228;
        public static final int online_text_enable_selector = 0x00003229;
        public static final int online_title_updata_no = 0x0000322a;
        public static final int online_title_updata_no_playback_shape = 0x0000322b;
        public static final int online_title_updata_no_shape = 0x0000322c;
        public static final int online_title_updata_no_small = 0x0000322d;
        public static final int online_toast_progress = 0x0000322e;
        public static final int online_top_toast_bg = 0x0000322f;
        public static final int online_view_play_back_tips_bg = 0x00003230;
        public static final int online_vod_play_lattice_pen_electric = 0x00003231;
        public static final int online_vod_play_lattice_pen_frame_head_bg = 0x00003232;
        public static final int online_vod_play_lattice_pen_pdf_close = 0x00003233;
        public static final int online_vod_play_lattice_pen_pdf_open = 0x00003234;
        public static final int online_vod_play_lattice_pen_subjective_tag_time = 0x00003235;
        public static final int online_vod_play_pad_interact_restclass_drink = 0x00003236;
        public static final int online_vod_play_pen_tips = 0x00003237;
        public static final int online_xlose_settlement_head_headtextbackground = 0x00003238;
        public static final int online_xol_business_group_photo_bscreen_bg = 0x00003239;
        public static final int online_xol_business_group_photo_bscreen_monkey = 0x0000323a;
        public static final int online_xol_business_group_photo_bscreen_photo = 0x0000323b;
        public static final int online_xolsc_accompany_teacher_chat = 0x0000323c;
        public static final int online_xolsc_achieve_first_bg = 0x0000323d;
        public static final int online_xolsc_achievement_title_border_gaoshou = 0x0000323e;
        public static final int online_xolsc_achievement_title_border_nengshou = 0x0000323f;
        public static final int online_xolsc_achievement_title_border_shenwang = 0x00003240;
        public static final int online_xolsc_achievement_title_border_xinshou = 0x00003241;
        public static final int online_xolsc_achievement_title_border_xueba = 0x00003242;
        public static final int online_xolsc_achievement_title_border_xueba1 = 0x00003243;
        public static final int online_xolsc_achievement_title_border_xueba2 = 0x00003244;
        public static final int online_xolsc_achievement_title_border_xueba3 = 0x00003245;
        public static final int online_xolsc_achievement_title_border_xueshen = 0x00003246;
        public static final int online_xolsc_achievement_title_border_xuesheng = 0x00003247;
        public static final int online_xolsc_achievement_title_border_xuesheng1 = 0x00003248;
        public static final int online_xolsc_achievement_title_border_xuesheng2 = 0x00003249;
        public static final int online_xolsc_ai_correct_close = 0x0000324a;
        public static final int online_xolsc_anim_loading_thinner_white = 0x0000324b;
        public static final int online_xolsc_answer_countdown_icon = 0x0000324c;
        public static final int online_xolsc_answer_left_arrow_disable_icon = 0x0000324d;
        public static final int online_xolsc_answer_left_arrow_enable_icon = 0x0000324e;
        public static final int online_xolsc_answer_right_arrow_disable_icon = 0x0000324f;
        public static final int online_xolsc_answer_right_arrow_enable_icon = 0x00003250;
        public static final int online_xolsc_attention_off_enable = 0x00003251;
        public static final int online_xolsc_attention_on_enable = 0x00003252;
        public static final int online_xolsc_bg_radius_4_50ffffff = 0x00003253;
        public static final int online_xolsc_bg_seat_item_border = 0x00003254;
        public static final int online_xolsc_bg_seat_list_page = 0x00003255;
        public static final int online_xolsc_bg_seat_list_page_normal = 0x00003256;
        public static final int online_xolsc_bg_seat_list_page_press = 0x00003257;
        public static final int online_xolsc_bg_seat_list_page_selector = 0x00003258;
        public static final int online_xolsc_board_borad_bg = 0x00003259;
        public static final int online_xolsc_board_borad_white_bg = 0x0000325a;
        public static final int online_xolsc_business_go_progress_normal = 0x0000325b;
        public static final int online_xolsc_business_image_index_bg_pad = 0x0000325c;
        public static final int online_xolsc_business_image_index_selected_bg_pad = 0x0000325d;
        public static final int online_xolsc_business_image_signin_group_flag_blue = 0x0000325e;
        public static final int online_xolsc_business_image_signin_group_flag_green = 0x0000325f;
        public static final int online_xolsc_business_image_signin_group_flag_orange = 0x00003260;
        public static final int online_xolsc_business_image_signin_group_flag_purple = 0x00003261;
        public static final int online_xolsc_business_image_signin_group_flag_rose = 0x00003262;
        public static final int online_xolsc_business_image_signin_group_flag_yellow = 0x00003263;
        public static final int online_xolsc_business_shape_group_background = 0x00003264;
        public static final int online_xolsc_business_view_achievement_rank_tipsbackground = 0x00003265;
        public static final int online_xolsc_business_view_bubble_tag = 0x00003266;
        public static final int online_xolsc_card_back = 0x00003267;
        public static final int online_xolsc_card_bg_light = 0x00003268;
        public static final int online_xolsc_card_front = 0x00003269;
        public static final int online_xolsc_chat_area_closed = 0x0000326a;
        public static final int online_xolsc_chat_area_open = 0x0000326b;
        public static final int online_xolsc_chat_empty = 0x0000326c;
        public static final int online_xolsc_chat_input_status_lock_icon = 0x0000326d;
        public static final int online_xolsc_chat_item_title_gaoshou = 0x0000326e;
        public static final int online_xolsc_chat_item_title_nengshou = 0x0000326f;
        public static final int online_xolsc_chat_item_title_shenwang = 0x00003270;
        /**
         * This is the highest id: 0x00003271 is 12913 decimal. Continuing the +1 sequence, a name
         * sorting after this one would take 0x3272, and one sorting earlier would push this field
         * up by one.
         */
        public static final int online_xolsc_chat_item_title_xinshou = 0x00003271;
    }
}
