package com.elbevio.jazhanghui.activity;

/**
 * Holds only compile-time int constants in nested classes, with no state or methods. Each field is
 * static final with a constant initializer, so javac copies the number into every class that reads
 * it rather than loading it at run time. A class compiled against an earlier copy of this file
 * keeps the earlier numbers until it is recompiled too, so edit a value and recompile every class
 * that refers to it together. Being constant expressions also lets these fields serve as case
 * labels in a switch and as annotation arguments; a field assigned at run time could not be used
 * there.
 */
public final class R2 {
	/**
	 * Static nested class, so fields are reached as R2.layout.name with no instance of R2. The 424
	 * fields keep one rule: names in ASCII order, values rising by exactly one from 0x53ca to
	 * 0x5571, with no gap and no repeat. Adding a name at the end keeps every existing value.
	 * Adding one in the middle while keeping the order moves every later field up by one, so any
	 * code holding the old numbers stops matching. Two fields with equal values would both be
	 * accepted here, but used as labels in one switch they fail to compile as duplicate case
	 * labels.
	 */
	public static final class layout{

		/**
		 * Start of the run: 0x000053ca is 21450 in decimal. Any field's value is 21450 plus its
		 * zero-based position in the list. For example common_ktx_dialog_course_select is tenth,
		 * position 9, so it holds 0x53ca + 9 = 0x53d3 = 21459.
		 */
		public static final int common_ktx_dialog_adjust_diff_desc_item=0x000053ca;
		public static final int common_ktx_dialog_class_compare_item=0x000053cb;
		public static final int common_ktx_dialog_class_compare_item_1_1=0x000053cc;
		public static final int common_ktx_dialog_class_compare_item_1_n=0x000053cd;
		public static final int common_ktx_dialog_class_compare_item_1_n_child=0x000053ce;
		public static final int common_ktx_dialog_class_compare_item_header=0x000053cf;
		public static final int common_ktx_dialog_class_diff_compare_layout=0x000053d0;
		public static final int common_ktx_dialog_class_form_introduce_item_layout=0x000053d1;
		public static final int common_ktx_dialog_class_form_introduce_layout=0x000053d2;
		public static final int common_ktx_dialog_course_select=0x000053d3;
		public static final int common_ktx_dialog_foreign_code=0x000053d4;
		public static final int common_ktx_dialog_foreign_code_item_content=0x000053d5;
		public static final int common_ktx_dialog_foreign_code_item_header=0x000053d6;
		public static final int common_ktx_dialog_nps_full_window=0x000053d7;
		public static final int common_ktx_dialog_nps_half_window=0x000053d8;

