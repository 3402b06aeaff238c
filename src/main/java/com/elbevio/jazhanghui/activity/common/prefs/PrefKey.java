/*
 * Holds the key names passed to PreferenceUtil for locally stored app state, along with a few
 * static helpers that read or write through those keys. Most members are string constants used as
 * keys. A few are instead stored values or codes: the location switch levels, the package strategy
 * codes and the update choices. The helpers share state only through the preference store. The
 * pin-tuan checks read a flag, a show count and a last-shown millisecond timestamp. The uid-scoped
 * builders read the stored uid on every call, and the tourist subject pair writes and parses one
 * comma-joined string.
 */
package com.elbevio.jazhanghui.activity.common.prefs;

import android.text.TextUtils;

import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.XesGradeUtil;
import com.garrora.xes.xeslogin.model.GuestBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Every member is static and there are no instance fields. Changing a key's string value makes
 * reads go to a different stored entry, so data saved under the old name is no longer found.
 */
public class PrefKey {
    public static final String USER_LNG = "lng";
    public static final String USER_LAT = "lat";
    public static final String XESAPP_7_3_0 = "xesapp_730"; //初次安装XESAPP生成key
    public static final String TAL_ID = "tal_id";    //中台ID
    public static final String UPDATE_FLAG = "update_flag";   //试听课页面，是否已经弹出更新窗口
    public static final String DYNAMIC_PUSH = "dynamic_push";  //是否展示动态推送
    public static final String PUSH_DIALOG = "push_dialog";   //是否已经弹出提示有新消息弹窗
    public static final String PUSH_NOTIFATION = "push_notifation";
    public static final String NOTIFICATION_TIPS = "notification_tips";   //是否已经弹出提示消息使用通知提示的弹窗
    public static final String GUIDE_PAGE_ONE = "guide_page_one";   //第一个引导页广告key
    public static final String GUIDE_PAGE_TWO = "guide_page_two";   //第二个引导页广告key
    public static final String GUIDE_PAGE_THREE = "guide_page_three";   //第三个引导页广告key
    public static final String GUIDE_PAGE_FOUR = "guide_page_four";   //第四个引导页广告key
    public static final String COMMENT_GUIDE_MATCH_TIME = "comment_guide_match_time";          //设置尊享课评价对应的时间
    public static final String COMMENT_CLASS_TOAST_IMG = "comment_class_toast_img";          //设置尊享课评价对应的图片
    public static final String COMMENT_GUIDE_NUM_LIMIT = "comment_guide_num_limit";          //评价提醒弹窗次数限制
    public static final String COMMENT_GUIDE_INTERVAL = "comment_guide_interval";       //评价提醒弹窗时间间隔
    public static final String COMMENT_GUIDE_TOAST = "comment_guide_toast";          //尊享课评价提示对应的文案
    public static final String SHOW_COMMENT_BANNER = "show_comment_banner";          //是否显示评价banner
    public static final String QINIU_TOKEN_KEY = "qiniu_token_key";      //七牛的token
    public static final String ACCESS_ID = "access_id";          //sts的密钥对accessid
    public static final String ACCESS_KEY = "access_key";          //sts的密钥对access密钥
    public static final String REFRESH_TOKEN = "refresh_token";          //刷新token
    public static final String TOKEN_AUTO = "TOKEN_AUTO";          //服务端自动刷新token
    public static final String IS_TOKEN_LOGIN = "is_token_login";
    public static final String CLASS_BANNER_URL = "class_banner_url";          //tab页banner条链接
    public static final String CLASS_BANNER_SCORE = "class_banner_score";          //tab页banner条阿卡索分数

    public static final String TOKEN = "token";          //token
    public static final String SERVER_LOCAL_TIME_GAP = "server_local_time_gap";          //server local time gap
    public static final String SERVER_TIME = "server_time";          //server time
    public static final String GUEST_TOKEN = "guest_token";          //游客token
    public static final String HB_USER_TOKEN = "hb_user_token"; //好帮手 USER_TOKEN

