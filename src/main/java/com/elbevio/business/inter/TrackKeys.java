/*
 * Holds the fixed string keys that name user-behaviour tracking events and their attributes, with
 * one String constant per key. The constants live in an interface, so each field is implicitly
 * public, static and final, and the interface has no methods. Other code reads these constants
 * instead of retyping the literals, so every caller shares one spelling. The keys are grouped by
 * screen: generic attribute names first, then browse, home, message, course selection, service,
 * reports, login, registration, account, course detail, homework, leave, transfer and renewal.
 * Each value is a compile-time constant that the compiler copies into every class that reads it,
 * so a changed value only reaches callers that are recompiled.
 */
package com.elbevio.business.inter;

/**
 * 用户行为采集KEY
 */

public interface TrackKeys {
    /**********
     * 通用key
     **************/
    String course_id = "course_id";//课程ID
    /**
     * The keys in this first block have no screen prefix, unlike the event keys further down, so
     * they are shared by any screen that needs them. Editing one of these values changes that name
     * at every place it is read.
     */
    String course = "course";//课程
    String to_sign_up = "to_sign_up";//马上报名
    String type = "type"; //类型
    /**
     * from and result are bare words. result is a different string from sign_up_result further
     * down, so a check that compares against one of them will never match the other.
     */
    String from = "from";//来源
    String result = "result";//结果
    /**
     * class_type has the value class_type, while classType below has the value class, even though
     * both carry the same Chinese comment. They are two separate keys, and a string comparison
     * keeps them apart.
     */
    String class_type = "class_type";//班型
    String grade = "grade";//年级
    String subject = "subject";//科目
    String page = "page";//页面
    String counselor = "counselor";//规划师
    String lecturer = "lecturer";//辅导老师
    String time = "time";//时间
    /**
     * delivery_address ends the generic group. Like most keys here, its value repeats its
     * identifier letter for letter.
     */
    String delivery_address = "delivery_address";//收货地址

    String school = "school";//学校
    /**
     * The value repeats the identifier exactly as spelled. Renaming the field with an IDE refactor
     * leaves the string unchanged. Editing the string changes the key for every caller without
     * touching their source.
     */
    String stitation = "stitation";

    /**********
     * 浏览
     **************/
    String browse_detail = "browse_detail";
    /**
     * browse_xk and browse_xk_new are two distinct strings. Anything filed under one is not
     * counted under the other, although a prefix match on browse_xk catches both.
     */
    String browse_reservation_page = "browse_reservation_page";
    String browse_service = "browse_service";
    String browse_xk = "browse_xk";
    String browse_xk_new = "browse_xk_new";

    /**********
     * home
     **************/
    //home_Me
    String home_Me = "home_Me";//我的
    /**
     * These keys keep their mixed case as written, for example Business here and Me in home_Me.
     * Java string comparison is case-sensitive, so message_business_to_remind would be a different
     * key.
     */
    String message_Business_to_remind = "message_Business_to_remind";//业务提醒
    String card_type = "card_type";//卡类型
    /**
     * card_type_branch adds a suffix to card_type but is its own string.
     * "card_type_branch".startsWith("card_type") is true, so a prefix match on card_type catches
     * both keys.
     */
    String card_type_branch = "card_type_branch";
    String button_banner = "button_banner";//轮播图
    String customer_service_phone = "customer_service_phone";//客服电话

    /**
     * The ten keys from here to home_service_message_notification share the prefix home_service_.
     * The bare home_service key further down lacks the trailing underscore, so
     * "home_service".startsWith("home_service_") is false and a grouping by that prefix leaves it
     * out.
     */
    String home_service_customer_service = "home_service_customer_service";
    String home_service_homework_and_report = "home_service_homework_and_report";
    String home_service_homework_Q_A = "home_service_homework_Q_A";
    String home_service_service_center = "home_service_service_center";
    String home_service_class_schedule = "home_service_class_schedule";
    String home_service_adjusting_course = "home_service_adjusting_course";
    String home_service_across_class = "home_service_across_class";
    String home_service_class_transfer = "home_service_class_transfer";
    String home_service_learning_report = "home_service_learning_report";
    String home_service_message_notification = "home_service_message_notification";

    /**
     * Unlike its neighbours, the value here differs from the identifier: classType yields class.
     * Searching the source for the string class_type will not find the callers of this constant.
     */
    String classType = "class";//班型
    //家庭学习顾问
    String message__family_learning_consultant = "message__family_learning_consultant";
    /**
     * This block uses a double underscore after message. A key built by joining message and
     * sticky_bt with one underscore gives message_sticky_bt, which does not equal
     * message__sticky_bt.
     */
    String message__sticky_bt = "message__sticky_bt";//消息置顶
    String message__no_disturbing_bt = "message__no_disturbing_bt";//消息免扰
    String message__confirm_receive_bt = "message__confirm_receive_bt";//确认接收
    /**
     * The two group-entry keys differ only in the brand word between message__ and _group. A
     * pattern such as message__ followed by any text and then _group matches both.
     */
    String message__Izhikang_group = "message__Izhikang_group";//Izhikang群聊入口
    String message__Speiyo_group = "message__Speiyo_group";//Speiyo群聊入口

    /**********
     * 每日推荐
     ****************/
    String home_daily_recommendation = "home_daily_recommendation";
    /**
     * The cancel key extends home_daily_recommendation with _cancel. A prefix match on the shorter
     * key therefore catches the cancel event too.
     */
    String home_daily_recommendation_cancel = "home_daily_recommendation_cancel";

    /**
     * Me_scores sits outside the Me block further down, but it starts with Me_. A scan by that
     * prefix picks it up along with the account keys.
     */
    String Me_scores = "Me_scores";

    //随堂反馈报告详情
    String classroom_feedback_report_detail = "classroom_feedback_report_detail";

