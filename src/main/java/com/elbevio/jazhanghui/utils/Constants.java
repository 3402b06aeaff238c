/*
 * Central store of the app's shared strings and numbers: preference file names, intent and bundle
 * keys, broadcast action names, search-filter labels and indices, and reference screen sizes.
 * Besides constants it holds mutable static state, such as device details, the current screen
 * size, a prompt flag and three shared lists, which any code in the process can read or replace.
 * Two methods build cache keys for the search-condition lists from the current XESUserInfo user,
 * so the keys follow whoever is logged in when the method is called.
 */
package com.elbevio.jazhanghui.utils;

import android.os.Environment;

import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.xesspeiyou.entity.GetCouponMoneyItem;
import com.elbevio.xesspeiyou.entity.XESSearchConditionItem;

import java.util.ArrayList;
import java.util.List;

public class Constants {
	public static final String server_url = "https://msp.alipay.com/x.htm";

	public static final String FLAG_SEATCH_GRADE_BY_ID = "grd_id_temp";
	public static final String FLAG_SEATCH_SUBJECT_BY_ID = "sub_id_temp";

	/**
	 * Display labels for the four search filters, in the same order as the int indices
	 * SEAARCH_GRADE to SEAARCH_BANXING below: grade, subject, banci, banxing.
	 */
	public static final String SEAARCH_GRADE_S = "年级";
	public static final String SEAARCH_SUBJECT_S = "学科";
	public static final String SEAARCH_BANCI_S = "班次";
	public static final String SEAARCH_BANXING_S = "班型";

	public static final String GROUP_FILE_ID = "groupFileId";
	public static final String FILE_ID = "fileId"; // 文件名
	public static final String TEACHER_NAME = "teacherName";
	public static final String TEACHER_ID = "teacherId";
	public static final String SHOW_CLASSINFO = "班级详情";				//签到界面查看课程的存放Key

	public static final String ADVISER_ID = "counselor_accid";			// 学习顾问的ID
	public static final String HISTORY_COUNSELORS = "history_counselors";

	/**
	 * Scheme prefixes with the "://" separator included, one plain and one TLS.
	 */
	public static final String URL_PREFIX = "http://";
	public static final String URL_PREFIXS = "https://";
	
	/**
	 * Subject names numbered S1 to S7 in a fixed order, the last being the combined subject.
	 */
	public static final String S1_YUWEN = "语文";
	public static final String S2_SHUXUE = "数学";
	public static final String S3_SHENGWU = "生物";
	public static final String S4_WULI = "物理";
	public static final String S5_HUAXUE = "化学";
	public static final String S6_YINGYU = "英语";
	public static final String S7_ZONGHE = "综合";
	

	/**
	 * Indices 0 to 3 follow the label order above; SEARCH_ALL is 19, outside that range, so it
	 * never equals a single filter's index.
	 */
	public static final int SEAARCH_GRADE = 0;			// 年级
	public static final int SEAARCH_SUBJECT = 1;			// 学科
	public static final int SEAARCH_BANCI = 2;			// 班次
	public static final int SEAARCH_BANXING = 3;			// 班型
	public static final int SEARCH_ALL = 19; 					// 全部
	
	/**
	 * Each school level keeps its matching words in one comma-separated string, e.g. the
	 * middle-school entry holds three words: 初中, 初中部 and 中学.
	 */
	public static final String daxue_contains = "大学,大学部"; 
	public static final String gaozhong_contains= "高中,高中部"; 
	public static final String chuzhong_contains = "初中,初中部,中学";
	public static final String xiaoxue_contains = "小学,小学部";
	public static final String youer_contains = "幼儿,幼儿部"; 
	
	/**
	 * The read and confirmed states are kept as strings "1" and "2", so they match string values
	 * rather than ints.
	 */
	public static final String HAVE_READ_STATE= "1"; //已阅状态
	public static final String HAVE_CONFIRM_STATE= "2"; //已确认状态
	
	public static final String MYINFO_SUBMIT= "提交";
	public static final String MYINFO_EDIT= "编辑";
	public static final String KUABAO_FINISH = "完成";
	/**
	 * Not final: starts false and stays global, so a change made by one screen is seen by all
	 * others.
	 */
	public static boolean IS_PROMPT_FOR_USER = false;

	/**
	 * Three reference resolutions as width and height pairs: 240x320, 480x800 and 720x1280.
	 */
	public static final int phone_width_0 = 240;
	public static final int phone_width_1 = 480;
	public static final int phone_width_2 = 720;

	public static final int phone_height_0 = 320;
	public static final int phone_height_1 = 800;
	public static final int phone_height_2 = 1280;

	/**
	 * The current size defaults to the largest pair, 720x1280, until some code assigns the real
	 * values.
	 */
	public static int phone_width_current = phone_width_2;
	public static int phone_height_current = phone_height_2;

	/**
	 * Density starts at 1f, so any value scaled by it stays unchanged until it is set.
	 */
	public static float phone_density = 1f;


