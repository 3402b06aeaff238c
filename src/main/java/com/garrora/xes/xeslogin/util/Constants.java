/*
 * Shared keys for intent extras, route paths and request parameters, plus a few values used by
 * login and course pages. Nearly all fields are compile-time constants that the compiler copies
 * into callers. PATH_DATA is computed when the class is initialised, and isBanner is mutable state
 * shared by every reader.
 */
package com.garrora.xes.xeslogin.util;

import com.elbevio.business.Business;

import java.io.File;

/**
 * 存放登录相关的常量
 */
public class Constants {
    public static final boolean ISDEBUG = true;
    public static final String FROM = "from";
    public static final String COMMENT_CAOGAO = "comment_caogao";
    public static final String COMMON_DISTINCT_ID = "distinct_id";
    /**
     * Keys of the common request parameters, kept in one place so every request spells them the
     * same way.
     */
    public static final String COMMON_REQUEST_CLIENT_VERSION = "v";
    public static final String COMMON_REQUEST_CLIENT_TYPE = "client_type";
    public static final int CLIENT_TYPE_ANDROID = 2;

    public static final String COMMON_REQUEST_SIGN = "sign";
    public static final String COMMON_REQUEST_TOKEN = "token";
    public static final String COMMON_REQUEST_LAT = "lat";
    public static final String COMMON_REQUEST_LNG = "lng";
    /**
     * Evaluated during class initialisation, so the application must already be available when
     * code first reads a non-constant field of this class. Inlined string constants do not trigger
     * this. The value is the app cache directory plus the platform separator and "data".
     */
    public static final String PATH_DATA = Business.getInstance().getApplication().getCacheDir().getAbsolutePath() + File.separator + "data";

    /**
     * WebView页面路由
     */
    public static final String SCHEME_APPWEVIEW = "/xes/app/AppWebViewActivity";

    /**
     * Extra key for passing a course identifier between pages.
     */
    public static final String COURSE_ID = "course_id";


    /**
     * Keys naming the target page and the origin of a navigation.
     */
    public static final String ACTIVITY_PAGE = "activity_page";
    public static final String ACTIVITY_FROM = "activity_from";
    /**
     * 课程类型
     */
    public static final String COURSE_TYPE = "course_type";

    /**
     * 年级
     */
    public static final String GRADE = "grade";
    /**
     * 年级名称
     */
    public static final String GRADE_NAME = "grade_name";

    public static final String TYPE_ONE = "type_one";
    public static final String TYPE_TWO = "type_two";
    public static final String TYPE_THREE = "type_three";

    /**
     * 学科名称
     */
    public static final String SUBJECT_NAME = "subject_name";

    /**
     * 学科ID
     */
    public static final String SUBJECT_ID = "subject_id";

    /**
     * 学校名称
     */
    public static final String SCHOOL_NAME = "school_name";

    /**
     * 学校Id
     */
    public static final String SCHOOL_ID = "school_id";

    /**
     * 学校地址
     */
    public static final String SCHOOL_ADDRESS = "school_address";

    /**
     * 授课模式
     */
    public static final String TEACH_MODE = "teach_mode";

    /**
     * 选中的学校列表用于传值
     */
    public static final String SCHOOL_LIST = "school_list";

    /**
     * Keys for course-guide data handed from one page to the next.
     */
    public static final String SUB_TYPE = "sub_type";

    public static final String GUIDE_COURSE_LIST = "guide_course_list";

    public static final String GUIDE_FIRST_PKG_DETAIL = "guide_first_pkg_detail";

    //课程时段
    public static final String COURSE_TIME = "course_time";
    //周期时长
    public static final String PEROID = "peroid";
    //次数
    public static final String COURSE_TIMES = "course_times";
    //价格
    public static final String PRICE = "price";
    //学期ID
    public static final String TERM_ID = "term_id";

    //本地城市
    public static final String LOCAL_CITY = "local_city";

    public static final String TOURIST_FIRST = "tourist_first";

    public static final String HOME_ID = "home_id";

    //持续时长
    public static final String DURATION_TIME = "duration_time";

    public static final String SUBJECT = "subject";

    //剩余人数
    public static final String REMAINING_QUOTAS = "remaining_quotas";

    public static final String TITLE = "title";//标题

    public static final String ORDER_INFO = "order_info";

    public static final String BEAN = "bean";//原始数据

    //是否隐藏底部栏
    public static final String IS_HIDE_BOTTOM = "is_hide_bottom";

    /**
     * Not final, so any writer changes the value seen by all readers. Nothing in this class resets
     * it.
     */
    public static boolean isBanner = false;

    /**
     * 详情页需要的常量
     */
    public interface PtDetail {
        //购买步骤
        interface item_step {
            //已取消
            String CANCEL = "0";
            //未付款
            String UNPAID = "1";
            //已付款
            String PAID = "2";
        }

        /**
         * Status codes are strings, and the same value means different things in the two groups.
         * For example "1" is UNPAID under item_step but PAID under take_part_step, so compare
         * against the group that matches the field. Fields of nested interfaces are implicitly
         * public static final.
         */
        interface take_part_step {
            //未付款
            String UNPAID = "0";
            //已付款
            String PAID = "1";
            //成功
            String SUCCESS = "2";
            //失败
            String FAIL = "3";
        }
    }
}
