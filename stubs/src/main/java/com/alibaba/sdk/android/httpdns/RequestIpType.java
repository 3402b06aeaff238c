// Stand-in for Aliyun HTTPDNS's address families of a request.
package com.alibaba.sdk.android.httpdns;

public enum RequestIpType { v4, v6, both, auto }
