/*
 * Holds the base URLs and client ids that the HTTP layer reads, as mutable public static fields
 * that start out with release values. changeEnv picks one value set per environment, writes it
 * into those fields and records the choice in ENV. When baseUrlOverride is set, it then points
 * most API hosts at that single URL. Call changeEnv before any request is built and read the
 * fields at each use, because a value copied earlier keeps the old host.
 */
package com.garrora.xol.base.business.http;

/**
 * 常量类
 */
public class Constant {

    /**
     * 语音clientId
     */
    private static final String APP_CLIENTID_DEVELOP = "ABCDEFGHIJK";
    private static final String APP_CLIENTID_TEST = "ABCDEFGHIJK";
    private static final String APP_CLIENTID_RELEASE = "YOUR_AUDIO_CLIENT_ID";
    /**
     * Starts with the release value; changeEnv replaces it with the value for the chosen
     * environment.
     */
    public static String APP_CLIENTID = APP_CLIENTID_RELEASE;

    /**
     * 图片clientId
     */
    private static final String APP_IMAGE_CLIENTID_RELEASE = "YOUR_IMAGE_CLIENT_ID";
    /**
     * Only release has a separate image id: in test and develop, changeEnv assigns the
     * APP_CLIENTID_TEST or APP_CLIENTID_DEVELOP value to this field.
     */
    public static String APP_IMAGE_CLIENTID = APP_IMAGE_CLIENTID_RELEASE;

    public static String LOGIN_TEST = "https://test-course-api.example/";
    public static String LOGIN_DEVELOP = "https://test-course-api.example/";
    private static String LOGIN_RELEASE = "https://course-api.example/";
    /**
     * LOGIN_TEST and LOGIN_DEVELOP hold the same host, so test and develop log in against one
     * server.
     */
    public static String LOGIN = LOGIN_RELEASE;
    public static String LIST_TEST = "https://test-course-api.example/";
    public static String LIST_DEVELOP = "https://dev-course-api.example/";
    public static String LIST_RELEASE = "https://course-api.example/";
    public static String LIST = LIST_RELEASE;
    private static final String COURSE_NEW_TEST = "https://test-course-api.example/";
    private static final String COURSE_NEW_DEVELOP = "https://test-course-api.example/";
    private static final String COURSE_NEW_RELEASE = "https://course-api-cdn.example/";
    /**
     * Release reads new-course data from a separate cdn host, while test and develop share the
     * test course host.
     */
    public static String COURSE_NEW = COURSE_NEW_RELEASE;

    //app
    private static String APP_DOMAIN_TEST = "https://test-class-api.example/";
    private static String APP_DOMAIN_DEVELOP = "https://dev-class-api.example/";
    private static String APP_DOMAIN_RELEASE = "https://classroom-api.example/";
    public static String APP_DOMAIN = APP_DOMAIN_RELEASE;
    //文件存储
    private static String APP_STORAGE_TEST = "https://test-class-api.example/";
    private static String APP_STORAGE_DEVELOP = "https://dev-class-api.example/";
    private static String APP_STORAGE_RELEASE = "https://classroom-api.example/";
    /**
     * In release, changeEnv fills this from APP_DOMAIN_RELEASE, which holds the same value as
     * APP_STORAGE_RELEASE, so storage and app domain match there.
     */
    public static String APP_STORAGE = APP_STORAGE_RELEASE;

    //私信
    private static String MESSAGE_BOX_DOMAIN_TEST = "https://test-chat.example/";
    private static String MESSAGE_BOX_DOMAIN_DEVELOP = "https://dev-chat.example/";
    private static String MESSAGE_BOX_DOMAIN_RELEASE = "https://chat.example/";
    public static String MESSAGE_BOX_DOMAIN = MESSAGE_BOX_DOMAIN_RELEASE;

    private static String COURSE_TEST = "https://test-course-api.example/";
    private static String COURSE_DEVELOP = "https://dev-course-api.example/";
    private static String COURSE_RELEASE = "https://course-api.example/";
    public static String COURSE = COURSE_RELEASE;

    public static String LOG_STS_TOKEN_TEST = "https://cloudctl-dev.example/";
    public static String LOG_STS_TOKEN_RELEASE = "https://cloudctl.example/";
    /**
     * There is no develop value; changeEnv gives DEVELOP the test host.
     */
    public static String LOG_STS_TOKEN = LOG_STS_TOKEN_RELEASE;

