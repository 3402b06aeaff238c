/*
 * Package-private holder of the base API host for each environment, the default H5 URL and the
 * theme name, kept as mutable static strings.
 */
package com.evrirex.jiuzhang.modules;

/**
 * Description: 问答SDK 配置信息
 */
class QaSdkConfig {
    public static String BASE_DOMAIN_URL = "https://api.example";
    public static String BASE_PRE_DOMAIN_URL = "https://api-pre.example";
    public static String BASE_TEST_DOMAIN_URL = "https://api-test.example";
    public static String DEFAULT_H5_URL = "https://h5.example";
    public static String theme = "default";
}
