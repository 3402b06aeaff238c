package com.elbevio.jazhanghui.activity;

/**
 * Holds only nested constant classes and no instance state. Every member is a public static final
 * int, so nothing here needs construction or initialisation order.
 */
public final class R2 {

    /**
     * Access reads as R2.string.<name>, for example R2.string.login. The names follow alphabetical
     * order by character code, and the values climb by exactly one per line in that same order.
     * Each value is therefore unique within this class. The run starts at 0x000062ba (25274) on
     * the first line and ends at 0x00006488 (25736) on the last, which gives 463 entries.
     */
    public static final class string {
        /**
         * Each initializer is a literal, so every field is a compile-time constant. The Java
         * compiler copies the number into any class that reads it instead of reading the field at
         * run time. If a value is changed here, every class that uses it must be recompiled, or it
         * keeps the old number. The same property lets these fields appear in switch case labels
         * and annotation arguments, where a non-constant int would be rejected.
         */
        public static final int jz_ps_min_audio_num=0x000062ba;
        public static final int jz_ps_min_img_num=0x000062bb;
        public static final int jz_ps_min_video_num=0x000062bc;
        public static final int jz_ps_not_crop_data=0x000062bd;
        public static final int jz_ps_original_image=0x000062be;
        public static final int jz_ps_pause_audio=0x000062bf;
        public static final int jz_ps_photograph=0x000062c0;
        public static final int jz_ps_play_audio=0x000062c1;
        public static final int jz_ps_please=0x000062c2;
        public static final int jz_ps_please_select=0x000062c3;
        public static final int jz_ps_preview=0x000062c4;
        public static final int jz_ps_preview_image_num=0x000062c5;
        public static final int jz_ps_preview_num=0x000062c6;
        public static final int jz_ps_prompt=0x000062c7;
        public static final int jz_ps_prompt_audio_content=0x000062c8;
        public static final int jz_ps_prompt_image_content=0x000062c9;
        public static final int jz_ps_prompt_video_content=0x000062ca;
        public static final int jz_ps_quit_audio=0x000062cb;
        public static final int jz_ps_record_video=0x000062cc;
        public static final int jz_ps_rule=0x000062cd;
        public static final int jz_ps_save_audio_error=0x000062ce;
        public static final int jz_ps_save_image_error=0x000062cf;
        public static final int jz_ps_save_success=0x000062d0;
        public static final int jz_ps_save_video_error=0x000062d1;
        public static final int jz_ps_select=0x000062d2;
        public static final int jz_ps_select_audio_max_second=0x000062d3;
        public static final int jz_ps_select_audio_min_second=0x000062d4;
        public static final int jz_ps_select_max_size=0x000062d5;
        public static final int jz_ps_select_min_size=0x000062d6;
        public static final int jz_ps_select_no_support=0x000062d7;
        public static final int jz_ps_select_video_max_second=0x000062d8;
        public static final int jz_ps_select_video_min_second=0x000062d9;
        public static final int jz_ps_send=0x000062da;
        public static final int jz_ps_send_num=0x000062db;
        public static final int jz_ps_stop_audio=0x000062dc;
        public static final int jz_ps_take_picture=0x000062dd;
        public static final int jz_ps_tape=0x000062de;
        public static final int jz_ps_use_camera=0x000062df;
        public static final int jz_ps_use_sound=0x000062e0;
        public static final int jz_ps_video_error=0x000062e1;
        public static final int jz_ps_video_toast=0x000062e2;
        public static final int jz_ps_warning=0x000062e3;
        public static final int jz_ps_webp_tag=0x000062e4;
        /**
         * Ordering is by character, not by word. Every name starting "jz_ps_" comes before
         * "kai_ke_zhong" here, and the value steps from 0x000062e4 to 0x000062e5 across that
         * boundary just as it does inside a prefix group.
         */
        public static final int kai_ke_zhong=0x000062e5;
        public static final int kechengduihuanma=0x000062e6;
        public static final int ktx_login_now=0x000062e7;
        public static final int ktx_login_now_remark=0x000062e8;
        public static final int laba_festival=0x000062e9;
        public static final int label_detail=0x000062ea;
        public static final int language=0x000062eb;
        public static final int language_changed=0x000062ec;
        public static final int language_default=0x000062ed;
        public static final int lantern_festival=0x000062ee;
        public static final int last_quota_num=0x000062ef;
        public static final int lectures=0x000062f0;
        public static final int left_course=0x000062f1;
        public static final int lijian=0x000062f2;
        public static final int lijianquan=0x000062f3;
        public static final int limit_buy=0x000062f4;
        public static final int limit_time_price=0x000062f5;
        public static final int listview_header_hint_normal=0x000062f6;
        public static final int listview_header_hint_release=0x000062f7;
        public static final int listview_header_last_time=0x000062f8;
        public static final int listview_loading=0x000062f9;
        public static final int live_aar_version=0x000062fa;
        public static final int live_all=0x000062fb;
        public static final int live_attention_dialog_desc=0x000062fc;
        public static final int live_btn_commend_say=0x000062fd;
        public static final int live_coupon_inmyorder=0x000062fe;
        public static final int live_desc=0x000062ff;
        /**
         * The hex carry needs no special handling. The value before is 0x000062ff (25343), and
         * this one is 0x00006300 (25344), still exactly one higher.
         */
        public static final int live_end=0x00006300;
        public static final int live_like_num=0x00006301;
        public static final int live_notice=0x00006302;
        public static final int live_recommend_title=0x00006303;
        public static final int live_see_num=0x00006304;
        public static final int live_share_tips=0x00006305;
        public static final int live_short_video_more=0x00006306;
        public static final int live_slide_tips=0x00006307;
        public static final int live_subscribe=0x00006308;
        public static final int live_subscribe_notice=0x00006309;
        public static final int live_subscribe_succeed=0x0000630a;
        public static final int live_teacher=0x0000630b;
        public static final int live_video_start_word=0x0000630c;
        public static final int live_view_num=0x0000630d;
        public static final int liveui_app_name=0x0000630e;
        public static final int loacal_server_notification_content=0x0000630f;
        public static final int loacal_server_notification_title=0x00006310;
        public static final int load_end=0x00006311;
        public static final int load_failed=0x00006312;
        public static final int loading=0x00006313;
        public static final int loading_done=0x00006314;
        public static final int location_city=0x00006315;
        public static final int location_failed=0x00006316;
        /**
         * The trailing underscore is part of the name, and this field is distinct from
         * location_failed on the line above. A shorter name that is a prefix of a longer one sorts
         * first. That gives location_failed at 0x00006316, then location_failed_ at 0x00006317,
         * then location_failed_fly at 0x00006318.
         */
        public static final int location_failed_=0x00006317;
        public static final int location_failed_fly=0x00006318;
        public static final int location_go_setting=0x00006319;
        public static final int location_hint_text=0x0000631a;
        public static final int location_not_open=0x0000631b;
        public static final int location_now=0x0000631c;
        public static final int location_text=0x0000631d;
        public static final int lock_classes=0x0000631e;
        public static final int log_report_key=0x0000631f;
        public static final int login=0x00006320;
        public static final int login_already=0x00006321;
        public static final int login_cellphone=0x00006322;
        public static final int login_child_secrete=0x00006323;
        public static final int login_compl_confirm_tips_content=0x00006324;
        public static final int login_compl_confirm_tips_title=0x00006325;
        public static final int login_i_know=0x00006326;
        public static final int login_loading=0x00006327;
        public static final int login_others=0x00006328;
        public static final int login_out=0x00006329;
        public static final int login_permission_message_notice=0x0000632a;
        public static final int login_permission_phone_status_intro=0x0000632b;
        public static final int login_permission_read_phone_state=0x0000632c;
        public static final int login_permission_to_apply_for=0x0000632d;
        public static final int login_policy_click_cancel=0x0000632e;
        public static final int login_policy_clicksure=0x0000632f;
        public static final int login_read_and_checked_treaty=0x00006330;
        public static final int login_user_agree_privacy=0x00006331;
        public static final int login_user_property=0x00006332;
        public static final int login_user_secrete=0x00006333;
        public static final int look_all=0x00006334;
        public static final int look_answer=0x00006335;
        public static final int look_contract=0x00006336;
        public static final int look_more_comment=0x00006337;
        public static final int look_up_original_photo_format=0x00006338;
        public static final int look_video_fail=0x00006339;
        public static final int look_video_fail_try_again=0x0000633a;
        public static final int lucky_draw_ing=0x0000633b;
        public static final int lucky_no_win=0x0000633c;
        public static final int lucky_thanks=0x0000633d;
        public static final int lucky_win=0x0000633e;
        /**
         * Digits order before lowercase letters by character code, so the "m3_" names come before
         * "main_" even though "main" reads earlier as a word.
         */
        public static final int m3_ref_typeface_brand_display_regular=0x0000633f;
        public static final int m3_ref_typeface_brand_medium=0x00006340;
        public static final int m3_ref_typeface_brand_regular=0x00006341;
        public static final int m3_ref_typeface_plain_medium=0x00006342;
        public static final int m3_ref_typeface_plain_regular=0x00006343;
        public static final int m3_sys_motion_easing_accelerated=0x00006344;
        public static final int m3_sys_motion_easing_decelerated=0x00006345;
        public static final int m3_sys_motion_easing_emphasized=0x00006346;
        public static final int m3_sys_motion_easing_linear=0x00006347;
        public static final int m3_sys_motion_easing_standard=0x00006348;
        public static final int m3_sys_typescale_body_large_font=0x00006349;
        public static final int m3_sys_typescale_body_medium_font=0x0000634a;
        public static final int m3_sys_typescale_body_small_font=0x0000634b;
        public static final int m3_sys_typescale_display_large_font=0x0000634c;
        public static final int m3_sys_typescale_display_medium_font=0x0000634d;
        public static final int m3_sys_typescale_display_small_font=0x0000634e;
        public static final int m3_sys_typescale_headline_large_font=0x0000634f;
        public static final int m3_sys_typescale_headline_medium_font=0x00006350;
        public static final int m3_sys_typescale_headline_small_font=0x00006351;
        public static final int m3_sys_typescale_label_large_font=0x00006352;
        public static final int m3_sys_typescale_label_medium_font=0x00006353;
        public static final int m3_sys_typescale_label_small_font=0x00006354;
        public static final int m3_sys_typescale_title_large_font=0x00006355;
        public static final int m3_sys_typescale_title_medium_font=0x00006356;
        public static final int m3_sys_typescale_title_small_font=0x00006357;
        /**
         * Back to letters after the "m3_" block. The step stays at one: 0x00006357 for the last
         * m3_ entry, then 0x00006358 here.
         */
        public static final int main_msg_list_clear_sticky_on_top=0x00006358;
        public static final int main_msg_list_delete_chatting=0x00006359;
        public static final int main_msg_list_sticky_on_top=0x0000635a;
        public static final int main_teacher=0x0000635b;
        public static final int manager_card=0x0000635c;
        public static final int manjian=0x0000635d;
        public static final int manzhe=0x0000635e;
        public static final int material_clock_display_divider=0x0000635f;
        public static final int material_clock_toggle_content_description=0x00006360;
        public static final int material_hour_selection=0x00006361;
        public static final int material_hour_suffix=0x00006362;
        public static final int material_minute_selection=0x00006363;
        public static final int material_minute_suffix=0x00006364;
        public static final int material_motion_easing_accelerated=0x00006365;
        public static final int material_motion_easing_decelerated=0x00006366;
        public static final int material_motion_easing_emphasized=0x00006367;
        public static final int material_motion_easing_linear=0x00006368;
        public static final int material_motion_easing_standard=0x00006369;
        public static final int material_slider_range_end=0x0000636a;
        public static final int material_slider_range_start=0x0000636b;
        public static final int material_timepicker_am=0x0000636c;
        public static final int material_timepicker_clock_mode_description=0x0000636d;
        public static final int material_timepicker_hour=0x0000636e;
        public static final int material_timepicker_minute=0x0000636f;
        public static final int material_timepicker_pm=0x00006370;
        public static final int material_timepicker_select_time=0x00006371;
        public static final int material_timepicker_text_input_mode_description=0x00006372;
        public static final int max_coupon=0x00006373;
        public static final int memory_out=0x00006374;
        public static final int menu=0x00006375;
        public static final int menu_adjust_class=0x00006376;
        public static final int menu_cross_class=0x00006377;
        public static final int menu_service_center=0x00006378;
        public static final int menu_teacher_materials=0x00006379;
        public static final int menu_transfer_class=0x0000637a;
        /**
         * The bare name "message" sorts before every "message_box_..." and "message_list_..." name
         * because it is their prefix. It also stays distinct from the unrelated msg_ names further
         * down.
         */
        public static final int message=0x0000637b;
        public static final int message_box_btn_cancel_tip=0x0000637c;
        public static final int message_box_btn_confirm=0x0000637d;
        public static final int message_box_btn_exit=0x0000637e;
        public static final int message_box_btn_i_know=0x0000637f;
        public static final int message_box_btn_ok_tip=0x00006380;
        public static final int message_box_btn_retry_exit=0x00006381;
        public static final int message_box_btn_retry_ok=0x00006382;
        public static final int message_box_message_btn_retry_ok_time_out=0x00006383;
        public static final int message_box_message_exit_tip=0x00006384;
        public static final int message_box_message_network=0x00006385;
        public static final int message_box_message_not_support=0x00006386;
        public static final int message_box_message_operation_fail=0x00006387;
        public static final int message_box_message_operation_time_out=0x00006388;
        public static final int message_box_message_retry_face_scan=0x00006389;
        public static final int message_box_message_retry_face_scan_time_out=0x0000638a;
        public static final int message_box_message_sys_error=0x0000638b;
        public static final int message_box_message_verify=0x0000638c;
        public static final int message_box_title_exit_tip=0x0000638d;
        public static final int message_box_title_network=0x0000638e;
        public static final int message_box_title_not_support=0x0000638f;
        public static final int message_box_title_operation_fail=0x00006390;
        public static final int message_box_title_operation_time_out=0x00006391;
        public static final int message_box_title_retry_face_scan=0x00006392;
        public static final int message_box_title_retry_face_scan_time_out=0x00006393;
        public static final int message_box_title_sys_error=0x00006394;
        public static final int message_box_title_verify=0x00006395;
        public static final int message_class_group_offline_tips=0x00006396;
        public static final int message_list_cancel_disturb=0x00006397;
        public static final int message_list_guide_know=0x00006398;
        public static final int message_list_guide_subtitle=0x00006399;
        public static final int message_list_guide_title=0x0000639a;
        public static final int message_list_menu=0x0000639b;
        public static final int message_list_no_disturb=0x0000639c;
        public static final int message_list_no_message=0x0000639d;
        public static final int message_list_no_unread=0x0000639e;
        public static final int message_list_notice_open=0x0000639f;
        public static final int message_list_notice_subtitle=0x000063a0;
        public static final int message_list_notice_title=0x000063a1;
        public static final int message_list_remove_message=0x000063a2;
        public static final int message_list_title=0x000063a3;
        public static final int message_list_title_num=0x000063a4;
        public static final int message_search_no_result=0x000063a5;
        public static final int message_search_title=0x000063a6;
        public static final int message_send_failed=0x000063a7;
        public static final int mid_autumn_festival=0x000063a8;
        public static final int mine_order=0x000063a9;
        public static final int ming_e=0x000063aa;
        public static final int minut=0x000063ab;
        public static final int money=0x000063ac;
        public static final int money_hk=0x000063ad;
        public static final int month=0x000063ae;
        public static final int more=0x000063af;
        public static final int more_home_recommendation=0x000063b0;
        public static final int more_teacher=0x000063b1;
        public static final int mother_cellphone=0x000063b2;
        public static final int msg_detail_item_expire=0x000063b3;
        public static final int msg_have_no_msg=0x000063b4;
        public static final int msg_remind=0x000063b5;
        public static final int msg_reply=0x000063b6;
        public static final int msg_search=0x000063b7;
        public static final int msg_search_limit=0x000063b8;
        public static final int msg_type_audio=0x000063b9;
        public static final int msg_type_image=0x000063ba;
        /**
         * "mtrl_" sorts between "msg_" and "much_" because the comparison is made letter by
         * letter: 's' < 't' < 'u' at the second position.
         */
        public static final int mtrl_badge_numberless_content_description=0x000063bb;
        public static final int mtrl_chip_close_icon_content_description=0x000063bc;
        public static final int mtrl_exceed_max_badge_number_content_description=0x000063bd;
        public static final int mtrl_exceed_max_badge_number_suffix=0x000063be;
        public static final int mtrl_picker_a11y_next_month=0x000063bf;
        public static final int mtrl_picker_a11y_prev_month=0x000063c0;
        public static final int mtrl_picker_announce_current_selection=0x000063c1;
        public static final int mtrl_picker_cancel=0x000063c2;
        public static final int mtrl_picker_confirm=0x000063c3;
        public static final int mtrl_picker_date_header_selected=0x000063c4;
        public static final int mtrl_picker_date_header_title=0x000063c5;
        public static final int mtrl_picker_date_header_unselected=0x000063c6;
        public static final int mtrl_picker_day_of_week_column_header=0x000063c7;
        public static final int mtrl_picker_invalid_format=0x000063c8;
        public static final int mtrl_picker_invalid_format_example=0x000063c9;
        public static final int mtrl_picker_invalid_format_use=0x000063ca;
        public static final int mtrl_picker_invalid_range=0x000063cb;
        public static final int mtrl_picker_navigate_to_year_description=0x000063cc;
        public static final int mtrl_picker_out_of_range=0x000063cd;
        public static final int mtrl_picker_range_header_only_end_selected=0x000063ce;
        public static final int mtrl_picker_range_header_only_start_selected=0x000063cf;
        public static final int mtrl_picker_range_header_selected=0x000063d0;
        public static final int mtrl_picker_range_header_title=0x000063d1;
        public static final int mtrl_picker_range_header_unselected=0x000063d2;
        public static final int mtrl_picker_save=0x000063d3;
        public static final int mtrl_picker_text_input_date_hint=0x000063d4;
        public static final int mtrl_picker_text_input_date_range_end_hint=0x000063d5;
        public static final int mtrl_picker_text_input_date_range_start_hint=0x000063d6;
        public static final int mtrl_picker_text_input_day_abbr=0x000063d7;
        public static final int mtrl_picker_text_input_month_abbr=0x000063d8;
        public static final int mtrl_picker_text_input_year_abbr=0x000063d9;
        public static final int mtrl_picker_toggle_to_calendar_input_mode=0x000063da;
        public static final int mtrl_picker_toggle_to_day_selection=0x000063db;
        public static final int mtrl_picker_toggle_to_text_input_mode=0x000063dc;
        public static final int mtrl_picker_toggle_to_year_selection=0x000063dd;
        public static final int mtrl_timepicker_confirm=0x000063de;
        public static final int much_account_manager=0x000063df;
        public static final int multi_image_compressed_size=0x000063e0;
        public static final int mute_msg=0x000063e1;
        public static final int my_account=0x000063e2;
        public static final int my_account_and_safe=0x000063e3;
        public static final int my_account_change_tips=0x000063e4;
        public static final int my_catalogue=0x000063e5;
        public static final int my_collection=0x000063e6;
        public static final int my_e_contract=0x000063e7;
        public static final int my_pre_select=0x000063e8;
        public static final int my_receive_address=0x000063e9;
        public static final int my_setting_about=0x000063ea;
        public static final int my_setting_calendar_permission_un_allow=0x000063eb;
        public static final int my_setting_calendar_permission_un_allow_msg=0x000063ec;
        public static final int my_setting_clear=0x000063ed;
        public static final int my_setting_help=0x000063ee;
        public static final int my_setting_language=0x000063ef;
        public static final int my_setting_only_not_sync=0x000063f0;
        public static final int my_setting_permission_manage=0x000063f1;
        public static final int my_setting_satisfied=0x000063f2;
        public static final int my_setting_whether_clear_calendar_cla=0x000063f3;
        public static final int my_setting_whether_clear_calendar_cla_msg=0x000063f4;
        public static final int my_team_card=0x000063f5;
        /**
         * Numeric suffixes compare as characters, not as numbers. "national_852" comes before
         * "national_86" because '5' precedes '6' at the first differing position, regardless of
         * 852 being larger than 86.
         */
        public static final int national_852=0x000063f6;
        public static final int national_86=0x000063f7;
        public static final int national_china=0x000063f8;
        public static final int national_day=0x000063f9;
        public static final int national_hongkong=0x000063fa;
        public static final int navigation_has_no_data=0x000063fb;
        public static final int near=0x000063fc;
        public static final int need_callback=0x000063fd;
        public static final int net_dissconnect=0x000063fe;
        public static final int network_black_list_error=0x000063ff;
        /**
         * Another carry across a hex digit: 0x000063ff (25599) for the previous name, then
         * 0x00006400 (25600) here.
         */
        public static final int network_check=0x00006400;
        public static final int network_connect_error=0x00006401;
        public static final int network_connect_error_1=0x00006402;
        public static final int network_connect_error_new=0x00006403;
        public static final int network_connect_error_other=0x00006404;
        public static final int network_is_not_available=0x00006405;
        public static final int network_no_connect=0x00006406;
        public static final int network_service_error=0x00006407;
        public static final int network_service_error_new=0x00006408;
        public static final int network_service_error_text=0x00006409;
        public static final int network_service_timeout=0x0000640a;
        public static final int network_status_tips=0x0000640b;
        public static final int network_unuseless=0x0000640c;
        public static final int new_grade=0x0000640d;
        public static final int new_to_login_out=0x0000640e;
        public static final int new_to_module_out=0x0000640f;
        public static final int new_year_day=0x00006410;
        public static final int new_year_eve=0x00006411;
        public static final int next_live=0x00006412;
        public static final int next_live_countdown=0x00006413;
        public static final int next_step=0x00006414;
        public static final int nim_cancel=0x00006415;
        public static final int nim_click_to_input=0x00006416;
        public static final int nim_connect_fail=0x00006417;
        public static final int nim_disconnect=0x00006418;
        public static final int nim_evalution_already_tips=0x00006419;
        public static final int nim_exchange_teacher=0x0000641a;
        public static final int nim_exchange_teacher_prompt=0x0000641b;
        public static final int nim_home_school_teacher_tip=0x0000641c;
        public static final int nim_im_message_card_btn_commentary=0x0000641d;
        public static final int nim_im_message_card_btn_send_to_teacher=0x0000641e;
        public static final int nim_im_message_card_price_label=0x0000641f;
        public static final int nim_im_message_card_teach_label=0x00006420;
        public static final int nim_im_message_card_teacher_label=0x00006421;
        public static final int nim_im_message_card_tutor_label=0x00006422;
        public static final int nim_message_alevaluated=0x00006423;
        public static final int nim_message_alevaluation_repeat=0x00006424;
        public static final int nim_message_evalution_submit_fail=0x00006425;
        public static final int nim_msg_list_zk_online_service=0x00006426;
        public static final int nim_ok=0x00006427;
        public static final int nim_permission_access_fine_location=0x00006428;
        public static final int nim_permission_album_rw_storage=0x00006429;
        public static final int nim_permission_audio_call_camera=0x0000642a;
        public static final int nim_permission_audio_call_record=0x0000642b;
        public static final int nim_permission_audio_call_state=0x0000642c;
        public static final int nim_permission_camera_intro=0x0000642d;
        public static final int nim_permission_float_window=0x0000642e;
        public static final int nim_permission_input_record=0x0000642f;
        public static final int nim_permission_input_storage=0x00006430;
        public static final int nim_permission_location_intro=0x00006431;
        public static final int nim_permission_message_notice=0x00006432;
        public static final int nim_permission_msg_notice_intro=0x00006433;
        public static final int nim_permission_permission_camera=0x00006434;
        public static final int nim_permission_phone_status_intro=0x00006435;
        public static final int nim_permission_read_external_storage=0x00006436;
        public static final int nim_permission_read_external_storage_intro=0x00006437;
        public static final int nim_permission_read_phone_state=0x00006438;
        public static final int nim_permission_record_audio=0x00006439;
        public static final int nim_permission_record_audio_intro=0x0000643a;
        public static final int nim_permission_screen_share_camera=0x0000643b;
        public static final int nim_permission_screen_share_record=0x0000643c;
        public static final int nim_permission_screen_share_state=0x0000643d;
        public static final int nim_permission_to_apply_for=0x0000643e;
        public static final int nim_permission_video_camera=0x0000643f;
        public static final int nim_permission_video_record=0x00006440;
        public static final int nim_permission_video_storage=0x00006441;
        public static final int nim_permission_write_external_storage=0x00006442;
        public static final int nim_permission_write_external_storage_intro=0x00006443;
        public static final int nim_prompt_desc_action_screen_share=0x00006444;
        public static final int nim_prompt_desc_action_screen_share_stop=0x00006445;
        public static final int nim_prompt_desc_card_audio_commentary=0x00006446;
        public static final int nim_prompt_title_action_screen_share=0x00006447;
        public static final int nim_reconnect_agin=0x00006448;
        public static final int nim_reconnect_hint=0x00006449;
        public static final int nim_relogin_hint=0x0000644a;
        public static final int nim_relogin_loading=0x0000644b;
        public static final int nim_relogin_neterror=0x0000644c;
        public static final int nim_school_teacher_title=0x0000644d;
        public static final int nim_screen_share_cannot_start_for_privacy=0x0000644e;
        public static final int nim_screen_share_pause_for_privacy=0x0000644f;
        public static final int nim_screen_sharing=0x00006450;
        public static final int nim_service_evaluate_abandon=0x00006451;
        public static final int nim_service_evaluate_abandon_content=0x00006452;
        public static final int nim_service_evaluate_success=0x00006453;
        public static final int nim_start_action_screen_share=0x00006454;
        public static final int nim_string_select=0x00006455;
        public static final int nim_system_notice=0x00006456;
        public static final int nim_teacher_is_busy_reply_soon=0x00006457;
        public static final int nim_teacher_left=0x00006458;
        public static final int nim_transfer_failed=0x00006459;
        public static final int nim_transfer_failed_prompt=0x0000645a;
        public static final int nim_transferring=0x0000645b;
        public static final int nim_user_guide_action_browse_history=0x0000645c;
        public static final int nim_user_guide_action_screen_share=0x0000645d;
        public static final int nim_user_guide_message_card_commentary=0x0000645e;
        /**
         * The "no_" group runs to the end of the class. Names such as no_etcode and no_etcode_hk,
         * or no_pay_order and no_pay_vip_order, follow the same prefix-first rule as the rest of
         * the list.
         */
        public static final int no_adjust_times=0x0000645f;
        public static final int no_bai_du=0x00006460;
        public static final int no_car=0x00006461;
        public static final int no_class=0x00006462;
        public static final int no_classes=0x00006463;
        public static final int no_collection=0x00006464;
        public static final int no_comment=0x00006465;
        public static final int no_concern_class=0x00006466;
        public static final int no_condition=0x00006467;
        public static final int no_contact_people=0x00006468;
        public static final int no_cross_class=0x00006469;
        public static final int no_cross_result=0x0000646a;
        public static final int no_down_update=0x0000646b;
        public static final int no_dynamic_login=0x0000646c;
        public static final int no_dynamic_refresh=0x0000646d;
        public static final int no_etcode=0x0000646e;
        public static final int no_etcode_hk=0x0000646f;
        public static final int no_face=0x00006470;
        public static final int no_gao_der=0x00006471;
        public static final int no_gps=0x00006472;
        public static final int no_match_course=0x00006473;
        public static final int no_more_grade=0x00006474;
        public static final int no_navigation_data=0x00006475;
        public static final int no_need_sign=0x00006476;
        public static final int no_pay_channel=0x00006477;
        public static final int no_pay_order=0x00006478;
        public static final int no_pay_vip_order=0x00006479;
        public static final int no_permission=0x0000647a;
        public static final int no_receive_address=0x0000647b;
        public static final int no_refurd_order=0x0000647c;
        public static final int no_refurd_vip_order=0x0000647d;
        public static final int no_replay=0x0000647e;
        public static final int no_result=0x0000647f;
        public static final int no_result_cross_success=0x00006480;
        public static final int no_select_scholarship=0x00006481;
        public static final int no_source_course_info=0x00006482;
        public static final int no_subway=0x00006483;
        public static final int no_support_comment=0x00006484;
        public static final int no_tencent=0x00006485;
        public static final int no_third_map_app=0x00006486;
        public static final int no_times_to_use=0x00006487;
        /**
         * Last entry, at 0x00006488. Inserting a name anywhere above while keeping the one-step
         * sequence shifts every later value by one. Appending after this line shifts nothing. In
         * both cases, classes compiled against the earlier numbers hold those numbers until
         * rebuilt.
         */
        public static final int no_tishi=0x00006488;
    }
}