		/**
		 * The blank line above splits no group and skips no number:
		 * common_ktx_dialog_nps_half_window is 0x53d8 and this field continues at 0x53d9.
		 */
		public static final int common_ktx_dialog_teacher_detail=0x000053d9;
		public static final int common_ktx_dialog_teacher_list_more_layout=0x000053da;
		public static final int common_ktx_dialog_top_title_layout=0x000053db;
		public static final int common_ktx_item_child_adjust_difficult_in_one=0x000053dc;
		public static final int common_ktx_item_child_class_capactity_in_one=0x000053dd;
		public static final int common_ktx_item_child_class_form_in_one=0x000053de;
		public static final int common_ktx_item_child_difficult_in_one=0x000053df;
		public static final int common_ktx_item_dialog_class_adjust_desc=0x000053e0;
		public static final int common_ktx_item_full_photo=0x000053e1;
		public static final int common_ktx_item_reset_ensure_botton_layout=0x000053e2;
		public static final int common_ktx_item_select_result_in_one_layout=0x000053e3;
		public static final int common_ktx_item_teacher_in_one_layout=0x000053e4;
		public static final int common_ktx_item_teacher_label_layout=0x000053e5;
		public static final int common_ktx_item_teacher_list_more_header_layout=0x000053e6;
		public static final int common_ktx_item_teacher_list_more_layout=0x000053e7;
		public static final int common_ktx_menu_title_layout=0x000053e8;
		public static final int common_ktx_multiple_choice_list_in_one_layout=0x000053e9;
		public static final int common_ktx_multiple_left_list_item_layout=0x000053ea;
		public static final int common_ktx_multiple_right_child_footer_item_layout=0x000053eb;
		public static final int common_ktx_multiple_right_child_item_layout=0x000053ec;
		public static final int common_ktx_multiple_right_child_line_layout=0x000053ed;
		public static final int common_ktx_multiple_right_child_line_top_8_layout=0x000053ee;
		public static final int common_ktx_multiple_right_header_item_layout=0x000053ef;
		public static final int common_ktx_no_data_layout=0x000053f0;
		public static final int common_ktx_select_result_reset_layout=0x000053f1;
		public static final int common_ktx_teacher_list_item_layout=0x000053f2;
		public static final int common_new_ktx_class_label=0x000053f3;
		public static final int common_picture__dialog=0x000053f4;
		/**
		 * Underscore is 0x5F in ASCII and sorts before every lowercase letter. That is why all
		 * common_ names come before commonbusiness_ here, and why the count goes straight from
		 * 0x53f4 to 0x53f5.
		 */
		public static final int commonbusiness_dialog_comment=0x000053f5;

		/**
		 * The digit '1' (0x31) sorts before every lowercase letter, so
		 * course_activity_1v1class_list comes first among the course_ names, at 0x53f6, right
		 * after the last common name.
		 */
		public static final int course_activity_1v1class_list=0x000053f6;
		public static final int course_activity_add_price_goods_list=0x000053f7;
		public static final int course_activity_base_select_course=0x000053f8;
		public static final int course_activity_class_detail=0x000053f9;
		public static final int course_activity_class_evaluate=0x000053fa;
		public static final int course_activity_convert_done=0x000053fb;
		public static final int course_activity_course_cart=0x000053fc;
		public static final int course_activity_course_outline_layout=0x000053fd;
		public static final int course_activity_discount_course=0x000053fe;
		public static final int course_activity_feature_course=0x000053ff;
		/**
		 * Here the low byte wraps: 0x53ff + 1 = 0x5400, which is 21503 + 1 = 21504 in decimal. The
		 * run stays unbroken across the carry into the higher byte.
		 */
		public static final int course_activity_first_scan=0x00005400;

		public static final int course_activity_goods_detail=0x00005401;
		public static final int course_activity_goods_list=0x00005402;
		public static final int course_activity_home=0x00005403;
		public static final int course_activity_new_single_subject_layout=0x00005404;
		public static final int course_activity_redemption_layout=0x00005405;
		public static final int course_activity_replay_class=0x00005406;

