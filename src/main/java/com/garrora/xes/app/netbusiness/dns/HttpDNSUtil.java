package com.garrora.xes.app.netbusiness.dns;

import android.content.Context;
import android.text.TextUtils;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's HTTP DNS switch and cache. The hosts given at init (host to port) and those of the
 * server's white list are the ones whose addresses OkHttpDns takes from here while the switch is
 * open; resolved addresses are kept so later requests skip the lookup.
 */
public class HttpDNSUtil {

    private static final HttpDNSUtil INSTANCE = new HttpDNSUtil();

    private final Map<String, Integer> domains = new ConcurrentHashMap<>();
    private final Map<String, String> ipCache = new ConcurrentHashMap<>();
    private final List<String> hostWhiteList = new ArrayList<>();
    private volatile boolean openDns;
    private Context context;

    private HttpDNSUtil() {
    }

    public static HttpDNSUtil getInstance() {
        return INSTANCE;
    }

    public void init(Context context, Map<String, Integer> domain) {
        this.context = context == null ? null : context.getApplicationContext();
        if (domain != null) {
            domains.putAll(domain);
        }
    }

    public synchronized void setHostWhiteList(List<String> hosts) {
        hostWhiteList.clear();
        if (hosts != null) {
            hostWhiteList.addAll(hosts);
        }
    }

    public void setOpenDns(boolean openDns) {
        this.openDns = openDns;
        if (!openDns) {
            ipCache.clear();
        }
    }

    public boolean isOpenDns() {
        return openDns;
    }

    /**
     * Whether lookups of the host go through here.
     */
    public synchronized boolean isDnsHost(String host) {
        if (!openDns || TextUtils.isEmpty(host)) {
            return false;
        }
        if (domains.containsKey(host)) {
            return true;
        }
        for (String white : hostWhiteList) {
            if (host.equals(white) || host.endsWith("." + white)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The cached or newly resolved address of the host, or null when it can't be resolved.
     */
    public String getIpByHost(String host) {
        String ip = ipCache.get(host);
        if (ip != null) {
            return ip;
        }
        try {
            ip = InetAddress.getByName(host).getHostAddress();
            ipCache.put(host, ip);
            return ip;
        } catch (UnknownHostException e) {
            return null;
        }
    }
}
