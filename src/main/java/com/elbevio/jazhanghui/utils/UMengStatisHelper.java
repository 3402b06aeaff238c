/*
 * Wraps the Umeng MobclickAgent analytics SDK behind static methods, and holds the event id
 * strings that callers pass in. Two public static flags hold all shared state. isOpen gates the
 * reporting calls: at its default of false, no event, page or lifecycle call reaches the SDK.
 * isDebugMode is read only by init, which forwards it through setDebugMode. For that setting to
 * reach the SDK, isOpen must already be true when init runs. init also turns off the SDK's
 * catching of uncaught exceptions whether or not isOpen is set.
 */
package com.elbevio.jazhanghui.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.Map;

public class UMengStatisHelper {

	/**
	 * Master switch read on each call of both statisticsByKey forms, setDebugMode, onResume,
	 * onPause, onPageStart and onPageEnd; while false they return without touching MobclickAgent.
	 * init, openActivityDurationTrack and onStopANR do not read it, so they act even when
	 * reporting is off.
	 */
	public static boolean isOpen = false;
	/**
	 * Read only inside init, which passes it to setDebugMode. Changing it after init has no effect
	 * until init runs again, and it is dropped if isOpen was false when init ran.
	 */
	public static boolean isDebugMode = false;

	/**
	 * Each String constant below that ends in _count or names an event is an event id, handed to
	 * statisticsByKey as its key. The analytics service records events under this exact string, so
	 * renaming the Java constant changes nothing reported, while editing its value reports under a
	 * new id.
	 */
	public static final String s_click_learn_count = "xes_s_click_learn_count"; // 点击学习页按钮的次数
	public static final String S_LOGIN_SUCCESS_COUNT = "jzh_s_login_success_count"; // 登录成功
	public static final String CLICK_LOGIN_COUNT = "jzh_click_login_count"; // 点击登录
	public static final String S_ENTRY_MYCLASS_COUNT = "jzh_s_entry_myclass_count"; // 进入我的班级
	public static final String S_ENTRY_MSGLIST_COUNT = "jzh_s_entry_msglist_count"; // 进入消息列表
	public static final String S_ENTRY_HOMEWORK_REPORT_COUNT = "jzh_s_entry_homework_report_count";
	public static final String ENTRY_FEED_LIST_COUNT = "jzh_entry_feed_list_count"; // 动态
	public static final String ENTRY_FEED_DETAIL_COUNT = "jzh_entry_feed_detail_count";
	public static final String S_CLICK_PRAISE_COUNT = "jzh_s_click_praise_count";
	public static final String S_CLICK_PRAISE_SUCCESS_COUNT = "jzh_s_click_praise_success_count";
	public static final String S_SEND_MESSAGE_FAIL_COUNT = "xes_s_send_message_fail_count";
	public static final String S_EASEMOB_LOGIN_FAIL_COUNT = "xes_s_easemob_login_fail_count";
	public static final String S_EASEMOB_REGISTER_FAIL_COUNT = "xes_s_easemob_register_fail_count";
	