		/**
		 * The blank line above marks no boundary: course_activity_replay_class ends at 0x5406 and
		 * this name takes 0x5407. In the names that follow, 'd' sorts before 'o', so dialogcard
		 * comes before olddialog.
		 */
		public static final int course_activity_shopping_dialogcard=0x00005407;
		public static final int course_activity_shopping_olddialog=0x00005408;
		public static final int course_activity_short_video=0x00005409;
		public static final int course_activity_subjects=0x0000540a;
		public static final int course_class_info_card_layout=0x0000540b;
		public static final int course_classical_class=0x0000540c;
		public static final int course_classical_class_item=0x0000540d;
		public static final int course_dialog_add_price_disclaimer=0x0000540e;
		public static final int course_dialog_buy_class_type_layout=0x0000540f;
		public static final int course_dialog_change_student=0x00005410;
		public static final int course_dialog_coupon_release_adapter=0x00005411;
		public static final int course_dialog_grade_disaccord=0x00005412;
		public static final int course_dialog_pay_after_satisfy=0x00005413;
		public static final int course_dialog_proclass_1v1=0x00005414;
		public static final int course_dialog_service_detail=0x00005415;
		public static final int course_dialog_share_choose=0x00005416;
		public static final int course_dialog_turn_class_layout=0x00005417;
		public static final int course_dialog_video_ad_show=0x00005418;
		public static final int course_dialog_wxwork_share_choose=0x00005419;
		public static final int course_fragment_course_list=0x0000541a;
		public static final int course_fragment_detail_banner_simple_photo=0x0000541b;
		public static final int course_fragment_detail_banner_simple_video=0x0000541c;
		public static final int course_fragment_dialog_city=0x0000541d;
		public static final int course_fragment_dialog_grade=0x0000541e;
		public static final int course_fragment_empty=0x0000541f;
		public static final int course_fragment_feature_course=0x00005420;
		public static final int course_fragment_home=0x00005421;
		public static final int course_fragment_home_new=0x00005422;
		public static final int course_fragment_home_parent_new=0x00005423;
		public static final int course_fragment_long_trem_class_second=0x00005424;
		public static final int course_fragment_new_single_subject_layout=0x00005425;
		public static final int course_fragment_pro1v1_list=0x00005426;
		public static final int course_fragment_short_trem_class_second=0x00005427;
		public static final int course_fragment_subject_mode=0x00005428;

		public static final int course_fragment_subjects=0x00005429;

