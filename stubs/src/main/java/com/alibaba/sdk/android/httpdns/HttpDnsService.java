// Stand-in for Aliyun HTTPDNS's service object: resolves with the system resolver.
package com.alibaba.sdk.android.httpdns;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

public class HttpDnsService {
    public HTTPDNSResult getHttpDnsResultForHostSync(String host, RequestIpType type) {
        List<String> v4 = new ArrayList<>();
        List<String> v6 = new ArrayList<>();
        try {
            for (InetAddress a : InetAddress.getAllByName(host)) {
                if (a instanceof Inet4Address && type != RequestIpType.v6) v4.add(a.getHostAddress());
                if (a instanceof Inet6Address && type != RequestIpType.v4) v6.add(a.getHostAddress());
            }
        } catch (UnknownHostException e) {
            // an unknown host gives empty lists, as the service does
        }
        return new HTTPDNSResult(host, v4.toArray(new String[0]), v6.toArray(new String[0]));
    }
}