    /******
     * Izhikang
     ****************/
    String Izhikang_am = "Izhikang_am";//上午
    /**
     * The am and pm keys form a pair, and the list keys below split the list actions into change,
     * refresh and three filter dimensions: grade, subject and course type.
     */
    String Izhikang_pm = "Izhikang_pm";//下午
    String Izhikang_list_change = "Izhikang_list_change";//切换
    String Izhikang_list_refresh = "Izhikang_list_refresh";//刷新
    String Izhikang_list_grade = "Izhikang_list_grade";//年级
    String Izhikang_list_subject = "Izhikang_list_subject";//科目
    String Izhikang_list_coursetype = "Izhikang_list_coursetype";//课程类型
    String Izhikang_logo_list = "Izhikang_logo_list";//logo
    String Izhikang_supplementary_instruction = "Izhikang_supplementary_instruction";//补充说明
    /**
     * Two separate keys close this brand block. Logging one of them does not imply anything about
     * the other.
     */
    String Izhikang_abandon_leave = "Izhikang_abandon_leave";//放弃离开
    String Izhikang_think_again = "Izhikang_think_again";//再想想

    /******
     * Speiyo
     ****************/
    String Speiyo_logo_list = "Speiyo_logo_list";//logo
    /**
     * Most filter keys in this block end in _bt, whereas the matching keys in the block above do
     * not: list_grade against list_grade_bt. Stripping the brand prefix alone does not line the
     * two brands' filter events up.
     */
    String Speiyo_list_semester_bt = "Speiyo_list_semester_bt";//学期
    String Speiyo_list_grade_bt = "Speiyo_list_grade_bt";//年级
    String Speiyo_list_subject_bt = "Speiyo_list_subject_bt";//科目
    String Speiyo_list_coursetype_bt = "Speiyo_list_coursetype_bt";//课程类型
    /**
     * The filter reset and filter finish keys form a pair of outcomes for the same filter panel.
     * Each is its own string.
     */
    String Speiyo_list_filter_reset = "Speiyo_list_filter_reset";//筛选重置
    String Speiyo_list_filter_finish = "Speiyo_list_filter_finish";//筛选完成
    String Speiyo_list_class_bt = "Speiyo_list_class_bt";//班级

    //Speiyo课程详情
    String Speiyo_teacher_detail = "Speiyo_teacher_detail";//老师详情
    String Speiyo_blank_page = "Speiyo_blank_page";//空白页
    String Speiyo_to_test = "Speiyo_to_test";//去测试
    //Speiyo订单详情
    String Speiyo_order_detail_pay_now = "Speiyo_order_detail_pay_now";//立即支付
    /**
     * The three course kinds face_to_face_course, online_course and double_teacher_course recur as
     * suffixes on pay-now, checkout, pre-course-notice, to-test and payment-result keys in this
     * file. A new kind would need one extra key in every such group to stay in step.
     */
    String Speiyo_order_detail_pay_now_face_to_face_course = "Speiyo_order_detail_pay_now_face_to_face_course";//面对面课程立即支付
    String Speiyo_order_detail_pay_now_online_course = "Speiyo_order_detail_pay_now_online_course";//在线课程立即支付
    String Speiyo_order_detail_pay_now_double_teacher_course = "Speiyo_order_detail_pay_now_double_teacher_course";//双师课程立即支付
    String Speiyo_order_detail_agree_protocol_bt = "Speiyo_order_detail_agree_protocol_bt";//同意协议
    String Speiyo_order_detail_discount_coupon_bt = "Speiyo_order_detail_discount_coupon_bt";//选择优惠券
    /**
     * The two payment-method keys end in _bt and differ only in the method word before that
     * suffix. They sit beside the coupon and agree-protocol keys from the same order-detail
     * screen.
     */
    String Speiyo_order_detail_unionpay_bt = "Speiyo_order_detail_unionpay_bt";//银联支付
    String Speiyo_order_detail_alipay_bt = "Speiyo_order_detail_alipay_bt";//支付宝支付

    //Speiyo购物车
    String Speiyo_shopping_list_detail_CourseDetail = "Speiyo_shopping_list_detail_CourseDetail";//课程详情
    /**
     * This shopping-list block writes CourseDetail in camel case, while across_class_Coursedetail
     * further down uses a lower-case d. The two spellings are different strings under
     * case-sensitive comparison.
     */
    String Speiyo_shopping_list_detail_finished = "Speiyo_shopping_list_detail_finished";//完成
    String Speiyo_shopping_list_detail_more_class_page = "Speiyo_shopping_list_detail_more_class_page";//更多班级
    String Speiyo_shopping_list_detail_all_bt = "Speiyo_shopping_list_detail_all_bt";//全选
    String Speiyo_shopping_list_detail_edit_bt = "Speiyo_shopping_list_detail_edit_bt";//编辑
    String Speiyo_shopping_list_detail_xb_order = "Speiyo_shopping_list_detail_xb_order";//订单
    String Speiyo_shopping_list_detail_choose_class = "Speiyo_shopping_list_detail_choose_class";//选择班级
    /**
     * The class_contrast keys end in _know after the course kind, while the before_course and
     * to_test keys end with the course kind itself. Extracting the kind therefore needs a
     * different rule for each pattern.
     */
    String Speiyo_shopping_list_detail_class_contrast_face_to_face_course_know = "Speiyo_shopping_list_detail_class_contrast_face_to_face_course_know";//班级对比面对面课程知道了
    String Speiyo_shopping_list_detail_before_course_face_to_face_course = "Speiyo_shopping_list_detail_before_course_face_to_face_course";//面对面课程课前须知
    String Speiyo_shopping_list_detail_to_test_face_to_face_course = "Speiyo_shopping_list_detail_to_test_face_to_face_course";//面对面课程去测试
    String Speiyo_shopping_list_detail_class_contrast_online_course_know = "Speiyo_shopping_list_detail_class_contrast_online_course_know";//班级对比在线课程知道了
    String Speiyo_shopping_list_detail_before_course_online_course = "Speiyo_shopping_list_detail_before_course_online_course";//在线课程课前须知
    String Speiyo_shopping_list_detail_to_test_online_course = "Speiyo_shopping_list_detail_to_test_online_course";//在线课程去测试
    String Speiyo_shopping_list_detail_before_course_double_teacher_course = "Speiyo_shopping_list_detail_before_course_double_teacher_course";//双师课程课前须知
    String Speiyo_shopping_list_detail_class_contrast_double_teacher_course_know = "Speiyo_shopping_list_detail_class_contrast_double_teacher_course_know";//班级对比双师课程知道了
    String Speiyo_shopping_list_detail_to_test_double_teacher_course = "Speiyo_shopping_list_detail_to_test_double_teacher_course";//双师课程去测试
    String Speiyo_shopping_list_detail_delete = "Speiyo_shopping_list_detail_delete";//删除
    /**
     * to_pay exists both bare and with the three course-kind suffixes that follow. The bare key is
     * a distinct string, so its count is kept apart from the per-kind counts rather than summed
     * with them.
     */
    String Speiyo_shopping_list_detail_to_pay = "Speiyo_shopping_list_detail_to_pay";//去结算
    String Speiyo_shopping_list_detail_to_pay_face_to_face_course = "Speiyo_shopping_list_detail_to_pay_face_to_face_course";//面对面课程去结算
    String Speiyo_shopping_list_detail_to_pay_online_course = "Speiyo_shopping_list_detail_to_pay_online_course";//在线课程去结算
    String Speiyo_shopping_list_detail_to_pay_double_teacher_course = "Speiyo_shopping_list_detail_to_pay_double_teacher_course";//双师课程去结算
    //Speiyo支付详情
    String Speiyo_paydetail_obligation = "Speiyo_paydetail_obligation";//待付款
    /**
     * The payment-detail keys repeat the payfailed and payorder pair once per course kind, after
     * the two plain keys obligation and payorder.
     */
    String Speiyo_paydetail_payorder = "Speiyo_paydetail_payorder";//支付订单
    String Speiyo_paydetail_payfailed_face_to_face_course = "Speiyo_paydetail_payfailed_face_to_face_course";//面对面课程付款失败
    String Speiyo_paydetail_payorder_face_to_face_course = "Speiyo_paydetail_payorder_face_to_face_course";//面对面课程支付订单
    String Speiyo_paydetail_payfailed_online_course = "Speiyo_paydetail_payfailed_online_course";//在线课程付款失败
    String Speiyo_paydetail_payorder_online_course = "Speiyo_paydetail_payorder_online_course";//在线课程支付订单
    String Speiyo_paydetail_payfailed_double_teacher_course = "Speiyo_paydetail_payfailed_double_teacher_course";//双师课程付款失败
    String Speiyo_paydetail_payorder_double_teacher_course = "Speiyo_paydetail_payorder_double_teacher_course";//双师课程支付订单

