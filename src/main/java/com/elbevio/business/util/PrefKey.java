/*
 * Defines the preference keys the app reads and writes through PreferenceUtil, plus helpers that
 * wrap some of those reads and writes. Most keys are fixed strings. Others are built at each call
 * by joining the uid stored under USER_UID with a suffix, so they change as soon as that stored
 * uid changes. The helpers store a subject list as one comma-joined string, fall back from a
 * selected grade to the user's grade, and gate the info and group-buy dialogs by stored counts and
 * timestamps. All state lives in preferences; the class holds only static constants and methods.
 */
package com.elbevio.business.util;

import android.text.TextUtils;

import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.elbevio.business.spi.login.LoginSpiManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PrefKey {
    public static final String PY_AVATAR = "py_avatar";
    public static final String ZK_AVATAR = "zk_avatar";
    public static final String JIANGYI_ADDRESS = "jiangyi_address";
    public static final String APP_VERSION = "app_version";
    public static final String APP_PATCH_VERSION = "app_patch_version";
    public static final String APP_PATCH_VERSION_LOADED = "app_patch_version_loaded";
    public static final String APP_PATCH_DOWN_VERSION = "app_patch_down_version";
    public static final String UPDATE = "update";
    public static final String DYNAMIC_PUSH = "dynamic_push";
    public static final String COMMENT_GUIDE_TOAST = "comment_guide_toast";
    public static final String CLASS_BANNER_SCORE = "class_banner_score";
    public static final String CLASS_BANNER_URL = "class_banner_url";

    public static final String QINIU_TOKEN_KEY = "qiniu_token_key";
    public static final String REQUEST_RETRY_COUNT = "request_retry_count";
    /**
     * Whatever is stored under this key becomes part of each per-user key built below. A key
     * written while one uid is stored is not found again after the uid changes.
     */
    public static final String USER_UID = "uid";
    public static final String TAL_ID = "tal_id";
    public static final String ACCESS_ID = "access_id";
    public static final String ACCESS_KEY = "access_key";

    public static final String TOKEN_AUTO = "TOKEN_AUTO";
    public static final String HB_USER_TOKEN = "hb_user_token";
    public static final String REFRESH_TOKEN = "refresh_token";

    public static final String NETEASE_ID = "netease_id";
    public static final String NIM_TOKEN = "nim_token";
    public static final String CURRENT_SERVERS = "current_servers";
    public static final String H5_CURRENT_SERVERS = "h5_current_servers";
    public static final String USER_CELLPHONE = "user_cellphone";
    public static final String USER_LOCAL_CELLPHONE = "user_local_cellphone";
    public static final String TOKEN = "token";
    public static final String USER_TYPE = "user_type";
    public static final String USER_NAME = "user_name";
    public static final String USER_SEX = "user_sex";
    public static final String USER_BIRTHDAY = "user_birthday";
    public static final String USER_CARD_ID = "user_card_id";
    public static final String USER_EMAIL = "user_email";
    public static final String USER_CITY_CODE = "user_city_code";
    public static final String USER_CITY_NAME = "user_city_name";
    public static final String USER_SECOND_CITY_CODE = "user_second_city_code";
    public static final String USER_SECOND_CITY_NAME = "user_second_city_name";
    public static final String USER_LOCATION_CITY_CODE = "user_location_city_code";
    public static final String USER_LOCATION_CITY_NAME = "user_location_city_name";
    public static final String USER_LOCATION_AREA_CODE = "user_location_area_code";
    public static final String USER_LOCATION_AREA_NAME = "user_location_area_name";
    public static final String USER_LAT = "lat";
    public static final String USER_LNG = "lng";
    public static final String TEACHER_APPELLATION = "teacher_appellation";

    public static final String USER_GRADE_ID = "user_grade_id";
    /**
     * Unlike the names around it, this holds a grade value rather than a preference key name.
     */
    public static final String DEFAULT_GRADE_ID = "7";
    public static final String USER_GRADE_NAME = "user_grade_name";
    public static final String DEFAULT_USER_GRADE_ID = "default_user_grade_id";
    public static final String DEFAULT_USER_GRADE_NAME = "default_user_grade_name";
    public static final String DEFAULT_USER_CITY_NAME = "default_user_city_name";
    public static final String DEFAULT_USER_CITY_CODE = "default_user_city_code";
    public static final String USER_NAME_CHANGE = "user_name_change";
    public static final String USER_NAME_DEFAULT_TIPS = "user_name_default_tips";

    public static final String LANGUAGE_ID = "language_id";
    public static final String STUDENT_ID = "student_id";
    public static final String NATIONAL_CODE = "national_code";
    /**
     * This and HK_CODE are code values, not key names.
     */
    public static final String CHINA_CODE = "0086";
    public static final String HK_CODE = "00852";

    public static final String READ_SCHOOL_ID = "read_school_id";
    public static final String READ_SCHOOL_NAME = "read_school_name";
    public static final String READ_DISTRICT_ID = "read_district_id";
    public static final String SCHOOL_LEVEL = "school_level";

    public static final String LOCAL_CITY = "local_city";
    public static final String LOCAL_CITY_NAME = "local_city_name";

    public static final String DEFAULT_LOCAL_CITY = "default_local_city";
    public static final String DEFAULT_LOCAL_CITY_NAME = "default_local_city_name";

    public static final String GUEST_TOKEN = "guest_token";
    public static final String GUEST_IS_LOGIN = "have_login";
    public static final String IS_TOKEN_LOGIN = "is_token_login";

    public static final String HAVE_NEW_VERSION = "have_new_version";

    public static final String NEW_UPDATE_TIMES = "new_update_times";
    public static final String ACCOUNT = "account";
    public static final String PASSWORD = "password";
    public static final String ACCOUTN_SETTING_PWD = "_pwd";
    public static final String COMPLETE = "complete";
    public static final String IGNORE = "ignore";
    public static final String UPDATE_STATUS = "update_status";
    public static final String UPDATE_FLAG = "update_flag";


    public static final String XES_CHANGE_SERVER_FLAG = "xes_cloud_environment_change_flag";
    public static final String PACKAGE_STRAGETY = "course_bale_stage";
    public static final String PACKAGE_STRAGETY_ISSERVER = "course_bale_stage_isserver";
    /**
     * These three hold the values "0", "1" and "2" rather than key names.
     */
    public static final String STRAGETY_OLD = "0";
    public static final String STRAGETY_PKGDETIAL = "1";
    public static final String STRAGETY_CHOOSELIST = "2";
    public static final String FLAG_DEL_CACHE_RESULT = "flag_del_cache_result";
    public static final String FLAG_START_CRASH = "flag_start_crash";
    public static final String FLAG_OPEN_EYE_PROTECTION_MODE = "flag_open_eye_protection_mode";
    public static final String FLAG_IS_MINE_MESSAGE_POP_SHOW = "flag_is_mine_message_pop_show";
    public static final String IN_READ_STATE = "inReadState";
    public static final String FEED_LATEST_TIME = "feed_latest_time";
    public static final String CER_INFO_LOCAL = "cer_info_local";

    //--------------------------------方案管理-开始--------------------------------
    public static final String SCHEDULE_STUDENT_SELECTED = "schedule_student_selected";
    public static final String SCHEDULE_STUDENT_ITEM = "schedule_student_item";
    //--------------------------------方案管理-结束--------------------------------

    //学生卡是否需要显示
    public static final String STUDENT_CARD_TIME = "student_card_time"; //用户对齐操作后的确定时间
    public static final String HOME_SCHOOL_TEACHER_SESSION_ID = "home_school_teacher_session_id"; //客服Id
    public static final String ONLINE_CONSULT_SESSION_ID = "online_consult_session_id"; //客服Id
    public static final String CHAT_PAGE = "chat_page";
    public static final String ROBOT_FLAG = "robot_flag";


    public static final String GUIDE_PAGE_ONE = "guide_page_one";
    public static final String GUIDE_PAGE_TWO = "guide_page_two";
    public static final String GUIDE_PAGE_THREE = "guide_page_three";
    public static final String GUIDE_PAGE_FOUR = "guide_page_four";
    public static final String GUIDE_VIDEO_SHOWN = "guide_video_shown";


    public static final String POLICY_DIALOG_SHOW = "policy_dialog_show";


    public static final String JUMP_URL = "jumpUrl";
    public static final String TITLE = "title";
    public static final String IMAGE_URL = "imageUrl";
    public static final String SUB_TITLE = "subTitle";
    public static final String TI_SHI = "tishi";
    public static final String TOAST_FLAG = "toastFlag";
    public static final String ONLINE_SELECTED = "online_selected";
    public static final String VIERUAL_SELECT_MAX_TOAST = "virtual_select_max_toast";

    /**
     * Built at each call from the uid stored then; an empty uid leaves just the prefix.
     */
    public static String getShoppingcartUnselected() {
        // With uid "123" stored, this yields "shoppingcart_unselected_123".
        return "shoppingcart_unselected_" + PreferenceUtil.getStr(USER_UID);
    }


    public static final String COURSE_TIME_CONFLICT_SWITCH = "courseTimeConflictSwitch";
    public static final String REFUND_AGREEMENT_SWITCH = "refund_agreement_switch";


    public static final String CHOOSE_COURSE_MODEL = "choose_course_model";

    public static final String CUSTOMER_SERVICE_PHONE = "customerServicePhone";

    public static final String EYES_PROTECT = "eyes_protect";

    public static final String MARKET_COMMENT_NUM = "market_comment_num"; //好评

    public static final String MARKET_BEFORE_TIME = "market_before_time"; //好评

    public static final String NEW_CLASSROOM_GUID_SECOND = "new_classroom_guid_second";

    public static final String COMPLETE_INFO_PROCESS_IS_OP = "complete_info_process_is_op";

    public static final String CANCEL_BUTTON = "cancelButton";
    public static final String OK_BUTTON = "okButton";

    public static final String USER_AGE_BEFORE_14 = "user_age_before_14";

    public static final String XESAPP_7_3_0 = "xesapp_730";
    public static final String USER_CLASS_CURSOR_ENABLE = "user_class_cursor_enable";

    public static final String AB_TEST_DATA = "ab_test_data";
    public static final String AB_TEST_DATE = "ab_test_date";

    public static final String TOURIST_SUBJECTS = "tourist_subjects";

    /**
     * Always returns a new list, never null. An unset or empty stored value gives an empty list.
     */
    public static List<String> getTouritsSubject() {
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(PreferenceUtil.getStr(PrefKey.TOURIST_SUBJECTS))) {
            // With "math,english" stored, this gives a two-item list. A subject that itself
            // contains a comma comes back split into several items.
            String[] subjects = PreferenceUtil.getStr(PrefKey.TOURIST_SUBJECTS).split(",");
            for (int i = 0; i < subjects.length; i++) {
                list.add(subjects[i]);
            }
        }
        return list;
    }

    public static void putTouritsSubject(List<String> list) {
        // When ListUtils.isEmpty reports the list empty, nothing is written, so an earlier stored
        // value stays in place.
        if (ListUtils.isEmpty(list)) {
            return;
        }
        StringBuffer subjects = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            subjects.append(list.get(i));
            subjects.append(",");
        }
        // Drops the trailing comma left by the loop, so ["a", "b"] becomes "a,b," and then "a,b".
        // The early return guarantees at least one comma to remove.
        String allSubjects = subjects.substring(0, subjects.length() - 1);
        PreferenceUtil.put(PrefKey.TOURIST_SUBJECTS, allSubjects);
    }

    /**
     * putTalId, clearTalId and getTalId all use the one TAL_ID key, so getTalId reflects the
     * latest put or clear.
     */
    public static void putTalId(String talId) {
        PreferenceUtil.put(TAL_ID, talId);
    }

    public static void clearTalId() {
        PreferenceUtil.clearKey(TAL_ID);
    }

    public static String getTalId() {
        return PreferenceUtil.getStr(TAL_ID);
    }

    public static final String DEVICE_ID = "xes_only_device_id";

    public static final String GUIDE_FRIST_FRAME = "guide_frist_frame";

    public static final String IS_NEW_WX_LOGIN = "is_new_wx_login";

    // 状态透传
    public static final String IS_TRACK_APP_STARTED = "is_app_started";

    // 七麦允许位置获取
    public static final String LOCATION_SWITCH = "location_switch";
    /**
     * These four are int values, not keys, running from 0 for the closed state to 3 for the open
     * one.
     */
    public static final int LOCATION_SWITCH_CLOSE = 0;
    public static final int LOCATION_SWITCH_ONE = 1;
    public static final int LOCATION_SWITCH_TWO = 2;
    public static final int LOCATION_SWITCH_OPEN = 3;

    public static final String GUIDE_STUDENTCARD_FIRST="guide_studentcard_first";
    public static final String GUIDE_SERVICE_FIRST="guide_service_first";

    public static final String IS_VOICE_SEARCH_SHOW = "is_voice_search_show";
    public static final String SHARE_ONOFF = "share_onoff";
    public static final String POLICY_CHANGE_TIME = "policy_change_time";
    public static final String ALIPAY_SANDBOX = "ALIPAY_SANDBOX";


    //线上开关
    public static final String SSL_ONOFF_NET = "webview_ssl_onoff_net";
    //本地开关 供测试使用
    public static final String SSL_ONOFF_LOCAL = "webview_ssl_onoff_local";

    public static final String ADJUST_TIPS="adjust_tips";
    public static final String NOTIFICATION_TIPS="notification_tips";

    public static final String MIN_PRICE_WITH_COUPON="mini_price_with_coupon";
    public static final String COUPON_SELECT_NUM="coupon_select_num";
    public static final String SELECT_COUPON_TOAST="select_coupon_toast";
    public static final String BEFORE_USER_GRADE_ID="before_user_grade_id";

    public static final String SERVER_LOCAL_TIME_GAP="server_local_time_gap";
    public static final String SERVER_TIME="server_time";
    public static final String CLOUD_SCORE_NUMBER="cloud_score_number";

    public static final String SHOW_COMMENT_BANNER="show_comment_banner";

    public static final String CROSS_RESULT="cross_result"; //墨迹笔对接结果

    public static final String LEARNING_DATA_SHARE_SWITCH = "learning_data_share_switch";

    public static final String COMMENT_CLASS_TOAST_IMG = "comment_class_toast_img";

    public static final String CROSS_SUCCESS = "cross_success";

    public static final String CROSS_LIST = "cross_list";
    public static final String PY_SELECT_COURCE_GRADE_ID = "py_select_cource_grade_id";
    public static final String PY_SELECT_COURCE_GRADE_NAME = "py_select_cource_grade_name";

    public static final String ZK_SELECT_COURCE_GRADE_ID = "zk_select_cource_grade_id";
    public static final String ZK_SELECT_COURCE_GRADE_NAME = "zk_select_cource_grade_name";

    //定制化功能兼容
    public static final String PY_SELECT_COURCE_GRADE_ID_COLA = "py_select_cource_grade_id_cola";
    public static final String PY_SELECT_COURCE_GRADE_NAME_COLA = "py_select_cource_grade_name_cola";


    public static final String PY_SELECT_COURCE_GRADE_ID_NOT_COLA = "py_select_cource_grade_id_not_cola";
    public static final String PY_SELECT_COURCE_GRADE_NAME_NOT_COLA = "py_select_cource_grade_name_not_cola";

    // 未选过时回退到用户年级
    public static String getZKSelectcourceGradeid() {
        // If no ZK grade has been chosen (empty or unset), the user's grade is used. For example,
        // an empty ZK id with USER_GRADE_ID "7" returns "7".
        String gradeId = PreferenceUtil.getStr(ZK_SELECT_COURCE_GRADE_ID);
        return TextUtils.isEmpty(gradeId) ? PreferenceUtil.getStr(USER_GRADE_ID) : gradeId;
    }

    public static String getZKSelectcourceGradeName() {
        // The name falls back on its own, apart from the id. If only one of the pair was stored,
        // the id and name can come from different sources.
        String gradeName = PreferenceUtil.getStr(ZK_SELECT_COURCE_GRADE_NAME);
        return TextUtils.isEmpty(gradeName) ? PreferenceUtil.getStr(USER_GRADE_NAME) : gradeName;
    }

    public static String getPYSelectcourceGradeid() {
        String gradeId = PreferenceUtil.getStr(PY_SELECT_COURCE_GRADE_ID);
        return TextUtils.isEmpty(gradeId) ? PreferenceUtil.getStr(USER_GRADE_ID) : gradeId;
    }

    public static String getPYSelectcourceGradeName() {
        String gradeName = PreferenceUtil.getStr(PY_SELECT_COURCE_GRADE_NAME);
        return TextUtils.isEmpty(gradeName) ? PreferenceUtil.getStr(USER_GRADE_NAME) : gradeName;
    }

    /**
     * No check is made on the value. Storing an empty string makes getPYSelectcourceGradeid fall
     * back to USER_GRADE_ID again.
     */
    public static void setPYSelectcourceGradeid(String gradeId) {
        PreferenceUtil.put(PY_SELECT_COURCE_GRADE_ID, gradeId);
    }

    public static void setPYSelectcourceGradeName(String gradeName) {
        PreferenceUtil.put(PY_SELECT_COURCE_GRADE_NAME, gradeName);
    }


    /**
     * Built at each call from the uid stored then, like getShoppingcartUnselected().
     */
    public static String getWorkGuideShow() {
        // The uid comes first here, unlike in the shopping-cart key. Uid "123" gives
        // "123_work_guide_show", and an empty uid gives "_work_guide_show".
        return PreferenceUtil.getStr(USER_UID) + "_work_guide_show";
    }

    /**
     * 首页大班轮播图字义在参加拼团
     * 加入拼团按钮上下左右的文案
     */
    public static final String PIN_TUAN_TITLE = "pin_tuan_title";

    public static final String PIN_TUAN_SUB_TITLE = "pin_tuan_sub_title";

    public static final String PIN_TUAN_JUMP_URL = "pin_tuan_jump_url";

    public static final String PIN_TUAN_BTN_TITLE = "pin_tuan_btn_title";

    public static final String PIN_TUAN_IMG_URL = "pin_tuan_img_url";

    public static final String PIN_TUAN_TOAST_FLAG = "pin_tuan_toast_flag";

    public static final String PUSH_NOTIFATION = "push_notifation";
    //已经显示过该dialog
    public static final String PUSH_DIALOG = "push_dialog";
    public static final String PIN_TUAN_HAVE_SHOWED_TIMES = "pin_tuan_have_showed_times";

    //首页拼团弹框上次显示弹框时间
    public static final String PIN_TUAN_HAVE_SHOWED_DATA = "pin_tuan_have_showed_date";

    /**
     * Both sticky keys carry the uid as read at each call.
     */
    public static String getPyCustomerSticky() {
        // The PY and ZK keys differ only in their suffix, so each user keeps a separate flag for
        // each kind.
        return PreferenceUtil.getStr(USER_UID) + "_py_customer_sticky";
    }
    public static String getZkCustomerSticky() {
        return PreferenceUtil.getStr(USER_UID) + "_zk_customer_sticky";
    }

    //在线咨询历史消息标识
    public static String getSobotFirstLogin() {
        // Same uid-first pattern: uid "123" gives "123_sobot_first_login".
        return PreferenceUtil.getStr(USER_UID) + "_sobot_first_login";
    }

    public static final String XES_MAIN_AI_SEARCH_SWITCH = "xes_main_ai_search_switch"; //AI搜索栏开关
    public static final String XES_CHILD_PRIVACY_POPUP = "xes_child_privacy_popup"; //儿童隐私弹窗

    public static final String XES_MAIN_AI_SEARCH_STATE = "xes_main_ai_search_state"; //AI搜索栏状态
    public static final String XES_MAIN_AI_XIAO_SI_STATE = "xes_main_ai_xiao_si_state"; //AI小思在线咨询图标状态

    public static final String HK_TAB_NUM = "hk_tab_num"; //学生端tab显示

    public static final String GUIDE_FIRST = "guide_first";
    public static final String COMMENT_GUIDE_NUM_LIMIT = "comment_guide_num_limit";
    public static final String COMMENT_GUIDE_INTERVAL = "comment_guide_interval";
    public static final String COMMENT_GUIDE_MATCH_TIME = "comment_guide_match_time";
    public static final String VERSION_CAHNGE_090521 = "version_09_05_21";

    public static final String WE_CLASS_ORDER_BY = "we_class_order_by";

    public static final String AB_TEST_NEW_HOME = "new_home_ab";

    /**
     * A suffix rather than a whole key, used only by the two default-grade methods below.
     */
    private static final String DEFAULT_GRADE_SETTING = "_default_grade_setting";

    /**
     * Empty grade ids return false without reading preferences. Otherwise the key is the id plus
     * the suffix, so grade "7" reads "7_default_grade_setting".
     */
    public static boolean getDefaultGradeSetting(String gradeId) {
        if (TextUtils.isEmpty(gradeId)) {
            return false;
        }
        return PreferenceUtil.getBoolFalse(gradeId + PrefKey.DEFAULT_GRADE_SETTING);
    }


    /**
     * An empty grade id writes nothing, matching the getter, which then reports false for it.
     */
    public static void setDefaultGradeSetting(String gradeId, boolean value) {
        if (TextUtils.isEmpty(gradeId)) {
            return;
        }
        PreferenceUtil.put(gradeId + PrefKey.DEFAULT_GRADE_SETTING, value);
    }

    public static final String HIDE_COMPL_DIALOG_TIME = "hide_compl_dialog_time";

    // 距上次隐藏完善信息弹框超过一天
    public static boolean complInfoDialogShowTime() {
        // True once more than 86400000 ms (24 hours) have passed since the time stored for the
        // current uid. If getLong gives 0 for a key never set, the difference is the whole current
        // epoch time and the check passes.
        return System.currentTimeMillis()
                - PreferenceUtil.getLong(PreferenceUtil.getStr(USER_UID) + HIDE_COMPL_DIALOG_TIME) > 86400000L;
    }

    public static void setHideCompInfoDialogTime() {
        // Stores the current time under the same uid-prefixed key that complInfoDialogShowTime
        // reads. Each user's hide time is therefore kept apart.
        PreferenceUtil.put(PreferenceUtil.getStr(USER_UID) + HIDE_COMPL_DIALOG_TIME,
                Long.valueOf(System.currentTimeMillis()));
    }

    public static boolean isNewHome() {
        // Returns true without reading AB_TEST_NEW_HOME or any other preference.
        return true;
    }

    public static boolean isPkgDetialFirst() {
        // Fixed result; no preference is read.
        return false;
    }

    public static boolean isShouldShowPinTuanDialog() {
        // The dialog needs both the stored flag set and isShouldRequestPinTuan returning true. If
        // the flag is false, the count and time checks are skipped.
        if (PreferenceUtil.getBoolFalse(PIN_TUAN_TOAST_FLAG)) {
            return PrefKey.isShouldRequestPinTuan();
        }
        return false;
    }

    /**
     * 设置判断是否能够数据拼团逻辑
     */
    public static boolean isShouldRequestPinTuan() {
        //游客不拉接口
        if (!LoginSpiManager.Companion.getInstance().isGuest()) {
            // Guests get false at once. For other users the result depends first on how many times
            // the dialog has shown, then on when it last showed.
            int timeTotal = 0;
            //已经弹过几次
            timeTotal = PreferenceUtil.getInt(PIN_TUAN_HAVE_SHOWED_TIMES);
            // Counts 0 through 4 pass on to the time check; 5 or more end here with false. This
            // method only reads the count and never changes it.
            if (timeTotal > 4) {
                return false;
            }
            //最近拼团弹框弹框时间
            long timeDate = PreferenceUtil.getLong(PIN_TUAN_HAVE_SHOWED_DATA);
            //为0说明从来没拉过拼团相关的接口
            if (timeDate == 0) {
                // A zero time means no show was recorded, so the request is allowed without a time
                // check.
                return true;
            }
            // The Date objects only carry millisecond values; the result comes from subtracting
            // their getTime() values.
            Date dateTime = new Date(System.currentTimeMillis());
            long timeSponr = PreferenceUtil.getLong(PIN_TUAN_HAVE_SHOWED_DATA);
            if (timeSponr == 0) {
                return false;
            }

            Date record = new Date(timeSponr);
            long timeSpan = dateTime.getTime() - record.getTime();
            // Integer division truncates to whole hours. For example, 169 hours and 50 minutes
            // counts as 169.
            long hours = timeSpan / 1000 / 60 / 60;
            //period 时间 超过 预设时间，就应该可以继续去拉拼团的数据
            //间隔时间 7天一次
            int period = 7 * 24;
            // Strictly greater than 168. A gap of 168 hours 59 minutes gives 168 and returns
            // false, while 169 whole hours returns true.
            return hours > period;
        }
        return false;
    }

    //是否显示过安全策略
    public static final String HAS_SHOW_POLICY = "is_app_safe_policy_shown";
    // 是否同意手机权限策略
    public static final String HAS_AGREE_POLICY_TYPE = "is_app_safe_policy_agreed";

    // 是否是触摸了设置
    public static final String HAVE_TOUCHED_SETTING = "have_touched_setting";
}
