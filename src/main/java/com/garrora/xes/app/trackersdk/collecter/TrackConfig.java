/*
 * Mutable static settings shared by the collector: DataCollector.init fills PROJECT_VERSION and
 * calls initSource, collectData falls back to TRACK_PROJECT_ID and SOURCE, and collectAppForHead
 * compares the time away against BACKGROUND_TIME.
 */
package com.garrora.xes.app.trackersdk.collecter;

import android.content.Context;

import com.garrora.xes.app.trackersdk.util.DeviceUtil;

public class TrackConfig {
    /**
     * Milliseconds, compared with System.currentTimeMillis differences; 30 * 60 * 1000 is
     * 1,800,000 ms, or 30 minutes.
     */
    public static long BACKGROUND_TIME = 30 * 60 * 1000;// 退到后台时间间隔
    public final static String SDK_VERSION = "0.0.2";// SDK版本
    public static String PROJECT_VERSION = "";
    public static String TRACK_PROJECT_ID = "xesapp";
    public static long SERVER_TIME = 0;
    public static long INIT_LOCAL_TIME = 0;

    public static int REPORT_NUMBER = 10;
    public static int SPACE_TIME = 60;
    public static int SINGLE_REPORT_LENGTH = 1024 * 1024;
    public static int MULTI_REPORT_LENGTH = 1024 * 1024 * 5;

    public static boolean IS_ENCRYPT = true; // 是否需要加密
    public static String mMd5Salt = "YOUR_MD5_SALT";// 数据加密的标签(盐)
    public static boolean IS_DEBUG = false;
    public static boolean USE_BASE64 = false;
    public static boolean USE_GZIP = true;
    public static boolean CAN_GET_PRIVACY = false;

    public static String SOURCE = "1"; // 1是手机

    private static final String SOURCE_PHONE = "1";
    private static final String SOURCE_PAD = "10";

    public static final String RELEASE = "https://analytics.tracker.example/uploadMessage";
    public static final String TEST = "https://analytics-test.tracker.example/uploadMessage";

    /**
     * Starts on the test endpoint; code must assign RELEASE to send elsewhere.
     */
    public static String URL = TEST; //服务器地址,测试环境

    /**
     * Overwrites SOURCE from screen size, so values set before init are replaced when init calls
     * this.
     */
    public static void initSource(Context context) {
        SOURCE = DeviceUtil.isPadBySize(context) ? SOURCE_PAD : SOURCE_PHONE;
    }
}