    public static final String MARKET_COMMENT_NUM = "market_comment_num";          //市场弹框触发次数
    public static final String MARKET_BEFORE_TIME = "market_before_time";          //市场评价弹框上次触发时间
    public static final String GUIDE_FIRST = "guide_first";          //角标功能引导
    public static final String GUIDE_SERVICE_FIRST = "guide_service_first";          //点击服务功能引导
    /**
     * The stored name is "have_login", not "guest_is_login", so search for the value when tracing
     * this entry.
     */
    public static final String GUEST_IS_LOGIN = "have_login";          //游客是否登录过
    public static final String STUDENT_CARD_TIME = "student_card_time";          //选择学生弹框出现时间（只强制弹一次）
    public static final String USER_GUIDE = "user_guide";          //新用户的引导
    public static final String GUIDE_STUDENTCARD_FIRST = "guide_studentcard_first";          //学生卡角标引导
    public static final String AVATAR_AUDIT_STUDENT_INFO_ID = "avatar_audit_student_info_id";          //头像审核中的学生号
    public static final String AVATAR_AUDIT_STATUSING = "avatar_audit_statusing";          //头像审核中的状态
    public static final String TITLE = "title";          //首页记录标题
    public static final String IMAGE_URL = "imageUrl";          //首页记录imageUrl
    public static final String SUB_TITLE = "subTitle";          //首页记录subTitle
    public static final String TOAST_FLAG = "toastFlag";          //首页记录toastFlag
    public static final String PIN_TUAN_TOAST_FLAG = "pin_tuan_toast_flag";          //首页记录拼团Flag
    public static final String PIN_TUAN_SUB_TITLE = "pin_tuan_sub_title";          //拼团记录虚拟数字
    public static final String PIN_TUAN_TITLE = "pin_tuan_title";          //拼团记录文案
    public static final String PIN_TUAN_IMG_URL = "pin_tuan_img_url";          //拼团记录拼图地址
    public static final String PIN_TUAN_JUMP_URL = "pin_tuan_jump_url";          //拼团记录跳转地址
    public static final String PIN_TUAN_BTN_TITLE = "pin_tuan_btn_title";          //拼团按钮文案
    /**
     * Read as an int count in isShouldRequestPinTuan and compared against 4.
     */
    public static final String PIN_TUAN_HAVE_SHOWED_TIMES = "pin_tuan_have_showed_times";          //拼团弹窗展示次数
    /**
     * Despite the DATA suffix, the stored name ends in "_date". The entry is read as a long
     * millisecond timestamp of the last pin-tuan dialog.
     */
    public static final String PIN_TUAN_HAVE_SHOWED_DATA = "pin_tuan_have_showed_date";          //拼团弹窗展示时间

    /**
     * Neither this method nor isShouldRequestPinTuan writes any key, so repeated calls return the
     * same answer until the flag, count or date is updated.
     */
    public static boolean isShouldShowPinTuanDialog() {
        // The stored pin-tuan flag gates everything: while it reads false, no guest, count or date
        // check runs and the result is false.
        boolean pintuanToastFlag = PreferenceUtil.getBoolFalse(PIN_TUAN_TOAST_FLAG);
        if (pintuanToastFlag) {
            // With the flag set, the answer comes entirely from isShouldRequestPinTuan, so its
            // guest, count and one-week rules all apply here too.
            return isShouldRequestPinTuan();
        }
        return false;
    }