    /******
     * 首页-选课
     ****************/
    String home_xk = "home_xk";//选课
    /**
     * The four home keys home_xk, home_service, home_login and home_message share only the home_
     * prefix. home_xk is also the stem of every home_xk_ key below, so a prefix match on home_xk
     * catches all of them.
     */
    String home_service = "home_service";//服务
    String home_login = "home_login";//登录
    String home_message = "home_message";//消息
    String home_xk_Izhikang_logo = "home_xk_Izhikang_logo";//Izhikang logo
    String home_xk_Speiyo_logo = "home_xk_Speiyo_logo";//Speiyo logo
    String home_xk_Lewaijiao_bt = "home_xk_Lewaijiao_bt";//乐外教
    String home_xk_Mobby_bt = "home_xk_Mobby_bt";//Mobby
    String home_xk_banner = "home_xk_banner";//banner图
    String home_xk_online_customer_service = "home_xk_online_customer_service";//在线客服
    String home_xk_city_logo = "home_xk_city_logo";//城市信息
    String home_xk_seven_course_bt = "home_xk_seven_course_bt";//7天课程
    /**
     * The home course-entry buttons end in _bt and name the same kinds whose lists appear later
     * under other names: home_xk_common_one_to_one_bt pairs with common_one_to_one_list, and
     * home_xk_online_one_to_one_bt pairs with online_course_one_to_one_list.
     */
    String home_xk_common_one_to_one_bt = "home_xk_common_one_to_one_bt";//普通一对一
    String home_xk_double_teacher_course_bt = "home_xk_double_teacher_course_bt";//双师课程
    String home_xk_online_one_to_one_bt = "home_xk_online_one_to_one_bt";//线上一对一
    String home_xk_face_to_face_course_bt = "home_xk_face_to_face_course_bt";//面对面课程
    String home_xk_online_course_bt = "home_xk_online_course_bt";//在线课程
    String home_xk_high_quality_one_to_one_bt = "home_xk_high_quality_one_to_one_bt";//高质量一对一
    String home_xk_study_abroad_bt = "home_xk_study_abroad_bt";//留学
    /**
     * home_xk_admission_assessment and the same name plus _bt are two keys.
     * admission_assessment_list further down is a third, unprefixed string for the same feature.
     */
    String home_xk_admission_assessment = "home_xk_admission_assessment";//入学测评
    String home_xk_admission_assessment_bt = "home_xk_admission_assessment_bt";//入学测评按钮
    //服务
    String service_class_schedule_list = "service_class_schedule_list";//课程表
    /**
     * see_next_class extends the schedule list key, so a prefix match on
     * service_class_schedule_list catches both.
     */
    String service_class_schedule_list_see_next_class = "service_class_schedule_list_see_next_class";//下节课
    String service_center_list_map_logo = "service_center_list_map_logo";//地图logo
    String service_center_list_mobile_logo = "service_center_list_mobile_logo";//电话logo
    String service_center_list_nearby = "service_center_list_nearby";//附近
    String service_center_list_screened_out = "service_center_list_screened_out";//筛选
    String service_center_map_detail_navigation = "service_center_map_detail_navigation";//导航
    String service_center_map_detail_go_here = "service_center_map_detail_go_here";//到这去
    String service_center_map_detail_Izhikang_logo = "service_center_map_detail_Izhikang_logo";//Izhikang logo
    String service_center_map_detail_Speiyo_logo = "service_center_map_detail_Speiyo_logo";//Speiyo logo
    /**
     * The dynamic-reminder keys share the prefix service_dynamic_reminder_list_. Each action verb
     * follows to_, except check_detail, which has no to_.
     */
    String service_dynamic_reminder_list_to_like = "service_dynamic_reminder_list_to_like";//点赞
    String service_dynamic_reminder_list_to_check = "service_dynamic_reminder_list_to_check";//检查
    String service_dynamic_reminder_list_to_appraise = "service_dynamic_reminder_list_to_appraise";//评价
    String service_dynamic_reminder_list_to_amendment = "service_dynamic_reminder_list_to_amendment";//订正
    String service_dynamic_reminder_list_to_remind_children = "service_dynamic_reminder_list_to_remind_children";//提醒孩子
    String service_dynamic_reminder_list_to_answer = "service_dynamic_reminder_list_to_answer";//作答
    String service_dynamic_reminder_list_check_detail = "service_dynamic_reminder_list_check_detail";//查看详情
    //课程详情
    String seven_course_detail_back_home_bt = "seven_course_detail_back_home_bt";//返回首页
    /**
     * The seven-course detail keys follow the shape used again for common one-to-one and
     * high-quality one-to-one: back_home_bt, signUp_bt, signUp_succeed, signUp_failed and
     * to_see_others_class_bt. signUp keeps its capital U in every one of them.
     */
    String seven_course_detail_signUp_bt = "seven_course_detail_signUp_bt";//报名
    String seven_course_detail_signUp_succeed = "seven_course_detail_signUp_succeed";//报名成功
    String seven_course_detail_signUp_failed = "seven_course_detail_signUp_failed";//报名失败
    String seven_course_detail_to_see_others_class_bt = "seven_course_detail_to_see_others_class_bt";//查看其他班级
    String common_one_to_one_detail_back_home_bt = "common_one_to_one_detail_back_home_bt";//返回首页
    String common_one_to_one_detail_to_see_others_class_bt = "common_one_to_one_detail_to_see_others_class_bt";//查看其他班级
    String common_one_to_one_detail_signUp_bt = "common_one_to_one_detail_signUp_bt";//报名
    String common_one_to_one_detail_signUp_succeed = "common_one_to_one_detail_signUp_succeed";//报名成功
    String common_one_to_one_detail_signUp_failed = "common_one_to_one_detail_signUp_failed";//报名失败
    String common_one_to_one_list = "common_one_to_one_list";//普通一对一列表
    String common_question_want_to_complain_bt = "common_question_want_to_complain_bt";//我要投诉
    String planners_report_detail = "planners_report_detail";//规划师报告详情
    /**
     * forget_password_bt and login_forget_password further down are separate strings. An event
     * filed under one is not seen by a check for the other.
     */
    String forget_password_bt = "forget_password_bt";//忘记密码
    //学习报告
    String course_time_report_list = "course_time_report_list";//课时报告
    /**
     * The report keys pair a _list key with a _detail key for the same report type.
     * weekly_report_detail stands alone further down, apart from weekly_report_list.
     */
    String course_time_report_detail = "course_time_report_detail";//课时报告详情
    /**
     * The four learning_report_list_ keys name the report categories on that list. The other three
     * end in _report, but double_teacher does not, so the course kind cannot be cut out with one
     * fixed suffix.
     */
    String learning_report_list_classroom_feedback_report = "learning_report_list_classroom_feedback_report";//随堂反馈
    String learning_report_list_double_teacher = "learning_report_list_double_teacher";//双师课程
    String learning_report_list_face_to_face_report = "learning_report_list_face_to_face_report";//面对面课程
    String learning_report_list_online_report = "learning_report_list_online_report";//在线课程
    String weekly_report_list = "weekly_report_list";//周报
    String planners_report_list = "planners_report_list";//规划师报告
    String class_report_list = "class_report_list";//班级报告
    String class_report_detail = "class_report_detail";//班级报告详情
    String answering_machine_report_list = "answering_machine_report_list";//答题器报告
    String answering_machine_report_detail = "answering_machine_report_detail";//答题器报告详情

