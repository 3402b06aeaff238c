// Stand-in for Aliyun HTTPDNS's log switch: lines the stand-in writes go to the logger when enabled.
package com.alibaba.sdk.android.httpdns.log;

import com.alibaba.sdk.android.httpdns.ILogger;

public class HttpDnsLog {
    private static boolean enabled;
    private static ILogger logger;

    public static void enable(boolean enable) { enabled = enable; }

    public static void setLogger(ILogger l) { logger = l; }

    public static void log(String msg) {
        if (enabled && logger != null) logger.log(msg);
    }
}