    /**
     * Decides from stored state alone: guest status first, then the show count, then hours since
     * the last-shown timestamp.
     */
    public static boolean isShouldRequestPinTuan() {
        // Guests are rejected before any stored count or date is looked at.
        if(GuestBean.isGuest()){
            return false;
        }
        // The count test runs before the date test, so five or more shows stop the dialog however
        // long ago the last one was.
        if (PreferenceUtil.getInt(PIN_TUAN_HAVE_SHOWED_TIMES) > 4) {
            //已经显示了5次，不再显示
            return false;
        } else {
            // A stored timestamp of 0 counts as never shown, so the first eligible check returns
            // true without any time comparison.
            if(0 == PreferenceUtil.getLong(PIN_TUAN_HAVE_SHOWED_DATA)){
                return true;
            }
            // Current wall-clock time. Because it comes from System.currentTimeMillis, changing
            // the device clock shifts the result.
            Date today = new Date(System.currentTimeMillis());
            long dateInfoStr = PreferenceUtil.getLong(PIN_TUAN_HAVE_SHOWED_DATA);
            if (dateInfoStr == 0) {
                return false;
            }
            Date logDate = new Date(dateInfoStr);
            // The difference is cut down to whole hours by integer division, so the value is in
            // hours, not days. For example, 7 days 30 minutes is 606,600,000 ms, which becomes 168
            // hours; 7 days 1 hour becomes 169.
            long day = (today.getTime() - logDate.getTime()) / 1000 / 60 / 60;
            // 24 * 7 is 168 hours and the test is strict, so exactly 168 whole hours still returns
            // false and 169 returns true. A stored time in the future makes the difference
            // negative and also returns false.
            if (day > 24 * 7) {
                //大于一周，可以弹
                return true;
            }
        }
        // Reached when the count is 4 or less but fewer than 169 whole hours have passed since the
        // last show.
        return false;
    }

    public static final String HAS_AGREE_POLICY_TYPE = "is_app_safe_policy_agreed";          //用户同意的政策文本类型
    public static final String HAS_SHOW_POLICY = "is_app_safe_policy_shown";          //是否展示过政策文本
    public static final String CHOOSE_COURSE_MODEL = "choose_course_model";          //微信绑定手机号绑定的方式
    public static final String ACCOUTN_SETTING_PWD = "_pwd";          //账号密码
    public static final String ACCOUNT = "account";          //账号
    public static final String PASSWORD = "password";          //密码
    public static final String PASSWORD_CODE_TIME = "passwordCodeTime";
    public static final String AREA_SCHOOL_POSITION = "area_school_position";          //区域机构的标记
    public static final String AREA_SCHOOL_ISSELECT = "area_school_isselect";          //区域机构是否已经选择过机构
    public static final String ABC_CURRENT_SCHOOL = "abc_current_school";
    public static final String COUPON_SELECT_NUM = "coupon_select_num";          //下单页优惠券当前选择的张数
    public static final String TEST_AB_TEST_VALUE = "TEST_AB_TEST_VALUE";          //测试环境AB实验的值
    public static final String TEST_AB_TEST_SET = "TEST_AB_TEST_SET";          //测试环境是否手动设置了AB实验
    public static final String AB_TEST_DATE = "ab_test_date";            //AB新人节的时间
    public static final String AB_TEST_DATA = "ab_test_data";            //AB新人节的数据
    public static final String READ_SCHOOL_ID = "read_school_id";            //选读校区的机构id
    public static final String READ_DISTRICT_ID = "read_district_id";            //选读校区的区域id
    public static final String READ_SCHOOL_NAME = "read_school_name";            //选读校区的机构名称
    public static final String NEW_USER_GUID_FIRST = "new_UDER_guid_first";            //新人节课程进入过道微信公众号绑定按钮之前进入新人节页面的id
    public static final String NEW_USER_GUID_SECOND = "new_USER_guid_second";            //新人节课程进入过道从新视觉封面页到课程页之前进入新人节页面的id
    public static final String NEW_CLASSROOM_GUID = "new_classroom_guid";
    public static final String NEW_CLASSROOM_GUID_FIRST = "new_classroom_guid_first";            //教室指引进入过道微信公众号绑定按钮之前进入教室页面的id
    public static final String NEW_CLASSROOM_GUID_SECOND = "new_classroom_guid_second";          //教室指引进入过道从新视觉封面页到课程页之前进入教室页面的id
    public static final String NEW_CLASSROOM_GUID_NEW_SECOND = "new_classroom_guid_new_second";
    public static final String CLASSROOM_CONFIG = "classroom_config";
    public static final String SELECT_COUPON_TOAST = "select_coupon_toast";          //下单页优惠券选择规则弹窗
    public static final String VIERUAL_SELECT_MAX_TOAST = "virtual_select_max_toast";          //写字课/作业批改课选择优惠券的最大限制
    public static final String MIN_PRICE_WITH_COUPON = "mini_price_with_coupon";          //下单页优惠券不可用需要补差价案例弹窗
    public static final String LIVE_ATTENTION_DIALOG = "live_attention_dialog";          //学习电池须知弹窗弹框
    public static final String HAS_SHOW_VOICE_SEARCH_TIP = "has_show_voice_search_tip";          //是否展示过语音搜索首页的tip
    public static final String PY_AVATAR = "py_avatar";          //拍页自己传的头像信息
    public static final String ZK_AVATAR = "zk_avatar";          //掌课自己传的头像信息
    public static final String PY_SELECT_COURCE_GRADE_ID = "py_select_cource_grade_id";          //拍页选中学段
    public static final String PY_SELECT_COURCE_GRADE_NAME = "py_select_cource_grade_name";          //拍页选中学段名
    public static final String PY_SELECT_COURCE_GRADE_ID_COLA = "py_select_cource_grade_id_cola";          //自己拍页选中学段(柯拉)
    public static final String PY_SELECT_COURCE_GRADE_ID_NOT_COLA = "py_select_cource_grade_id_not_cola";          //自己拍页选中学段
    public static final String PY_SELECT_COURCE_GRADE_NAME_COLA = "py_select_cource_grade_name_cola";          //自己拍页选中学段名
    public static final String PY_SELECT_COURCE_GRADE_NAME_NOT_COLA = "py_select_cource_grade_name_not_cola";          //自己拍页选中学段名

