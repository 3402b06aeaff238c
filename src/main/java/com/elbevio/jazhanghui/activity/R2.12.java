package com.elbevio.jazhanghui.activity;

/**
 * Holds only int constants, arranged in one nested class. Each field is static final and set from
 * a literal, so it is a compile-time constant. Java copies such values into every class that reads
 * them when that class is compiled. If a value here changes, every class that uses it must be
 * recompiled, or it keeps the old number.
 */
public final class R2 {
    /**
     * The nested class is named in lower case, so callers write R2.string.name. That is a
     * different type from java.lang.String because Java names are case-sensitive. The 471 fields
     * below run without gaps from 0x00006803 to 0x000069d9: 0x69d9 - 0x6803 = 0x1d6 = 470, plus
     * the first entry. The values stay distinct only while that step of one holds.
     */
    public static final class string {
        /**
         * This is the lowest value in the class, 0x00006803 (26627 decimal). Each later field adds
         * exactly one, in the same order as the names. Because the fields are compile-time
         * constants, they can serve as case labels in a switch. Two equal values in one switch
         * would stop that switch from compiling, so every new field needs an unused number.
         */
        public static final int pv_tal_acc_ums_01020100=0x00006803;
        public static final int pv_tal_acc_ums_01030000_dxyz=0x00006804;
        public static final int pv_tal_acc_ums_01030000_zhhb=0x00006805;
        public static final int pv_tal_acc_ums_02010000=0x00006806;
        public static final int pv_tal_acc_ums_02020000=0x00006807;
        /**
         * The digits in this name are part of the identifier as written and are kept unchanged
         * here.
         */
        public static final int pwd_tips_8_16=0x00006808;
        public static final int py_avatar_tip=0x00006809;
        public static final int py_cource_online=0x0000680a;
        public static final int py_cource_shuangshi=0x0000680b;
        public static final int py_course=0x0000680c;
        public static final int py_username_audit=0x0000680d;
        public static final int py_usernmae_tip=0x0000680e;
        public static final int qa_camera_exit_tips=0x0000680f;
        public static final int qa_camera_horizontal_tips=0x00006810;
        public static final int qa_camera_max_num=0x00006811;
        public static final int qa_camera_rect_frame_tips=0x00006812;
        public static final int qa_camera_rect_frame_tips1=0x00006813;
        public static final int qa_camera_rect_frame_tips2=0x00006814;
        public static final int qa_crop_tips=0x00006815;
        public static final int qa_gallery_composition_correct=0x00006816;
        public static final int qa_gallery_composition_correct_num=0x00006817;
        public static final int qa_gallery_select_tips=0x00006818;
        public static final int qa_gallery_title=0x00006819;
        public static final int qa_notice_ocr_empty_or_not_math=0x0000681a;
        public static final int qa_notice_ocr_error=0x0000681b;
        public static final int qa_notice_photo_error=0x0000681c;
        public static final int qa_notice_web_error=0x0000681d;
        public static final int qingming_festival=0x0000681e;
        public static final int qr_code_new_title_text=0x0000681f;
        public static final int qr_code_warn_text=0x00006820;
        public static final int qrcode=0x00006821;
        public static final int question=0x00006822;
        public static final int quick_login=0x00006823;
        public static final int quit_app=0x00006824;
        public static final int quit_direct=0x00006825;
        public static final int quit_normal_team=0x00006826;
        public static final int quit_normal_team_failed=0x00006827;
        public static final int quit_normal_team_success=0x00006828;
        public static final int quit_team=0x00006829;
        public static final int quit_team_failed=0x0000682a;
        public static final int quit_team_success=0x0000682b;
        public static final int quota=0x0000682c;
        public static final int radios_count=0x0000682d;
        public static final int re_cross_report=0x0000682e;
        public static final int reach_capacity=0x0000682f;
        public static final int reach_team_member_capacity=0x00006830;
        public static final int read=0x00006831;
        public static final int read_user_privacy=0x00006832;
        public static final int readed=0x00006833;
        public static final int ready_select=0x00006834;
        public static final int ready_select_tips=0x00006835;
        /**
         * Names are sorted by character code, not by dictionary order ignoring case. "readed" and
         * "ready_select" come before "realName" because 'd' is lower than 'l' at the fourth
         * character.
         */
        public static final int realName=0x00006836;
        public static final int recapture=0x00006837;
        public static final int receive_address=0x00006838;
        public static final int receive_coupon=0x00006839;
        public static final int recommend=0x0000683a;
        public static final int record_audio=0x0000683b;
        public static final int record_audio_end=0x0000683c;
        public static final int record_video=0x0000683d;
        public static final int recording_cancel=0x0000683e;
        public static final int recording_cancel_tip=0x0000683f;
        public static final int recording_error=0x00006840;
        public static final int recording_init_failed=0x00006841;
        public static final int recording_max_time=0x00006842;
        public static final int refresh=0x00006843;
        public static final int refresh_done=0x00006844;
        public static final int refresh_hint=0x00006845;
        public static final int refresh_txt=0x00006846;
        public static final int refreshing=0x00006847;
        public static final int refund=0x00006848;
        public static final int refund_already=0x00006849;
        public static final int refund_apply_succ_tips=0x0000684a;
        public static final int refund_confirm=0x0000684b;
        public static final int refund_des=0x0000684c;
        public static final int refund_des2=0x0000684d;
        public static final int refund_dialog_submit=0x0000684e;
        public static final int refund_dialog_submit_title=0x0000684f;
        public static final int refund_dialog_submit_title_multi=0x00006850;
        public static final int refund_money=0x00006851;
        public static final int refund_offline=0x00006852;
        public static final int refund_reviewed_success=0x00006853;
        public static final int refund_reviewing=0x00006854;
        public static final int refund_schedule=0x00006855;
        public static final int refund_scholarship=0x00006856;
        public static final int refund_success=0x00006857;
        public static final int refund_sure=0x00006858;
        public static final int refund_tel=0x00006859;
        public static final int refund_zhuanban=0x0000685a;
        public static final int register_cellphone=0x0000685b;
        public static final int reject_user_privacy=0x0000685c;
        public static final int relogin_hint=0x0000685d;
        public static final int relogin_hint_nim=0x0000685e;
        public static final int relogin_loading=0x0000685f;
        public static final int relogin_neterror=0x00006860;
        public static final int remain=0x00006861;
        public static final int remote_control_tips=0x00006862;
        public static final int remove=0x00006863;
        public static final int remove_member=0x00006864;
        public static final int remove_member_failed=0x00006865;
        public static final int remove_member_success=0x00006866;
        public static final int repeat_download_message=0x00006867;
        public static final int repeat_send_has_blank=0x00006868;
        public static final int repeat_send_message=0x00006869;
        public static final int replay_class_select=0x0000686a;
        public static final int replay_class_times=0x0000686b;
        public static final int replay_class_title=0x0000686c;
        public static final int replay_me=0x0000686d;
        public static final int replay_mine_appraise_content_title=0x0000686e;
        public static final int report=0x0000686f;
        public static final int report_tips=0x00006870;
        public static final int report_tips_foure=0x00006871;
        public static final int report_tips_three=0x00006872;
        public static final int report_tips_two=0x00006873;
        public static final int request_window=0x00006874;
        public static final int request_window_permission_title=0x00006875;
        public static final int reset_password=0x00006876;
        public static final int retreating_amount=0x00006877;
        public static final int retry=0x00006878;
        public static final int retry_again=0x00006879;
        public static final int retry_get_code=0x0000687a;
        public static final int retry_load=0x0000687b;
        public static final int revoke_failed=0x0000687c;
        public static final int robot_pen_service=0x0000687d;
        public static final int robot_pen_service_ready_content=0x0000687e;
        public static final int robot_pen_service_started=0x0000687f;
        public static final int ru_xue_zhen_duan=0x00006880;
        public static final int saas_loacal_server_notification_title=0x00006881;
        public static final int save=0x00006882;
        public static final int save_address_tip=0x00006883;
        public static final int save_personalized=0x00006884;
        public static final int save_this_change=0x00006885;
        public static final int save_to_device=0x00006886;
        public static final int sc_choose_cource=0x00006887;
        public static final int sc_class_prefix=0x00006888;
        public static final int sc_detial_teacher_title=0x00006889;
        public static final int sc_not_find=0x0000688a;
        public static final int sc_teacher_list=0x0000688b;
        public static final int scanner_history=0x0000688c;
        public static final int scholarship=0x0000688d;
        public static final int scholarship_can_use_more_class=0x0000688e;
        public static final int scholarship_has_select_class=0x0000688f;
        public static final int scholarship_order_num_copy_success=0x00006890;
        public static final int scholarship_refund_progress=0x00006891;
        public static final int scholarship_refund_request_page=0x00006892;
        public static final int scholarship_select_class_title=0x00006893;
        public static final int scholarship_spring=0x00006894;
        public static final int scholarship_use_indate=0x00006895;
        public static final int scholarship_use_one_spring_winter=0x00006896;
        public static final int scholarship_use_rule=0x00006897;
        public static final int scholarship_winter=0x00006898;
        public static final int school_remind=0x00006899;
        public static final int school_reminder=0x0000689a;
        public static final int school_reminder1=0x0000689b;
        public static final int school_reminder_sign=0x0000689c;
        public static final int screen_lock=0x0000689d;
        public static final int screen_lock_close_description=0x0000689e;
        public static final int screen_lock_confirm_open=0x0000689f;
        public static final int screen_lock_confirm_unlock=0x000068a0;
        public static final int screen_lock_go_to_lock=0x000068a1;
        public static final int screen_lock_go_to_unlock=0x000068a2;
        public static final int screen_lock_open_description=0x000068a3;
        public static final int screen_lock_post_verify_failure=0x000068a4;
        public static final int screen_lock_post_verify_success=0x000068a5;
        public static final int screen_lock_title_6_pwd_config=0x000068a6;
        public static final int screen_lock_title_6_pwd_input=0x000068a7;
        public static final int screen_lock_title_config=0x000068a8;
        public static final int screen_lock_title_input=0x000068a9;
        public static final int screen_lock_title_wrong_pwd_message=0x000068aa;
        public static final int screen_lock_verify_description=0x000068ab;
        public static final int screen_lock_verify_verify_failure=0x000068ac;
        public static final int sdcard_not_enough_error=0x000068ad;
        public static final int sdcard_not_enough_head_error=0x000068ae;
        public static final int sdcard_not_exist_error=0x000068af;
        public static final int search=0x000068b0;
        public static final int search_class=0x000068b1;
        public static final int search_clear_all=0x000068b2;
        public static final int search_condition=0x000068b3;
        public static final int search_empty=0x000068b4;
        public static final int search_hint_def=0x000068b5;
        public static final int search_hint_def_head=0x000068b6;
        public static final int search_history=0x000068b7;
        public static final int search_join_team=0x000068b8;
        public static final int search_menu_title=0x000068b9;
        public static final int search_net_error=0x000068ba;
        public static final int second_classroom=0x000068bb;
        public static final int second_lose=0x000068bc;
        public static final int see_history=0x000068bd;
        /**
         * An upper-case letter sorts before '_' by character code ('G' is 71, '_' is 95). That is
         * why "selectGrade_hint" comes before "select_album" even though both start with "select".
         */
        public static final int selectGrade_hint=0x000068be;
        public static final int select_album=0x000068bf;
        public static final int select_city=0x000068c0;
        public static final int select_course_best_star=0x000068c1;
        public static final int select_grade=0x000068c2;
        public static final int select_grade_title=0x000068c3;
        public static final int select_item_1=0x000068c4;
        public static final int select_item_2=0x000068c5;
        public static final int select_item_3=0x000068c6;
        public static final int select_item_4=0x000068c7;
        public static final int select_item_6=0x000068c8;
        public static final int select_item_teacher=0x000068c9;
        public static final int select_other_class=0x000068ca;
        public static final int select_other_class_new=0x000068cb;
        public static final int select_receive_address=0x000068cc;
        public static final int select_scholarship_price=0x000068cd;
        public static final int select_share_platform=0x000068ce;
        public static final int select_student_number=0x000068cf;
        public static final int select_teacher=0x000068d0;
        public static final int select_tutor=0x000068d1;
        public static final int select_user_sex=0x000068d2;
        public static final int select_your_city=0x000068d3;
        public static final int selectcource_detial_face=0x000068d4;
        public static final int selectcource_detial_introduce=0x000068d5;
        public static final int selectcource_detial_online=0x000068d6;
        public static final int selecte_course_info=0x000068d7;
        public static final int selected_class=0x000068d8;
        public static final int selected_gallery=0x000068d9;
        public static final int send=0x000068da;
        public static final int send_verification_code=0x000068db;
        public static final int serch_page=0x000068dc;
        public static final int service_center_address=0x000068dd;
        public static final int service_center_business_time=0x000068de;
        public static final int service_center_business_time_prompt=0x000068df;
        public static final int service_center_change=0x000068e0;
        public static final int service_center_course_empty_warn=0x000068e1;
        public static final int service_center_course_no_data=0x000068e2;
        public static final int service_center_current_location_new=0x000068e3;
        public static final int service_center_detial_special=0x000068e4;
        public static final int service_center_detial_special_dialog_title=0x000068e5;
        public static final int service_center_detial_special_dialog_title_service=0x000068e6;
        public static final int service_center_evaluate=0x000068e7;
        public static final int service_center_evaluate_into=0x000068e8;
        public static final int service_center_go_evaluate=0x000068e9;
        public static final int service_center_info=0x000068ea;
        public static final int service_center_out_of_city=0x000068eb;
        public static final int service_center_reading_status=0x000068ec;
        public static final int service_center_teacher_empty_warn=0x000068ed;
        public static final int service_center_teachers=0x000068ee;
        public static final int service_contact=0x000068ef;
        public static final int service_number=0x000068f0;
        public static final int service_number_hk=0x000068f1;
        public static final int services=0x000068f2;
        public static final int set_default_address=0x000068f3;
        public static final int set_head_image=0x000068f4;
        public static final int set_new_pwd_success=0x000068f5;
        public static final int set_password=0x000068f6;
        public static final int set_team_admin=0x000068f7;
        public static final int setting_personal_recommand=0x000068f8;
        public static final int setting_policy=0x000068f9;
        public static final int setting_policy_click_cancel=0x000068fa;
        public static final int setting_policy_clicksure=0x000068fb;
        public static final int setting_policy_desc=0x000068fc;
        public static final int setting_policy_desc_index=0x000068fd;
        public static final int setting_policy_desc_index_child=0x000068fe;
        /**
         * The values step across 0x68ff to 0x6900 like anywhere else, with no gap or padding. Code
         * that reads these numbers must not expect the low byte to restart or mark a group.
         */
        public static final int setting_policy_desc_user_policy=0x000068ff;
        /**
         * This continues the +1 sequence from the line above: 0x000068ff + 1 = 0x00006900.
         */
        public static final int setting_policy_title=0x00006900;
        public static final int setting_policy_web_title=0x00006901;
        public static final int setting_policy_web_title_child=0x00006902;
        public static final int seventh_moon=0x00006903;
        public static final int sexy=0x00006904;
        public static final int share=0x00006905;
        public static final int share_copy=0x00006906;
        public static final int share_permission_to_apply_for=0x00006907;
        public static final int share_save_picture=0x00006908;
        public static final int share_succ=0x00006909;
        public static final int share_tuan=0x0000690a;
        public static final int share_tuan_friends=0x0000690b;
        public static final int share_wechat=0x0000690c;
        public static final int share_wxcircle=0x0000690d;
        public static final int shopping_cart_tips=0x0000690e;
        public static final int short_video_list_produce=0x0000690f;
        public static final int shouye=0x00006910;
        public static final int sign_content=0x00006911;
        public static final int sign_contract=0x00006912;
        public static final int sign_contract_desc=0x00006913;
        public static final int sign_succeed=0x00006914;
        public static final int sign_title=0x00006915;
        public static final int sign_up_success=0x00006916;
        public static final int similar=0x00006917;
        public static final int skip_this=0x00006918;
        public static final int slim_load_error=0x00006919;
        public static final int slim_no_res_error_tips=0x0000691a;
        public static final int small_year=0x0000691b;
        public static final int sms_have_sned=0x0000691c;
        public static final int sms_login_text=0x0000691d;
        public static final int sms_login_tips_text=0x0000691e;
        public static final int sorry_no_activity=0x0000691f;
        public static final int source_class_in_payment=0x00006920;
        public static final int speak_forbidden=0x00006921;
        public static final int splash_ad=0x00006922;
        public static final int splash_ad_auto_close=0x00006923;
        public static final int spring_festival=0x00006924;
        public static final int square_group_ing=0x00006925;
        public static final int srl_component_falsify=0x00006926;
        public static final int srl_content_empty=0x00006927;
        public static final int srl_footer_failed=0x00006928;
        public static final int srl_footer_finish=0x00006929;
        public static final int srl_footer_loading=0x0000692a;
        public static final int srl_footer_nothing=0x0000692b;
        public static final int srl_footer_pulling=0x0000692c;
        public static final int srl_footer_refreshing=0x0000692d;
        public static final int srl_footer_release=0x0000692e;
        public static final int srl_header_failed=0x0000692f;
        public static final int srl_header_finish=0x00006930;
        public static final int srl_header_loading=0x00006931;
        public static final int srl_header_pulling=0x00006932;
        public static final int srl_header_refreshing=0x00006933;
        public static final int srl_header_release=0x00006934;
        public static final int srl_header_secondary=0x00006935;
        public static final int srl_header_update=0x00006936;
        public static final int stack_time=0x00006937;
        public static final int stage_name=0x00006938;
        public static final int staging_info=0x00006939;
        public static final int staging_tips=0x0000693a;
        public static final int start_camera_to_record_failed=0x0000693b;
        public static final int start_group=0x0000693c;
        public static final int start_pay=0x0000693d;
        public static final int start_query=0x0000693e;
        public static final int state_sync=0x0000693f;
        public static final int status_bar_notification_info_overflow=0x00006940;
        public static final int still_broad=0x00006941;
        public static final int stop_fail_maybe_stopped=0x00006942;
        public static final int string_contract=0x00006943;
        public static final int string_return=0x00006944;
        /**
         * For the same reason as selectGrade_hint, "stuInfo" comes before "stu_evalution" because
         * 'I' (73) is lower than '_' (95).
         */
        public static final int stuInfo=0x00006945;
        public static final int stu_evalution=0x00006946;
        public static final int stu_evalution_list=0x00006947;
        public static final int stu_story=0x00006948;
        public static final int student_card_change=0x00006949;
        public static final int student_comment=0x0000694a;
        public static final int student_comment_hide_name_head_warn=0x0000694b;
        public static final int student_comment_show_name_head_warn=0x0000694c;
        public static final int student_info=0x0000694d;
        public static final int student_name=0x0000694e;
        public static final int student_number=0x0000694f;
        public static final int study_data_switch=0x00006950;
        public static final int study_data_switch_close=0x00006951;
        public static final int study_data_switch_done=0x00006952;
        public static final int study_data_switch_open=0x00006953;
        public static final int study_foot_text=0x00006954;
        public static final int study_info=0x00006955;
        public static final int study_tips=0x00006956;
        public static final int submit_failed=0x00006957;
        public static final int submit_order=0x00006958;
        public static final int subscribe=0x00006959;
        public static final int sure_add=0x0000695a;
        public static final int sure_change_language=0x0000695b;
        public static final int sure_close=0x0000695c;
        public static final int sure_exit=0x0000695d;
        public static final int sure_quit=0x0000695e;
        public static final int sure_to_close=0x0000695f;
        public static final int sure_to_delete_course=0x00006960;
        public static final int sure_to_delete_url=0x00006961;
        public static final int sure_to_login=0x00006962;
        public static final int sure_to_modulein=0x00006963;
        public static final int sure_to_re_cross=0x00006964;
        public static final int sure_unbind=0x00006965;
        public static final int switch_grade=0x00006966;
        public static final int syn_phone_not_complete=0x00006967;
        public static final int syn_pwd_not_complete=0x00006968;
        public static final int syn_update=0x00006969;
        public static final int sync_schedule_to_phone_calendar=0x0000696a;
        public static final int system_error_le=0x0000696b;
        public static final int take_part_current_count=0x0000696c;
        public static final int take_part_current_less=0x0000696d;
        public static final int take_photo=0x0000696e;
        public static final int take_photo_permissions_details=0x0000696f;
        public static final int take_photo_request_details=0x00006970;
        public static final int take_picture_permissions=0x00006971;
        public static final int take_picture_request_details=0x00006972;
        /**
         * Everything from here to the end shares the "tal_acc_" prefix and stays in character
         * order. A new name within this run has to be inserted by sort position, so the values
         * after it shift by one. Any stored copy of those later numbers would then point at a
         * different field.
         */
        public static final int tal_acc_account_current_passwd=0x00006973;
        public static final int tal_acc_acount_allow=0x00006974;
        public static final int tal_acc_acount_creat_tip=0x00006975;
        public static final int tal_acc_acount_update_know=0x00006976;
        public static final int tal_acc_acount_update_tip=0x00006977;
        public static final int tal_acc_app_name=0x00006978;
        public static final int tal_acc_authorization_agree=0x00006979;
        public static final int tal_acc_authorization_applychoose=0x0000697a;
        public static final int tal_acc_authorization_applyfor=0x0000697b;
        public static final int tal_acc_authorization_applyget=0x0000697c;
        public static final int tal_acc_authorization_close=0x0000697d;
        public static final int tal_acc_authorization_refuse=0x0000697e;
        public static final int tal_acc_auto_merge_title=0x0000697f;
        public static final int tal_acc_binding_phone_area_china=0x00006980;
        public static final int tal_acc_binding_phone_number_finish=0x00006981;
        public static final int tal_acc_binding_phone_number_input=0x00006982;
        public static final int tal_acc_binding_phone_one_binding=0x00006983;
        public static final int tal_acc_binding_phone_other_type=0x00006984;
        public static final int tal_acc_binding_phone_protocol=0x00006985;
        public static final int tal_acc_binding_phone_secondary_confirmation=0x00006986;
        public static final int tal_acc_binding_phone_secondary_confirmation_continue=0x00006987;
        public static final int tal_acc_binding_phone_secondary_confirmation_return=0x00006988;
        public static final int tal_acc_binding_phone_subtitle=0x00006989;
        public static final int tal_acc_binding_phone_tip_prefix=0x0000698a;
        public static final int tal_acc_binding_phone_tip_suffix=0x0000698b;
        public static final int tal_acc_binding_phone_title=0x0000698c;
        public static final int tal_acc_cancle=0x0000698d;
        public static final int tal_acc_cancle_change_identity=0x0000698e;
        public static final int tal_acc_continue=0x0000698f;
        public static final int tal_acc_data_parse_error=0x00006990;
        public static final int tal_acc_identity_change_subtitle=0x00006991;
        public static final int tal_acc_identity_change_tip=0x00006992;
        public static final int tal_acc_identity_change_title=0x00006993;
        public static final int tal_acc_identity_parent=0x00006994;
        public static final int tal_acc_identity_student=0x00006995;
        public static final int tal_acc_login_privacy_protocol=0x00006996;
        public static final int tal_acc_login_protocol=0x00006997;
        public static final int tal_acc_login_user_protocol=0x00006998;
        public static final int tal_acc_merge_accept=0x00006999;
        public static final int tal_acc_merge_accept_first=0x0000699a;
        public static final int tal_acc_merge_check_get_code=0x0000699b;
        public static final int tal_acc_merge_check_get_code_suffix=0x0000699c;
        public static final int tal_acc_merge_check_loading=0x0000699d;
        public static final int tal_acc_merge_check_re_get_code=0x0000699e;
        public static final int tal_acc_merge_check_success=0x0000699f;
        public static final int tal_acc_merge_check_tip=0x000069a0;
        public static final int tal_acc_merge_check_write_code=0x000069a1;
        public static final int tal_acc_merge_confirm=0x000069a2;
        public static final int tal_acc_merge_send_loading=0x000069a3;
        public static final int tal_acc_merge_success_tip=0x000069a4;
        public static final int tal_acc_merge_title=0x000069a5;
        public static final int tal_acc_net_error=0x000069a6;
        public static final int tal_acc_notification_error_ssl_cert_invalid=0x000069a7;
        public static final int tal_acc_op_auth_login_btn=0x000069a8;
        public static final int tal_acc_op_auth_login_fail=0x000069a9;
        public static final int tal_acc_op_auth_login_more_login=0x000069aa;
        public static final int tal_acc_op_auth_login_more_login_way=0x000069ab;
        public static final int tal_acc_op_auth_login_protocol_pre=0x000069ac;
        public static final int tal_acc_op_auth_login_protocol_suf=0x000069ad;
        public static final int tal_acc_op_auth_login_unchecked_text=0x000069ae;
        public static final int tal_acc_op_auth_login_unchecked_text_2=0x000069af;
        public static final int tal_acc_op_share_login_unchecked_text=0x000069b0;
        public static final int tal_acc_quick_login_bt=0x000069b1;
        public static final int tal_acc_quick_login_loading_bt=0x000069b2;
        public static final int tal_acc_quick_login_title=0x000069b3;
        public static final int tal_acc_security_graphics_verify_title=0x000069b4;
        public static final int tal_acc_server_error=0x000069b5;
        public static final int tal_acc_share_login_account_login=0x000069b6;
        public static final int tal_acc_share_login_use=0x000069b7;
        public static final int tal_acc_ums_01010000_bt=0x000069b8;
        public static final int tal_acc_ums_01010000_mask=0x000069b9;
        public static final int tal_acc_ums_01010100_djhsmb=0x000069ba;
        public static final int tal_acc_ums_01010100_djwzdl=0x000069bb;
        public static final int tal_acc_ums_01020000_cancel=0x000069bc;
        public static final int tal_acc_ums_01020000_check=0x000069bd;
        public static final int tal_acc_ums_01020000_confirm=0x000069be;
        public static final int tal_acc_ums_01020000_mask=0x000069bf;
        public static final int tal_acc_ums_01020100_cancel=0x000069c0;
        public static final int tal_acc_ums_01020100_code=0x000069c1;
        public static final int tal_acc_ums_01020100_mask=0x000069c2;
        public static final int tal_acc_ums_01020100_merge=0x000069c3;
        public static final int tal_acc_ums_01020200_djhq=0x000069c4;
        public static final int tal_acc_ums_01020200_djhsmb=0x000069c5;
        public static final int tal_acc_ums_01020200_djsqdl=0x000069c6;
        public static final int tal_acc_ums_01020200_djtg=0x000069c7;
        public static final int tal_acc_ums_01020200_djtysq=0x000069c8;
        public static final int tal_acc_ums_01020200_yzyzm=0x000069c9;
        public static final int tal_acc_ums_02010000_close=0x000069ca;
        public static final int tal_acc_ums_02010000_login=0x000069cb;
        public static final int tal_acc_ums_02010000_other=0x000069cc;
        public static final int tal_acc_ums_02020000_close=0x000069cd;
        public static final int tal_acc_ums_02020000_login=0x000069ce;
        public static final int tal_acc_ums_02020000_mask=0x000069cf;
        /**
         * '_' (95) sorts after any digit ('0' is 48). So the "02_04_..." names follow
         * "02020000_mask" and are not mixed in with the "0202..." group. The upper-case suffixes
         * sort by character code among themselves: BACKCLC, BINDLOGSUCESS, BINDPHONE, REGIONCLC,
         * REQSMS, SELECTCLC, SKIP, SUBMITSMS.
         */
        public static final int tal_acc_ums_02_04_00_00_WXAUTH=0x000069d0;
        public static final int tal_acc_ums_02_04_00_00_WXAUTHSUCESSH=0x000069d1;
        public static final int tal_acc_ums_02_04_01_00_BACKCLC=0x000069d2;
        public static final int tal_acc_ums_02_04_01_00_BINDLOGSUCESS=0x000069d3;
        public static final int tal_acc_ums_02_04_01_00_BINDPHONE=0x000069d4;
        public static final int tal_acc_ums_02_04_01_00_REGIONCLC=0x000069d5;
        public static final int tal_acc_ums_02_04_01_00_REQSMS=0x000069d6;
        public static final int tal_acc_ums_02_04_01_00_SELECTCLC=0x000069d7;
        public static final int tal_acc_ums_02_04_01_00_SKIP=0x000069d8;
        /**
         * This is the highest value in the class, 0x000069d9 (27097 decimal). A field added after
         * this line would take 0x000069da to keep the sequence contiguous. Reusing any lower value
         * would give two names the same number.
         */
        public static final int tal_acc_ums_02_04_01_00_SUBMITSMS=0x000069d9;
    }
}
