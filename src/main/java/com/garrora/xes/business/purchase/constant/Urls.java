/*
 * String keys and per-environment H5 hosts for the purchase module. The group-buy host has test,
 * grayscale and release variants, while the other H5 site has only test and release.
 */
package com.garrora.xes.business.purchase.constant;

public interface Urls {

    String XES_APM = "xes_apm";
    String XES_LIVE_KEY = "xes_live";
    String XES_LIVE_ZK_KEY = "xes_live_zk";

    String APM_CONFIG = "https://skydog.learnhub.example";

    String TUAN_H5_TEST_HOST = "https://minsight-beta.learnhub.example";

    String TUAN_H5_GRAYSCALE_HOST = "https://minsight-release.learnhub.example";

    String TUAN_H5_RELEASE_HOST = "https://minsight.learnhub.example";

    /**
     * These two hosts end with a slash while the group-buy hosts do not, so paths appended to them
     * must not start with another slash.
     */
    String ZHICHI_H5_TEST_HOST ="https://united-beta.learnhub.example/";

    String ZHICHI_H5_RELEASE_HOST ="https://united.learnhub.example/";

}