    /**
     * 首页是否测试期
     */
    public static boolean isNewHome() {
        // A constant: callers always get true, and no preference is read.
        return true;
    }

    /**
     * 详情页是否认为第一次查询
     */
    public static boolean isPkgDetialFirst() {
        // A constant: callers always get false, and no preference is read.
        return false;
    }

    public static final String LOCAL_CITY = "local_city";          //进入app后的区域（定位+选地区）
    public static final String LOCAL_CITY_NAME = "local_city_name";

    public static final String USER_LOCATION_CITY_CODE = "user_location_city_code";          //进入app后的区域code（定位+选地区）
    public static final String USER_LOCATION_CITY_NAME = "user_location_city_name";          //进入app后的区域名（定位+选地区）
    public static final String USER_LOCATION_AREA_CODE = "user_location_area_code";          //进入app后的区域code（定位+选地区）
    public static final String USER_LOCATION_AREA_NAME = "user_location_area_name";          //进入app后的区域名（定位+选地区）
    public static final String USER_LOCATION_PROVINCE_NAME = "user_location_province_name";          //进入app后的省名字（定位）

    public static final String USER_CITY_CODE = "user_city_code";          //用户的定位地区都code
    public static final String USER_CITY_NAME = "user_city_name";          //用户的定位地区的名称
    public static final String USER_SECOND_CITY_CODE = "user_second_city_code";          //用户的保存地区都code
    public static final String USER_SECOND_CITY_NAME = "user_second_city_name";          //用户的保存地区的名称
    public static final String DEFAULT_USER_CITY_CODE = "default_user_city_code";
    public static final String DEFAULT_USER_CITY_NAME = "default_user_city_name";
    public static final String LOCATION_SWITCH = "location_switch";       //定位开关
    /**
     * These four ints are values stored under LOCATION_SWITCH, not key names. They run from 0
     * (closed) to 3 (open), with 1 and 2 between them.
     */
    public static final int LOCATION_SWITCH_CLOSE = 0;
    public static final int LOCATION_SWITCH_ONE = 1;
    public static final int LOCATION_SWITCH_TWO = 2;
    public static final int LOCATION_SWITCH_OPEN = 3;
    public static final String CURRENT_SERVERS = "current_servers";  //选择的服务器

