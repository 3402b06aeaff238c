// Stand-in for the outside SDK class com.alibaba.sdk.android.httpdns.HttpDns (no registry serves it): only the members the app calls.
package com.alibaba.sdk.android.httpdns;

public class HttpDns {
    public static com.alibaba.sdk.android.httpdns.HTTPDNSResult getService(android.content.Context a0, String a1, String a2) { return null; }
    public static void init(String a0, com.alibaba.sdk.android.httpdns.InitConfig a1) {}
}
