package com.elbevio.jazhanghui.activity;

/**
 * Holds int constants grouped into nested classes by resource kind: menu, string, plurals and
 * layout. Every field is static final and set from an int literal, so each one is a compile-time
 * constant. That means it can serve as a switch case label or an annotation value. It also means
 * javac copies the number into every class that reads it, so a class compiled against an old value
 * keeps that old value until it is recompiled. Across the blocks shown, the ranges never overlap:
 * layout is 21205 to 21449, menu and plurals are 23049 to 23067, and string is 27550 to 27722.
 * Because of this, one int identifies a single entry across all four groups. A new value must stay
 * clear of every range, not only the range of its own block.
 */
public final class R2 {

    /**
     * Menu ids run from 23049 to 23066 with no gaps, one per field in name order: 23066 - 23049 +
     * 1 = 18 values for 18 fields. The plurals entry takes the next number, 23067, so this block
     * cannot grow at its end without colliding with it.
     */
    public static final class menu {
        /**
         * This is the lowest menu value. Field names here are in ascending alphabetical order, and
         * values rise by exactly 1 in the same order. If a name is placed between two others, such
         * as between example_menu2 and menu_contract, every later value has to move up by one.
         * Reusing a neighbour's number instead would make two menu entries indistinguishable in a
         * switch over ids.
         */
        public static final int ajcourse_menu_help = 23049;
        /**
         * This menu id (23050) is different from the layout ids classroom_menu_account (21420) and
         * classroom_dialog_account (21404), even though the names share words. Code comparing an
         * id against this field matches only this menu entry.
         */
        public static final int classroom_account = 23050;
        public static final int crossreport_menu_tips = 23051;
        public static final int example_menu = 23052;
        public static final int example_menu2 = 23053;
        public static final int menu_contract = 23054;
        public static final int menu_customer_black = 23055;
        public static final int menu_customer_purchase = 23056;
        public static final int menu_help_black = 23057;
        public static final int menu_manager = 23058;
        public static final int menu_pkgpt_detail = 23059;
        public static final int menu_purchase_share_img = 23060;
        public static final int menu_replay = 23061;
        public static final int menu_save = 23062;
        public static final int menu_share = 23063;
        public static final int menu_shopingcart = 23064;
        public static final int message_list_menu = 23065;
        /**
         * This is the highest menu value, 23066. The next integer is already taken by
         * plurals.mtrl_badge_content_description.
         */
        public static final int photo_menu_send = 23066;
    }

