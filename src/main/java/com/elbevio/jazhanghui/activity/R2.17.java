package com.elbevio.jazhanghui.activity;

/**
 * Holds only compile-time int constants and no behavior. Because each field is static final with a
 * constant initializer, javac copies the value into every class that reads it, so a changed value
 * only reaches callers that are recompiled against this file.
 */
public final class R2 {
	/**
	 * Groups the constants under the nested name id, so callers write R2.id.<name>. Since the
	 * fields are constant variables, they can also serve as switch case labels and annotation
	 * element values, which a non-constant int field could not.
	 */
	public static final class id {
		/**
		 * The values run without gaps from 0x4b50 (19280) to 0x4d2e (19758), each one larger by
		 * exactly one than the one above. That gives 479 distinct values for 479 names, so no two
		 * names in this class share a value.
		 */
		public static final int tvCourseListTitle = 0x4b50;
		public static final int tvCoursePrice = 0x4b51;
		public static final int tvCourseTag = 0x4b52;
		public static final int tvCourseTime = 0x4b53;
		public static final int tvCourseTitle = 0x4b54;
		public static final int tvCourseTvTrialRule = 0x4b55;
		public static final int tvCourseTvTrialRuleIcon = 0x4b56;
		public static final int tvCrossReportTime = 0x4b57;
		public static final int tvCurrentSpeech = 0x4b58;
		public static final int tvCustomerService = 0x4b59;
		/**
		 * tvDIalogTitle sorts here, before tvDate, because 'I' (0x49) comes before 'a' (0x61) in
		 * ASCII. It is a separate constant from tvDialogTitle at 0x4b75 and tv_dialog_title at
		 * 0x4d26; Java names are case-sensitive, so all three coexist with different values.
		 */
		public static final int tvDIalogTitle = 0x4b5a;
		public static final int tvDate = 0x4b5b;
		public static final int tvDayInfo = 0x4b5c;
		public static final int tvDefaultCity = 0x4b5d;
		public static final int tvDefaultCitySign = 0x4b5e;
		public static final int tvDegree = 0x4b5f;
		public static final int tvDelete = 0x4b60;
		public static final int tvDeleteBtn = 0x4b61;
		/**
		 * tvDes (0x4b62) and tvDesc (0x4b64) are two different constants that differ only by a
		 * trailing letter. Using one where the other was meant still compiles and simply yields
		 * the other value.
		 */
		public static final int tvDes = 0x4b62;
		public static final int tvDesTimeLimitPurchase = 0x4b63;
		public static final int tvDesc = 0x4b64;
		public static final int tvDescSubTitle = 0x4b65;
		public static final int tvDescTitle = 0x4b66;
		public static final int tvDetailAfter = 0x4b67;
		public static final int tvDetailAfterTime = 0x4b68;
		public static final int tvDetailLabel = 0x4b69;
		public static final int tvDetailOrigin = 0x4b6a;
		public static final int tvDetailOriginTime = 0x4b6b;
		public static final int tvDiagnosis = 0x4b6c;
		public static final int tvDiagnosisLabel = 0x4b6d;
		public static final int tvDialogBtn = 0x4b6e;
		public static final int tvDialogConfirmInfoTitle = 0x4b6f;
		public static final int tvDialogContent = 0x4b70;
		public static final int tvDialogDetailAfter = 0x4b71;
		public static final int tvDialogNoClassSubTitle = 0x4b72;
		public static final int tvDialogNoClassTitle = 0x4b73;
		public static final int tvDialogSure = 0x4b74;
		/**
		 * tvDialogTitle (0x4b75 = 19317) differs from tvDIalogTitle only in the case of one
		 * letter. The compiler will not flag a swap between them.
		 */
		public static final int tvDialogTitle = 0x4b75;
		public static final int tvDiscountInfo = 0x4b76;
		public static final int tvDiscountLabel = 0x4b77;
		public static final int tvDiscountPrice = 0x4b78;
		public static final int tvDiscountTypeDes = 0x4b79;
		public static final int tvEmpty = 0x4b7a;
		public static final int tvEndTime = 0x4b7b;
		public static final int tvEnter = 0x4b7c;
		public static final int tvEvaluateCount = 0x4b7d;
		public static final int tvEvaluateInfo = 0x4b7e;
		public static final int tvExpendTitle = 0x4b7f;
		public static final int tvExplain = 0x4b80;
		public static final int tvFitDifficult = 0x4b81;
		public static final int tvFreeClassRemind = 0x4b82;
		public static final int tvGoPay = 0x4b83;
		public static final int tvGoToClass = 0x4b84;
		public static final int tvGoTransfer = 0x4b85;
		public static final int tvGoWechat = 0x4b86;
		public static final int tvGrade = 0x4b87;
		public static final int tvGroupTitle = 0x4b88;
		public static final int tvGuideClose = 0x4b89;
		public static final int tvGuideTriangle = 0x4b8a;
		public static final int tvHeadTint = 0x4b8b;
		public static final int tvHomeBottomAreaDesc = 0x4b8c;
		public static final int tvHomeBottomAreaTitle = 0x4b8d;
		public static final int tvHomeDialogCity = 0x4b8e;
		public static final int tvHomeDialogCityLabel = 0x4b8f;
		public static final int tvHomeDialogCityLocation = 0x4b90;
		public static final int tvHomeDialogCityRefresh = 0x4b91;
		public static final int tvHomeDialogGradeLocation = 0x4b92;
		public static final int tvHomeItemModeContent = 0x4b93;
		public static final int tvHomeItemModePrice = 0x4b94;
		public static final int tvHomeItemModeTitle = 0x4b95;
		public static final int tvHomeLongDesc = 0x4b96;
		public static final int tvHomeLongMore = 0x4b97;
		public static final int tvHomeLongName = 0x4b98;
		public static final int tvHomeLongTitle = 0x4b99;
		public static final int tvHomeShortMore = 0x4b9a;
		public static final int tvHomeShortTitle = 0x4b9b;
		public static final int tvHomeSubjectTab = 0x4b9c;
		public static final int tvIndex = 0x4b9d;
		public static final int tvInfo = 0x4b9e;
		public static final int tvIntroduce = 0x4b9f;
		public static final int tvIntroduceEnter = 0x4ba0;
		public static final int tvIntroduceIcon = 0x4ba1;
		public static final int tvIsCurrentChildInfo = 0x4ba2;
		public static final int tvItemHomeDialogGradeGroup = 0x4ba3;
		public static final int tvItemHomeEntrance = 0x4ba4;
		public static final int tvItemHomeLongDesc = 0x4ba5;
		public static final int tvItemHomeLongDescTag = 0x4ba6;
		public static final int tvItemHomeLongDescTime = 0x4ba7;
		public static final int tvItemHomeLongPrice = 0x4ba8;
		public static final int tvItemHomeLongTitle = 0x4ba9;
		public static final int tvItemShortDesc = 0x4baa;
		public static final int tvItemShortDescTag = 0x4bab;
		public static final int tvItemShortDescTime = 0x4bac;
		public static final int tvItemShortPreDescTag = 0x4bad;
		public static final int tvItemShortPreTitle = 0x4bae;
		public static final int tvItemShortPrice = 0x4baf;
		public static final int tvItemShortTitle = 0x4bb0;
		public static final int tvItemTime = 0x4bb1;
		public static final int tvJointRefundLeft = 0x4bb2;
		public static final int tvJointRefundRight = 0x4bb3;
		public static final int tvJointRefundTips = 0x4bb4;
		public static final int tvJointRefundTitle = 0x4bb5;
		public static final int tvJointReportRemind = 0x4bb6;
		public static final int tvLabel = 0x4bb7;
		public static final int tvLabelTimeLimitPurchase = 0x4bb8;
		public static final int tvLecture = 0x4bb9;
		public static final int tvLessonAdjustState = 0x4bba;
		public static final int tvLessonName = 0x4bbb;
		public static final int tvLessonTime = 0x4bbc;
		public static final int tvLessonTitle = 0x4bbd;
		public static final int tvLimitPriceTag = 0x4bbe;
		public static final int tvListEntrance = 0x4bbf;
		public static final int tvLiveLabel = 0x4bc0;
		public static final int tvLiveStatusLabel = 0x4bc1;
		public static final int tvLoadMore = 0x4bc2;
		public static final int tvLoadStatus = 0x4bc3;
		public static final int tvLoadingStatus = 0x4bc4;
		public static final int tvLocation = 0x4bc5;
		public static final int tvModeLongDesc = 0x4bc6;
		public static final int tvModeLongTitle = 0x4bc7;
		public static final int tvModifyParentEmail = 0x4bc8;
		public static final int tvModifyParentInfo = 0x4bc9;
		public static final int tvModifyParentInfoTips = 0x4bca;
		public static final int tvModifyParentName = 0x4bcb;
		public static final int tvMore = 0x4bcc;
		public static final int tvMsg = 0x4bcd;
		public static final int tvMutTitle = 0x4bce;
		public static final int tvMyPreselection = 0x4bcf;
		public static final int tvName = 0x4bd0;
		public static final int tvNameChildInfo = 0x4bd1;
		public static final int tvNeedTest = 0x4bd2;
		public static final int tvNeedTestLong = 0x4bd3;
		public static final int tvNoClassContent = 0x4bd4;
		public static final int tvNoClassSubTitle = 0x4bd5;
		public static final int tvNoClassTitle = 0x4bd6;
		public static final int tvNoMore = 0x4bd7;
		public static final int tvNotFindClass = 0x4bd8;
		public static final int tvNotice = 0x4bd9;
		public static final int tvNum = 0x4bda;
		public static final int tvNumCourseTime = 0x4bdb;
		public static final int tvOriginClassContinue = 0x4bdc;
		public static final int tvOriginCoupon = 0x4bdd;
		public static final int tvOriginCouponSelectTip = 0x4bde;
		public static final int tvOriginPrice = 0x4bdf;
		public static final int tvOriginTag = 0x4be0;
		public static final int tvOriginalClass = 0x4be1;
		public static final int tvOutlineTime = 0x4be2;
		public static final int tvPageLabel = 0x4be3;
		public static final int tvParentEmail = 0x4be4;
		public static final int tvParentInfo = 0x4be5;
		public static final int tvParentInfoTips = 0x4be6;
		public static final int tvParentName = 0x4be7;
		public static final int tvPay = 0x4be8;
		public static final int tvPayInfoMsg = 0x4be9;
		public static final int tvPayPrice = 0x4bea;
		public static final int tvPayTitle = 0x4beb;
		public static final int tvPayWaitTime = 0x4bec;
		public static final int tvPerformanceType = 0x4bed;
		public static final int tvPermissionManage = 0x4bee;
		public static final int tvPlantTrees = 0x4bef;
		public static final int tvPreClassCapName = 0x4bf0;
		public static final int tvPreselectionNum = 0x4bf1;
		public static final int tvPrice = 0x4bf2;
		public static final int tvPrint = 0x4bf3;
		public static final int tvPromotion = 0x4bf4;
		public static final int tvPromptContent = 0x4bf5;
		public static final int tvReCrossReport = 0x4bf6;
		public static final int tvRefundTips = 0x4bf7;
		public static final int tvRemainTips = 0x4bf8;
		public static final int tvRemainingTuitionMsg = 0x4bf9;
		public static final int tvRemark = 0x4bfa;
		public static final int tvRemind = 0x4bfb;
		public static final int tvReplyInfo = 0x4bfc;
		public static final int tvReplyShowMore = 0x4bfd;
		public static final int tvResidue = 0x4bfe;
		public static final int tvResult = 0x4bff;
		/**
		 * The values cross from the 0x4b.. block into 0x4c.. here. 0x4bff (19455) on tvResult is
		 * followed by 0x4c00 (19456) on tvSchool, with no skipped number at the boundary.
		 */
		public static final int tvSchool = 0x4c00;
		public static final int tvSchoolExcellentLabel = 0x4c01;
		public static final int tvSchoolLevelLabel = 0x4c02;
		public static final int tvSelectAll = 0x4c03;
		public static final int tvSelfStudyLabel = 0x4c04;
		public static final int tvSelfTime = 0x4c05;
		public static final int tvServiceInfo = 0x4c06;
		public static final int tvServiceLabel = 0x4c07;
		public static final int tvShareList = 0x4c08;
		public static final int tvShareWechat = 0x4c09;
		public static final int tvShowMore = 0x4c0a;
		public static final int tvSingleAddPriceLabel = 0x4c0b;
		public static final int tvSingleCount = 0x4c0c;
		public static final int tvSinglePrice = 0x4c0d;
		public static final int tvSinglePriceLabel = 0x4c0e;
		public static final int tvSpeechProgress = 0x4c0f;
		public static final int tvSplitText = 0x4c10;
		public static final int tvStageName = 0x4c11;
		public static final int tvStagePrice = 0x4c12;
		public static final int tvStageTime = 0x4c13;
		public static final int tvStaticOneMore = 0x4c14;
		public static final int tvStaticOneName = 0x4c15;
		public static final int tvStaticTypeOneTitle = 0x4c16;
		public static final int tvStatus = 0x4c17;
		public static final int tvStatusName = 0x4c18;
		public static final int tvStuInfo = 0x4c19;
		public static final int tvSubjectShortMore = 0x4c1a;
		public static final int tvSubjectShortTitle = 0x4c1b;
		public static final int tvSucTips = 0x4c1c;
		public static final int tvTabNameSelected = 0x4c1d;
		public static final int tvTabNameUnSelected = 0x4c1e;
		public static final int tvTaskInfo = 0x4c1f;
		public static final int tvTeacher = 0x4c20;
		public static final int tvTeacherLabel = 0x4c21;
		public static final int tvTeacherList = 0x4c22;
		public static final int tvTeacherMode = 0x4c23;
		public static final int tvTeacherName = 0x4c24;
		public static final int tvTeacherType = 0x4c25;
		public static final int tvTeachers = 0x4c26;
		public static final int tvTestDes = 0x4c27;
		public static final int tvTestEnter = 0x4c28;
		public static final int tvTestIcon = 0x4c29;
		public static final int tvTestName = 0x4c2a;
		public static final int tvTime = 0x4c2b;
		public static final int tvTimeState = 0x4c2c;
		public static final int tvTip = 0x4c2d;
		public static final int tvTipContent = 0x4c2e;
		public static final int tvTips = 0x4c2f;
		public static final int tvTitle = 0x4c30;
		public static final int tvToOriginClass = 0x4c31;
		public static final int tvToolbarTitle = 0x4c32;
		public static final int tvTopTitle = 0x4c33;
		public static final int tvTopicName = 0x4c34;
		public static final int tvTopicSynopsis = 0x4c35;
		public static final int tvToppingMark = 0x4c36;
		public static final int tvTotal = 0x4c37;
		public static final int tvTotalPrice = 0x4c38;
		public static final int tvTotalTips = 0x4c39;
		public static final int tvTransferClassInfoTitle = 0x4c3a;
		public static final int tvTransferDetail = 0x4c3b;
		public static final int tvTtsStatus = 0x4c3c;
		public static final int tvTutorTeachersTitle = 0x4c3d;
		public static final int tvTvBuyTypeExtend = 0x4c3e;
		public static final int tvTypeName = 0x4c3f;
		public static final int tvVenue = 0x4c40;
		public static final int tvVideoDuration = 0x4c41;
		public static final int tvVideoTopicDesc = 0x4c42;
		public static final int tvVideoTopicName = 0x4c43;
		public static final int tvVideoTopicSize = 0x4c44;
		public static final int tvWechatDesc = 0x4c45;
		public static final int tvWechatTitle = 0x4c46;
		/**
		 * From here on, every name uses underscores. These sort after every camel-case tv... name
		 * because '_' (0x5f) is greater than any uppercase letter. The counting continues unbroken
		 * from 0x4c46 on tvWechatTitle to 0x4c47 (19527) on tv_about_num.
		 */
		public static final int tv_about_num = 0x4c47;
		public static final int tv_accuracy_title = 0x4c48;
		public static final int tv_achievement_type_lev = 0x4c49;
		public static final int tv_adapter_button = 0x4c4a;
		public static final int tv_add_address = 0x4c4b;
		public static final int tv_add_address_for_empty = 0x4c4c;
		public static final int tv_add_point = 0x4c4d;
		public static final int tv_add_point_num = 0x4c4e;
		public static final int tv_add_point_text = 0x4c4f;
		public static final int tv_add_price_label = 0x4c50;
		public static final int tv_add_purchase_label = 0x4c51;
		public static final int tv_add_section_label = 0x4c52;
		public static final int tv_add_time = 0x4c53;
		public static final int tv_address = 0x4c54;
		public static final int tv_address_detail = 0x4c55;
		public static final int tv_address_edit = 0x4c56;
		public static final int tv_address_name = 0x4c57;
		public static final int tv_address_phone = 0x4c58;
		/**
		 * tv_adress_name (0x4c59) and tv_address_name (0x4c57) are separate identifiers with
		 * separate values. Each name must be used exactly as spelled here.
		 */
		public static final int tv_adress_name = 0x4c59;
		public static final int tv_aggrentment = 0x4c5a;
		public static final int tv_aggrentment_desc = 0x4c5b;
		public static final int tv_agreenment = 0x4c5c;
		public static final int tv_all_answer_num = 0x4c5d;
		public static final int tv_all_app = 0x4c5e;
		public static final int tv_all_pay = 0x4c5f;
		public static final int tv_already_refund = 0x4c60;
		public static final int tv_analysis = 0x4c61;
		public static final int tv_answer = 0x4c62;
		public static final int tv_answer_denominator = 0x4c63;
		public static final int tv_answer_numerator = 0x4c64;
		public static final int tv_answer_result_status_prompt = 0x4c65;
		public static final int tv_answer_sheet_finish = 0x4c66;
		public static final int tv_answer_sheet_no_finish = 0x4c67;
		public static final int tv_answer_sheet_title = 0x4c68;
		public static final int tv_answer_tag = 0x4c69;
		public static final int tv_answer_time = 0x4c6a;
		public static final int tv_anticrawl_title = 0x4c6b;
		public static final int tv_app_authorization = 0x4c6c;
		public static final int tv_appraise = 0x4c6d;
		public static final int tv_appraise_des = 0x4c6e;
		public static final int tv_apprise_photo = 0x4c6f;
		public static final int tv_area = 0x4c70;
		public static final int tv_area_code_mark = 0x4c71;
		public static final int tv_audio_name = 0x4c72;
		public static final int tv_audio_time = 0x4c73;
		public static final int tv_award_num = 0x4c74;
		public static final int tv_b_title = 0x4c75;
		public static final int tv_barrage_item_content = 0x4c76;
		public static final int tv_barrage_item_name = 0x4c77;
		public static final int tv_basic_addr = 0x4c78;
		public static final int tv_basic_tel = 0x4c79;
		public static final int tv_best_score = 0x4c7a;
		public static final int tv_body_hint_num = 0x4c7b;
		public static final int tv_body_title_name = 0x4c7c;
		public static final int tv_bottom_bar = 0x4c7d;
		public static final int tv_bottom_bar_tips = 0x4c7e;
		public static final int tv_bottom_line = 0x4c7f;
		public static final int tv_bottom_line_all = 0x4c80;
		public static final int tv_bottom_share = 0x4c81;
		public static final int tv_bottom_text = 0x4c82;
		public static final int tv_bottom_view = 0x4c83;
		public static final int tv_bottom_view_evaluate = 0x4c84;
		public static final int tv_bt_other_way = 0x4c85;
		public static final int tv_btn = 0x4c86;
		public static final int tv_btn_first = 0x4c87;
		public static final int tv_btn_ope = 0x4c88;
		public static final int tv_btn_second = 0x4c89;
		public static final int tv_bubble_guide = 0x4c8a;
		public static final int tv_bubble_guide2 = 0x4c8b;
		public static final int tv_business_time = 0x4c8c;
		public static final int tv_business_time_prompt = 0x4c8d;
		public static final int tv_button_text = 0x4c8e;
		/**
		 * tv_cache_size (0x4c8f) and tv_cachesize (0x4c90) are two distinct constants that are one
		 * apart in value. Nothing in this class links them.
		 */
		public static final int tv_cache_size = 0x4c8f;
		public static final int tv_cachesize = 0x4c90;
		public static final int tv_camera = 0x4c91;
		public static final int tv_camera_change_describe = 0x4c92;
		public static final int tv_camera_change_mirror_describe = 0x4c93;
		public static final int tv_camera_describe = 0x4c94;
		public static final int tv_camera_shield_desc = 0x4c95;
		public static final int tv_camera_tip = 0x4c96;
		public static final int tv_camera_tips = 0x4c97;
		public static final int tv_camera_tips1 = 0x4c98;
		public static final int tv_camera_tips2 = 0x4c99;
		public static final int tv_camera_view = 0x4c9a;
		public static final int tv_cancel = 0x4c9b;
		public static final int tv_cancel_attention = 0x4c9c;
		public static final int tv_cancel_share = 0x4c9d;
		public static final int tv_cancel_transfer = 0x4c9e;
		public static final int tv_carton_tip = 0x4c9f;
		public static final int tv_center_bottom_tips = 0x4ca0;
		public static final int tv_center_tips = 0x4ca1;
		public static final int tv_certification_num = 0x4ca2;
		public static final int tv_change_cancel = 0x4ca3;
		public static final int tv_change_ok = 0x4ca4;
		public static final int tv_change_one = 0x4ca5;
		public static final int tv_change_servers = 0x4ca6;
		public static final int tv_changeidentity_confirm = 0x4ca7;
		public static final int tv_changeidentity_tip = 0x4ca8;
		public static final int tv_channel_fold = 0x4ca9;
		public static final int tv_chat_close_tip = 0x4caa;
		public static final int tv_chat_message_box_title = 0x4cab;
		public static final int tv_chat_too_quick_tip = 0x4cac;
		/**
		 * tv_checkAll keeps an uppercase letter inside an underscore name. Sorting still treats it
		 * as plain ASCII, so 'A' puts it before tv_checkstand_copy, whose next letter is a
		 * lowercase 's'.
		 */
		public static final int tv_checkAll = 0x4cad;
		public static final int tv_checkstand_copy = 0x4cae;
		public static final int tv_checkstand_order = 0x4caf;
		public static final int tv_checkstand_time = 0x4cb0;
		public static final int tv_child_title = 0x4cb1;
		public static final int tv_choice_item = 0x4cb2;
		public static final int tv_choice_submit = 0x4cb3;
		public static final int tv_chose_sheng_shi_xian = 0x4cb4;
		public static final int tv_city = 0x4cb5;
		public static final int tv_city_number = 0x4cb6;
		public static final int tv_class = 0x4cb7;
		public static final int tv_class_amount = 0x4cb8;
		public static final int tv_class_appraise_des = 0x4cb9;
		public static final int tv_class_buy_type = 0x4cba;
		public static final int tv_class_count_range = 0x4cbb;
		public static final int tv_class_des = 0x4cbc;
		public static final int tv_class_entrance_text = 0x4cbd;
		public static final int tv_class_info = 0x4cbe;
		public static final int tv_class_name = 0x4cbf;
		public static final int tv_class_status = 0x4cc0;
		public static final int tv_class_time_range = 0x4cc1;
		public static final int tv_class_title = 0x4cc2;
		public static final int tv_classname = 0x4cc3;
		public static final int tv_close = 0x4cc4;
		public static final int tv_close_tip = 0x4cc5;
		public static final int tv_comment = 0x4cc6;
		public static final int tv_commit_cover = 0x4cc7;
		public static final int tv_confirm = 0x4cc8;
		public static final int tv_confirm_transfer = 0x4cc9;
		public static final int tv_connect_state = 0x4cca;
		public static final int tv_contact_infomation = 0x4ccb;
		public static final int tv_content = 0x4ccc;
		public static final int tv_content_des = 0x4ccd;
		public static final int tv_copy_wx = 0x4cce;
		public static final int tv_count_down = 0x4ccf;
		public static final int tv_count_price = 0x4cd0;
		public static final int tv_coupon_count = 0x4cd1;
		public static final int tv_coupon_detail = 0x4cd2;
		public static final int tv_coupon_detail_head = 0x4cd3;
		public static final int tv_coupon_detail_icon = 0x4cd4;
		public static final int tv_coupon_detail_price = 0x4cd5;
		public static final int tv_coupon_detail_title = 0x4cd6;
		public static final int tv_coupon_discount = 0x4cd7;
		public static final int tv_coupon_new = 0x4cd8;
		public static final int tv_coupon_title = 0x4cd9;
		public static final int tv_coupon_title_ll = 0x4cda;
		public static final int tv_course = 0x4cdb;
		public static final int tv_course_address = 0x4cdc;
		public static final int tv_course_column_line_name_daily = 0x4cdd;
		public static final int tv_course_count = 0x4cde;
		public static final int tv_course_datetime = 0x4cdf;
		public static final int tv_course_keypoint_title = 0x4ce0;
		public static final int tv_course_lableview = 0x4ce1;
		public static final int tv_course_list_class_adress = 0x4ce2;
		public static final int tv_course_location = 0x4ce3;
		public static final int tv_course_price = 0x4ce4;
		public static final int tv_course_priceUnit = 0x4ce5;
		public static final int tv_course_price_label = 0x4ce6;
		public static final int tv_course_ready_contact_service = 0x4ce7;
		public static final int tv_course_teacher = 0x4ce8;
		public static final int tv_course_time = 0x4ce9;
		public static final int tv_course_title = 0x4cea;
		public static final int tv_crop_tip = 0x4ceb;
		public static final int tv_csready_enter = 0x4cec;
		public static final int tv_csready_enter_text = 0x4ced;
		public static final int tv_csready_task_courseware_progress_desc = 0x4cee;
		public static final int tv_csready_task_desc = 0x4cef;
		public static final int tv_csready_task_desc_title = 0x4cf0;
		public static final int tv_csready_task_hardware_device = 0x4cf1;
		public static final int tv_csready_task_hareware_hint = 0x4cf2;
		public static final int tv_csready_task_premission_must_tag = 0x4cf3;
		public static final int tv_csready_task_restart = 0x4cf4;
		public static final int tv_csready_task_start = 0x4cf5;
		public static final int tv_csready_task_title = 0x4cf6;
		public static final int tv_cup = 0x4cf7;
		public static final int tv_cur_page_num = 0x4cf8;
		public static final int tv_cur_time = 0x4cf9;
		public static final int tv_current_data_time = 0x4cfa;
		public static final int tv_current_letter = 0x4cfb;
		public static final int tv_current_time = 0x4cfc;
		public static final int tv_custom_send = 0x4cfd;
		public static final int tv_cut_line = 0x4cfe;
		public static final int tv_data_empty = 0x4cff;
		public static final int tv_date_time = 0x4d00;
		public static final int tv_debug_info = 0x4d01;
		public static final int tv_del_address = 0x4d02;
		public static final int tv_dentity_change_subtitle = 0x4d03;
		public static final int tv_des_hint = 0x4d04;
		public static final int tv_des_hint_next = 0x4d05;
		public static final int tv_desc = 0x4d06;
		public static final int tv_detail_info = 0x4d07;
		public static final int tv_details = 0x4d08;
		public static final int tv_device_describe = 0x4d09;
		public static final int tv_device_name = 0x4d0a;
		public static final int tv_dialog_acc_merge_loading = 0x4d0b;
		public static final int tv_dialog_cancle_dismiss = 0x4d0c;
		public static final int tv_dialog_coupon_btn = 0x4d0d;
		public static final int tv_dialog_coupon_msg = 0x4d0e;
		public static final int tv_dialog_coupon_title = 0x4d0f;
		public static final int tv_dialog_course_time_hour = 0x4d10;
		public static final int tv_dialog_course_time_min = 0x4d11;
		public static final int tv_dialog_course_time_second = 0x4d12;
		public static final int tv_dialog_course_title = 0x4d13;
		public static final int tv_dialog_info = 0x4d14;
		public static final int tv_dialog_info_iv = 0x4d15;
		public static final int tv_dialog_info_rl = 0x4d16;
		public static final int tv_dialog_tal_acc_agree = 0x4d17;
		public static final int tv_dialog_tal_acc_close = 0x4d18;
		public static final int tv_dialog_tal_acc_one_touch_protocol = 0x4d19;
		public static final int tv_dialog_tal_acc_one_touch_protocol_center = 0x4d1a;
		public static final int tv_dialog_tal_acc_one_touch_web_title = 0x4d1b;
		public static final int tv_dialog_tal_acc_refuse = 0x4d1c;
		public static final int tv_dialog_tal_acc_share_account = 0x4d1d;
		public static final int tv_dialog_tal_acc_share_know = 0x4d1e;
		public static final int tv_dialog_tal_acc_share_login = 0x4d1f;
		public static final int tv_dialog_tal_acc_share_nickname = 0x4d20;
		public static final int tv_dialog_tal_acc_share_protocol = 0x4d21;
		public static final int tv_dialog_tal_acc_share_web_title = 0x4d22;
		public static final int tv_dialog_text1 = 0x4d23;
		public static final int tv_dialog_text2 = 0x4d24;
		public static final int tv_dialog_text3 = 0x4d25;
		/**
		 * tv_dialog_title (0x4d26 = 19750) is unrelated in value to tvDialogTitle (0x4b75). Both
		 * are public, so callers choose between them only by name.
		 */
		public static final int tv_dialog_title = 0x4d26;
		public static final int tv_dialot_dot = 0x4d27;
		public static final int tv_discounts_status = 0x4d28;
		public static final int tv_distance = 0x4d29;
		public static final int tv_district = 0x4d2a;
		public static final int tv_duration = 0x4d2b;
		public static final int tv_edit_full_address = 0x4d2c;
		public static final int tv_edit_tel = 0x4d2d;
		/**
		 * This is the largest value in the class, 0x4d2e (19758). Every value here is positive and
		 * fits in 16 bits, since 0x4d2e is below 0x8000 (32768), so narrowing any of them to short
		 * or char keeps it unchanged.
		 */
		public static final int tv_email_result_dialog = 0x4d2e;
	}
}