    public static final String STUDENT_ID = "student_id";       //用户selectStudentId
    public static final String USER_UID = "uid";       //用户uid
    public static final String DEVICE_ID = "xes_only_device_id";       //用户device id
    public static final String USER_SEX = "user_sex";       //用户性别
    public static final String USER_BIRTHDAY = "user_birthday";       //用户生日
    public static final String USER_NAME = "user_name";       //用户姓名
    public static final String USER_NAME_CHANGE = "user_name_change";       //用户姓名是否修改
    public static final String USER_CARD_ID = "user_card_id";       //用户身份证号
    public static final String USER_CELLPHONE = "user_cellphone";     //更换手机号处用户手机号
    public static final String USER_LOCAL_CELLPHONE = "user_local_cellphone";     //更换手机号处用户手机号（做本地使用）
    public static final String USER_EMAIL = "user_email";     //用户邮箱
    public static final String USER_GRADE_ID = "user_grade_id";       //用户学段id
    public static final String USER_GRADE_NAME = "user_grade_name";       //用户学段名称
    public static final String BEFORE_USER_GRADE_ID = "before_user_grade_id";       //进入学段修改页的用户学段id

    public static final String NIM_TOKEN = "nim_token";       //网易云IMAG的token
    public static final String NETEASE_ID = "netease_id";       //网易云IMAG的账号

    // app 引导语音播报
    public static final String GUIDE_VIDEO_SHOWN = "guide_video_shown";  //是否播放过引导紫萌语音
    public static final String GUIDE_FRIST_FRAME = "guide_frist_frame";  //是否播放过引导动画
    public static final String HOR_LIVE_GUIDE = "hor_live_guide";  //是否播放过水平直播新手引导

    public static final String FEED_LATEST_TIME = "feed_latest_time";

    // APP更新信息
    public static final String APP_VERSION = "app_version";       // 最新的版本信息
    public static final String NEW_UPDATE_TIMES = "new_update_times";   // 第一次更新信息的次数,流量不变更新器
    public static final String HAVE_NEW_VERSION = "have_new_version";       // 是否有新的版本提醒
    public static final String APP_IS_FORCE_UPDATE = "app_is_force_update";  // 是否强制更新
    public static final String APP_PATCH_VERSION = "app_patch_version";  // app补丁版本
    public static final String APP_PATCH_DOWN_VERSION = "app_patch_down_version";  // app补丁下载版本
    public static final String APP_PATCH_VERSION_LOADED = "app_patch_version_loaded";  // app补丁版本

    public static final String TEACHER_APPELLATION = "teacher_appellation";     //老师的称谓

    public static final String TRACKER_VISUALIZED_SDK = "trackervisualizedsdk";     //可视化代码

    public static final String EYES_PROTECT = "eyes_protect";     //眼睛保护screensaver
    public static final String FLAG_OPEN_EYE_PROTECTION_MODE = "flag_open_eye_protection_mode";     //显示护眼模式
    public static final String FLAG_START_CRASH = "flag_start_crash";     //APP 闪退、卡顿监控开关
    public static final String FLAG_IS_MINE_MESSAGE_POP_SHOW = "flag_is_mine_message_pop_show";     //我的界面消息提示
    public static final String FLAG_DEL_CACHE_RESULT = "flag_del_cache_result";     //删除缓存结果
    public static final String CROSS_SUCCESS = "cross_success"; //是否拿到IP结果
    public static final String CROSS_LIST = "cross_list"; //IP列表
    public static final String CROSS_RESULT = "cross_result"; //IP结果

