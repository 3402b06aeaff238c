/*
 * Collects string keys for request parameters, intent extras and preferences, plus a few status
 * codes, so that writers and readers use the same text. Lookups compare exact strings, so changing
 * a value changes what every caller stores and reads under it. The nested PtDetail interfaces
 * group status codes whose meaning depends on which group they belong to.
 */
package com.garrora.xes.business.ucenter.utils;

public class Constants {

    /**
     * ISDEBUG is a compile-time constant, so the compiler decides any branch that tests it.
     */
    public static final boolean ISDEBUG = true;

    public static final String KEY_CARD_TYPE = "card_type";

    //app - 通用请求参数
    public static final String COMMON_DISTINCT_ID = "distinct_id"; //用户识别id
    public static final String COMMON_REQUEST_TOKEN = "token";  //用户token
    public static final String COMMON_REQUEST_CLIENT_TYPE = "client_type"; //客户端类型
    public static final String COMMON_REQUEST_CLIENT_VERSION = "v";  //调用方版本
    public static final String COMMON_REQUEST_SIGN = "sign";//数据签名
    public static final String COMMON_REQUEST_LAT = "lat";
    public static final String COMMON_REQUEST_LNG = "lng";
    /**
     * The three WeChat states are compared as the strings "0", "1" and "2", not as ints.
     */
    public static final String NO_WECHAT = "0"; //未登录微信
    public final static String NO_BIND_WECHAT = "1";//未绑定微信
    public final static String BINDED_WECHAT = "2";//已绑定微信
    public static final String ACCOUNT_MANAGER_STATUS = "account_manager_status";
    public static final String ACCOUNT_MANAGER_CHECKED_STUDENTID = "account_manager_checked_studentid";
    public static final String HOME_ID = "home_id"; //用户家庭id

    public static final String LOCAL_CITY = "local_city"; //内置城市代码
    public static final String ONLINE_CONSULT_SESSION_ID = "online_consult_session_id";
    public static final String PRICE = "price"; // 价格
    public static final String COURSE_TIME = "course_time"; // 剩余课时
    public static final String COURSE_TIMES = "course_times"; // 总课时
    public static final String REMAINING_QUOTAS = "remaining_quotas"; // 剩余名额
    public static final String COURSE_TYPE = "course_type"; //在线咨询课程类型
    public static final String ORDER_INFO = "order_info"; // 订单信息
    public static final String SCHOOL_ID = "school_id"; //学校id
    public static final String SCHOOL_NAME = "school_name"; //学校名字
    public static final String SCHOOL_ADDRESS = "school_address"; //学校地址
    public static final String SCHOOL_LIST = "school_list"; //学校列表
    public static final String FROM = "from";
    public static final String BEAN = "bean";
    public static final String SUBJECT_ID = "subject_id";
    public static final String SUB_TYPE = "sub_type";
    public static final String TERM_ID = "term_id";
    public static final String TYPE_ONE = "type_one";
    public static final String TYPE_TWO = "type_two";
    public static final String TYPE_THREE = "type_three";
    public static final String SUBJECT = "subject";
    public static final String SUBJECT_NAME = "subject_name"; //学科名字
    public static final String GRADE = "grade";
    public static final String GRADE_NAME = "grade_name"; //年纪名字
    public static final String DURATION_TIME = "duration_time";


    public static final String ACTIVITY_FROM = "activity_from";
    public static final String ACTIVITY_PAGE = "activity_page";

    public static final String TOURIST_FIRST = "tourist_first";
    public static final String GUIDE_COURSE_LIST = "guide_course_list";
    public static final String GUIDE_FIRST_PKG_DETAIL = "guide_first_pkg_detail";

    public static final String TITLE = "title";
    public static final String TEACH_MODE = "teach_mode";
    public static final String COURSE_ID = "course_id";
    public static final String IS_HIDE_BOTTOM = "is_hide_bottom";//是否隐藏底部

    public static final String PEROID = "peroid";


    /**
     * isBanner is the only mutable field here. It is shared static state with no synchronization,
     * and any class can change it.
     */
    public static boolean isBanner = false;//是否有条幅大图

    public static final String SCHEME_APPWEVIEW = "/xes/app/AppWebViewActivity";

    /**
     * 2: android
     */
    public static final int CLIENT_TYPE_ANDROID = 2;

    /**
     * 草稿箱字段
     */
    public static final String COMMENT_CAOGAO = "comment_caogao";


    /**
     * 拼团详情订单项item_step Enum Interface
     */
    public interface PtDetail {
        /**
         * The two step groups use different codes: "1" means unpaid in item_step but paid in
         * take_part_step, so compare a value against the group it came from.
         */
        interface item_step{
            String UNPAID = "1";
            String PAID = "2";
            String CANCEL = "0";
        }
        interface take_part_step{
            String UNPAID = "0";
            String PAID = "1";
            String SUCCESS = "2";
            String FAIL = "3";
        }
    }

}
