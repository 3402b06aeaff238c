/*
 * Holds the string names under which the app saves settings and user data through PreferenceUtil,
 * plus a few static helpers that read or write those entries. Most members are constants. A
 * handful of methods build per-user key names by joining the value currently stored under "uid"
 * with a fixed suffix or prefix, so their result follows whatever uid is stored at call time. The
 * tourist subject helpers pack a list into one comma-joined string under TOURIST_SUBJECTS and
 * split it back. The grade helpers read a stored course-selection grade and fall back to
 * XesGradeUtil's current grade info when none is stored. The class keeps no state of its own;
 * every read and write goes through PreferenceUtil.
 */
package com.garrora.xes.business.ucenter.widget;

import android.text.TextUtils;

import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.XesGradeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 存储用户数据的key管理
 */
public class PrefKey {
    /**
     * Each constant's string value, not its Java name, is the storage key. Changing a value leaves
     * anything saved under the old string unreachable, and giving two constants the same value
     * would make them share one entry.
     */
    public static final String SELECT_COUPON_TOAST = "select_coupon_toast";
    public static final String CROSS_LIST = "cross_list";
    public static final String CROSS_RESULT = "cross_result";
    public static final String CROSS_SUCCESS = "cross_success";
    public static final String WE_CLASS_ORDER_BY = "we_class_order_by";

    public static final String UPDATE_FLAG = "update_flag";

    //升级相关
    public static final String NEW_UPDATE_TIMES = "new_update_times";

    //开始引导页相关
    public static final String GUIDE_FIRST = "guide_first";
    public static final String GUIDE_SERVICE_FIRST = "guide_service_first";
    public static final String GUIDE_STUDENTCARD_FIRST = "guide_studentcard_first";
    public static final String USER_GUIDE = "user_guide";
    public static final String CLASS_SCHEDULE_IS_HAS_GUIDE = "class_schedule_is_has_guide";

    //直播大厅搜索界面是否显示引导页
    public static final String HOR_LIVE_GUIDE = "hor_live_guide";

    //  课程详情页引导相关
    public static final String GUIDE_VIDEO_SHOWN = "guide_video_shown";

    //add 新用户引導
    public static final String NEW_USER_GUID = "new_user_guid";
    public static final String NEW_USER_GUID_FIRST = "new_UDER_guid_first";
    public static final String NEW_USER_GUID_SECOND = "new_USER_guid_second";

    //add 新版课堂开发引导
    public static final String NEW_CLASSROOM_GUID = "new_classroom_guid";
    public static final String NEW_CLASSROOM_GUID_FIRST = "new_classroom_guid_first";
    public static final String NEW_CLASSROOM_GUID_SECOND = "new_classroom_guid_second";

    //add 无框引导
    public static final String GUIDE_FRIST_FRAME = "guide_frist_frame";
    public static final String PRIVACY_RECOMMEND_LOCATION = "privacy_recommend_location";
    public static final String PRIVACY_RECOMMEND_RECORD = "privacy_recommend_record";

    public static final String COMMENT_CLASS_TOAST_IMG = "comment_class_toast_img";
    public static final String HOME_SCHOOL_TEACHER_SESSION_ID = "home_school_teacher_session_id";
    //绑定手机号相关
    public static final String IN_READ_STATE = "inReadState";
    public static final String PASSWORD_CODE_TIME = "passwordCodeTime";
    public static final String XES_APP_FULL_LOCK_PASSWORD_PREFIX = "XesAppFullLockPassword";
    public static final String ACCOUTN_SETTING_PWD = "_pwd";
    //离线数据更新版本号
    public static final String HAVE_NEW_VERSION = "have_new_version";
    //分享三方开关
    public static final String SHARE_ONOFF = "share_onoff";
    //动态推送开关
    public static final String DYNAMIC_PUSH = "dynamic_push";

    public static final String JIANGYI_ADDRESS = "jiangyi_address";

    public static final String HAVE_TOUCHED_SETTING = "have_touched_setting";


    //自动登录的可能性
    public static final String TOKEN_AUTO = "TOKEN_AUTO";
    public static final String PASSWORD = "password";

