package com.elbevio.jazhanghui.activity;

/**
 * Every field in this class is a static final int with a constant initializer, so Java treats each
 * one as a compile-time constant. Code that reads one of them gets the number copied into its own
 * class file, not a lookup of this field at run time. If a value here changes, every class that
 * uses it must be recompiled, or it will keep the old number.
 */
public final class R2 {
    /**
     * Because the fields are compile-time constants, they can be used where Java requires a
     * constant expression, such as switch case labels and annotation arguments. A plain static
     * field that is set at run time cannot be used in those places.
     */
    public static final class string {


        /**
         * This is the lowest value in the holder. Each following field adds one, so group_price is
         * 0x000060c9 and group_success is 0x000060ca.
         */
        public static final int group_buy_rule=0x000060c8;

        public static final int group_price=0x000060c9;

        public static final int group_success=0x000060ca;

        public static final int guanzhu_success_content=0x000060cb;

        public static final int guanzhu_success_ensure=0x000060cc;

        public static final int guest_msg_tip=0x000060cd;

        public static final int guide_live_rotate=0x000060ce;

        public static final int handout_details=0x000060cf;

        public static final int hange_service_succeed=0x000060d0;

        public static final int has_left=0x000060d1;

        public static final int has_no_used_coupon=0x000060d2;

        public static final int has_no_useless_coupon=0x000060d3;

        public static final int has_saved_to_album=0x000060d4;

        public static final int hava_no_data_tip=0x000060d5;

        public static final int have_attention=0x000060d6;

        public static final int have_bind_cellphone=0x000060d7;

        public static final int have_bind_tips=0x000060d8;

        public static final int have_choosed=0x000060d9;

        public static final int have_copy=0x000060da;

        public static final int have_course_fit=0x000060db;

        public static final int have_enter_to_corss_list=0x000060dc;

        public static final int have_new_version=0x000060dd;

        public static final int have_not_started=0x000060de;

        public static final int have_pin_purchased=0x000060df;

        public static final int have_registe=0x000060e0;

        public static final int have_registed=0x000060e1;

        public static final int have_registed_user_use=0x000060e2;

        public static final int have_select=0x000060e3;

        public static final int have_select_scholarship=0x000060e4;

        public static final int have_started=0x000060e5;

        public static final int have_subscribed_quota_remind_without_permission_remark=0x000060e6;

        public static final int have_unbind=0x000060e7;

        public static final int haved_paid=0x000060e8;

        public static final int haved_pay=0x000060e9;

        public static final int haved_scholarship=0x000060ea;

        public static final int headline_comment=0x000060eb;

        public static final int hello_blank_fragment=0x000060ec;

        public static final int help=0x000060ed;

        public static final int hide_bottom_view_on_scroll_behavior=0x000060ee;

        public static final int hint_comment=0x000060ef;

        public static final int history_detial_data_null=0x000060f0;

        public static final int hk_1to1_free_tips=0x000060f1;

        public static final int hk_8_persons_class=0x000060f2;

        public static final int hk_add_address=0x000060f3;

        public static final int hk_add_address_receive_lesson=0x000060f4;

        public static final int hk_address=0x000060f5;

        public static final int hk_agree_refund_protocol=0x000060f6;

        public static final int hk_aleardy_regist=0x000060f7;

        public static final int hk_aleardy_yuxuan=0x000060f8;

        public static final int hk_alipay=0x000060f9;

        public static final int hk_all=0x000060fa;

        public static final int hk_all_class_times=0x000060fb;

        public static final int hk_all_subject=0x000060fc;

        public static final int hk_all_term=0x000060fd;

        public static final int hk_amount=0x000060fe;

        public static final int hk_anonymous_submit=0x000060ff;

        /**
         * The count carries into the next hex digit here. The field before this one is 0x000060ff,
         * and adding one gives 0x00006100, not 0x000060g0 or any other out-of-range digit. Anyone
         * checking that the sequence has no gaps should read the values as numbers, not as text.
         */
        public static final int hk_answer=0x00006100;

        public static final int hk_app_name_xes=0x00006101;

        public static final int hk_area_choose_dist_left=0x00006102;

        public static final int hk_area_choose_dist_right=0x00006103;

