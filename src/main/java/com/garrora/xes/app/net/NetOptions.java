/*
 * Holds network settings as a fluent builder: each setter stores its value and returns the same
 * object so calls can be chained. NetHelper reads the settings through getters, which hand back
 * the stored lists and maps themselves rather than copies. Defaults give a 30-second connect
 * timeout, 60-second read and write timeouts, retry on connection failure, no custom Dns and no
 * extra interceptors.
 */
package com.garrora.xes.app.net;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.Interceptor;

/**
 * 参数选项
 */
public final class NetOptions {
    public static final String SP_SSL_ON_OFF = "webview_ssl_onoff_local"; // 判断是否要关闭ssl里面的验证
    private int connectTimeout = 30;//连接超时时间
    private int readTimeout = 60;//读数据的时间
    private int writeTimeout = 60;//写数据的时间
    private TimeUnit timeUnit = TimeUnit.SECONDS;//时间的单位
    private boolean useEncrypt = false;
    /**
     * In bytes: 10 × 1024 × 1024 = 10,485,760.
     */
    private int cacheSize = 10 * 1024 * 1024;//缓存的大小
    private String cacheDir = "/xes/network";
    private boolean debuggable = false;//默认是否debug状态
    private boolean retryable = true;//是否重连
    private boolean sslOpen = true;

    /**
     * These run in list order before the common-params interceptor.
     */
    private List<Interceptor> interceptors = new ArrayList<>();
    /**
     * These are added after the common-params interceptor, in list order.
     */
    private List<Interceptor> lastInterceptors = new ArrayList<>();
    /**
     * Later puts overwrite earlier values under the same key.
     */
    private Map<String, String> commonParams = new HashMap<>();
    private Map<String, String> commonHeaders = new HashMap<>();
    /**
     * Holds no repeats because of the contains check in setHostWhite; hosts keep the order in
     * which they first appeared.
     */
    private List<String> hostWhite = new ArrayList<>();
    private EventListener.Factory eventListenerFactory;
    /**
     * May stay null. createClient skips it when empty, and otherwise removes already-known URLs
     * from this very list.
     */
    private List<String> dnsUrls;
    private Dns dns;
    /**
     * Decides whether the main client also uses dns; the dedicated DNS client uses it regardless.
     */
    private boolean dnsFirst; // 是否优先阿里dns
    private List<String> netCacheWhiteList;
    private Map<String,Object> netCacheFilter;
    /**
     * Passed to both cache interceptors; stays null if setUserId is never called.
     */
    private ICacheUserId iCacheUserId;

    public NetOptions setSslOpen(boolean sslOpen) {
        this.sslOpen = sslOpen;
        return this;
    }

    /**
     * 添加第一个拦截器，参数拦截器需调用
     * {@link #addCommonParams(Map)}
     *
     * @param interceptor 拦截器
     * @return this
     */
    public NetOptions addFirstInterceptor(Interceptor interceptor) {
        // Inserting at index 0 makes the latest call run first: adding A and then B runs B before
        // A.
        interceptors.add(0, interceptor);
        return this;
    }