    //access_id
    public static final String ACCESS_ID = "access_id";
    public static final String ACCESS_KEY = "access_key";
    public static final String USER_UID = "uid";
    public static final String REFRESH_TOKEN = "refresh_token";
    public static final String TOKEN = "token";
    public static final String HAS_AGREE_POLICY_TYPE = "is_app_safe_policy_agreed";
    public static final String HAS_SHOW_POLICY = "is_app_safe_policy_shown";

    //课程包阶段策略  后台控制
    public static final String PACKAGE_STRAGETY = "course_bale_stage";

    //课程包阶段策略  国内版还是国际版   0 国内版   1 国际版
    public static final String PACKAGE_STRAGETY_ISSERVER = "course_bale_stage_isserver";

    //课程包 老的选课列表在第一页
    public static final String STRAGETY_OLD = "0";
    //课程包 课程包详情页在第一页
    public static final String STRAGETY_PKGDETIAL = "1";
    //课程包 课程包列表在第一页
    public static final String STRAGETY_CHOOSELIST = "2";

    public static final String ALIPAY_SANDBOX = "ALIPAY_SANDBOX";


    public static final String IS_NEED_SHOW_YOUNG_MODE = "is_need_show_young_mode";
    public static final String HAS_SHOW_VOICE_SEARCH_TIP = "has_show_voice_search_tip";

    //程序启动参数
    public static final String FLAG_START_CRASH = "flag_start_crash";
    //是否展示护眼模式
    public static final String FLAG_OPEN_EYE_PROTECTION_MODE = "flag_open_eye_protection_mode";
    //深色護眼模式
    public static final String EYES_PROTECT = "eyes_protect";
    // 优惠券参与优惠活动选中数量
    public static final String COUPON_SELECT_NUM = "coupon_select_num";

    public static final String FLAG_IS_MINE_MESSAGE_POP_SHOW = "flag_is_mine_message_pop_show";
    //  乐乐班下单界面是否跳转
    public static final String CHOOSE_COURSE_MODEL = "choose_course_model";

    /**
     * Holds one comma-joined string, built by putTouritsSubject and split again by
     * getTouritsSubject below, rather than a list.
     */
    public static final String TOURIST_SUBJECTS = "tourist_subjects";

    //----------新首页接口相关
    //接口使用本地还是使用云托管  当值为 0 为本地，值为1为云托管。值为空的话也为本地
    public static final String LOCAL_INTERFACE_ENCRYPT = "local_interface_encrypt";

    public static final String USER_AGE_BEFORE_14 = "user_age_before_14";
    /**
     * 客户服务已经显示过
     */
    public static final String USER_CENTER_CUSTOMER_GUIDE = "USER_CENTER_CUSTOMER_GUIDE_TIME";


    public static final String TEACHER_APPELLATION = "teacher_appellation";
    public static final String BEFORE_USER_GRADE_ID = "before_user_grade_id";

    public static final String LOCATION_SWITCH = "location_switch"; //隐私保护开关
    /**
     * Int constants 0 to 3, named from CLOSE through ONE and TWO to OPEN. Being plain ordered
     * ints, they let callers compare levels numerically.
     */
    public static final int LOCATION_SWITCH_CLOSE = 0;
    public static final int LOCATION_SWITCH_ONE = 1;
    public static final int LOCATION_SWITCH_TWO = 2;
    public static final int LOCATION_SWITCH_OPEN = 3;

    public static final String NATIONAL_CODE = "national_code";
    /**
     * Dialing-code strings kept beside NATIONAL_CODE. They keep their leading zeros only because
     * they are strings: parsing "0086" as a number would give 86, and "00852" would give 852.
     */
    public static final String CHINA_CODE = "0086";
    public static final String HK_CODE = "00852";
    public static final String SH_CODE = "021";
    public static final String ONLINE_SELECTED = "online_selected";
    public static final String  ONLINE_CONSULT_SESSION_ID = "online_consult_session_id";
    public static final String NETEASE_ID = "netease_id";
    public static final String ROBOT_FLAG = "robot_flag";

    public static final String POLICY_CHANGE_TIME = "policy_change_time";


