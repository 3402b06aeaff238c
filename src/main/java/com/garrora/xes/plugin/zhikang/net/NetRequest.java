/*
 * Builds one shared Retrofit service for ZhiKangApi on an OkHttp client whose interceptors, host
 * and TLS checking come from ZKConfig. getInstance creates the singleton lazily, and its
 * constructor builds the client at once. ZKConfig.init must therefore run before the first
 * getInstance call, because the host, test flag, shell flag and Application are read only then.
 * Later changes to ZKConfig do not reach the client that was already built.
 */
package com.garrora.xes.plugin.zhikang.net;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.net.NetOptions;
import com.garrora.xes.app.netbusiness.NetBusinessHelper;
import com.garrora.xes.plugin.zhikang.api.ZhiKangApi;
import com.garrora.xes.plugin.zhikang.net.interceptor.LoggerInterceptor;
import com.garrora.xes.plugin.zhikang.net.interceptor.ZKCustomHeaderInterceptor;
import com.garrora.xes.plugin.zhikang.net.interceptor.ZKCustomLoggingInterceptor;
import com.garrora.xes.plugin.zhikang.net.interceptor.ZKShellHeaderInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class NetRequest {

    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully
     * constructed instance.
     */
    private static volatile NetRequest instance;
    private ZhiKangApi api;

    public static NetRequest getInstance() {
        if (instance == null) {
            synchronized (NetRequest.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // building a client.
                if (instance == null) {
                    instance = new NetRequest();
                }
            }
        }
        return instance;
    }

    private NetRequest() {
        initNet();
    }

    public ZhiKangApi getApi() {
        return api;
    }

    private void initNet() {
        // This value only matters in the test environment, where it decides ignoreSSL below.
        boolean isVerifySSL = PreferenceUtil.getBoolTrue("webview_ssl_onoff_local");
        NetOptions options = new NetOptions()
                .setConnectTimeout(10).setReadTimeout(60).setWriteTimeout(60)
                .setTimeUnit(TimeUnit.SECONDS)
                .addInterceptor(new ZKCustomLoggingInterceptor());
        if (ZKConfig.test()) {
            options.addInterceptor(new LoggerInterceptor());
        }
        // Exactly one header interceptor is installed: the shell variant with fixed identity
        // headers, or the one that reads the real user.
        if (ZKConfig.isShell()) {
            options.addInterceptor(new ZKShellHeaderInterceptor());
        } else {
            options.addInterceptor(new ZKCustomHeaderInterceptor());
        }
        // 域名白名单
        options.setHostWhite(new String[]{"learning.example"});
        // TLS checks are skipped only when both hold: for example test=true and isVerifySSL=false
        // gives true, while production always gives false.
        boolean ignoreSSL = ZKConfig.test() && !isVerifySSL;
        OkHttpClient client = NetBusinessHelper.createClient(ZKConfig.getInstance(), options, ignoreSSL);
        // The base URL is the host ZKConfig holds at this moment.
        api = NetBusinessHelper.createRetrofit(ZKConfig.getHost(), client).create(ZhiKangApi.class);
    }
}
