package com.elbevio.jazhanghui.activity;

/**
 * R2 holds only compile-time int constants and no behaviour. Code reads them as R2.id.<name>. The
 * class is final, so it cannot be subclassed.
 */
public final class R2 {

    /**
     * Every field in this nested class is a unique int. The values run upward by exactly 1 in the
     * same order as the names, from 0x3b50 (15184) to 0x3d5a (15706), which is 523 entries.
     * Lookups and comparisons can rely on no two names sharing a value.
     */
    public static final class id {

        /**
         * These are Java constant variables (static final with a literal initializer). The
         * compiler copies the number into every class that reads it, so changing a value here has
         * no effect on already compiled callers until they are rebuilt. Because they are
         * constants, they can also be used as switch case labels and annotation element values.
         */
        public static final int class_filter_layout_finished = 0x00003b50;
        public static final int class_filter_layout_ongoing = 0x00003b51;
        public static final int class_in_info = 0x00003b52;
        public static final int class_in_title = 0x00003b53;
        public static final int class_info_1 = 0x00003b54;
        public static final int class_info_2 = 0x00003b55;
        public static final int class_info_3 = 0x00003b56;
        public static final int class_info_layout = 0x00003b57;
        public static final int class_info_layout_source = 0x00003b58;
        public static final int class_info_layout_target = 0x00003b59;
        public static final int class_item = 0x00003b5a;
        public static final int class_item_layout = 0x00003b5b;
        public static final int class_item_tv = 0x00003b5c;
        public static final int class_room_title = 0x00003b5d;
        public static final int class_root_view = 0x00003b5e;
        public static final int class_time_layout = 0x00003b5f;
        public static final int class_time_text = 0x00003b60;
        public static final int class_title_layout = 0x00003b61;
        public static final int class_venue_appraise_mark_ratingbar = 0x00003b62;
        public static final int class_venue_appraise_mark_recycler = 0x00003b63;
        public static final int class_venue_appraise_mark_title_tv = 0x00003b64;
        public static final int class_venue_appraise_r_mark_star_mean = 0x00003b65;
        public static final int classes_amount_desc_count_fl = 0x00003b66;
        public static final int classes_amount_desc_count_tv = 0x00003b67;
        public static final int classes_amount_desc_header_left_tv = 0x00003b68;
        public static final int classes_amount_desc_header_right_tv = 0x00003b69;
        public static final int classes_amount_desc_price_fl = 0x00003b6a;
        public static final int classes_amount_desc_price_tv = 0x00003b6b;
        public static final int classes_amount_desc_root_ll = 0x00003b6c;
        public static final int classics = 0x00003b6d;
        public static final int classinfo_teacher_icon_iv = 0x00003b6e;
        public static final int classinfo_teacher_ll = 0x00003b6f;
        public static final int classinfostages = 0x00003b70;
        public static final int classroom_account = 0x00003b71;
        public static final int classroom_second_tips_btn = 0x00003b72;
        public static final int clear = 0x00003b73;
        public static final int clear_text = 0x00003b74;
        public static final int click = 0x00003b75;
        /**
         * Ordering is by character code, not dictionary order. Upper-case letters (0x41-0x5A) sort
         * before '_' (0x5F), which in turn sorts before lower-case letters. That is why click,
         * clickReceiveFinish, clickReceiveTwo and clickText all come before click_span.
         */
        public static final int clickReceiveFinish = 0x00003b76;
        public static final int clickReceiveTwo = 0x00003b77;
        public static final int clickText = 0x00003b78;
        public static final int click_span = 0x00003b79;
        public static final int clip_imagview = 0x00003b7a;
        public static final int clockwise = 0x00003b7b;
        public static final int close = 0x00003b7c;
        public static final int closeBluetoothView = 0x00003b7d;
        public static final int close_toyger_btn = 0x00003b7e;
        public static final int closest = 0x00003b7f;
        public static final int clv_course_lable = 0x00003b80;
        public static final int clv_course_title = 0x00003b81;
        public static final int cn_parent = 0x00003b82;
        public static final int codeBtn = 0x00003b83;
        public static final int codeEdit = 0x00003b84;
        public static final int codeRoot = 0x00003b85;
        /**
         * codeView sorts before code_identify_login_area_num because 'V' is lower than '_'. Its
         * value, 0x3b86, is one below the next entry, 0x3b87.
         */
        public static final int codeView = 0x00003b86;
        public static final int code_identify_login_area_num = 0x00003b87;
        public static final int code_identify_login_code_et = 0x00003b88;
        public static final int code_identify_login_down = 0x00003b89;
        public static final int code_identify_login_get_code_tv = 0x00003b8a;
        public static final int code_identify_login_phone = 0x00003b8b;
        public static final int code_layout = 0x00003b8c;
        public static final int code_login_code_layout = 0x00003b8d;
        public static final int code_login_username_layout = 0x00003b8e;
        public static final int code_ly = 0x00003b8f;
        public static final int collapseActionView = 0x00003b90;
        public static final int collasps_toolbar_layout = 0x00003b91;
        public static final int collectionSelect = 0x00003b92;
        public static final int collectionXRecyclerView = 0x00003b93;
        public static final int color_container = 0x00003b94;
        public static final int comParentGroup = 0x00003b95;
        public static final int comm_alert_button_1 = 0x00003b96;
        public static final int comm_alert_button_2 = 0x00003b97;
        public static final int comm_alert_cancel = 0x00003b98;
        public static final int comm_alert_confirm = 0x00003b99;
        public static final int comm_alert_confirm1 = 0x00003b9a;
        public static final int comm_alert_message_text = 0x00003b9b;
        public static final int comm_alert_title_text = 0x00003b9c;
        public static final int comment_c1 = 0x00003b9d;
        public static final int comment_c2 = 0x00003b9e;
        public static final int comment_choice = 0x00003b9f;
        public static final int comment_close = 0x00003ba0;
        public static final int comment_content = 0x00003ba1;
        public static final int comment_content_layout = 0x00003ba2;
        public static final int comment_end_language = 0x00003ba3;
        public static final int comment_recycle = 0x00003ba4;
        public static final int comment_report = 0x00003ba5;
        public static final int comment_root = 0x00003ba6;
        public static final int comment_time = 0x00003ba7;
        public static final int comment_title = 0x00003ba8;
        public static final int commonBookMoreTv = 0x00003ba9;
        public static final int commonBookRecyclerView = 0x00003baa;
        public static final int common_business_fragment_home_float_view = 0x00003bab;
        public static final int common_divider_line = 0x00003bac;
        public static final int common_iv_left_back = 0x00003bad;
        public static final int common_ktx_capatity_checkBox = 0x00003bae;
        public static final int common_ktx_capatity_desc = 0x00003baf;
        public static final int common_ktx_capatity_name = 0x00003bb0;
        public static final int common_right_text = 0x00003bb1;
        public static final int common_title = 0x00003bb2;
        public static final int common_tv_title = 0x00003bb3;
        public static final int competitive_answer_button = 0x00003bb4;
        public static final int competitive_answer_success_tips = 0x00003bb5;
        public static final int competitive_answer_tips_bg = 0x00003bb6;
        public static final int complete_submit = 0x00003bb7;
        public static final int completed_num_txv = 0x00003bb8;
        public static final int compress = 0x00003bb9;
        public static final int confirmBtn = 0x00003bba;
        public static final int confirm_button = 0x00003bbb;
        public static final int connectLoading = 0x00003bbc;
        public static final int constrain = 0x00003bbd;
        public static final int constraint = 0x00003bbe;
        public static final int constraint_points = 0x00003bbf;
        public static final int container = 0x00003bc0;
        public static final int containerMain = 0x00003bc1;
        public static final int container_rv = 0x00003bc2;
        /**
         * contennt_view and content are separate constants with different values, 0x3bc3 and
         * 0x3bc4. Use each name exactly as spelled, since callers are bound to the exact field
         * name.
         */
        public static final int contennt_view = 0x00003bc3;
        /**
         * Several names differ only in case or separator, such as content_view, contentView,
         * content_layout and contentLayout. Each is its own field with its own value, so they must
         * never be treated as aliases of one another.
         */
        public static final int content = 0x00003bc4;
        public static final int contentDescription = 0x00003bc5;
        public static final int contentImg = 0x00003bc6;
        public static final int contentLayout = 0x00003bc7;
        public static final int contentPanel = 0x00003bc8;
        public static final int contentParent = 0x00003bc9;
        public static final int contentText = 0x00003bca;
        public static final int contentTextView = 0x00003bcb;
        public static final int contentView = 0x00003bcc;
        public static final int content_animation = 0x00003bcd;
        public static final int content_background_lin = 0x00003bce;
        public static final int content_bg = 0x00003bcf;
        public static final int content_cons = 0x00003bd0;
        public static final int content_container = 0x00003bd1;
        public static final int content_float_window_screen = 0x00003bd2;
        public static final int content_layer_achievement_area = 0x00003bd3;
        public static final int content_layer_chat_area = 0x00003bd4;
        public static final int content_layer_content_area = 0x00003bd5;
        public static final int content_layer_fullscreen_interaction_area = 0x00003bd6;
        public static final int content_layer_safe_area = 0x00003bd7;
        public static final int content_layer_scene = 0x00003bd8;
        public static final int content_layer_seat_area1 = 0x00003bd9;
        public static final int content_layer_seat_area2 = 0x00003bda;
        public static final int content_layer_seat_group_area = 0x00003bdb;
        public static final int content_layer_stream_float = 0x00003bdc;
        public static final int content_layout = 0x00003bdd;
        public static final int content_loading = 0x00003bde;
        public static final int content_record = 0x00003bdf;
        public static final int content_text = 0x00003be0;
        public static final int content_textview = 0x00003be1;
        public static final int content_view = 0x00003be2;
        public static final int contentfirst = 0x00003be3;
        public static final int contentsecond = 0x00003be4;
        public static final int contiguous = 0x00003be5;
        public static final int continuousVelocity = 0x00003be6;
        public static final int coordinator = 0x00003be7;
        public static final int copy_num = 0x00003be8;
        public static final int correct_btn = 0x00003be9;
        public static final int correct_num = 0x00003bea;
        public static final int correct_text = 0x00003beb;
        public static final int correction_ry = 0x00003bec;
        public static final int correction_view = 0x00003bed;
        public static final int corverView = 0x00003bee;
        public static final int cos = 0x00003bef;
        public static final int countDown = 0x00003bf0;
        public static final int countDownLayout = 0x00003bf1;
        public static final int count_down_day = 0x00003bf2;
        public static final int count_down_day_tips = 0x00003bf3;
        public static final int count_down_hour = 0x00003bf4;
        public static final int count_down_hour_quotes = 0x00003bf5;
        public static final int count_down_minute = 0x00003bf6;
        public static final int count_down_minute_quotes = 0x00003bf7;
        public static final int count_down_second = 0x00003bf8;
        public static final int count_down_tips = 0x00003bf9;
        public static final int countdown_time_tv = 0x00003bfa;
        public static final int counterclockwise = 0x00003bfb;
        public static final int couponGroup = 0x00003bfc;
        public static final int coupon_tag_flow = 0x00003bfd;
        public static final int courseCard = 0x00003bfe;
        /**
         * The sequence crosses a byte boundary here. courseCardView is 0x3bff, and adding 1 gives
         * 0x3c00 for courseChooseCardView. The run stays strictly consecutive across the carry.
         */
        public static final int courseCardView = 0x00003bff;
        public static final int courseChooseCardView = 0x00003c00;
        public static final int courseChooseRootRl = 0x00003c01;
        public static final int courseItemView = 0x00003c02;
        public static final int courseLabel = 0x00003c03;
        public static final int courseLabelView = 0x00003c04;
        public static final int coursePlayBackIcon = 0x00003c05;
        public static final int coursePlayBackTv = 0x00003c06;
        public static final int coursePlayTips = 0x00003c07;
        public static final int courseTvBuyTypeExtend = 0x00003c08;
        public static final int courseTvTrialRule = 0x00003c09;
        public static final int courseTvTrialRuleIcon = 0x00003c0a;
        /**
         * courseView, at 0x3c0b, sorts before course_change_student_close, at 0x3c0c, by the same
         * upper-case-before-underscore rule.
         */
        public static final int courseView = 0x00003c0b;
        public static final int course_change_student_close = 0x00003c0c;
        public static final int course_detail_root_layout = 0x00003c0d;
        public static final int course_error_layout = 0x00003c0e;
        public static final int course_float_entrance_close_img = 0x00003c0f;
        public static final int course_float_entrance_content_img = 0x00003c10;
        public static final int course_float_entrance_root_rl = 0x00003c11;
        public static final int course_floor_view = 0x00003c12;
        public static final int course_fragment_home_first_page_root_layout = 0x00003c13;
        public static final int course_fragment_home_root_layout = 0x00003c14;
        public static final int course_griff_tools_view = 0x00003c15;
        public static final int course_griff_view = 0x00003c16;
        public static final int course_img_status = 0x00003c17;
        public static final int course_name = 0x00003c18;
        public static final int course_single_subject_second_title_tv = 0x00003c19;
        public static final int course_type = 0x00003c1a;
        public static final int course_ware_fragment = 0x00003c1b;
        public static final int course_web = 0x00003c1c;
        public static final int course_xplayer_view = 0x00003c1d;
        /**
         * couse_rl, couse_text and couse_text_line sort after course_xplayer_view because "cous"
         * compares lower than "couse" only up to the fifth character, where 'e' is higher than
         * 'r'. Renaming any of them would move it and shift the neighbouring values.
         */
        public static final int couse_rl = 0x00003c1e;
        public static final int couse_text = 0x00003c1f;
        public static final int couse_text_line = 0x00003c20;
        public static final int cover_container = 0x00003c21;
        public static final int cover_preview = 0x00003c22;
        public static final int cover_preview_bg = 0x00003c23;
        public static final int crav_course_ready_avatar = 0x00003c24;
        public static final int crccClass = 0x00003c25;
        public static final int create_time = 0x00003c26;
        public static final int crh_refresh_head = 0x00003c27;
        /**
         * cropImageView (0x3c28) and crop_image_view (0x3c29) are distinct ids. Code that looks up
         * one will not find anything bound under the other.
         */
        public static final int cropImageView = 0x00003c28;
        public static final int crop_image_view = 0x00003c29;
        public static final int crop_layout = 0x00003c2a;
        public static final int crop_panel = 0x00003c2b;
        public static final int crop_parent = 0x00003c2c;
        public static final int cropable_image_view = 0x00003c2d;
        public static final int cross_course_type = 0x00003c2e;
        public static final int cross_tips = 0x00003c2f;
        public static final int cross_tips_bg_img = 0x00003c30;
        public static final int crossreport_bottom_rl_layout = 0x00003c31;
        public static final int crossreport_card_layout = 0x00003c32;
        public static final int crossreport_choose_all_tv = 0x00003c33;
        public static final int crossreport_course_choose = 0x00003c34;
        public static final int crossreport_course_title = 0x00003c35;
        public static final int crossreport_current_rhythm_tv = 0x00003c36;
        public static final int crossreport_current_time_tv = 0x00003c37;
        public static final int crossreport_faile_msg_tv = 0x00003c38;
        public static final int crossreport_go_pay_tv = 0x00003c39;
        public static final int crossreport_go_pre_selecte = 0x00003c3a;
        public static final int crossreport_go_pre_selecte_tv = 0x00003c3b;
        public static final int crossreport_go_report_tv = 0x00003c3c;
        public static final int crossreport_guide_first_desc = 0x00003c3d;
        public static final int crossreport_guide_point = 0x00003c3e;
        public static final int crossreport_guide_second_desc = 0x00003c3f;
        public static final int crossreport_list_emptyView = 0x00003c40;
        public static final int crossreport_list_root_layout = 0x00003c41;
        public static final int crossreport_list_rv = 0x00003c42;
        public static final int crossreport_look_source_course = 0x00003c43;
        public static final int crossreport_result_text_content = 0x00003c44;
        public static final int crossreport_result_text_sure = 0x00003c45;
        public static final int crossreport_root_layout = 0x00003c46;
        public static final int crossreport_selected_status = 0x00003c47;
        public static final int crossreport_selected_status_tv = 0x00003c48;
        public static final int crossreport_sobot_img = 0x00003c49;
        public static final int crossreport_status_ll = 0x00003c4a;
        public static final int crossreport_status_pay_ll = 0x00003c4b;
        public static final int crossreport_success_record = 0x00003c4c;
        public static final int crossreport_text_content = 0x00003c4d;
        public static final int crossreport_text_sure = 0x00003c4e;
        public static final int crossreport_tips_img = 0x00003c4f;
        public static final int crossreport_tips_ll = 0x00003c50;
        public static final int crossreport_tips_tv = 0x00003c51;
        public static final int crossreport_title = 0x00003c52;
        public static final int crossreport_title_down = 0x00003c53;
        public static final int crossreport_view_line = 0x00003c54;
        public static final int crplvLine = 0x00003c55;
        public static final int crscvCard = 0x00003c56;
        public static final int csLayout = 0x00003c57;
        public static final int cs_dialog_bottom = 0x00003c58;
        public static final int cs_other = 0x00003c59;
        public static final int cs_pen_size = 0x00003c5a;
        public static final int cs_title = 0x00003c5b;
        public static final int csilSift = 0x00003c5c;
        public static final int csl_area = 0x00003c5d;
        public static final int csl_dialog_course = 0x00003c5e;
        public static final int csl_dialog_course_content = 0x00003c5f;
        public static final int csl_share = 0x00003c60;
        public static final int csl_share_root = 0x00003c61;
        public static final int ct_parent = 0x00003c62;
        public static final int ct_root = 0x00003c63;
        public static final int ctlCourseListHeader = 0x00003c64;
        public static final int cuba = 0x00003c65;
        public static final int cur_tiredouttag = 0x00003c66;
        public static final int curr_time = 0x00003c67;
        public static final int curr_time_always_show = 0x00003c68;
        public static final int currentState = 0x00003c69;
        public static final int current_location_city = 0x00003c6a;
        public static final int current_page = 0x00003c6b;
        public static final int current_version = 0x00003c6c;
        public static final int curriculum_amount_desc_header_left_tv = 0x00003c6d;
        public static final int curriculum_amount_desc_header_right_tv = 0x00003c6e;
        public static final int cursorView = 0x00003c6f;
        public static final int custom = 0x00003c70;
        public static final int customLabel = 0x00003c71;
        public static final int customPanel = 0x00003c72;
        public static final int custom_dialog_text_view = 0x00003c73;
        public static final int custom_navigation = 0x00003c74;
        public static final int cut = 0x00003c75;
        public static final int cv_black = 0x00003c76;
        public static final int cv_blue = 0x00003c77;
        public static final int cv_class_rank = 0x00003c78;
        public static final int cv_green = 0x00003c79;
        public static final int cv_red = 0x00003c7a;
        public static final int cv_yellow = 0x00003c7b;
        public static final int dark = 0x00003c7c;
        public static final int dataBinding = 0x00003c7d;
        public static final int data_constraint = 0x00003c7e;
        public static final int date_picker_actions = 0x00003c7f;
        public static final int day = 0x00003c80;
        public static final int decelerate = 0x00003c81;
        public static final int decelerateAndComplete = 0x00003c82;
        public static final int decode = 0x00003c83;
        public static final int decode_failed = 0x00003c84;
        public static final int decode_succeeded = 0x00003c85;
        public static final int decor_content_parent = 0x00003c86;
        public static final int default_activity_button = 0x00003c87;
        public static final int default_layout = 0x00003c88;
        public static final int delete = 0x00003c89;
        public static final int deleteBtn = 0x00003c8a;
        public static final int deleteConfirmView = 0x00003c8b;
        public static final int delete_all_checkbox = 0x00003c8c;
        public static final int delete_area = 0x00003c8d;
        public static final int delete_btn = 0x00003c8e;
        public static final int delete_pwd_icon = 0x00003c8f;
        /**
         * deltaRelative sits between delete_pwd_icon and dengji_icon. This is because "delt" is
         * higher than "dele" and lower than "deng", so the strict ordering of values holds here
         * too.
         */
        public static final int deltaRelative = 0x00003c90;
        public static final int dengji_icon = 0x00003c91;
        public static final int dengji_layout = 0x00003c92;
        public static final int desc = 0x00003c93;
        public static final int design_bottom_sheet = 0x00003c94;
        public static final int design_menu_item_action_area = 0x00003c95;
        public static final int design_menu_item_action_area_stub = 0x00003c96;
        public static final int design_menu_item_text = 0x00003c97;
        public static final int design_navigation_view = 0x00003c98;
        public static final int detailContentText = 0x00003c99;
        public static final int detailRootLayout = 0x00003c9a;
        public static final int detailView = 0x00003c9b;
        public static final int detail_ll_hint = 0x00003c9c;
        public static final int dialog1_protect_1 = 0x00003c9d;
        public static final int dialog1_protect_2 = 0x00003c9e;
        public static final int dialog2_protect_1 = 0x00003c9f;
        public static final int dialog2_protect_2 = 0x00003ca0;
        public static final int dialog3_protect_1 = 0x00003ca1;
        public static final int dialog3_protect_2 = 0x00003ca2;
        public static final int dialogAjcourseDetailView = 0x00003ca3;
        public static final int dialogContent = 0x00003ca4;
        public static final int dialog_background_download = 0x00003ca5;
        public static final int dialog_bt_negative = 0x00003ca6;
        public static final int dialog_bt_positive = 0x00003ca7;
        public static final int dialog_button = 0x00003ca8;
        public static final int dialog_cancle_txv = 0x00003ca9;
        public static final int dialog_card_header = 0x00003caa;
        public static final int dialog_close = 0x00003cab;
        public static final int dialog_common_close = 0x00003cac;
        public static final int dialog_common_custom_title = 0x00003cad;
        public static final int dialog_common_msg = 0x00003cae;
        public static final int dialog_common_nutual = 0x00003caf;
        public static final int dialog_common_picture = 0x00003cb0;
        public static final int dialog_common_title = 0x00003cb1;
        public static final int dialog_container = 0x00003cb2;
        public static final int dialog_coupon_close_btn = 0x00003cb3;
        public static final int dialog_download_content = 0x00003cb4;
        public static final int dialog_download_title = 0x00003cb5;
        public static final int dialog_horizontal_view = 0x00003cb6;
        public static final int dialog_insure_txv = 0x00003cb7;
        public static final int dialog_iv_cover = 0x00003cb8;
        public static final int dialog_layout = 0x00003cb9;
        public static final int dialog_ll_bt_wrapper = 0x00003cba;
        public static final int dialog_loading_msg = 0x00003cbb;
        public static final int dialog_msg = 0x00003cbc;
        public static final int dialog_reward = 0x00003cbd;
        public static final int dialog_sure_txv = 0x00003cbe;
        public static final int dialog_title = 0x00003cbf;
        public static final int dialog_tv_message = 0x00003cc0;
        public static final int dialog_tv_title = 0x00003cc1;
        public static final int dialog_view_top_margin = 0x00003cc2;
        public static final int dialogcard_headerstatu = 0x00003cc3;
        public static final int dialogcard_info = 0x00003cc4;
        public static final int dialogcard_location = 0x00003cc5;
        public static final int dialogcard_statu = 0x00003cc6;
        public static final int dialogcard_time = 0x00003cc7;
        public static final int diff = 0x00003cc8;
        public static final int diffCl = 0x00003cc9;
        public static final int dijkvv_video_view = 0x00003cca;
        public static final int direct_point_card_view_manager = 0x00003ccb;
        public static final int disableHome = 0x00003ccc;
        public static final int discChildEmptyView = 0x00003ccd;
        public static final int discRvLibrary = 0x00003cce;
        public static final int discTopicVideoBack = 0x00003ccf;
        public static final int discVideoTitle = 0x00003cd0;
        public static final int disc_pad_topic_video_play = 0x00003cd1;
        public static final int disc_pad_topic_video_play_child = 0x00003cd2;
        public static final int disc_refresh = 0x00003cd3;
        public static final int disc_rv_diamond = 0x00003cd4;
        public static final int disc_rv_list = 0x00003cd5;
        public static final int disc_rv_recommend = 0x00003cd6;
        public static final int disc_rv_subject_title = 0x00003cd7;
        public static final int disc_tab_layout = 0x00003cd8;
        public static final int disc_view_pager = 0x00003cd9;
        public static final int discoverEmpty = 0x00003cda;
        public static final int disjoint = 0x00003cdb;
        public static final int dislike_animation_view = 0x00003cdc;
        public static final int divCourseChoose = 0x00003cdd;
        public static final int divHomeDialogCityB = 0x00003cde;
        public static final int divHomeDialogCityT = 0x00003cdf;
        public static final int divHomeSubjectLong = 0x00003ce0;
        public static final int divSubjects = 0x00003ce1;
        public static final int divTab = 0x00003ce2;
        public static final int divider = 0x00003ce3;
        public static final int divider_line = 0x00003ce4;
        public static final int doneBtn = 0x00003ce5;
        public static final int doneImg = 0x00003ce6;
        public static final int doneText = 0x00003ce7;
        public static final int dot = 0x00003ce8;
        public static final int double_teacher = 0x00003ce9;
        public static final int down = 0x00003cea;
        public static final int down_arrow_iv = 0x00003ceb;
        public static final int download_info_progress = 0x00003cec;
        public static final int downloading_contentView = 0x00003ced;
        public static final int dragAnticlockwise = 0x00003cee;
        public static final int dragClockwise = 0x00003cef;
        public static final int dragDown = 0x00003cf0;
        public static final int dragEnd = 0x00003cf1;
        public static final int dragLeft = 0x00003cf2;
        public static final int dragRight = 0x00003cf3;
        public static final int dragStart = 0x00003cf4;
        public static final int dragUp = 0x00003cf5;
        public static final int draw_game_view = 0x00003cf6;
        public static final int dropdown_menu = 0x00003cf7;
        public static final int duration = 0x00003cf8;
        public static final int easeIn = 0x00003cf9;
        public static final int easeInOut = 0x00003cfa;
        public static final int easeOut = 0x00003cfb;
        public static final int east = 0x00003cfc;
        public static final int easy_alert_dialog_layout = 0x00003cfd;
        public static final int easy_dialog_btn_divide_view = 0x00003cfe;
        public static final int easy_dialog_list_view = 0x00003cff;
        public static final int easy_dialog_message_2 = 0x00003d00;
        public static final int easy_dialog_message_text_view = 0x00003d01;
        public static final int easy_dialog_negative_btn = 0x00003d02;
        public static final int easy_dialog_positive_btn = 0x00003d03;
        public static final int easy_dialog_title_button = 0x00003d04;
        public static final int easy_dialog_title_text_view = 0x00003d05;
        public static final int easy_dialog_title_view = 0x00003d06;
        public static final int ed_comment = 0x00003d07;
        public static final int editTextMessage = 0x00003d08;
        public static final int edit_query = 0x00003d09;
        public static final int editxt_crash_count = 0x00003d0a;
        public static final int editxt_token_id = 0x00003d0b;
        public static final int elastic = 0x00003d0c;
        public static final int ele_handouts_switch = 0x00003d0d;
        public static final int electronic_agreement_card = 0x00003d0e;
        public static final int email_edt = 0x00003d0f;
        public static final int emptyGradeDialog = 0x00003d10;
        public static final int emptyHome = 0x00003d11;
        public static final int emptyHomeCourseGroup = 0x00003d12;
        public static final int emptyHomeSubject = 0x00003d13;
        public static final int emptyItemCenterPhoto = 0x00003d14;
        public static final int emptyParentalPraisePhoto = 0x00003d15;
        public static final int emptyView = 0x00003d16;
        public static final int emptyView_msg_list = 0x00003d17;
        public static final int empty_grade = 0x00003d18;
        public static final int empty_group_img = 0x00003d19;
        public static final int empty_img = 0x00003d1a;
        public static final int empty_txt = 0x00003d1b;
        public static final int empty_view = 0x00003d1c;
        public static final int enable_service_text = 0x00003d1d;
        public static final int encode_failed = 0x00003d1e;
        public static final int encode_succeeded = 0x00003d1f;
        public static final int encourage_card_fragment = 0x00003d20;
        public static final int encourage_card_fragment_top = 0x00003d21;
        public static final int encourage_fragment = 0x00003d22;
        public static final int end = 0x00003d23;
        public static final int endToStart = 0x00003d24;
        public static final int end_padder = 0x00003d25;
        public static final int english = 0x00003d26;
        public static final int ensure = 0x00003d27;
        public static final int enter = 0x00003d28;
        public static final int envoirment_spinner = 0x00003d29;
        public static final int epointcard = 0x00003d2a;
        public static final int err_reload = 0x00003d2b;
        public static final int error = 0x00003d2c;
        public static final int errorIv = 0x00003d2d;
        public static final int errorReloadBtn = 0x00003d2e;
        public static final int errorText = 0x00003d2f;
        /**
         * errorView (0x3d30) comes before error_container (0x3d31), another case of 'V' sorting
         * below '_'.
         */
        public static final int errorView = 0x00003d30;
        public static final int error_container = 0x00003d31;
        public static final int error_layout = 0x00003d32;
        public static final int error_num = 0x00003d33;
        public static final int error_state = 0x00003d34;
        public static final int error_txt = 0x00003d35;
        public static final int etComParentEmail = 0x00003d36;
        public static final int etComParentName = 0x00003d37;
        public static final int etTtsInput = 0x00003d38;
        public static final int et_anticrawl = 0x00003d39;
        public static final int et_appraise = 0x00003d3a;
        public static final int et_change_name_content = 0x00003d3b;
        public static final int et_check_code = 0x00003d3c;
        public static final int et_class = 0x00003d3d;
        public static final int et_coupon_code = 0x00003d3e;
        public static final int et_custom_input = 0x00003d3f;
        public static final int et_grade = 0x00003d40;
        public static final int et_input_denominator = 0x00003d41;
        public static final int et_input_numerator = 0x00003d42;
        public static final int et_input_text = 0x00003d43;
        public static final int et_mark = 0x00003d44;
        public static final int et_message_box_input = 0x00003d45;
        public static final int et_page_merge_check_code = 0x00003d46;
        public static final int et_password = 0x00003d47;
        public static final int et_phone_number = 0x00003d48;
        public static final int et_school = 0x00003d49;
        public static final int et_total = 0x00003d4a;
        public static final int et_verification_code = 0x00003d4b;
        public static final int et_view = 0x00003d4c;
        public static final int evChooseCourse = 0x00003d4d;
        public static final int evChooseNewClasScreens = 0x00003d4e;
        public static final int evChooseNewClass = 0x00003d4f;
        public static final int evDifficultCourse = 0x00003d50;
        public static final int evNoData = 0x00003d51;
        public static final int ev_normal_emoji = 0x00003d52;
        public static final int evaluateView = 0x00003d53;
        public static final int evaluate_top_go_appraise_rl = 0x00003d54;
        public static final int evaluate_top_go_appraise_tv = 0x00003d55;
        public static final int evaluate_top_go_appraise_warn_tv = 0x00003d56;
        public static final int evaluate_top_title_tv = 0x00003d57;
        public static final int examPaperView = 0x00003d58;
        public static final int examView = 0x00003d59;
        /**
         * This is the highest value in the class. In the run shown, adding a name anywhere but
         * after the last entry while keeping both the name order and the step of 1 means
         * renumbering every entry that follows it.
         */
        public static final int exam_detail = 0x00003d5a;
    }
}