        public static final int hk_area_goal_school_riht=0x00006104;

        public static final int hk_args_error=0x00006105;

        public static final int hk_assist=0x00006106;

        public static final int hk_assistant_teacher=0x00006107;

        public static final int hk_attention_20more=0x00006108;

        public static final int hk_attention_continue=0x00006109;

        public static final int hk_attention_succ=0x0000610a;

        public static final int hk_attention_succ_tip=0x0000610b;

        public static final int hk_attention_weibo=0x0000610c;

        public static final int hk_before_class_remember=0x0000610d;

        public static final int hk_beijing=0x0000610e;

        public static final int hk_book_fee=0x0000610f;

        public static final int hk_business_notice=0x00006110;

        public static final int hk_camera_tip=0x00006111;

        public static final int hk_cancel=0x00006112;

        public static final int hk_cancel_attention_tip=0x00006113;

        public static final int hk_cancel_guanzhui_succ=0x00006114;

        public static final int hk_change_failed=0x00006115;

        public static final int hk_change_service=0x00006116;

        public static final int hk_chatting_top=0x00006117;

        public static final int hk_check_original_class=0x00006118;

        public static final int hk_chehui=0x00006119;

        public static final int hk_choose_city=0x0000611a;

        public static final int hk_choose_fill_blanks=0x0000611b;

        public static final int hk_choose_on_study_school=0x0000611c;

        public static final int hk_choose_refund_reason=0x0000611d;

        public static final int hk_choose_teacher=0x0000611e;

        public static final int hk_city=0x0000611f;

        public static final int hk_city_selecte=0x00006120;

        public static final int hk_class_appraise_hint_warn=0x00006121;

        public static final int hk_class_compare=0x00006122;

        public static final int hk_class_source=0x00006123;

        public static final int hk_clean_all_message=0x00006124;

        public static final int hk_click_to_open_phone=0x00006125;

        public static final int hk_completed=0x00006126;

        public static final int hk_complex=0x00006127;

        public static final int hk_concentration_level=0x00006128;

        public static final int hk_connet_tie_phone=0x00006129;

        public static final int hk_consult_custom_service_tips=0x0000612a;

        public static final int hk_consult_custom_service_tips_hk=0x0000612b;

        public static final int hk_content=0x0000612c;

        public static final int hk_counselor=0x0000612d;

        public static final int hk_counselor1=0x0000612e;

        public static final int hk_coupon=0x0000612f;

        public static final int hk_course_address=0x00006130;

        public static final int hk_course_address1=0x00006131;

        public static final int hk_course_content=0x00006132;

        public static final int hk_course_evaluate=0x00006133;

        public static final int hk_course_grade=0x00006134;

        public static final int hk_course_info=0x00006135;

        public static final int hk_course_invalid_tips=0x00006136;

        public static final int hk_course_name=0x00006137;

        public static final int hk_course_pay_pirce=0x00006138;

        public static final int hk_course_price1=0x00006139;

        public static final int hk_course_recommend=0x0000613a;

        public static final int hk_course_time=0x0000613b;

        public static final int hk_course_time1=0x0000613c;

        public static final int hk_course_times=0x0000613d;

        public static final int hk_course_type=0x0000613e;

        public static final int hk_create=0x0000613f;

        public static final int hk_cross_class_waiting=0x00006140;

        public static final int hk_data_load_fail=0x00006141;

        public static final int hk_del_succ=0x00006142;

        public static final int hk_delete_class=0x00006143;

        public static final int hk_delete_tourist=0x00006144;

        public static final int hk_dest_class=0x00006145;

        public static final int hk_di=0x00006146;

        public static final int hk_dialogue_continue=0x00006147;

        public static final int hk_discount=0x00006148;

        public static final int hk_display_full_class=0x00006149;

        public static final int hk_dongtai=0x0000614a;

        public static final int hk_downloading=0x0000614b;

        public static final int hk_downloading_progress=0x0000614c;

        public static final int hk_duifang=0x0000614d;

        public static final int hk_dynamic_remind=0x0000614e;

        public static final int hk_dynamic_res=0x0000614f;

        public static final int hk_end=0x00006150;

        public static final int hk_end_class_jie=0x00006151;