	/**
	 * The four ids from here differ only in the entry point named in their value, so each path
	 * into chat is counted apart when callers pick the matching one.
	 */
	public static final String S_ENTRY_CHAT_FORM_MSG_COUNT = "jzh_s_entry_chat_from_msg_count";
	public static final String S_ENTRY_CHAT_FORM_REPORT_COUNT = "jzh_s_entry_chat_from_report_count";
	public static final String S_ENTRY_CHAT_FORM_TEACHER_COUNT = "jzh_s_entry_chat_from_teacher_count";
	public static final String S_ENTRY_CHAT_FORM_TEACHER_LIST_COUNT = "jzh_s_entry_chat_from_teacher_list_count";
	public static final String S_DO_HOMEWORK_COUNT = "jzh_s_do_homework_count";
	public static final String S_SUBMIT_HOMEWORK_COUNT = "jzh_s_submit_homework_count";
	public static final String S_DO_HOMEWORK_QUESTION_COUNT = "jzh_s_do_homework_question_count";
	public static final String S_DO_HOMEWORK_ANALYSE_COUNT = "jzh_s_do_homework_analyse_count";	
	public static final String S_VIEW_TEXTBOOK_COUNT = "jzh_s_view_textbook_count";
	public static final String S_VIEW_BIG_IMAGE_COUNT = "xes_s_view_big_image_count";
	public static final String S_DO_HOMEWORK = "jzh_s_do_homework";
	public static final String S_VIEW_STAT = "jzh_s_view_stat";
	public static final String S_REGISTER_SUCESS_COUNT = "xes_s_register_sucess_count"; // 注册成功
	public static final String S_PERFECT_SUCESS_COUNT = "xes_s_perfect_sucess_count";	//完善信息
	public static final String S_MESSAGE_TXT_RECEIVE_COUNT = "xes_s_message_txt_receive_count";
	public static final String S_MESSAGE_AUDIO_RECEIVE_COUNT = "xes_s_message_audio_receive_count";
	public static final String S_MESSAGE_IMAGE_RECEIVE_COUNT = "xes_s_message_image_receive_count";
	public static final String S_MESSAGE_FILE_RECEIVE_COUNT = "xes_s_message_file_receive_count";
	public static final String S_MESSAGE_IMGTXT_RECEIVE_COUNT = "xes_s_message_imgtxt_receive_count";
	public static final String S_CLICK_QIANGBAO_COUNT = "xes_s_click_qiangbao_count";
	public static final String S_CLICK_JIESUAN_COUNT = "xes_s_click_jiesuan_count";
	public static final String S_SDK_PAY_FAIL_ALI_COUNT = "xes_s_sdk_pay_fail_ali_count";
	public static final String S_SDK_PAY_FAIL_COUNT = "xes_s_sdk_pay_fail_count";
	public static final String S_DINGDAN_FAIL_COUNT = "xes_s_dingdan_fail_count";
	
	public static final String S_DINGDAN_QUERY_FAIL_COUNT = "xes_s_dingdan_query_fail_count";
	/**
	 * Unlike the ids around it, this value and the next have no prefix and no _count ending. Plain
	 * names like these fit as keys of the map given to the Map overload of statisticsByKey, sent
	 * together with the failure id above.
	 */
	public static final String S_DINGDAN_QUERY_FAIL_STATUSCODE = "statusCode";
	public static final String S_DINGDAN_QUERY_FAIL_CITYCODE = "cityCode";
	public static final String S_DINGDAN_QUERY_FAIL_ALI_COUNT = "xes_s_dingdan_query_fail_ali_count";
	/**
	 * Same role as statusCode and cityCode above, but for the ali query failure id; keeping
	 * distinct names lets both attribute sets be told apart in reports.
	 */
	public static final String S_DINGDAN_QUERY_FAIL_ALI_STATUSCODE = "aliStatusCode";
	public static final String S_DINGDAN_QUERY_FAIL_ALI_CITYCODE = "aliCityCode";
	

	public static final String S_DINGDAN_FAIL_ALI_COUNT = "xes_s_dingdan_fail_ali_count";

