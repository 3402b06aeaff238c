// Stand-in for Aliyun HTTPDNS (com.alibaba.sdk.android.httpdns.HttpDns, not served by any registry).
// There is no HTTPDNS server here: the service resolves host names through the system resolver
// (java.net.InetAddress), split into IPv4 and IPv6 answers as the real service returns them.
package com.alibaba.sdk.android.httpdns;

import android.content.Context;

public class HttpDns {
    private static InitConfig sConfig;

    public static void init(String accountId, InitConfig config) { sConfig = config; }

    public static HttpDnsService getService(Context context, String accountId, String secretKey) {
        return new HttpDnsService();
    }
}