        public static final int hk_evaluating_new_tips=0x00006152;

        public static final int hk_evaluation=0x00006153;

        public static final int hk_fee_refund=0x00006154;

        public static final int hk_fill_blanks=0x00006155;

        public static final int hk_filter=0x00006156;

        public static final int hk_five=0x00006157;

        public static final int hk_format_yy=0x00006158;

        public static final int hk_four=0x00006159;

        public static final int hk_fudao_teacher=0x0000615a;

        public static final int hk_gettransfer_fail=0x0000615b;

        public static final int hk_gezi=0x0000615c;

        public static final int hk_go_to_here=0x0000615d;

        public static final int hk_goto_primary=0x0000615e;

        public static final int hk_goto_regist=0x0000615f;

        public static final int hk_grade=0x00006160;

        public static final int hk_group_member=0x00006161;

        public static final int hk_guanzhu=0x00006162;

        public static final int hk_guanzhu_succ=0x00006163;

        public static final int hk_haimeidao=0x00006164;

        public static final int hk_have_new_notice=0x00006165;

        public static final int hk_help_info=0x00006166;

        public static final int hk_i_know=0x00006167;

        public static final int hk_identify_code=0x00006168;

        public static final int hk_import_notice=0x00006169;

        public static final int hk_important_notice=0x0000616a;

        public static final int hk_jiang=0x0000616b;

        public static final int hk_judge=0x0000616c;

        public static final int hk_kuabao_clickto_yuxuan=0x0000616d;

        public static final int hk_kuaboa_tip=0x0000616e;

        /**
         * The names are compared character by character. That is why hk_left_course_time comes
         * right before hk_length_available, even though they mean unrelated things. Their values,
         * 0x0000616f and 0x00006170, still differ by exactly one.
         */
        public static final int hk_left_course_time=0x0000616f;

        public static final int hk_length_available=0x00006170;

        public static final int hk_less_two_hours_no_evaluation=0x00006171;

        public static final int hk_listen_consult_tips=0x00006172;

        public static final int hk_listening=0x00006173;

        public static final int hk_listening_status=0x00006174;

        public static final int hk_load_fail_please_retry=0x00006175;

        public static final int hk_loading=0x00006176;

        public static final int hk_locating=0x00006177;

        public static final int hk_location_service_no_open=0x00006178;

        public static final int hk_location_service_tips=0x00006179;

        public static final int hk_look=0x0000617a;

        public static final int hk_look_buy_courses=0x0000617b;

        public static final int hk_look_details=0x0000617c;

        public static final int hk_look_for_service3=0x0000617d;

        public static final int hk_look_sign_courses=0x0000617e;

        public static final int hk_lose_interest=0x0000617f;

        public static final int hk_lost=0x00006180;

        public static final int hk_main=0x00006181;

        public static final int hk_main_speaker_teacher=0x00006182;

        public static final int hk_main_teacher=0x00006183;

        public static final int hk_man=0x00006184;

        public static final int hk_materials_coast=0x00006185;

        public static final int hk_materials_coast_alrequest_return=0x00006186;

        public static final int hk_materials_coast_start_tip=0x00006187;

        public static final int hk_materials_coast_to_account_time=0x00006188;

        public static final int hk_media_creat_error=0x00006189;

        public static final int hk_menu_history_title=0x0000618a;

        public static final int hk_message_list_page=0x0000618b;

        public static final int hk_message_undisturb=0x0000618c;

        public static final int hk_micro_tip_1=0x0000618d;

        public static final int hk_moment=0x0000618e;

        public static final int hk_more_choose=0x0000618f;

        public static final int hk_more_choose_more=0x00006190;

        public static final int hk_morning=0x00006191;

        public static final int hk_msgstatus_canceltop=0x00006192;

        public static final int hk_msgstatus_delete=0x00006193;

        public static final int hk_msgstatus_read=0x00006194;

        public static final int hk_msgstatus_totop=0x00006195;

        public static final int hk_my_primary=0x00006196;

        public static final int hk_national_day=0x00006197;

        public static final int hk_navigation=0x00006198;

        public static final int hk_need_camera=0x00006199;

        public static final int hk_need_micro_1=0x0000619a;

        public static final int hk_need_phone=0x0000619b;

