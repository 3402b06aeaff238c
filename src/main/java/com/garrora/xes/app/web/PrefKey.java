/*
 * Holds the names under which the app's settings are stored through PreferenceUtil, plus a few
 * fixed code values, and wraps the keys that need extra logic. Small helpers read, write and clear
 * the TAL_ID entry. Another pair joins the tourist subject list into one comma-separated string
 * and splits it back. Four getters return a course-selection grade and fall back to the user's own
 * grade when none is chosen. Other helpers build keys at call time by joining the stored
 * STUDENT_ID with a fixed text, so each student gets separate entries; the class itself keeps no
 * mutable state.
 */
package com.garrora.xes.app.web;

import android.text.TextUtils;

import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 偏好设置对应关系
 */
public class PrefKey {
    /**
     * 设备Id
     */
    public final static String DEVICE_ID = "xes_only_device_id";
    /**
     * 上次服务器时间与设备时间的差
     */
    public final static String SERVER_LOCAL_TIME_GAP = "server_local_time_gap";
    /**
     * 国家代码
     */
    public final static String NATIONAL_CODE = "national_code";
    /**
     * 邮箱
     */
    public final static String USER_EMAIL = "user_email";
    /**
     * 手机号
     */
    public final static String USER_CELLPHONE = "user_cellphone";
    /**
     * 国籍对应的本地手机号
     */
    public final static String USER_LOCAL_CELLPHONE = "user_local_cellphone";
    /**
     * 用户生日
     */
    public final static String USER_BIRTHDAY = "user_birthday";
    /**
     * 用户性别
     */
    public final static String USER_SEX = "user_sex";
    /**
     * 用户昵称
     */
    public final static String USER_NAME = "user_name";
    /**
     * 用户修改后的昵称
     */
    public final static String USER_NAME_CHANGE = "user_name_change";
    /**
     * 老师对学生的称呼
     */
    public final static String TEACHER_APPELLATION = "teacher_appellation";
    /**
     * 经纬度
     */
    public final static String USER_LAT = "lat";
    public final static String USER_LNG = "lng";

    public final static String LANGUAGE_ID = "language_id";
    public final static String SCHOOL_LEVEL = "school_level";
    /**
     * 就读学校信息
     */
    public final static String READ_SCHOOL_ID = "read_school_id";
    public final static String READ_SCHOOL_NAME = "read_school_name";
    public final static String READ_DISTRICT_ID = "read_district_id";
    /**
     * 当前年级
     */
    public final static String USER_GRADE_ID = "user_grade_id";
    /**
     * USER_GRADE_ID and this name key are the fallback read by the four course-selection grade
     * getters below and by WebUtils.checkGradeId and checkGradeName, so renaming either key
     * changes what those methods return when no course grade is chosen.
     */
    public final static String USER_GRADE_NAME = "user_grade_name";

    /**
     * 用户市级地址源代码
     */
    public final static String USER_CITY_CODE = "user_city_code";
    public final static String USER_CITY_NAME = "user_city_name";

    /**
     * 用户县级地址(第二级地址)源代码
     */
    public final static String USER_SECOND_CITY_CODE = "user_second_city_code";
    public final static String USER_SECOND_CITY_NAME = "user_second_city_name";

    /**
     * 用户身份证号码
     */
    public final static String USER_CARD_ID = "user_card_id";
    /**
     * 城市代码
     */
    public final static String LOCAL_CITY = "local_city";
    public final static String LOCAL_CITY_NAME = "local_city_name";
    /**
     * 定位得到的地区代码
     */
    public final static String USER_LOCATION_AREA_CODE = "user_location_area_code";
    public final static String USER_LOCATION_AREA_NAME = "user_location_area_name";
    public final static String USER_LOCATION_CITY_NAME = "user_location_city_name";
    public final static String USER_LOCATION_CITY_CODE = "user_location_city_code";

    /**
     * WebUtils.isGuest treats an empty value under this key as a guest session, so any code that
     * clears this entry makes isGuest return true even if a token is still stored.
     */
    public final static String USER_UID = "uid";
    /**
     * login token
     */
    public final static String TOKEN = "token";
    /**
     * 小学，中学已完成步骤
     */
    public final static String COMPLETE = "complete";
    /**
     * 是否登陆
     */
    public final static String GUEST_IS_LOGIN = "have_login";
    /**
     * 游客token
     */
    public final static String GUEST_TOKEN = "guest_token";

    public final static String CLOUD_SCORE_NUMBER = "cloud_score_number";

