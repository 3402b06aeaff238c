package com.garrora.xol.base.business.http;

import android.text.TextUtils;

import com.alibaba.sdk.android.httpdns.HTTPDNSResult;
import com.alibaba.sdk.android.httpdns.HttpDns;
import com.alibaba.sdk.android.httpdns.HttpDnsService;
import com.alibaba.sdk.android.httpdns.RequestIpType;
import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.ServerConfig;

/**
 * HTTPDNS answers for the classroom API, while the server's config switches it on ("1" for this
 * device type); otherwise no answer, and the system resolver is used.
 */
public class HttpDNSHelp {

    private static final HttpDNSHelp INSTANCE = new HttpDNSHelp();

    private volatile HttpDnsService service;

    public static HttpDNSHelp getInstance() {
        return INSTANCE;
    }

    public void init() {
        if (service == null && OnlineApplication.APPLICATION != null) {
            service = HttpDns.getService(OnlineApplication.APPLICATION, "", "");
        }
    }

    private boolean enabled() {
        ServerConfig config = AppGlobal.getInstance().getServerConfig();
        return service != null && config != null && config.mClassConfig != null
                && config.mClassConfig.httpDns != null
                && "1".equals(config.mClassConfig.httpDns.getHttpDns());
    }

    /**
     * The first address for the host, or null.
     */
    public String getIp(String host) {
        String[] ips = getIPs(host);
        return ips == null || ips.length == 0 ? null : ips[0];
    }

    /**
     * The host's IPv4 addresses, or null.
     */
    public String[] getIPs(String host) {
        if (TextUtils.isEmpty(host) || !enabled()) {
            return null;
        }
        HTTPDNSResult result = service.getHttpDnsResultForHostSync(host, RequestIpType.v4);
        return result == null ? null : result.getIps();
    }
}
