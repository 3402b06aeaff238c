/*
 * Holds a host, a ttl value and a list of IP strings, and picks the first usable IPv4 entry from
 * that list. getAvailableIp relies on validIPAddressAll, which classifies a string as IPv4, IPv6
 * or Neither from its text alone.
 */
package com.cytato.weiduan.player;

import android.text.TextUtils;

import java.util.List;
import java.util.Objects;

public class NGB_Aipay {
    private String host;
    private int ttl;
    private List<String>ips;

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

    public List<String> getIps() {
        return ips;
    }

    public void setIps(List<String> ips) {
        this.ips = ips;
    }



    /**
     * Scans ips in order and returns the first entry classified as IPv4, skipping null, empty and
     * IPv6 entries. Returns null when ips is null, empty or holds no IPv4 entry.
     */
    public String getAvailableIp(){
        if(ips!=null){
            if(ips.size()>0){
                for (int i = 0, count = ips.size(); i < count; i++) {

                    if(ips.get(i)!=null){
                        String ip=ips.get(i);
                        if(!TextUtils.isEmpty(ip)){
                            if(Objects.equals(validIPAddressAll(ip), "IPv4")){
                                return ip;

                            }
                        }
                    }
                }

            }
        }

        return null;
    }

    /**
     * Text check only, with no lookup. Any string that contains a dot takes the IPv4 branch, even
     * if it also contains a colon.
     */
    public String validIPAddressAll(String IP) {
        if (!IP.contains(".") && !IP.contains(":")){
            return "Neither";
        }
        if (IP.contains(".")){
            // Needed because split drops trailing empty parts, so a trailing dot would otherwise
            // still leave four parts.
            if (IP.endsWith(".")){
                return "Neither";
            }
            String[] ipv4 = IP.split("\\.");
            if (ipv4.length != 4){
                return "Neither";
            }
            for (int i = 0; i < 4; i++) {
                if (ipv4[i].length() == 0 || ipv4[i].length() > 3){
                    return "Neither";
                }
                for (int j = 0; j < ipv4[i].length(); j++) {
                    if (ipv4[i].charAt(j) < '0' || ipv4[i].charAt(j) > '9'){
                        return "Neither";
                    }
                }
                // Each part must be 0 to 255 with no leading zero: 255 and 0 pass, while 256 and
                // 01 fail.
                if (Integer.valueOf(ipv4[i]) > 255 || (ipv4[i].length() >= 2 && String.valueOf(ipv4[i]).startsWith("0"))){
                    return "Neither";
                }
            }
            return "IPv4";
        }else if (IP.contains(":")){
            // A single trailing colon is rejected, but a trailing double colon is allowed.
            if (IP.endsWith(":") && !IP.endsWith("::")){
                return "Neither";
            }
            // Rejects a triple colon and any second double colon, so compression may appear at
            // most once.
            if (IP.contains(":::") || (IP.indexOf("::") != -1 && IP.indexOf("::", IP.indexOf("::") + 2) != -1)){
                return "Neither";
            }
            if (IP.contains("::")){
                String[] ipv6 = IP.split(":");
                // With compression, at most seven parts may remain. Splitting the bare double
                // colon yields no parts, and that case is allowed.
                if (ipv6.length > 7 || (ipv6.length < 1 && !IP.equals("::"))){
                    return "Neither";
                }
                for (int i = 0; i < ipv6.length; i++) {
                    if (ipv6[i].equals("")){
                        continue;
                    }
                    if (ipv6[i].length() > 4){
                        return "Neither";
                    }
                    for (int j = 0; j < ipv6[i].length(); j++) {
                        if ((ipv6[i].charAt(j) < '0' || ipv6[i].charAt(j) > '9') && (ipv6[i].charAt(j) < 'A' || ipv6[i].charAt(j) > 'F') && (ipv6[i].charAt(j) < 'a' || ipv6[i].charAt(j) > 'f')){
                            return "Neither";
                        }
                    }
                }
                return "IPv6";
            }else if (!IP.contains("::")){
                String[] ipv6 = IP.split(":");
                // Without compression, exactly eight groups are required, each of up to four hex
                // digits in either case.
                if (ipv6.length != 8){
                    return "Neither";
                }
                for (int i = 0; i < ipv6.length; i++) {
                    if (ipv6[i].length() > 4){
                        return "Neither";
                    }
                    for (int j = 0; j < ipv6[i].length(); j++) {
                        if ((ipv6[i].charAt(j) < '0' || ipv6[i].charAt(j) > '9') && (ipv6[i].charAt(j) < 'A' || ipv6[i].charAt(j) > 'F') && (ipv6[i].charAt(j) < 'a' || ipv6[i].charAt(j) > 'f')){
                            return "Neither";
                        }
                    }
                }
                return "IPv6";
            }

        }
        return "Neither";
    }
}