    public final static String HAVE_TOUCHED_SETTING = "have_touched_setting";
    /**
     * 账号
     */
    public final static String ACCOUNT = "account";
    public final static String ACCOUTN_SETTING_PWD = "_pwd";
    /**
     * 密码
     */
    public final static String PASSWORD = "password";
    /**
     * 最新动态时间
     */
    public final static String FEED_LATEST_TIME = "feed_latest_time";

    public final static String CHOOSE_COURSE_MODEL = "choose_course_model";

    /**
     * 访问凭证
     */
    public static final String ACCESS_ID = "access_id";
    public static final String ACCESS_KEY = "access_key";

    public static final String REFRESH_TOKEN = "refresh_token";// 刷新token

    public static final String NIM_TOKEN = "nim_token";// im token

    /**
     * 评论引导相关配置
     */
    public static final String COMMENT_GUIDE_INTERVAL = "comment_guide_interval";
    public static final String COMMENT_GUIDE_NUM_LIMIT = "comment_guide_num_limit";
    public static final String COMMENT_GUIDE_MATCH_TIME = "comment_guide_match_time";
    public static final String COMMENT_GUIDE_TOAST = "comment_guide_toast";
    public static final String COMMENT_CLASS_TOAST_IMG = "comment_class_toast_img";
    public static final String DYNAMIC_PUSH = "dynamic_push";

    public static final String TOKEN_AUTO = "TOKEN_AUTO";

    public static final String EYES_PROTECT = "eyes_protect";// 护眼模式开关状态

    public static final String HB_USER_TOKEN = "hb_user_token";

    /**
     * The value stored here is read again on every call of getShoppingcartUnselected and of the
     * student-bound key builders below, so writing a new student id switches all of those keys at
     * once.
     */
    public static final String STUDENT_ID = "student_id";

    /**
     * Accessed through the three helpers below, which keep the key name in one place.
     */
    public static final String TAL_ID = "tal_id";

    /**
     * 清除tal id
     */
    public static void clearTalId() {
        // Removes the entry with PreferenceUtil.clearKey rather than storing an empty string, so
        // getTalId afterwards returns whatever getStr yields for a missing key.
        PreferenceUtil.clearKey(PrefKey.TAL_ID);
    }

    /**
     * 保存tal id
     */
    public static void putTalId(String talId) {
        // Stores the id as given; no emptiness check is made here.
        PreferenceUtil.put(PrefKey.TAL_ID, talId);
    }

    /**
     * 获取tal id
     */
    public static String getTalId() {
        return PreferenceUtil.getStr(PrefKey.TAL_ID);
    }

    /**
     * 网易ID
     */
    public static final String NETEASE_ID = "netease_id";

    /**
     * 标识是否自动登录
     */
    public static final String IS_TOKEN_LOGIN = "is_token_login";

    /**
     * 游客选择的学科
     */
    public static final String TOURIST_SUBJECTS = "tourist_subjects";