    /**
     * String ids run from 27550 to 27722 with no gaps. That is 27722 - 27550 + 1 = 173 values for
     * the 173 fields below, listed in alphabetical name order with values rising by 1. The block
     * starts partway through the alphabet at viewtools_setting_policy_title and ends at
     * zk_online_cons. Any name sorting below that first entry, or above the last one, has no room
     * inside this range.
     */
    public static final class string {
        /**
         * This is the lowest string value. A change here has to shift the whole run or leave a
         * gap, and each shifted value is inlined separately into every class that uses it.
         */
        public static final int viewtools_setting_policy_title = 27550;
        public static final int viewtools_several_persons_redbags = 27551;
        public static final int viewtools_sign_out_title = 27552;
        public static final int viewtools_simple_exam_name = 27553;
        public static final int viewtools_single_redbag = 27554;
        public static final int viewtools_sure = 27555;
        public static final int viewtools_teacher = 27556;
        public static final int viewtools_test_already_answer = 27557;
        public static final int viewtools_test_correct_done = 27558;
        public static final int viewtools_test_not_answer = 27559;
        public static final int viewtools_test_report = 27560;
        public static final int viewtools_test_result_level = 27561;
        public static final int viewtools_test_right = 27562;
        public static final int viewtools_test_to_correct = 27563;
        public static final int viewtools_test_tobe_reviewed = 27564;
        public static final int viewtools_test_wrong = 27565;
        public static final int viewtools_totally = 27566;
        public static final int viewtools_totally_count = 27567;
        public static final int viewtools_treasure_box_end = 27568;
        public static final int viewtools_treasure_box_start = 27569;
        public static final int viewtools_treasure_box_text = 27570;
        public static final int viewtools_update = 27571;
        public static final int viewtools_update_cancel = 27572;
        public static final int viewtools_update_upgrading = 27573;
        public static final int viewtools_user_policy_index = 27574;
        public static final int viewtools_version = 27575;
        public static final int viewtools_view_analysis = 27576;
        public static final int viewtools_watch_video = 27577;
        public static final int vip = 27578;
        public static final int vip_coupon_select_tip = 27579;
        public static final int vip_order_price = 27580;
        public static final int vip_second_lose = 27581;
        public static final int vip_wait_pay_tips = 27582;
        public static final int virtual_teacher = 27583;
        public static final int virtual_teacher_class_after_info = 27584;
        public static final int virtual_teacher_class_after_title = 27585;
        public static final int virtual_teacher_class_before_info = 27586;
        public static final int virtual_teacher_class_before_title = 27587;
        public static final int virtual_teacher_class_in_info = 27588;
        public static final int virtual_teacher_class_in_title = 27589;
        public static final int virtual_teacher_label_1 = 27590;
        public static final int virtual_teacher_label_2 = 27591;
        public static final int virtual_teacher_label_3 = 27592;
        public static final int virtual_teacher_title_1 = 27593;
        public static final int virtual_teacher_title_2 = 27594;
        public static final int virtual_teacher_title_2_info = 27595;
        public static final int vod_business_playback_mobile_tips = 27596;
        public static final int vod_business_playback_net_error = 27597;
        public static final int vod_business_playback_seek_class_pre = 27598;
        public static final int vod_business_playback_seek_last_play = 27599;
        public static final int vod_business_video_data_error = 27600;
        public static final int voice_input_tip = 27601;
        public static final int voice_input_try = 27602;
        public static final int voice_search_audio_short = 27603;
        public static final int voice_search_hint_1 = 27604;
        public static final int voice_search_hint_2 = 27605;
        public static final int voice_search_hint_3 = 27606;
        public static final int voice_search_hint_4 = 27607;
        public static final int voice_search_listening = 27608;
        public static final int voice_search_loading = 27609;
        public static final int voice_search_long_push = 27610;
        public static final int voice_search_loose_cancel = 27611;
        public static final int voice_search_loose_up_cancel = 27612;
        public static final int voice_search_start_speak = 27613;
        public static final int voice_to_text = 27614;
        public static final int wait_pay = 27615;
        public static final int wait_pay_tips = 27616;
        public static final int waitfor_image_local = 27617;
        public static final int web_h5_url_is_http = 27618;
        public static final int webview_h5_videourl_error = 27619;
        public static final int wei_kai_ke = 27620;
        public static final int whiteboard_init_error = 27621;
        public static final int withdrawn_msg = 27622;
        public static final int without_content = 27623;
        public static final int women_day = 27624;
        public static final int work_day = 27625;
        public static final int wrrite_address = 27626;
        public static final int wrrite_name = 27627;
        /**
         * The entries from here on differ only by suffix but each has its own number. For example,
         * wx_not_install is 27631 and wx_not_installed_tip is 27632. Checking against one of them
         * never matches the other.
         */
        public static final int wx_bind_phone_button = 27628;
        public static final int wx_login_cancel = 27629;
        public static final int wx_login_error = 27630;
        public static final int wx_not_install = 27631;
        public static final int wx_not_installed_tip = 27632;
        public static final int xes_attion_class = 27633;
        public static final int xes_coupon_new = 27634;
        public static final int xes_default_name = 27635;
        public static final int xes_edit_avatar_fail = 27636;
        public static final int xes_edit_avatar_first = 27637;
        public static final int xes_edit_avatar_nofirst = 27638;
        public static final int xes_empty_city = 27639;
        public static final int xes_empty_complete_info = 27640;
        public static final int xes_empty_complete_info_for_avatar = 27641;
        public static final int xes_empty_grade_city = 27642;
        public static final int xes_exit_avatar_status_reiewing = 27643;
        public static final int xes_failed = 27644;
        public static final int xes_name = 27645;
        /**
         * xes_online_cons (27646) and zk_online_cons (27722) share a suffix but are separate
         * values 76 apart. Either one is only equal to itself.
         */
        public static final int xes_online_cons = 27646;
        public static final int xes_permission_camera_universal_intro = 27647;
        public static final int xes_permission_cancel = 27648;
        public static final int xes_permission_denied_toast = 27649;
        public static final int xes_permission_go_open = 27650;
        public static final int xes_permission_label = 27651;
        public static final int xes_permission_location_universal_intro = 27652;
        public static final int xes_permission_record_audio_universal_intro = 27653;
        public static final int xes_permission_storage_universal_intro = 27654;
        public static final int xes_student_comment_hide_name_head_warn = 27655;
        public static final int xes_student_comment_show_name_head_warn = 27656;
        public static final int xes_success = 27657;
        public static final int xes_teacher_info_no_more_data = 27658;
        public static final int xes_unknow_txt = 27659;
        public static final int xes_want_your_location = 27660;
        public static final int xes_what_is_integral = 27661;
        public static final int xesplayer_audio_list_name = 27662;
        public static final int xesplayer_av_calling_retry_then_please = 27663;
        public static final int xesplayer_circuit_switch = 27664;
        public static final int xesplayer_close = 27665;
        public static final int xesplayer_continue = 27666;
        public static final int xesplayer_definition_changed = 27667;
        public static final int xesplayer_error_message = 27668;
        public static final int xesplayer_error_play = 27669;
        public static final int xesplayer_i_know = 27670;
        public static final int xesplayer_internet_not_work = 27671;
        public static final int xesplayer_internet_null = 27672;
        public static final int xesplayer_internet_null_circuit = 27673;
        public static final int xesplayer_lock_tip = 27674;
        public static final int xesplayer_locked = 27675;
        public static final int xesplayer_network_status_tips = 27676;
        public static final int xesplayer_paused_prompt = 27677;
        public static final int xesplayer_rabbit_player_end_and_again = 27678;
        public static final int xesplayer_rabbit_player_net_error = 27679;
        public static final int xesplayer_rabbit_player_replay = 27680;
        public static final int xesplayer_rabbit_player_resolution = 27681;
        public static final int xesplayer_rabbit_player_selection = 27682;
        public static final int xesplayer_rabbit_player_source_error = 27683;
        public static final int xesplayer_rabbit_player_speed = 27684;
        public static final int xesplayer_refresh = 27685;
        public static final int xesplayer_selection = 27686;
        public static final int xesplayer_speed = 27687;
        public static final int xesplayer_speed_changed = 27688;
        public static final int xesplayer_speed_format = 27689;
        public static final int xesplayer_unlocked = 27690;
        public static final int xesplayer_wifi_tip = 27691;
        public static final int xesscan_failed = 27692;
        public static final int xesscan_mine_analyze_failed = 27693;
        public static final int xiu = 27694;
        public static final int yi_jie_ke = 27695;
        public static final int yin_lian = 27696;
        public static final int yin_lian_pay_unsupport = 27697;
        public static final int you_have_give_up_comment = 27698;
        public static final int youhuipingzheng = 27699;
        public static final int young_mode_dialog_first_down = 27700;
        public static final int young_mode_dialog_first_up = 27701;
        public static final int young_mode_dialog_msg_first = 27702;
        public static final int young_mode_dialog_msg_second = 27703;
        public static final int young_mode_dialog_ok = 27704;
        public static final int young_mode_dialog_thank = 27705;
        public static final int young_mode_dialog_title = 27706;
        public static final int youth_day = 27707;
        public static final int yuan_wen = 27708;
        /**
         * This is an int like every other field in this block. Its value here is the
         * position-based number 27709, not any text the name may suggest.
         */
        public static final int yunceng_appkey = 27709;
        public static final int zero_pay_success = 27710;
        public static final int zface_processing = 27711;
        public static final int zhekouquan = 27712;
        public static final int zhk_cource_daban_class = 27713;
        public static final int zhk_cource_dianbo_class = 27714;
        public static final int zhk_cource_duanqi_class = 27715;
        public static final int zhk_cource_group_class = 27716;
        public static final int zhk_cource_jingpin_class = 27717;
        public static final int zhk_cource_private_class = 27718;
        public static final int zhk_cource_v1v1_class = 27719;
        public static final int zhongyuan_festival = 27720;
        public static final int zk_loading = 27721;
        /**
         * This is the highest string value, 27722, and the last field in alphabetical order. A
         * name sorting after it would need 27723.
         */
        public static final int zk_online_cons = 27722;
    }