		public static final int course_fragment_video=0x0000542a;
		public static final int course_home_bottom_area=0x0000542b;
		public static final int course_home_floor_carousel=0x0000542c;
		public static final int course_home_floor_course=0x0000542d;
		public static final int course_home_floor_entrance=0x0000542e;
		public static final int course_home_floor_video_horizontal=0x0000542f;
		public static final int course_home_floor_video_vertical=0x00005430;
		public static final int course_home_item_floor_card=0x00005431;
		public static final int course_home_item_layout_banner=0x00005432;
		public static final int course_home_item_layout_course=0x00005433;
		public static final int course_home_item_layout_entrance=0x00005434;
		public static final int course_home_item_layout_short_pre=0x00005435;
		public static final int course_home_item_layout_short_pre_list=0x00005436;
		public static final int course_home_item_one_course=0x00005437;
		public static final int course_home_item_one_physical_goods=0x00005438;
		public static final int course_home_item_subject_mode_long=0x00005439;
		public static final int course_home_item_two_course=0x0000543a;
		public static final int course_home_item_two_physical_goods=0x0000543b;
		public static final int course_home_layout_subject_top=0x0000543c;
		public static final int course_home_subject_difficult_long=0x0000543d;
		public static final int course_home_subject_mode_long=0x0000543e;
		public static final int course_home_subject_mode_long_new=0x0000543f;
		public static final int course_home_subject_short=0x00005440;
		public static final int course_home_subject_short_pre=0x00005441;
		public static final int course_item_add_price_goods=0x00005442;
		public static final int course_item_change_student=0x00005443;
		/**
		 * Inside this name a digit follows letters. Order is still compared character by
		 * character: course_item_change_student comes before course_item_class1v1 because 'h'
		 * (0x68) precedes 'l' (0x6c), giving 0x5443 and then 0x5444.
		 */
		public static final int course_item_class1v1=0x00005444;
		public static final int course_item_class1v1_timetable=0x00005445;
		public static final int course_item_coupon_release_adapter=0x00005446;
		public static final int course_item_coupon_release_more_adapter=0x00005447;
		public static final int course_item_course_card_course_label=0x00005448;
		public static final int course_item_course_card_discount_layout=0x00005449;
		public static final int course_item_course_card_layout=0x0000544a;
		public static final int course_item_course_card_teacher_discount_layout=0x0000544b;
		public static final int course_item_course_card_teacher_layout=0x0000544c;
		public static final int course_item_course_card_teacher_more_layout=0x0000544d;
		public static final int course_item_course_card_view=0x0000544e;
		public static final int course_item_detail_banner_navigator=0x0000544f;
		public static final int course_item_detail_detail=0x00005450;
		public static final int course_item_detail_evaluate=0x00005451;
		public static final int course_item_detail_evaluate_label=0x00005452;
		public static final int course_item_detail_outline_class_time=0x00005453;
		public static final int course_item_detail_outline_classes=0x00005454;
		public static final int course_item_detail_outline_times=0x00005455;
		public static final int course_item_detail_promotion=0x00005456;
		public static final int course_item_detail_teacher=0x00005457;
		public static final int course_item_exclusive_service_feature=0x00005458;
		public static final int course_item_feature_course_card=0x00005459;
		public static final int course_item_filter=0x0000545a;
		public static final int course_item_goods=0x0000545b;
		public static final int course_item_home_banner_new=0x0000545c;
		public static final int course_item_home_banner_new_img=0x0000545d;
		public static final int course_item_home_carousel=0x0000545e;
		public static final int course_item_home_entrance=0x0000545f;
		public static final int course_item_home_entrance_new=0x00005460;
		public static final int course_item_home_grade_group=0x00005461;
		public static final int course_item_home_long_term=0x00005462;
		public static final int course_item_home_long_term_bottom=0x00005463;
		public static final int course_item_home_long_term_group=0x00005464;
		public static final int course_item_home_long_term_top=0x00005465;
		public static final int course_item_home_short_pre=0x00005466;
		public static final int course_item_home_short_term=0x00005467;
		public static final int course_item_home_short_term_group=0x00005468;
		public static final int course_item_home_short_term_top=0x00005469;
		public static final int course_item_home_subject_long_term=0x0000546a;
		public static final int course_item_home_subject_tab=0x0000546b;
		public static final int course_item_home_term_container=0x0000546c;
		public static final int course_item_long_term_class_pattern_second=0x0000546d;
		public static final int course_item_pay_after_satisfy=0x0000546e;
		public static final int course_item_redemption_card_layout=0x0000546f;
		public static final int course_item_redemption_list_card=0x00005470;
		public static final int course_item_replay_class_list=0x00005471;
		public static final int course_item_replay_class_list_stage=0x00005472;
		public static final int course_item_replay_class_stage=0x00005473;
		public static final int course_item_select_course_list_card=0x00005474;
		public static final int course_item_select_course_list_card_discount=0x00005475;
		public static final int course_item_service_feature=0x00005476;
		public static final int course_item_video_horizontal=0x00005477;
		public static final int course_item_video_vertical=0x00005478;
		public static final int course_lable_view=0x00005479;
		public static final int course_pop_view=0x0000547a;
		public static final int course_single_subject_title=0x0000547b;
		public static final int course_subject_refresh_header=0x0000547c;
		public static final int course_subject_server_center_classify=0x0000547d;
		public static final int course_tab_fragment=0x0000547e;
		public static final int course_tag=0x0000547f;
		public static final int course_view_add_price_goods_header=0x00005480;
		public static final int course_view_add_purchase=0x00005481;
		public static final int course_view_add_purchase_main_item=0x00005482;
		public static final int course_view_cart_class_group_item=0x00005483;
		public static final int course_view_cart_course_delete_confirm=0x00005484;
		public static final int course_view_cart_course_detail_item=0x00005485;
		public static final int course_view_cart_owner_group_item=0x00005486;
		public static final int course_view_cart_recommend_group_item=0x00005487;
		public static final int course_view_cart_settlement=0x00005488;
		public static final int course_view_cart_stage_item=0x00005489;
		public static final int course_view_cart_stage_list_item=0x0000548a;
		public static final int course_view_cart_toolbar=0x0000548b;
		public static final int course_view_cart_unite_item=0x0000548c;
		public static final int course_view_class_filter=0x0000548d;
		public static final int course_view_course_discount_header=0x0000548e;
		public static final int course_view_course_introduce_bottom=0x0000548f;