    public static String MARS_HTTP_TEST = "https://test-msg.example/chat/v4/";
    public static String MARS_HTTP_RELEASE = "https://msg.example/chat/v4/";
    /**
     * The override step in changeEnv skips this field, so it keeps the environment's host even
     * when baseUrlOverride is set.
     */
    public static String MARS_HTTP = MARS_HTTP_RELEASE;

    private static final String ONETOONE_DOMAIN_TEST = "https://test-smart-class-api.example/";
    private static final String ONETOONE_DOMAIN_RELEASE = "https://smart-class-api.example/";
    /**
     * This host and ONETOONE_COURSE have only test and release values; develop uses the test ones.
     */
    public static String ONETOONE_DOMAIN = ONETOONE_DOMAIN_RELEASE;

    private static final String ONETOONE_COURSE_TEST = "https://test-smart-course-api.example/";
    private static final String ONETOONE_COURSE_RELEASE = "https://smart-course-api.example/";
    public static String ONETOONE_COURSE = ONETOONE_COURSE_RELEASE;

    private static final String EMERGENCY_TEST = "https://test-classroom-mvp.example/";
    private static final String EMERGENCY_TEST2 = "https://test-classroom-mvp-2.example/";
    private static final String EMERGENCY_RELEASE = "https://classroom-mvp.example/";
    private static final String EMERGENCY_RELEASE2 = "https://classroom-mvp-2.example/";

    /**
     * Two hosts of one kind, always switched together: every branch of changeEnv sets both
     * EMERGENCY and EMERGENCY2 from the same environment.
     */
    public static String EMERGENCY = EMERGENCY_RELEASE;
    public static String EMERGENCY2 = EMERGENCY_RELEASE2;
    private static final String LISTENING_H5_TEST = "https://test-h5-classroom.example/listening-speaking-h5";
    private static final String LISTENING_H5_RELEASE = "https://h5-classroom.example/listening-speaking-h5";
    /**
     * The two H5 page bases, this one and QUESTIONNAIRE_H5, are set per environment but are never
     * replaced by baseUrlOverride.
     */
    public static String LISTENING_H5 = LISTENING_H5_RELEASE;

    private static final String QUESTIONNAIRE_H5_TEST = "https://test-h5-classroom.example/school-info-h5/";
    private static final String QUESTIONNAIRE_H5_RELEASE = "https://h5-classroom.example/school-info-h5/";
    public static String QUESTIONNAIRE_H5 = QUESTIONNAIRE_H5_RELEASE;

    /**
     * A base URL that, when set before changeEnv runs, stands for every API host of the
     * environment (a server on this machine).
     */
    public static String baseUrlOverride;



    /**
     * RELEASE and RELEASE_GOD select exactly the same values in changeEnv; only ENV records which
     * one was chosen.
     */
    public enum Env {
        TEST,//测试
        DEVELOP,//开发
        RELEASE,//生产
        RELEASE_GOD//生产上帝模式
    }


    /**
     * Null until the first changeEnv call, even though the URL fields already hold release values
     * by then.
     */
    public static Env ENV;

