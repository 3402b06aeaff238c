/*
 * Collects the strings the app uses with PreferenceUtil for login data, location, grades, guide
 * and popup flags, tokens and switches. It also holds a few plain values: a permission name, two
 * dialing prefixes and a privacy version string. Nearly every member is a constant, and each
 * method either chooses between two stored values or builds a key on each call. The grade getters
 * prefer a course-selection grade and fall back to the account's USER_GRADE_ID or USER_GRADE_NAME
 * when that is empty, so their result depends on which of these entries have been written.
 */
package com.elbevio.quadelix.bcmpt.utils;

import android.text.TextUtils;

import com.garrora.xes.app.common.utils.PreferenceUtil;

/**
 * Key names for values stored through PreferenceUtil. Only the string matters for stored data, so
 * changing a string leaves values saved under the old one unread, while renaming a constant is
 * harmless. Some keys further down (shopping cart unselected, work guide, both customer sticky
 * keys and the first customer login key) include the student id stored when they are asked for,
 * so they follow a student switch.
 */
public class PrefKey {
	// 第三方公共数据

	/**
	 * 是否点击过设置
	 */
	public static final String HAVE_TOUCHED_SETTING = "have_touched_setting";

	/**
	 * 是否有新版本
	 */
	public static final String HAVE_NEW_VERSION = "have_new_version";

	/**
	 * Its value is the Android write-storage permission name, not a key string like the constants
	 * around it.
	 */
	public static final String STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";// 存储卡权限
	public static final String DYNAMIC_PUSH = "dynamic_push";
	public static final String HAS_SHOW_POLICY = "is_app_safe_policy_shown";//是否显示过安全政策
	public static final String HAS_AGREE_POLICY_TYPE = "is_app_safe_policy_agreed";//是否同意了安全政策
	/**
	 * 是否为新首页
	 */
	public static boolean isNewHome(){
		// Returns true without reading any stored value, so any check against it sees true every
		// time.
		return true;
	}

	/**
	 * 登录账号
	 */
	public static final String ACCOUNT = "account";

	/**
	 * 登录密码
	 */
	public static final String PASSWORD = "password";

	/**
	 * 用来判断是记住密码后自动登录，还是点退出按钮后自动登录
	 */
	public static final String TOKEN_AUTO = "TOKEN_AUTO";

	/**
	 * uid
	 */
	public static final String USER_UID = "uid";

	/**
	 * 用户姓名
	 */
	public static final String USER_NAME = "user_name";

	/**
	 * 用户手机号
	 */
	public static final String USER_CELLPHONE = "user_cellphone";

	/**
	 * 用户本地缓存手机号
	 */
	public static final String USER_LOCAL_CELLPHONE = "user_local_cellphone";

	/**
	 * 用户省市code
	 */
	public static final String USER_CITY_CODE = "user_city_code";

	/**
	 * 用户省市名称
	 */
	public static final String USER_CITY_NAME = "user_city_name";

	/**
	 * 用户B端年级
	 */
	public static final String USER_GRADE_ID = "user_grade_id";

	/***
	 * 当前服务器地址
	 */
	public static final String CURRENT_SERVERS = "current_servers";
    /**
     * 讲义地址
     */
    public static final String JIANGYI_ADDRESS = "jiangyi_address";

	/***
	 * 当前H5服务器地址
	 */
	public static final String H5_CURRENT_SERVERS = "h5_current_servers";
	
	/**
	 * 用户B端年级名称
	 */
	public static final String USER_GRADE_NAME = "user_grade_name";
	
	/**
	 * 用户所在学校id
	 */
	public static final String READ_SCHOOL_ID = "read_school_id";
	
	/**
	 * 用户所在行政区域id
	 */
	public static final String READ_DISTRICT_ID = "read_district_id";
	

	/**
	 * 用户所在学校名称
	 */
	public static final String READ_SCHOOL_NAME = "read_school_name";
	