    public static final String POLICY_DIALOG_SHOW = "policy_dialog_show";
    //是否是自動登錄
    public static final String IS_TOKEN_LOGIN = "is_token_login";
    public static final String IS_NEW_WX_LOGIN = "is_new_wx_login";
    public static final String VERSION_CAHNGE_090521 = "version_09_05_21";

    //公告弹窗
    public static final String PUSH_DIALOG = "push_dialog";

    //设备ID
    public static final String DEVICE_ID = "xes_only_device_id";

    //中文名称
    public static final String USER_NAME = "user_name";


    public static final String IS_REFUSE_KEY = "XESStartPermissionIsRefuse";

    public static final String USER_SEX = "user_sex";
    public static final String USER_BIRTHDAY = "user_birthday";
    public static final String HB_USER_TOKEN = "hb_user_token";
    public static final String HK_TAB_NUM = "hk_tab_num";
    //  学生卡页面计数
    public static final String STUDENT_CARD_TIME = "student_card_time";


    public static final String LIVE_ATTENTION_DIALOG = "live_attention_dialog";
    public final static String USER_CELLPHONE = "user_cellphone";
    //邮箱
    public static final String USER_EMAIL = "user_email";
    //年级id
    public static final String USER_GRADE_ID = "user_grade_id";
    //年级名称
    public static final String USER_GRADE_NAME = "user_grade_name";
    //城市编码
    public static final String USER_CITY_CODE = "user_city_code";
    public static final String LOCAL_CITY = "local_city";
    public static final String DEFAULT_LOCAL_CITY = "default_local_city";

    //城市名称
    public static final String USER_CITY_NAME = "user_city_name";
    public static final String LOCAL_CITY_NAME = "local_city_name";
    //证件号码
    public static final String USER_CARD_ID = "user_card_id";
    //用户学生ID
    public static final String STUDENT_ID = "student_id";
    //子女数据
    public static final String ACCOUNT = "account";
    public static final String XESAPP_7_3_0 = "xesapp_730";
    public static final String CURRENT_SERVERS = "current_servers";
    public static final String H5_CURRENT_SERVERS = "h5_current_servers";
    // 是否已经统计过此用户
    public static final String IS_TRACK_APP_STARTED = "is_app_started";


    public static final String SWITCH_UI_CHECKER = "ui_checker_switch";
    // 是否统计app web 加密
    public static final String TRACK_ENCRYPT_SWITCH = "track_encrypt_switch";

    //首次消息提示
    public static final String TOAST_FLAG = "toastFlag";
    //是否第一次通知
    public static final String PUSH_NOTIFATION = "push_notifation";
    public static final String  MSG_LIST_SHARKS_TOP_LIST_DATA = "msg_list_sharks_top_list_data";
    //本地直播要测试的数据
    public static final String LOCAL_HOME_AB_TEST = "local_home_ab_test";
    //埋点测试
    public static final String TRACKER_VISUALIZED_SDK = "trackervisualizedsdk";

    //学习卡片讨论住址
    public static final String JUMP_URL = "jumpUrl";
    //学习卡片定义标题
    public static final String TITLE = "title";
    //学习卡片提示
    public static final String TI_SHI = "tishi";


    //补课课程界面
    public static final String AREA_SCHOOL_ISSELECT = "area_school_isselect";
    //补课课程界面 省校选择的位置
    public static final String AREA_SCHOOL_POSITION = "area_school_position";
    public static final String ABC_CURRENT_SCHOOL = "abc_current_school";
    public static final String PIN_TUAN_JUMP_URL = "pin_tuan_jump_url";
    //拼团是否显示半弹
    public static final String PIN_TUAN_TOAST_FLAG = "pin_tuan_toast_flag";
    //拼团已经显示的天数
    public static final String PIN_TUAN_HAVE_SHOWED_DATA = "pin_tuan_have_showed_date";
    //拼团已经显示的次数
    public static final String PIN_TUAN_HAVE_SHOWED_TIMES = "pin_tuan_have_showed_times";
    //头像
    public static final String IMAGE_URL = "imageUrl";
    //副标题
    public static final String SUB_TITLE = "subTitle";
    //首页
    public static final String PIN_TUAN_TITLE = "pin_tuan_title";
    //首页脚标题
    public static final String PIN_TUAN_SUB_TITLE = "pin_tuan_sub_title";
    //首页控制拼团显示
    public static final String PIN_TUAN_IMG_URL = "pin_tuan_img_url";
    //首页脚底按钮文本
    public static final String PIN_TUAN_BTN_TITLE = "pin_tuan_btn_title";
    //用户的省份城市ID
    public static final String USER_LOCATION_AREA_NAME = "user_location_area_name";
    public static final String USER_LOCATION_AREA_CODE = "user_location_area_code";
    public static final String USER_LOCATION_CITY_NAME = "user_location_city_name";
    public static final String USER_LOCATION_CITY_CODE = "user_location_city_code";
    public static final String USER_LOCATION_PROVINCE_NAME = "user_location_province_name";