	public static final String S_DINGDAN_SIGN_CHECK_FAIL_ALI_COUNT = "xes_s_dingdan_sign_check_fail_ali_count";
	/**
	 * Plain attribute names again, for use in a map sent with the sign check failure id just
	 * above.
	 */
	public static final String S_DINGDAN_SIGN_CHECK_FAIL_ALI_NULL_TYPE = "signCheckNullType";
	public static final String S_DINGDAN_SIGN_CHECK_FAIL_ALI_CITYCODE = "signCheckCityCode";


//	微信圈s统计
	public static final String S_COMMENT_CIRCLEDETAIL_COUNT = "xes_s_comment_circleDetail_count"; //评论微信圈文章
	public static final String S_PRAISE_CIRCLEDETAIL_COUNT = "xes_s_praise_circleDetail_count";   //微信圈点赞
	public static final String S_STORE_CIRCLEDETAIL_COUNT = "xes_s_store_circleDetail_count";     //收藏微信圈文章
	public static final String S_CLICK_CIRCLEDETAIL_SIGNUP_COUNT = "xes_s_click_circleDetail_signUp_count";         //点击微信圈 我要报名
	public static final String S_CLICK_CIRCLEDETAIL_SMS_COUNT = "xes_s_click_circleDetail_sms_count";               //点击微信圈 短信分享
	public static final String S_CLICK_CIRCLEDETAIL_QQ_COUNT = "xes_s_share_circleDetail_qq_count";                 //点击微信圈 QQ分享
	public static final String S_CLICK_CIRCLEDETAIL_WECHATSESSION_COUNT = "xes_s_share_circleDetail_wechatSession_count";  //点击微信圈 微信好友分享
	public static final String S_CLICK_CIRCLEDETAIL_TIMELINE_COUNT = "xes_s_share_circleDetail_wechatTimeLine_count"; //点击微信圈 微信朋友圈分享
	public static final String S_CLICK_JZB_COUNT = "xes_s_click_jzb_count";
	public static final String S_CLICK_AIZHIKANG_COUNT = "xes_s_click_aizhikang_count";
	public static final String S_CLICK_HARASS_TIP_COUNT = "xes_s_click_harass_tip_count";
	
	//消息
	public static final String S_MESSAGE_NOTIFICATION_CHECKIN_ASSISTANT = "xes_message_notification_checkin_assistant";
	public static final String S_MESSAGE_NOTIFICATION_CLASS_OPENNING = "xes_message_notification_class_openning";
	public static final String S_MESSAGE_NOTIFICATION_STUDY_ASSISTANT = "xes_message_notification_study_assistant";
	public static final String S_MESSAGE_NOTIFICATION_SERVICE_FEEDBACK = "xes_message_notification_service_feedback";
	public static final String S_MESSAGE_NOTIFICATION_RECOMMENDATION = "xes_message_notification_recommendation";
	//消息
	public static final String S_CLICK_MESSAGE_TAB_COUNT = "xes_s_click_message_tab_count";
	public static final String S_CLICK_MESSAGE_TXT_I_KNOWED_COUNT = "xes_s_click_message_txt_i_knowed_count";
	public static final String S_CLICK_MESSAGE_AUDIO_I_KNOWED_COUNT = "xes_s_click_message_audio_i_knowed_count";
	public static final String S_CLICK_MESSAGE_IMAGE_I_KNOWED_COUNT = "xes_s_click_message_image_i_knowed_count";
	public static final String S_CLICK_MESSAGE_IMGTXT_I_KNOWED_COUNT = "xes_s_click_message_imgtxt_i_knowed_count";
	public static final String S_CLICK_MESSAGE_FILE_I_KNOWED_COUNT = "xes_s_click_message_file_i_knowed_count";

	//wytstab
	public static final String S_CLICK_WYTS_COUNT = "xes_s_click_wyts_count";
	public static final String S_CLICK_ACTIVITIES_COUNT = "xes_s_click_activities_count";
	public static final String S_CLICK_JTGWPUSHDJ_COUNT = "xes_s_click_advisorPush_count";
	public static final String S_CLICK_LYRJTGWDJ_COUNT = "xes_s_click_adviosorContact_count";
	public static final String S_CLICK_BJQJTGWDJ_COUNT = "xes_s_click_advisorSession_count";
	
