/*
 * Holds the shared string keys, code values and ARouter paths used across the plugin, plus one
 * mutable flag. The keys are only names, so a value is found only when the writing side and the
 * reading side use the identical string. Several constants with close names map to different
 * strings and are not interchangeable.
 */
package com.garrora.xes.plugin.zhikang.constants;

public class ZKConstants {

    public static final String ALL_SCHOOL = "98987a6c312058d5f2e22bd8beaa8b97"; //所有学校
    public static final String DEBUG_UTOKEN = "YOUR_UTOKEN";
    public static final String RELEASE_UTOKEN = "YOUR_UTOKEN";
    /******
     * 构建产物为debug版本还是release版本
     *******/
    public static final String IS_RELEASE = "webview_ssl_onoff_local";
    public static final String JS_NAME = "mobile";
    public static final String USER_AGENT = "User-Agent";
    // H5传入的值
    public static final String BIND = "bind";
    public static final String SCHOOL_ID = "school_id";
    public static final String G_ID = "g_id";
    /**
     * Differs from HOMEID, whose string is "homeId", so a value stored under one key is not found
     * under the other.
     */
    public static final String HOME_ID = "home_id";
    public static final String SCHOOL_NAME = "school_name";
    public static final String GUEST_TYPE = "login_user_type";
    // 针对游客模式H5传入的值
    public static final String PY_TOURIST_ID = "py_tourist_id";
    /**
     * Has the same name as PyConstants.PY_SELECT_GRADE_ID but a different string:
     * "py_select_grade_id" here against "py_select_cource_grade_id" there.
     */
    public static final String PY_SELECT_GRADE_ID = "py_select_grade_id";
    public static final int TYPE_YOUKE = 1;
    public static final String DEVICE_ID = "deviceId";
    /**
     * UID is "uid" and USER_ID is "userId", so these are two separate keys.
     */
    public static final String UID = "uid";
    public static final String USER_ID = "userId";
    public static final String APP_TYPE = "appType";
    public static final String TIME_STAMP = "timestamp";
    public static final String VERSION_NAME = "versionName";
    public static final String VERSION_CODE = "versionCode";
    public static final String GUEST_ID = "guestId";

    public static final String IS_HIDE_BOTTOM = "is_hide_bottom"; /*需要隐藏底部菜单栏传此key*/

    public static final String TYPE = "type";
    public static final String TYPENAME = "typename";
    public static final String GRADE_NAME = "grade_name";
    public static final String SUBJECT_ID = "subject_id";
    public static final String URL = "url";
    public static final String TITLE = "title";
    public static final String SHARE_BEAN = "share_bean";
    /**
     * 请求下一步跳转课程详情的条件
     */
    public static final String COURSE_ID = "course_id";
    public static final String COURSE_TYPE = "course_type";
    public static final String BEAN = "bean";
    /**
     * 启智能培列表传参
     */
    public static final String GRADE = "grade";
    public static final String SCHOOL_ADDRESS = "school_address";

    /**
     * SEX ("sex") and USER_GENDER ("gender") are also separate keys.
     */
    public static final String SEX = "sex";
    public static final String TEL_PHONE = "telPhone";

    /**
     * 传入城市Code的Key
     */
    public static final String CITY_CODE = "cityCode";
    /**
     * 传入服务中心内容详情数据
     */
    public static final String ServiceCenterBean = "ZKServiceCenterBean";

    public static final String LAT = "latitude";
    public static final String LNG = "longitude";

    public static final String FROM = "from";
    /**
     * The grade keys are all distinct strings: "gradeId" here, "trueGradeId" for TRUE_GRADE_ID and
     * "grade" for GRADE.
     */
    public static final String USER_GRADE_ID = "gradeId";
    public static final String USER_GRADE_NAME = "gradeName";
    public static final String USER_NAME = "userName";
    public static final String TRUE_GRADE_ID = "trueGradeId";
    public static final String USER_GENDER = "gender";
    public static final String IS_LOGIN = "isLogin";

    public static final String LatLng_Start = "LatLng_Start";
    /**
     * 学生进入直播间传的lid
     */
    public static final String LID = "lid";

    public static final String IS_OTHER = "isOther";

    /**
     * 直播控制台跳转到所属类型对应的直播间
     */
    public static final String AROUTER_LIVE_MAIN_ACTIVITY = "/liveStudio_c/livedetail";
    /**
     * 修改手机验证码界面
     */
    public static final String AROUTER_CHANGE_CELLPHONE_ACTIVITY = "/xes/app/ChangeCellphoneActivity";

    /**
     * 登录页ARouter的path
     */
    public static final String AROUTER_LOGIN_ACTIVITY = "/xeslogin/LoginActivity";
    /**
     * 投诉建议页面ARouter的path
     */
    public static final String AROUTER_SOBOT_ACTIVITY = "/xes/app/SchemeManagerActivity";

    /**
     * 定位页面的path
     */
    public static final String AROUTER_LOCATION_ACTIVITY = "/xes/app/ServiceCenterMapDetailActivity";

    /**
     * 启智能培导航页面的ARouter的path
     */
    public static final String AROUTER_NAVIGATION_ACTIVITY = "/xes/app/NavigatorActivity";

    // 个人信息补全
    public static final String AROUTER_COMPLETEBUSINESS_ACTIVITY = "/xeslogin/CompleteBusinessActivity";

    public static final String USER_RECORD_SWITCH = "userRecordSwitch";
    public static final String HOMEID = "homeId";
    public static final String LOCATION_SWITCH = "locationSwitch";

    /**
     * Each route path must match the path registered for its target screen, and a mismatch shows
     * up only when navigation runs, not when the code compiles.
     */
    public static final String AROUTER_APP_WEBVIEW_ACTIVITY = "/xes/app/AppWebViewActivity";

    public static final String BUSINESS_TYPE = "businessType";

    /**
     * Business type codes are strings, so compare them with equals; "10002" pairs with the label
     * "8人班" and "10001" with "1对1".
     */
    public static final String ONE_TO_EIGHT = "10002";
    public static final String ONE_TO_ONE = "10001";
    public static final String C_ONE_TO_EIGHT = "8人班";
    public static final String C_ONE_TO_ONE = "1对1";

    /**
     * The only non-final field here: it starts false, is shared by all code in the process, and is
     * lost when the process ends.
     */
    public static boolean isBanner;

    public static final String SUBJECT_NAME = "subject_name";
    public static final String SUB_TYPE = "sub_type";
}
