/*
 * Holds the response parsed from the supplier "2" dispatch request made in
 * PublisherLineDispatcher. The response is a top-level port plus a list of DnsInfo entries, each
 * with host, ttl, port and a list of IpsBean addresses. The dispatcher reads only getAvailableIp
 * and builds the new push URL from that address.
 */
package com.cytato.weiduan.publisher;

import android.text.TextUtils;

import java.util.List;

public class NGBPushAipay {
    private int port;
    private List<DnsInfo> dns;

    /**
     * Looks only at the first DnsInfo and its first IpsBean. It returns null when the dns list is
     * null or empty, when that entry or its ip list is null or empty, when the first bean is null,
     * or when its ip is empty. No later entry is tried, so an address that appears only in the
     * second DnsInfo still yields null.
     */
    public String getAvailableIp() {
        if (dns != null
                && dns.size() > 0) {
            DnsInfo dnsInfo = dns.get(0);
            if (dnsInfo != null && dnsInfo.getIps() != null && dnsInfo.getIps().size() > 0 && dnsInfo.getIps().get(0) != null) {
                String ip = dnsInfo.getIps().get(0).getIp();
                if (!TextUtils.isEmpty(ip)) {
                    return ip;
                }
            }
        }
        return null;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public List<DnsInfo> getDns() {
        return dns;
    }

    public void setDns(List<DnsInfo> dns) {
        this.dns = dns;
    }

    @Override
    public String toString() {
        return "NGBPushAipay{" +
                "port=" + port +
                ", dns=" + dns +
                '}';
    }

    /**
     * Each entry carries its own port next to the top-level one, but getAvailableIp reads neither
     * port.
     */
    public static class DnsInfo {
        private String host;
        private int ttl;
        private int port;
        private List<IpsBean> ips;

        public String getHost() {
            return host;
        }

        public void setHost(String host) {
            this.host = host;
        }

        public int getTtl() {
            return ttl;
        }

        public void setTtl(int ttl) {
            this.ttl = ttl;
        }

        public int getPort() {
            return port;
        }

        public void setPort(int port) {
            this.port = port;
        }

        public List<IpsBean> getIps() {
            return ips;
        }

        public void setIps(List<IpsBean> ips) {
            this.ips = ips;
        }

        @Override
        public String toString() {
            return "DnsInfo{" +
                    "host='" + host + '\'' +
                    ", ttl=" + ttl +
                    ", port=" + port +
                    ", ips=" + ips +
                    '}';
        }

        public static class IpsBean {
            private String ip;
            private int spdy;

            public String getIp() {
                return ip;
            }

            public void setIp(String ip) {
                this.ip = ip;
            }

            public int getSpdy() {
                return spdy;
            }

            public void setSpdy(int spdy) {
                this.spdy = spdy;
            }

            @Override
            public String toString() {
                return "IpsBean{" +
                        "ip='" + ip + '\'' +
                        ", spdy=" + spdy +
                        '}';
            }
        }
    }
}
