/*
 * Constant host addresses for the test, gray and production APIs, the upload services and the H5
 * pages, plus plain string keys for upload, live and APM entries.
 */
package com.elbevio.jazhanghui.activity.common.http;

/**
 *
 * 类名：Urls
 * 描述：
 * 接口地址
 */
public interface Urls {

    //测试环境
    String DEFAULT_HOST_TEST = "https://api-test.example";

    String QINIU_DOMAIN = "https://upload.qiniu.com";

    String OSS_DOMAIN = "https://upload.example";

    //灰度环境
    String DEFAULT_HOST_RELEASE_TEST = "https://api-gray.example";
    //生产环境
    String DEFAULT_HOST_RELEASE = "https://api.example";
    //智齿test
    String ZHICHI_H5_TEST_HOST = "https://h5-beta.example/";
    //智齿release
    String ZHICHI_H5_RELEASE_HOST = "https://h5.example/";
    //上传oss key
    String OSS_UPLOAD = "oss_upload";
    //上传七牛 key
    String QINIU_UPLOAD = "qiniu_upload";
    //apm日志配置地址
    String APM_CONFIG = "https://apm.example";
    //直播key
    String XES_LIVE_KEY = "xes_live";
    /**
     * XES_LIVE_ZK_KEY and XES_APM are plain keys like XES_LIVE_KEY, not addresses.
     */
    String XES_LIVE_ZK_KEY = "xes_live_zk";
    String XES_APM = "xes_apm";
}