	/**
	 * 发现页最新消息时间
	 */
	public static final String FEED_LATEST_TIME = "feed_latest_time";
	
	/**
	 * 最新更新的次数
	 */
	public static final String NEW_UPDATE_TIMES = "new_update_times";
	/**
	 * 用户城市编号（第二版本）
	 */
	public static final String USER_SECOND_CITY_CODE = "user_second_city_code";

	/**
	 * 用户城市名称（第二版本）
	 */
	public static final String USER_SECOND_CITY_NAME = "user_second_city_name";

	/**
	 * 判断用户能不能看云成绩
	 */
	public static final String CLOUD_SCORE_NUMBER = "cloud_score_number";
	/**
	 * 没有对应市级时，地区是区级的数字，直接表示地区
	 */
	public static final String USER_LOCATION_AREA_CODE = "user_location_area_code";
	/**
	 * 没有对应市级时，地区是区级的名称
	 */
	public static final String USER_LOCATION_AREA_NAME = "user_location_area_name";
	/**
	 * 当前定位的城市编号
	 */
	public static final String USER_LOCATION_CITY_CODE = "user_location_city_code";
	/**
	 * 当前定位的城市名称
	 */
	public static final String USER_LOCATION_CITY_NAME = "user_location_city_name";
	/**
	 * 没有定位城市编码时用的当地城市编码
	 */
	public static final String LOCAL_CITY = "local_city";
	/**
	 * 没有定位城市名称时用的当地城市名称
	 */
	public static final String LOCAL_CITY_NAME = "local_city_name";

	/**
	 * 用户纬度
	 */
	public static final String USER_LAT = "lat";
	/**
	 * 用户经度
	 */
	public static final String USER_LNG = "lng";

	/**
	 * 用户性别
	 */
	public static final String USER_SEX = "user_sex";
	public static final String USER_CARD_ID = "user_card_id";
	/**
	 * app版本号
	 */
	public static final String APP_VERSION = "app_version";

	/**
	 * 推送设置
	 */
	public static final String PUSH_NOTIFATION = "push_notifation";
	
	/**
	 * 班级banner
	 */
	public static final String CLASS_BANNER_URL = "class_banner_url";
	
	/**
	 * 满意度弹框，评星级百分比
	 */
	public static final String CLASS_BANNER_SCORE = "class_banner_score";

	/**
	 * 推送弹框
	 */
	public static final String PUSH_DIALOG = "push_dialog";

	/**
	 * 通知提示
	 */
	public static final String NOTIFICATION_TIPS = "notification_tips";

	/**
	 * 是否已读
	 */
	public static final String IN_READ_STATE = "inReadState";
	/**
	 * 是否已提示过
	 */
	public static final String TOAST_FLAG = "toastFlag";
	/**
	 * 标题
	 */
	public static final String TITLE = "title";
	/**
	 * 内容
	 */
	public static final String SUB_TITLE = "subTitle";
	/**
	 * 跳转的url
	 */
	public static final String JUMP_URL = "jumpUrl";
	/**
	 * 图片地址
	 */
	public static final String IMAGE_URL = "imageUrl";
	/**
	 * 输入的access_id
	 */
	public static final String ACCESS_ID = "access_id";
	/**
	 * 输入的access_key
	 */
	public static final String ACCESS_KEY = "access_key";
	/**
	 * 提示
	 */
	public static final String TI_SHI = "tishi";
	/**
	 * 学校等级（false是非重点，true是重点）
	 */
	public static final String SCHOOL_LEVEL = "school_level";
	/**
	 * 是否在线选课后跳转
	 */
	public static final String ONLINE_SELECTED = "online_selected";

	/**
	 * 学生卡显示时间
	 */
	public static final String STUDENT_CARD_TIME = "student_card_time";
	/**
	 * 刷新token
	 */
	public static final String REFRESH_TOKEN = "refresh_token";