    /**
     * change_password is the stem of change_password_next_step, change_password_succeed,
     * change_password_failed and change_password_get_code. A prefix match on it catches all five.
     */
    String change_password = "change_password";//修改密码
    String service_center__mobile_logo_detail = "service_center__mobile_logo_detail";//服务中心详情电话logo
    String exchange_coupon = "exchange_coupon";//兑换优惠券
    /**
     * coupon_exchange_coupon contains exchange_coupon but does not start with it.
     * "coupon_exchange_coupon".startsWith("exchange_coupon") is false, so a prefix scan groups it
     * elsewhere.
     */
    String coupon_exchange_coupon = "coupon_exchange_coupon";//优惠券-兑换优惠券
    String exchange_coupon_now = "exchange_coupon_now";//立即兑换
    String exchange_coupon_succeed = "exchange_coupon_succeed";//兑换成功
    String exchange_coupon_failed = "exchange_coupon_failed";//兑换失败
    /**
     * weekly_report_detail is placed here rather than next to weekly_report_list. Its position in
     * the interface has no effect on its value or use.
     */
    String weekly_report_detail = "weekly_report_detail";


    /******
     * 在线客服
     ****************/
    String staff_service_detail__picture = "staff_service_detail__picture";//图片
    String login_customer_service_phone = "login_customer_service_phone";//客服电话
    /**
     * The call and cancel keys each extend login_customer_service_phone, so a prefix match on the
     * shorter key catches both choices as well as the phone entry itself.
     */
    String login_customer_service_phone_call = "login_customer_service_phone_call";//拨打
    String login_customer_service_phone_cancel = "login_customer_service_phone_cancel";//取消拨打
    String online_customer_service_detail_staff_service = "online_customer_service_detail_staff_service";//转人工
    /**
     * These keys use one underscore after detail, but staff_service_detail__picture at the head of
     * the block has two. "staff_service_detail__picture".startsWith("staff_service_detail_") is
     * still true.
     */
    String staff_service_detail_order_list = "staff_service_detail_order_list";//订单列表
    String staff_service_detail_take_picture = "staff_service_detail_take_picture";//拍摄
    String staff_service_detail_voice = "staff_service_detail_voice";//语音
    String staff_service_detail_browsing_history = "staff_service_detail_browsing_history";//浏览记录
    String message_address_list = "message_address_list";//通讯录


    /******
     * 消息
     ****************/
    String message_online_customer_service = "message_online_customer_service";//在线客服
    String message_important_notice = "message_important_notice";//重要通知
    /**
     * message_delete_bt is the only key here ending in _bt. The other two message keys name
     * entries rather than buttons.
     */
    String message_delete_bt = "message_delete_bt";//删除

    /******
     * 登录
     ****************/
    String login_QA = "login_QA";//登录常见问题
    String login_forget_password = "login_forget_password";//登录忘记密码

