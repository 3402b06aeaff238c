/*
 * Holds mutable static API host strings chosen by the environment field. RELOAD copies the
 * matching host and cloud-control switch URL into APIHOSTURL and
 * API_CLOUD_CONTROL_DOMAIN_SWITCH_URL. The static block runs RELOAD once under the default TEST
 * environment. Any caller that changes environment must call RELOAD again, as LiveRoomManager.init
 * does.
 */
package com.cytato.livecore;

public final class URL {
    //测试域名
    public static final String CLOUD_CONTROL_DOMAIN_SWITCH_URL_TEST = "https://test-api-cloud-control.example/live-cloud-control/v1/switch/domain/";
    //线上域名
    public static final String CLOUD_CONTROL_DOMAIN_SWITCH_URL_ONLINE = "https://api-cloud-control.example/live-cloud-control/v1/switch/domain/";

    //当前域名
    public static String API_CLOUD_CONTROL_DOMAIN_SWITCH_URL;

    public enum ENVIRONMENT_VARIABLE {
        DEVELOP, //测试
        TEST, //测试
        PREONLINE, //测试
        ONLINE// 正式
    }

    public static ENVIRONMENT_VARIABLE environment = ENVIRONMENT_VARIABLE.TEST;// 默认为测试环境

    public static String APIHOST_DEVELOP = "https://test-api-cloud-control.example/live-cloud-control/";
    public static String APIHOST_TEST = "https://test-api-cloud-control.example/live-cloud-control/";
    public static String APIHOST_PREONLINE = "https://test-api-cloud-control.example/live-cloud-control/";
    public static String APIHOST_ONLINE = "https://api-cloud-control.example/live-cloud-control/";
    /**
     * This starts as the online host but the static block's RELOAD overwrites it, so under the
     * default environment it reads the test host.
     */
    public static String APIHOSTURL = "https://api-cloud-control.example/live-cloud-control/";

    static {
        RELOAD();
    }

    public static void RELOAD() {
        // Only ONLINE selects the online switch URL; DEVELOP, TEST and PREONLINE all use the test
        // one. A null environment matches no branch and leaves both fields unchanged.
        if (environment == ENVIRONMENT_VARIABLE.DEVELOP) {
            APIHOSTURL = APIHOST_DEVELOP;
            API_CLOUD_CONTROL_DOMAIN_SWITCH_URL = CLOUD_CONTROL_DOMAIN_SWITCH_URL_TEST;
        } else if (environment == ENVIRONMENT_VARIABLE.TEST) {
            APIHOSTURL = APIHOST_TEST;
            API_CLOUD_CONTROL_DOMAIN_SWITCH_URL = CLOUD_CONTROL_DOMAIN_SWITCH_URL_TEST;
        } else if (environment == ENVIRONMENT_VARIABLE.PREONLINE) {
            APIHOSTURL = APIHOST_PREONLINE;
            API_CLOUD_CONTROL_DOMAIN_SWITCH_URL = CLOUD_CONTROL_DOMAIN_SWITCH_URL_TEST;
        } else if (environment == ENVIRONMENT_VARIABLE.ONLINE) {
            APIHOSTURL = APIHOST_ONLINE;
            API_CLOUD_CONTROL_DOMAIN_SWITCH_URL = CLOUD_CONTROL_DOMAIN_SWITCH_URL_ONLINE;
        }
    }
}