    /**
     * 添加拦截器，参数拦截器需调用
     * {@link #addCommonParams(Map)}
     *
     * @param interceptor 拦截器
     * @return this
     */
    public NetOptions addInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
        return this;
    }

    /**
     * 添加最后一个拦截器，在参数拦截器之后执行
     *
     * @param interceptor 拦截器
     * @return this
     */
    public NetOptions addLastInterceptor(Interceptor interceptor) {
        lastInterceptors.add(interceptor);
        return this;
    }

    /**
     * 添加公共参数
     *
     * @param params 参数
     * @return this
     */
    public NetOptions addCommonParams(Map<String, String> params) {
        // Null or empty maps are ignored, and keys already present take the new values.
        if (params != null && !params.isEmpty()) {
            commonParams.putAll(params);
        }
        return this;
    }

    /**
     * 添加公共参数
     *
     * @param key   参数键
     * @param value 参数值
     * @return this
     */
    public NetOptions addCommonParams(String key, String value) {
        // Replaces the value of an existing key.
        commonParams.put(key, value);
        return this;
    }

    /**
     * 清空所有公共参数
     *
     * @return this
     */
    public NetOptions clearCommonParams() {
        commonParams.clear();
        return this;
    }

    /**
     * 移除一项公共参数
     *
     * @param key 参数键
     * @return this
     */
    public NetOptions removeCommonParams(String key) {
        commonParams.remove(key);
        return this;
    }

    /**
     * 添加公共head
     *
     * @param headers 参数
     * @return this
     */
    public NetOptions addCommonHeaders(Map<String, String> headers) {
        if (headers != null && !headers.isEmpty()) {
            commonHeaders.putAll(headers);
        }
        return this;
    }

    /**
     * 添加公共head
     *
     * @param key   参数键
     * @param value 参数值
     * @return this
     */
    public NetOptions addCommonHeaders(String key, String value) {
        commonHeaders.put(key, value);
        return this;
    }

    /**
     * 清空所有公共head
     *
     * @return this
     */
    public NetOptions clearCommonHeaders() {
        commonHeaders.clear();
        return this;
    }

    /**
     * 移除一项公共head
     *
     * @return this
     */
    public NetOptions removeCommonHeaders(String key) {
        commonHeaders.remove(key);
        return this;
    }

    /**
     * 设置连接超时
     *
     * @param connectTimeout 超时的时间
     * @return this
     */
    public NetOptions setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
        return this;
    }

    /**
     * 设置读取超时
     *
     * @param readTimeout 超时的时间
     * @return this
     */
    public NetOptions setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
        return this;
    }

    /**
     * 设置写入超时
     *
     * @param writeTimeout 超时的时间
     * @return this
     */
    public NetOptions setWriteTimeout(int writeTimeout) {
        this.writeTimeout = writeTimeout;
        return this;
    }

    /**
     * 设置时间长度的单位，如无特殊自定义情况无需设置
     *
     * @param timeUnit 时间单位
     * @return this
     */
    public NetOptions setTimeUnit(TimeUnit timeUnit) {
        // Applies to all three timeouts: a connect timeout of 30 with MILLISECONDS means 30 ms,
        // not 30 s.
        this.timeUnit = timeUnit;
        return this;
    }

    /**
     * 设置缓存大小
     *
     * @param cacheSize 缓存的大小
     * @return this
     */
    public NetOptions setCacheSize(int cacheSize) {
        this.cacheSize = cacheSize;
        return this;
    }

    /**
     * 设置host白名单，重复的不再添加
     *
     * @param hosts url地址
     * @return this
     */
    public NetOptions setHostWhite(String[] hosts) {
        // A null array is ignored. Each host is checked against the list built so far, so
        // ["a","b","a"] adds "a" and "b" once each.
        if (hosts != null) {
            for (int i = 0, len = hosts.length; i < len; i++) {
                String str = hosts[i];
                if (hostWhite.contains(str)) {
                    continue;
                }
                hostWhite.add(str);
            }
        }
        return this;
    }

    /**
     * 设置网络事件监听工厂
     *
     * @param eventListenerFactory 网络监听工厂类
     * @return this
     */
    public NetOptions setEventListenerFactory(EventListener.Factory eventListenerFactory) {
        this.eventListenerFactory = eventListenerFactory;
        return this;
    }

    /**
     * 是否是debug状态 默认为非debug状态
     */
    public boolean isDebug() {
        return debuggable;
    }

    /**
     * 设置是否是debug状态 默认为非debug状态
     *
     * @return this
     */
    public NetOptions setDebug(boolean debug) {
        this.debuggable = debug;
        return this;
    }

    /**
     * 是否重连
     */
    public boolean isRetry() {
        return retryable;
    }

    /**
     * 设置是否重连
     *
     * @return this
     */
    public NetOptions setRetry(boolean retry) {
        this.retryable = retry;
        return this;
    }

    /**
     * Kept as given, and createClient later removes already-known URLs from it.
     */
    public NetOptions setDnsUrls(List<String> dnsUrls) {
        this.dnsUrls = dnsUrls;
        return this;
    }

    public NetOptions setDns(Dns dns) {
        // Registers the Dns as not preferred, so only the dedicated DNS client uses it.
        return setDns(dns, false);
    }

    /**
     * With isPriority true, createClient also puts the Dns on the main client.
     */
    public NetOptions setDns(Dns dns, boolean isPriority) {
        this.dns = dns;
        this.dnsFirst = isPriority;
        return this;
    }

    /**
     * Stored as given, null allowed; both cache interceptors receive this list.
     */
    public NetOptions setNetCacheWhiteList(List<String> netCacheWhiteList) {
        this.netCacheWhiteList = netCacheWhiteList;
        return this;
    }

    /**
     * Stored as given, null allowed; only the network cache interceptor receives it.
     */
    public NetOptions setNetCacheFilter(Map<String,Object> filters ) {
        this.netCacheFilter = filters;
        return this;
    }

    public NetOptions setUserId( ICacheUserId cacheUserId ) {
        this.iCacheUserId = cacheUserId;
        return this;
    }

    /**
     * The getters without a modifier are package-private, so only classes in this package, such as
     * NetHelper, can read those settings.
     */
    List<Interceptor> getInterceptors() {
        return interceptors;
    }

    List<Interceptor> getLastInterceptors() {
        return lastInterceptors;
    }

    Map<String, String> getCommonParams() {
        return commonParams;
    }

    Map<String, String> getCommonHeaders() {
        return commonHeaders;
    }

    int getConnectTimeout() {
        return connectTimeout;
    }

    int getReadTimeout() {
        return readTimeout;
    }

    int getWriteTimeout() {
        return writeTimeout;
    }

    TimeUnit getTimeUnit() {
        return timeUnit;
    }

    int getCacheSize() {
        return cacheSize;
    }

    String getCacheDir() {
        return cacheDir;
    }

    List<String> getHostWhite() {
        return hostWhite;
    }

    EventListener.Factory getEventListenerFactory() {
        return eventListenerFactory;
    }

    List<String> getDnsUrls() {
        return dnsUrls;
    }

    public Dns getDns() {
        return dns;
    }

    public boolean isDnsFirst() {
        return dnsFirst;
    }

    List<String> getNetCacheWhiteList() { return netCacheWhiteList; }

    Map<String,Object> getNetCacheFilter() {
        return this.netCacheFilter;
    }

    public ICacheUserId getCacheUserId() {
        return iCacheUserId;
    }

    public boolean isSslOpen() {
        return sslOpen;
    }

    public NetOptions setUseEncrypt(boolean useEncrypt) {
        this.useEncrypt = useEncrypt;
        return this;
    }

    public boolean isUseEncrypt() {
        return useEncrypt;
    }
}
