/*
 * When SystemConfig.testEnv is set, rewrites one fixed test static-host prefix into another;
 * otherwise, or when the prefix is absent, returns the input unchanged.
 */
package com.garrora.app.seaside.util;

import com.garrora.app.seaside.constant.SystemConfig;

public class UrlReplaceUtil {
    public static String replace(String oldUrl) {
        String newUrl = oldUrl;
        if (SystemConfig.testEnv) {
            String pre = "http://test_static.app.example";
            if (oldUrl.contains(pre)) {
                newUrl = oldUrl.replace(pre, "http://test.static.app.example");
            }
        }
        return newUrl;
    }
}
