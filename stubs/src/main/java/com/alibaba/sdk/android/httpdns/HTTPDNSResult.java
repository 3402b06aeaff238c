// Stand-in for the outside SDK class com.alibaba.sdk.android.httpdns.HTTPDNSResult (no registry serves it): only the members the app calls.
package com.alibaba.sdk.android.httpdns;

public class HTTPDNSResult {
    public void getHttpDnsResultForHostSync(String a0, int a1) {}
    public boolean getIps() { return false; }
    public boolean getIpv6s() { return false; }
}