		/**
		 * Numbering runs on across the blank line: course_view_course_introduce_bottom is 0x548f
		 * and this name takes 0x5490.
		 */
		public static final int course_view_detail_banner=0x00005490;
		public static final int course_view_detail_bottom_buttons=0x00005491;
		public static final int course_view_detail_course=0x00005492;
		public static final int course_view_detail_detail=0x00005493;
		public static final int course_view_detail_evaluate=0x00005494;
		public static final int course_view_detail_goods=0x00005495;
		public static final int course_view_detail_outline=0x00005496;
		public static final int course_view_detail_page_navi=0x00005497;
		public static final int course_view_detail_teacher=0x00005498;
		public static final int course_view_free_class=0x00005499;

		public static final int course_view_header_class_evaluate=0x0000549a;
		public static final int course_view_home_container=0x0000549b;
		public static final int course_view_home_course_floor=0x0000549c;
		public static final int course_view_home_entrance=0x0000549d;
		public static final int course_view_home_refresh_header=0x0000549e;
		public static final int course_view_home_tab_item=0x0000549f;
		public static final int course_view_layout_unite_entrance=0x000054a0;
		public static final int course_view_loading_header=0x000054a1;
		public static final int course_view_remind_bottom=0x000054a2;
		public static final int course_view_unite_info=0x000054a3;
				
		/**
		 * This block writes spaces around '=' where its neighbours do not. The spacing has no
		 * effect on the value, and the run continues from course_view_unite_info at 0x54a3 to
		 * 0x54a4 here.
		 */
		public static final int crossreport_activity_tips_layout = 0x000054a4;
		public static final int crossreport_failed_guide_layout = 0x000054a5;
		public static final int crossreport_go_select_guide_first_layout = 0x000054a6;
		public static final int crossreport_go_select_guide_second_layout = 0x000054a7;
		public static final int crossreport_list_activity_layout = 0x000054a8;
		public static final int crossreport_list_header_layout = 0x000054a9;
		public static final int crossreport_list_item_layout = 0x000054aa;
		public static final int crossreport_menu_item_layout = 0x000054ab;
		public static final int crossreport_original_class_dialog_layout = 0x000054ac;
		public static final int crossreport_pre_dialog_layout = 0x000054ad;
		public static final int crossreport_preselection_card_layout = 0x000054ae;
		public static final int crossreport_preselection_dialog_layout = 0x000054af;
		public static final int crossreport_preselection_list_item_layout = 0x000054b0;
		public static final int crossreport_progress_card_layout = 0x000054b1;
		public static final int crossreport_progress_dialog_layout = 0x000054b2;
		public static final int crossreport_progress_line_layout = 0x000054b3;
		public static final int crossreport_result_dialog_layout = 0x000054b4;
		public static final int crossreport_suc_card_layout = 0x000054b5;
		public static final int crossreport_suc_record_group_list_item_layout = 0x000054b6;
		public static final int crossreport_suc_record_list_item_layout = 0x000054b7;
		public static final int crossreport_suc_record_list_layout = 0x000054b8;
		public static final int crossreport_success_guide_layout = 0x000054b9;

