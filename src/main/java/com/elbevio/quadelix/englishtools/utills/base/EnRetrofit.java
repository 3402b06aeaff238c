/*
 * Enum singleton that builds one OkHttp client with logging and common-header interceptors and
 * caches one Retrofit per base URL on that client. initOkHttpWrapper must run before the first
 * getRetrofit, because each Retrofit is built with the client set at that moment and then kept.
 */
package com.elbevio.quadelix.englishtools.utills.base;

import android.content.Context;

import com.garrora.xes.app.net.NetHelper;
import com.garrora.xes.app.net.NetOptions;
import com.garrora.xes.app.net.interceptor.HttpLoggingInterceptor;
import com.elbevio.quadelix.bcmpt.net.CommonHeaderIntercept;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

//单例模式的简单写法
public enum EnRetrofit {

    _instance;

    //按baseUrl缓存Retrofit
    private Map<String, Retrofit> retrofitMap = new HashMap<>();

    private  OkHttpClient okHttpClient;

    private EnRetrofit() {
        // empty init
    }

    public Retrofit getRetrofit(String baseUrl) {
        if (retrofitMap.containsKey(baseUrl)) {
            return retrofitMap.get(baseUrl);
        } else {
            Retrofit retrofit = getRetrofitInstance(baseUrl);
            retrofitMap.put(baseUrl, retrofit);
            return retrofit;
        }
    }

    private Retrofit getRetrofitInstance(String baseUrl) {
        return NetHelper.getInstance().createRetrofit(baseUrl, okHttpClient);
    }

    public void initOkHttpWrapper(Context context) {

        // okhttpclient
        // ===========
        final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkWrapper");//lib net包功能
        // BODY level logs full request and response bodies through the logging interceptor.
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
        loggingInterceptor.setColorLevel(Level.INFO);
        initRetrofit(context, loggingInterceptor);
    }

    /**
     * 初始化Retrofit相关
     */
    private void initRetrofit(Context context, Interceptor interceptor) {

        // 30 * 1000 with MILLISECONDS gives 30 seconds each for connect, read and write. The
        // logging interceptor is added before the common-header interceptor.
        final NetOptions options = new NetOptions().setConnectTimeout(30 * 1000)
                .setReadTimeout(30 * 1000)
                .setWriteTimeout(30 * 1000)
                .setTimeUnit(TimeUnit.MILLISECONDS)
                .addInterceptor(interceptor)
                .addInterceptor(new CommonHeaderIntercept());
        this.okHttpClient =  NetHelper.getInstance().createClient(context, options);

    }




}