    /******
     * 登录，注册，修改密码
     ****************/
    //登录界面
    String login_phone_No = "login_phone_No";//手机号
    /**
     * The login page keys share only the login_ prefix, which is also the start of login_QA,
     * login_forget_password and login_customer_service_phone elsewhere in this file.
     */
    String login_password = "login_password";//密码
    String login_btn = "login_btn";//登录
    String login_mail = "login_mail";//邮箱
    /**
     * search_student_No and login_search_student_No are two distinct strings with the same Chinese
     * comment. Each caller must use the constant meant for its screen.
     */
    String search_student_No = "search_student_No";//查找学号
    String login_succeed = "login_succeed";//登录成功
    String login_failed = "login_failed";//登录失败
    String login_cancel = "login_cancel";//取消登录
    String login_student_No = "login_student_No";//学号
    String login_register = "login_register";//注册
    String login_search_student_No = "login_search_student_No";//查找学号
    /**
     * The student-number search has three stage keys here: start, succeed and failed. They all
     * extend login_search_student_No, so one prefix match covers the search entry and every stage.
     */
    String login_search_student_No_start = "login_search_student_No_start";//开始查找学号
    String login_search_student_No_succeed = "login_search_student_No_succeed";//查找学号成功
    String login_search_student_No_failed = "login_search_student_No_failed";//查找学号失败


    /***********
     * 注册界面
     ******************/
    String register_get_code = "register_get_code";//验证码
    /**
     * The registration keys run through the form: code, next step, name, grade, city or located
     * city, confirm, and then a succeed or failed result.
     */
    String register_next_step = "register_next_step";//下一步
    String register_name = "register_name";//姓名
    String register_grade = "register_grade";//年级
    String register_city = "register_city";//城市
    String register_location_city = "register_location_city";//定位城市
    String register_commit_confirm = "register_commit_confirm";//确认提交
    String register_succeed = "register_succeed";//注册成功
    String register_failed = "register_failed";//注册失败


    /***********
     * 修改密码界面
     ******************/
    String change_password_next_step = "change_password_next_step";//下一步
    /**
     * Password change has two result pairs. These two are unprefixed, while
     * Me_account_login_account_change_password_succeed and
     * Me_account_login_account_change_password_failed are separate strings on the account path.
     */
    String change_password_succeed = "change_password_succeed";//修改密码成功
    String change_password_failed = "change_password_failed";//修改密码失败


    /*********************  Me  **************************/
    String Me_account = "Me_account";//我的账户
    String Me_account_list = "Me_account_list";//账户列表
    String Me_account_login_account = "Me_account_login_account";//登录账号
    String Me_account_login_account_change_password = "Me_account_login_account_change_password";//修改密码
    String Me_account_login_account_change_password_failed = "Me_account_login_account_change_password_failed";//修改密码失败
    String Me_account_login_account_change_password_succeed = "Me_account_login_account_change_password_succeed";//修改密码成功
    /**
     * change_password_get_code sits among the Me_account keys but lacks the Me_ prefix. A scan by
     * Me_ will not find it.
     */
    String change_password_get_code = "change_password_get_code";//获取验证码
    String Me_account_login_account_change_phone_number = "Me_account_login_account_change_phone_number";//修改电话
    String Me_account_login_account_change_phone_number_succeed = "Me_account_login_account_change_phone_number_succeed";//修改电话成功
    String Me_account_login_account_change_phone_number_failed = "Me_account_login_account_change_phone_number_failed";//修改电话失败
    /**
     * The phone-number change keys extend Me_account_login_account_change_phone_number with
     * succeed, failed, confirm and service_phone. One prefix match covers the entry and all four.
     */
    String Me_account_login_account_change_phone_number_confirm = "Me_account_login_account_change_phone_number_confirm";//确定修改电话
    String Me_account_login_account_change_phone_number_service_phone = "Me_account_login_account_change_phone_number_service_phone";//电话客服
    String Me_discount_coupon = "Me_discount_coupon";//优惠券
    String Me_discount_coupon_list = "Me_discount_coupon_list";//优惠券列表
    /**
     * The three coupon-state keys name the unused, used and expired tabs, each as a suffix of
     * Me_discount_coupon.
     */
    String Me_discount_coupon_unused = "Me_discount_coupon_unused"; //未使用
    String Me_discount_coupon_used = "Me_discount_coupon_used";//已使用
    String Me_discount_coupon_lost_efficacy = "Me_discount_coupon_lost_efficacy";//已失效
    /**
     * The two coupon-detail keys end in a brand word. Callers must use the constants rather than
     * rebuild the string, because the exact spelling here is what reaches readers of the key.
     */
    String Me_discount_coupon_detail_Izhikango = "Me_discount_coupon_detail_Izhikango";//Izhikang优惠券详情
    String Me_discount_coupon_detail_Speiyo = "Me_discount_coupon_detail_Speiyo";//Speiyo优惠券详情
    String Me_discount_coupon_helptext = "Me_discount_coupon_helptext";//优惠券规则
    /**
     * The follow-class keys extend Me_follow_class with continue, to_select_course and cancel, and
     * cancel further splits into succeed and failed.
     */
    String Me_follow_class = "Me_follow_class";//班级关注
    String Me_follow_class_continue = "Me_follow_class_continue";//继续关注
    String Me_follow_class_to_select_course = "Me_follow_class_to_select_course";//去选课程
    String Me_follow_class_cancel = "Me_follow_class_cancel";//取消关注
    String Me_follow_class_cancel_succeed = "Me_follow_class_cancel_succeed";//取消关注成功
    String Me_follow_class_cancel_failed = "Me_follow_class_cancel_failed";//取消关注失败
    String Me_help_and_feedback = "Me_help_and_feedback";//帮助反馈
    /**
     * The four feedback categories and submit all extend Me_help_and_feedback. A category key and
     * the submit key are separate events.
     */
    String Me_help_and_feedback_dysfunction = "Me_help_and_feedback_dysfunction";//功能失灵
    String Me_help_and_feedback_experience_matters = "Me_help_and_feedback_experience_matters";//体验问题
    String Me_help_and_feedback_function_suggestion = "Me_help_and_feedback_function_suggestion";//功能建议
    String Me_help_and_feedback_others = "Me_help_and_feedback_others";//其他
    String Me_help_and_feedback_submit = "Me_help_and_feedback_submit";//提交
    String Me_refund = "Me_refund";//退款
    String Me_shopping_list = "Me_shopping_list";//购物车
    String Me_paid = "Me_paid";//已付款
    /**
     * Me_obligation and Me_paid have unprefixed counterparts obligation_paid and
     * obligation_to_pay. These are different strings even where the Chinese comments match, as
     * with Me_paid and obligation_paid.
     */
    String Me_obligation = "Me_obligation";//待付款
    String obligation_to_pay = "obligation_to_pay";//去付款
    String obligation_cancel_order = "obligation_cancel_order";//取消订单
    String obligation_paid = "obligation_paid";//已付款
    String obligation_immediate_payment = "obligation_immediate_payment";//立即付款
    /**
     * paid_application_for_refund and refund_schedule name the refund steps. Me_refund above is a
     * third, unrelated string.
     */
    String paid_application_for_refund = "paid_application_for_refund";//申请退款
    String refund_schedule = "refund_schedule";//退款进度
    String Me_setting = "Me_setting";//设置
    /**
     * The two card keys differ in shape beyond the brand word: one adds _student_card and the
     * other only _card.
     */
    String Me_account_Speiyo_student_card = "Me_account_Speiyo_student_card";//Speiyo学生卡
    String Me_account_Izhikang_card = "Me_account_Izhikang_card";//Izhikang卡