        public static final int hk_need_ruxue=0x0000619c;

        public static final int hk_net_error=0x0000619d;

        public static final int hk_new_app_downloaded=0x0000619e;

        public static final int hk_new_user_active=0x0000619f;

        public static final int hk_newest=0x000061a0;

        public static final int hk_newest_version=0x000061a1;

        public static final int hk_no_coupon=0x000061a2;

        public static final int hk_no_has_coupon=0x000061a3;

        public static final int hk_no_listening=0x000061a4;

        public static final int hk_no_work=0x000061a5;

        public static final int hk_noclass_today=0x000061a6;

        public static final int hk_not_have_read=0x000061a7;

        /**
         * The next value, 0x000061a9, follows directly from 0x000061a8. Each hex value still
         * advances by one, so no number is skipped at the 0xa8 to 0xa9 step.
         */
        public static final int hk_not_to_buy_time=0x000061a8;

        public static final int hk_ok=0x000061a9;

        public static final int hk_ok_transfer_class=0x000061aa;

        public static final int hk_one=0x000061ab;

        public static final int hk_online_service=0x000061ac;

        public static final int hk_open_immediately=0x000061ad;

        public static final int hk_open_storage=0x000061ae;

        public static final int hk_open_xes_storage_premision=0x000061af;

        public static final int hk_open_xes_storage_tips=0x000061b0;

        public static final int hk_oral_questions=0x000061b1;

        public static final int hk_order_creating=0x000061b2;

        public static final int hk_order_info=0x000061b3;

        public static final int hk_order_status_return=0x000061b4;

        public static final int hk_other=0x000061b5;

        public static final int hk_others=0x000061b6;

        public static final int hk_pair=0x000061b7;

        public static final int hk_pay_method=0x000061b8;

        public static final int hk_paying=0x000061b9;

        public static final int hk_phone_num=0x000061ba;

        public static final int hk_player_error=0x000061bb;

        public static final int hk_please=0x000061bc;

        public static final int hk_price=0x000061bd;

        public static final int hk_primary=0x000061be;

        public static final int hk_proving_info=0x000061bf;

        public static final int hk_question_solve=0x000061c0;

        public static final int hk_rate=0x000061c1;

        public static final int hk_receiver=0x000061c2;

        public static final int hk_record_topic=0x000061c3;

        public static final int hk_refund_succ=0x000061c4;

        public static final int hk_refund_tips=0x000061c5;

        public static final int hk_regist_fail=0x000061c6;

        public static final int hk_regist_other=0x000061c7;

        public static final int hk_registing=0x000061c8;

        public static final int hk_registtime_to=0x000061c9;

        public static final int hk_remind_tips=0x000061ca;

        public static final int hk_reply_immediately=0x000061cb;

        public static final int hk_retreating_amount=0x000061cc;

        public static final int hk_returns_money=0x000061cd;

        public static final int hk_returns_money_info=0x000061ce;

        public static final int hk_returns_money_method=0x000061cf;

        public static final int hk_returns_money_process=0x000061d0;

        public static final int hk_saas_name_xes=0x000061d1;

        public static final int hk_saas_slogan=0x000061d2;

        public static final int hk_same_class_parents=0x000061d3;

        public static final int hk_save=0x000061d4;

        public static final int hk_search_result=0x000061d5;

        public static final int hk_see_all_parents=0x000061d6;

        public static final int hk_see_nextclass=0x000061d7;

        public static final int hk_select_notice_preson=0x000061d8;

        public static final int hk_selectcourse_empty=0x000061d9;

        public static final int hk_service_attitude=0x000061da;

        public static final int hk_service_major=0x000061db;

        public static final int hk_setting=0x000061dc;

        public static final int hk_seven=0x000061dd;

        public static final int hk_share=0x000061de;

        public static final int hk_shoppingcart_no_class=0x000061df;

        public static final int hk_shoppingcart_not_to_pay=0x000061e0;

        public static final int hk_shouke_teacher=0x000061e1;

        public static final int hk_sign_up=0x000061e2;

        public static final int hk_single_choose=0x000061e3;

        public static final int hk_six=0x000061e4;

        public static final int hk_slogan=0x000061e5;

        public static final int hk_sort=0x000061e6;

