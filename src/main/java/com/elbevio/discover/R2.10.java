package com.elbevio.discover;

/**
 * Every field below is a static final int with a constant initializer, so javac copies the literal
 * into each class that reads it. A changed value only reaches callers after they are recompiled,
 * and a stale caller keeps the old number without any error.
 */
public final class R2 {

	/**
	 * Nested class names are lowercase, and Java is case sensitive. Inside R2, string refers to
	 * this class and not to java.lang.String, and callers reach entries as R2.string.name.
	 */
	public static final class string {
		
        /**
         * Values run in steps of one down this block in name order, from 0x3be3 (15331) here to
         * 0x3d35 (15669) on the last entry. That gives 15669 - 15331 + 1 = 339 entries, one per
         * line. Adding or removing a name mid-block while keeping the run contiguous shifts every
         * later value.
         */
        public static final int tal_acc_binding_phone_tip_prefix=0x00003be3;
        public static final int tal_acc_binding_phone_tip_suffix=0x00003be4;
        public static final int tal_acc_binding_phone_title=0x00003be5;
        public static final int tal_acc_cancle=0x00003be6;
        public static final int tal_acc_cancle_change_identity=0x00003be7;
        public static final int tal_acc_continue=0x00003be8;
        public static final int tal_acc_data_parse_error=0x00003be9;
        public static final int tal_acc_identity_change_subtitle=0x00003bea;
        public static final int tal_acc_identity_change_tip=0x00003beb;
        public static final int tal_acc_identity_change_title=0x00003bec;
        public static final int tal_acc_identity_parent=0x00003bed;
        public static final int tal_acc_identity_student=0x00003bee;
        public static final int tal_acc_login_privacy_protocol=0x00003bef;
        public static final int tal_acc_login_protocol=0x00003bf0;
        public static final int tal_acc_login_user_protocol=0x00003bf1;
        public static final int tal_acc_merge_accept=0x00003bf2;
        public static final int tal_acc_merge_accept_first=0x00003bf3;
        public static final int tal_acc_merge_check_get_code=0x00003bf4;
        public static final int tal_acc_merge_check_get_code_suffix=0x00003bf5;
        public static final int tal_acc_merge_check_loading=0x00003bf6;
        public static final int tal_acc_merge_check_re_get_code=0x00003bf7;
        public static final int tal_acc_merge_check_success=0x00003bf8;
        public static final int tal_acc_merge_check_tip=0x00003bf9;
        public static final int tal_acc_merge_check_write_code=0x00003bfa;
        public static final int tal_acc_merge_confirm=0x00003bfb;
        public static final int tal_acc_merge_send_loading=0x00003bfc;
        public static final int tal_acc_merge_success_tip=0x00003bfd;
        public static final int tal_acc_merge_title=0x00003bfe;
        /**
         * This, tal_device_net_error and viewtools_net_error each carry their own value (0x3bff,
         * 0x3c51, 0x3cac). Code that compares IDs treats them as distinct, even though the names
         * look alike.
         */
        public static final int tal_acc_net_error=0x00003bff;
        public static final int tal_acc_notification_error_ssl_cert_invalid=0x00003c00;
        public static final int tal_acc_op_auth_login_btn=0x00003c01;
        public static final int tal_acc_op_auth_login_fail=0x00003c02;
        public static final int tal_acc_op_auth_login_more_login=0x00003c03;
        public static final int tal_acc_op_auth_login_more_login_way=0x00003c04;
        public static final int tal_acc_op_auth_login_protocol_pre=0x00003c05;
        public static final int tal_acc_op_auth_login_protocol_suf=0x00003c06;
        public static final int tal_acc_op_auth_login_unchecked_text=0x00003c07;
        public static final int tal_acc_op_auth_login_unchecked_text_2=0x00003c08;
        public static final int tal_acc_op_share_login_unchecked_text=0x00003c09;
        public static final int tal_acc_quick_login_bt=0x00003c0a;
        public static final int tal_acc_quick_login_loading_bt=0x00003c0b;
        public static final int tal_acc_quick_login_title=0x00003c0c;
        public static final int tal_acc_security_graphics_verify_title=0x00003c0d;
        public static final int tal_acc_server_error=0x00003c0e;
        public static final int tal_acc_share_login_account_login=0x00003c0f;
        public static final int tal_acc_share_login_use=0x00003c10;
        /**
         * Entries with digit groups in their names are plain identifiers like the rest. They
         * follow the same name-order rule, so the digits sort as characters, not as numbers.
         */
        public static final int tal_acc_ums_01010000_bt=0x00003c11;
        public static final int tal_acc_ums_01010000_mask=0x00003c12;
        public static final int tal_acc_ums_01010100_djhsmb=0x00003c13;
        public static final int tal_acc_ums_01010100_djwzdl=0x00003c14;
        public static final int tal_acc_ums_01020000_cancel=0x00003c15;
        public static final int tal_acc_ums_01020000_check=0x00003c16;
        public static final int tal_acc_ums_01020000_confirm=0x00003c17;
        public static final int tal_acc_ums_01020000_mask=0x00003c18;
        public static final int tal_acc_ums_01020100_cancel=0x00003c19;
        public static final int tal_acc_ums_01020100_code=0x00003c1a;
        public static final int tal_acc_ums_01020100_mask=0x00003c1b;
        public static final int tal_acc_ums_01020100_merge=0x00003c1c;
        public static final int tal_acc_ums_01020200_djhq=0x00003c1d;
        public static final int tal_acc_ums_01020200_djhsmb=0x00003c1e;
        public static final int tal_acc_ums_01020200_djsqdl=0x00003c1f;
        public static final int tal_acc_ums_01020200_djtg=0x00003c20;
        public static final int tal_acc_ums_01020200_djtysq=0x00003c21;
        public static final int tal_acc_ums_01020200_yzyzm=0x00003c22;
        public static final int tal_acc_ums_02010000_close=0x00003c23;
        public static final int tal_acc_ums_02010000_login=0x00003c24;
        public static final int tal_acc_ums_02010000_other=0x00003c25;
        public static final int tal_acc_ums_02020000_close=0x00003c26;
        public static final int tal_acc_ums_02020000_login=0x00003c27;
        public static final int tal_acc_ums_02020000_mask=0x00003c28;
        /**
         * Mixed-case and underscore-separated digit names sort before lowercase names under
         * character ordering. That is why this group follows the ums_0202 entries and ends just
         * before tal_acc_wx_miniprogram_login_fail.
         */
        public static final int tal_acc_ums_02_04_00_00_WXAUTH=0x00003c29;
        public static final int tal_acc_ums_02_04_00_00_WXAUTHSUCESSH=0x00003c2a;
        public static final int tal_acc_ums_02_04_01_00_BACKCLC=0x00003c2b;
        public static final int tal_acc_ums_02_04_01_00_BINDLOGSUCESS=0x00003c2c;
        public static final int tal_acc_ums_02_04_01_00_BINDPHONE=0x00003c2d;
        public static final int tal_acc_ums_02_04_01_00_REGIONCLC=0x00003c2e;
        public static final int tal_acc_ums_02_04_01_00_REQSMS=0x00003c2f;
        public static final int tal_acc_ums_02_04_01_00_SELECTCLC=0x00003c30;
        public static final int tal_acc_ums_02_04_01_00_SKIP=0x00003c31;
        public static final int tal_acc_ums_02_04_01_00_SUBMITSMS=0x00003c32;
        public static final int tal_acc_ums_02_04_01_00_WXAUTH=0x00003c33;
        public static final int tal_acc_ums_02_04_01_00_WXAUTHSUCESS=0x00003c34;
        public static final int tal_acc_ums_02_04_02_00_BACKCLC=0x00003c35;
        public static final int tal_acc_ums_02_04_02_00_BINDPHONE=0x00003c36;
        public static final int tal_acc_ums_02_04_02_00_BINDSUCESS=0x00003c37;
        public static final int tal_acc_ums_02_04_02_00_OTHER=0x00003c38;
        public static final int tal_acc_ums_02_04_02_00_REQUEST=0x00003c39;
        public static final int tal_acc_ums_02_04_02_00_SHOWSUCESST=0x00003c3a;
        public static final int tal_acc_ums_02_04_02_00_SKIP=0x00003c3b;
        public static final int tal_acc_ums_02_04_02_00_STATE=0x00003c3c;
        public static final int tal_acc_ums_02_04_03_00_BACKCLC=0x00003c3d;
        public static final int tal_acc_ums_02_04_03_00_BINDPHONE=0x00003c3e;
        public static final int tal_acc_ums_02_04_03_00_BINDSUCESSP=0x00003c3f;
        public static final int tal_acc_ums_02_04_03_00_OTHER=0x00003c40;
        public static final int tal_acc_ums_02_04_03_00_SHOW=0x00003c41;
        public static final int tal_acc_ums_02_04_03_00_SKIP=0x00003c42;
        public static final int tal_acc_wx_miniprogram_login_fail=0x00003c43;
        public static final int tal_common_account=0x00003c44;
        public static final int tal_common_and=0x00003c45;
        public static final int tal_common_confirm=0x00003c46;
        public static final int tal_common_loading=0x00003c47;
        public static final int tal_common_mail=0x00003c48;
        public static final int tal_common_mail_with_colon=0x00003c49;
        /**
         * Identifiers are matched exactly as spelled, so every reference must use this spelling.
         * Renaming a field here means updating each use and recompiling each caller, because of
         * the inlining noted on the class.
         */
        public static final int tal_common_passwed=0x00003c4a;
        public static final int tal_common_passwed_with_colon=0x00003c4b;
        public static final int tal_common_phone=0x00003c4c;
        public static final int tal_common_phone_with_colon=0x00003c4d;
        public static final int tal_common_skip=0x00003c4e;
        public static final int tal_device_app_name=0x00003c4f;
        public static final int tal_device_data_parse_error=0x00003c50;
        public static final int tal_device_net_error=0x00003c51;
        public static final int tal_device_server_error=0x00003c52;
        public static final int tal_param_error_empty_account=0x00003c53;
        public static final int tal_param_error_empty_address_name=0x00003c54;
        public static final int tal_param_error_empty_email=0x00003c55;
        public static final int tal_param_error_empty_phone=0x00003c56;
        public static final int tal_param_error_empty_pwd=0x00003c57;
        public static final int tal_param_error_wrong_address_detail=0x00003c58;
        public static final int tal_param_error_wrong_address_name=0x00003c59;
        public static final int tal_param_error_wrong_avatar=0x00003c5a;
        public static final int tal_param_error_wrong_email=0x00003c5b;
        public static final int tal_param_error_wrong_en_name=0x00003c5c;
        public static final int tal_param_error_wrong_nickname=0x00003c5d;
        public static final int tal_param_error_wrong_null_param=0x00003c5e;
        public static final int tal_param_error_wrong_phone=0x00003c5f;
        public static final int tal_param_error_wrong_pwd=0x00003c60;
        public static final int tal_param_error_wrong_realname=0x00003c61;
        public static final int tal_param_error_wrong_tal_name=0x00003c62;
        public static final int tal_param_error_wrong_verify_code=0x00003c63;
        /**
         * This entry closes the tal_ group. Entries from here to the end of the block continue the
         * same single run without a gap, even where the name prefix changes.
         */
        public static final int tal_sdk_version_info=0x00003c64;
        /**
         * Short or generic names in this stretch are ordinary entries with their own values. A
         * reference to one of them resolves only through R2.string, so similarly named entries in
         * another resource class do not clash.
         */
        public static final int teacher_day=0x00003c65;
        public static final int ten=0x00003c66;
        public static final int tenty_day_of_a_lunar_month=0x00003c67;
        public static final int thitry=0x00003c68;
        public static final int topText_do_photinus=0x00003c69;
        public static final int totalAudioNum=0x00003c6a;
        public static final int tray__authority=0x00003c6b;
        public static final int twenty=0x00003c6c;
        public static final int usb_permission_diny=0x00003c6d;
        public static final int valentines_day=0x00003c6e;
        public static final int viewtools_add_symbol=0x00003c6f;
        public static final int viewtools_all_answer=0x00003c70;
        public static final int viewtools_all_right_one_time=0x00003c71;
        public static final int viewtools_all_right_reward=0x00003c72;
        public static final int viewtools_allow=0x00003c73;
        public static final int viewtools_already_done=0x00003c74;
        public static final int viewtools_already_submit=0x00003c75;
        public static final int viewtools_answer_correct=0x00003c76;
        public static final int viewtools_answer_result=0x00003c77;
        public static final int viewtools_answer_reward=0x00003c78;
        public static final int viewtools_answer_right=0x00003c79;
        public static final int viewtools_answer_wrong=0x00003c7a;
        public static final int viewtools_backstage_download=0x00003c7b;
        public static final int viewtools_btn_ok_str=0x00003c7c;
        public static final int viewtools_cancel=0x00003c7d;
        public static final int viewtools_change_to_back=0x00003c7e;
        public static final int viewtools_channel_description=0x00003c7f;
        public static final int viewtools_channel_name=0x00003c80;
        public static final int viewtools_click_to_get_point=0x00003c81;
        public static final int viewtools_congratulation=0x00003c82;
        public static final int viewtools_congratulation_all_right=0x00003c83;
        public static final int viewtools_congratulation_you=0x00003c84;
        public static final int viewtools_content_download_fail=0x00003c85;
        public static final int viewtools_correct_all_right_get_point=0x00003c86;
        public static final int viewtools_correct_num_s=0x00003c87;
        public static final int viewtools_correct_reward=0x00003c88;
        public static final int viewtools_dial_service_phone=0x00003c89;
        public static final int viewtools_download_question_error=0x00003c8a;
        public static final int viewtools_error_num_s=0x00003c8b;
        public static final int viewtools_error_update_apk=0x00003c8c;
        public static final int viewtools_error_update_host=0x00003c8d;
        public static final int viewtools_famous=0x00003c8e;
        public static final int viewtools_forget_pwd=0x00003c8f;
        public static final int viewtools_get_badge=0x00003c90;
        public static final int viewtools_go_open=0x00003c91;
        public static final int viewtools_has_completed_text=0x00003c92;
        public static final int viewtools_have_new_version=0x00003c93;
        public static final int viewtools_hk_content=0x00003c94;
        public static final int viewtools_hk_download_fail=0x00003c95;
        public static final int viewtools_hk_downloading_progress=0x00003c96;
        public static final int viewtools_hk_need_tongzhi=0x00003c97;
        public static final int viewtools_hk_new_app_downloaded=0x00003c98;
        public static final int viewtools_hk_newest_version=0x00003c99;
        public static final int viewtools_hk_title=0x00003c9a;
        public static final int viewtools_hk_tongzhi_tip=0x00003c9b;
        public static final int viewtools_hk_upgrade_notnow=0x00003c9c;
        public static final int viewtools_hk_upgrade_rightnow=0x00003c9d;
        public static final int viewtools_hk_upgrade_to_newversion=0x00003c9e;
        public static final int viewtools_hk_upgrading=0x00003c9f;
        public static final int viewtools_hk_version_upgrade=0x00003ca0;
        public static final int viewtools_hk_xes_isupgradding=0x00003ca1;
        public static final int viewtools_level_begin=0x00003ca2;
        public static final int viewtools_level_pass=0x00003ca3;
        public static final int viewtools_listview_header_hint_normal=0x00003ca4;
        public static final int viewtools_listview_header_hint_release=0x00003ca5;
        public static final int viewtools_listview_header_last_time=0x00003ca6;
        public static final int viewtools_listview_loading=0x00003ca7;
        public static final int viewtools_listview_loading_failure=0x00003ca8;
        public static final int viewtools_loading_done=0x00003ca9;
        public static final int viewtools_map_guide_tips=0x00003caa;
        public static final int viewtools_my_points=0x00003cab;
        public static final int viewtools_net_error=0x00003cac;
        public static final int viewtools_network_connect_error=0x00003cad;
        public static final int viewtools_network_connect_error_other=0x00003cae;
        public static final int viewtools_network_diagnostics=0x00003caf;
        public static final int viewtools_network_service_error=0x00003cb0;
        public static final int viewtools_network_service_timeout=0x00003cb1;
        public static final int viewtools_no_down_update=0x00003cb2;
        public static final int viewtools_no_math_data=0x00003cb3;
        public static final int viewtools_no_update=0x00003cb4;
        public static final int viewtools_nomore_loading=0x00003cb5;
        public static final int viewtools_num_points=0x00003cb6;
        public static final int viewtools_page_nothing=0x00003cb7;
        public static final int viewtools_pass_level=0x00003cb8;
        public static final int viewtools_permission_access_fine_location=0x00003cb9;
        public static final int viewtools_permission_camera_intro=0x00003cba;
        public static final int viewtools_permission_location_intro=0x00003cbb;
        public static final int viewtools_permission_message_net_status=0x00003cbc;
        public static final int viewtools_permission_message_net_status_intro=0x00003cbd;
        public static final int viewtools_permission_message_notice=0x00003cbe;
        public static final int viewtools_permission_permission_camera=0x00003cbf;
        public static final int viewtools_permission_phone_status_intro=0x00003cc0;
        public static final int viewtools_permission_read_external_storage=0x00003cc1;
        public static final int viewtools_permission_read_phone_state=0x00003cc2;
        public static final int viewtools_permission_record_audio=0x00003cc3;
        public static final int viewtools_permission_record_audio_intro=0x00003cc4;
        public static final int viewtools_permission_to_apply_for=0x00003cc5;
        public static final int viewtools_permission_write_external_storage=0x00003cc6;
        public static final int viewtools_permission_write_external_storage_intro=0x00003cc7;
        public static final int viewtools_person_info_safe_exitapp=0x00003cc8;
        public static final int viewtools_person_info_safe_policy=0x00003cc9;
        public static final int viewtools_person_info_safe_policy_content=0x00003cca;
        public static final int viewtools_person_info_safe_policy_index=0x00003ccb;
        public static final int viewtools_person_info_safe_policy_index_child=0x00003ccc;
        public static final int viewtools_person_info_safe_warn=0x00003ccd;
        public static final int viewtools_person_info_safe_warn_content=0x00003cce;
        public static final int viewtools_person_text=0x00003ccf;
        public static final int viewtools_photo_failure_reason=0x00003cd0;
        public static final int viewtools_plus_s=0x00003cd1;
        public static final int viewtools_points=0x00003cd2;
        public static final int viewtools_points_got=0x00003cd3;
        public static final int viewtools_possible_reasons=0x00003cd4;
        public static final int viewtools_question=0x00003cd5;
        public static final int viewtools_redbag_share_fail=0x00003cd6;
        public static final int viewtools_redbag_share_success=0x00003cd7;
        public static final int viewtools_redbags=0x00003cd8;
        public static final int viewtools_refresh_done=0x00003cd9;
        public static final int viewtools_refreshing=0x00003cda;
        public static final int viewtools_refueling=0x00003cdb;
        public static final int viewtools_request_window_permission_title=0x00003cdc;
        public static final int viewtools_retry_again=0x00003cdd;
        public static final int viewtools_safe_dialog_policy_desc=0x00003cde;
        public static final int viewtools_scratch_paper_guide=0x00003cdf;
        public static final int viewtools_scratchpaper_error=0x00003ce0;
        public static final int viewtools_sdk_downloading=0x00003ce1;
        public static final int viewtools_sdk_unziping=0x00003ce2;
        public static final int viewtools_send_name=0x00003ce3;
        public static final int viewtools_service_phone=0x00003ce4;
        public static final int viewtools_setting_policy=0x00003ce5;
        public static final int viewtools_setting_policy_click_cancel=0x00003ce6;
        public static final int viewtools_setting_policy_click_exit=0x00003ce7;
        public static final int viewtools_setting_policy_clicksure=0x00003ce8;
        public static final int viewtools_setting_policy_desc=0x00003ce9;
        public static final int viewtools_setting_policy_desc_index=0x00003cea;
        public static final int viewtools_setting_policy_title=0x00003ceb;
        public static final int viewtools_several_persons_redbags=0x00003cec;
        public static final int viewtools_sign_out_title=0x00003ced;
        public static final int viewtools_simple_exam_name=0x00003cee;
        public static final int viewtools_single_redbag=0x00003cef;
        public static final int viewtools_sure=0x00003cf0;
        public static final int viewtools_teacher=0x00003cf1;
        public static final int viewtools_test_already_answer=0x00003cf2;
        public static final int viewtools_test_correct_done=0x00003cf3;
        public static final int viewtools_test_not_answer=0x00003cf4;
        public static final int viewtools_test_report=0x00003cf5;
        public static final int viewtools_test_result_level=0x00003cf6;
        public static final int viewtools_test_right=0x00003cf7;
        public static final int viewtools_test_to_correct=0x00003cf8;
        public static final int viewtools_test_tobe_reviewed=0x00003cf9;
        public static final int viewtools_test_wrong=0x00003cfa;
        public static final int viewtools_totally=0x00003cfb;
        public static final int viewtools_totally_count=0x00003cfc;
        public static final int viewtools_treasure_box_end=0x00003cfd;
        public static final int viewtools_treasure_box_start=0x00003cfe;
        public static final int viewtools_treasure_box_text=0x00003cff;
        public static final int viewtools_update=0x00003d00;
        public static final int viewtools_update_cancel=0x00003d01;
        public static final int viewtools_update_upgrading=0x00003d02;
        public static final int viewtools_user_policy_index=0x00003d03;
        public static final int viewtools_version=0x00003d04;
        public static final int viewtools_view_analysis=0x00003d05;
        public static final int viewtools_watch_video=0x00003d06;
        /**
         * Names in this class are grouped by prefix only through name ordering. The vod_, web_,
         * whiteboard_ and later prefixes share the same contiguous value run as the viewtools_
         * entries before them.
         */
        public static final int vod_business_playback_mobile_tips=0x00003d07;
        public static final int vod_business_playback_net_error=0x00003d08;
        public static final int vod_business_playback_seek_class_pre=0x00003d09;
        public static final int vod_business_playback_seek_last_play=0x00003d0a;
        public static final int vod_business_video_data_error=0x00003d0b;
        public static final int web_h5_url_is_http=0x00003d0c;
        public static final int whiteboard_init_error=0x00003d0d;
        public static final int women_day=0x00003d0e;
        public static final int work_day=0x00003d0f;
        public static final int wx_not_install=0x00003d10;
        public static final int xes_permission_cancel=0x00003d11;
        public static final int xes_permission_denied_toast=0x00003d12;
        public static final int xes_permission_go_open=0x00003d13;
        public static final int xes_permission_label=0x00003d14;
        /**
         * The xesplayer_ entries run from 0x3d15 to 0x3d30, 28 consecutive values. Any entry
         * inserted among them by name shifts the remaining entries in the block up by one if the
         * run stays contiguous.
         */
        public static final int xesplayer_audio_list_name=0x00003d15;
        public static final int xesplayer_av_calling_retry_then_please=0x00003d16;
        public static final int xesplayer_circuit_switch=0x00003d17;
        public static final int xesplayer_close=0x00003d18;
        public static final int xesplayer_continue=0x00003d19;
        public static final int xesplayer_definition_changed=0x00003d1a;
        public static final int xesplayer_error_message=0x00003d1b;
        public static final int xesplayer_i_know=0x00003d1c;
        public static final int xesplayer_internet_null=0x00003d1d;
        public static final int xesplayer_internet_null_circuit=0x00003d1e;
        public static final int xesplayer_lock_tip=0x00003d1f;
        public static final int xesplayer_locked=0x00003d20;
        public static final int xesplayer_network_status_tips=0x00003d21;
        public static final int xesplayer_paused_prompt=0x00003d22;
        public static final int xesplayer_rabbit_player_end_and_again=0x00003d23;
        public static final int xesplayer_rabbit_player_net_error=0x00003d24;
        public static final int xesplayer_rabbit_player_replay=0x00003d25;
        public static final int xesplayer_rabbit_player_resolution=0x00003d26;
        public static final int xesplayer_rabbit_player_selection=0x00003d27;
        public static final int xesplayer_rabbit_player_source_error=0x00003d28;
        public static final int xesplayer_rabbit_player_speed=0x00003d29;
        public static final int xesplayer_refresh=0x00003d2a;
        public static final int xesplayer_selection=0x00003d2b;
        /**
         * xesplayer_speed (0x3d2c) and xesplayer_rabbit_player_speed (0x3d29) are separate entries
         * with different values. Selecting one does not select the other.
         */
        public static final int xesplayer_speed=0x00003d2c;
        public static final int xesplayer_speed_changed=0x00003d2d;
        public static final int xesplayer_speed_format=0x00003d2e;
        public static final int xesplayer_unlocked=0x00003d2f;
        public static final int xesplayer_wifi_tip=0x00003d30;
        public static final int xiu=0x00003d31;
        public static final int youth_day=0x00003d32;
        public static final int yunceng_appkey=0x00003d33;
        public static final int zface_processing=0x00003d34;
        /**
         * This is the highest value in the class. The next free number after this block would be
         * 0x3d36, and no other nested class uses it.
         */
        public static final int zhongyuan_festival=0x00003d35;
    }
    
