package com.elbevio.jazhanghui.activity;

/**
 * Holder for int constants only. Each field is static final and set from a literal, so it is a
 * compile-time constant: any class that reads one copies the number into its own class file when
 * it is compiled. Changing a value here has no effect on such a class until that class is compiled
 * again.
 */
public final class R2 {

    /**
     * Drawable resource ids.
     */
    public static final class drawable {

        /**
         * The first id in this class. Neighbouring ids are one apart, but only because of name
         * order. xueba, xueshen and xuesheng get 12914, 12915 and 12916 because "xueba" sorts
         * before "xueshen", and "xueshen" is a prefix of "xuesheng".
         */
        public final static int online_xolsc_chat_item_title_xueba = 12914;
        public final static int online_xolsc_chat_item_title_xueshen = 12915;
        public final static int online_xolsc_chat_item_title_xuesheng = 12916;
        public final static int online_xolsc_chat_not_support = 12917;
        public final static int online_xolsc_course_keypoint_my_icon = 12918;
        public final static int online_xolsc_course_keypoint_page_icon = 12919;
        public final static int online_xolsc_course_keypoint_section_icon = 12920;
        public final static int online_xolsc_course_loading_airplane = 12921;
        public final static int online_xolsc_course_loading_bg = 12922;
        public final static int online_xolsc_custom_emoji_aixin = 12923;
        public final static int online_xolsc_custom_emoji_aixinlian = 12924;
        public final static int online_xolsc_custom_emoji_aoman = 12925;
        public final static int online_xolsc_custom_emoji_biji = 12926;
        public final static int online_xolsc_custom_emoji_ciya = 12927;
        public final static int online_xolsc_custom_emoji_cool = 12928;
        public final static int online_xolsc_custom_emoji_daxiao = 12929;
        public final static int online_xolsc_custom_emoji_dianzan = 12930;
        public final static int online_xolsc_custom_emoji_fangdajing = 12931;
        public final static int online_xolsc_custom_emoji_feiwen = 12932;
        public final static int online_xolsc_custom_emoji_guzhang = 12933;
        public final static int online_xolsc_custom_emoji_jingya = 12934;
        public final static int online_xolsc_custom_emoji_jirou = 12935;
        public final static int online_xolsc_custom_emoji_ke = 12936;
        public final static int online_xolsc_custom_emoji_lihua = 12937;
        public final static int online_xolsc_custom_emoji_liuhan = 12938;
        public final static int online_xolsc_custom_emoji_liulei = 12939;
        public final static int online_xolsc_custom_emoji_momotou = 12940;
        public final static int online_xolsc_custom_emoji_ok = 12941;
        public final static int online_xolsc_custom_emoji_qingzhu = 12942;
        public final static int online_xolsc_custom_emoji_tanshou = 12943;
        public final static int online_xolsc_custom_emoji_tushetou = 12944;
        public final static int online_xolsc_custom_emoji_xinsui = 12945;
        public final static int online_xolsc_custom_emoji_xu = 12946;
        public final static int online_xolsc_custom_emoji_xuanyun = 12947;
        public final static int online_xolsc_custom_emoji_ye = 12948;
        public final static int online_xolsc_custom_emoji_youling = 12949;
        public final static int online_xolsc_custom_emoji_zhoumei = 12950;
        public final static int online_xolsc_custom_emoji_zzz = 12951;
        public final static int online_xolsc_device_alert_camera_error_ic = 12952;
        public final static int online_xolsc_device_alert_close_ic = 12953;
        public final static int online_xolsc_device_alert_degrade_ic = 12954;
        public final static int online_xolsc_device_alert_enter_ic = 12955;
        public final static int online_xolsc_device_alert_ethernet_bad_ic = 12956;
        public final static int online_xolsc_device_alert_mic_error_ic = 12957;
        public final static int online_xolsc_device_alert_mobile_bad_ic = 12958;
        public final static int online_xolsc_device_alert_network_error_ic = 12959;
        public final static int online_xolsc_device_alert_wifi_bad_ic = 12960;
        public final static int online_xolsc_dialog_studydone_bg = 12961;
        public final static int online_xolsc_epointcard_bg_gradient = 12962;
        public final static int online_xolsc_epointcard_divider = 12963;
        public final static int online_xolsc_frame_adapter_answet_tag_shape = 12964;
        /**
         * Order here is by spelling, not by number word: selected_one is 12965, selected_three is
         * 12966 and selected_two is 12967. Adding 1 to the "one" id gives the "three" id, not
         * "two". The unselected set below follows the same pattern: 12968, 12969, 12970.
         */
        public final static int online_xolsc_graffiti_erase_selected_one = 12965;
        public final static int online_xolsc_graffiti_erase_selected_three = 12966;
        public final static int online_xolsc_graffiti_erase_selected_two = 12967;
        public final static int online_xolsc_graffiti_erase_unselected_one = 12968;
        public final static int online_xolsc_graffiti_erase_unselected_three = 12969;
        public final static int online_xolsc_graffiti_erase_unselected_two = 12970;
        public final static int online_xolsc_graffiti_note_selected = 12971;
        public final static int online_xolsc_graffiti_note_unselected = 12972;
        public final static int online_xolsc_group_timer_bg_shape = 12973;
        public final static int online_xolsc_group_tip_bg_shape = 12974;
        public final static int online_xolsc_icon_thinner_progress_white = 12975;
        public final static int online_xolsc_image_close = 12976;
        public final static int online_xolsc_image_spin = 12977;
        public final static int online_xolsc_incentive_title_gaoshou = 12978;
        public final static int online_xolsc_incentive_title_gaoshou_big = 12979;
        public final static int online_xolsc_incentive_title_gaoshou_dark = 12980;
        public final static int online_xolsc_incentive_title_gaoshou_frame = 12981;
        public final static int online_xolsc_incentive_title_nengshou = 12982;
        public final static int online_xolsc_incentive_title_nengshou_big = 12983;
        public final static int online_xolsc_incentive_title_nengshou_dark = 12984;
        public final static int online_xolsc_incentive_title_nengshou_frame = 12985;
        public final static int online_xolsc_incentive_title_shenwang = 12986;
        public final static int online_xolsc_incentive_title_shenwang_big = 12987;
        public final static int online_xolsc_incentive_title_shenwang_dark = 12988;
        public final static int online_xolsc_incentive_title_shenwang_frame = 12989;
        public final static int online_xolsc_incentive_title_xinshou = 12990;
        public final static int online_xolsc_incentive_title_xinshou_big = 12991;
        public final static int online_xolsc_incentive_title_xinshou_dark = 12992;
        public final static int online_xolsc_incentive_title_xinshou_frame = 12993;
        public final static int online_xolsc_incentive_title_xueba = 12994;
        /**
         * A suffix that starts with "_" plus a digit sorts before one that starts with "_" plus a
         * letter, because digits come before letters. So xueba_1 (12995) follows plain xueba
         * (12994), and the whole _1, _2 and _3 groups come before xueba_big.
         */
        public final static int online_xolsc_incentive_title_xueba_1 = 12995;
        public final static int online_xolsc_incentive_title_xueba_1_big = 12996;
        public final static int online_xolsc_incentive_title_xueba_1_dark = 12997;
        public final static int online_xolsc_incentive_title_xueba_1_frame = 12998;
        public final static int online_xolsc_incentive_title_xueba_2 = 12999;
        public final static int online_xolsc_incentive_title_xueba_2_big = 13000;
        public final static int online_xolsc_incentive_title_xueba_2_dark = 13001;
        public final static int online_xolsc_incentive_title_xueba_2_frame = 13002;
        public final static int online_xolsc_incentive_title_xueba_3 = 13003;
        public final static int online_xolsc_incentive_title_xueba_3_big = 13004;
        public final static int online_xolsc_incentive_title_xueba_3_dark = 13005;
        public final static int online_xolsc_incentive_title_xueba_3_frame = 13006;
        /**
         * Plain xueba's own big, dark and frame variants are 13007 to 13009, after the numbered
         * groups. They are not next to xueba at 12994, so the base id plus 1, 2 or 3 does not
         * reach its variants.
         */
        public final static int online_xolsc_incentive_title_xueba_big = 13007;
        public final static int online_xolsc_incentive_title_xueba_dark = 13008;
        public final static int online_xolsc_incentive_title_xueba_frame = 13009;
        public final static int online_xolsc_incentive_title_xueshen = 13010;
        public final static int online_xolsc_incentive_title_xueshen_big = 13011;
        public final static int online_xolsc_incentive_title_xueshen_dark = 13012;
        public final static int online_xolsc_incentive_title_xueshen_frame = 13013;
        /**
         * The same split as xueba applies here. Plain xuesheng is 13014, its _1 and _2 groups take
         * 13015 to 13022, and its big, dark and frame variants are 13023 to 13025.
         */
        public final static int online_xolsc_incentive_title_xuesheng = 13014;
        public final static int online_xolsc_incentive_title_xuesheng_1 = 13015;
        public final static int online_xolsc_incentive_title_xuesheng_1_big = 13016;
        public final static int online_xolsc_incentive_title_xuesheng_1_dark = 13017;
        public final static int online_xolsc_incentive_title_xuesheng_1_frame = 13018;
        public final static int online_xolsc_incentive_title_xuesheng_2 = 13019;
        public final static int online_xolsc_incentive_title_xuesheng_2_big = 13020;
        public final static int online_xolsc_incentive_title_xuesheng_2_dark = 13021;
        public final static int online_xolsc_incentive_title_xuesheng_2_frame = 13022;
        public final static int online_xolsc_incentive_title_xuesheng_big = 13023;
        public final static int online_xolsc_incentive_title_xuesheng_dark = 13024;
        public final static int online_xolsc_incentive_title_xuesheng_frame = 13025;
        public final static int online_xolsc_interact_timer_item_click_view_toast_bg = 13026;
        public final static int online_xolsc_lattice_pen_turn_page_hint = 13027;
        public final static int online_xolsc_lattice_pen_turn_page_hint_close = 13028;
        public final static int online_xolsc_layer_board_bg = 13029;
        public final static int online_xolsc_lib_shape_graffiti_label_bg = 13030;
        /**
         * Nineteen consecutive ids, 13031 to 13049, in alphabetical order of the last name part.
         * The gap between two of them says nothing about how the images relate.
         */
        public final static int online_xolsc_lottie_downgrade_awkward = 13031;
        public final static int online_xolsc_lottie_downgrade_birdfly = 13032;
        public final static int online_xolsc_lottie_downgrade_bixin = 13033;
        public final static int online_xolsc_lottie_downgrade_byebye = 13034;
        public final static int online_xolsc_lottie_downgrade_cry = 13035;
        public final static int online_xolsc_lottie_downgrade_high = 13036;
        public final static int online_xolsc_lottie_downgrade_homework = 13037;
        public final static int online_xolsc_lottie_downgrade_like = 13038;
        public final static int online_xolsc_lottie_downgrade_memeda = 13039;
        public final static int online_xolsc_lottie_downgrade_new_like = 13040;
        public final static int online_xolsc_lottie_downgrade_praise = 13041;
        public final static int online_xolsc_lottie_downgrade_salute = 13042;
        public final static int online_xolsc_lottie_downgrade_shocked = 13043;
        public final static int online_xolsc_lottie_downgrade_six = 13044;
        public final static int online_xolsc_lottie_downgrade_sixthree = 13045;
        public final static int online_xolsc_lottie_downgrade_tailihaile = 13046;
        public final static int online_xolsc_lottie_downgrade_trap = 13047;
        public final static int online_xolsc_lottie_downgrade_welcome = 13048;
        public final static int online_xolsc_lottie_downgrade_xiaomiaozhao = 13049;
        public final static int online_xolsc_mark_delete = 13050;
        public final static int online_xolsc_mark_list_view_scrollbar = 13051;
        public final static int online_xolsc_mark_play_icon = 13052;
        public final static int online_xolsc_mark_text_bg = 13053;
        public final static int online_xolsc_mark_timeline_icon = 13054;
        public final static int online_xolsc_nav_attention_disenable_selector = 13055;
        public final static int online_xolsc_nav_attention_selector = 13056;
        public final static int online_xolsc_new_point_head_more = 13057;
        public final static int online_xolsc_pad_course_toast_close = 13058;
        public final static int online_xolsc_pad_course_toast_open = 13059;
        public final static int online_xolsc_pad_fragment_cseady_task_banner_error = 13060;
        public final static int online_xolsc_pad_graffiti_brush_bg = 13061;
        public final static int online_xolsc_pad_graffiti_brush_pen = 13062;
        public final static int online_xolsc_pad_graffiti_choose = 13063;
        public final static int online_xolsc_pad_graffiti_choose_shape = 13064;
        public final static int online_xolsc_pad_graffiti_erase = 13065;
        public final static int online_xolsc_pad_graffiti_eraser_selected = 13066;
        public final static int online_xolsc_pad_graffiti_fluorescent_bg = 13067;
        public final static int online_xolsc_pad_graffiti_fluorescent_pen = 13068;
        public final static int online_xolsc_pad_graffiti_pen_selected = 13069;
        public final static int online_xolsc_pad_graffiti_pen_unselected = 13070;
        public final static int online_xolsc_pad_graffiti_shape = 13071;
        public final static int online_xolsc_pad_graffiti_shou_selected = 13072;
        public final static int online_xolsc_pad_graffiti_t_selected = 13073;
        public final static int online_xolsc_pad_graffiti_toast_close = 13074;
        public final static int online_xolsc_pad_graffiti_toast_open = 13075;
        public final static int online_xolsc_pad_graffiti_undo_selected = 13076;
        public final static int online_xolsc_pad_graffiti_undo_unselected = 13077;
        public final static int online_xolsc_pad_icon_handup = 13078;
        public final static int online_xolsc_pad_layout_fragment_csready_task_keqianjili_background = 13079;
        public final static int online_xolsc_pad_mark_icon = 13080;
        public final static int online_xolsc_pad_nav_subject_normal = 13081;
        public final static int online_xolsc_pad_new_point = 13082;
        public final static int online_xolsc_pad_note_icon = 13083;
        public final static int online_xolsc_pad_play_back_points = 13084;
        public final static int online_xolsc_pad_playback_achievement_point_bg = 13085;
        public final static int online_xolsc_pad_playback_mark = 13086;
        public final static int online_xolsc_pad_playback_mark_list = 13087;
        /**
         * rewind (13088) and rewind10s (13089) sit next to each other only because one name is a
         * prefix of the other. The same holds for speed (13090) and speed10s (13091).
         */
        public final static int online_xolsc_pad_playback_rewind = 13088;
        public final static int online_xolsc_pad_playback_rewind10s = 13089;
        public final static int online_xolsc_pad_playback_speed = 13090;
        public final static int online_xolsc_pad_playback_speed10s = 13091;
        public final static int online_xolsc_pad_playback_video_empty = 13092;
        public final static int online_xolsc_pad_playback_video_net_error = 13093;
        public final static int online_xolsc_pad_playback_video_pause = 13094;
        public final static int online_xolsc_pad_playback_video_play = 13095;
        public final static int online_xolsc_pad_praise_bg = 13096;
        public final static int online_xolsc_pad_praise_head_name_left = 13097;
        public final static int online_xolsc_pad_praise_head_name_right = 13098;
        public final static int online_xolsc_pad_praise_horn = 13099;
        public final static int online_xolsc_pad_praise_like = 13100;
        public final static int online_xolsc_pad_praise_list_bg = 13101;
        public final static int online_xolsc_pad_same_screen_answering = 13102;
        public final static int online_xolsc_pad_same_screen_bg = 13103;
        public final static int online_xolsc_pad_same_screen_group = 13104;
        public final static int online_xolsc_pad_same_screen_light_left = 13105;
        public final static int online_xolsc_pad_same_screen_light_right = 13106;
        public final static int online_xolsc_pad_same_screen_pedestal = 13107;
        public final static int online_xolsc_pad_same_screen_right_green = 13108;
        public final static int online_xolsc_pad_same_screen_stop_answer = 13109;
        public final static int online_xolsc_pad_same_screen_txt1 = 13110;
        public final static int online_xolsc_pad_same_screen_txt2 = 13111;
        public final static int online_xolsc_pad_seat_attention_mode_avatar_shape = 13112;
        public final static int online_xolsc_pad_seat_attention_mode_bg = 13113;
        public final static int online_xolsc_pad_seat_attention_mode_point_bg = 13114;
        public final static int online_xolsc_pad_seat_attention_mode_point_img = 13115;
        public final static int online_xolsc_pad_seat_card_close = 13116;
        public final static int online_xolsc_pad_seat_card_disable = 13117;
        public final static int online_xolsc_pad_seat_card_open = 13118;
        public final static int online_xolsc_pad_seat_course = 13119;
        public final static int online_xolsc_pad_seat_focus_mode_bg = 13120;
        public final static int online_xolsc_pad_seat_focus_mode_head_shape = 13121;
        public final static int online_xolsc_pad_seat_focus_mode_point_bg = 13122;
        public final static int online_xolsc_pad_seat_focus_mode_point_img = 13123;
        public final static int online_xolsc_pad_seat_graffiti = 13124;
        public final static int online_xolsc_pad_seat_group_bg = 13125;
        public final static int online_xolsc_pad_seat_point_bg = 13126;
        public final static int online_xolsc_pad_seat_private_chat_close = 13127;
        public final static int online_xolsc_pad_seat_private_chat_open = 13128;
        public final static int online_xolsc_pad_selector_graffiti_pen = 13129;
        public final static int online_xolsc_pad_selector_graffiti_undo = 13130;
        public final static int online_xolsc_pad_selector_nav_subject_box = 13131;
        public final static int online_xolsc_pad_shape_class_achievement_error_bg = 13132;
        public final static int online_xolsc_pad_shape_class_rank_error_bg = 13133;
        public final static int online_xolsc_pad_shape_seat_card_btn_close_bg = 13134;
        public final static int online_xolsc_pad_shape_seat_card_btn_disable_bg = 13135;
        public final static int online_xolsc_pad_shape_seat_card_btn_open_bg = 13136;
        public final static int online_xolsc_pad_speak_forbidden = 13137;
        public final static int online_xolsc_pad_speak_normal = 13138;
        public final static int online_xolsc_pad_speak_press = 13139;
        public final static int online_xolsc_pad_subject_empty = 13140;
        public final static int online_xolsc_pad_subject_error = 13141;
        public final static int online_xolsc_pat_bg_comment = 13142;
        public final static int online_xolsc_pat_bg_discipline = 13143;
        public final static int online_xolsc_pat_bg_encourage = 13144;
        public final static int online_xolsc_pat_msg_icon_comment = 13145;
        public final static int online_xolsc_pat_msg_icon_discipline = 13146;
        public final static int online_xolsc_pat_msg_icon_encourage = 13147;
        public final static int online_xolsc_pat_negative_btn_bg = 13148;
        public final static int online_xolsc_pat_postive_btn_bg = 13149;
        public final static int online_xolsc_pat_teacher_avatar = 13150;
        public final static int online_xolsc_person_badge_default = 13151;
        public final static int online_xolsc_person_settle_head_item_bg = 13152;
        public final static int online_xolsc_phone_playback_mark = 13153;
        public final static int online_xolsc_phone_playback_mark_list = 13154;
        public final static int online_xolsc_phone_playback_progress_point_bg = 13155;
        public final static int online_xolsc_phone_seat_point_icon = 13156;
        public final static int online_xolsc_phone_seat_show = 13157;
        /**
         * first, second and third get 13158, 13159 and 13160. Here the spelling order happens to
         * match the rank order, unlike the one/two/three names above.
         */
        public final static int online_xolsc_phone_total_rank_first = 13158;
        public final static int online_xolsc_phone_total_rank_second = 13159;
        public final static int online_xolsc_phone_total_rank_third = 13160;
        public final static int online_xolsc_photo_wall_bg = 13161;
        public final static int online_xolsc_photo_wall_bg2 = 13162;
        public final static int online_xolsc_photo_wall_default = 13163;
        public final static int online_xolsc_photo_wall_item_default = 13164;
        public final static int online_xolsc_photo_wall_name_radius_2 = 13165;
        public final static int online_xolsc_photo_wall_radius_2 = 13166;
        public final static int online_xolsc_play_back_camera_error = 13167;
        public final static int online_xolsc_play_back_check_mic_tip = 13168;
        public final static int online_xolsc_play_back_loading = 13169;
        public final static int online_xolsc_play_back_screen_sharing_icon = 13170;
        public final static int online_xolsc_popup_device_alert_bg = 13171;
        public final static int online_xolsc_popup_device_alert_item_bg = 13172;
        public final static int online_xolsc_progressbar_line = 13173;
        public final static int online_xolsc_question_smile_icon = 13174;
        public final static int online_xolsc_questionnaire_item_bg = 13175;
        public final static int online_xolsc_questionnaire_item_tips_bg = 13176;
        public final static int online_xolsc_questionnaire_ks = 13177;
        public final static int online_xolsc_questionnaire_ks_select = 13178;
        public final static int online_xolsc_questionnaire_ks_unselect = 13179;
        public final static int online_xolsc_questionnaire_sub = 13180;
        public final static int online_xolsc_questionnaire_xq = 13181;
        public final static int online_xolsc_questionnaire_xq_select = 13182;
        public final static int online_xolsc_questionnaire_xq_unselect = 13183;
        public final static int online_xolsc_rare_card_bg = 13184;
        public final static int online_xolsc_rare_card_header = 13185;
        public final static int online_xolsc_red_record_title_star = 13186;
        public final static int online_xolsc_safe_lock_input_selector = 13187;
        public final static int online_xolsc_safe_lock_submit_selector = 13188;
        public final static int online_xolsc_seat_answering = 13189;
        public final static int online_xolsc_seat_bg_teacher_hint = 13190;
        public final static int online_xolsc_seat_ic_answering = 13191;
        public final static int online_xolsc_seat_ic_course_auth = 13192;
        public final static int online_xolsc_seat_ic_graffiti_auth = 13193;
        public final static int online_xolsc_seat_ic_group_demo = 13194;
        public final static int online_xolsc_seat_ic_stage = 13195;
        public final static int online_xolsc_seat_ic_stage_h = 13196;
        public final static int online_xolsc_seat_one_shield_close = 13197;
        public final static int online_xolsc_seat_page_next = 13198;
        public final static int online_xolsc_seat_page_next_selector = 13199;
        public final static int online_xolsc_seat_page_prev = 13200;
        public final static int online_xolsc_seat_page_prev_selector = 13201;
        public final static int online_xolsc_seat_stage_bg = 13202;
        public final static int online_xolsc_selector_answer_commit_bg = 13203;
        public final static int online_xolsc_selector_answer_left_arrow_icon = 13204;
        public final static int online_xolsc_selector_answer_right_arrow_icon = 13205;
        public final static int online_xolsc_selector_answer_right_bg = 13206;
        public final static int online_xolsc_selector_answer_wrong_bg = 13207;
        public final static int online_xolsc_selector_answered_bg = 13208;
        /**
         * Each _phone variant comes right after its shared name, because the shared name is its
         * prefix. For example, answered_bg is 13208 and answered_bg_phone is 13209.
         */
        public final static int online_xolsc_selector_answered_bg_phone = 13209;
        public final static int online_xolsc_selector_graffiti_1v1_select = 13210;
        /**
         * Spelling order again gives erase_one 13211, erase_three 13212 and erase_two 13213. The
         * two stays last, so the value is not the number in the name plus a base.
         */
        public final static int online_xolsc_selector_graffiti_erase_one = 13211;
        public final static int online_xolsc_selector_graffiti_erase_three = 13212;
        public final static int online_xolsc_selector_graffiti_erase_two = 13213;
        public final static int online_xolsc_selector_no_answer_bg = 13214;
        public final static int online_xolsc_selector_no_answer_bg_phone = 13215;
        public final static int online_xolsc_selector_person_settle_item = 13216;
        public final static int online_xolsc_selector_ready_btn = 13217;
        public final static int online_xolsc_selector_ready_btn_color = 13218;
        public final static int online_xolsc_settlement_head_phonebackground = 13219;
        public final static int online_xolsc_settlement_head_vector_pad = 13220;
        public final static int online_xolsc_settlement_info_circle = 13221;
        public final static int online_xolsc_settlement_tooltip_arrow = 13222;
        public final static int online_xolsc_settlement_tooltip_bg = 13223;
        public final static int online_xolsc_shape_answer_commit_disable_bg = 13224;
        public final static int online_xolsc_shape_answer_commit_normal_bg = 13225;
        public final static int online_xolsc_shape_answer_normal_bg = 13226;
        public final static int online_xolsc_shape_answer_right_normal_bg = 13227;
        public final static int online_xolsc_shape_answer_right_selected_bg = 13228;
        public final static int online_xolsc_shape_answer_selected_bg = 13229;
        public final static int online_xolsc_shape_answer_selected_bg_phone = 13230;
        public final static int online_xolsc_shape_answer_wrong_normal_bg = 13231;
        public final static int online_xolsc_shape_answer_wrong_selected_bg = 13232;
        public final static int online_xolsc_shape_answered_normal_bg = 13233;
        public final static int online_xolsc_shape_answered_selected_bg = 13234;
        /**
         * The last and highest id in this class, 13235. A name that sorts after this one would
         * take the next value, 13236, if the list keeps rising by one.
         */
        public final static int online_xolsc_shape_answered_selected_bg_phone = 13235;
    }
}