    /**
     * Rewrites every environment-dependent field in one call. Passing null first stores null in
     * ENV, then the enum switch throws a NullPointerException before any URL changes.
     */
    public static void changeEnv(Env env) {
        Constant.ENV = env;
        switch (env) {
            case TEST:
                Constant.LOGIN = LOGIN_TEST;
                Constant.LIST = LIST_TEST;
                Constant.APP_DOMAIN = APP_DOMAIN_TEST;
                Constant.APP_STORAGE = APP_STORAGE_TEST;
                Constant.COURSE_NEW = COURSE_NEW_TEST;
                Constant.MESSAGE_BOX_DOMAIN = MESSAGE_BOX_DOMAIN_TEST;
                Constant.APP_CLIENTID = APP_CLIENTID_TEST;
                Constant.APP_IMAGE_CLIENTID = APP_CLIENTID_TEST;
                Constant.COURSE = COURSE_TEST;
                Constant.LOG_STS_TOKEN = LOG_STS_TOKEN_TEST;
                Constant.MARS_HTTP = MARS_HTTP_TEST;
                Constant.ONETOONE_DOMAIN = ONETOONE_DOMAIN_TEST;
                Constant.ONETOONE_COURSE = ONETOONE_COURSE_TEST;
                Constant.EMERGENCY = EMERGENCY_TEST;
                Constant.EMERGENCY2 = EMERGENCY_TEST2;
                Constant.LISTENING_H5 = LISTENING_H5_TEST;
                Constant.QUESTIONNAIRE_H5 = QUESTIONNAIRE_H5_TEST;
                break;
            case DEVELOP:
                Constant.LOGIN = LOGIN_DEVELOP;
                Constant.LIST = LIST_DEVELOP;
                Constant.APP_DOMAIN = APP_DOMAIN_DEVELOP;
                Constant.APP_STORAGE = APP_STORAGE_DEVELOP;
                Constant.COURSE_NEW = COURSE_NEW_DEVELOP;
                Constant.MESSAGE_BOX_DOMAIN = MESSAGE_BOX_DOMAIN_DEVELOP;
                Constant.APP_CLIENTID = APP_CLIENTID_DEVELOP;
                Constant.APP_IMAGE_CLIENTID = APP_CLIENTID_DEVELOP;
                Constant.COURSE = COURSE_DEVELOP;

                // Develop has no own value for these hosts, so it reuses the test ones from here
                // down.
                Constant.LOG_STS_TOKEN = LOG_STS_TOKEN_TEST;
                Constant.MARS_HTTP = MARS_HTTP_TEST;
                Constant.ONETOONE_DOMAIN = ONETOONE_DOMAIN_TEST;
                Constant.ONETOONE_COURSE = ONETOONE_COURSE_TEST;
                Constant.EMERGENCY = EMERGENCY_TEST;
                Constant.EMERGENCY2 = EMERGENCY_TEST2;
                Constant.LISTENING_H5 = LISTENING_H5_TEST;
                Constant.QUESTIONNAIRE_H5 = QUESTIONNAIRE_H5_TEST;
                break;
            // No break: RELEASE falls through into RELEASE_GOD and takes the same production
            // values.
            case RELEASE:
                //降级到生产
            case RELEASE_GOD:
                Constant.LOGIN = LOGIN_RELEASE;
                Constant.LIST = LIST_RELEASE;
                // A chained assignment: APP_DOMAIN gets the release domain and APP_STORAGE gets
                // the same string.
                Constant.APP_STORAGE = Constant.APP_DOMAIN = APP_DOMAIN_RELEASE;
                Constant.COURSE_NEW = COURSE_NEW_RELEASE;
                Constant.MESSAGE_BOX_DOMAIN = MESSAGE_BOX_DOMAIN_RELEASE;
                Constant.APP_CLIENTID = APP_CLIENTID_RELEASE;
                Constant.APP_IMAGE_CLIENTID = APP_IMAGE_CLIENTID_RELEASE;
                Constant.COURSE = COURSE_RELEASE;
                Constant.LOG_STS_TOKEN = LOG_STS_TOKEN_RELEASE;
                Constant.MARS_HTTP = MARS_HTTP_RELEASE;
                Constant.ONETOONE_DOMAIN = ONETOONE_DOMAIN_RELEASE;
                Constant.ONETOONE_COURSE = ONETOONE_COURSE_RELEASE;
                Constant.EMERGENCY = EMERGENCY_RELEASE;
                Constant.EMERGENCY2 = EMERGENCY_RELEASE2;
                Constant.LISTENING_H5 = LISTENING_H5_RELEASE;
                Constant.QUESTIONNAIRE_H5 = QUESTIONNAIRE_H5_RELEASE;
                break;
        }
        // Runs after the switch so the override wins over any environment. It covers twelve host
        // fields but leaves MARS_HTTP, both H5 pages and the client ids as set above. A non-null
        // value set after this call has no effect until changeEnv runs again.
        if (baseUrlOverride != null) {
            LOGIN = LIST = COURSE_NEW = APP_DOMAIN = APP_STORAGE = MESSAGE_BOX_DOMAIN = COURSE = LOG_STS_TOKEN
                    = ONETOONE_DOMAIN = ONETOONE_COURSE = EMERGENCY = EMERGENCY2 = baseUrlOverride;
        }
    }

}