    /**
     * This block holds a single entry. Its value follows straight on from the menu block, so a new
     * plurals entry could not take 0x37ed without colliding with nothing shown here, but it would
     * still break the pattern of one run per block.
     */
    public static final class plurals {
    	/**
    	 * The only entry in this class. It is distinct from any string entry, so code that expects
    	 * a string value cannot use this one in its place.
    	 */
    	public static final int mtrl_badge_content_description=0x000037ec;
    }
    
    /**
     * Menu values 0x37e9 to 0x37eb sit directly below the plurals entry 0x37ec. The two blocks
     * together form one run of four numbers, even though they appear in the opposite order in the
     * file.
     */
    public static final class menu {
        /**
         * Both example entries hold real, distinct values within the menu run. Removing one leaves
         * a hole in the run unless the later value is moved down.
         */
        public static final int example_menu=0x000037e9;
        public static final int example_menu2=0x000037ea;
        public static final int menu_share=0x000037eb;
    }

    /**
     * Layout values run 0x33af (13231) to 0x33e6 (13286), which is 56 consecutive entries in name
     * order. They are the lowest numbers in the class and do not overlap any other block.
     */
    public static final class layout {
    	 /**
    	  * The extra leading zeros in these literals do not change the value: 0x000033af equals
    	  * 0x33af. All values here are small positive ints, so no sign or overflow concerns apply.
    	  */
    	 public static final int abc_action_bar_title_item=0x000033af;
         public static final int abc_action_bar_up_container=0x000033b0;
         public static final int abc_action_bar_view_list_nav_layout=0x000033b1;
         public static final int abc_action_menu_item_layout=0x000033b2;
         public static final int abc_action_menu_layout=0x000033b3;
         public static final int abc_action_mode_bar=0x000033b4;
         public static final int abc_action_mode_close_item_material=0x000033b5;
         public static final int abc_activity_chooser_view=0x000033b6;
         public static final int abc_activity_chooser_view_list_item=0x000033b7;
         public static final int abc_alert_dialog_button_bar_material=0x000033b8;
         public static final int abc_alert_dialog_material=0x000033b9;
         public static final int abc_alert_dialog_title_material=0x000033ba;
         public static final int abc_cascading_menu_item_layout=0x000033bb;
         public static final int abc_dialog_title_material=0x000033bc;
         public static final int abc_expanded_menu_layout=0x000033bd;
         public static final int abc_list_menu_item_checkbox=0x000033be;
         public static final int abc_list_menu_item_icon=0x000033bf;
         public static final int abc_list_menu_item_layout=0x000033c0;
         public static final int abc_list_menu_item_radio=0x000033c1;
         public static final int abc_popup_menu_header_item_layout=0x000033c2;
         public static final int abc_popup_menu_item_layout=0x000033c3;
         public static final int abc_screen_content_include=0x000033c4;
         public static final int abc_screen_simple=0x000033c5;
         public static final int abc_screen_simple_overlay_action_mode=0x000033c6;
         public static final int abc_screen_toolbar=0x000033c7;
         public static final int abc_search_dropdown_item_icons_2line=0x000033c8;
         public static final int abc_search_view=0x000033c9;
         public static final int abc_select_dialog_material=0x000033ca;
         public static final int abc_tooltip=0x000033cb;
         public static final int activity_ai_camera=0x000033cc;
         public static final int activity_asr_test=0x000033cd;
         public static final int activity_base=0x000033ce;
         public static final int activity_base_fullscreen=0x000033cf;
         public static final int activity_face_loading=0x000033d0;
         public static final int activity_ocr_guide=0x000033d1;
         public static final int activity_ocr_guide_face=0x000033d2;
         public static final int activity_ocr_take_photo=0x000033d3;
         public static final int activity_photo_crop=0x000033d4;
         public static final int activity_toyger=0x000033d5;
         public static final int activity_web_view_parent=0x000033d6;
         public static final int activity_webview=0x000033d7;
         public static final int anylayer_dialog_layer=0x000033d8;
         public static final int anylayer_toast_layer=0x000033d9;
         public static final int bc_activity_videoplayer=0x000033da;
         public static final int bc_can_change_height_dialog=0x000033db;
         public static final int bc_common_title=0x000033dc;
         public static final int bc_course_label_view=0x000033dd;
         public static final int bc_dialog_contents_closed=0x000033de;
         public static final int bc_dialog_down_loading=0x000033df;
         public static final int bc_dialog_epoint_layout=0x000033e0;
         public static final int bc_dialog_hint_go_setting=0x000033e1;
         public static final int bc_dialog_loading_black=0x000033e2;
         public static final int bc_dialog_permission=0x000033e3;
         public static final int bc_dialog_policy=0x000033e4;
         public static final int bc_download_dialog_layout=0x000033e5;
         /**
          * This is the last layout value, 0x33e6. The next value used anywhere in the class is
          * 0x37e9 in the menu block, and nothing here relies on the numbers between them.
          */
         public static final int bc_download_new_dialog_layout=0x000033e6;

    }
}