        public static final int hk_star_1=0x000061e7;

        public static final int hk_star_2=0x000061e8;

        public static final int hk_star_3=0x000061e9;

        public static final int hk_star_4=0x000061ea;

        public static final int hk_star_5=0x000061eb;

        public static final int hk_student_comment_edit_teacher_suggest=0x000061ec;

        public static final int hk_student_comment_edit_warn=0x000061ed;

        public static final int hk_student_no=0x000061ee;

        public static final int hk_study_trends=0x000061ef;

        public static final int hk_submit=0x000061f0;

        public static final int hk_summer_class=0x000061f1;

        public static final int hk_sure_cancel=0x000061f2;

        public static final int hk_sure_receive=0x000061f3;

        public static final int hk_sure_to_delete=0x000061f4;

        public static final int hk_sure_to_submit=0x000061f5;

        public static final int hk_system_error=0x000061f6;

        public static final int hk_tag_rebao=0x000061f7;

        public static final int hk_tag_shengyu=0x000061f8;

        public static final int hk_tag_yiman=0x000061f9;

        public static final int hk_tag_zengkai=0x000061fa;

        public static final int hk_tallage_fee=0x000061fb;

        public static final int hk_tatal=0x000061fc;

        public static final int hk_teacher_replay_title=0x000061fd;

        public static final int hk_teaching_apparise=0x000061fe;

        public static final int hk_teaching_characteristic=0x000061ff;

        public static final int hk_teaching_experience=0x00006200;

        public static final int hk_teaching_intro=0x00006201;

        public static final int hk_teaching_result=0x00006202;

        public static final int hk_tel_customer=0x00006203;

        /**
         * The value sequence crosses from 0x61ff to 0x6200 at hk_teaching_characteristic and
         * hk_teaching_experience, a little before this point. The step there is still one, so the
         * run has no gap or overlap at that boundary either.
         */
        public static final int hk_think_again=0x00006204;

        public static final int hk_three=0x00006205;

        public static final int hk_time_regist_yi=0x00006206;

        public static final int hk_time_to_pay=0x00006207;

        public static final int hk_time_to_pay_start=0x00006208;

        public static final int hk_title=0x00006209;

        public static final int hk_title_news=0x0000620a;

        public static final int hk_title_ruxue=0x0000620b;

        public static final int hk_to_anr=0x0000620c;

        public static final int hk_to_cancel=0x0000620d;

        public static final int hk_to_choose_class=0x0000620e;

        public static final int hk_to_choose_vip=0x0000620f;

        public static final int hk_to_crash=0x00006210;

        public static final int hk_to_open=0x00006211;

        public static final int hk_to_open_setting=0x00006212;

        public static final int hk_to_pay=0x00006213;

        public static final int hk_to_regist=0x00006214;

        public static final int hk_to_transfer_class=0x00006215;

        public static final int hk_to_zhenduan=0x00006216;

        public static final int hk_tocorrect=0x00006217;

        public static final int hk_tomorrow=0x00006218;

        public static final int hk_toopen=0x00006219;

        public static final int hk_total_course_time=0x0000621a;

        public static final int hk_total_points=0x0000621b;

        public static final int hk_training_goal=0x0000621c;

        public static final int hk_transfer_class_tips=0x0000621d;

        public static final int hk_transfer_succ=0x0000621e;

        public static final int hk_transfer_to_this_class=0x0000621f;

        public static final int hk_tuan_course_detail=0x00006220;

        public static final int hk_tuan_course_invalid_tips=0x00006221;

        public static final int hk_two=0x00006222;

        public static final int hk_unlimit=0x00006223;

        public static final int hk_unused=0x00006224;

        public static final int hk_upgrade_notnow=0x00006225;

        public static final int hk_upgrade_rightnow=0x00006226;

        public static final int hk_upgrade_to_newversion=0x00006227;

        public static final int hk_upgrading=0x00006228;

        public static final int hk_used=0x00006229;

        public static final int hk_useless=0x0000622a;

        public static final int hk_user_token=0x0000622b;

        public static final int hk_venue_appraise_hint_warn=0x0000622c;

        public static final int hk_version_upgrade=0x0000622d;

        public static final int hk_wait=0x0000622e;