    public static final String XES_CURRENT_VERSION_NAME = "xes_current_version_name";     //当前版本标识

    public static final String H5_CURRENT_SERVERS = "h5_current_servers";        //H5各种入口选择环境

    public static final String SSL_ONOFF_NET = "webview_ssl_onoff_net";        //webview是否忽略错误证书，影响网络获取的
    public static final String SSL_ONOFF_LOCAL = "webview_ssl_onoff_local";        //webview是否忽略错误证书，影响本地切换开关的
    public static final String CER_INFO_LOCAL = "cer_info_local";

    public static final String USER_CENTER_CUSTOMER_GUIDE = "USER_CENTER_CUSTOMER_GUIDE_TIME";        //在个人中心点击更多指引

    public static final String IS_REFUSE_KEY = "XESStartPermissionIsRefuse";        //拒绝之后不再提醒APP打开权限

    public static final String LANGUAGE_ID = "language_id";        //语言科目的id

    public static final String IS_TRACK_APP_STARTED = "is_app_started";

    public static final String IS_NEW_WX_LOGIN = "is_new_wx_login";    //微信新登录方式（先获取openId，验证过之后才能绑定）

    //本地服务器
    public static final String LOCAL_INTERFACE_ENCRYPT = "local_interface_encrypt";    //登录注册接口加密

    //客服
    public static final String CHAT_PAGE = "chat_page";     //最近一次进入客服app 的页面标记

    public static final String HOME_SCHOOL_TEACHER_SESSION_ID = "home_school_teacher_session_id";     //家校沟通中心传入的老师id
    public static final String ONLINE_CONSULT_SESSION_ID = "online_consult_session_id";     //在线咨询传入的老师id

    public static final String ONLINE_SELECTED = "online_selected";    //缓存在线咨询是否被选择
    public static final String IS_NEED_SHOW_YOUNG_MODE = "is_need_show_young_mode";    //是否需要弹窗提升用户开启青少年模式

    public static final String JUMP_URL = "jumpUrl";          //首页跳抽奖
    public static final String CANCEL_BUTTON = "cancelButton";          //首页跳抽奖是否展示取消按钮
    public static final String OK_BUTTON = "okButton";          //首页跳抽奖是否展示确定按钮
    public static final String IN_READ_STATE = "inReadState";          //首页跳抽奖是否展示参与状态

    public static final String JIANGYI_ADDRESS = "jiangyi_address";     //因疫情统计调查问卷的地址

    //点读正式环境，测试环境
    public static final String ROBOT_FLAG = "robot_flag";//测试未注册一代激光笔机器人

    /**
     * CHINA_CODE, HK_CODE and SH_CODE are code values, not preference names. NATIONAL_CODE and
     * SCHOOL_LEVEL below are key names.
     */
    public static final String CHINA_CODE = "0086";
    public static final String HK_CODE = "00852";
    public static final String SH_CODE = "021";
    public static final String NATIONAL_CODE = "national_code";
    public static final String SCHOOL_LEVEL = "school_level";

    //去平台课程分为 单次消耗课(空)  低频消耗课(0)  高频消耗课(1)
    public static final String PACKAGE_STRAGETY = "course_bale_stage";
    public static final String PACKAGE_STRAGETY_ISSERVER = "course_bale_stage_isserver";
    /**
     * The STRAGETY_ constants are string values for the PACKAGE_STRAGETY key, not key names. Both
     * "1" and "2" mark high-frequency courses and differ only in the page they target.
     */
    public static final String STRAGETY_OLD = "0";//低频消耗课(老的课程，改版之前的)
    public static final String STRAGETY_PKGDETIAL = "1";//高频消耗课(非直购的包详情页面)
    public static final String STRAGETY_CHOOSELIST = "2";//高频消耗课(非直购的选课列表页面)