    /**
     * modify_succeed_page carries no screen prefix, so it cannot be tied to password or phone
     * changes from the key alone.
     */
    String modify_succeed_page = "modify_succeed_page";//修改成功

    String admission_assessment_list = "admission_assessment_list";//入学测评

    /**
     * seven_course_list and short_course_list are list keys with no home_ prefix. They are
     * distinct from home_xk_seven_course_bt, the home button key.
     */
    String seven_course_list = "seven_course_list";//7天课程
    String short_course_list = "short_course_list";//短期课程
    String online_one_to_one_detail_back_home_bt = "online_one_to_one_detail_back_home_bt";//返回首页
    String online_one_to_one_detail_to_see_others_class_bt = "online_one_to_one_detail_to_see_others_class_bt";//查看其他班级
    /**
     * The plus and minus keys are a pair of opposite controls on the online one-to-one detail
     * screen.
     */
    String online_one_to_one_detail_plus_bt = "online_one_to_one_detail_plus_bt";//加
    String online_one_to_one_detail_minus_bt = "online_one_to_one_detail_minus_bt";//减
    /**
     * The online one-to-one purchase runs buy_now_bt, confirm_to_buy, to_payment and payorder,
     * then payfailed. Every step shares the prefix online_one_to_one_detail_.
     */
    String online_one_to_one_detail_buy_now_bt = "online_one_to_one_detail_buy_now_bt";//立即购买
    String online_one_to_one_detail_confirm_to_buy = "online_one_to_one_detail_confirm_to_buy";//确认购买
    String online_one_to_one_detail_to_payment = "online_one_to_one_detail_to_payment";//去付款
    String online_one_to_one_detail_payorder = "online_one_to_one_detail_payorder";//支付订单
    String online_one_to_one_detail_payfailed = "online_one_to_one_detail_payfailed";//支付失败

    /**
     * This list key puts course between online and one_to_one, while the detail keys above do not.
     * A prefix match on online_one_to_one misses it.
     */
    String online_course_one_to_one_list = "online_course_one_to_one_list";//线上一对一列表


    String double_teacher_course_list = "double_teacher_course_list";//双师课程


    String high_quality_one_to_one_list = "high_quality_one_to_one_list";//高质量一对一


    /**
     * These high-quality detail keys repeat the seven-course detail shape. The extra confirm key
     * at the end has no counterpart there.
     */
    String high_quality_one_to_one_detail_back_home_bt = "high_quality_one_to_one_detail_back_home_bt";//高质量一对一-返回首页
    String high_quality_one_to_one_detail_signUp_bt = "high_quality_one_to_one_detail_signUp_bt";//高质量一对一-报名
    String high_quality_one_to_one_detail_signUp_succeed = "high_quality_one_to_one_detail_signUp_succeed";//高质量一对一-报名成功
    String high_quality_one_to_one_detail_signUp_failed = "high_quality_one_to_one_detail_signUp_failed";//高质量一对一-报名失败
    String high_quality_one_to_one_detail_to_see_others_class_bt = "high_quality_one_to_one_detail_to_see_others_class_bt";//高质量一对一-查看其他班级
    String high_quality_one_to_one_detail_confirm = "high_quality_one_to_one_detail_confirm";


    /**
     * 通用结果key
     */
    String sign_up_result = "sign_up_result";//报名结果
    /**
     * The more-class result keys sit under the generic result header, but they are separate
     * strings from sign_up_result and from the per-screen signUp_succeed keys.
     */
    String more_class_detail_signUp_succeed = "more_class_detail_signUp_succeed";//更多班级-报名成功
    String more_class_detail_signUp_failed = "more_class_detail_signUp_failed";//更多班级-报名失败

    /**
     * 面对面课程
     */
    String face_to_face_course_list = "face_to_face_course_list";//面对面课程列表
    String face_to_face_course_detail = "face_to_face_course_detail";//面对面课程详情
    /**
     * face_to_face_course_detail_shopping_list_bt mirrors the double-teacher and online
     * shopping-list keys, which differ only in the course-kind prefix.
     */
    String face_to_face_course_detail_shopping_list_bt = "face_to_face_course_detail_shopping_list_bt";
    String face_to_face_course_detail_preselection_bt = "face_to_face_course_detail_preselection_bt";//面对面课程-预选
    String face_to_face_course_detail_my_preselection_bt = "face_to_face_course_detail_my_preselection_bt";//面对面课程-我的预选
    String face_to_face_course_detail_signUp_bt = "face_to_face_course_detail_signUp_bt";//面对面课程-报名
    String face_to_face_course_detail_signUp_succeed = "face_to_face_course_detail_signUp_succeed";//面对面课程-报名成功
    /**
     * Attention quota and cancel attention are a pair of opposite actions. The double-teacher
     * block repeats them under its own prefix.
     */
    String face_to_face_course_detail_attention_quota_bt = "face_to_face_course_detail_attention_quota_bt";//关注名额
    String face_to_face_course_detail_cancel_attention_bt = "face_to_face_course_detail_cancel_attention_bt";//取消关注
    String face_to_face_course_detail_class_schedule = "face_to_face_course_detail_class_schedule";//面对面课程-课表
    String face_to_face_course_detail_more_class = "face_to_face_course_detail_more_class";//面对面课程-更多班级
    /**
     * More-class keys for other kinds are listed in this block. The online one ends in
     * _more_class_list rather than _more_class, so the three do not share a suffix.
     */
    String double_teacher_course_detail_more_class = "double_teacher_course_detail_more_class";//双师课程-更多班级
    String online_course_detail_more_class_list = "online_course_detail_more_class_list";//在线课程-更多班级
    String face_to_face_course_detail_chief_teacher_detail = "face_to_face_course_detail_chief_teacher_detail";//面对面课程-主讲老师
    String double_teacher_course_detail_my_preselection_bt = "double_teacher_course_detail_my_preselection_bt";//双师课程-我的预选
    String double_teacher_course_detail_chief_teacher_detail = "double_teacher_course_detail_chief_teacher_detail";//双师课程-主讲老师
    /**
     * This key ends the face-to-face block but carries the online_course_detail_ prefix, so it
     * groups with the online keys by prefix.
     */
    String online_course_detail_shopping_list_bt = "online_course_detail_shopping_list_bt";//在线课程-购物车