		/**
		 * The numbering does not restart for a new prefix: crossreport_success_guide_layout is
		 * 0x54b9 and custom_dialog follows at 0x54ba. The blank lines between prefix groups are
		 * layout only and carry no value.
		 */
		public static final int custom_dialog=0x000054ba;
		/**
		 * design_ names follow custom_ because 'e' sorts before 'u' at the second letter, which
		 * keeps them in the same unbroken run, starting at 0x54bb.
		 */
		public static final int design_bottom_navigation_item=0x000054bb;
		public static final int design_bottom_sheet_dialog=0x000054bc;
		public static final int design_layout_snackbar=0x000054bd;
		public static final int design_layout_snackbar_include=0x000054be;
		public static final int design_layout_tab_icon=0x000054bf;
		public static final int design_layout_tab_text=0x000054c0;
		public static final int design_menu_item_action_area=0x000054c1;
		public static final int design_navigation_item=0x000054c2;
		public static final int design_navigation_item_header=0x000054c3;
		public static final int design_navigation_item_separator=0x000054c4;
		public static final int design_navigation_item_subheader=0x000054c5;
		public static final int design_navigation_menu=0x000054c6;
		public static final int design_navigation_menu_item=0x000054c7;
		public static final int design_text_input_end_icon=0x000054c8;
		public static final int design_text_input_password_icon=0x000054c9;
		public static final int design_text_input_start_icon=0x000054ca;
		public static final int dialog_activity_course=0x000054cb;
		public static final int dialog_activity_pic_ad=0x000054cc;
		public static final int dialog_address_select=0x000054cd;
		public static final int dialog_ai_fullscreen=0x000054ce;
		public static final int dialog_audio_list_layout=0x000054cf;
		public static final int dialog_bottom=0x000054d0;
		public static final int dialog_classgroup_offline=0x000054d1;
		public static final int dialog_common=0x000054d2;
		public static final int dialog_common_adapter=0x000054d3;
		public static final int dialog_common_mixed=0x000054d4;
		public static final int dialog_coupon_detail=0x000054d5;
		public static final int dialog_course_detail_transfer_class=0x000054d6;

		public static final int dialog_down_loading=0x000054d7;
		public static final int dialog_exit=0x000054d8;
		public static final int dialog_home_activity_regular=0x000054d9;
		public static final int dialog_homework_video_tips=0x000054da;
		public static final int dialog_loading=0x000054db;
		public static final int dialog_loading_black=0x000054dc;
		public static final int dialog_loading_layout=0x000054dd;
		public static final int dialog_password_commend=0x000054de;
		public static final int dialog_payment_instruction=0x000054df;
		public static final int dialog_picture_selector=0x000054e0;
		public static final int dialog_policy=0x000054e1;
		public static final int dialog_policy_second=0x000054e2;
		public static final int dialog_request_permission=0x000054e3;
		public static final int dialog_score=0x000054e4;
		public static final int dialog_select_city=0x000054e5;
		public static final int dialog_select_grade_new=0x000054e6;
		public static final int dialog_sexy=0x000054e7;
		public static final int dialog_sign_contract=0x000054e8;
		public static final int dialog_teacher_share=0x000054e9;
		public static final int dialog_timer_list_item_layout=0x000054ea;
		public static final int dialog_toast=0x000054eb;
		public static final int dialog_txt_common=0x000054ec;
		public static final int dialog_zk_ask=0x000054ed;