    public static final String DEFAULT_LOCAL_CITY = "default_local_city";    //默认区域编码，主要在微信app间交互数据存储
    public static final String DEFAULT_LOCAL_CITY_NAME = "default_local_city_name";

    /**
     * These uid-based keys are built at each call from the uid stored then, so they follow a
     * login or logout.
     */
    public static String getWorkGuideShow() {
        // The literal "uid" is the same name as USER_UID, so the prefix is the stored user id. For
        // example, uid 123 gives "123_work_guide_show".
        return PreferenceUtil.getStr("uid") + "_work_guide_show";
    }

    /**
     * The uid is a suffix here but a prefix in getWorkGuideShow() and the sticky keys, so the same
     * uid yields differently shaped key names.
     */
    public static String getShoppingcartDisable() {
        // Java string concatenation turns a null uid into the text "null", and an empty uid gives
        // "shoppingcart_disable_". In either case, every session without a uid shares one key.
        return "shoppingcart_disable_" + PreferenceUtil.getStr("uid");
    }
    public static String getShoppingcartCacheIds() {
        // Uses the same uid-suffix pattern. Values written under one uid are not found after the
        // uid changes, because the key name changes with it.
        return "shoppingcart_cache_ids_" + PreferenceUtil.getStr("uid");
    }
    public static String getShoppingcartSelected() {
        // Suffix-shaped like the other cart keys. For example, uid 123 gives
        // "shoppingcart_selected_123".
        return "shoppingcart_selected_" + PreferenceUtil.getStr("uid");
    }

    public static String getPyCustomerSticky() {
        // The uid is a prefix here. For example, uid 123 gives "123_py_customer_sticky".
        return PreferenceUtil.getStr("uid") + "_py_customer_sticky";
    }
    public static String getZkCustomerSticky() {
        // Same prefix shape as the py key; only the trailing name part differs, so the two entries
        // never collide for one uid.
        return PreferenceUtil.getStr("uid") + "_zk_customer_sticky";
    }
    public static String getSobotFirstLogin() {
        // Prefix-shaped, so each uid keeps its own first-login marker. A new uid starts with no
        // stored entry under this name.
        return PreferenceUtil.getStr("uid") + "_sobot_first_login";
    }

    public static final String LOCAL_HOME_AB_TEST = "local_home_ab_test";    //强制手动设置AB实验组

    public static final String REFUND_AGREEMENT_SWITCH = "refund_agreement_switch";    //退费协议开关

    public static final String POLICY_DIALOG_SHOW = "policy_dialog_show";    //隐私政策弹窗是否展示

    public static final String POLICY_CHANGE_TIME = "policy_change_time";    //隐私政策同意出现的时间

    public static final String PRIVACY_RECOMMEND_LOCATION = "privacy_recommend_location";//机型推荐定位
    public static final String PRIVACY_RECOMMEND_RECORD = "privacy_recommend_record";//机型推荐录音
    public static final String TRACK_ENCRYPT_SWITCH = "track_encrypt_switch";//QA暴露埋点加密开关

    public static final String SWITCH_UI_CHECKER = "ui_checker_switch";//ui_checker_switch

    public final static String HK_TAB_NUM = "hk_tab_num";//尊享课tab个数

    /**
     * COMPLETE, UPDATE and IGNORE that follow are stored values describing an update choice, not
     * key names.
     */
    public static final String NEW_USER_GUID = "new_user_guid";//新用户指引
    public static final String COMPLETE = "complete";//更新完成
    public static final String UPDATE = "update";//继续更新
    public static final String IGNORE = "ignore";//忽略

    public static final String VERSION_CAHNGE_090521 = "version_09_05_21";

    public static final String CLASS_SCHEDULE_IS_HAS_GUIDE = "class_schedule_is_has_guide";//记录类目首页选课赠送时间表guide是否显示过