	/**
	 * Two separate preference files: "user", and "xesConfig" for configuration data.
	 */
	public static final String PREFERENCE_FILE_NAME = "user";
	public static final String SHAREPREFERENCE_FILENAME = "xesConfig"; //配置信息的存放文件名
	public static final String FLAG_STRING ="mflag"; //传递标记字符串

	//返回码
	public static final String DATA_ERRORCODE = "errorCode";
	public static final String DATA_GRADE_LIST = "grade_list";		//Grade列表数据
	public static final String DATA_SEARCHCLASS = "searchClass";	//限制条件查询班级
	public static final String DATA_SUBJECTPARENT = "subjectParent";	//查询学科的参数
	public static final String DATA_CONDITION_SUBJECT = "data_condition_subject";	//1、课程表查询条件；2、选课条件；3、选课结果评论
	public static final String DATA_CONDITION_CLASSTYPE = "data_condition_classtype";	//1、课程表查询条件；2、选课条件；3、选课结果评论
	public static final String DATA_TERM_TIMETYPE_TIMEPEROID = "termTimeTypeTimePEROID";	//学期，上下课，天
	public static final String DATA_CHECK_TEACHER = "data_check_teacher"; //签到获取老师
	public static final String DATA_CHECK_LOCATION = "data_check_location";	//我的班级位置数据
	public static final String DATA_MYCLASS_PAY = "data_myclass_pay";   //缴费单数据
	public static final String DATA_MYCLASS_INTEST = "data_myclass_innertest";	//考试信息数据
	public static final String DATA_TEACHER_INFO = "data_teacher_info";		//签到 获取老师的班级信息
	public static final String DATA_TEACHER_TAKE_CLASS_INFO = "data_teacher_take_class_info"; //老师任课的班级信息
	public static final String DATA_CLASS_COURSE_INFO = "data_class_course_info";	//班级课程信息


	//年级 学科 班次 班型的拼接字串
	public static final int FLAG_SHARE_SRVID = 2;		//srvId
	public static final String SHARE_SRVID = "srvId";		//srvId
	public static final int FLAG_SHARE_TEAID = 3;		//teaId
	public static final String SHARE_TEAID = "teaId";		//teaId
	public static final String SHARE_TERM = "term";
	public static final int FLAG_SHARE_TERM = 1;
	public static final String SHARE_TIEMTYPE = "timeType";
	public static final String SHARE_TIMEPERIOD = "timePeriod";
	public static final int FLAG_SHARE_GRADEID = 4;    //选择 的 grade的id
	public static final String SHARE_GRADEID = "gradeId";    //选择 的 grade的id
	public static final String SHARE_GRADENAME = "gradeName";		//专区选择 的 grade的名称
	public static final int FLAG_SHARE_SUBJECTIDS = 5;
	public static final String SHARE_SUBJECTIDS = "subjectIds";
	public static final int FLAG_SHARE_LEVELIDS = 6;
	public static final String SHARE_LEVELIDS = "levelIds";
	public static final String SHARE_LEVELNAME = "levelName";
	public static final String SHARE_SUBJECTNAME = "subjectName";
	public static final int FLAG_SHARE_ASTIDS = 7;
	public static final String SHARE_ASTIDS = "astIds";
	public static final String SHARE_ASTIDS_NAME = "astIdsName";
	public static final int FLAG_SHARE_ORDERFLAG = 8;
	public static final String SHARE_ORDERFLAG = "orderFlag";
	public static final int FLAG_SHARE_SUBMIT= 9;

	public static final String SHARE_BANCI_LIST = "banciList";

	public static final String IS_FROM_P2P = "isFromP2p";
	public static final String IS_TWO_HOUR_TAG = "is_two_hour_tag";
	public static final String OUT_OF_WORK_TIME = "out_of_worktime";


	/**离线消息的传递Key*/
	public static final String NOTIFY_UNREAD_NUM = "notify_unread_num";			//未读消息数
	public static final String NOTIFY_MSG_TIME = "notify_msg_time";   		//消息的时间
	public static final String NOTIFY_MSG_INFO = "notify_msg_info";  		//消息的内容
	public static final String NOTIFY_UPDATE_LIST = "notify_update_list";  		//是否需要刷新列表
	public static final String NOTIFY_MSG_IS_CONFIRM = "notify_msg_is_confirm";  //消息的阅读状态
	public static final String NOTIFY_CURRENT_USER_TAG= "current_user";  //当前用户的id
	public static final String SEND_MSG_TIME= "send_msg_time";  //发送消息时间

	/**
	 * Broadcast action names; a receiver reacts to a broadcast only if it registers with exactly
	 * the same string.
	 */
	public static final String INTENT_BROADCAST_SEARCHCONDITION_UPDATE = "com.evrirex.broadcast.searchCondition";

	public static final String FLAG_FROM_OTHER_EREA = "fromothererea";

