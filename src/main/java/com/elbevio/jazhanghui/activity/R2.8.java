package com.elbevio.jazhanghui.activity;

/**
 * Holds int constants grouped by resource kind in nested classes, so callers write R2.string.name.
 * Every field is static final and set from a literal, which makes it a compile-time constant. The
 * compiler copies its value into each class that reads it, so changing a value here has no effect
 * on those classes until they are recompiled as well.
 */
public final class R2 {

  /**
   * The nested class is named in lower case on purpose, so a reference reads R2.string.x in the
   * same way as Android's R.string.x. Renaming it breaks every reference that goes through it.
   * Because the fields are constant expressions, they can be used as case labels in a switch and
   * as annotation arguments. Neither of those accepts a value that is only known at run time.
   */
  public static final class string {
    /**
     * The values start at 0x5D41 (23873) and go up by exactly one per line. The last one is 0x5ED9
     * (24281), so the 409 fields use 409 consecutive numbers with no gaps and no repeats.
     * Uniqueness matters for callers: two constants with the same value cannot both be case labels
     * in one switch, and a lookup by value would find more than one name.
     */
    public static final int classgroup_im_parents=0x5D41;
    public static final int classgroup_im_pdfviewer_file_path_exception=0x5D42;
    public static final int classgroup_im_permission_path=0x5D43;
    public static final int classgroup_im_permission_settings=0x5D44;
    public static final int classgroup_im_photograph=0x5D45;
    public static final int classgroup_im_picedit_save_failure=0x5D46;
    public static final int classgroup_im_pick_imageac_tion_get_photos_error=0x5D47;
    public static final int classgroup_im_picker_album_loading=0x5D48;
    public static final int classgroup_im_picker_no_photo_in_album=0x5D49;
    public static final int classgroup_im_picker_send_full_image=0x5D4A;
    public static final int classgroup_im_pickerimg_exceedimage_select=0x5D4B;
    public static final int classgroup_im_pickerimg_folder_info=0x5D4C;
    public static final int classgroup_im_pickerimg_preoriginal_select=0x5D4D;
    public static final int classgroup_im_pickerimg_send_select=0x5D4E;
    public static final int classgroup_im_play_error=0x5D4F;
    public static final int classgroup_im_popup_wx_copied=0x5D50;
    public static final int classgroup_im_popup_wx_friends=0x5D51;
    public static final int classgroup_im_popup_wx_moment=0x5D52;
    public static final int classgroup_im_precent_contact_file=0x5D53;
    public static final int classgroup_im_precent_contact_graphic=0x5D54;
    public static final int classgroup_im_precent_contact_link=0x5D55;
    public static final int classgroup_im_precent_contact_location=0x5D56;
    public static final int classgroup_im_precent_contact_member_banned=0x5D57;
    public static final int classgroup_im_precent_contact_reach_notify=0x5D58;
    public static final int classgroup_im_precent_contact_unknow_message=0x5D59;
    public static final int classgroup_im_precent_correct_notes=0x5D5A;
    public static final int classgroup_im_precent_honor_list=0x5D5B;
    public static final int classgroup_im_precent_lecture_notes=0x5D5C;
    public static final int classgroup_im_precent_long_video=0x5D5D;
    public static final int classgroup_im_precent_medal_list=0x5D5E;
    public static final int classgroup_im_preview=0x5D5F;
    public static final int classgroup_im_pteachers_list_contact=0x5D60;
    public static final int classgroup_im_qr_scan_content=0x5D61;
    public static final int classgroup_im_qr_scan_title=0x5D62;
    public static final int classgroup_im_quit_class_group=0x5D63;
    public static final int classgroup_im_recall=0x5D64;
    public static final int classgroup_im_recent_click_and_try_again=0x5D65;
    public static final int classgroup_im_recent_connect_to_srv_failed=0x5D66;
    public static final int classgroup_im_recent_contact_list_login_fail=0x5D67;
    public static final int classgroup_im_recent_contact_list_network_fail=0x5D68;
    public static final int classgroup_im_recent_contact_list_not_receive_info=0x5D69;
    public static final int classgroup_im_recent_delete_conversation=0x5D6A;
    public static final int classgroup_im_recent_draft=0x5D6B;
    public static final int classgroup_im_recent_msg=0x5D6C;
    public static final int classgroup_im_recent_no_msg_yet=0x5D6D;
    public static final int classgroup_im_recent_set_to_reader=0x5D6E;
    public static final int classgroup_im_relogin_hint=0x5D6F;
    public static final int classgroup_im_relogin_loading=0x5D70;
    public static final int classgroup_im_relogin_neterror=0x5D71;
    public static final int classgroup_im_save=0x5D72;
    public static final int classgroup_im_save_failed=0x5D73;
    public static final int classgroup_im_save_succeed=0x5D74;
    public static final int classgroup_im_saved=0x5D75;
    public static final int classgroup_im_saving=0x5D76;
    public static final int classgroup_im_scan_qr_code=0x5D77;
    public static final int classgroup_im_scanner_result=0x5D78;
    public static final int classgroup_im_sdcard_space_no_enough=0x5D79;
    public static final int classgroup_im_select_from_album=0x5D7A;
    public static final int classgroup_im_select_year_and_session=0x5D7B;
    public static final int classgroup_im_send=0x5D7C;
    public static final int classgroup_im_send_topc_send_computer=0x5D7D;
    public static final int classgroup_im_share_to=0x5D7E;
    public static final int classgroup_im_show_image_oom=0x5D7F;
    public static final int classgroup_im_show_image_save=0x5D80;
    public static final int classgroup_im_show_image_save_fail=0x5D81;
    public static final int classgroup_im_show_image_save_please_sd_card=0x5D82;
    public static final int classgroup_im_show_image_save_success=0x5D83;
    public static final int classgroup_im_show_yunxin_image_find_not_image_resourse=0x5D84;
    public static final int classgroup_im_show_yunxin_image_load_image_failure=0x5D85;
    public static final int classgroup_im_show_yunxin_oom=0x5D86;
    public static final int classgroup_im_sign_up_fervent_now=0x5D87;
    public static final int classgroup_im_student_apply_class=0x5D88;
    public static final int classgroup_im_student_confirm_content=0x5D89;
    public static final int classgroup_im_student_detail=0x5D8A;
    public static final int classgroup_im_student_expect_school=0x5D8B;
    public static final int classgroup_im_student_info_titlebar_call_first_contact=0x5D8C;
    public static final int classgroup_im_student_info_titlebar_call_second_contact=0x5D8D;
    public static final int classgroup_im_student_info_titlebar_contact_number_exist=0x5D8E;
    public static final int classgroup_im_student_info_titlebar_dialog_content=0x5D8F;
    public static final int classgroup_im_student_info_titlebar_do_not_find_students_info=0x5D90;
    public static final int classgroup_im_student_info_titlebar_last_time_call=0x5D91;
    public static final int classgroup_im_student_info_titlebar_no=0x5D92;
    public static final int classgroup_im_student_info_titlebar_no_colleges_info=0x5D93;
    public static final int classgroup_im_student_info_titlebar_reading=0x5D94;
    public static final int classgroup_im_student_parent_phone=0x5D95;
    public static final int classgroup_im_student_send_msg=0x5D96;
    public static final int classgroup_im_support_double_finger_drag_and_scale=0x5D97;
    public static final int classgroup_im_take_photot=0x5D98;
    public static final int classgroup_im_teacher=0x5D99;
    public static final int classgroup_im_team_data_cache_myself=0x5D9A;
    public static final int classgroup_im_team_data_cache_you=0x5D9B;
    public static final int classgroup_im_team_invalid_tip=0x5D9C;
    public static final int classgroup_im_team_member_list_all_people=0x5D9D;
    public static final int classgroup_im_team_member_list_group_member=0x5D9E;
    public static final int classgroup_im_team_member_list_select_people=0x5D9F;
    public static final int classgroup_im_team_message_can_not_send_message=0x5DA0;
    public static final int classgroup_im_team_message_get_group_info_fail=0x5DA1;
    public static final int classgroup_im_team_message_move_group=0x5DA2;
    public static final int classgroup_im_teamno_tification_banned=0x5DA3;
    public static final int classgroup_im_teamno_tification_be_admin=0x5DA4;
    public static final int classgroup_im_teamno_tification_helper_accept=0x5DA5;
    public static final int classgroup_im_teamno_tification_helper_admin_banned=0x5DA6;
    public static final int classgroup_im_teamno_tification_helper_admin_cancel_banned=0x5DA7;
    public static final int classgroup_im_teamno_tification_helper_admin_through_user=0x5DA8;
    public static final int classgroup_im_teamno_tification_helper_appointment_admin=0x5DA9;
    public static final int classgroup_im_teamno_tification_helper_discussion_groups=0x5DAA;
    public static final int classgroup_im_teamno_tification_helper_enter_group=0x5DAB;
    public static final int classgroup_im_teamno_tification_helper_group_apply=0x5DAC;
    public static final int classgroup_im_teamno_tification_helper_group_move=0x5DAD;
    public static final int classgroup_im_teamno_tification_helper_invitation=0x5DAE;
    public static final int classgroup_im_teamno_tification_helper_leave_discussion_group=0x5DAF;
    public static final int classgroup_im_teamno_tification_helper_move_group=0x5DB0;
    public static final int classgroup_im_teamno_tification_helper_people=0x5DB1;
    public static final int classgroup_im_teamno_tification_helper_system_dissolution_gourp=0x5DB2;
    public static final int classgroup_im_teamno_tification_helper_system_will=0x5DB3;
    public static final int classgroup_im_teamno_tification_helper_undo_admin=0x5DB4;
    public static final int classgroup_im_teamno_tification_helper_unknow_system_message=0x5DB5;
    public static final int classgroup_im_teamno_tification_helper_update_gourp_info=0x5DB6;
    public static final int classgroup_im_teamno_tification_helper_update_gourp_name=0x5DB7;
    public static final int classgroup_im_teamno_tification_helper_wait=0x5DB8;
    public static final int classgroup_im_teamno_tification_remove_banned=0x5DB9;
    public static final int classgroup_im_time_util_hours_previous=0x5DBA;
    public static final int classgroup_im_time_util_just=0x5DBB;
    public static final int classgroup_im_time_util_minutes_previous=0x5DBC;
    public static final int classgroup_im_time_yesterday=0x5DBD;
    public static final int classgroup_im_tips=0x5DBE;
    public static final int classgroup_im_tutor=0x5DBF;
    public static final int classgroup_im_unpay_class_right=0x5DC0;
    public static final int classgroup_im_util_limit_minutes_video=0x5DC1;
    public static final int classgroup_im_util_limit_number_video=0x5DC2;
    public static final int classgroup_im_util_limit_size_video=0x5DC3;
    public static final int classgroup_im_util_unknow_size=0x5DC4;
    public static final int classgroup_im_video_load_failed=0x5DC5;
    public static final int classgroup_im_webview_no_date=0x5DC6;
    public static final int classgroup_im_wechat=0x5DC7;
    public static final int classgroup_im_wechat_moment=0x5DC8;
    public static final int classgroup_im_weekly_report=0x5DC9;
    public static final int classgroup_im_xes_cloud_class=0x5DCA;
    public static final int classgroup_intimacy_audio_confirm_delete_this_audio=0x5DCB;
    public static final int classgroup_intimacy_audio_file_no_exsit=0x5DCC;
    public static final int classgroup_intimacy_audio_more_than_max_items=0x5DCD;
    public static final int classgroup_intimacy_audio_pause_with_duration=0x5DCE;
    public static final int classgroup_intimacy_audio_play_with_duration=0x5DCF;
    public static final int classgroup_intimacy_audio_release_text=0x5DD0;
    public static final int classgroup_intimacy_audio_release_text2=0x5DD1;
    public static final int classgroup_intimacy_audio_upload_failed_and_retry=0x5DD2;
    public static final int classgroup_intimacy_cancel=0x5DD3;
    public static final int classgroup_intimacy_complete_correction=0x5DD4;
    public static final int classgroup_intimacy_delete=0x5DD5;
    public static final int classgroup_intimacy_everyday_add_audio=0x5DD6;
    public static final int classgroup_intimacy_press_and_speak=0x5DD7;
    public static final int classgroup_intimacy_record_compelte=0x5DD8;
    public static final int classgroup_intimacy_submit_after_uploading_audios=0x5DD9;
    public static final int classgroup_load_failed=0x5DDA;
    public static final int classgroup_loading=0x5DDB;
    public static final int classgroup_long_video_name_text=0x5DDC;
    public static final int classgroup_net_fail_toast=0x5DDD;
    public static final int classgroup_net_not_connected=0x5DDE;
    public static final int classgroup_network_connect_error=0x5DDF;
    public static final int classgroup_network_service_error=0x5DE0;
    public static final int classgroup_network_went_wrong=0x5DE1;
    public static final int classgroup_open_network=0x5DE2;
    public static final int classgroup_permission_setting=0x5DE3;
    public static final int classgroup_permission_setting_desc=0x5DE4;
    public static final int classgroup_pic_long=0x5DE5;
    public static final int classgroup_praise_empty_text=0x5DE6;
    public static final int classgroup_record_audio=0x5DE7;
    public static final int classgroup_recording_cancel=0x5DE8;
    public static final int classgroup_recycle_load_end=0x5DE9;
    public static final int classgroup_recycle_load_failed=0x5DEA;
    public static final int classgroup_recycle_loading=0x5DEB;
    public static final int classgroup_reload_network_data=0x5DEC;
    public static final int classgroup_report_detail=0x5DED;
    public static final int classgroup_setting=0x5DEE;
    public static final int classgroup_subeje=0x5DEF;
    public static final int classgroup_suggest_parents=0x5DF0;
    public static final int classgroup_team_not_allow=0x5DF1;
    public static final int classgroup_tell_teacher_by_hand=0x5DF2;
    /**
     * At this line the prefix changes from classgroup to classroom, but the numbering carries on
     * from 0x5DF2 to 0x5DF3. Value ranges do not mark where one name group ends and the next
     * begins. The only way to tell which group a constant belongs to is its name.
     */
    public static final int classroom=0x5DF3;
    public static final int classroom_90_day=0x5DF4;
    public static final int classroom_account_manage=0x5DF5;
    public static final int classroom_all=0x5DF6;
    public static final int classroom_at_least_one=0x5DF7;
    public static final int classroom_auto_sync_schedule_to_calendar=0x5DF8;
    public static final int classroom_calendar_course_item_click_disable_remind=0x5DF9;
    public static final int classroom_calendar_permission=0x5DFA;
    public static final int classroom_calendar_selfbuilt_course_item_click_remind=0x5DFB;
    public static final int classroom_cancel_topping=0x5DFC;
    public static final int classroom_cant_find_course=0x5DFD;
    public static final int classroom_cant_response=0x5DFE;
    public static final int classroom_class_room=0x5DFF;
    public static final int classroom_class_schedule=0x5E00;
    public static final int classroom_course_have_end=0x5E01;
    public static final int classroom_current=0x5E02;
    public static final int classroom_end_class=0x5E03;
    public static final int classroom_end_class_tips=0x5E04;
    public static final int classroom_end_course=0x5E05;
    public static final int classroom_find_good_course=0x5E06;
    public static final int classroom_footer_no_more=0x5E07;
    public static final int classroom_footer_remark_1=0x5E08;
    public static final int classroom_hk_five=0x5E09;
    public static final int classroom_hk_four=0x5E0A;
    public static final int classroom_hk_one=0x5E0B;
    public static final int classroom_hk_seven=0x5E0C;
    public static final int classroom_hk_six=0x5E0D;
    public static final int classroom_hk_three=0x5E0E;
    public static final int classroom_hk_two=0x5E0F;
    public static final int classroom_how_allow_permission=0x5E10;
    public static final int classroom_how_allow_permission_msg=0x5E11;
    public static final int classroom_i_know=0x5E12;
    public static final int classroom_left_scroll_guider=0x5E13;
    public static final int classroom_login_now=0x5E14;
    public static final int classroom_login_now_remark=0x5E15;
    public static final int classroom_look_for_your_course=0x5E16;
    public static final int classroom_look_next_course=0x5E17;
    public static final int classroom_lving=0x5E18;
    public static final int classroom_month=0x5E19;
    public static final int classroom_my_class=0x5E1A;
    public static final int classroom_nav=0x5E1B;
    public static final int classroom_net_not_available=0x5E1C;
    public static final int classroom_new_tips_two=0x5E1D;
    public static final int classroom_no_course=0x5E1E;
    public static final int classroom_no_filter_course=0x5E1F;
    public static final int classroom_not_allow=0x5E20;
    public static final int classroom_not_finish_task=0x5E21;
    public static final int classroom_ok=0x5E22;
    public static final int classroom_on_live=0x5E23;
    public static final int classroom_ongoing_course=0x5E24;
    public static final int classroom_refresh_retry=0x5E25;
    public static final int classroom_retopping=0x5E26;
    public static final int classroom_retry_load=0x5E27;
    public static final int classroom_schedule_moved_here=0x5E28;
    public static final int classroom_select_day_course_count_n=0x5E29;
    public static final int classroom_select_day_no_course=0x5E2A;
    public static final int classroom_select_item_class_capactity=0x5E2B;
    public static final int classroom_subject=0x5E2C;
    public static final int classroom_system_deviation=0x5E2D;
    public static final int classroom_system_error=0x5E2E;
    public static final int classroom_system_error_available=0x5E2F;
    public static final int classroom_task_error=0x5E30;
    public static final int classroom_task_finish=0x5E31;
    public static final int classroom_task_loading=0x5E32;
    public static final int classroom_task_prepar=0x5E33;
    public static final int classroom_teach_coach=0x5E34;
    public static final int classroom_teach_teacher=0x5E35;
    public static final int classroom_teach_teaching=0x5E36;
    public static final int classroom_time_conflict=0x5E37;
    public static final int classroom_title=0x5E38;
    public static final int classroom_to_listen=0x5E39;
    public static final int classroom_to_select_course=0x5E3A;
    public static final int classroom_today=0x5E3B;
    public static final int classroom_today_no_course=0x5E3C;
    public static final int classroom_today_single=0x5E3D;
    public static final int classroom_topping=0x5E3E;
    public static final int classroom_tvAuditionLabel_item=0x5E3F;
    public static final int classroom_tvLiveStatusLabel_item=0x5E40;
    public static final int classroom_type=0x5E41;
    public static final int classroom_xes_request_calendar_permission=0x5E42;
    public static final int classroom_xes_request_calendar_permission_msg=0x5E43;
    public static final int classroom_year=0x5E44;
    /**
     * From here on the names have no shared module prefix. Sorting is by the full name, so short
     * names such as close and copy sit between longer prefixed groups rather than forming a
     * separate block.
     */
    public static final int clear_cache=0x5E45;
    public static final int clear_cache_tips=0x5E46;
    public static final int clear_empty=0x5E47;
    public static final int clear_history=0x5E48;
    public static final int clear_text_end_icon_content_description=0x5E49;
    public static final int click_get_coupon=0x5E4A;
    public static final int click_look_more_course=0x5E4B;
    public static final int click_refresh_hint_text=0x5E4C;
    public static final int click_set=0x5E4D;
    public static final int click_start_lucky_draw=0x5E4E;
    public static final int click_to_addmore=0x5E4F;
    public static final int click_to_login=0x5E50;
    public static final int close=0x5E51;
    public static final int close_push_tips=0x5E52;
    public static final int code_error_tips=0x5E53;
    public static final int code_number=0x5E54;
    public static final int code_number_hint=0x5E55;
    public static final int code_sent=0x5E56;
    public static final int collect=0x5E57;
    public static final int collected=0x5E58;
    public static final int collected_faild=0x5E59;
    public static final int coment_length=0x5E5A;
    public static final int comfirm_order=0x5E5B;
    public static final int comment=0x5E5C;
    public static final int comment_error=0x5E5D;
    public static final int comment_guide_toast=0x5E5E;
    public static final int comment_guide_toast_like=0x5E5F;
    public static final int comment_success=0x5E60;
    public static final int comment_yong_ci_bu_dang=0x5E61;
    /**
     * These names follow a fixed common_ prefix pattern with button, text and title suffixes. A
     * caller that builds a name from that pattern must look for the whole name, because the value
     * is known only through the field.
     */
    public static final int common_google_play_services_enable_button=0x5E62;
    public static final int common_google_play_services_enable_text=0x5E63;
    public static final int common_google_play_services_enable_title=0x5E64;
    public static final int common_google_play_services_install_button=0x5E65;
    public static final int common_google_play_services_install_text=0x5E66;
    public static final int common_google_play_services_install_title=0x5E67;
    public static final int common_google_play_services_notification_channel_name=0x5E68;
    public static final int common_google_play_services_notification_ticker=0x5E69;
    public static final int common_google_play_services_unknown_issue=0x5E6A;
    public static final int common_google_play_services_unsupported_text=0x5E6B;
    public static final int common_google_play_services_update_button=0x5E6C;
    public static final int common_google_play_services_update_text=0x5E6D;
    public static final int common_google_play_services_update_title=0x5E6E;
    public static final int common_google_play_services_updating_text=0x5E6F;
    public static final int common_google_play_services_wear_update_text=0x5E70;
    public static final int common_ktx_btn_ok_str=0x5E71;
    public static final int common_ktx_btn_reset_str=0x5E72;
    public static final int common_ktx_certification_num=0x5E73;
    public static final int common_ktx_ckeck_all=0x5E74;
    public static final int common_ktx_comment=0x5E75;
    public static final int common_ktx_condition_request_error=0x5E76;
    public static final int common_ktx_course_comment=0x5E77;
    public static final int common_ktx_course_grade=0x5E78;
    public static final int common_ktx_dialog_btn=0x5E79;
    public static final int common_ktx_dialog_title_class_diff_compare=0x5E7A;
    public static final int common_ktx_dialog_title_course_select=0x5E7B;
    public static final int common_ktx_footer_loading=0x5E7C;
    public static final int common_ktx_loading=0x5E7D;
    public static final int common_ktx_loading_time_out=0x5E7E;
    public static final int common_ktx_net_error=0x5E7F;
    public static final int common_ktx_no_more=0x5E80;
    public static final int common_ktx_no_select_data=0x5E81;
    public static final int common_ktx_player_end_and_again=0x5E82;
    public static final int common_ktx_player_net_error=0x5E83;
    public static final int common_ktx_player_replay=0x5E84;
    public static final int common_ktx_player_resolution=0x5E85;
    public static final int common_ktx_player_selection=0x5E86;
    public static final int common_ktx_player_source_error=0x5E87;
    public static final int common_ktx_player_speed=0x5E88;
    public static final int common_ktx_production=0x5E89;
    public static final int common_ktx_select_item_adjust_desc=0x5E8A;
    public static final int common_ktx_select_item_book=0x5E8B;
    public static final int common_ktx_select_item_class_capactity=0x5E8C;
    public static final int common_ktx_select_item_class_form=0x5E8D;
    public static final int common_ktx_select_item_diff=0x5E8E;
    public static final int common_ktx_select_item_leaning_phases=0x5E8F;
    public static final int common_ktx_select_item_more=0x5E90;
    public static final int common_ktx_select_item_school=0x5E91;
    public static final int common_ktx_select_item_site=0x5E92;
    public static final int common_ktx_select_item_start_end_date=0x5E93;
    public static final int common_ktx_select_item_subject=0x5E94;
    public static final int common_ktx_select_item_teacher=0x5E95;
    public static final int common_ktx_select_item_term=0x5E96;
    public static final int common_ktx_select_item_time=0x5E97;
    public static final int common_ktx_system_error=0x5E98;
    public static final int common_ktx_tab_class_form_point=0x5E99;
    public static final int common_ktx_teacher_info_no_data_msg=0x5E9A;
    public static final int common_ktx_teacher_main=0x5E9B;
    public static final int common_ktx_teacher_no_date=0x5E9C;
    public static final int common_ktx_teacher_tutor=0x5E9D;
    public static final int common_ktx_teaching_characteristic=0x5E9E;
    public static final int common_ktx_teaching_experience=0x5E9F;
    public static final int common_ktx_teaching_result=0x5EA0;
    public static final int common_ktx_teaching_video=0x5EA1;
    /**
     * The numbered title and tutor constants (title_0 to title_4, tutor_ablity_1 to _3,
     * tutor_point_1 to _4) have consecutive values in this file. For example, common_ktx_title_0
     * is 0x5EA2 and common_ktx_title_4 is 0x5EA6. That is only because their names sort next to
     * each other. Code that reaches a later constant by adding an offset to an earlier one depends
     * on this layout, and stops working once a name is inserted between them.
     */
    public static final int common_ktx_title_0=0x5EA2;
    public static final int common_ktx_title_1=0x5EA3;
    public static final int common_ktx_title_2=0x5EA4;
    public static final int common_ktx_title_3=0x5EA5;
    public static final int common_ktx_title_4=0x5EA6;
    public static final int common_ktx_title_teacher_list_more=0x5EA7;
    public static final int common_ktx_turn_class_ensure=0x5EA8;
    public static final int common_ktx_tutor_ablity_1=0x5EA9;
    public static final int common_ktx_tutor_ablity_2=0x5EAA;
    public static final int common_ktx_tutor_ablity_3=0x5EAB;
    public static final int common_ktx_tutor_name=0x5EAC;
    public static final int common_ktx_tutor_point_1=0x5EAD;
    public static final int common_ktx_tutor_point_2=0x5EAE;
    public static final int common_ktx_tutor_point_3=0x5EAF;
    public static final int common_ktx_tutor_point_4=0x5EB0;
    public static final int common_open_on_phone=0x5EB1;
    public static final int common_signin_button_text=0x5EB2;
    public static final int common_signin_button_text_long=0x5EB3;
    public static final int comp_username_hint=0x5EB4;
    public static final int comp_username_unable_change=0x5EB5;
    public static final int complete_grade=0x5EB6;
    public static final int complete_info=0x5EB7;
    public static final int complete_info_succ=0x5EB8;
    public static final int comsumer_day=0x5EB9;
    public static final int condition_error=0x5EBA;
    public static final int confident_personalized=0x5EBB;
    public static final int confirmation_quit=0x5EBC;
    public static final int connect_vedio_device_fail=0x5EBD;
    public static final int cons_text=0x5EBE;
    public static final int contact=0x5EBF;
    public static final int contact_infomation=0x5EC0;
    public static final int contact_selector=0x5EC1;
    public static final int contanct=0x5EC2;
    public static final int contanct_cellphone=0x5EC3;
    public static final int continue_play=0x5EC4;
    public static final int contract_pdf_empty=0x5EC5;
    public static final int copy=0x5EC6;
    public static final int copy_has_blank=0x5EC7;
    public static final int copy_number=0x5EC8;
    public static final int copy_order_no=0x5EC9;
    public static final int copy_succ=0x5ECA;
    public static final int county_city=0x5ECB;
    public static final int coupon_cancel=0x5ECC;
    public static final int coupon_close=0x5ECD;
    public static final int coupon_get_failed=0x5ECE;
    public static final int coupon_select_tip=0x5ECF;
    public static final int coupon_source=0x5ED0;
    public static final int coupon_text=0x5ED1;
    public static final int coupon_use_info=0x5ED2;
    /**
     * A suffix digit sorts before an underscore, so coupon_use_info1 falls between coupon_use_info
     * and coupon_use_info_detail. The value order shown here follows that same character order.
     */
    public static final int coupon_use_info1=0x5ED3;
    public static final int coupon_use_info_detail=0x5ED4;
    public static final int coupon_use_info_error=0x5ED5;
    public static final int course=0x5ED6;
    public static final int course_add_attention_fail=0x5ED7;
    public static final int course_add_attention_success=0x5ED8;
    /**
     * This is the highest value in the class, 0x5ED9. Every value from 0x5D41 up to here is in
     * use, so a new constant needs either a number above this one or a renumbering of later
     * fields, and any renumbering needs every reader recompiled.
     */
    public static final int course_add_to_wx=0x5ED9;
  }
}