	/**
	 * 分享是否开启 1-开启 其他不开启
	 */
	public static final String SHARE_ONOFF = "share_onoff";

	//用户信息 相关
	/**
	 * 临时token
	 */
	public static final String TOKEN = "token";
	/**
	 * 聊天的页面
	 */
	public static final String CHAT_PAGE = "chat_page";
	/**
	 * 用户姓名修改
	 */
	public static final String USER_NAME_CHANGE = "user_name_change";
	/**
	 * 老师称呼
	 */
	public static final String TEACHER_APPELLATION = "teacher_appellation";
	/**
	 * 云课堂中没有我的课程头部卡片
	 */
	public static final String IGNORE = "ignore";
	/**
	 * 报读版本号
	 */
	public static final String UPDATE = "update";
	/**
	 * 更新标识
	 */
	public static final String UPDATE_FLAG = "update_flag";

	/**
	 * 七牛token
	 */
	public static final String QINIU_TOKEN_KEY = "qiniu_token_key";
	//新手指
	/**
	 * 点读---学习和练习的选择
	 */
	public static final String GUIDE_PAGE_ONE = "guide_page_one";
	/**
	 * 点读---句练选择提示
	 */
	public static final String GUIDE_PAGE_TWO = "guide_page_two";
	/**
	 * 点读点击右侧的练词界面
	 */
	public static final String GUIDE_PAGE_THREE = "guide_page_three";
	/**
	 * 点读单项练习页面
	 */
	public static final String GUIDE_PAGE_FOUR = "guide_page_four";
	/**
	 * 初次使用新手指
	 */
	public static final String GUIDE_FIRST = "guide_first";
	/**
	 * 初次使用新手指
	 */
	public static final String GUIDE_FRIST_FRAME = "guide_frist_frame";
	/**
	 * 用户更新状态
	 */
	public static final String UPDATE_STATUS = "update_status";
	/**
	 * 清除缓存结果
	 */
	public static final String FLAG_DEL_CACHE_RESULT = "flag_del_cache_result";

	/**
	 * These are generic strings, and only the string identifies an entry, so any other constant
	 * with the same text would share it, as ACCOUNTPHONE does with ACCOUNT.
	 */
	public static final String ROBOT_FLAG = "robot_flag";
	public static final String CANCEL_BUTTON = "cancelButton";
	public static final String OK_BUTTON = "okButton";
	public static final String COMPLETE = "complete";
	/**
	 * 启动崩溃标识
	 */
	public static final String FLAG_START_CRASH = "flag_start_crash";
	/**
	 * 我的页面消息弹窗是否显示过
	 */
	public static final String FLAG_IS_MINE_MESSAGE_POP_SHOW = "flag_is_mine_message_pop_show";

	// 拼团弹框
	public static final String PIN_TUAN_TOAST_FLAG = "pin_tuan_toast_flag" ;
	public static final String PIN_TUAN_TITLE = "pin_tuan_title" ;
	public static final String PIN_TUAN_SUB_TITLE = "pin_tuan_sub_title" ;
	public static final String PIN_TUAN_IMG_URL = "pin_tuan_img_url" ;
	public static final String PIN_TUAN_JUMP_URL = "pin_tuan_jump_url" ;
	public static final String PIN_TUAN_HAVE_SHOWED_TIMES = "pin_tuan_have_showed_times" ; //拼团课程弹框  每节课出现次数
	/**
	 * The stored string ends in date even though the constant name ends in DATA, so anything
	 * reading this entry must use this constant or that exact string.
	 */
	public static final String PIN_TUAN_HAVE_SHOWED_DATA = "pin_tuan_have_showed_date"; //拼团课程弹框当天出现次数

	// 国家区号
	public static final String NATIONAL_CODE = "national_code" ;  //国家的区号信息
	/**
	 * Same string as ACCOUNT, so both constants name one stored entry, and a write through either
	 * is what the other reads.
	 */
	public static final String ACCOUNTPHONE = "account" ;  //账号手机号

