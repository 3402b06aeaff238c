// Stand-in for the outside SDK class com.alibaba.sdk.android.httpdns.log.HttpDnsLog (no registry serves it): only the members the app calls.
package com.alibaba.sdk.android.httpdns.log;

public class HttpDnsLog {
    public static void enable(boolean a0) {}
    public static void setLogger(Object a0) {}
}
