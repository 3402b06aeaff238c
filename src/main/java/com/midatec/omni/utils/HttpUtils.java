/*
 * Supplies process-wide OkHttp clients and a resolver that combines the Aliyun HTTPDNS service
 * with system DNS. Two lazily built clients are cached in static fields, one plain and one using
 * DnsWithAliHttpDNS, and the static sUseHttpDNS flag picks which one a getter returns on each
 * call. sPreferHttpDNS only takes effect inside the resolver, where it decides whether HTTPDNS or
 * the system is asked first. initHttpDNS registers the account configuration with the HttpDns SDK,
 * which the resolver later queries through HttpDns.getService, and routes the SDK's log output
 * into Logger.
 */
package com.midatec.omni.utils;

import android.content.Context;

import com.alibaba.sdk.android.httpdns.HTTPDNSResult;
import com.alibaba.sdk.android.httpdns.HttpDns;
import com.alibaba.sdk.android.httpdns.ILogger;
import com.alibaba.sdk.android.httpdns.InitConfig;
import com.alibaba.sdk.android.httpdns.RequestIpType;
import com.alibaba.sdk.android.httpdns.log.HttpDnsLog;
import com.midatec.omni.logger.Logger;
import okhttp3.Dns;
import okhttp3.OkHttpClient;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HttpUtils {
    /**
     * Built with system DNS only; getHttpClient and getHttpClientWithTimeout both fill and return
     * this same field, so whichever runs first fixes its settings.
     */
    private static OkHttpClient sHttpClient;
    private static final Object sHttpClientLock = new Object();

    // 使用HTTPDNS的HttpClient实例
    private static OkHttpClient sHttpClient2 = null;
    private static final Object sHttpClient2Lock = new Object();

    /**
     * The account ID is passed both to HttpDns.init and to HttpDns.getService, while the key is
     * used only by getService during lookups.
     */
    private static final String sHttpDNSAccountID = "YOUR_HTTPDNS_ACCOUNT_ID"; // HTTPDNS 分配的 AccountID
    private static final String sHttpDNSKey = "YOUR_HTTPDNS_SECRET_KEY";

    // 默认使用普通DNS（关闭HTTPDNS）
    private static boolean sUseHttpDNS = false;
    /**
     * Read only by DnsWithAliHttpDNS.lookup and only when sUseHttpDNS is true: true tries HTTPDNS
     * before system DNS, false the reverse.
     */
    private static boolean sPreferHttpDNS = false;
    /**
     * Changing this after a client exists does not rebuild anything; later getter calls simply
     * return the other cached client, creating it on first use.
     */
    public static void setUseHttpDNS(boolean useHttpDNS) {
        sUseHttpDNS = useHttpDNS;
    }

    public static boolean isUseHttpDNS() {
        return sUseHttpDNS;
    }

    public static void setPreferHttpDNS(boolean preferHttpDNS) {
        sPreferHttpDNS = preferHttpDNS;
    }

    public static boolean isPreferHttpDNS() {
        return sPreferHttpDNS;
    }

    /**
     * 初始化 HTTPDNS 服务
     */
    public static void initHttpDNS() {
        // 新建一个初始化配置对象
        InitConfig initConfig = new InitConfig.Builder()
                .setEnableHttps(true)      // 启用 Https 加密请求
                .setEnableCacheIp(true)    // 开启 IP 缓存
                .setEnableExpiredIp(true)  // 开启过期 IP 缓存
                .build();

        // 初始化 HttpDns 服务
        HttpDns.init(sHttpDNSAccountID, initConfig);
        Logger.i("initHttpDNS sUseHttpDNS:" + sUseHttpDNS + ", sPreferHttpDNS:" + sPreferHttpDNS);
        // 启用日志记录
        HttpDnsLog.enable(true);
        // 设置自定义日志记录器
        HttpDnsLog.setLogger(new ILogger() {
            @Override
            public void log(String s) {
                Logger.d("HttpDnsLog sUseHttpDNS:" + sUseHttpDNS + ", sPreferHttpDNS:" + sPreferHttpDNS + ", sHttpClient:" + sHttpClient + ", setLogger:" + s);
            }
        });
    }

    /**
     * Chooses the client by the current sUseHttpDNS value, then builds it once under that client's
     * own lock with a 20 s ping interval, 5 s connect timeout, retry on connection failure and at
     * most 2 concurrent requests per host.
     */
    public static OkHttpClient getHttpClient() {
        if (sUseHttpDNS) {
            if (sHttpClient2 == null) {
                synchronized (sHttpClient2Lock) {
                    if (sHttpClient2 == null) {
                        sHttpClient2 = new OkHttpClient().newBuilder()
                                .pingInterval(20000, TimeUnit.MILLISECONDS)
                                .connectTimeout(5000, TimeUnit.MILLISECONDS)
                                .retryOnConnectionFailure(true)
                                .dns(new DnsWithAliHttpDNS())
                                .build();
                        sHttpClient2.dispatcher().setMaxRequestsPerHost(2);
                        Logger.i("HttpClient2 with HttpDNS created");
                    }
                }
            }
            return sHttpClient2;
        } else {
            if (sHttpClient == null) {
                synchronized (sHttpClientLock) {
                    if (sHttpClient == null) {
                        sHttpClient = new OkHttpClient().newBuilder()
                                .pingInterval(20000, TimeUnit.MILLISECONDS)
                                .connectTimeout(5000, TimeUnit.MILLISECONDS)
                                .retryOnConnectionFailure(true)
                                .build();
                        sHttpClient.dispatcher().setMaxRequestsPerHost(2);
                        Logger.i("HttpClient with normal DNS created");
                    }
                }
            }
            return sHttpClient;
        }
    }

    /**
     * 获取HttpClient实例，首次创建时使用传入的连接超时时间
     *
     * @param timeoutMs 连接超时时间（毫秒）
     * @return 共享的HttpClient实例（已存在时直接返回，不使用新的超时时间）
     */
    public static OkHttpClient getHttpClientWithTimeout(int timeoutMs) {
        // 使用传入的超时时间，而不是固定的值
        int connectTimeout = timeoutMs;

        // The timeout only applies if this call creates the client: after getHttpClient has built
        // it with 5000 ms, a call with 10000 returns that same 5000 ms client.
        if (sUseHttpDNS) {
            if (sHttpClient2 == null) {
                synchronized (sHttpClient2Lock) {
                    if (sHttpClient2 == null) {
                        sHttpClient2 = new OkHttpClient().newBuilder()
                                .pingInterval(20000, TimeUnit.MILLISECONDS)
                                .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                                .retryOnConnectionFailure(true)
                                .dns(new DnsWithAliHttpDNS())
                                .build();
                        sHttpClient2.dispatcher().setMaxRequestsPerHost(2);
                        Logger.i("HttpClient2 with HttpDNS and timeout " + timeoutMs + " created");
                    }
                }
            }
            return sHttpClient2;
        } else {
            if (sHttpClient == null) {
                synchronized (sHttpClientLock) {
                    if (sHttpClient == null) {
                        sHttpClient = new OkHttpClient().newBuilder()
                                .pingInterval(20000, TimeUnit.MILLISECONDS)
                                .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                                .retryOnConnectionFailure(true)
                                .build();
                        sHttpClient.dispatcher().setMaxRequestsPerHost(2);
                        Logger.i("HttpClient with normal DNS and timeout " + timeoutMs + " created");
                    }
                }
            }
            return sHttpClient;
        }
    }

    /**
     * 使用阿里云 HTTPDNS 进行域名解析
     */
    private static class DnsWithAliHttpDNS implements Dns {

        /**
         * Resolves a host for the HTTPDNS client; the flags are read on each lookup, so a client
         * built while sUseHttpDNS was true falls back to plain system DNS once the flag is
         * cleared.
         */
        @Override
        public List<InetAddress> lookup(String hostname) throws UnknownHostException {
            Logger.i("DnsWithAliHttpDNS:" + sUseHttpDNS + ", sPreferHttpDNS:" + sPreferHttpDNS + ", Host:" + hostname);

            // 检查输入参数
            if (hostname == null || hostname.trim().isEmpty()) {
                // Blank or null names are rejected up front, so neither resolver is queried for
                // them.
                throw new UnknownHostException("Host cannot be null or empty");
            }

            // 如果关闭了HTTPDNS，直接使用系统DNS
            if (!sUseHttpDNS) {
                try {
                    return Dns.SYSTEM.lookup(hostname);
                } catch (UnknownHostException e) {
                    // 重新抛出异常，让上层处理
                    throw e;
                }
            }

            // 如果开启了HTTPDNS，根据sPreferHttpDNS决定优先级
            if (sPreferHttpDNS) {
                // HTTPDNS优先：先尝试HTTPDNS，失败后回退到系统DNS
                try {
                    // In HTTPDNS-first mode an empty list or any exception from HTTPDNS falls
                    // through to system DNS, and only a system DNS failure ends the lookup with an
                    // error.
                    List<InetAddress> httpDnsResult = lookupWithHttpDNS(hostname);
                    if (!httpDnsResult.isEmpty()) {
                        return httpDnsResult;
                    }
                } catch (Exception e) {
                    // HTTPDNS失败，继续尝试系统DNS
                }

                try {
                    return Dns.SYSTEM.lookup(hostname);
                } catch (UnknownHostException e) {
                    throw new UnknownHostException("Both HttpDNS and System DNS failed for host: " + hostname);
                }
            } else {
                // 系统DNS优先：先尝试系统DNS，失败后再尝试HTTPDNS
                try {
                    // Only UnknownHostException is caught here, so an empty system result or that
                    // failure moves on to HTTPDNS, while any other exception propagates to OkHttp.
                    List<InetAddress> systemDnsResult = Dns.SYSTEM.lookup(hostname);
                    if (!systemDnsResult.isEmpty()) {
                        return systemDnsResult;
                    }
                } catch (UnknownHostException e) {
                    // 系统DNS失败，继续尝试HTTPDNS
                }

                try {
                    List<InetAddress> httpDnsResult = lookupWithHttpDNS(hostname);
                    if (!httpDnsResult.isEmpty()) {
                        return httpDnsResult;
                    }
                } catch (Exception e) {
                    // HTTPDNS也失败了
                }

                // Reached when both resolvers returned empty lists or failed.
                throw new UnknownHostException("All DNS resolution methods failed for host: " + hostname);
            }
        }

        /**
         * Needs the application context from CommonContextUtils; a null context throws before the
         * try, so the caller's fallback sees it like any other HTTPDNS failure.
         */
        private List<InetAddress> lookupWithHttpDNS(String hostname) throws UnknownHostException {
            // 获取 HttpDns 实例
            Context context = CommonContextUtils.getContext();
            if (context == null) {
                throw new UnknownHostException("Context is null, cannot perform HttpDNS lookup");
            }

            try {
                // Synchronous query; RequestIpType.auto leaves it to the SDK which address
                // families are returned.
                HTTPDNSResult result = HttpDns.getService(context, sHttpDNSAccountID, sHttpDNSKey)
                        .getHttpDnsResultForHostSync(hostname, RequestIpType.auto);
                if (result == null) {
                    // A null result becomes an empty list so the caller treats it as "no answer"
                    // and tries the other resolver.
                    return new ArrayList<>();
                }

                List<InetAddress> inetAddressList = new ArrayList<>();

                // 处理IPv4地址
                if (result.getIps() != null) {
                    // IPv4 entries are added before IPv6 ones, so OkHttp sees the IPv4 addresses
                    // first in the returned order.
                    for (String ip : result.getIps()) {
                        inetAddressList.add(InetAddress.getByName(ip));
                    }
                }

                // 处理IPv6地址
                if (result.getIpv6s() != null) {
                    for (String ipv6 : result.getIpv6s()) {
                        inetAddressList.add(InetAddress.getByName(ipv6));
                    }
                }

                return inetAddressList;
            } catch (Exception e) {
                // Any failure, including one unparsable IP string, discards all addresses
                // collected so far and is rethrown as UnknownHostException with the original
                // message.
                throw new UnknownHostException("HttpDNS lookup failed for host: " + hostname + ", error: " + e.getMessage());
            }
        }
    }

}