	//选课模式
	public static final String CHOOSE_COURSE_MODEL = "choose_course_model";

	// 优惠券选择数量
	public static final String COUPON_SELECT_NUM = "coupon_select_num";

	/**
	 * Only a suffix, not a complete key; used alone it addresses an entry literally named _pwd.
	 */
	public static final String ACCOUTN_SETTING_PWD = "_pwd";   //账号对应的密码后缀

	// 是否已启动app
	public static final String IS_TRACK_APP_STARTED = "is_app_started";

	//短信认证时用到的全局变量
	public static final String BEFORE_USER_GRADE_ID = "before_user_grade_id";
	/**
	 * These two hold prefix values themselves rather than key names, unlike most constants in this
	 * class.
	 */
	public static final String CHINA_CODE = "0086"; //国内短信区号前缀
	public static final String HK_CODE = "00852"; // 香港短信区号前缀

	/*Latest Time*/
	public static final String POLICY_CHANGE_TIME = "policy_change_time";
	/*Is local privcay file cover new privcay file*/
	public static final String PRIVACY_IS_LOCAL = "privcay_is_local";
	/* user email */
	public static final String USER_EMAIL = "user_email";

	public static final String DEVICE_ID = "xes_only_device_id";

	public static final String USER_BIRTHDAY = "user_birthday";

	/**
	 * 政策免责声明
	 */
	public static final String POLICY_DIALOG_SHOW = "policy_dialog_show";//是否显示过政策免责声明

	public static final String CER_INFO_LOCAL = "cer_info_local";//用户信息证书id，通知证书id
	/**
	 * 退款条约开关
	 */
	public static final String REFUND_AGREEMENT_SWITCH = "refund_agreement_switch" ;

	// AB测试
	// ----------------------------------------------------------------------------------------------------------------------
	public static final String AB_TEST_UPDATE = "ab_test_update" ;
	/**
	 * AB_TEST_DATE and AB_TEST_DATA differ by one letter in both name and string and are separate
	 * entries, so using the wrong one reads the other value without any error.
	 */
	public static final String AB_TEST_DATE = "ab_test_date" ;
	public static final String AB_TEST_DATA = "ab_test_data" ;

	// 版本标记
	// ----------------------------------------------------------------------------------------------------------------------
	public static final String XESAPP_7_3_0 = "xesapp_730" ;
	public static final String VERSION_CAHNGE_090521 = "version_09_05_21" ; // 文字改变

	/**
	 *当前UI版本隐私政策对应的版本号
	 */
	public static final String PRIVACY_VERSION = "202103252359";


	/**
	 * 模式id
	 */
	public static final String LANGUAGE_ID = "language_id";


	/**
	 * pad设备id
	 */
	public static final String PAD_DEVICE_ID = "pad_only_device_id";
	/**
	 * pad登录状态
	 */
	public static final String PAD_LOGIN_STATUS= "pad_login_status";
	/**
	 * 登录类型 0 默认  1-自动登录  2-自行输密码登录
	 */
	public static final String IS_TOKEN_LOGIN= "is_token_login";

	/**
	 * 当前年级
	 */
	public static final String ZK_SELECT_COURCE_GRADE_ID = "zk_select_cource_grade_id";
	public static final String ZK_SELECT_COURCE_GRADE_NAME = "zk_select_cource_grade_name";
	public static final String ZK_AVATAR = "zk_avatar";

