/*
 * Holds the base addresses of the backend services and H5 web pages, chosen by a deployment mode.
 * init records the mode and fills all seven static URL fields from one of four fixed sets. Callers
 * must call init before reading any field, because the fields hold nothing until then.
 */
package com.elbevio.quadelix.subjectivequestion.constant;

public class ChsConfig {

    /**
     * These static fields are not final, so they stay null until init assigns them and can be
     * reassigned from anywhere.
     */
    public static String LIB_REQUEST_BASE_URL;
    public static String LIB_PICBOOK_REQUEST_BASE_URL;
    public static String TASK_HOME_BASE_URL;
    public static String BANXUE_BASE_URL;
    public static String PICBOOK_BASE_H5_URL;
    public static String BANXUE_BASE_H5_URL;
    public static String LITERACY_READ_BASE_H5_URL;

    /**
     * Keeps whatever value init received, even an unrecognised one. Its default of 0 equals
     * Mode.DEBUG even before any URL has been set.
     */
    public static int currentMode;

    /**
     * Each recognised mode assigns all seven fields. Calling init again with another mode
     * therefore replaces every address at once.
     */
    public static void init(int mMode) {
        currentMode = mMode;
        switch (currentMode) {
            // DEBUG and SIMULATION assign identical values, so the two modes reach the same
            // simulation hosts.
            case Mode.DEBUG:
                LIB_REQUEST_BASE_URL = "https://api-sim.example/ips-chineselibrary/";
                LIB_PICBOOK_REQUEST_BASE_URL = "https://api-sim.example/ips-chinesepictruebook/";
                TASK_HOME_BASE_URL = "https://task-sim.example/service-taskcenter/";
                BANXUE_BASE_URL = "https://gateway-test.example/xcx/banxue/";
                PICBOOK_BASE_H5_URL = "https://h5-sim.example/chinese-book-fe/";
                BANXUE_BASE_H5_URL = "https://h5-sim.example/chinese-synclearn-fe/";
                LITERACY_READ_BASE_H5_URL = "https://h5-sim.example/learn-word-fe/";
                break;
            case Mode.SIMULATION:
                LIB_REQUEST_BASE_URL = "https://api-sim.example/ips-chineselibrary/";
                LIB_PICBOOK_REQUEST_BASE_URL = "https://api-sim.example/ips-chinesepictruebook/";
                TASK_HOME_BASE_URL = "https://task-sim.example/service-taskcenter/";
                BANXUE_BASE_URL = "https://gateway-test.example/xcx/banxue/";
                PICBOOK_BASE_H5_URL = "https://h5-sim.example/chinese-book-fe/";
                BANXUE_BASE_H5_URL = "https://h5-sim.example/chinese-synclearn-fe/";
                LITERACY_READ_BASE_H5_URL = "https://h5-sim.example/learn-word-fe/";
                break;
            case Mode.PRODUCTION_TEST:
                LIB_REQUEST_BASE_URL = "https://api-pretest.example/ips-chineselibrary/";
                LIB_PICBOOK_REQUEST_BASE_URL = "https://api-pretest.example/ips-chinesepictruebook/";
                TASK_HOME_BASE_URL = "https://task-pretest.example/service-taskcenter/";
                // In PRODUCTION_TEST every field uses the pre-test hosts except this one, which
                // uses the same gateway as PRODUCTION.
                BANXUE_BASE_URL = "https://gateway.example/xcx/banxue/";
                PICBOOK_BASE_H5_URL = "https://h5-pretest.example/chinese-book-fe/";
                BANXUE_BASE_H5_URL = "https://h5-pretest.example/chinese-synclearn-fe/";
                LITERACY_READ_BASE_H5_URL = "https://h5-pretest.example/learn-word-fe/";
                break;
            case Mode.PRODUCTION:
                LIB_REQUEST_BASE_URL = "https://api.example/ips-chineselibrary/";
                LIB_PICBOOK_REQUEST_BASE_URL = "https://api.example/ips-chinesepictruebook/";
                TASK_HOME_BASE_URL = "https://task.example/service-taskcenter/";
                BANXUE_BASE_URL = "https://gateway.example/xcx/banxue/";
                PICBOOK_BASE_H5_URL = "https://h5.example/chinese-book-fe/";
                BANXUE_BASE_H5_URL = "https://h5.example/chinese-synclearn-fe/";
                LITERACY_READ_BASE_H5_URL = "https://h5.example/learn-word-fe/";
                break;

            // Any other value, such as 4, is still stored in currentMode but leaves every URL
            // field unchanged, which means null on a first call.
            default:
                break;
        }
    }

    /**
     * Plain int codes 0 to 3 for init. Because they are ints, the compiler does not check that a
     * caller passes one of them.
     */
    public static class Mode {
        public static final int DEBUG = 0;
        public static final int SIMULATION = 1;
        public static final int PRODUCTION_TEST = 2;
        public static final int PRODUCTION = 3;
    }
}
