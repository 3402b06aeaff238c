/*
 * Picks the server addresses for one of four run modes and publishes them through mutable static
 * fields. init(mode) copies constants from one private holder class per environment into those
 * fields, adjusts the analytics address and the version suffix, and points SoUtil at the matching
 * H5 package. It then mirrors BASE_URL, NEW_BASE_URL and clientType into XESHDConfig. init reads
 * IS_GOD, clientType and XES_APP_BASE_URL, so callers set them first. initXESHost works apart from
 * init and prefers a server picked at run time over the per-mode defaults.
 */
package com.elbevio.quadelix.bcmpt.constant;

import android.text.TextUtils;

import com.elbevio.app.hd.basecommon.constant.ServerUtil;
import com.elbevio.app.hd.basecommon.constant.XESHDConfig;
import com.elbevio.quadelix.bcmpt.download.util.SoUtil;

/**
 * 运行环境配置：登录及各业务线的服务地址
 */

public class ClConfig {

    public static boolean isXesPhone = false;

    /**
     * Each init call starts it at the common analytics address; only the production case then
     * rewrites its project parameter.
     */
    public static String SA_SERVER_UR;

    /**
     * Last mode given to init; its default of 0 equals Mode.DEBUG until init runs.
     */
    public static int currentMode = 0;
    public static boolean XesServer = false;
    /**
     * Read only by the production and production-test cases of init, which then append
     * EnvCommon.GOD_VERSION to the version suffix; setting it after init has no effect until init
     * runs again.
     */
    public static boolean IS_GOD = false;
    /**
     * init fills this only while it is null or empty, so a value set earlier, or one left by a
     * previous init call with another mode, wins over the current NEW_BASE_URL.
     */
    public static String XES_APP_BASE_URL;
    public static String APP_ID;
    public static String KNOWLEADE_BASE_URL;
    public static String NEW_BASE_URL;
    public static String OPEN_BASE_URL;
    /**
     * Version suffix chosen by mode; for example, production with IS_GOD true gives "版" followed
     * by "-Admin", that is "版-Admin".
     */
    public static String VERSION_EXTRE;

    public static String BASE_TUTOR_PAPER_URL;
    public static String BASE_URL;

    public static String LOGIN_BASE_URL;

    public static String TASK_BASE_URL;
    public static String USER_CENTER_BASE_URL;
    public static String USER_CENTER_ACCESS_KEY;
    public static String USER_CENTER_SECRET_KEY;
    public static String XES_LOGIN_DEBUG;
    public static String FEED_BACK;
    public static String POINT_SHOP;
    /**
     * Changed in this class only through setOpenUmenglLog.
     */
    public static boolean OPEN_UMENGL_LOG = false;

    public static String FILE_PROVIDER_PATH;

    /**
     * init never sets this field; it copies whatever the field holds into XESHDConfig.clientType,
     * which gets null if no caller assigned it first.
     */
    public static String clientType;