    /**
     * 保存游客学科，以逗号分隔
     */
    public static void putTouritsSubject(List<String> subjects) {
        // When ListUtils.isEmpty reports the list empty, nothing is written and an earlier saved
        // list stays in place; a list such as ["math", "english"] is appended as "math," then
        // "english,".
        if (!ListUtils.isEmpty(subjects)) {
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < subjects.size(); i++) {
                buffer.append(subjects.get(i));
                buffer.append(",");
            }
            // Cuts off the comma the loop adds after the last item, giving "math,english"; the
            // list is non-empty here, so the buffer holds at least one comma and the length is at
            // least 1.
            PreferenceUtil.put(PrefKey.TOURIST_SUBJECTS, buffer.substring(0, buffer.length() - 1));
        }
    }

    /**
     * 获取游客学科
     */
    public static List<String> getTouritsSubject() {
        // A fresh list is returned even when nothing is stored, so callers get an empty list
        // rather than null.
        List<String> subjects = new ArrayList<>();
        // An empty or missing stored value skips the split and leaves the list empty; the string
        // is read once for this test and once more for the split.
        if (!TextUtils.isEmpty(PreferenceUtil.getStr(PrefKey.TOURIST_SUBJECTS))) {
            // String.split drops trailing empty pieces, so "math,english" gives [math, english]
            // and "math," gives [math], while an empty piece between commas, as in "a,,b", is
            // kept.
            String[] parts = PreferenceUtil.getStr(PrefKey.TOURIST_SUBJECTS).split(",");
            for (int i = 0; i < parts.length; i++) {
                subjects.add(parts[i]);
            }
        }
        return subjects;
    }

    public static final String CURRENT_SERVERS = "current_servers";
    public static final String H5_CURRENT_SERVERS = "h5_current_servers";

    /**
     * 升级相关
     */
    public static final String UPDATE_FLAG = "update_flag";
    public static final String UPDATE_STATUS = "update_status";
    public static final String APP_VERSION = "app_version";
    public static final String HAVE_NEW_VERSION = "have_new_version";
    public static final String TOAST_FLAG = "toastFlag";
    public static final String JUMP_URL = "jumpUrl";
    public static final String TITLE = "title";
    public static final String IMAGE_URL = "imageUrl";
    public static final String SUB_TITLE = "subTitle";
    public static final String OK_BUTTON = "okButton";
    public static final String CANCEL_BUTTON = "cancelButton";
    public static final String IN_READ_STATE = "inReadState";

    public static final String UPDATE = "update";
    public static final String IGNORE = "ignore";
    public static final String TI_SHI = "tishi";
    public static final String FLAG_OPEN_EYE_PROTECTION_MODE = "flag_open_eye_protection_mode";// 新护眼模式开关
    public static final String FLAG_IS_MINE_MESSAGE_POP_SHOW = "flag_is_mine_message_pop_show";// 个人主页消息提示

    public static final String CLASS_BANNER_SCORE = "class_banner_score";
    public static final String CLASS_BANNER_URL = "class_banner_url";

    public static final String CHAT_PAGE = "chat_page";

    public static final String BEFORE_USER_GRADE_ID = "before_user_grade_id";// 未编辑前的年级
    public static final String POLICY_CHANGE_TIME = "policy_change_time";// 隐私政策修改日期
    public static final String POLICY_DIALOG_SHOW = "policy_dialog_show";// 同意隐私政策并消失

    /**
     * 补丁包版本
     */
    public static final String APP_PATCH_VERSION = "app_patch_version";
    public static final String APP_PATCH_DOWN_VERSION = "app_patch_down_version";

    // 当前已经加载的补丁包版本
    public static final String APP_PATCH_VERSION_LOADED = "app_patch_version_loaded";


    /**
     * 地区代码
     */
    public static final String CHINA_CODE = "0086";
    /**
     * These code constants are values, not preference key names, and are kept as strings so their
     * leading zeros survive; parsed as a number, "0086" would become 86.
     */
    public static final String SH_CODE = "021";
    public static final String HK_CODE = "00852";

    // 想学课程选择的年级信息
    public static final String ZK_AVATAR = "zk_avatar";
    public static final String PY_AVATAR = "py_avatar";
    /**
     * Read by getZKSelectcourceGradeid; an empty value there falls back to USER_GRADE_ID.
     */
    public static final String ZK_SELECT_COURCE_GRADE_ID = "zk_select_cource_grade_id";
    public static final String ZK_SELECT_COURCE_GRADE_NAME = "zk_select_cource_grade_name";
    /**
     * Written by setPYSelectcourceGradeid and read both by getPYSelectcourceGradeid and by
     * WebUtils.checkGradeId, which share the same fallback to USER_GRADE_ID.
     */
    public static final String PY_SELECT_COURCE_GRADE_ID = "py_select_cource_grade_id";
    public static final String PY_SELECT_COURCE_GRADE_NAME = "py_select_cource_grade_name";

    public static final String ROBOT_FLAG = "robot_flag"; // AI 相关是否打开

    /**
     * Returns the chosen grade id, or USER_GRADE_ID when the chosen value is empty; for example,
     * an empty chosen value with USER_GRADE_ID "7" gives "7", while a chosen "9" gives "9"
     * whatever USER_GRADE_ID holds.
     */
    public static String getZKSelectcourceGradeid() {
        String string = PreferenceUtil.getStr(PrefKey.ZK_SELECT_COURCE_GRADE_ID);
        if (TextUtils.isEmpty(string)) {
            return PreferenceUtil.getStr(PrefKey.USER_GRADE_ID);
        } else {
            return string;
        }
    }

    /**
     * Same fallback as the id getter, applied to names; id and name are checked separately, so a
     * stored chosen id with an empty chosen name yields the chosen id but the user's own grade
     * name.
     */
    public static String getZKSelectcourceGradeName() {
        String string = PreferenceUtil.getStr(PrefKey.ZK_SELECT_COURCE_GRADE_NAME);
        if (TextUtils.isEmpty(string)) {
            return PreferenceUtil.getStr(PrefKey.USER_GRADE_NAME);
        } else {
            return string;
        }
    }

    /**
     * Same result as WebUtils.checkGradeId called with an empty argument:
     * PY_SELECT_COURCE_GRADE_ID first, then USER_GRADE_ID.
     */
    public static String getPYSelectcourceGradeid() {
        String string = PreferenceUtil.getStr(PrefKey.PY_SELECT_COURCE_GRADE_ID);
        if (TextUtils.isEmpty(string)) {
            return PreferenceUtil.getStr(PrefKey.USER_GRADE_ID);
        } else {
            return string;
        }
    }

    /**
     * Mirrors getPYSelectcourceGradeid for names, falling back to USER_GRADE_NAME.
     */
    public static String getPYSelectcourceGradeName() {
        String string = PreferenceUtil.getStr(PrefKey.PY_SELECT_COURCE_GRADE_NAME);
        if (TextUtils.isEmpty(string)) {
            return PreferenceUtil.getStr(PrefKey.USER_GRADE_NAME);
        } else {
            return string;
        }
    }

    /**
     * Storing an empty string here makes the getter fall back to USER_GRADE_ID again.
     */
    public static void setPYSelectcourceGradeid(String id) {
        PreferenceUtil.put(PrefKey.PY_SELECT_COURCE_GRADE_ID, id);
    }

    /**
     * Storing an empty string here makes the name getter fall back to USER_GRADE_NAME.
     */
    public static void setPYSelectcourceGradeName(String name) {
        PreferenceUtil.put(PrefKey.PY_SELECT_COURCE_GRADE_NAME, name);
    }

    /**
     * These keys are separate from PY_SELECT_COURCE_GRADE_ID and its name key; the getters and
     * setters above neither read nor write them.
     */
    public static final String PY_SELECT_COURCE_GRADE_ID_COLA = "py_select_cource_grade_id_cola";
    public static final String PY_SELECT_COURCE_GRADE_NAME_COLA = "py_select_cource_grade_name_cola";
    public static final String PY_SELECT_COURCE_GRADE_ID_NOT_COLA = "py_select_cource_grade_id_not_cola";
    public static final String PY_SELECT_COURCE_GRADE_NAME_NOT_COLA = "py_select_cource_grade_name_not_cola";
    public static final String SHOW_COMMENT_BANNER = "show_comment_banner";
    public static final String MARKET_COMMENT_NUM = "market_comment_num";
    public static final String MARKET_BEFORE_TIME = "market_before_time";

    /**
     * These three are values, not key names, and are kept as strings, so compare them with equals
     * rather than with ==.
     */
    public static final String STRAGETY_OLD = "0";
    public static final String STRAGETY_PKGDETIAL = "1";
    public static final String STRAGETY_CHOOSELIST = "2";
    public static final String PACKAGE_STRAGETY = "course_bale_stage";

    public static final String PACKAGE_STRAGETY_ISSERVER = "course_bale_stage_isserver";

    public static final String MIN_PRICE_WITH_COUPON = "mini_price_with_coupon";
    public static final String COUPON_SELECT_NUM = "coupon_select_num";
    public static final String VIERUAL_SELECT_MAX_TOAST = "virtual_select_max_toast";
    public static final String SELECT_COUPON_TOAST = "select_coupon_toast";
    /**
     * The student id is read at each call, so the key follows the current student, e.g.
     * "shoppingcart_unselected_123".
     */
    public static String getShoppingcartUnselected() {
        // When STUDENT_ID changes, entries saved under the old key stay in the store but are no
        // longer reached through this method.
        return "shoppingcart_unselected_" + PreferenceUtil.getStr(PrefKey.STUDENT_ID);
    }
    public static final String ADJUST_TIPS = "adjust_tips";
    public static final String NOTIFICATION_TIPS = "notification_tips";
    public static final String PUSH_DIALOG = "push_dialog";

    public static final String WE_CLASS_ORDER_BY = "we_class_order_by";

    public static final String VERSION_CAHNGE_090521 = "version_09_05_21";

    /**
     * 与当前学生绑定的键
     */
    public static String getWorkGuideShow() {
        // Here the student id is a prefix rather than a suffix, so student 123 gets
        // "123_work_guide_show".
        return PreferenceUtil.getStr(PrefKey.STUDENT_ID) + "_work_guide_show";
    }
    /**
     * Same prefix pattern, so student 123 gets "123_py_customer_sticky".
     */
    public static String getPyCustomerSticky() {
        return PreferenceUtil.getStr(PrefKey.STUDENT_ID) + "_py_customer_sticky";
    }
    /**
     * Same prefix pattern, so student 123 gets "123_zk_customer_sticky".
     */
    public static String getZkCustomerSticky() {
        return PreferenceUtil.getStr(PrefKey.STUDENT_ID) + "_zk_customer_sticky";
    }
    /**
     * Same prefix pattern, so student 123 gets "123_sobot_first_login".
     */
    public static String getSobotFirstLogin() {
        return PreferenceUtil.getStr(PrefKey.STUDENT_ID) + "_sobot_first_login";
    }
    /**
     * Like the builders above, this reads STUDENT_ID on every call, so a key built before a
     * student change points at the previous student's entry.
     */
    public static String getHomeSchoolTeacherFirstLogin() {
        return PreferenceUtil.getStr(PrefKey.STUDENT_ID)
            + "_home_school_teacher_first_login";
    }

    /**
     * 拼团信息
     */
    public static final String PIN_TUAN_TOAST_FLAG = "pin_tuan_toast_flag"; //拼团toast展示次数以及日期的的key
    public static final String PIN_TUAN_HAVE_SHOWED_TIMES = "pin_tuan_have_showed_times";//记录展示的次数
    public static final String PIN_TUAN_HAVE_SHOWED_DATA = "pin_tuan_have_showed_date";//记录展示的日期
    public static final String PIN_TUAN_TITLE = "pin_tuan_title";
    public static final String PIN_TUAN_SUB_TITLE = "pin_tuan_sub_title";
    public static final String PIN_TUAN_BTN_TITLE = "pin_tuan_btn_title";
    public static final String PIN_TUAN_IMG_URL = "pin_tuan_img_url";
    public static final String PIN_TUAN_JUMP_URL = "pin_tuan_jump_url";

    public static final String XESAPP_7_3_0 = "xesapp_730";
    public static final String HOME_SCHOOL_TEACHER_SESSION_ID = "home_school_teacher_session_id";//家校老师sessionId

    public static final String STUDENT_CARD_TIME = "student_card_time";//云学生卡培训时间

    public static final String FLAG_START_CRASH = "flag_start_crash";//启动时候crash
    public static final String FLAG_DEL_CACHE_RESULT = "flag_del_cache_result";//清除缓存结果

    public static final String PUSH_NOTIFATION = "push_notifation";
    /**
     * 引导页
     */
    public static final String GUIDE_SERVICE_FIRST = "guide_service_first";
    public static final String GUIDE_STUDENTCARD_FIRST = "guide_studentcard_first";
    public static final String CROSS_LIST = "cross_list";
    public static final String CROSS_RESULT = "cross_result";
    public static final String CROSS_SUCCESS = "cross_success";

    public static final String GUIDE_PAGE_ONE = "guide_page_one";//小学引导页
    public static final String GUIDE_PAGE_TWO = "guide_page_two";//中学引导页
    public static final String GUIDE_PAGE_THREE = "guide_page_three";//高中引导页
    public static final String GUIDE_PAGE_FOUR = "guide_page_four";//云教室引导页
    public static final String GUIDE_FIRST = "guide_first";
    public static final String GUIDE_VIDEO_SHOWN = "guide_video_shown";
    public static final String IS_NEW_WX_LOGIN = "is_new_wx_login";
    public static final String JIANGYI_ADDRESS = "jiangyi_address";
    public static final String QINIU_TOKEN_KEY = "qiniu_token_key";
    public static final String CER_INFO_LOCAL = "cer_info_local";
    public static final String GUIDE_FRIST_FRAME = "guide_frist_frame";
    /**
     * Read by WebUtils.isAppSafePolicyAgreed: a true value under this key is enough on its own;
     * otherwise HAS_AGREE_POLICY_TYPE must hold "none" or "yes".
     */
    public static final String HAS_SHOW_POLICY = "is_app_safe_policy_shown";
    /**
     * Holds a string, not a boolean; isAppSafePolicyAgreed compares it with equals, so the text
     * must match exactly, including letter case.
     */
    public static final String HAS_AGREE_POLICY_TYPE = "is_app_safe_policy_agreed";
    public static final String REFUND_AGREEMENT_SWITCH = "refund_agreement_switch";
    public static final String HK_TAB_NUM = "hk_tab_num";//港澳台在线tab数量记录

    public static final String ALIPAY_SANDBOX = "ALIPAY_SANDBOX";
    public static final String SHARE_ONOFF = "share_onoff";

    /**
     * 在线咨询保存
     */
    public static final String ONLINE_CONSULT_SESSION_ID = "online_consult_session_id";
    public static final String ONLINE_SELECTED = "online_selected";

    public static final String NEW_UPDATE_TIMES = "new_update_times";

    /**
     * A/B 测试实验组
     */
    public static final String AB_TEST_DATA = "ab_test_data";
    public static final String AB_TEST_DATE = "ab_test_date";
    public static final String AB_TEST_NEW_HOME = "new_home_ab";

    public static final String IS_TRACK_APP_STARTED = "is_app_started";//app是否初始化上报

}