    public static final String USER_LNG = "lng";
    public static final String USER_LAT = "lat";

    public static final String CLASSROOM_CONFIG = "classroom_config";

    //学习卡片返回时间
    public static final String SERVER_TIME = "server_time";
    public static final String SERVER_LOCAL_TIME_GAP = "server_local_time_gap";

//是否删除成功
    public static final String FLAG_DEL_CACHE_RESULT ="flag_del_cache_result";

    //首页第二版本AB测试
    public static final String AB_TEST_DATA = "ab_test_data";
    /**
     * AB_TEST_DATA and AB_TEST_DATE differ by a single letter but are two separate entries, so the
     * right constant must be picked when reading or writing either.
     */
    public static final String AB_TEST_DATE = "ab_test_date";


    public static final String CLOUD_SCORE_NUMBER = "cloud_score_number";

    public static final String SHOW_COMMENT_BANNER = "show_comment_banner";


    /**
     * Built at each call from the value stored under "uid" (the same string as USER_UID), so it
     * follows a login or user switch.
     */
    public static String getZkCustomerSticky() {
        return PreferenceUtil.getStr("uid") + "_zk_customer_sticky";
    }
    /**
     * Same as getZkCustomerSticky(): the uid prefix is read on each call.
     */
    public static String getPyCustomerSticky() {
        return PreferenceUtil.getStr("uid") + "_py_customer_sticky";
    }
    public static final String ZK_AVATAR = "zk_avatar";
    public static final String PY_AVATAR = "py_avatar";
    //完课指引
    public static String getWorkGuideShow() {
        // Follows the same uid-then-suffix pattern as the sticky keys above. For example, a stored
        // uid "123" yields "123_work_guide_show", so each user gets a separate flag.
        return PreferenceUtil.getStr("uid") + "_work_guide_show";
    }

    /**
     * Three id/name pairs follow. Only this plain pair is read by the fallback getters at the end
     * of the class; the _COLA and _NOT_COLA pairs are separate entries that never feed those
     * getters.
     */
    public static final String PY_SELECT_COURCE_GRADE_ID = "py_select_cource_grade_id";
    public static final String PY_SELECT_COURCE_GRADE_NAME = "py_select_cource_grade_name";

    public static final String PY_SELECT_COURCE_GRADE_ID_COLA = "py_select_cource_grade_id_cola";
    public static final String PY_SELECT_COURCE_GRADE_NAME_COLA = "py_select_cource_grade_name_cola";

    public static final String PY_SELECT_COURCE_GRADE_ID_NOT_COLA = "py_select_cource_grade_id_not_cola";
    public static final String PY_SELECT_COURCE_GRADE_NAME_NOT_COLA = "py_select_cource_grade_name_not_cola";

    public static final String MARKET_COMMENT_NUM = "market_comment_num"; //市场评论弹窗第几次失败了，存放的是int
    public static final String MARKET_BEFORE_TIME = "market_before_time"; //市场评论上次失败的系统时间
    public static final String COMMENT_GUIDE_INTERVAL = "comment_guide_interval";
    public static final String COMMENT_GUIDE_NUM_LIMIT = "comment_guide_num_limit";
    public static final String COMMENT_GUIDE_MATCH_TIME = "comment_guide_match_time";
    public static final String COMMENT_GUIDE_TOAST = "comment_guide_toast";
    public static final String CLASS_BANNER_URL = "class_banner_url";
    public static final String CLASS_BANNER_SCORE = "class_banner_score";