    /**
     * 双师课程
     */
    String double_teacher_all_detail = "double_teacher_all_detail";
    /**
     * double_teacher_course_detail_ is the stem of every double-teacher key below, but not of
     * double_teacher_all_detail above it.
     */
    String double_teacher_course_detail = "double_teacher_course_detail";//双师课程详情
    String double_teacher_course_detail_attention_quota_bt = "double_teacher_course_detail_attention_quota_bt";//关注名额
    String double_teacher_course_detail_cancel_attention_bt = "double_teacher_course_detail_cancel_attention_bt";//取消关注
    String double_teacher_course_detail_choose_the_instructor = "double_teacher_course_detail_choose_the_instructor";//选择辅导老师
    String double_teacher_course_detail_class_outline = "double_teacher_course_detail_class_outline";//课程大纲
    String double_teacher_course_detail_class_schedule = "double_teacher_course_detail_class_schedule";//课表
    String double_teacher_course_detail_preselection_bt = "double_teacher_course_detail_preselection_bt";//预选
    String double_teacher_course_detail_shopping_list_bt = "double_teacher_course_detail_shopping_list_bt";//购物车
    String double_teacher_course_detail_signUp_bt = "double_teacher_course_detail_signUp_bt";//报名
    /**
     * This success key has a double underscore before succeed. Joining signUp and succeed with one
     * underscore gives double_teacher_course_detail_signUp_succeed, a different string.
     */
    String double_teacher_course_detail_signUp__succeed = "double_teacher_course_detail_signUp__succeed";//报名成功

    /**
     * 在线课程
     */
    String online_course_list = "online_course_list";//在线课程列表
    /**
     * The online course detail keys cover instructor choice, evaluation, outline, schedule,
     * sign-up and its success, and teacher detail, all behind one prefix.
     */
    String online_course_detail = "online_course_detail";//在线课程详情
    String online_course_detail_choose_the_instructor = "online_course_detail_choose_the_instructor";//选择辅导老师
    String online_course_detail_class_evaluation = "online_course_detail_class_evaluation";//课程评价
    String online_course_detail_class_outline = "online_course_detail_class_outline";//课程大纲
    String online_course_detail_class_schedule = "online_course_detail_class_schedule";//课表
    String online_course_detail_signUp_bt = "online_course_detail_signUp_bt";//报名
    String online_course_detail_signUp_succeed = "online_course_detail_signUp_succeed";//报名成功
    String online_course_detail_teacher_detail = "online_course_detail_teacher_detail";//老师详情

    /**
     * 作业与报告
     */
    String homework_and_report_list_coursetype_online_courses = "homework_and_report_list_coursetype_online_courses";
    String homework_and_report_list_double_teacher_course_report = "homework_and_report_list_double_teacher_course_report";
    String homework_and_report_list_face_to_face_course_report = "homework_and_report_list_face_to_face_course_report";
    /**
     * old_report sits beside the per-kind report keys but names no course kind.
     */
    String homework_and_report_list_old_report = "homework_and_report_list_old_report";
    String face_to_face_course_report_list = "face_to_face_course_report_list";
    /**
     * open_doc and share_doc form a pair that recurs under the double-teacher report prefix, with
     * the same two suffixes.
     */
    String face_to_face_course_report_detail_open_doc = "face_to_face_course_report_detail_open_doc";
    String face_to_face_course_report_detail_share_doc = "face_to_face_course_report_detail_share_doc";

    String double_teacher_homework = "double_teacher_homework";
    String double_teacher_homework_and_report_list = "double_teacher_homework_and_report_list";
    String double_teacher_homework_list = "double_teacher_homework_list";
    /**
     * The four tab keys all, no_answer, submitted and responsed each extend
     * double_teacher_homework_list. The three detail keys below reuse the last three words under
     * double_teacher_.
     */
    String double_teacher_homework_list_all = "double_teacher_homework_list_all";
    String double_teacher_homework_list_no_answer = "double_teacher_homework_list_no_answer";
    String double_teacher_homework_list_submitted = "double_teacher_homework_list_submitted";
    String double_teacher_homework_list_responsed = "double_teacher_homework_list_responsed";
    /**
     * The double-teacher result keys end in detail_succeed and detail_failed, while the online
     * ones end in detail_submit_succeed and detail_submit_failed. The same outcome is therefore
     * spelled two ways.
     */
    String double_teacher_homework_detail_submit = "double_teacher_homework_detail_submit";
    String double_teacher_homework_detail_succeed = "double_teacher_homework_detail_succeed";
    String double_teacher_homework_detail_failed = "double_teacher_homework_detail_failed";
    String double_teacher_no_answer_detail = "double_teacher_no_answer_detail";
    String double_teacher_submitted_detail = "double_teacher_submitted_detail";
    String double_teacher_responsed_detail = "double_teacher_responsed_detail";
    String double_teacher_report = "double_teacher_report";
    String double_teacher_report_detail_open_doc = "double_teacher_report_detail_open_doc";
    String double_teacher_report_detail_share_doc = "double_teacher_report_detail_share_doc";