		/**
		 * disc_ comes after every dialog_ name because 's' (0x73) sorts after 'a' (0x61) at the
		 * third letter. dialog_zk_ask ends the dialog_ group at 0x54ed, and this name follows at
		 * 0x54ee.
		 */
		public static final int disc_activity_discover_video_topic=0x000054ee;
		public static final int disc_activity_pad_topic_video_play=0x000054ef;
		public static final int disc_activity_topic_video_play_layout=0x000054f0;
		public static final int disc_channel_content_item_layout=0x000054f1;
		public static final int disc_channel_content_layout=0x000054f2;
		public static final int disc_child_fragment_layout=0x000054f3;
		public static final int disc_common_book_item_layout=0x000054f4;
		public static final int disc_common_book_layout=0x000054f5;
		public static final int disc_container_tab_text_layout=0x000054f6;
		public static final int disc_diamond_item_layout=0x000054f7;
		public static final int disc_diamond_list_layout=0x000054f8;
		public static final int disc_fm_multiple_content_layout=0x000054f9;
		public static final int disc_fragment_header_layout=0x000054fa;
		public static final int disc_fragment_layout=0x000054fb;
		public static final int disc_fragment_pad_topic_video_play=0x000054fc;
		public static final int disc_fragment_pad_topic_video_play_child=0x000054fd;
		public static final int disc_header_math_video_layout=0x000054fe;
		public static final int disc_item_math_game=0x000054ff;
		/**
		 * Another wrap of the low byte: disc_item_math_game holds 0x54ff (21759) and this field
		 * holds 0x5500 (21760).
		 */
		public static final int disc_item_math_video=0x00005500;
		public static final int disc_library_book_item_layout=0x00005501;
		public static final int disc_library_book_layout=0x00005502;
		public static final int disc_multiple_content_item_layout=0x00005503;
		public static final int disc_multiple_content_layout=0x00005504;
		public static final int disc_multiple_math_video_layout=0x00005505;
		public static final int disc_mut_video_content_item_layout=0x00005506;
		public static final int disc_mutable_video_layout=0x00005507;
		public static final int disc_recommend_listener_item_layout=0x00005508;
		public static final int disc_recommend_listener_layout=0x00005509;
		public static final int disc_single_content_item_layout=0x0000550a;
		public static final int disc_single_content_layout=0x0000550b;
		public static final int disc_static_type_one_item_layout=0x0000550c;
		public static final int disc_static_type_one_layout=0x0000550d;
		public static final int disc_static_type_two_item_layout=0x0000550e;
		public static final int disc_static_type_two_layout=0x0000550f;
		public static final int disc_subject_default_layout=0x00005510;
		public static final int disc_subject_header_banner_layout=0x00005511;
		public static final int disc_subject_item_layout=0x00005512;
		public static final int disc_takephotosearch_guide=0x00005513;
		public static final int disc_tools_item_layout=0x00005514;
		public static final int disc_tools_list_layout=0x00005515;
		public static final int disc_video_item_layout=0x00005516;
		public static final int disc_video_layout=0x00005517;
		public static final int disc_video_play_synopsis_layout=0x00005518;
		public static final int disc_video_play_topic_list_item_layout=0x00005519;
		public static final int disc_video_play_topic_list_layout=0x0000551a;
		public static final int disc_video_topic_item_layout=0x0000551b;
		public static final int footer_purchase_loadmore=0x0000551c;
		public static final int footer_student_card=0x0000551d;
		public static final int fragment_add_new_student=0x0000551e;
		public static final int fragment_banner=0x0000551f;
		public static final int fragment_capture=0x00005520;
		public static final int fragment_dynamic_tab_layout=0x00005521;
		public static final int fragment_full_photo=0x00005522;
		public static final int fragment_have_student=0x00005523;
		public static final int fragment_lazy_loading=0x00005524;
		public static final int fragment_order_pay=0x00005525;
		public static final int fragment_order_scholar=0x00005526;
		public static final int fragment_overlay_ai_speak=0x00005527;
		public static final int fragment_overlay_homework=0x00005528;
		public static final int fragment_overlay_photo_question=0x00005529;
		public static final int fragment_simple_photo=0x0000552a;
		public static final int fragment_simple_video=0x0000552b;
		public static final int fragment_teacher_picture=0x0000552c;
		public static final int fragment_teacher_video=0x0000552d;
		public static final int fragment_usercenter_new_banner=0x0000552e;
		public static final int guide_classroom_guid=0x0000552f;
		public static final int guide_classroom_guid_new=0x00005530;
		public static final int guide_usercenter_guide=0x00005531;
		public static final int head_line_bottom_item=0x00005532;
		public static final int header_official_account_layout=0x00005533;
		public static final int header_student_card=0x00005534;
		public static final int hms_download_progress=0x00005535;
		public static final int holder_dialog_foreign_code_item_content=0x00005536;
		public static final int home_item_student_comment=0x00005537;
		public static final int hwpush_trans_activity=0x00005538;
		public static final int include_anim_loading=0x00005539;
		public static final int include_class_appraise=0x0000553a;
		public static final int include_class_appraise_old=0x0000553b;
		public static final int include_classinfo_item=0x0000553c;
		public static final int include_classinfo_stages=0x0000553d;
		public static final int include_dialog_transfer_class_view=0x0000553e;