    /**
     * The switch covers the four Mode values. Any other int matches no case, so the URL fields
     * keep their previous values (null on a first call), while currentMode, SA_SERVER_UR and the
     * XESHDConfig copies are still written.
     */
    public static void init(int mode) {
        // environment
        currentMode = mode;
        // This is set before the switch, so every mode except production keeps the default project
        // parameter.
        SA_SERVER_UR = EnvCommon.SA_SERVER_URL;
        switch (mode) {
            case Mode.PRODUCTION:
                LOGIN_BASE_URL = EnvRelease.LOGIN_BASE_URL;
                BASE_URL = EnvRelease.BASE_URL;
                OPEN_BASE_URL = EnvRelease.OPEN_BASE_URL;
                NEW_BASE_URL = EnvRelease.NEW_BASE_URL;
                TASK_BASE_URL = EnvRelease.TASK_BASE_URL;
                APP_ID = EnvRelease.APP_ID;
                FEED_BACK = EnvRelease.FEED_BACK;
                POINT_SHOP = EnvRelease.POINT_SHOP;
                if (IS_GOD) {
                    VERSION_EXTRE = EnvRelease.VERSION_EXTRE + EnvCommon.GOD_VERSION;
                } else {
                    VERSION_EXTRE = EnvRelease.VERSION_EXTRE;
                }
                // String.replace swaps every "default" in the common address, so the query ends in
                // project=ips instead of project=default.
                SA_SERVER_UR = EnvCommon.SA_SERVER_URL.replace("default", "ips");
                KNOWLEADE_BASE_URL = EnvRelease.KNOWLEADE_BASE_URL;
                BASE_TUTOR_PAPER_URL = EnvRelease.BASE_TUTOR_PAPER_URL;
                // Each mode selects its own SoUtil H5 package: XS here, FZ for simulation and
                // debug, and NC for production test.
                SoUtil.CLOUDLEANRING_H5_FILENAME = SoUtil.QuadeLixH5.XS.fileName;
                SoUtil.CLOUDLEANRING_H5 = SoUtil.QuadeLixH5.XS.file;
                break;
            case Mode.SIMULATION:
                LOGIN_BASE_URL = EnvSimulation.LOGIN_BASE_URL;
                BASE_URL = EnvSimulation.BASE_URL;
                OPEN_BASE_URL = EnvSimulation.OPEN_BASE_URL;
                NEW_BASE_URL = EnvSimulation.NEW_BASE_URL;
                TASK_BASE_URL = EnvSimulation.TASK_BASE_URL;
                APP_ID = EnvSimulation.APP_ID;
                VERSION_EXTRE = EnvSimulation.VERSION_EXTRE;
                POINT_SHOP = EnvSimulation.POINT_SHOP;
                FEED_BACK = EnvSimulation.FEED_BACK;
                KNOWLEADE_BASE_URL = EnvSimulation.KNOWLEADE_BASE_URL;
                BASE_TUTOR_PAPER_URL = EnvSimulation.BASE_TUTOR_PAPER_URL;

                FEED_BACK = EnvSimulation.FEED_BACK;
                SoUtil.CLOUDLEANRING_H5_FILENAME = SoUtil.QuadeLixH5.FZ.fileName;
                SoUtil.CLOUDLEANRING_H5 = SoUtil.QuadeLixH5.FZ.file;
                break;
            // Debug mixes two holders. EnvDebug defines no BASE_URL, POINT_SHOP, FEED_BACK or
            // BASE_TUTOR_PAPER_URL, so these come from EnvSimulation, and a field added to
            // EnvDebug is used only once the matching line here names it.
            case Mode.DEBUG:
                LOGIN_BASE_URL = EnvDebug.LOGIN_BASE_URL;
                BASE_URL = EnvSimulation.BASE_URL;
                OPEN_BASE_URL = EnvDebug.OPEN_BASE_URL;
                NEW_BASE_URL = EnvDebug.NEW_BASE_URL;
                TASK_BASE_URL = EnvDebug.TASK_BASE_URL;
                APP_ID = EnvDebug.APP_ID;
                VERSION_EXTRE = EnvDebug.VERSION_EXTRE;
                POINT_SHOP = EnvSimulation.POINT_SHOP;
                FEED_BACK = EnvSimulation.FEED_BACK;
                KNOWLEADE_BASE_URL = EnvDebug.KNOWLEADE_BASE_URL;
                BASE_TUTOR_PAPER_URL = EnvSimulation.BASE_TUTOR_PAPER_URL;


                FEED_BACK = EnvSimulation.FEED_BACK;
                SoUtil.CLOUDLEANRING_H5_FILENAME = SoUtil.QuadeLixH5.FZ.fileName;
                SoUtil.CLOUDLEANRING_H5 = SoUtil.QuadeLixH5.FZ.file;
                break;
            case Mode.PRODUCTION_TEST:
                LOGIN_BASE_URL = EnvProductionTest.LOGIN_BASE_URL;
                BASE_URL = EnvProductionTest.BASE_URL;
                OPEN_BASE_URL = EnvProductionTest.OPEN_BASE_URL;
                NEW_BASE_URL = EnvProductionTest.NEW_BASE_URL;
                TASK_BASE_URL = EnvProductionTest.TASK_BASE_URL;
                APP_ID = EnvProductionTest.APP_ID;

                if (IS_GOD) {
                    VERSION_EXTRE = EnvProductionTest.VERSION_EXTRE + EnvCommon.GOD_VERSION;
                } else {
                    VERSION_EXTRE = EnvProductionTest.VERSION_EXTRE;
                }
                // EnvProductionTest has no POINT_SHOP, so production test uses the release shop
                // address.
                POINT_SHOP = EnvRelease.POINT_SHOP;
                FEED_BACK = EnvProductionTest.FEED_BACK;
                KNOWLEADE_BASE_URL = EnvProductionTest.KNOWLEADE_BASE_URL;
                BASE_TUTOR_PAPER_URL = EnvProductionTest.BASE_TUTOR_PAPER_URL;
                SoUtil.CLOUDLEANRING_H5_FILENAME = SoUtil.QuadeLixH5.NC.fileName;
                SoUtil.CLOUDLEANRING_H5 = SoUtil.QuadeLixH5.NC.file;
                break;
        }

        // TextUtils.isEmpty treats null and a zero-length string alike, so the first init fills
        // this field from NEW_BASE_URL.
        if (TextUtils.isEmpty(XES_APP_BASE_URL)) {
            XES_APP_BASE_URL = NEW_BASE_URL;
        }
        // The pad common library talks to the same servers.
        XESHDConfig.BASE_URL = BASE_URL;
        XESHDConfig.NEW_BASE_URL = NEW_BASE_URL;
        XESHDConfig.clientType = clientType;
    }