	/**
	 * Device and app details are not final and start at defaults: empty strings, 0 for SDK_INT and
	 * 1 for the version code. Readers see whatever value was last assigned.
	 */
	public static String DEVICEID = "";
	public static String MODEL_NUMBER = "";	//设备型号
	public static int SDK_INT = 0;
	public static String RELEASE= ""; //	系统版本号
	public static String APP_VERSION_NAME= ""; //	版本名称
	/**
	 * Version code is held as a float, not an int.
	 */
	public static float APP_VERSION_CODE= 1; //	版本代码
	public static String MANUFACTURER= ""; //	厂商名称
	public static String UMENG_CHANNEL_NO = "";  //友盟分析渠道号
	/**
	 * Computed once when the class is initialized, by appending "/xesspeiyou.apk" to the external
	 * storage directory path.
	 */
	public static final String PACKAGE_PATH = Environment.getExternalStorageDirectory() + "/xesspeiyou.apk";

	public static final String ERROR_REQUEST_JSON = "请求中json串生成错误";

	public static final String INTENT_PARAM_CLASSDATA = "classdata"; 	//班级详情组装的传递Key

	public static final String INTENT_BROADCAST_XUBAO_A_KEY = "com.evrirex.broadcast.xubao.akey";//a键续报学科的接收广播
	public static final String INTENT_BROADCAST_STUINFO_UPADTE = "com.evrirex.broadcast.stuInfo";
	public static final String INTENT_BROADCAST_STUINFO_SCROLLVIEW = "com.evrirex.broadcast.stuInfo.scrollview";
	/**
	 * Five degree levels at indices 0 to 4; the array is not final and its entries can be changed.
	 */
	public static String[] scholl_degree_arr = {"专科" , "本科","硕士","博士","博士后"};			//学位的数据

	public static final String INTENT_PARAM_CLASSINFO_DATA = "teacher_take_classinfo";
	public static final String CLASS_GROUP_SP_FILE_NAME = "class_group_sp_file_name";

	/**
	 * Mutable default offset of 412, shared by whoever reads or changes it.
	 */
	public static int tab_teacher_content_y = 412;

	public static final String NOTIFY_FILTER = "notify_filter";  //注册接收的广播名称

	public static final String HOME_ADVISER_FILE_NAME = "adviser";			// 疑问解答Preference文件存放的key
	public static final String LONG_TIME_NO_RESPONSE = "long_time_no_response";		// 超时无应答
	public static final String IS_FIRST_ENTER_HOME_ADVISER = "isFirstEnter";		// 是否首次进入
	public static final String IS_HAS_HOME_ADVISER = "isHasAdviser";			// 是否有学习顾问

	public static final String NEW_USER_GUIDE_ADDRESS = "new_user_guide_address";			// 新用户引导地址

	public static final String USINFOS = "user_info_s";

	public static final String MAP_KEY = "YOUR_MAP_API_KEY"; // 地图key

	public static final String XRS_STUDY_CONSULTANT = "xrs_study_consultant"; // 咨询客服

	/**
	 * One list for the whole process, created when the class loads; contents added by one screen
	 * are seen by every other screen.
	 */
	public static List<GetCouponMoneyItem> couponMoneyItems = new ArrayList<GetCouponMoneyItem>();

	public static final String HAS_SHOWN_OUT_OF_WORK_TIME = "has_shown_out_of_work_time";// 是否弹出过非服务时间，布尔值存储Key

	public static final String SHOW_HOME_PAGE_UP_SCROLL_VIEW_TIP = "show_home_page_up_scroll_view_tip";// 是否展示过上报左右滑动提示

	public static final String DATA_COMMENT_LIST = "data_comment_list";	//评论列表数据

	/**
	 * Shared in-memory search conditions that pair with the cache key built by
	 * cacheKeyForSearchCondition.
	 */
	public static ArrayList<XESSearchConditionItem> conditionList = new ArrayList<XESSearchConditionItem>();

	/**
	 * Built at each call from the current user's city code and user id, so each user and city
	 * keeps its own cache.
	 */
	public static String cacheKeyForSearchCondition() {
		// Example: cityCode "010" and user id "42" give
		// "SearchConditionActivity_cache_searchCondition_010_42"; a null part is written as the
		// text "null" by string concatenation.
		return "SearchConditionActivity_cache_searchCondition_" + XESUserInfo.sharedUserInfo().cityCode + "_" + XESUserInfo.sharedUserInfo().getUserId();
	}


	public static final String FLAG_SEARCH_CONDITION = "flag_search_condition";

	/**
	 * Term conditions are kept apart from conditionList and use their own cache key below.
	 */
	public static ArrayList<XESSearchConditionItem> conditionTermList = new ArrayList<XESSearchConditionItem>();
	/**
	 * Same rule as the key above: built at each call from the current user.
	 */
	public static String cacheKeyForSearchConditionTerm() {
		// The "Term" prefix keeps this key apart from the plain search-condition key for the same
		// city and user, e.g. "..._searchConditionTerm_010_42".
		return "SearchConditionActivity_cache_searchConditionTerm_" + XESUserInfo.sharedUserInfo().cityCode + "_" + XESUserInfo.sharedUserInfo().getUserId();
	}
	public static final String firstCheckGradeSub = "firstCheckGradeSub";
}