    public static final String ADJUST_TIPS = "adjust_tips";
    public static final String ALIPAY_SANDBOX = "ALIPAY_SANDBOX";
    public static final String CLOUD_SCORE_NUMBER = "cloud_score_number";
    public static final String HAVE_TOUCHED_SETTING = "have_touched_setting";
    public static final String MSG_LIST_SHARKS_TOP_LIST_DATA = "msg_list_sharks_top_list_data";
    public static final String SHARE_ONOFF = "share_onoff";
    public static final String TI_SHI = "tishi";
    public static final String TOURIST_SUBJECTS = "tourist_subjects";
    public static final String WE_CLASS_ORDER_BY = "we_class_order_by";


    /**
     * 获取选中的拍页学段ID，未选中时取当前学段ID
     */
    public static String getPYSelectcourceGradeid() {
        // TextUtils.isEmpty is true for both null and "", so a missing or blank stored id falls
        // back to the current grade.
        String id = PreferenceUtil.getStr(PY_SELECT_COURCE_GRADE_ID);
        if (TextUtils.isEmpty(id)) {
            // The fallback is returned but never written back, so each call repeats it until an id
            // is stored under PY_SELECT_COURCE_GRADE_ID.
            id = XesGradeUtil.XesGradeUtil.getGradeInfo().getGrade_id();
        }
        return id;
    }


    /**
     * 获取选中的拍页学段Name，未选中时取当前学段名
     */
    public static String getPYSelectcourceGradeName() {
        // Name and id are read from separate keys, so if only one of them is stored the pair
        // returned can come from two different sources.
        String name = PreferenceUtil.getStr(PY_SELECT_COURCE_GRADE_NAME);
        if (TextUtils.isEmpty(name)) {
            // Same fallback rule as the id getter, and it is likewise not saved.
            name = XesGradeUtil.XesGradeUtil.getGradeInfo().getGrade_name();
        }
        return name;
    }

    /**
     * Stores the ids as one comma-joined string. A list that ListUtils.isEmpty reports as empty
     * writes nothing, leaving any earlier value in place.
     */
    public static void putTouritsSubject(List<String> subjectIds) {
        if (!ListUtils.isEmpty(subjectIds)) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < subjectIds.size(); i++) {
                sb.append(subjectIds.get(i));
                // Every id gets a trailing comma, so ["3","7"] builds "3,7," before trimming.
                sb.append(",");
            }
            // Dropping the last character removes that final comma. The list is non-empty here, so
            // the buffer holds at least one comma and the end index is never negative. Ids must
            // not contain commas to read back as the same list.
            PreferenceUtil.put(TOURIST_SUBJECTS, sb.substring(0, sb.length() - 1));
        }
    }

    /**
     * Parses the string written by putTouritsSubject back into a list. An absent or empty value
     * yields an empty list, never null.
     */
    public static List<String> getTouritsSubject() {
        List<String> subjectList = new ArrayList<>();
        if (!TextUtils.isEmpty(PreferenceUtil.getStr(TOURIST_SUBJECTS))) {
            // The key is read again rather than reusing the first read. String.split drops
            // trailing empty strings, so "3,7" gives two entries, while "3,,7" keeps an empty
            // middle entry.
            String[] split = PreferenceUtil.getStr(TOURIST_SUBJECTS).split(",");
            for (int i = 0; i < split.length; i++) {
                subjectList.add(split[i]);
            }
        }
        return subjectList;
    }

    /**
     * Removes only the TAL_ID entry and leaves every other key untouched.
     */
    public static void clearTalId() {
        PreferenceUtil.clearKey(PrefKey.TAL_ID);
    }

    public static String getTalId() {
        // Reads the same TAL_ID entry that clearTalId removes, so after a clear it returns
        // whatever getStr gives for an absent key.
        return PreferenceUtil.getStr(PrefKey.TAL_ID);
    }
}