	/**
	 * Returns the ZK course-selection grade id if one is stored, otherwise the account grade. For
	 * example, with nothing under zk_select_cource_grade_id and "7" under user_grade_id it returns
	 * "7"; once "9" is stored under the ZK key it returns "9".
	 */
	public static String getZKSelectcourceGradeid(){
		String zk_select_cource_grade_id = PreferenceUtil.getStr(PrefKey.ZK_SELECT_COURCE_GRADE_ID);
		// TextUtils.isEmpty is true for both null and "", so a missing entry and an empty string
		// both lead to the fallback.
		if(TextUtils.isEmpty(zk_select_cource_grade_id)){
			return PreferenceUtil.getStr(USER_GRADE_ID);
		}else{
			return zk_select_cource_grade_id;
		}
	}
	/**
	 * Falls back on its own, apart from the id getter, so the id and name can come from different
	 * sources. With a ZK id stored but no ZK name, the id is the ZK one while the name comes from
	 * USER_GRADE_NAME.
	 */
	public static String getZKSelectcourceGradeName(){
		String zk_select_cource_grade_name = PreferenceUtil.getStr(PrefKey.ZK_SELECT_COURCE_GRADE_NAME);
		if(TextUtils.isEmpty(zk_select_cource_grade_name)){
			return PreferenceUtil.getStr(USER_GRADE_NAME);
		}else{
			return zk_select_cource_grade_name;
		}
	}

	public static final String PY_SELECT_COURCE_GRADE_ID = "py_select_cource_grade_id";
	/**
	 * The _COLA and _NOT_COLA variants are separate entries; the PY getters and setters in this
	 * class read and write only the plain PY id and name keys.
	 */
	public static final String PY_SELECT_COURCE_GRADE_ID_COLA = "py_select_cource_grade_id_cola";
	public static final String PY_SELECT_COURCE_GRADE_NAME = "py_select_cource_grade_name";
	public static final String PY_SELECT_COURCE_GRADE_NAME_COLA = "py_select_cource_grade_name_cola";
	public static final String PY_AVATAR = "py_avatar";

	/**
	 * 非乐加年级（指老用户或者老id对应的年级）
	 */
	public static final String PY_SELECT_COURCE_GRADE_ID_NOT_COLA = "py_select_cource_grade_id_not_cola";
	public static final String PY_SELECT_COURCE_GRADE_NAME_NOT_COLA = "py_select_cource_grade_name_not_cola";

	/**
	 * Same fallback as the ZK getter but over the PY keys, with the same USER_GRADE_ID default.
	 * With neither course-selection id set, the ZK and PY getters return the same grade.
	 */
	public static String getPYSelectcourceGradeid(){
		String py_select_cource_grade_id = PreferenceUtil.getStr(PrefKey.PY_SELECT_COURCE_GRADE_ID);
		if(TextUtils.isEmpty(py_select_cource_grade_id)){
			return PreferenceUtil.getStr(USER_GRADE_ID);
		}else{
			return py_select_cource_grade_id;
		}
	}
	public static String getPYSelectcourceGradeName(){
		String py_select_cource_grade_name = PreferenceUtil.getStr(PrefKey.PY_SELECT_COURCE_GRADE_NAME);
		if(TextUtils.isEmpty(py_select_cource_grade_name)){
			return PreferenceUtil.getStr(USER_GRADE_NAME);
		}else{
			return py_select_cource_grade_name;
		}
	}
	/**
	 * Writes only the PY id, not the name; storing an empty string makes getPYSelectcourceGradeid
	 * fall back to USER_GRADE_ID again.
	 */
	public static void setPYSelectcourceGradeid(String id) {
		PreferenceUtil.put(PrefKey.PY_SELECT_COURCE_GRADE_ID,id);
	}

	public static void setPYSelectcourceGradeName(String name) {
		PreferenceUtil.put(PrefKey.PY_SELECT_COURCE_GRADE_NAME,name);
	}


	//支付宝沙箱
	public static final String ALIPAY_SANDBOX = "ALIPAY_SANDBOX";