    public static void setOpenUmenglLog(boolean openUmenglLog) {
        OPEN_UMENGL_LOG = openUmenglLog;
    }


    /**
     * Fixed key strings. Lookups match only on the exact value, so renaming one stops it matching
     * anything keyed by the old value.
     */
    public static class Key {
        public static final String TOKEN_LOGIN = "is_token_login";
        public static final String Xes_Phone = "xes_phone";
        public static final String APP_VERSION = "app_version";

        public static final String ACCESS_ID = "access_id";
        public static final String ACCESS_KEY = "access_key";

        public static final String SSL_ONOFF_LOCAL = "webview_ssl_onoff_local";
    }

    /**
     * Uses its parameter, not the field of the same name. Any value outside Mode falls back to the
     * production host. A server chosen at run time (ServerUtil.setCurrentServers) comes first.
     */
    public static String initXESHost(int currentMode) {
        // A run-time choice wins over the mode. It gets a trailing slash if it lacks one and is
        // returned unchanged otherwise, so callers can append paths directly.
        String chosen = ServerUtil.INSTANCE.getCurrentServerHost();
        if (!TextUtils.isEmpty(chosen)) {
            return chosen.endsWith("/") ? chosen : chosen + "/";
        }
        // Production is both its own case and the fallback, so removing its case would not change
        // the result.
        switch (currentMode) {
            case Mode.SIMULATION://仿真
                return "https://gamma-api.learnhost.example/";
            case Mode.DEBUG://调试
                return "https://beta-api.learnhost.example/";
            case Mode.PRODUCTION://发布
                return  "https://api.learnhost.example/";
            case Mode.PRODUCTION_TEST://发布测试
                return "https://grayscale-api.learnhost.example/";
        }
        return "https://api.learnhost.example/";
    }

    /**
     * init and initXESHost switch on these ints, and ClConfig.currentMode starts at 0, the DEBUG
     * value.
     */
    public static class Mode {
        public static final int DEBUG = 0;
        public static final int SIMULATION = 1;
        public static final int PRODUCTION_TEST = 2;
        public static final int PRODUCTION = 3;
    }

    /**
     * 环境相关
     */
    public static class XesUrlConfig {
        /**
         * A fixed address that does not follow the run mode, unlike URL_HOST.
         */
        public static final String PkMateHelp = "https://ipsactivity.learnhost.example/opening/index.html";
        /**
         * Read once, when XesUrlConfig is first loaded, so it and the final links built from it
         * use XES_APP_BASE_URL as it stands then; touch this class only after init. A base ending
         * in a slash gives base + "h5", and SAFE_POLICY then becomes base + "h5/help/privacy".
         * Reassigning URL_HOST later leaves the final links unchanged.
         */
        public static String URL_HOST = XES_APP_BASE_URL + "h5";
        //隐私政策链接
        public static final String SAFE_POLICY = URL_HOST + "/help/privacy";
        //用户协议链接
        public static final String PROTOCOL_POLICY = URL_HOST + "/help/userAgreement";
        //儿童隐私政策
        public static final String SAFE_POLICY_Child = URL_HOST + "/help/childPrivacy";
        //帮助反馈
        public static final String HELP_FEEDBACK = URL_HOST + "/help/padSubmit";
    }

    /**
     * 共用
     */
    private static class EnvCommon {
        static final String SA_SERVER_URL = "https://analytics.learnhost.example:8106/sa?project=default";
        //版本
        static final String GOD_VERSION = "-Admin";


    }

    /**
     * 仿真
     */
    private static class EnvSimulation {

        static final String LOGIN_BASE_URL = "https://loginapi-fz.learnhost.example/stone-login/";
        static final String BASE_URL = "https://cloudlearn-fz.learnhost.example/stone-ips-rest/";
        static final String NEW_BASE_URL = "https://cloudlearn-fz.learnhost.example/";
        static final String OPEN_BASE_URL = "https://cloudlearn-fz.learnhost.example/cloudlearn-pub-rest/";
        static final String TASK_BASE_URL = "https://cloudlearn-fz.learnhost.example/service-taskcenter/";
        /**
         * Simulation and debug share this app id; release and production test share the other one.
         */
        static final String APP_ID = "TEST_APP_ID_PLACEHOLDER";
        //版本
        static final String VERSION_EXTRE = "F版";
        //商城
        static final String POINT_SHOP = "https://ipsmall-test.learnhost.example?token=";
        //始课接口
        static final String XES_SEVER_URL = "https://gamma-api.learnhost.example/";
        //反馈
        static final String FEED_BACK = "https://mobile-beta.learnhost.example/h5/help/feedback?courseName=";

