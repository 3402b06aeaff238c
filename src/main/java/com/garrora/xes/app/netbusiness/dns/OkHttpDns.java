package com.garrora.xes.app.netbusiness.dns;

import android.content.Context;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.List;

import okhttp3.Dns;

/**
 * OkHttp's resolver for the app's clients: hosts that HttpDNSUtil handles get its address (the
 * listener hears of each such lookup), every other host, and any failed lookup, goes to the
 * system resolver.
 */
public class OkHttpDns implements Dns {

    public interface OkHttpDnsListener {
        void onDnsResult(String host, String ip, boolean isError);
    }

    private final Context context;
    private OkHttpDnsListener okHttpDnsListener;

    public OkHttpDns(Context context) {
        this.context = context;
    }

    public void setOkHttpDnsListener(OkHttpDnsListener listener) {
        this.okHttpDnsListener = listener;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        HttpDNSUtil dnsUtil = HttpDNSUtil.getInstance();
        if (dnsUtil.isDnsHost(hostname)) {
            String ip = dnsUtil.getIpByHost(hostname);
            if (okHttpDnsListener != null) {
                okHttpDnsListener.onDnsResult(hostname, ip, ip == null);
            }
            if (ip != null) {
                return Collections.singletonList(InetAddress.getByName(ip));
            }
        }
        return Dns.SYSTEM.lookup(hostname);
    }
}