    //  学科取最低价优惠券id
    public static final String MIN_PRICE_WITH_COUPON = "mini_price_with_coupon";

    //版本升级的消息
    public static final String NOTIFICATION_TIPS = "notification_tips";
    public static final String REFUND_AGREEMENT_SWITCH = "refund_agreement_switch";
    public static final String READ_SCHOOL_NAME = "read_school_name";
    public static final String READ_SCHOOL_ID = "read_school_id";
    public static final String READ_DISTRICT_ID = "read_district_id";
    public static final String CHAT_PAGE = "chat_page";


    //目前展示的版本号
    public static final String APP_VERSION = "app_version";
    public static final String APP_IS_FORCE_UPDATE = "app_is_force_update";

    public static final String CER_INFO_LOCAL = "cer_info_local";
    //当前的补丁（源于xes）
    public static final String APP_PATCH_VERSION = "app_patch_version";

    //当前下载的是哪个版本的（源于apk_patches）
    public static final String APP_PATCH_DOWN_VERSION = "app_patch_down_version";
    //当前加载的是哪个版本的（源于apk_patches）
    public static final String APP_PATCH_VERSION_LOADED = "app_patch_version_loaded";

    public static final String ADJUST_TIPS = "adjust_tips";

    public static final String SCHOOL_LEVEL = "school_level";

    // 手机号改变，需要做判定
    public static final String USER_NAME_CHANGE = "user_name_change";
    public static final String NIM_TOKEN = "nim_token";
    public static final String TEST_AB_TEST_SET = "TEST_AB_TEST_SET";
    public static final String TEST_AB_TEST_VALUE = "TEST_AB_TEST_VALUE";
    public static final String USER_LOCAL_CELLPHONE = "user_local_cellphone";
    public static final String GUEST_IS_LOGIN = "have_login";
    public static final String GUEST_TOKEN = "guest_token";

    public static final String AVATAR_AUDIT_STATUSING = "avatar_audit_statusing";
    public static final String AVATAR_AUDIT_STUDENT_INFO_ID = "avatar_audit_student_info_id";

    public static final String COMPLETE = "complete";
    public static final String CANCEL_BUTTON = "cancelButton";
    public static final String OK_BUTTON = "okButton";
    public static final String UPDATE = "update";
    public static final String IGNORE = "ignore";

    public static final String GUIDE_PAGE_ONE = "guide_page_one";
    public static final String GUIDE_PAGE_TWO = "guide_page_two";
    public static final String GUIDE_PAGE_THREE = "guide_page_three";
    public static final String GUIDE_PAGE_FOUR = "guide_page_four";
    public static final String SSL_ONOFF_LOCAL = "webview_ssl_onoff_local";
    public static final String SSL_ONOFF_NET = "webview_ssl_onoff_net";

    public static final String FEED_LATEST_TIME = "feed_latest_time";


    public static final String LANGUAGE_ID = "language_id";
    public static final String VIERUAL_SELECT_MAX_TOAST = "virtual_select_max_toast";

    /**
     * The uid suffix is read on each call, so the three shopping cart keys stay per user.
     */
    public static String getShoppingcartCacheIds() {
        // Here the uid is a suffix rather than a prefix. For example, uid "123" gives
        // "shoppingcart_cache_ids_123".
        return "shoppingcart_cache_ids_" + PreferenceUtil.getStr("uid");
    }
    public static String getShoppingcartSelected() {
        return "shoppingcart_selected_" + PreferenceUtil.getStr("uid");
    }
    public static String getShoppingcartDisable() {
        return "shoppingcart_disable_" + PreferenceUtil.getStr("uid");
    }

    /**
     * The uid prefix is read on each call, like the other per-user keys above.
     */
    public static String getSobotFirstLogin() {
        return PreferenceUtil.getStr("uid") + "_sobot_first_login";
    }

    //  定位  利用最近的   放到待定位之后列表中
    public static final String USER_SECOND_CITY_CODE = "user_second_city_code";
    public static final String USER_SECOND_CITY_NAME = "user_second_city_name";