	//首页点击统计
	public static final String S_CLICK_HOMEPAGE_BANNER_COUNT = "xes_s_click_homePage_banner_count";
	public static final String S_CLICK_HOMEPAGE_NEWGUIDE_COUNT = "xes_s_click_homePage_newGuide_count";
	public static final String S_CLICK_HOMEPAGE_CALENDER_COUNT = "xes_s_click_homePage_calender_count";
	/**
	 * Not an event id: a caller can send S_CLICK_HOMEPAGE_CALENDER_COUNT through the Map overload
	 * with this "type" string as a key, so one calendar event carries which kind was clicked.
	 */
	public static final String S_CLICK_HOMEPAGE_CALENDER_COUNT_KEY = "type";
	public static final String S_CLICK_HOMEPAGE_PLANNERREPORT_COUNT = "xes_s_click_homePage_plannerReport_count";
	public static final String S_CLICK_HOMEPAGE_STUDYREPORT_COUNT = "xes_s_click_homePage_studyReport_count";
	public static final String S_CLICK_SCORE_COUNT = "xes_s_click_score_count";
	public static final String S_CLICK_CHAFEN_COUNT = "xes_s_click_chafen_count";
	public static final String S_CLICK_PAY_COUNT = "xes_s_click_jiaofei_count";
	public static final String S_CLICK_TO_REGISTER_COUNT = "xes_s_click_to_register_count";
	public static final String S_CLICK_SHIFT_CLASS_COUNT = "xes_s_click_shift_class_count";
	public static final String S_CLICK_SHIFT_UNIT_COUNT = "xes_s_click_shift_unit_count";	
	public static final String S_CLICK_CURRICULUM_SCHEDULE_COUNT = "xes_s_click_curriculum_schedule_count";
	public static final String S_CLICK_BUSINESS_TAB_COUNT="xes_s_click_business_tab_count";
	public static final String S_CLICK_MINE_TAB_COUNT="xes_s_click_mine_tab_count";	
	public static final String S_CLICK_USE_FEEDBACK_COUNT="xes_s_click_use_feedback_count";
	public static final String S_CLICK_ONE_KEY_CROSS_COUNT="xes_s_click_one_key_cross_count";
	public static final String S_CLICK_SEARCH_CLASS_COUNT="xes_s_click_search_class_count";
	public static final String S_CLICK_SERVICE_CENTER_COUNT="xes_s_click_service_center_count";
	public static final String S_CLICK_MY_CIRCLEDETAIL_COUNT="xes_s_click_mine_newGuide_count";
	public static final String S_CLICK_MY_COUPONS_COUNT="xes_s_click_my_coupons_count";
	public static final String S_CLICK_MY_FOCUS_CLS_COUNT="xes_s_click_my_focus_cls_count";
	public static final String S_CLICK_YUXUAN_COUNT="xes_s_click_yuxuan_count";
	public static final String S_CLICK_BAOMING_COUNT="xes_s_click_baoming_count";
	public static final String S_CHAT_CLICK_AUDIO_COUNT = "xes_s_chat_click_audio_count";
	public static final String S_CLICK_PAID_COUNT = "xes_s_click_paid_count";
	public static final String S_CLICK_CONTACTS_COUNT = "xes_s_click_contacts_count";
	public static final String S_CLICK_ORDER_LIST_COUNT = "xes_s_click_order_list_count";
	public static final String S_CLICK_SHOPPING_LIST_COUNT = "xes_s_click_shopping_list_count";
	public static final String S_CLICK_REFUND_COUNT = "xes_s_click_refund_count";
	public static final String S_CLICK_FEED_TAB_COUNT = "xes_s_click_feed_tab_count"; //Feed
	public static final String S_CLICK_FEED_PERFECT_INFO_COUNT = "xes_s_click_feed_perfect_info_count"; //Feed
	public static final String S_CLICK_FILE_WORD_ERROR_COUNT = "xes_s_click_file_word_error_count"; //点击打开文件word类型失败的
	public static final String S_CLICK_FILE_WORD_COUNT = "xes_s_click_file_word_count"; //点击打开文件word类型成功的
	public static final String S_CLICK_FILE_PDF_ERROR_COUNT = "xes_s_click_file_pdf_error_count"; //点击打开文件pdf类型失败的
	public static final String S_CLICK_FILE_PDF_COUNT = "xes_s_click_file_pdf_count"; //点击打开文件pdf类型成功的
	public static final String S_CLICK_FILE_EXCEL_ERROR_COUNT = "xes_s_click_file_excel_error_count"; //点击打开文件excel类型失败的
	public static final String S_CLICK_FILE_EXCEL_COUNT = "xes_s_click_file_excel_count"; //点击打开文件excel类型成功的
	public static final String S_CLICK_FILE_NONE_COUNT = "xes_s_click_file_none_count"; //点击打开无对应类型的文件
	public static final String S_CLICK_WEB_URL_OUTSIDE_COUNT = "xes_s_click_web_url_outside_count"; //点击打开外部链接方式打开
	public static final String S_CLICK_WEB_URL_INTERNAL_COUNT = "xes_s_click_web_url_internal_count"; //点击打开内部链接方式打开
	public static final String S_CLICK_FSZDN_COUNT = "xes_s_click_shareFileToPC_count"; //点击分享至电脑次数统计
	public static final String S_CLICK_FSZDNSYS_COUNT = "xes_s_click_scanToShareFile_count"; //点击扫一扫分享文件至PC次数统计
	public static final String S_CLICK_FSZDNSYSCG_COUNT = "xes_s_show_shareFileToPcOk_count"; //扫一扫分享文件至PC成功统计
	public static final String S_CLICK_QWJXQYXZDJ_COUNT = "xes_s_click_downloadGroupFile_count";  //qwj下载点击
	public static final String S_CLICK_QWJXQYDKDJ_COUNT = "xes_s_click_openGroupFile_count";  //qwj点开点击
	
