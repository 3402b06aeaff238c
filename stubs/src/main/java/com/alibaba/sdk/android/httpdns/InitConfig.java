// Stand-in for the outside SDK class com.alibaba.sdk.android.httpdns.InitConfig (no registry serves it): only the members the app calls.
package com.alibaba.sdk.android.httpdns;

public class InitConfig {
    public static class Builder {
    }

}