    /**
     * This block holds a single entry whose value, 23067, comes directly after the last menu id,
     * 23066. The menu and plurals blocks therefore share one unbroken run from 23049 to 23067.
     */
    public static final class plurals {
        /**
         * Moving this value, or adding a second plurals field, has to stay clear of both the menu
         * run below it and every other range in this class. The nearest other range starts at
         * 27550.
         */
        public static final int mtrl_badge_content_description = 23067;
    }

    /**
     * Layout ids run from 21205 to 21449 with no gaps. That is 21449 - 21205 + 1 = 245 values for
     * the 245 fields below, in alphabetical name order with values rising by 1. This is the lowest
     * range in the class and ends well below the menu run at 23049.
     */
    public static final class layout {
        /**
         * This is the lowest layout value. The abc_ names sort first, so they take the smallest
         * numbers, and each later name's value equals 21205 plus its position in the sorted list.
         */
        public static final int abc_action_bar_title_item = 21205;
        public static final int abc_action_bar_up_container = 21206;
        public static final int abc_action_bar_view_list_nav_layout = 21207;
        public static final int abc_action_menu_item_layout = 21208;
        public static final int abc_action_menu_layout = 21209;
        public static final int abc_action_mode_bar = 21210;
        public static final int abc_action_mode_close_item_material = 21211;
        public static final int abc_activity_chooser_view = 21212;
        public static final int abc_activity_chooser_view_list_item = 21213;
        public static final int abc_alert_dialog_button_bar_material = 21214;
        public static final int abc_alert_dialog_material = 21215;
        public static final int abc_alert_dialog_title_material = 21216;
        public static final int abc_cascading_menu_item_layout = 21217;
        public static final int abc_dialog_title_material = 21218;
        public static final int abc_expanded_menu_layout = 21219;
        public static final int abc_list_menu_item_checkbox = 21220;
        public static final int abc_list_menu_item_icon = 21221;
        public static final int abc_list_menu_item_layout = 21222;
        public static final int abc_list_menu_item_radio = 21223;
        public static final int abc_popup_menu_header_item_layout = 21224;
        public static final int abc_popup_menu_item_layout = 21225;
        public static final int abc_screen_content_include = 21226;
        public static final int abc_screen_simple = 21227;
        public static final int abc_screen_simple_overlay_action_mode = 21228;
        public static final int abc_screen_toolbar = 21229;
        public static final int abc_search_dropdown_item_icons_2line = 21230;
        public static final int abc_search_view = 21231;
        public static final int abc_select_dialog_material = 21232;
        public static final int abc_tooltip = 21233;
        public static final int activity_abc = 21234;
        public static final int activity_address_add = 21235;
        public static final int activity_address_select = 21236;
        public static final int activity_ai_camera = 21237;
        public static final int activity_asr_test = 21238;
        public static final int activity_audio_play_layout = 21239;
        public static final int activity_authenticate = 21240;
        public static final int activity_base = 21241;
        public static final int activity_base_fullscreen = 21242;
        public static final int activity_bussiness_notice = 21243;
        public static final int activity_change_cellphone = 21244;
        public static final int activity_change_password = 21245;
        public static final int activity_change_servers = 21246;
        public static final int activity_checksigndialog = 21247;
        public static final int activity_checkstand = 21248;
        public static final int activity_class_appraise = 21249;
        public static final int activity_class_venue_appraise_layout = 21250;
        public static final int activity_class_venue_select_venue_dialog_layout = 21251;
        public static final int activity_complete_city = 21252;
        public static final int activity_endisable_service = 21253;
        public static final int activity_evaluate_list_view = 21254;
        public static final int activity_face_loading = 21255;
        public static final int activity_full_photo = 21256;
        public static final int activity_home = 21257;
        public static final int activity_homework_video_player_layout = 21258;
        public static final int activity_homework_video_record = 21259;
        public static final int activity_internal_test = 21260;
        public static final int activity_joint_refund = 21261;
        public static final int activity_kickout = 21262;
        public static final int activity_login_input_code = 21263;
        public static final int activity_main = 21264;
        public static final int activity_message_detail_layout = 21265;
        public static final int activity_mine_collection = 21266;
        public static final int activity_modify_parent_info = 21267;
        public static final int activity_modify_student_info = 21268;
        public static final int activity_my_electronic_agreement = 21269;
        public static final int activity_new_empty = 21270;
        public static final int activity_normal_video_player_layout = 21271;
        public static final int activity_ocr_guide = 21272;
        public static final int activity_ocr_guide_face = 21273;
        public static final int activity_ocr_take_photo = 21274;
        public static final int activity_order_empty = 21275;
        public static final int activity_order_pay = 21276;
        public static final int activity_paint = 21277;
        public static final int activity_parental_praise_photo = 21278;
        public static final int activity_pay_success = 21279;
        public static final int activity_payrecord = 21280;
        public static final int activity_permission_manage = 21281;
        public static final int activity_phone_verifyt_code = 21282;
        public static final int activity_photo_crop = 21283;
        public static final int activity_privacy = 21284;
        public static final int activity_protocol_layout = 21285;
        public static final int activity_purchase_refund_progress = 21286;
        public static final int activity_purchase_shareimg = 21287;
        public static final int activity_purchase_succ = 21288;
        public static final int activity_py_comfirm_order = 21289;
        public static final int activity_recommend_privacy = 21290;
        public static final int activity_refund_apply_succ = 21291;
        public static final int activity_replay_mine = 21292;
        public static final int activity_safe_policy = 21293;
        public static final int activity_scholarship_pre_refund_layout = 21294;
        public static final int activity_scholarship_progress_layout = 21295;
        public static final int activity_screen_lock_config = 21296;
        public static final int activity_service_center = 21297;
        public static final int activity_service_center_detial_mode_diff = 21298;
        public static final int activity_service_center_list = 21299;
        public static final int activity_service_center_map_detail = 21300;
        public static final int activity_service_center_select_class_dialog_layout = 21301;
        public static final int activity_special_teacher_laout = 21302;
        public static final int activity_start1 = 21303;
        public static final int activity_synchronous_update = 21304;
        public static final int activity_teacher_course = 21305;
        public static final int activity_teacher_detail = 21306;
        public static final int activity_teacher_detail_new = 21307;
        public static final int activity_teacher_evaluate_list_view = 21308;
        public static final int activity_teacher_info = 21309;
        public static final int activity_teacher_list = 21310;
        public static final int activity_teacher_pic_and_video = 21311;
        public static final int activity_toyger = 21312;
        public static final int activity_tuifei = 21313;
        public static final int activity_tuifei_progress = 21314;
        public static final int activity_version_update_layout = 21315;
        public static final int activity_web_view_parent = 21316;
        public static final int activity_webview = 21317;
        public static final int activity_wx_bind_cellphone = 21318;
        public static final int activity_xes_fullscreen = 21319;
        public static final int adapter_appraise_rat_item_layout = 21320;
        public static final int addwechat_dialog_layout = 21321;
        public static final int ajcourse_activity_course_choose = 21322;
        public static final int ajcourse_card_layout = 21323;
        public static final int ajcourse_card_teacher_list_item_layout = 21324;
        public static final int ajcourse_conflict_course_dialog = 21325;
        public static final int ajcourse_conflict_lesson_card_layout = 21326;
        public static final int ajcourse_course_conflict_list_item_layout = 21327;
        public static final int ajcourse_detail_activity = 21328;
        public static final int ajcourse_detail_view = 21329;
        public static final int ajcourse_dialog_confirm_info = 21330;
        public static final int ajcourse_dialog_no_class = 21331;
        public static final int ajcourse_fragment_course_choose = 21332;
        public static final int ajcourse_item_course_choose_list_card = 21333;
        public static final int ajcourse_item_no_class = 21334;
        public static final int ajcourse_lesson_list_item_layout = 21335;
        public static final int ajcourse_lessons_card_layout = 21336;
        public static final int ajcourse_list_item_layout = 21337;
        public static final int ajcourse_menu_item_customer_layout = 21338;
        /**
         * This layout id (21339) is not the menu id ajcourse_menu_help (23049). The two live in
         * different nested classes with non-overlapping ranges, so passing one where the other is
         * expected never matches.
         */
        public static final int ajcourse_menu_item_help_layout = 21339;
        public static final int ajcourse_my_course_activity_layout = 21340;
        public static final int ajcourse_select_lessons_activity_layout = 21341;
        public static final int ajcourse_select_lessons_head_layout = 21342;
        public static final int ajcourse_succ_activity = 21343;
        public static final int antcrawl_dialog_layout = 21344;
        public static final int anylayer_dialog_layer = 21345;
        public static final int anylayer_toast_layer = 21346;
        public static final int apphome_activity_webview_with_ai_float = 21347;
        public static final int atc_classes_amount_desc_item_head_layout = 21348;
        public static final int atc_classes_amount_desc_item_layout = 21349;
        public static final int atc_classes_amount_desc_layout = 21350;
        public static final int atc_classes_amount_desc_list_layout = 21351;
        public static final int bc_activity_videoplayer = 21352;
        public static final int bc_can_change_height_dialog = 21353;
        public static final int bc_common_title = 21354;
        public static final int bc_course_label_view = 21355;
        public static final int bc_dialog_contents_closed = 21356;
        public static final int bc_dialog_down_loading = 21357;
        public static final int bc_dialog_epoint_layout = 21358;
        public static final int bc_dialog_hint_go_setting = 21359;
        public static final int bc_dialog_loading_black = 21360;
        public static final int bc_dialog_permission = 21361;
        public static final int bc_dialog_policy = 21362;
        /**
         * The bc_ and bcm_ entries with matching suffixes are separate values. For example,
         * bc_download_dialog_layout is 21363 and bcm_download_dialog_layout is 21381. Each
         * identifies only its own entry.
         */
        public static final int bc_download_dialog_layout = 21363;
        public static final int bc_download_new_dialog_layout = 21364;
        public static final int bc_hyaline_button = 21365;
        public static final int bc_include_error_layout = 21366;
        public static final int bc_loading_dialog = 21367;
        public static final int bc_loading_new_dialog = 21368;
        public static final int bc_new_course_toast_simple_text_layout = 21369;
        public static final int bc_new_dialog_button = 21370;
        public static final int bc_no_data_layout = 21371;
        public static final int bc_operate_success = 21372;
        public static final int bc_safe_dialog_policy = 21373;
        public static final int bc_toast_simple_text_layout = 21374;
        public static final int bc_toast_with_img_layout = 21375;
        public static final int bc_upgrade_medal = 21376;
        public static final int bc_upgrade_medal_new = 21377;
        public static final int bc_vts_toast_simple_text_layout = 21378;
        public static final int bc_xes_avatar_layout = 21379;
        /**
         * bcm_dialog_down_loading (21380) and bm_dialog_down_loading (21388) differ from
         * bc_dialog_down_loading (21357). The three names sort apart, so their numbers lie 8 and
         * 23 apart.
         */
        public static final int bcm_dialog_down_loading = 21380;
        public static final int bcm_download_dialog_layout = 21381;
        public static final int bcm_download_new_dialog_layout = 21382;
        public static final int bcm_loading_dialog = 21383;
        public static final int bcm_loading_new_dialog = 21384;
        public static final int bcm_toast_simple_text_layout = 21385;
        public static final int bcm_toast_with_img_layout = 21386;
        public static final int bcm_vp_include_controls = 21387;
        public static final int bm_dialog_down_loading = 21388;
        public static final int bottom_dialog_buy_class_type_layout = 21389;
        public static final int camera = 21390;
        public static final int camera_verify_view = 21391;
        public static final int chatroom_layout_input_activity = 21392;
        public static final int chatroom_layout_message_fragment = 21393;
        public static final int chatroom_layout_messge_item = 21394;
        public static final int class_info_class_raise_layout = 21395;
        public static final int class_with_money = 21396;
        public static final int classgroup_custom_dialog_list_item = 21397;
        public static final int classgroup_layout_menu_send = 21398;
        public static final int classgroup_popupwindow_with_listview = 21399;
        public static final int classroom_activity_end_class = 21400;
        public static final int classroom_activity_future_class_schedule = 21401;
        public static final int classroom_activity_my_class = 21402;
        public static final int classroom_activity_new_class_schedule = 21403;
        public static final int classroom_dialog_account = 21404;
        public static final int classroom_fragment_class_room = 21405;
        public static final int classroom_header_end_class = 21406;
        public static final int classroom_item_account = 21407;
        public static final int classroom_item_class_course = 21408;
        public static final int classroom_item_class_course_self = 21409;
        public static final int classroom_item_class_room_recycle = 21410;
        public static final int classroom_item_class_room_title = 21411;
        public static final int classroom_item_class_room_week_calendar = 21412;
        public static final int classroom_item_empty_status = 21413;
        public static final int classroom_item_end_class = 21414;
        public static final int classroom_item_end_self_class = 21415;
        public static final int classroom_item_filter = 21416;
        public static final int classroom_item_no_more_data = 21417;
        public static final int classroom_item_simple = 21418;
        public static final int classroom_item_study_course_teacher = 21419;
        public static final int classroom_menu_account = 21420;
        public static final int classroom_pop_view = 21421;
        public static final int classroom_view_calendar_course_item = 21422;
        public static final int classroom_view_calendar_selfbuilt_course_item = 21423;
        public static final int classroom_view_calendar_title = 21424;
        public static final int classroom_view_class_filter = 21425;
        public static final int classroom_view_class_filter_select = 21426;
        public static final int classroom_view_course_item = 21427;
        public static final int classroom_view_course_self_item = 21428;
        public static final int classroom_view_course_status_live = 21429;
        public static final int classroom_view_course_status_load = 21430;
        public static final int classroom_view_course_status_task = 21431;
        public static final int classroom_view_course_week_calendar = 21432;
        public static final int classroom_view_empty_error = 21433;
        public static final int classroom_view_live_item_simple = 21434;
        public static final int classroom_view_week_calendar_course = 21435;
        public static final int cmbtitlebar = 21436;
        public static final int cmbwebview = 21437;
        public static final int comm_alert_layout = 21438;
        public static final int comm_business_float_entrance_window_layout = 21439;
        public static final int common_dialog = 21440;
        public static final int common_ktx_activity_applayout_base_layout = 21441;
        public static final int common_ktx_activity_applayout_base_layout_2 = 21442;
        public static final int common_ktx_activity_full_photo = 21443;
        public static final int common_ktx_activity_full_video = 21444;
        public static final int common_ktx_activity_teacher_info = 21445;
        public static final int common_ktx_class_label = 21446;
        public static final int common_ktx_course_item_class_fit = 21447;
        public static final int common_ktx_course_item_class_introduce = 21448;
        /**
         * This is the highest layout value, 21449, and the last field in name order. Inserting any
         * layout earlier in the alphabet shifts this one and every entry between, and each shifted
         * number is copied separately into the classes that reference it.
         */
        public static final int common_ktx_course_item_class_test = 21449;
    }
}
