/*
 * Holds app-wide settings: a mutable environment selector, timing thresholds for playback and log
 * reporting, the log folder path and the server URLs. RELOAD sets API_SERVER and API_CLOUD_CONTROL
 * from environment. It runs once when Constants initializes and has to be called again after
 * environment changes. Only ONLINE uses the online cloud-control URL, and the other three
 * environments use the test one.
 */
package com.cytato.weiduan.utils;

import android.os.Environment;

import java.io.File;

public class Constants {

    /**
     * 当前环境，默认线上环境
     */
    public static ENVIRONMENT_VARIABLE environment = ENVIRONMENT_VARIABLE.ONLINE;
    /**
     * RELOAD handles all four values, so a change of environment followed by RELOAD always
     * rewrites both URLs.
     */
    public enum ENVIRONMENT_VARIABLE{
        DEVELOP,//开发环境
        TEST,//测试环境
        PREONLINE,//预线上环境
        ONLINE//线上环境
    }

    static{
        // environment is declared above this block, so it already holds ONLINE when RELOAD runs.
        // If the field were declared below the block, it would still be null at this point and no
        // branch would match.
        RELOAD();
    }
    /**
     * The int product 2 * 1000 * 60 = 120000 is widened by the final 1000L multiply, giving
     * 120,000,000 with no int overflow.
     */
    public static final long DEFINITION_CHANGE_TIME_LIMIT = 2 * 1000 * 60 * 1000L;
    /**
     * Resolved once at class load from the external storage directory.
     */
    public static final String LOG_FOLDER = Environment.getExternalStorageDirectory().
            getAbsolutePath() + File.separator + "tv_futurecloud" + File.separator + "weiduan";
    /**
     * 初始化重连时长
     */
    public static long CONNECT_TIMEOUT = 5;
    /**
     * 首次缓冲超时时长
     */
    public static long FIRST_VIDEOSIZET_IMEOUT = 4;

    public static long LIVE_SERIOUS_BUFFER_PERIOD = 30;

    public static long SERIOUS_BUFFERT_IMEOUT = 5;

    public static float SERIOUSBUFFER_MIN_BUFFER = 0.5f;

    public static float LIVE_CHANGELINE_NUMBER_LIMIT = 3;

    public static long PLAYER_LOGREPORT_HEARTBEATTIME = 30;

    public static long PLAYER_LOGREPORT_LOCALNUMS_TIME = 60;

    public static long PLAYER_ERROR_CHANGELINE_TIME = 1;

    public static boolean IS_CLEAR_WHEN_STOP = true;

    //api列表
    public static class URL{ //地址
        public static String AL_DISPATCH_PUSH_URL = "https://umc.danuoyi.alicdn.com/ ";

        public static String AL_DISPATCH_URL = "https://httpdns.alicdn.com/";

        public static String WS_DISPATCH_URL = "https://sdkoptedge.chinanetcenter.com/";

        /**
         * API return 常规数据
         */
        public static String API_SERVER = "https://api.lessonhub.example/";

        /**
         * RELOAD runs only when Constants itself initializes. Reading Constants.URL alone does not
         * start that, so until then a read sees these initial values.
         */
        public static String API_CLOUD_CONTROL = "https://api-cloud-control.streamctl.example/live-cloud-control/";
        public static final String ONLINE_API_CLOUD_CONTROL = "https://api-cloud-control.streamctl.example/live-cloud-control/";
        public static final String TEST_API_CLOUD_CONTROL = "https://test-api-cloud-control.streamctl.example/live-cloud-control/";
        public static String APIHOST_TEST = "https://test-api.lessonhub.example";
        public static String APIHOST_DEVELOP = "https://dev-api.lessonhub.example";
        public static String APIHOST_PREONLINE = "https://pre-api.lessonhub.example";
        public static String APIHOST_ONLINE = "https://api.lessonhub.example/";
      
    }

    /**
     * Any value other than the four handled here would leave both URLs unchanged.
     */
    public static void RELOAD(){
        //根据环境不同，切换host
        if (environment == ENVIRONMENT_VARIABLE.ONLINE) {
            URL.API_SERVER = URL.APIHOST_ONLINE;
            URL.API_CLOUD_CONTROL = URL.ONLINE_API_CLOUD_CONTROL;
        }else if (environment == ENVIRONMENT_VARIABLE.TEST) {
            URL.API_SERVER = URL.APIHOST_TEST;
            URL.API_CLOUD_CONTROL = URL.TEST_API_CLOUD_CONTROL;
        }else if (environment == ENVIRONMENT_VARIABLE.DEVELOP) {
            URL.API_SERVER = URL.APIHOST_DEVELOP;
            URL.API_CLOUD_CONTROL = URL.TEST_API_CLOUD_CONTROL;
        }else if (environment == ENVIRONMENT_VARIABLE.PREONLINE) {
            URL.API_SERVER = URL.APIHOST_PREONLINE;
            URL.API_CLOUD_CONTROL = URL.TEST_API_CLOUD_CONTROL;
        }
    }
}
