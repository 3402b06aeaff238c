// Stand-in for Aliyun HTTPDNS's start-up settings.
package com.alibaba.sdk.android.httpdns;

public class InitConfig {
    public final boolean enableHttps;
    public final boolean enableCacheIp;
    public final boolean enableExpiredIp;

    InitConfig(Builder b) {
        enableHttps = b.enableHttps;
        enableCacheIp = b.enableCacheIp;
        enableExpiredIp = b.enableExpiredIp;
    }

    public static class Builder {
        boolean enableHttps;
        boolean enableCacheIp;
        boolean enableExpiredIp;

        public Builder setEnableHttps(boolean v) { enableHttps = v; return this; }
        public Builder setEnableCacheIp(boolean v) { enableCacheIp = v; return this; }
        public Builder setEnableExpiredIp(boolean v) { enableExpiredIp = v; return this; }
        public InitConfig build() { return new InitConfig(this); }
    }
}
