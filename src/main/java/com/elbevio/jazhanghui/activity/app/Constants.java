/*
 * Gathers shared constant keys for intent extras, stored preferences and common request
 * parameters, plus a few app-wide values: a mutable banner flag, a debug switch, an Android client
 * type code and a cache data path. The nested PtDetail interfaces hold status codes as strings for
 * two separate flows.
 */
package com.elbevio.jazhanghui.activity.app;

import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;

import java.io.File;

public class Constants {

    /**
     * PEROID and TERM_ID carry the same note but different key strings, so readers must use the
     * same constant the writer used.
     */
    public static final String PEROID = "peroid";//学期ID
    public static final String TERM_ID = "term_id";//学期ID
    public static final String SUBJECT = "subject";//科目ID
    public static final String GRADE = "grade";//年级ID
    public static final String GRADE_NAME = "grade_name";//年级name
    public static final String TYPE_ONE = "type_one"; //商品分类一级
    public static final String TYPE_TWO = "type_two";//商品分类二级
    public static final String TYPE_THREE = "type_three";//商品分类三级
    public static final String PRICE = "price";//价格筛选
    public static final String COMMENT_CAOGAO = "comment_caogao";//评价草稿key
    public static final String LOCAL_CITY = "local_city";//定位城市名
    public static final String HOME_ID = "home_id";//首页IDtab
    public static final String FROM = "from"; //首页从哪里跳
    public static final String SUBJECT_ID = "subject_id";
    public static final String COURSE_ID = "course_id";
    public static final String TITLE = "title";
    public static final String DURATION_TIME = "duration_time";
    public static final String COURSE_TYPE = "course_type";
    public static final String COURSE_TIMES = "course_times";
    public static final String REMAINING_QUOTAS ="remaining_quotas";
    public static final String TEACH_MODE ="teach_mode";
    public static final String COURSE_TIME="course_time";
    public static final String TOURIST_FIRST="tourist_first";
    public final static String SCHOOL_NAME = "school_name";
    public final static String SCHOOL_ADDRESS = "school_address";
    public final static String SCHOOL_LIST = "school_list";
    public final static String ORDER_INFO="order_info";
    public static final String SUB_TYPE = "sub_type";
    public static final String COMMON_REQUEST_TOKEN = "token";
    public static final String COMMON_REQUEST_CLIENT_VERSION = "v";
    public static final String COMMON_REQUEST_SIGN = "sign";
    public static final String COMMON_REQUEST_CLIENT_TYPE = "client_type";
    public static final String COMMON_REQUEST_LAT = "lat";
    public static final String COMMON_REQUEST_LNG = "lng";
    public static final String COMMON_DISTINCT_ID = "distinct_id";
    public static final String IS_HIDE_BOTTOM = "is_hide_bottom";
    public static final String BEAN = "bean";

    /**
     * Shared mutable flag that stays false until some caller sets it. Because it is not a
     * compile-time constant, reading it triggers class initialization, unlike the inlined string
     * keys.
     */
    public static boolean isBanner = false;
    /**
     * debug 状态
     */
    public static final boolean ISDEBUG = true;

    /**
     * 客户端类型
     */
    public static final int CLIENT_TYPE_ANDROID = 2;

    /**
     * Built once during class initialization from the application cache directory, the separator
     * and "data". XesApplicationUtil.application must already be set when Constants is first
     * initialized, or the initializer throws.
     */
    public static final String PATH_DATA = XesApplicationUtil.application.getCacheDir().getAbsolutePath()
            + File.separator + "data";

    public static final String ACTIVITY_PAGE = "activity_page";
    public static final String ACTIVITY_FROM = "activity_from";
    public static final String ACCOUNT_MANAGER_STATUS = "account_manager_status";
    public static final String ACCOUNT_MANAGER_CHECKED_STUDENTID = "account_manager_checked_studentid";

    /**
     * The two code sets overlap: "1" means UNPAID in item_step but PAID in take_part_step. A
     * status must be compared against the interface for the field it came from.
     */
    public interface PtDetail {

        /**
         * 0：已取消 1：未支付 2：已支付
         */
        public interface item_step {
            public static final String  CANCEL="0";
            public static final String  PAID="2";
            public static final String  UNPAID="1";
        }

        /**
         * 0：未支付 1:已支付 ,2:拼团成功 3:拼团失败
         */
        public interface take_part_step {
            public static final String  UNPAID="0";
            public static final String  PAID="1";
            public static final String  SUCCESS="2";
            public static final String  FAIL="3";
        }
    }
}