		/**
		 * The blank line above leaves the count unbroken: include_dialog_transfer_class_view is
		 * 0x553e and include_empty_view takes 0x553f.
		 */
		public static final int include_empty_view=0x0000553f;
		public static final int include_item_select_cource_maincontent_newui=0x00005540;
		public static final int include_load_error=0x00005541;
		public static final int include_pickerview_topbar=0x00005542;
		public static final int include_purchase_tuifei_progress=0x00005543;
		public static final int include_select_cource_lianbao=0x00005544;
		public static final int include_tuifei_progress=0x00005545;
		public static final int include_web_load_error=0x00005546;
		public static final int item_abc_school=0x00005547;
		public static final int item_address=0x00005548;
		public static final int item_appraise=0x00005549;
		public static final int item_apprise_teacher=0x0000554a;
		public static final int item_audio_list_layout=0x0000554b;
		public static final int item_book_detail=0x0000554c;
		public static final int item_business_notice=0x0000554d;
		public static final int item_business_photo=0x0000554e;
		public static final int item_center_photo=0x0000554f;
		public static final int item_change_student=0x00005550;
		public static final int item_choose_class_head_view=0x00005551;
		public static final int item_choose_teacher=0x00005552;
		public static final int item_city_number=0x00005553;
		public static final int item_class_group_teacher=0x00005554;
		public static final int item_class_in_time=0x00005555;
		public static final int item_class_mode=0x00005556;
		public static final int item_class_select_layout=0x00005557;
		/**
		 * A name that is a prefix of another sorts first. item_class_select_layout (0x5557) comes
		 * before this longer name (0x5558), and item_class_teacher follows at 0x5559 because 's'
		 * sorts before 't'.
		 */
		public static final int item_class_select_layout_new=0x00005558;

		/**
		 * The blank line above does not break the count; item_class_select_layout_new ended at
		 * 0x5558.
		 */
		public static final int item_class_teacher=0x00005559;
		public static final int item_column_parentclass_block=0x0000555a;
		public static final int item_complete_city=0x0000555b;
		public static final int item_coupon_detail_type1=0x0000555c;
		public static final int item_coupon_detail_type2=0x0000555d;
		public static final int item_coupon_list=0x0000555e;
		public static final int item_course_label=0x0000555f;
		public static final int item_course_list=0x00005560;
		public static final int item_dialog_common=0x00005561;
		public static final int item_electronic_agreement_card=0x00005562;
		public static final int item_evaluate_view=0x00005563;
		public static final int item_image_camera=0x00005564;
		public static final int item_language=0x00005565;
		public static final int item_message_detail_action_layout=0x00005566;
		public static final int item_message_detail_list_layout=0x00005567;
		public static final int item_message_detail_pic_layout=0x00005568;
		public static final int item_month_stages=0x00005569;
		public static final int item_multiplex_order=0x0000556a;
		public static final int item_new_class_schedule_bottom=0x0000556b;
		public static final int item_new_courselist_line=0x0000556c;
		public static final int item_online_questionnaire_survey_pad=0x0000556d;
		public static final int item_online_questionnaire_survey_phone=0x0000556e;
		public static final int item_online_questionnaire_survey_school=0x0000556f;
		public static final int item_online_survey_include_pickerview_topbar=0x00005570;
		/**
		 * Last field: 0x5571 is 21873 in decimal, and 21873 - 21450 + 1 = 424 fields in all. A new
		 * name that sorts after this one takes 0x5572 and moves no existing value. Every value
		 * here is positive and far below the int limit, so adding fields cannot overflow.
		 */
		public static final int item_online_survey_layout_basepickerview=0x00005571;

	}
}