    public static final String DEFAULT_USER_CITY_CODE = "default_user_city_code";
    public static final String DEFAULT_USER_CITY_NAME = "default_user_city_name";

    public static final String DEFAULT_LOCAL_CITY_NAME = "default_local_city_name";


    public static final String QINIU_TOKEN_KEY = "qiniu_token_key";

    /**
     * Returns false on every call; no stored value is consulted.
     */
    public static boolean isPkgDetialFirst() {
        return false;
    }

    /**
     * Returns true on every call; no stored value is consulted.
     */
    public static boolean isNewHome() {
        return true;
    }

    /**
     * Joins the subjects into one comma-separated string under TOURIST_SUBJECTS, replacing
     * whatever was stored; getTouritsSubject splits it back. An element that contains a comma
     * comes back as two elements, so elements must be comma-free to survive the round trip.
     */
    public static void putTouritsSubject(List<String> subs) {
        // When ListUtils.isEmpty reports no subjects, nothing is written. The previously stored
        // list stays in place; it is not cleared.
        if (ListUtils.isEmpty(subs)) {
            return;
        }
        // The loop appends a comma after every element, including the last, and the final comma is
        // removed afterwards.
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0;i < subs.size();i++) {
            stringBuffer.append(subs.get(i));
            stringBuffer.append(",");
        }
        // Drops the trailing comma. The early return guarantees at least one element, and so at
        // least one character to cut. Example: [math, english] builds "math,english," and stores
        // "math,english".
        PreferenceUtil.put(TOURIST_SUBJECTS, stringBuffer.substring(0,stringBuffer.length() - 1));
    }

    /**
     * Returns a new ArrayList on each call. It is empty when nothing, or an empty string, is
     * stored, so callers need no null check and may modify the list freely.
     */
    public static List<String> getTouritsSubject() {
        List<String> sub = new ArrayList<>();
        if (!TextUtils.isEmpty(PreferenceUtil.getStr(TOURIST_SUBJECTS))) {
            // String.split discards trailing empty pieces. For example, [a, ""] is stored as "a,"
            // and reads back as [a], while a leading empty element, as in ",b", is kept and reads
            // back as ["", b].
            String[] vs = PreferenceUtil.getStr(TOURIST_SUBJECTS).split(",");
            for (int i = 0;i < vs.length;i++) {
                sub.add(vs[i]);
            }
        }
        return sub;
    }

    public final static String TAL_ID="tal_id";

    /**
     * Removes the TAL_ID entry through PreferenceUtil.clearKey. A later getTalId returns whatever
     * PreferenceUtil.getStr yields for an absent key.
     */
    public static void clearTalId(){
        PreferenceUtil.clearKey(TAL_ID);
    }

    public static String getTalId(){
        return PreferenceUtil.getStr(TAL_ID);
    }

    /**
     * Prefers the grade id saved under PY_SELECT_COURCE_GRADE_ID; when that is empty it uses the
     * grade id from XesGradeUtil's current grade info. The fallback is not written back, so later
     * calls keep consulting XesGradeUtil until something is stored.
     */
    public static String getPYSelectcourceGradeid(){
        String py_select_cource_grade_id = PreferenceUtil.getStr(PY_SELECT_COURCE_GRADE_ID);
        // TextUtils.isEmpty treats both null and "" as empty, so an absent entry and a stored
        // empty string both trigger the fallback.
        if(TextUtils.isEmpty(py_select_cource_grade_id)){
            py_select_cource_grade_id = XesGradeUtil.XesGradeUtil.getGradeInfo().getGrade_id();
        }
        return py_select_cource_grade_id;
    }

    /**
     * Same fallback as the id getter, applied to the name. The two getters decide independently,
     * so when only the id entry is set, a stored id can be paired with a fallback name.
     */
    public static String getPYSelectcourceGradeName(){
        String py_select_cource_grade_name = PreferenceUtil.getStr(PY_SELECT_COURCE_GRADE_NAME);
        if(TextUtils.isEmpty(py_select_cource_grade_name)){
            py_select_cource_grade_name = XesGradeUtil.XesGradeUtil.getGradeInfo().getGrade_name();
        }
        return py_select_cource_grade_name;
    }

}
