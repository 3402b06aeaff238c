package com.elbevio.app.hd.basecommon;

import androidx.annotation.IdRes;

/**
 * Resource identifier constants of the nested id class.
 */
public final class R2 {
    /**
     * Every member is a static final int with a constant initializer, so each is a compile-time
     * constant. That lets it serve as a switch case label or an annotation argument, and
     * referencing classes copy the number in when they compile. Changing a value here therefore
     * leaves already compiled callers holding the old number until they are rebuilt.
     */
    public static final class id {
        /**
         * Lowest value in this class; each following constant is one higher.
         */
        @IdRes
        public static final int iv_my_anwser_content = 10614;
        @IdRes
        public static final int iv_my_head_icon = 10615;
        @IdRes
        public static final int iv_my_icon = 10616;
        @IdRes
        public static final int iv_my_name = 10617;
        @IdRes
        public static final int iv_my_win = 10618;
        @IdRes
        public static final int iv_name_head_left = 10619;
        @IdRes
        public static final int iv_name_head_right = 10620;
        @IdRes
        public static final int iv_new_honor = 10621;
        @IdRes
        public static final int iv_new_star = 10622;
        @IdRes
        public static final int iv_no_data = 10623;
        @IdRes
        public static final int iv_no_mine_icon = 10624;
        @IdRes
        public static final int iv_normal_head = 10625;
        @IdRes
        public static final int iv_not_support_or_empty_icon = 10626;
        @IdRes
        public static final int iv_note_cancle = 10627;
        @IdRes
        public static final int iv_note_hint = 10628;
        @IdRes
        public static final int iv_note_icon = 10629;
        @IdRes
        public static final int iv_note_msg = 10630;
        @IdRes
        public static final int iv_old_honor = 10631;
        @IdRes
        public static final int iv_old_star = 10632;
        @IdRes
        public static final int iv_one = 10633;
        @IdRes
        public static final int iv_one_touch_acc_accept = 10634;
        @IdRes
        public static final int iv_one_touch_acc_accept_center = 10635;
        @IdRes
        public static final int iv_others_avatar = 10636;
        @IdRes
        public static final int iv_pad_speed_rewind_toast_speed_rewind = 10637;
        @IdRes
        public static final int iv_pad_speed_rewind_video_pause = 10638;
        @IdRes
        public static final int iv_pad_speed_rewind_video_play = 10639;
        @IdRes
        public static final int iv_pad_speed_rewind_video_rewind = 10640;
        @IdRes
        public static final int iv_pad_speed_rewind_video_speed = 10641;
        @IdRes
        public static final int iv_page_acc_merge_accept = 10642;
        @IdRes
        public static final int iv_page_acc_merge_confirm_success = 10643;
        @IdRes
        public static final int iv_page_merge_check_code_clear = 10644;
        @IdRes
        public static final int iv_pause = 10645;
        @IdRes
        public static final int iv_pause_icon = 10646;
        @IdRes
        public static final int iv_pb_mark = 10647;
        @IdRes
        public static final int iv_pb_mark_list = 10648;
        @IdRes
        public static final int iv_pen = 10649;
        @IdRes
        public static final int iv_photo_view = 10650;
        @IdRes
        public static final int iv_pick = 10651;
        @IdRes
        public static final int iv_play = 10652;
        @IdRes
        public static final int iv_play_back = 10653;
        @IdRes
        public static final int iv_play_fast = 10654;
        @IdRes
        public static final int iv_play_video = 10655;
        @IdRes
        public static final int iv_player_close = 10656;
        @IdRes
        public static final int iv_player_list = 10657;
        @IdRes
        public static final int iv_player_play_and_pause = 10658;
        @IdRes
        public static final int iv_point = 10659;
        @IdRes
        public static final int iv_pop_pre = 10660;
        @IdRes
        public static final int iv_prompt_gray_circle_voice = 10661;
        @IdRes
        public static final int iv_prompt_green_circle = 10662;
        @IdRes
        public static final int iv_prompt_green_circle_voice = 10663;
        @IdRes
        public static final int iv_prompt_red_circle = 10664;
        @IdRes
        public static final int iv_qr_code = 10665;
        @IdRes
        public static final int iv_rank_close = 10666;
        @IdRes
        public static final int iv_refresh = 10667;
        @IdRes
        public static final int iv_rival_head_icon = 10668;
        @IdRes
        public static final int iv_rival_name = 10669;
        @IdRes
        public static final int iv_rival_win = 10670;
        @IdRes
        public static final int iv_rolling_over = 10671;
        @IdRes
        public static final int iv_root_bg = 10672;
        @IdRes
        public static final int iv_self_title = 10673;
        @IdRes
        public static final int iv_send_photo = 10674;
        @IdRes
        public static final int iv_send_photo_loading = 10675;
        @IdRes
        public static final int iv_settlement_persion_performance = 10676;
        @IdRes
        public static final int iv_settlement_persion_performance_bg_light = 10677;
        @IdRes
        public static final int iv_settlement_person_box = 10678;
        @IdRes
        public static final int iv_settlement_person_head = 10679;
        @IdRes
        public static final int iv_settlement_person_jinbi = 10680;
        @IdRes
        public static final int iv_settlement_person_name = 10681;
        @IdRes
        public static final int iv_settlement_top_great_count = 10682;
        @IdRes
        public static final int iv_settlement_top_great_icon = 10683;
        @IdRes
        public static final int iv_settlement_top_integral_icon = 10684;
        @IdRes
        public static final int iv_settlement_top_join_percent = 10685;
        @IdRes
        public static final int iv_settlement_top_join_prefix = 10686;
        @IdRes
        public static final int iv_settlement_top_right_info_icon = 10687;
        @IdRes
        public static final int iv_settlement_top_right_percent = 10688;
        @IdRes
        public static final int iv_settlement_top_right_prefix = 10689;
        @IdRes
        public static final int iv_settlement_top_title = 10690;
        @IdRes
        public static final int iv_shou = 10691;
        @IdRes
        public static final int iv_slide = 10692;
        @IdRes
        public static final int iv_snapshot = 10693;
        @IdRes
        public static final int iv_speak = 10694;
        @IdRes
        public static final int iv_speak_space = 10695;
        @IdRes
        public static final int iv_spin = 10696;
        @IdRes
        public static final int iv_start = 10697;
        @IdRes
        public static final int iv_state_bg = 10698;
        @IdRes
        public static final int iv_stationery = 10699;
        @IdRes
        public static final int iv_status_icon = 10700;
        @IdRes
        public static final int iv_stu = 10701;
        @IdRes
        public static final int iv_stu_point = 10702;
        @IdRes
        public static final int iv_student_area_flag = 10703;
        @IdRes
        public static final int iv_student_area_personal_status = 10704;
        @IdRes
        public static final int iv_student_head_view = 10705;
        @IdRes
        public static final int iv_student_info_card_head = 10706;
        @IdRes
        public static final int iv_student_info_card_online_status = 10707;
        @IdRes
        public static final int iv_student_info_card_triangle = 10708;
        @IdRes
        public static final int iv_student_rank = 10709;
        @IdRes
        public static final int iv_student_win = 10710;
        @IdRes
        public static final int iv_subject_box = 10711;
        @IdRes
        public static final int iv_subject_box_pic = 10712;
        @IdRes
        public static final int iv_subject_box_status_icon = 10713;
        @IdRes
        public static final int iv_submit = 10714;
        @IdRes
        public static final int iv_support_caret = 10715;
        @IdRes
        public static final int iv_switch_camera = 10716;
        @IdRes
        public static final int iv_switch_eyes_protect = 10717;
        @IdRes
        public static final int iv_switch_video = 10718;
        @IdRes
        public static final int iv_syncscreen_photowall_image = 10719;
        @IdRes
        public static final int iv_syncscreen_photowall_name = 10720;
        @IdRes
        public static final int iv_t = 10721;
        @IdRes
        public static final int iv_take_photo = 10722;
        @IdRes
        public static final int iv_tal_acc_company_logo = 10723;
        @IdRes
        public static final int iv_tal_acc_company_logo_from = 10724;
        @IdRes
        public static final int iv_tal_acc_company_logo_to = 10725;
        @IdRes
        public static final int iv_tal_acc_tip = 10726;
        @IdRes
        public static final int iv_task_icon = 10727;
        @IdRes
        public static final int iv_task_status = 10728;
        @IdRes
        public static final int iv_teacher = 10729;
        @IdRes
        public static final int iv_teacher_avatar = 10730;
        @IdRes
        public static final int iv_teacher_head = 10731;
        @IdRes
        public static final int iv_thumb_default = 10732;
        @IdRes
        public static final int iv_timeline_icon = 10733;
        @IdRes
        public static final int iv_timeline_line_part1 = 10734;
        @IdRes
        public static final int iv_timeline_line_part2 = 10735;
        @IdRes
        public static final int iv_title = 10736;
        @IdRes
        public static final int iv_title_icon = 10737;
        @IdRes
        public static final int iv_to_normal_emoji = 10738;
        @IdRes
        public static final int iv_toast = 10739;
        @IdRes
        public static final int iv_toggle = 10740;
        @IdRes
        public static final int iv_turn_page_next = 10741;
        @IdRes
        public static final int iv_turn_page_previous = 10742;
        @IdRes
        public static final int iv_tutor_msg = 10743;
        @IdRes
        public static final int iv_two = 10744;
        @IdRes
        public static final int iv_undo = 10745;
        @IdRes
        public static final int iv_up1 = 10746;
        @IdRes
        public static final int iv_up2 = 10747;
        @IdRes
        public static final int iv_up_line = 10748;
        @IdRes
        public static final int iv_user_head = 10749;
        @IdRes
        public static final int iv_user_icon = 10750;
        @IdRes
        public static final int iv_video_thumb = 10751;
        @IdRes
        public static final int iv_view_tools_add_money_icon_fi = 10752;
        @IdRes
        public static final int iv_view_tools_add_money_icon_fo = 10753;
        @IdRes
        public static final int iv_view_tools_add_money_icon_fv = 10754;
        @IdRes
        public static final int iv_view_tools_add_money_icon_se = 10755;
        @IdRes
        public static final int iv_view_tools_add_money_icon_th = 10756;
        @IdRes
        public static final int iv_view_tools_upgrade_arrows = 10757;
        @IdRes
        public static final int iv_viewtools_change_avatar_hint_hand = 10758;
        @IdRes
        public static final int iv_voice_banner = 10759;
        @IdRes
        public static final int iv_voice_input_layout = 10760;
        @IdRes
        public static final int iv_voice_input_left = 10761;
        @IdRes
        public static final int iv_voice_input_middle = 10762;
        @IdRes
        public static final int iv_voice_input_right = 10763;
        @IdRes
        public static final int iv_voice_interact = 10764;
        @IdRes
        public static final int iv_voice_keyboard_left = 10765;
        @IdRes
        public static final int iv_voice_keyboard_middle = 10766;
        @IdRes
        public static final int iv_voice_keyboard_right = 10767;
        @IdRes
        public static final int iv_voice_mine_head = 10768;
        @IdRes
        public static final int iv_voice_record_stop = 10769;
        @IdRes
        public static final int iv_voice_submit = 10770;
        @IdRes
        public static final int iv_vs = 10771;
        @IdRes
        public static final int iv_wait_dot = 10772;
        @IdRes
        public static final int iv_wait_text = 10773;
        @IdRes
        public static final int iv_washroom = 10774;
        /**
         * Differs from iv_win_num only in spelling and holds a different value (10775 against
         * 10776), so the two bind different views.
         */
        @IdRes
        public static final int iv_winNum = 10775;
        /**
         * Separate from iv_winNum; using one in place of the other compiles but targets the other
         * id.
         */
        @IdRes
        public static final int iv_win_num = 10776;
        @IdRes
        public static final int iv_zoom = 10777;
        @IdRes
        public static final int jumpToEnd = 10778;
        @IdRes
        public static final int jumpToStart = 10779;
        @IdRes
        public static final int keqianjili = 10780;
        @IdRes
        public static final int keyboard_area = 10781;
        @IdRes
        public static final int l1 = 10782;
        @IdRes
        public static final int label = 10783;
        @IdRes
        public static final int labelBottom = 10784;
        @IdRes
        public static final int labelCustom = 10785;
        /**
         * labelView (10786) and label_view (10787) are two ids, and labeled (10788) is a third.
         */
        @IdRes
        public static final int labelView = 10786;
        /**
         * Sorts after labelView because the underscore follows uppercase V in ASCII.
         */
        @IdRes
        public static final int label_view = 10787;
        @IdRes
        public static final int labeled = 10788;
        @IdRes
        public static final int lamplight = 10789;
        @IdRes
        public static final int large = 10790;
        @IdRes
        public static final int largeLabel = 10791;
        @IdRes
        public static final int large_layout = 10792;
        @IdRes
        public static final int lastConnectionBtn = 10793;
        @IdRes
        public static final int last_refresh_time = 10794;
        @IdRes
        public static final int lattice_view_analysis = 10795;
        @IdRes
        public static final int lattice_view_cancel = 10796;
        @IdRes
        public static final int lattice_view_goclass = 10797;
        @IdRes
        public static final int lattice_view_sure = 10798;
        @IdRes
        public static final int lattice_view_title = 10799;
        @IdRes
        public static final int lav_assemble_in = 10800;
        @IdRes
        public static final int lav_assemble_out = 10801;
        @IdRes
        public static final int lav_assemble_x_in = 10802;
        @IdRes
        public static final int lav_assemble_x_out = 10803;
        @IdRes
        public static final int lav_head = 10804;
        @IdRes
        public static final int lav_like = 10805;
        @IdRes
        public static final int lav_praise_voice = 10806;
        @IdRes
        public static final int lay_home_activity_dialog = 10807;
        @IdRes
        public static final int layer_content = 10808;
        @IdRes
        public static final int layer_float_window = 10809;
        @IdRes
        public static final int layer_graffiti_iv_hand_up_count_down = 10810;
        @IdRes
        public static final int layer_graffiti_iv_hand_up_hand = 10811;
        @IdRes
        public static final int layer_graffiti_tv_hand_up_tips = 10812;
        @IdRes
        public static final int layout = 10813;
        @IdRes
        public static final int layout_answer_report = 10814;
        @IdRes
        public static final int layout_barrage_item_content = 10815;
        @IdRes
        public static final int layout_barrage_item_head = 10816;
        @IdRes
        public static final int layout_barrage_item_like = 10817;
        @IdRes
        public static final int layout_base_toolbar = 10818;
        @IdRes
        public static final int layout_content = 10819;
        @IdRes
        public static final int layout_control_bottom = 10820;
        @IdRes
        public static final int layout_dialog_one = 10821;
        @IdRes
        public static final int layout_dialog_two = 10822;
        @IdRes
        public static final int layout_grid_image = 10823;
        @IdRes
        public static final int layout_hand_up = 10824;
        @IdRes
        public static final int layout_head_container = 10825;
        @IdRes
        public static final int layout_integral = 10826;
        @IdRes
        public static final int layout_item_group_answer = 10827;
        @IdRes
        public static final int layout_item_group_video = 10828;
        @IdRes
        public static final int layout_load = 10829;
        @IdRes
        public static final int layout_main = 10830;
        @IdRes
        public static final int layout_makesure = 10831;
        @IdRes
        public static final int layout_message_box_text_input = 10832;
        @IdRes
        public static final int layout_pop_pre = 10833;
        @IdRes
        public static final int layout_question_fill_in = 10834;
        @IdRes
        public static final int layout_rate = 10835;
        @IdRes
        public static final int layout_result_area = 10836;
        @IdRes
        public static final int layout_rich_text_fill_gap_right = 10837;
        @IdRes
        public static final int layout_root = 10838;
        @IdRes
        public static final int layout_score = 10839;
        @IdRes
        public static final int layout_speed_rewind_control = 10840;
        @IdRes
        public static final int layout_speed_rewind_toast = 10841;
        @IdRes
        public static final int layout_student_area_answer = 10842;
        @IdRes
        public static final int layout_try = 10843;
        @IdRes
        public static final int layout_voice_mine = 10844;
        @IdRes
        public static final int layout_voice_mine_toast = 10845;
        @IdRes
        public static final int left = 10846;
        /**
         * leftToRight (10847) and left_to_right (10848) are distinct ids despite the similar
         * names.
         */
        @IdRes
        public static final int leftToRight = 10847;
        @IdRes
        public static final int left_to_right = 10848;
        @IdRes
        public static final int level_canvas_view_child = 10849;
        @IdRes
        public static final int level_lin_dis = 10850;
        @IdRes
        public static final int level_lin_show = 10851;
        @IdRes
        public static final int light_center = 10852;
        @IdRes
        public static final int light_left = 10853;
        @IdRes
        public static final int light_right = 10854;
        @IdRes
        public static final int light_tip = 10855;
        @IdRes
        public static final int light_tip_left = 10856;
        @IdRes
        public static final int light_tip_right = 10857;
        @IdRes
        public static final int like_animation_view = 10858;
        @IdRes
        public static final int lin_shape_round_top_bottom_change = 10859;
        @IdRes
        public static final int line = 10860;
        @IdRes
        public static final int line1 = 10861;
        @IdRes
        public static final int line2 = 10862;
        @IdRes
        public static final int line3 = 10863;
        @IdRes
        public static final int line_1 = 10864;
        @IdRes
        public static final int line_answer_time = 10865;
        @IdRes
        public static final int line_group_view = 10866;
        @IdRes
        public static final int linear = 10867;
        @IdRes
        public static final int list = 10868;
        @IdRes
        public static final int listMode = 10869;
        @IdRes
        public static final int list_container = 10870;
        @IdRes
        public static final int list_item = 10871;
        @IdRes
        public static final int listview_foot_more = 10872;
        @IdRes
        public static final int listview_foot_progress = 10873;
        @IdRes
        public static final int listview_header_arrow = 10874;
        @IdRes
        public static final int listview_header_content = 10875;
        @IdRes
        public static final int listview_header_progressbar = 10876;
        @IdRes
        public static final int listview_header_text = 10877;
        @IdRes
        public static final int live_graffiti = 10878;
        @IdRes
        public static final int live_video_cut_player = 10879;
        @IdRes
        public static final int live_view = 10880;
        @IdRes
        public static final int ll = 10881;
        @IdRes
        public static final int ll1 = 10882;
        @IdRes
        public static final int ll2 = 10883;
        @IdRes
        public static final int ll3 = 10884;
        @IdRes
        public static final int ll4 = 10885;
        @IdRes
        public static final int ll5 = 10886;
        @IdRes
        public static final int llDivider = 10887;
        @IdRes
        public static final int llLoading = 10888;
        @IdRes
        public static final int llTime = 10889;
        @IdRes
        public static final int ll_a = 10890;
        @IdRes
        public static final int ll_accuracy = 10891;
        @IdRes
        public static final int ll_answer_fraction = 10892;
        @IdRes
        public static final int ll_answer_sheet = 10893;
        @IdRes
        public static final int ll_audio_name_and_time = 10894;
        @IdRes
        public static final int ll_bottom = 10895;
        @IdRes
        public static final int ll_bottom_line = 10896;
        @IdRes
        public static final int ll_bottom_view = 10897;
        @IdRes
        public static final int ll_bottom_view_line = 10898;
        @IdRes
        public static final int ll_capture_img = 10899;
        @IdRes
        public static final int ll_chat_message_empty = 10900;
        @IdRes
        public static final int ll_check_code = 10901;
        @IdRes
        public static final int ll_choose = 10902;
        @IdRes
        public static final int ll_click = 10903;
        @IdRes
        public static final int ll_color_select = 10904;
        @IdRes
        public static final int ll_contain_details = 10905;
        @IdRes
        public static final int ll_container = 10906;
        @IdRes
        public static final int ll_content = 10907;
        /**
         * ll_contentView (10908) and ll_content (10907) are separate constants, so a lookup by one
         * never finds a view tagged with the other.
         */
        @IdRes
        public static final int ll_contentView = 10908;
        @IdRes
        public static final int ll_content_container = 10909;
        @IdRes
        public static final int ll_csready_task_icon = 10910;
        @IdRes
        public static final int ll_csready_task_progress = 10911;
        @IdRes
        public static final int ll_details = 10912;
        @IdRes
        public static final int ll_dialog_acc_wrapper_sort_1 = 10913;
        @IdRes
        public static final int ll_dialog_course_time = 10914;
        @IdRes
        public static final int ll_dialog_tal_acc_one_touch_web = 10915;
        @IdRes
        public static final int ll_dialog_tal_acc_share_web = 10916;
        @IdRes
        public static final int ll_drink = 10917;
        @IdRes
        public static final int ll_empty_view = 10918;
        @IdRes
        public static final int ll_examination = 10919;
        @IdRes
        public static final int ll_full_view = 10920;
        @IdRes
        public static final int ll_have_num = 10921;
        @IdRes
        public static final int ll_head = 10922;
        /**
         * Sorts between ll_head and ll_header, because underscore precedes lowercase e. Its
         * uppercase C is part of the name and must match exactly wherever it is referenced.
         */
        @IdRes
        public static final int ll_head_Container = 10923;
        @IdRes
        public static final int ll_header = 10924;
        @IdRes
        public static final int ll_index = 10925;
        @IdRes
        public static final int ll_info = 10926;
        @IdRes
        public static final int ll_input_fraction = 10927;
        @IdRes
        public static final int ll_input_key_area = 10928;
        @IdRes
        public static final int ll_input_key_board = 10929;
        @IdRes
        public static final int ll_item_back = 10930;
        @IdRes
        public static final int ll_iv_line = 10931;
        @IdRes
        public static final int ll_iv_line_1 = 10932;
        @IdRes
        public static final int ll_key = 10933;
        @IdRes
        public static final int ll_left_view = 10934;
        @IdRes
        public static final int ll_like = 10935;
        @IdRes
        public static final int ll_line_set = 10936;
        @IdRes
        public static final int ll_load_error = 10937;
        @IdRes
        public static final int ll_medal = 10938;
        @IdRes
        public static final int ll_message_box_infput = 10939;
        @IdRes
        public static final int ll_message_box_input_script = 10940;
        @IdRes
        public static final int ll_message_chat_Container = 10941;
        @IdRes
        public static final int ll_middle = 10942;
        @IdRes
        public static final int ll_middle_view = 10943;
        @IdRes
        public static final int ll_my_anwser = 10944;
        @IdRes
        public static final int ll_my_anwser_thumb_num = 10945;
        @IdRes
        public static final int ll_my_gold_score = 10946;
        @IdRes
        public static final int ll_new_tips = 10947;
        @IdRes
        public static final int ll_no_input = 10948;
        @IdRes
        public static final int ll_num = 10949;
        @IdRes
        public static final int ll_old_lev = 10950;
        @IdRes
        public static final int ll_one = 10951;
        @IdRes
        public static final int ll_others_give_thumb_up = 10952;
        @IdRes
        public static final int ll_page_acc_merge_accept = 10953;
        @IdRes
        public static final int ll_page_acc_merge_accept_center = 10954;
        @IdRes
        public static final int ll_page_acc_merge_tips = 10955;
        @IdRes
        public static final int ll_permission_root = 10956;
        @IdRes
        public static final int ll_phone_area_code = 10957;
        @IdRes
        public static final int ll_phone_number = 10958;
        @IdRes
        public static final int ll_pick = 10959;
        @IdRes
        public static final int ll_play_menu = 10960;
        @IdRes
        public static final int ll_pop_tips = 10961;
        @IdRes
        public static final int ll_process_time = 10962;
        @IdRes
        public static final int ll_questionView = 10963;
        @IdRes
        public static final int ll_right_view = 10964;
        @IdRes
        public static final int ll_score = 10965;
        @IdRes
        public static final int ll_score_layout = 10966;
        @IdRes
        public static final int ll_seekBar = 10967;
        @IdRes
        public static final int ll_settlement_correct_rate_tooltip = 10968;
        @IdRes
        public static final int ll_settlement_group_info_top = 10969;
        @IdRes
        public static final int ll_settlement_persion_info_top = 10970;
        @IdRes
        public static final int ll_share = 10971;
        @IdRes
        public static final int ll_sign_in = 10972;
        @IdRes
        public static final int ll_speed_set = 10973;
        @IdRes
        public static final int ll_state = 10974;
        @IdRes
        public static final int ll_state1 = 10975;
        @IdRes
        public static final int ll_state2 = 10976;
        @IdRes
        public static final int ll_student = 10977;
        @IdRes
        public static final int ll_student_area_group_info = 10978;
        @IdRes
        public static final int ll_student_area_rank = 10979;
        @IdRes
        public static final int ll_survey = 10980;
        @IdRes
        public static final int ll_t_color_select = 10981;
        @IdRes
        public static final int ll_tal_acc_account = 10982;
        @IdRes
        public static final int ll_team_name = 10983;
        @IdRes
        public static final int ll_time = 10984;
        /**
         * ll_titile (10985) and ll_title (10986) are two ids, so each spelling must match the one
         * used at the view it should find.
         */
        @IdRes
        public static final int ll_titile = 10985;
        @IdRes
        public static final int ll_title = 10986;
        @IdRes
        public static final int ll_top = 10987;
        @IdRes
        public static final int ll_top_toast = 10988;
        @IdRes
        public static final int ll_tv_csready_task_hardware_hint = 10989;
        @IdRes
        public static final int ll_two = 10990;
        @IdRes
        public static final int ll_two_button = 10991;
        @IdRes
        public static final int ll_xyz_error = 10992;
        @IdRes
        public static final int ll_xyz_load = 10993;
        @IdRes
        public static final int llbottom = 10994;
        @IdRes
        public static final int load_container = 10995;
        @IdRes
        public static final int load_error_btn = 10996;
        @IdRes
        public static final int load_error_image = 10997;
        @IdRes
        public static final int load_error_text = 10998;
        @IdRes
        public static final int load_line = 10999;
        @IdRes
        public static final int load_more_load_end_view = 11000;
        @IdRes
        public static final int load_more_load_fail_view = 11001;
        @IdRes
        public static final int load_more_loading_view = 11002;
        @IdRes
        public static final int load_view = 11003;
        @IdRes
        public static final int loading = 11004;
        @IdRes
        public static final int loadingLayout = 11005;
        @IdRes
        public static final int loadingTitle = 11006;
        @IdRes
        public static final int loadingView = 11007;
        @IdRes
        public static final int loading_bar = 11008;
        @IdRes
        public static final int loading_center_iv = 11009;
        @IdRes
        public static final int loading_container = 11010;
        @IdRes
        public static final int loading_dialog_acc_merge = 11011;
        @IdRes
        public static final int loading_dialog_tal_acc_share = 11012;
        @IdRes
        public static final int loading_image = 11013;
        @IdRes
        public static final int loading_page_acc_merge_confirm = 11014;
        @IdRes
        public static final int loading_pg = 11015;
        @IdRes
        public static final int loading_progress = 11016;
        @IdRes
        public static final int loading_small_progress = 11017;
        @IdRes
        public static final int loading_text = 11018;
        @IdRes
        public static final int loading_x = 11019;
        @IdRes
        public static final int lock = 11020;
        @IdRes
        public static final int login_safe_dialog_line_two = 11021;
        @IdRes
        public static final int login_safe_dialog_policy_content = 11022;
        @IdRes
        public static final int login_safe_dialog_policy_exit = 11023;
        @IdRes
        public static final int login_safe_dialog_policy_sure = 11024;
        @IdRes
        public static final int login_safe_dialog_policy_title = 11025;
        @IdRes
        public static final int login_safe_dialog_view_line = 11026;
        @IdRes
        public static final int lottie = 11027;
        /**
         * lottieView (11028) and lottie_view (11036) are different ids. Mixing them compiles but
         * addresses another view.
         */
        @IdRes
        public static final int lottieView = 11028;
        @IdRes
        public static final int lottie_animation = 11029;
        @IdRes
        public static final int lottie_group_enter = 11030;
        @IdRes
        public static final int lottie_idle_view = 11031;
        @IdRes
        public static final int lottie_in_view = 11032;
        @IdRes
        public static final int lottie_layer_name = 11033;
        @IdRes
        public static final int lottie_out_view = 11034;
        @IdRes
        public static final int lottie_point = 11035;
        /**
         * Sits eight values above lottieView because the lottie_ names sort after the camel-case
         * one.
         */
        @IdRes
        public static final int lottie_view = 11036;
        @IdRes
        public static final int lottie_view_flower = 11037;
        @IdRes
        public static final int lottie_view_head = 11038;
        @IdRes
        public static final int lv = 11039;
        @IdRes
        public static final int lv_class_rank = 11040;
        @IdRes
        public static final int magical = 11041;
        @IdRes
        public static final int main = 11042;
        @IdRes
        public static final int manage = 11043;
        @IdRes
        public static final int manyPaperView = 11044;
        @IdRes
        public static final int manyView = 11045;
        @IdRes
        public static final int masked = 11046;
        @IdRes
        public static final int match_constraint = 11047;
        @IdRes
        public static final int match_parent = 11048;
        @IdRes
        public static final int material_clock_display = 11049;
        @IdRes
        public static final int material_clock_face = 11050;
        @IdRes
        public static final int material_clock_hand = 11051;
        @IdRes
        public static final int material_clock_period_am_button = 11052;
        @IdRes
        public static final int material_clock_period_pm_button = 11053;
        @IdRes
        public static final int material_clock_period_toggle = 11054;
        @IdRes
        public static final int material_hour_text_input = 11055;
        @IdRes
        public static final int material_hour_tv = 11056;
        @IdRes
        public static final int material_label = 11057;
        @IdRes
        public static final int material_minute_text_input = 11058;
        @IdRes
        public static final int material_minute_tv = 11059;
        @IdRes
        public static final int material_textinput_timepicker = 11060;
        @IdRes
        public static final int material_timepicker_cancel_button = 11061;
        @IdRes
        public static final int material_timepicker_container = 11062;
        @IdRes
        public static final int material_timepicker_edit_text = 11063;
        @IdRes
        public static final int material_timepicker_mode_button = 11064;
        @IdRes
        public static final int material_timepicker_ok_button = 11065;
        @IdRes
        public static final int material_timepicker_view = 11066;
        @IdRes
        public static final int material_value_index = 11067;
        @IdRes
        public static final int media_actions = 11068;
        @IdRes
        public static final int menu_collect = 11069;
        @IdRes
        public static final int menu_customer_icon = 11070;
        @IdRes
        public static final int menu_file_download = 11071;
        @IdRes
        public static final int menu_integral_explain = 11072;
        @IdRes
        public static final int menu_share = 11073;
        @IdRes
        public static final int message = 11074;
        @IdRes
        public static final int messageCode = 11075;
        @IdRes
        public static final int message_box_overlay = 11076;
        @IdRes
        public static final int message_chat_gray_box = 11077;
        @IdRes
        public static final int message_layer_hand_up = 11078;
        @IdRes
        public static final int message_layer_mark_view = 11079;
        @IdRes
        public static final int message_layer_pat_view = 11080;
        @IdRes
        public static final int mic_volume_change = 11081;
        @IdRes
        public static final int middle = 11082;
        @IdRes
        public static final int middle_view = 11083;
        @IdRes
        public static final int mine_item_view = 11084;
        @IdRes
        public static final int mini = 11085;
        @IdRes
        public static final int minute_padding = 11086;
        @IdRes
        public static final int mirror = 11087;
        @IdRes
        public static final int mixed = 11088;
        @IdRes
        public static final int monday = 11089;
        @IdRes
        public static final int monospace = 11090;
        @IdRes
        public static final int month = 11091;
        @IdRes
        public static final int month_grid = 11092;
        @IdRes
        public static final int month_navigation_bar = 11093;
        @IdRes
        public static final int month_navigation_fragment_toggle = 11094;
        @IdRes
        public static final int month_navigation_next = 11095;
        @IdRes
        public static final int month_navigation_previous = 11096;
        @IdRes
        public static final int month_title = 11097;
        @IdRes
        public static final int more = 11098;
        @IdRes
        public static final int more_menu_eyes_group = 11099;
        @IdRes
        public static final int more_title = 11100;
        @IdRes
        public static final int motion_base = 11101;
        @IdRes
        public static final int mouse_prent_view = 11102;
        @IdRes
        public static final int moving_lottle = 11103;
        @IdRes
        public static final int msg_layer_pat_view = 11104;
        @IdRes
        public static final int mtrl_anchor_parent = 11105;
        @IdRes
        public static final int mtrl_calendar_day_selector_frame = 11106;
        @IdRes
        public static final int mtrl_calendar_days_of_week = 11107;
        @IdRes
        public static final int mtrl_calendar_frame = 11108;
        @IdRes
        public static final int mtrl_calendar_main_pane = 11109;
        @IdRes
        public static final int mtrl_calendar_months = 11110;
        @IdRes
        public static final int mtrl_calendar_selection_frame = 11111;
        @IdRes
        public static final int mtrl_calendar_text_input_frame = 11112;
        @IdRes
        public static final int mtrl_calendar_year_selector_frame = 11113;
        @IdRes
        public static final int mtrl_card_checked_layer_id = 11114;
        @IdRes
        public static final int mtrl_child_content_container = 11115;
        /**
         * Highest value here: 11116 is 10614 plus 502. A new entry needs a number unused by every
         * other constant in this class.
         */
        @IdRes
        public static final int mtrl_internal_children_alpha_tag = 11116;
    }
}
