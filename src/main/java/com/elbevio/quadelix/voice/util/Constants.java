/*
 * Groups log-service settings into three sets, App, Eagle and H5, each with an endpoint, a
 * project, separate test and production store names, and a business type; all three share one
 * endpoint, and H5 uses the same store for test and production.
 */
package com.elbevio.quadelix.voice.util;

public interface Constants {

    interface App {
        String end_point = "https://cn-beijing.log.aliyuncs.com";
        String project = "online-log-xkt";
        String store_test = "test-monitor";
        String store_prod = "prod-monitor";

        String business_type = "dzjj_app";
    }

    interface Eagle {
        String end_point = "https://cn-beijing.log.aliyuncs.com";
        String project = "pysy-front-log";
        String store_test = "test-android";
        String store_prod = "prod-android";
        String business_type = "eagle";
    }

    interface H5 {
        String end_point = "https://cn-beijing.log.aliyuncs.com";
        String project = "shuangshi";
        String store_test = "doubleteacher_pc";
        String store_prod = "doubleteacher_pc";
        String business_type = "dzjj_h5";
    }

}