        //业务线
        static final String KNOWLEADE_BASE_URL = "https://aistudy-test.learnhost.example/";
        static final String BASE_TUTOR_PAPER_URL = "https://assignment-fz.api.learnhost.example/assignment-rest/";
    }

    /**
     * 测试
     */
    private static class EnvDebug {


        /**
         * Apart from VERSION_EXTRE ("D版" versus "F版"), every value init reads for debug equals the
         * simulation one, so the two modes reach the same servers.
         */
        static final String LOGIN_BASE_URL = "https://loginapi-fz.learnhost.example/stone-login/";
        static final String NEW_BASE_URL = "https://cloudlearn-fz.learnhost.example/";
        static final String OPEN_BASE_URL = "https://cloudlearn-fz.learnhost.example/cloudlearn-pub-rest/";
        static final String TASK_BASE_URL = "https://cloudlearn-fz.learnhost.example/service-taskcenter/";
        static final String APP_ID = "TEST_APP_ID_PLACEHOLDER";
        static final String XES_SEVER_URL = "https://beta-api.learnhost.example/";
        //版本
        static final String VERSION_EXTRE = "D版";
        static final String KNOWLEADE_BASE_URL = "https://aistudy-test.learnhost.example/";
    }

    /**
     * 正式
     */
    public static class EnvRelease {

        /**
         * EnvRelease and three of its fields are public, so this login address, the new base
         * address and the task address can be read outside ClConfig whatever the current mode.
         */
        public static final String LOGIN_BASE_URL = "https://login.api.learnhost.example/stone-login/";
        static final String BASE_URL = "https://ips.api.learnhost.example/stone-ips-rest/";
        public static final String NEW_BASE_URL = "https://cloudlearn.learnhost.example/";
        static final String OPEN_BASE_URL = "https://cloudlearn.learnhost.example/cloudlearn-pub-rest/";
        public static final String TASK_BASE_URL = "https://cloudlearn.learnhost.example/service-taskcenter/";
        static final String APP_ID = "RELEASE_APP_ID_PLACEHOLDER";
        //版本
        static final String VERSION_EXTRE = "版";
        //商城
        static final String POINT_SHOP = "https://ipsmall.learnhost.example?token=";
        //始课接口
        static final String XES_SEVER_URL = "https://api.learnhost.example/";
        static final String SA_SERVER_URL = "https://analytics.learnhost.example:8106/sa?project=ips";
        //反馈

        static final String FEED_BACK = "https://mobile.learnhost.example/h5/help/feedback?courseName=";

        //业务线
        static final String KNOWLEADE_BASE_URL = "https://aistudy.learnhost.example/";
        static final String BASE_TUTOR_PAPER_URL = "https://assignment.api.learnhost.example/assignment-rest/";
    }

    /**
     * 发布测试
     */
    private static class EnvProductionTest {

        static final String LOGIN_BASE_URL = "https://loginapi-nc.learnhost.example/stone-login/";
        static final String BASE_URL = "https://cloudlearn-nc.learnhost.example/stone-ips-rest/";
        static final String NEW_BASE_URL = "https://cloudlearn-nc.learnhost.example/";
        static final String OPEN_BASE_URL = "https://cloudlearn-nc.learnhost.example/cloudlearn-pub-rest/";
        static final String TASK_BASE_URL = "https://cloudlearn-nc.learnhost.example/service-taskcenter/";
        static final String APP_ID = "RELEASE_APP_ID_PLACEHOLDER";
        //版本
        static final String VERSION_EXTRE = "H版";
        static final String XES_RELEASE_TEST = "https://grayscale-api.learnhost.example/";


        /**
         * Same address as the one in EnvRelease, so production test shares this service with
         * production.
         */
        static final String KNOWLEADE_BASE_URL = "https://aistudy.learnhost.example/";
        //反馈
        static final String FEED_BACK = "https://mobile-grayscale.learnhost.example/h5/help/feedback?courseName=";
        //学生提分辅导 ---试卷
        static final String BASE_TUTOR_PAPER_URL = "https://assignment-nc.api.learnhost.example/assignment-rest/";
    }
}