	/**
	 * 购物车未选中项（按学生区分）
	 */
	public static String getShoppingcartUnselected() {
		// The key is rebuilt from the stored STUDENT_ID on every call; for example, student id
		// "1024" gives "shoppingcart_unselected_1024". A caller that keeps the returned string
		// keeps the old student's key after a switch. STUDENT_ID is a compile-time constant, so
		// using it above its declaration still sees its value.
		return "shoppingcart_unselected_"+PreferenceUtil.getStr(PrefKey.STUDENT_ID);
	}

	/**
	 * 学习页引导
	 */
	public static final String STUDY_PAGE_GUIDE = "study_page_guide";

	/**
	 * 学习团引导页
	 */
	public static String getWorkGuideShow() {
		// Puts the id first, unlike the cart key: student id "1024" gives "1024_work_guide_show".
		return PreferenceUtil.getStr(PrefKey.STUDENT_ID) + "_" + "work_guide_show";
	}

	/** 学生id */
	public final static String STUDENT_ID = "student_id";

	/**
	 * 港澳屏幕tab切换
	 */
	public final static String HK_TAB_NUM = "hk_tab_num";

	/**
	 * 是否需要显示青少年模式
	 */
	public final static String IS_NEED_SHOW_YOUNG_MODE = "is_need_show_young_mode";

	/**
	 * 客服置顶
	 */
	public static String getPyCustomerSticky() {
		// Same id-first pattern, e.g. "1024_py_customer_sticky". The ZK variant differs only in
		// its suffix, so the two sticky settings are stored apart for each student.
		return PreferenceUtil.getStr(PrefKey.STUDENT_ID) + "_" + "py_customer_sticky";
	}

	/**
	 * 客服置顶
	 */
	public static String getZkCustomerSticky() {
		return PreferenceUtil.getStr(PrefKey.STUDENT_ID) + "_" + "zk_customer_sticky";
	}

	/**
	 * 客服首次登录
	 */
	public static String getSobotFirstLogin() {
		// For example, student id "1024" gives "1024_sobot_first_login", so each student id has
		// its own first-login entry.
		return PreferenceUtil.getStr(PrefKey.STUDENT_ID) + "_" + "sobot_first_login";
	}

	/**
	 * 券后最低价
	 */
	public static final String MIN_PRICE_WITH_COUPON = "mini_price_with_coupon";

	/**
	 * 首页tab列表
	 */
	public static final String NEW_HOME_LIST = "new_home_and_new_list" ;

	/**
	 * 是否已登录
	 */
	public final static String GUEST_IS_LOGIN = "have_login";

	/**
	 * 用户token
	 */
	public final static String HB_USER_TOKEN = "hb_user_token";

	/**
	 * 游客token
	 */
	public final static String GUEST_TOKEN = "guest_token";


	public final static String GUIDE_VIDEO_SHOWN = "guide_video_shown";  //视频播放引导

	/**
	 * 家校老师会话id
	 */
	public final static String HOME_SCHOOL_TEACHER_SESSION_ID = "home_school_teacher_session_id";

	/**
	 * 服务器与本地时间差
	 */
	public static final  String SERVER_LOCAL_TIME_GAP = "server_local_time_gap";

	/**
	 * ssl校验开关-从网络数据获取并缓存到本地
	 */
	public final static String SSL_ONOFF_NET = "webview_ssl_onoff_net";

	/**
	 * ssl校验开关-本地缓存
	 */
	public final static String SSL_ONOFF_LOCAL = "webview_ssl_onoff_local";

	/**
	 * 新生导视频自动播放一次
	 */
	public final static String GUIDE_SERVICE_FIRST = "guide_service_first";

	/**
	 * 新生手册自动引导一次
	 */
	public final static String GUIDE_STUDENTCARD_FIRST = "guide_studentcard_first";

	/**
	 * 是否显示评论banner
	 */
	public final static String  SHOW_COMMENT_BANNER = "show_comment_banner";

	/**
	 * 班级排序方式
	 */
	public static final String WE_CLASS_ORDER_BY = "we_class_order_by";

}