        public static final int hk_walk=0x0000622f;

        public static final int hk_way_pass=0x00006230;

        public static final int hk_way_slow=0x00006231;

        public static final int hk_way_yanzhong=0x00006232;

        public static final int hk_way_yongdu=0x00006233;

        public static final int hk_woman=0x00006234;

        public static final int hk_work_tip=0x00006235;

        public static final int hk_write_150=0x00006236;

        public static final int hk_xers_student_num=0x00006237;

        public static final int hk_xes_isupgradding=0x00006238;

        public static final int hk_yesterday=0x00006239;

        public static final int hk_you=0x0000623a;

        public static final int hk_yu=0x0000623b;

        public static final int hk_zhenduan=0x0000623c;

        public static final int hk_zhuanban_fail=0x0000623d;

        /**
         * The hms_ names continue the same single sequence as the hk_ names before them; no new
         * block of numbers starts here. hk_zhuanban_fail is 0x0000623d and hms_abort is
         * 0x0000623e.
         */
        public static final int hms_abort=0x0000623e;

        public static final int hms_abort_message=0x0000623f;

        public static final int hms_base_google=0x00006240;

        public static final int hms_base_vmall=0x00006241;

        public static final int hms_bindfaildlg_message=0x00006242;

        public static final int hms_bindfaildlg_title=0x00006243;

        public static final int hms_cancel=0x00006244;

        public static final int hms_cancel_after_cancel=0x00006245;

        public static final int hms_cancel_install_message=0x00006246;

        public static final int hms_check_failure=0x00006247;

        public static final int hms_check_no_update=0x00006248;

        public static final int hms_checking=0x00006249;

        public static final int hms_confirm=0x0000624a;

        public static final int hms_download_failure=0x0000624b;

        public static final int hms_download_no_space=0x0000624c;

        public static final int hms_download_retry=0x0000624d;

        public static final int hms_downloading=0x0000624e;

        public static final int hms_downloading_loading=0x0000624f;

        public static final int hms_downloading_new=0x00006250;

        public static final int hms_gamebox_name=0x00006251;

        public static final int hms_install=0x00006252;

        public static final int hms_install_after_cancel=0x00006253;

        public static final int hms_install_message=0x00006254;

        public static final int hms_is_spoof=0x00006255;

        public static final int hms_push_channel=0x00006256;

        public static final int hms_push_google=0x00006257;

        public static final int hms_push_vmall=0x00006258;

        public static final int hms_retry=0x00006259;

        public static final int hms_spoof_hints=0x0000625a;

        public static final int hms_update=0x0000625b;

        public static final int hms_update_continue=0x0000625c;

        public static final int hms_update_message=0x0000625d;

        public static final int hms_update_message_new=0x0000625e;

        public static final int hms_update_nettype=0x0000625f;

        public static final int hms_update_title=0x00006260;

        /**
         * A name without an underscore-separated prefix still sorts by its full text. home comes
         * after the hms_ block and before homepage_try_subject_list, and it takes the next value,
         * 0x00006261.
         */
        public static final int home=0x00006261;

        public static final int homepage_try_subject_list=0x00006262;

        public static final int homework_think_again=0x00006263;

        public static final int homework_upload_fail=0x00006264;

        public static final int homework_uploading=0x00006265;

        public static final int homework_video_quit_tips=0x00006266;

        public static final int hot_search=0x00006267;

        public static final int how_to_teach=0x00006268;

        public static final int i_got_it=0x00006269;

        public static final int i_know_it=0x0000626a;

        public static final int i_known=0x0000626b;

        public static final int icon_content_description=0x0000626c;

        public static final int identify_code_login=0x0000626d;

        /**
         * This constant is an int like the rest of the holder. The shown code gives no sign that
         * it is used any differently from its neighbours.
         */
        public static final int ijkplayer_dummy=0x0000626e;

        public static final int iknow=0x0000626f;

        public static final int illegal_date=0x00006270;

        public static final int im_choose_pic=0x00006271;

        public static final int im_choose_video=0x00006272;

        public static final int im_choose_video_file_size_too_large=0x00006273;

        public static final int im_insert_sdcard=0x00006274;

        public static final int im_save_failed=0x00006275;

