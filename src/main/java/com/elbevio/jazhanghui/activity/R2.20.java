package com.elbevio.jazhanghui.activity;

/**
 * Every warning is silenced for the whole class, including nested `drawable`. A real problem added
 * here, such as an unused or misspelled reference, will not be flagged.
 */
@SuppressWarnings("ALL")
public final class R2 {

    /**
     * The nested class is lower-case and static so entries read as R2.drawable.name with no
     * instance. Every member is a `static final int` set from a literal, so each one is a
     * compile-time constant. Java copies such constants into any class that reads them. After a
     * value here changes, callers still hold the old number until they are recompiled. Because
     * they are constants, the entries can also serve as switch case labels and annotation
     * arguments, which ordinary fields cannot.
     */
    public final static class drawable {

        /**
         * Values start at 13236 and rise by exactly one per line down to 13616 on the last entry,
         * giving 381 entries. No value repeats. That matters wherever two entries meet as case
         * labels in the same switch, because a duplicate would stop compilation. Names are in
         * ascending character-code order, and value order follows name order. Adding a name in the
         * middle therefore means moving every later value up by one to keep both orders.
         */
        public static final int online_xolsc_shape_bg_dialog = 13236;
        public static final int online_xolsc_shape_bg_unread_message = 13237;
        public static final int online_xolsc_shape_dialog_button_important = 13238;
        public static final int online_xolsc_shape_dialog_button_normal = 13239;
        public static final int online_xolsc_shape_goto_class_bg_enable = 13240;
        public static final int online_xolsc_shape_goto_class_bg_unenable = 13241;
        public static final int online_xolsc_shape_graffiti_label_bg = 13242;
        public static final int online_xolsc_shape_graffiti_tool_bg = 13243;
        public static final int online_xolsc_shape_graffiti_tool_choose_bg = 13244;
        public static final int online_xolsc_shape_light_gray_bg = 13245;
        public static final int online_xolsc_shape_mirror_break_connect_bg = 13246;
        public static final int online_xolsc_shape_mirror_re_connect_bg = 13247;
        public static final int online_xolsc_shape_person_settle_gradient_linear = 13248;
        public static final int online_xolsc_shape_playback_non_wifi_bg = 13249;
        public static final int online_xolsc_shape_playback_non_wifi_ff000000 = 13250;
        public static final int online_xolsc_shape_playback_non_wifi_ffa800 = 13251;
        public static final int online_xolsc_shape_playback_point_bg = 13252;
        public static final int online_xolsc_shape_progressbar_progress = 13253;
        /**
         * The order is by raw character code, not by reading the numbers in the names. For
         * example, radius_24 and radius_26 come before radius_2_ because '4' and '6' sort below
         * '_'. This line's radius_12 also precedes all of them, since '1' sorts below '2'.
         */
        public static final int online_xolsc_shape_radius_12_fff = 13254;
        public static final int online_xolsc_shape_radius_24_b3ffaa0a = 13255;
        public static final int online_xolsc_shape_radius_24_ffaa0a = 13256;
        public static final int online_xolsc_shape_radius_25_50000000 = 13257;
        public static final int online_xolsc_shape_radius_26_ffd237 = 13258;
        /**
         * This entry falls after radius_26 only because '_' sorts above '6'. The value 13259
         * follows from that position, not from the 2 in the name.
         */
        public static final int online_xolsc_shape_radius_2_ff7348 = 13259;
        public static final int online_xolsc_shape_radius_4_20000000 = 13260;
        public static final int online_xolsc_shape_radius_4_7e000000 = 13261;
        public static final int online_xolsc_shape_radius_4_fa9e00 = 13262;
        public static final int online_xolsc_shape_radius_50_333549 = 13263;
        public static final int online_xolsc_shape_radius_50_333549_red = 13264;
        public static final int online_xolsc_shape_radius_8_10fa9e00 = 13265;
        public static final int online_xolsc_shape_radius_8_705a3d6d = 13266;
        public static final int online_xolsc_shape_radius_8_f5f6f7 = 13267;
        public static final int online_xolsc_shape_radius_8_f7f9fc = 13268;
        public static final int online_xolsc_shape_radius_8_fffdf7 = 13269;
        public static final int online_xolsc_shape_radius_lattice_pen = 13270;
        public static final int online_xolsc_shape_radius_select_8_fffdf7 = 13271;
        public static final int online_xolsc_shape_readius_8 = 13272;
        public static final int online_xolsc_shape_subject_img_bg = 13273;
        public static final int online_xolsc_shape_timer_number_bg = 13274;
        public static final int online_xolsc_split_group_info_flag = 13275;
        public static final int online_xolsc_split_group_info_icon = 13276;
        public static final int online_xolsc_split_seat_group_info_bg = 13277;
        public static final int online_xolsc_subject_box_pic_multi = 13278;
        public static final int online_xolsc_subject_box_reload = 13279;
        public static final int online_xolsc_take_view_close = 13280;
        public static final int online_xolsc_take_view_gradient = 13281;
        public static final int online_xolsc_take_view_switch = 13282;
        public static final int online_xolsc_timer_bg_shape = 13283;
        public static final int online_xolsc_timer_one_bg_shape = 13284;
        public static final int online_xolsc_tire_progress_bar = 13285;
        /**
         * The title_msg, title_seat_border, title_seat and win_title_small families share suffixes
         * but are not the same lists. Here title_msg has no_title, the two seat families have
         * teacher, and win_title_small has neither. As a result, no fixed offset maps one family
         * onto another. For example, gaoshou goes 13286 to 13312 here, a gap of 26, but shenwang
         * goes 13289 to 13314, a gap of 25.
         */
        public static final int online_xolsc_title_msg_gaoshou = 13286;
        public static final int online_xolsc_title_msg_nengshou = 13287;
        /**
         * This entry sits between nengshou and shenwang and has no counterpart in the seat or
         * win_title_small families. It is why title_msg values drift one further from their seat
         * equivalents after this point.
         */
        public static final int online_xolsc_title_msg_no_title = 13288;
        public static final int online_xolsc_title_msg_shenwang = 13289;
        public static final int online_xolsc_title_msg_xinshou = 13290;
        public static final int online_xolsc_title_msg_xueba = 13291;
        public static final int online_xolsc_title_msg_xueba1 = 13292;
        public static final int online_xolsc_title_msg_xueba2 = 13293;
        public static final int online_xolsc_title_msg_xueba3 = 13294;
        public static final int online_xolsc_title_msg_xueshen = 13295;
        public static final int online_xolsc_title_msg_xuesheng = 13296;
        public static final int online_xolsc_title_msg_xuesheng1 = 13297;
        public static final int online_xolsc_title_msg_xuesheng2 = 13298;
        public static final int online_xolsc_title_seat_border_gaoshou = 13299;
        public static final int online_xolsc_title_seat_border_nengshou = 13300;
        public static final int online_xolsc_title_seat_border_shenwang = 13301;
        /**
         * Teacher exists here and in title_seat but not in title_msg or win_title_small. Lookups
         * keyed on a shared suffix must handle its absence in those two families.
         */
        public static final int online_xolsc_title_seat_border_teacher = 13302;
        public static final int online_xolsc_title_seat_border_xinshou = 13303;
        public static final int online_xolsc_title_seat_border_xueba = 13304;
        public static final int online_xolsc_title_seat_border_xueba1 = 13305;
        public static final int online_xolsc_title_seat_border_xueba2 = 13306;
        public static final int online_xolsc_title_seat_border_xueba3 = 13307;
        public static final int online_xolsc_title_seat_border_xueshen = 13308;
        public static final int online_xolsc_title_seat_border_xuesheng = 13309;
        public static final int online_xolsc_title_seat_border_xuesheng1 = 13310;
        public static final int online_xolsc_title_seat_border_xuesheng2 = 13311;
        public static final int online_xolsc_title_seat_gaoshou = 13312;
        public static final int online_xolsc_title_seat_nengshou = 13313;
        public static final int online_xolsc_title_seat_shenwang = 13314;
        public static final int online_xolsc_title_seat_teacher = 13315;
        public static final int online_xolsc_title_seat_xinshou = 13316;
        public static final int online_xolsc_title_seat_xueba = 13317;
        public static final int online_xolsc_title_seat_xueba1 = 13318;
        public static final int online_xolsc_title_seat_xueba2 = 13319;
        public static final int online_xolsc_title_seat_xueba3 = 13320;
        public static final int online_xolsc_title_seat_xueshen = 13321;
        public static final int online_xolsc_title_seat_xuesheng = 13322;
        public static final int online_xolsc_title_seat_xuesheng1 = 13323;
        public static final int online_xolsc_title_seat_xuesheng2 = 13324;
        public static final int online_xolsc_vod_play_lattice_pen_explain_icon = 13325;
        /**
         * time1_bg is listed before time_bg because '1' sorts below '_'. That gives it the lower
         * value, 13326 against 13327.
         */
        public static final int online_xolsc_vod_play_play_frame_time1_bg = 13326;
        public static final int online_xolsc_vod_play_play_frame_time_bg = 13327;
        /**
         * The plain voice_banner entry comes just before the numbered frames. Its value, 13328, is
         * one below frame 00 and is not part of the numbered run.
         */
        public static final int online_xolsc_voice_banner = 13328;
        /**
         * Frames 00 to 56 hold 13329 to 13385, so frame n equals 13329 + n. For example, frame 20
         * is 13349. This holds only while the 57 frames stay contiguous, with nothing inserted
         * between them. The two-digit padding keeps them in numeric order; without it, frame 10
         * would sort before frame 2.
         */
        public static final int online_xolsc_voice_banner_00 = 13329;
        public static final int online_xolsc_voice_banner_01 = 13330;
        public static final int online_xolsc_voice_banner_02 = 13331;
        public static final int online_xolsc_voice_banner_03 = 13332;
        public static final int online_xolsc_voice_banner_04 = 13333;
        public static final int online_xolsc_voice_banner_05 = 13334;
        public static final int online_xolsc_voice_banner_06 = 13335;
        public static final int online_xolsc_voice_banner_07 = 13336;
        public static final int online_xolsc_voice_banner_08 = 13337;
        public static final int online_xolsc_voice_banner_09 = 13338;
        public static final int online_xolsc_voice_banner_10 = 13339;
        public static final int online_xolsc_voice_banner_11 = 13340;
        public static final int online_xolsc_voice_banner_12 = 13341;
        public static final int online_xolsc_voice_banner_13 = 13342;
        public static final int online_xolsc_voice_banner_14 = 13343;
        public static final int online_xolsc_voice_banner_15 = 13344;
        public static final int online_xolsc_voice_banner_16 = 13345;
        public static final int online_xolsc_voice_banner_17 = 13346;
        public static final int online_xolsc_voice_banner_18 = 13347;
        public static final int online_xolsc_voice_banner_19 = 13348;
        public static final int online_xolsc_voice_banner_20 = 13349;
        public static final int online_xolsc_voice_banner_21 = 13350;
        public static final int online_xolsc_voice_banner_22 = 13351;
        public static final int online_xolsc_voice_banner_23 = 13352;
        public static final int online_xolsc_voice_banner_24 = 13353;
        public static final int online_xolsc_voice_banner_25 = 13354;
        public static final int online_xolsc_voice_banner_26 = 13355;
        public static final int online_xolsc_voice_banner_27 = 13356;
        public static final int online_xolsc_voice_banner_28 = 13357;
        public static final int online_xolsc_voice_banner_29 = 13358;
        public static final int online_xolsc_voice_banner_30 = 13359;
        public static final int online_xolsc_voice_banner_31 = 13360;
        public static final int online_xolsc_voice_banner_32 = 13361;
        public static final int online_xolsc_voice_banner_33 = 13362;
        public static final int online_xolsc_voice_banner_34 = 13363;
        public static final int online_xolsc_voice_banner_35 = 13364;
        public static final int online_xolsc_voice_banner_36 = 13365;
        public static final int online_xolsc_voice_banner_37 = 13366;
        public static final int online_xolsc_voice_banner_38 = 13367;
        public static final int online_xolsc_voice_banner_39 = 13368;
        public static final int online_xolsc_voice_banner_40 = 13369;
        public static final int online_xolsc_voice_banner_41 = 13370;
        public static final int online_xolsc_voice_banner_42 = 13371;
        public static final int online_xolsc_voice_banner_43 = 13372;
        public static final int online_xolsc_voice_banner_44 = 13373;
        public static final int online_xolsc_voice_banner_45 = 13374;
        public static final int online_xolsc_voice_banner_46 = 13375;
        public static final int online_xolsc_voice_banner_47 = 13376;
        public static final int online_xolsc_voice_banner_48 = 13377;
        public static final int online_xolsc_voice_banner_49 = 13378;
        public static final int online_xolsc_voice_banner_50 = 13379;
        public static final int online_xolsc_voice_banner_51 = 13380;
        public static final int online_xolsc_voice_banner_52 = 13381;
        public static final int online_xolsc_voice_banner_53 = 13382;
        public static final int online_xolsc_voice_banner_54 = 13383;
        public static final int online_xolsc_voice_banner_55 = 13384;
        /**
         * The last frame, 56, is 13385. One past the final index, 13386, already belongs to
         * win_title_small_gaoshou. An index of 57 or more therefore lands on an unrelated entry
         * rather than failing.
         */
        public static final int online_xolsc_voice_banner_56 = 13385;
        /**
         * win_title_small has twelve entries against thirteen in each title_seat family. It lacks
         * teacher, so its values cannot be reached from those families by a fixed offset either.
         */
        public static final int online_xolsc_win_title_small_gaoshou = 13386;
        public static final int online_xolsc_win_title_small_nengshou = 13387;
        public static final int online_xolsc_win_title_small_shenwang = 13388;
        public static final int online_xolsc_win_title_small_xinshou = 13389;
        public static final int online_xolsc_win_title_small_xueba = 13390;
        public static final int online_xolsc_win_title_small_xueba1 = 13391;
        public static final int online_xolsc_win_title_small_xueba2 = 13392;
        public static final int online_xolsc_win_title_small_xueba3 = 13393;
        public static final int online_xolsc_win_title_small_xueshen = 13394;
        public static final int online_xolsc_win_title_small_xuesheng = 13395;
        public static final int online_xolsc_win_title_small_xuesheng1 = 13396;
        public static final int online_xolsc_win_title_small_xuesheng2 = 13397;
        /**
         * The prefix changes here from online_xolsc to online_xolse. These entries come after
         * every online_xolsc one because 'e' sorts above 'c', not because of any grouping.
         */
        public static final int online_xolse_business_fragment_feedback_tips_background = 13398;
        public static final int online_xolse_business_fragment_feedback_tips_background2 = 13399;
        public static final int online_xolse_business_view_achievement_rank_vector = 13400;
        /**
         * Names must be used exactly as written, since the field name is the only link to the
         * value. Alphabetically, paa sorts before pad, which places this entry ahead of the
         * padhome group.
         */
        public static final int paasword_commend_kuang = 13401;
        public static final int padhome_bg_line_1_f7f9fc = 13402;
        public static final int padhome_bg_power1_new = 13403;
        public static final int padhome_bg_power2_new = 13404;
        public static final int padhome_bg_power3_new = 13405;
        public static final int padhome_bg_radius_4_fa9e00 = 13406;
        public static final int padhome_bg_radius_8_f5f6f7 = 13407;
        public static final int padhome_bg_radius_8_fa9e00 = 13408;
        public static final int padhome_help_icon = 13409;
        public static final int pay_succ_bg = 13410;
        public static final int pay_success_tearchers_bg = 13411;
        public static final int pay_success_tearchers_button_bg = 13412;
        public static final int pay_success_tearchers_class_bg = 13413;
        public static final int pay_success_tearchers_list_bg = 13414;
        public static final int photo_actionbar_back_icon = 13415;
        public static final int photo_ai_take_photo_back = 13416;
        public static final int photo_album_select_bg = 13417;
        public static final int photo_bottom_green_btn_selector = 13418;
        public static final int photo_btn_selector = 13419;
        public static final int photo_btn_selector_new = 13420;
        public static final int photo_button_corn = 13421;
        public static final int photo_button_corner_disable = 13422;
        public static final int photo_button_corner_normal = 13423;
        public static final int photo_button_corner_pressed = 13424;
        public static final int photo_button_send_normal = 13425;
        public static final int photo_close_img = 13426;
        public static final int photo_dialog_toast_bg = 13427;
        public static final int photo_drop_bg = 13428;
        public static final int photo_drop_up_bg = 13429;
        public static final int photo_icon_album = 13430;
        public static final int photo_icon_album_n = 13431;
        public static final int photo_icon_album_s = 13432;
        public static final int photo_icon_crop_submit = 13433;
        public static final int photo_icon_download = 13434;
        public static final int photo_icon_flashlight = 13435;
        public static final int photo_icon_flashlight_ai = 13436;
        public static final int photo_icon_flashlight_close = 13437;
        public static final int photo_icon_flashlight_close_ai = 13438;
        public static final int photo_icon_flashlight_open = 13439;
        public static final int photo_icon_flashlight_open_ai = 13440;
        public static final int photo_icon_photo_n = 13441;
        public static final int photo_icon_photo_s = 13442;
        public static final int photo_image_download_failed = 13443;
        public static final int photo_iv_back_icon = 13444;
        public static final int photo_lonepress_backgroud = 13445;
        public static final int photo_message_send_btn_selector = 13446;
        public static final int photo_photo_icon_photo = 13447;
        public static final int photo_picker_image_normal = 13448;
        public static final int photo_picker_image_selected = 13449;
        public static final int photo_picker_orignal_checked = 13450;
        public static final int photo_picker_orignal_normal = 13451;
        public static final int photo_picker_preview_disable = 13452;
        public static final int photo_picker_preview_normal = 13453;
        public static final int photo_picker_preview_pressed = 13454;
        public static final int photo_selected = 13455;
        public static final int photo_selector_play_control_button = 13456;
        /**
         * The two photo_shape entries differ only in the first two characters of the middle
         * segment. '4' sorts below 'f', so 4dffaa0a takes the lower value, 13457.
         */
        public static final int photo_shape_4dffaa0a_19 = 13457;
        public static final int photo_shape_ffffaa0a_19 = 13458;
        public static final int photo_take_photo_for_ai = 13459;
        public static final int photo_un_select = 13460;
        public static final int photo_video_control_pause_icon = 13461;
        public static final int photo_video_control_play_icon = 13462;
        public static final int photo_video_mask_down = 13463;
        public static final int photo_video_retry = 13464;
        public static final int photo_xes_image_default = 13465;
        public static final int picture_dialog_close = 13466;
        public static final int picture_dialog_img = 13467;
        public static final int picture_ic_camera = 13468;
        public static final int picture_ic_flash_auto = 13469;
        public static final int picture_ic_flash_off = 13470;
        public static final int picture_ic_flash_on = 13471;
        public static final int pkg_btn_submit = 13472;
        public static final int pkg_btn_submit_fa9e00 = 13473;
        public static final int popup_bg_small = 13474;
        public static final int popup_big_bg = 13475;
        public static final int progress_bar_states = 13476;
        /**
         * progressbar follows progress_bar_states because '_' sorts below 'b'. It then precedes
         * progressbar_circle_loading because a name sorts before any longer name it prefixes.
         */
        public static final int progressbar = 13477;
        public static final int progressbar_circle_loading = 13478;
        public static final int progressloading = 13479;
        public static final int ps_album_bg = 13480;
        public static final int ps_anim_progress = 13481;
        public static final int ps_audio_placeholder = 13482;
        public static final int ps_btn_left_bottom_selector = 13483;
        public static final int ps_btn_left_normal = 13484;
        public static final int ps_btn_left_select = 13485;
        public static final int ps_btn_right_bottom_selector = 13486;
        public static final int ps_btn_right_normal = 13487;
        public static final int ps_btn_right_select = 13488;
        public static final int ps_btn_selector = 13489;
        public static final int ps_cancel_default_bg = 13490;
        public static final int ps_checkbox_selector = 13491;
        public static final int ps_default_num_oval_normal = 13492;
        public static final int ps_default_num_oval_selected = 13493;
        public static final int ps_default_num_selector = 13494;
        public static final int ps_dialog_loading_bg = 13495;
        public static final int ps_dialog_shadow = 13496;
        public static final int ps_gif_tag = 13497;
        public static final int ps_ic_audio = 13498;
        public static final int ps_ic_audio_placeholder = 13499;
        public static final int ps_ic_audio_play = 13500;
        public static final int ps_ic_audio_play_cover = 13501;
        public static final int ps_ic_audio_stop = 13502;
        public static final int ps_ic_back = 13503;
        public static final int ps_ic_black_back = 13504;
        public static final int ps_ic_camera = 13505;
        public static final int ps_ic_default_arrow = 13506;
        public static final int ps_ic_delete = 13507;
        public static final int ps_ic_editor = 13508;
        public static final int ps_ic_fast_play = 13509;
        public static final int ps_ic_grey_arrow = 13510;
        public static final int ps_ic_no_data = 13511;
        /**
         * ps_ic_normal precedes ps_ic_normal_back for the same prefix rule. The longer name always
         * takes the next higher value when nothing else sorts between them.
         */
        public static final int ps_ic_normal = 13512;
        public static final int ps_ic_normal_back = 13513;
        public static final int ps_ic_placeholder = 13514;
        public static final int ps_ic_preview_selected = 13515;
        public static final int ps_ic_progress = 13516;
        public static final int ps_ic_seek_bar_thumb = 13517;
        public static final int ps_ic_selected = 13518;
        public static final int ps_ic_shadow_bg = 13519;
        public static final int ps_ic_slow_audio = 13520;
        public static final int ps_ic_trans_1px = 13521;
        public static final int ps_ic_video = 13522;
        public static final int ps_ic_video_play = 13523;
        public static final int ps_image_placeholder = 13524;
        public static final int ps_item_select_bg = 13525;
        public static final int ps_layer_progress = 13526;
        public static final int ps_num_oval = 13527;
        public static final int ps_orange_oval = 13528;
        public static final int ps_original_checkbox = 13529;
        public static final int ps_original_wechat_normal = 13530;
        public static final int ps_original_wechat_selected = 13531;
        public static final int ps_preview_checkbox_selector = 13532;
        public static final int ps_preview_gallery_bg = 13533;
        public static final int ps_preview_gallery_frame = 13534;
        public static final int ps_seek_bar_thumb_normal = 13535;
        public static final int ps_seek_bar_thumb_pressed = 13536;
        public static final int ps_select_complete_bg = 13537;
        public static final int ps_select_complete_normal_bg = 13538;
        public static final int ps_transparent_space = 13539;
        public static final int ps_view_normal = 13540;
        public static final int ps_view_press = 13541;
        public static final int psdk_bg_take_photo_tip = 13542;
        public static final int psdk_bg_take_photo_top = 13543;
        public static final int psdk_correction_icon_focus_finish = 13544;
        public static final int psdk_correction_icon_focusing = 13545;
        public static final int psdk_ic_back = 13546;
        public static final int psdk_item_shape = 13547;
        public static final int psdk_result_feed_shape = 13548;
        public static final int psdk_selector_white = 13549;
        public static final int purchase_item_selector = 13550;
        public static final int purchase_pay_selector = 13551;
        public static final int purchase_price_center_line = 13552;
        public static final int qa_bg_btn_sample = 13553;
        public static final int qa_bg_btn_sample_light = 13554;
        public static final int qa_bg_camera_tips = 13555;
        public static final int qa_bg_crop_questions_tips = 13556;
        public static final int qa_bg_default_image = 13557;
        public static final int qa_bg_dialog = 13558;
        public static final int qa_bg_picture_selector = 13559;
        public static final int qa_bg_preview_image_delete = 13560;
        public static final int qa_bg_preview_image_num = 13561;
        public static final int qa_bg_preview_palceholder = 13562;
        public static final int qa_bg_tutor_card = 13563;
        public static final int qa_camare_logo = 13564;
        public static final int qa_data_loading_progress = 13565;
        public static final int qa_data_loading_progress_img = 13566;
        public static final int qa_data_loading_progress_img_yj = 13567;
        public static final int qa_data_loading_progress_normal = 13568;
        public static final int qa_data_loading_progress_yj = 13569;
        public static final int qa_drawable_shape_selector_img_tip = 13570;
        public static final int qa_ic_camera_back = 13571;
        public static final int qa_ic_camera_capture_normal = 13572;
        public static final int qa_ic_camera_capture_normal_orange = 13573;
        public static final int qa_ic_camera_capture_normal_red = 13574;
        public static final int qa_ic_camera_capture_press = 13575;
        public static final int qa_ic_camera_capture_press_red = 13576;
        public static final int qa_ic_camera_capture_selector = 13577;
        public static final int qa_ic_camera_capture_selector_orange = 13578;
        public static final int qa_ic_camera_capture_selector_red = 13579;
        /**
         * The capture selector variants run orange, red, yj, following the letter order of their
         * suffixes. The unsuffixed selector on the line above sorts first because it is a prefix
         * of all three.
         */
        public static final int qa_ic_camera_capture_selector_yj = 13580;
        public static final int qa_ic_camera_capture_yj = 13581;
        public static final int qa_ic_camera_close = 13582;
        public static final int qa_ic_camera_close_black = 13583;
        public static final int qa_ic_camera_confirm = 13584;
        public static final int qa_ic_camera_edit_press = 13585;
        public static final int qa_ic_camera_gallery = 13586;
        public static final int qa_ic_camera_gallery_red = 13587;
        public static final int qa_ic_camera_light_off = 13588;
        public static final int qa_ic_camera_light_off_inner_red = 13589;
        public static final int qa_ic_camera_light_off_red = 13590;
        public static final int qa_ic_camera_light_on = 13591;
        public static final int qa_ic_camera_light_on_inner_red = 13592;
        public static final int qa_ic_camera_light_on_red = 13593;
        public static final int qa_ic_camera_light_selector = 13594;
        public static final int qa_ic_camera_light_selector_red = 13595;
        public static final int qa_ic_camera_ok = 13596;
        public static final int qa_ic_camera_ok_orange = 13597;
        public static final int qa_ic_camera_ok_red = 13598;
        public static final int qa_ic_camera_ok_yj = 13599;
        public static final int qa_ic_camera_tip = 13600;
        public static final int qa_ic_image_back = 13601;
        public static final int qa_ic_image_crop_normal = 13602;
        public static final int qa_ic_image_crop_normal_orange = 13603;
        public static final int qa_ic_image_crop_normal_red = 13604;
        public static final int qa_ic_image_crop_normal_yj = 13605;
        public static final int qa_ic_image_rotate = 13606;
        public static final int qa_ic_image_rotate2 = 13607;
        public static final int qa_ic_page_back_white = 13608;
        public static final int qa_ic_page_close_white = 13609;
        public static final int qa_ic_picture_normal = 13610;
        public static final int qa_ic_picture_selected = 13611;
        public static final int qa_ic_pre_env = 13612;
        public static final int qa_ic_preview_del = 13613;
        public static final int qa_ic_test_env = 13614;
        public static final int qa_icon_back = 13615;
        /**
         * This is the highest value in the class, 13616. Appending a name that sorts after it
         * would take 13617 without disturbing any earlier value. Inserting anywhere above shifts
         * this one too.
         */
        public static final int qa_icon_camera_light_off_normal = 13616;
    }
}
