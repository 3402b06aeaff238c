/*
 * Sets up the Retrofit service for the H5 host and offers two entry points. addShell is an RxJava
 * call whose options go out as query parameters, and getMyConponUrl only builds a coupon page URL
 * string. The static block runs initHttpClient, which picks the host from SystemConfig.testEnv and
 * stores it in NetConfig.HOST. It then replaces restService with a service built on an
 * instrumented OkHttp client with 60-second timeouts. Calling initHttpClient again rebuilds the
 * service against the host chosen at that moment.
 */
package com.garrora.app.seaside.net;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;
import com.garrora.app.core.utils.AndroidNetWorkUtil;
import com.garrora.app.seaside.SeaApplication;
import com.garrora.app.seaside.constant.SystemConfig;
import com.garrora.app.seaside.net.response.BaseResponse;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

@NBSInstrumented
public class NetWapClientAPI {
    private static WapRestService restService;
    /**
     * Read and connect timeout, in seconds.
     */
    public  static final int OUT_TIME = 60;

    static {
        // Runs once when the class is first loaded, so restService is set before addShell can be
        // called.
        initHttpClient();
    }

    /**
     * 初始化OkHttpClient
     */
    public static void initHttpClient() {
        //缓存拦截器，未添加到客户端
        Interceptor cacheInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                if (!AndroidNetWorkUtil.isConnected(SeaApplication.applicationContext)) {
                    request = request.newBuilder()
                            .cacheControl(CacheControl.FORCE_CACHE)
                            .build();
                }
                Response response = chain.proceed(request);
                if (!AndroidNetWorkUtil.isConnected(SeaApplication.applicationContext)) {
                    int maxAge = 0;
                    // 无网络时, 最大保存时长为0
                    response.newBuilder()
                            .header("Cache-Control", "public, max-age=" + maxAge)
                            .removeHeader("Pragma")
                            .build();
                } else {
                    // 有网络时，设置超时为4周
                    int maxStale = 60 * 60 * 24 * 28;
                    response.newBuilder()
                            .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                            .removeHeader("Pragma")
                            .build();
                }
                return response;
            }
        };
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Level NONE makes the logging interceptor record nothing.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        //设置超时时间
        OkHttpClient client = NBSOkHttp3Instrumentation.builderInit()
                                              .addInterceptor(loggingInterceptor)
                                              .readTimeout(OUT_TIME, TimeUnit.SECONDS)
                                              .connectTimeout(OUT_TIME, TimeUnit.SECONDS)
                                              .build();

        // Same choice as NetConfig's static block; Retrofit takes this value as its base URL, so
        // later writes to HOST do not affect restService until initHttpClient runs again.
        NetConfig.HOST = SystemConfig.testEnv ?
                NetConfig.testNewYearWapHost :
                NetConfig.officialWapHost;
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(NetConfig.HOST)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        restService = null;
        restService = retrofit.create(WapRestService.class);
    }

    public interface WapRestService {
        @GET("/double12/addShell")
        Observable<BaseResponse> addShell(@QueryMap Map<String, Object> options);
    }

    /**
     * 调用addShell接口
     * @param uid 用户ID
     */
    public static Observable<BaseResponse> addShell(final String uid) {
        // When offline the call returns an empty Observable, which completes without emitting, so
        // subscribers get neither a response nor an error.
        if (!NetClientAPI.checkNetwork()) {
            return Observable.empty();
        }
        Map<String, Object> options = new HashMap<>();
        options.put("uid", uid);
        // The map becomes the query string, e.g. uid "42" gives /double12/addShell?uid=42 on the
        // chosen host.
        return restService.addShell( options);
    }

    public static class NetConfig {
        public static String HOST;
        //正式H5环境
        public static final String officialWapHost = "http://m.edu-app.example";
        //测试H5环境
        public static final String testWapHost = "http://test2.m.edu-app.example";
        //测试H5环境
        public static final String testNewYearWapHost = "http://test_mobile.edu-app.example";

        static {
            HOST = SystemConfig.testEnv ?
                    testNewYearWapHost :
                    officialWapHost;
        }
    }
    /**
     * 获取服务器对应的我的优惠券地址
     */
    public static String getMyConponUrl(String uid) {
        // In the test environment the coupon page uses testWapHost, not the testNewYearWapHost
        // that HOST gets; e.g. uid "7" in production yields officialWapHost +
        // "/coupons/appindex?uid=7".
        String url = SystemConfig.testEnv ?
                NetConfig.testWapHost + "/coupons/appindex?uid=" + uid :
                NetConfig.officialWapHost + "/coupons/appindex?uid=" + uid;
        return url;
    }
}
