/*
 * Holds the route path strings for screens, grouped by their leading path segment. The class has
 * only constants and no logic.
 */
package com.elbevio.business.util;

public class RouterPath {
    /**
     * NEW_HOME_PATH and OLD_HOME_PATH hold the same path, so either one opens the same route.
     */
    public static final String NEW_HOME_PATH = "/xes/app/HomeActivity";
    public static final String OLD_HOME_PATH = "/xes/app/HomeActivity";
    public static final String ACTIVITY_COURSE_CART = "/purchase/CourseCartActivity";
    public static final String ACTIVITY_SCHEME_MANAGER = "/xes/app/SchemeManagerActivity";
    public static final String ACTIVITY_PY_CONFIRM_ORDER = "/purchase/PYConfirmOrderActivity";

    public static final String ACTIVITY_GRAD = "/xeslogin/GradActivity";

    public static final String ACTIVITY_ORDER_PAY = "/purchase/OrderPayActivity";


    public static final String ACTIVITY_APP_WEBVIEW = "/xes/app/AppWebViewActivity";

    public static final String ACTIVITY_PAY_SUCCESS = "/purchase/PaySuccessActivity";


    public static final String ACTIVITY_COURSE_SCAN_COMPLETE = "/course/CourseConvertCompleteActivity";

    public static final String ACTIVITY_REGIST_PLUGIN = "/common_ktx/RegistPluginActivity";


}
