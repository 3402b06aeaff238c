// Stand-in for the outside SDK class com.alibaba.sdk.android.httpdns.RequestIpType (no registry serves it): only the members the app calls.
package com.alibaba.sdk.android.httpdns;

public class RequestIpType {
    public int auto;
}