	public static final String S_CLICK_KFTABDJ_COUNT = "xes_s_click_customerServiceTab_count";  //客服
	public static final String S_CLICK_LXKF_COUNT = "xes_s_click_lxkf_count";  //联系客服
	public static final String S_CLICK_LXXX_COUNT = "xes_s_click_lxxx_count";  //联系销售
	public static final String S_CLICK_WYZX_COUNT = "xes_s_click_wyzx_count";  //我要咨询
	public static final String S_CLICK_WEB_URL_NONE_COUNT = "xes_s_click_web_url_none_count"; //点击打开提示预览方式打开
	public static final String S_CLICK_CUSTOMER_SERVICE_COUNT = "xes_s_click_customer_service_count";  //在线客服
	public static final String S_CLICK_MOBI_COUNT = "xes_s_click_mobi_count";     //在线客服-Mobi
	public static final String S_CLICK_EASYMOB_COUNT = "xes_s_click_easymob_count";     //在线客服-Easymob
	public static final String S_CLICK_LIVE_HOMEWORK_COUNT = "xes_s_click_live_homework_count";     //直播页点击作业
	public static final String S_CLICK_WEB_URL_INTERNAL_BAOMING_COUNT = "xes_s_click_web_url_internal_baoming_count";     //图文中报名
	public static final String S_CLICK_NETEASY_COUNT = "xes_s_click_neteasy_count";     //在线客服-NetEasy
	
	public static final String S_LOGIN_FORGET_PASSWORD_YES="xes_s_click_forget_password_yes"; //忘记密码 带手机号
	public static final String S_LOGIN_FORGET_PASSWORD_NO="xes_s_click_forget_password_no"; //忘记密码 无手机号
	public static final String S_LOGIN__FORGET_PASSWORD = "xes_s_click_forget_password";  // 从登录页面进入找回密码
	
	public static final String S_CLICK_BINDING_PHONE_COUNT = "xes_s_click_binding_phone_count";     //点击绑定手机
	public static final String S_CLICK_BINDING_PHONE_SUCCESS = "xes_s_click_binding_phone_success";
	public static final String S_CLICK_BINDING_PHONE_FAIL = "xes_s_click_binding_phone_fail";
	public static final String S_CLICK_UNBINDING_PHONE_SUCCESS = "xes_s_click_unbinding_phone_success"; //解除绑定成功
	public static final String S_CLICK_UNBINDING_PHONE_FAIL = "xes_s_click_unbinding_phone_fail";
	public static final String S_CLICK_UPDATEBINDING_PHONE_SUCCESS = "xes_s_click_updatebinding_phone_success"; //更改绑定成功
	public static final String S_CLICK_UPDATEBINDING_PHONE_FAIL = "xes_s_click_updatebinding_phone_fail";
	
