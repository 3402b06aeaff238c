/*
 * Holds preference key names and one helper that clears the stored course grade selection through
 * PreferenceUtil.
 */
package com.garrora.xes.plugin.zhikang.constants.sp;

import android.content.Context;

import com.garrora.xes.app.common.utils.PreferenceUtil;

public class ZKPrefKey {
    private static final String[] mGrades = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"};

    public static final String ZK_LOCATION_TIPS = "zk_location_tips";
    public static final String ZK_LAST_LOCATION_DIALOG_SHOW_TIME = "zk_last_location_dialog_show_time";

    /**
     * 用户离家最近的服务中心的城市code
     */
    public static final String USER_CITY_CODE = "user_city_code";
    /**
     * 用户离家最近的服务中心的城市名
     */
    public static final String USER_CITY_NAME = "user_city_name";
    /**
     * 定位权限通过获取到的纬度
     */
    public static final String ZK_USER_LAT = "zk_lat";
    /**
     * 定位权限通过获取到的经度
     */
    public static final String ZK_USER_LNG = "zk_lng";
    public static final String WEBVIEW_SSL_ONOFF_NET = "webview_ssl_onoff_net";
    /**
     * Holds the same string as ZKConstants.IS_RELEASE, so both names refer to one stored value.
     */
    public static final String WEBVIEW_SSL_ONOFF_LOCAL = "webview_ssl_onoff_local";

    public static final String CURRENT_SERVERS = "current_servers";
    /**
     * Starts with "zk_", unlike PyConstants.PY_SELECT_GRADE_ID with its
     * "py_select_cource_grade_id", so the two keep separate stored values.
     */
    public static final String ZK_SELECT_COURCE_GRADE_ID = "zk_select_cource_grade_id";
    public static final String ZK_SELECT_COURCE_GRADE_NAME = "zk_select_cource_grade_name";

    /**
     * 用户当前所在城市的code码
     */
    public static final String USER_LOCATION_CITY_CODE = "user_location_city_code";
    /**
     * 用户当前所在城市的名称
     */
    public static final String USER_LOCATION_CITY_NAME = "user_location_city_name";

    /**
     * Removes the id and the name together, so this call leaves neither a grade name without its
     * id nor an id without its name.
     */
    public static void clearZKSelectCourseGrade(Context context) {
        PreferenceUtil.clearKey(context, ZK_SELECT_COURCE_GRADE_ID);
        PreferenceUtil.clearKey(context, ZK_SELECT_COURCE_GRADE_NAME);
    }
}