        public static final int im_save_succeed=0x00006276;

        public static final int image_compressed_size=0x00006277;

        public static final int image_show_error=0x00006278;

        public static final int img_load_failed=0x00006279;

        public static final int immediate_pay=0x0000627a;

        public static final int important_notice=0x0000627b;

        public static final int init_server=0x0000627c;

        public static final int input_anticrawl=0x0000627d;

        public static final int input_anticrawl2=0x0000627e;

        public static final int input_code_number=0x0000627f;

        public static final int input_panel_browse_history=0x00006280;

        public static final int input_panel_location=0x00006281;

        public static final int input_panel_photo=0x00006282;

        public static final int input_panel_screen_share=0x00006283;

        public static final int input_panel_take=0x00006284;

        public static final int input_panel_video=0x00006285;

        public static final int input_phone_number=0x00006286;

        public static final int input_phone_number_error=0x00006287;

        public static final int install_alipayhk=0x00006288;

        public static final int instruct=0x00006289;

        public static final int integral_exchange=0x0000628a;

        public static final int internal_test_experience=0x0000628b;

        public static final int invite_friends=0x0000628c;

        public static final int invite_member=0x0000628d;

        public static final int invite_member_failed=0x0000628e;

        public static final int invite_member_success=0x0000628f;

        public static final int is_blur=0x00006290;

        public static final int is_moving=0x00006291;

        public static final int is_send_image=0x00006292;

        public static final int is_send_multi_image=0x00006293;

        public static final int is_send_video=0x00006294;

        public static final int item_view_role_description=0x00006295;

        public static final int joint_refund_tips=0x00006296;

        public static final int joint_refund_title=0x00006297;

        public static final int jump_to_another_app=0x00006298;

        /**
         * The jz_ps_ names continue the same counting run from the entries before them, with
         * jump_to_another_app at 0x00006298 and jz_ps_all_audio at 0x00006299. Nothing in the
         * numbers marks where one group of names ends and the next begins.
         */
        public static final int jz_ps_all_audio=0x00006299;

        public static final int jz_ps_audio=0x0000629a;

        public static final int jz_ps_audio_empty=0x0000629b;

        public static final int jz_ps_audio_error=0x0000629c;

        public static final int jz_ps_camera=0x0000629d;

        public static final int jz_ps_camera_roll=0x0000629e;

        public static final int jz_ps_camera_roll_num=0x0000629f;

        public static final int jz_ps_cancel=0x000062a0;

        public static final int jz_ps_choose_limit_seconds=0x000062a1;

        public static final int jz_ps_choose_max_seconds=0x000062a2;

        public static final int jz_ps_choose_min_seconds=0x000062a3;

        public static final int jz_ps_completed=0x000062a4;

        public static final int jz_ps_confirm=0x000062a5;

        public static final int jz_ps_current_month=0x000062a6;

        public static final int jz_ps_current_week=0x000062a7;

        public static final int jz_ps_data_exception=0x000062a8;

        public static final int jz_ps_data_null=0x000062a9;

        public static final int jz_ps_default_original_image=0x000062aa;

        public static final int jz_ps_done=0x000062ab;

        public static final int jz_ps_done_front_num=0x000062ac;

        public static final int jz_ps_editor=0x000062ad;

        public static final int jz_ps_empty=0x000062ae;

        public static final int jz_ps_empty_audio_title=0x000062af;

        public static final int jz_ps_empty_title=0x000062b0;

        public static final int jz_ps_error=0x000062b1;

        public static final int jz_ps_gif_tag=0x000062b2;

        public static final int jz_ps_go_setting=0x000062b3;

        public static final int jz_ps_jurisdiction=0x000062b4;

        public static final int jz_ps_know=0x000062b5;

        public static final int jz_ps_long_chart=0x000062b6;

        public static final int jz_ps_message_audio_max_num=0x000062b7;

        public static final int jz_ps_message_max_num=0x000062b8;

        /**
         * This is the highest value in the holder. A new field placed after it in name order and
         * given the next free number would be 0x000062ba. Any such number must not repeat a value
         * already listed above, or switches and lookups keyed by it would clash.
         */
        public static final int jz_ps_message_video_max_num=0x000062b9;
    }
}
