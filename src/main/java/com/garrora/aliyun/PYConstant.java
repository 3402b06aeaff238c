/*
 * Holds the base URLs for login, course list, app domain, storage, log domain, Aliyun log domain
 * and STS token service as public mutable statics that default to the release set. changeEnv
 * rewrites them as a group, so code reading these fields after the call sees the chosen
 * environment, while any value copied earlier keeps the old URL.
 */
package com.garrora.aliyun;

public class PYConstant {

    /**
     * Left non-final so changeEnv can reassign the active fields; the test and develop login URLs
     * hold the same value.
     */
    public static String LOGIN_TEST = "https://catalog-qa.example/";
    public static String LOGIN_DEVELOP = "https://catalog-qa.example/";
    public static String LOGIN_RELEASE = "https://signin.example";

    public static String LIST_TEST = "http://catalog-qa.example/";
    public static String LIST_DEVELOP = "https://catalog-sandbox.example/";
    public static String LIST_RELEASE = "https://catalog.example/";

    private static final String APP_DOMAIN_TEST = "https://lessons-staging.example/";
    private static final String APP_DOMAIN_DEVELOP = "https://lessons-sandbox.example/";
    private static final String APP_DOMAIN_RELEASE = "https://lessons.example/";

    private static final String LOG_DOMAIN_TEST = "https://logs-staging.example/";
    private static final String LOG_DOMAIN_GRAY = "https://logs-canary.example/";
    private static final String LOG_DOMAIN_RELEASE = "https://logs.example/";

    private static final String APP_STORAGE_RELEASE = "https://lessons.example/";
    private static final String APP_STORAGE_TEST = "https://lessons-staging.example/";
    private static final String APP_STORAGE_DEVELOP = "https://lessons-sandbox.example/";

    private static final String APP_ALIYUN_DOMAIN_TEST = "https://logs-staging.example/";
    private static final String APP_ALIYUN_DOMAIN_DEVELOP = "https://logs-canary.example/";
    private static final String APP_ALIYUN_DOMAIN_RELEASE = "https://logs.example/";


    /**
     * Active values start on the release set, so without a changeEnv call every field holds its
     * release URL.
     */
    public static String LIST = LIST_RELEASE; //网课区分环境
    public static String LOGIN = LOGIN_RELEASE; //登录区分环境

    public static String APP_DOMAIN = APP_DOMAIN_RELEASE;//非正式包通过以域名区分


    /**
     * Initialised from APP_DOMAIN_RELEASE, which holds the same URL as APP_STORAGE_RELEASE.
     */
    public static String APP_STORAGE = APP_DOMAIN_RELEASE;

    public static String APP_ALIYUN_DOMAIN = APP_ALIYUN_DOMAIN_RELEASE;

    public static String LOG_DOMAIN = LOG_DOMAIN_RELEASE;
    public static String LOG_STS_TOKEN_TEST = "https://tokens-sandbox.example/";
    public static String LOG_STS_TOKEN_RELEASE = "https://tokens.example/";

    public static String LOG_STS_TOKEN = LOG_STS_TOKEN_RELEASE;

    /**
     * RELEASE and RELEASE_GOD share one case in changeEnv and get identical URLs.
     */
    public enum Env {
        TEST, DEVELOP, RELEASE, RELEASE_GOD
    }

    /**
     * Maps true to TEST and false to RELEASE. Because both cases set the same seven fields,
     * calling with false after true restores each field to its release value.
     */
    public static void changeEnv(boolean isDev) {
        Env type;
        if (isDev) {
            type = Env.TEST;
        } else {
            type = Env.RELEASE;
        }
        // Each case overwrites only the fields it lists. DEVELOP leaves LOG_DOMAIN unchanged.
        switch (type) {
            case TEST:
                LOGIN = LOGIN_TEST;
                LIST = LIST_TEST;
                APP_DOMAIN = APP_DOMAIN_TEST;
                LOG_DOMAIN = LOG_DOMAIN_TEST;
                LOG_STS_TOKEN = LOG_STS_TOKEN_TEST;
                APP_STORAGE = APP_STORAGE_TEST;
                APP_ALIYUN_DOMAIN = APP_ALIYUN_DOMAIN_TEST;
                break;
            case DEVELOP:
                LOGIN = LOGIN_DEVELOP;
                LIST = LIST_DEVELOP;
                APP_DOMAIN = APP_DOMAIN_DEVELOP;
                APP_STORAGE = APP_STORAGE_DEVELOP;
                LOG_STS_TOKEN = LOG_STS_TOKEN_TEST;
                APP_ALIYUN_DOMAIN=APP_ALIYUN_DOMAIN_DEVELOP;
                break;
            case RELEASE:
            case RELEASE_GOD:
                LOGIN = LOGIN_RELEASE;
                LIST = LIST_RELEASE;
                APP_DOMAIN = APP_DOMAIN_RELEASE;
                LOG_DOMAIN = LOG_DOMAIN_RELEASE;
                LOG_STS_TOKEN = LOG_STS_TOKEN_RELEASE;
                APP_STORAGE = APP_STORAGE_RELEASE;
                APP_ALIYUN_DOMAIN = APP_ALIYUN_DOMAIN_RELEASE;
                break;
        }
    }
}