	public static final String S_CLICK_BINDING_PHONE_FROM_ME_PAGE = "xes_s_click_binding_phone_from_me_page";  //我的界面触发
	public static final String S_CLICK_BINDING_PHONE_FROM_DYNAMIC_PAGE = "xes_s_click_binding_phone_from_dynamic_page";   //动态界面触发
	//我要报名h5
	public static final String S_CLICK_REGISTER_AND_PRESELECT_FROM_H5_COUNT = "xes_s_click_register_and_preselect_from_h5_count";
	
	/**
	 * Every member is static, so an instance made through this constructor carries no state and is
	 * never needed to call anything here.
	 */
	public UMengStatisHelper() {
	}

	/**
	 * Order matters. openActivityDurationTrack(false) does nothing, because only true changes the
	 * page mode. setDebugMode forwards only if isOpen is already true. onStopANR runs
	 * unconditionally. So calling init before setting isOpen leaves the SDK's debug mode untouched
	 * but still disables its exception catching.
	 */
	public static void init() {
		openActivityDurationTrack(false);
		setDebugMode(isDebugMode);
		onStopANR();
	}

	/**
	 * Sends one occurrence of key. With isOpen false the call is dropped silently, so nothing
	 * tells the caller the event was lost. The context is passed straight through unchanged.
	 */
	public static void statisticsByKey(Context context, String key) {
		if (isOpen) {
			MobclickAgent.onEvent(context, key);
		}
	}

	/**
	 * Same as the two-argument form but attaches keyValue to the event. For example, key
	 * S_DINGDAN_QUERY_FAIL_COUNT with a map holding a statusCode entry. Neither key nor map is
	 * checked here for null or emptiness before reaching MobclickAgent.
	 */
	public static void statisticsByKey(Context context, String key, Map<String, String> keyValue) {

		if (isOpen) {
			MobclickAgent.onEvent(context, key, keyValue);
		}
	}

	/**
	 * 设置渠道（当前不做处理）
	 * 
	 * @param channel
	 */
	public static void setUmengChannel(String channel) {
		if (isOpen) {
		}
	}

	// 当前不做处理
	public static void updateOnlineConfig(Context context) {

		if (isOpen) {
		}
	}

	/**
	 * Only a true flag acts, switching the SDK to LEGACY_AUTO page collection. False leaves
	 * whatever mode the SDK already has rather than choosing another. Unlike most methods here it
	 * ignores isOpen, so it reaches the SDK even when reporting is off.
	 */
	public static void openActivityDurationTrack(boolean flag) {
		if (flag)
			MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_AUTO);
	}

	/**
	 * flag reaches the SDK only while isOpen is true. init calls this with isDebugMode, and a
	 * later direct call replaces that value.
	 */
	public static void setDebugMode(boolean flag) {
		if (isOpen)
			MobclickAgent.setDebugMode(flag);
	}

	/**
	 * Pairs with onPause for the same context. Both read isOpen at call time, so turning the flag
	 * on or off between the two sends only one half of the pair.
	 */
	public static void onResume(Context context) {
		if (isOpen)
			MobclickAgent.onResume(context);
	}

	/**
	 * Mirror of onResume with the same gate, so the same pairing caution applies if isOpen changes
	 * between them.
	 */
	public static void onPause(Context context) {
		if (isOpen)
			MobclickAgent.onPause(context);
	}
	
	/**
	 * Gated like onPageStart. If isOpen flips between the start and end calls for one pageName,
	 * only one of the two reaches the SDK.
	 */
	public static void onPageEnd(String pageName) {
		if (isOpen)
			MobclickAgent.onPageEnd(pageName);
	}
	
	/**
	 * Records the start of pageName when isOpen is true. Callers should end it with onPageEnd
	 * using the identical name string.
	 */
	public static void onPageStart(String pageName) {
		if (isOpen)
			MobclickAgent.onPageStart(pageName);
	}

	/**
	 * 关闭友盟对未捕获异常的捕获
	 */
	public static void onStopANR() {
		// Runs without checking isOpen. Exceptions the app does not catch are then left to the
		// process's other handlers rather than taken by the SDK, even when reporting is on.
		MobclickAgent.setCatchUncaughtExceptions(false);
	}
}