    String online_homework_list = "online_homework_list";
    /**
     * Each online homework tab has two keys: the tab itself and the same name plus _list. A prefix
     * match on a tab key catches both, and each is its own string.
     */
    String online_homework_list_all = "online_homework_list_all";
    String online_homework_list_all_list = "online_homework_list_all_list";
    String online_homework_list_no_answer = "online_homework_list_no_answer";
    String online_homework_list_no_answer_list = "online_homework_list_no_answer_list";
    String online_homework_list_wait_check = "online_homework_list_wait_check";
    String online_homework_list_wait_check_list = "online_homework_list_wait_check_list";
    String online_homework_list_wait_revise = "online_homework_list_wait_revise";
    String online_homework_list_wait_revise_list = "online_homework_list_wait_revise_list";
    String online_homework_list_done = "online_homework_list_done";
    String online_homework_list_done_list = "online_homework_list_done_list";
    String online_homework_detail_submit = "online_homework_detail_submit";
    String online_homework_detail_submit_succeed = "online_homework_detail_submit_succeed";
    String online_homework_detail_submit_failed = "online_homework_detail_submit_failed";

    /**
     * 请假、调课
     */
    String ask_for_leave = "ask_for_leave";//请假
    /**
     * ask_for_leave, reason_for_leave_bt and confirm_leave_bt carry no shared prefix, so leave
     * events cannot be grouped by prefix alone.
     */
    String reason_for_leave_bt = "reason_for_leave_bt";//请假原因
    String confirm_leave_bt = "confirm_leave_bt";//确认请假
    String adjust_class_time = "adjust_class_time";//调整上课时间
    /**
     * The adjusting_course_list_ keys cover the list page, its help text, pick-up and the
     * finished-class view.
     */
    String adjusting_course_list_page = "adjusting_course_list_page";
    String adjusting_course_list_helptext = "adjusting_course_list_helptext";
    String adjusting_course_list_pick_up = "adjusting_course_list_pick_up";
    String adjusting_course_list_view_the_finished_class = "adjusting_course_list_view_the_finished_class";
    String confirm_adjusting_course_bt = "confirm_adjusting_course_bt";//确认调课
    /**
     * adjusting_course_ also prefixes succeed, failed, abandon and cancel, so one prefix match
     * covers every outcome in this group.
     */
    String adjusting_course_succeed = "adjusting_course_succeed";//调课成功
    String adjusting_course_failed = "adjusting_course_failed";//调课失败
    String adjusting_course_abandon = "adjusting_course_abandon";
    String adjusting_course_cancel = "adjusting_course_cancel";
    /**
     * The two keys for cancelling an adjustment are a confirm and cancel pair under a separate
     * cancel_adjusting_course_detail_ prefix.
     */
    String cancel_adjusting_course_detail_confirm = "cancel_adjusting_course_detail_confirm";
    String cancel_adjusting_course_detail_cancel = "cancel_adjusting_course_detail_cancel";

    /**
     * 转班
     */
    String class_transfer_list_want_to_class_transfer_bt = "class_transfer_list_want_to_class_transfer_bt";
    String class_transfer_list_pick_up = "class_transfer_list_pick_up";
    String class_transfer_list_view_the_finished_class = "class_transfer_list_view_the_finished_class";
    String class_transfer_succeed = "class_transfer_succeed";//转班成功
    String class_transfer_failed = "class_transfer_failed";//转班失败
    /**
     * The transfer confirmation page has a confirm key ending in _bt and an abandon key without
     * it.
     */
    String transfer_confirmation_page_confirm_bt = "transfer_confirmation_page_confirm_bt";
    String transfer_confirmation_page_abandon = "transfer_confirmation_page_abandon";
    String transfer_record = "transfer_record";//转班记录
    String transferred_the_class_bt = "transferred_the_class_bt";
    String select_the_target_class_class_list = "select_the_target_class_class_list";
    String select_the_target_class_choose_the_instructor = "select_the_target_class_choose_the_instructor";
    /**
     * The target-class keys repeat the three course-kind words as suffixes, next to class_list,
     * choose_the_instructor and screened_out_bt.
     */
    String select_the_target_class_double_teacher_course = "select_the_target_class_double_teacher_course";
    String select_the_target_class_face_to_face_course = "select_the_target_class_face_to_face_course";
    String select_the_target_class_online_course = "select_the_target_class_online_course";
    String select_the_target_class_screened_out_bt = "select_the_target_class_screened_out_bt";

    /**
     * 续班
     */
    String across_class_list = "across_class_list";
    String across_class_list_helptext = "across_class_list_helptext";
    /**
     * The four season keys extend across_class_list. The summer key is spelled summert, and
     * because string matching is exact, that spelling is what readers of the key see.
     */
    String across_class_list_spring_class = "across_class_list_spring_class";
    String across_class_list_summert_class = "across_class_list_summert_class";
    String across_class_list_autumn_class = "across_class_list_autumn_class";
    String across_class_list_winter_class = "across_class_list_winter_class";
    String across_class_list_check_the_original_class = "across_class_list_check_the_original_class";
    String across_class_list_qiangbao = "across_class_list_qiangbao";
    String across_class_list_to_preselection = "across_class_list_to_preselection";
    String across_class_list_to_signUp = "across_class_list_to_signUp";
    /**
     * across_class_Coursedetail has a capital C and a lower-case d. It must be used as written,
     * since a case-sensitive comparison with any other casing fails.
     */
    String across_class_Coursedetail = "across_class_Coursedetail";
    String across_class_succeed = "across_class_succeed";
    String across_class_failed = "across_class_failed";
    /**
     * The preselection filter keys cover change, class, grade, semester, subject and screened_out,
     * each after across_class_preselection_list_.
     */
    String across_class_preselection_list_change = "across_class_preselection_list_change";
    String across_class_preselection_list_class = "across_class_preselection_list_class";
    String across_class_preselection_list_grade = "across_class_preselection_list_grade";
    String across_class_preselection_list_semester = "across_class_preselection_list_semester";
    String across_class_preselection_list_subject = "across_class_preselection_list_subject";
    String across_class_preselection_list_screened_out = "across_class_preselection_list_screened_out";
    String select_the_next_class_detail = "select_the_next_class_detail";
    String select_the_next_class_detail_check_detail = "select_the_next_class_detail_check_detail";
    /**
     * The opt-into-class keys pair the three course kinds with a screened_out filter key under one
     * shared prefix.
     */
    String opt_into_class_detail_double_teacher_course = "opt_into_class_detail_double_teacher_course";
    String opt_into_class_detail_face_to_face_course = "opt_into_class_detail_face_to_face_course";
    String opt_into_class_detail_online_course = "opt_into_class_detail_online_course";
    String opt_into_class_detail_screened_out = "opt_into_class_detail_screened_out";

}
