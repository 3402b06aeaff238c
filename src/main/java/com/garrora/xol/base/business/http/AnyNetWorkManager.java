/*
 * Owns the app's shared OkHttp client and Retrofit instance and hands out service proxies built on
 * them. The constructor runs init. init builds the client with the header, multi-domain retry,
 * tracking and DES interceptors, creates the Retrofit for APP_DOMAIN, registers named domains
 * through RetrofitUrlManager and creates the API proxy. Later calls reuse that state: getAnyAPI
 * and getRetrofit cache per key, while getApiWithTimeout builds a separate client on each call.
 * requestCall and requestLauncher turn Retrofit callbacks into Watcher calls, and header and retry
 * settings are pushed into the interceptors held in fields.
 */
package com.garrora.xol.base.business.http;

import com.garrora.xes.app.net.NetHelper;
import com.garrora.xes.app.net.NetOptions;
import com.garrora.xes.app.net.retrofit_url.RetrofitUrlManager;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.MultiHostConfigBean;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class AnyNetWorkManager {

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built manager to other
     * threads.
     */
    private static volatile AnyNetWorkManager instance;

    /**
     * Shared by the main client and by every client from getApiWithTimeout, so
     * updateRequestHeaders affects all of them.
     */
    private HeaderInterceptor headerInterceptor;
    private MultiDomainRetryInterceptor multiDomainRetryInterceptor;
    private EmergencyMultiDomainRetryInterceptor emergencyMultiDomainRetryInterceptor;
    /**
     * Connect timeout in seconds; the read and write timeouts use the 30 below.
     */
    private final int CONSTANT_SOCKET_TIME_OUT = 10;
    private final int CONSTANT_SOCKET_READ_TIME_OUT = 30;

    private OkHttpClient mOkHttpClient;

    private API api;
    private Retrofit retrofit;

    /**
     * Service proxies from getAnyAPI, keyed by interface class.
     */
    private final HashMap<Class<?>, Object> map = new HashMap<>();

    /**
     * Retrofit instances from getRetrofit, keyed by the exact base URL string.
     */
    private final Map<String,Retrofit> retrofitMap = new HashMap<>();

    public static AnyNetWorkManager getInstance() {
        if (instance == null) {
            synchronized (AnyNetWorkManager.class) {
                if (instance == null) {
                    instance = new AnyNetWorkManager();
                }
            }
        }
        return instance;
    }

    public AnyNetWorkManager() {
        init();
    }

    public OkHttpClient getOkhttpClient(){
        return mOkHttpClient;
    }

    public API getApi() {
        return api;
    }

    @SuppressWarnings("unchecked")
    public  <T> T getAnyAPI(Class<T> clazz){
        // The first call for a class creates the proxy on the main Retrofit and caches it, and
        // later calls return that same object; asking for API.class here gives a proxy separate
        // from the one returned by getApi.
        if(map.get(clazz) != null){
            return (T) map.get(clazz);
        }
        T t = retrofit.create(clazz);
        map.put(clazz, t);
        return t;
    }

    private void init(){
        headerInterceptor = new HeaderInterceptor();
        multiDomainRetryInterceptor = new MultiDomainRetryInterceptor();
        emergencyMultiDomainRetryInterceptor = new EmergencyMultiDomainRetryInterceptor();
        // Timeouts are 10 s to connect and 30 s to read and write; tracking is registered after
        // the header and retry interceptors.
        final NetOptions options = new NetOptions()
                .setConnectTimeout(CONSTANT_SOCKET_TIME_OUT)
                .setReadTimeout(CONSTANT_SOCKET_READ_TIME_OUT)
                .setWriteTimeout(CONSTANT_SOCKET_READ_TIME_OUT)
                .setTimeUnit(TimeUnit.SECONDS)
                .addInterceptor(headerInterceptor)
                .addInterceptor(multiDomainRetryInterceptor)
                .addInterceptor(new AllTrackInterceptor())
                .addInterceptor(new DESIntercept())
                .setDns(new OkHttpDns(), true);
        options.setSslOpen(false);

        if (Constant.ENV == Constant.Env.DEVELOP) {

        }else if (Constant.ENV == Constant.Env.TEST) {

        }else {

        }
        // Client creation needs the application context; with none set, the process exits here.
        if (AppGlobal.application == null) System.exit(0);
        OkHttpClient okHttpClient = NetHelper.getInstance().createClient(AppGlobal.application  , options);
        retrofit = NetHelper.getInstance().createRetrofit(Constant.APP_DOMAIN , okHttpClient);

        // Each putDomain ties a name to one configured base URL; two of the names point at
        // APP_STORAGE.
        RetrofitUrlManager.getInstance().putDomain("xes_online_v1_domain_two", Constant.LOGIN);
        RetrofitUrlManager.getInstance().putDomain("xes_online_v1_domain_three", Constant.LIST);
        RetrofitUrlManager.getInstance().putDomain("xes_online_v1_app_domain", Constant.APP_DOMAIN);
        RetrofitUrlManager.getInstance().putDomain("xes_online_one_to_one_domain", Constant.ONETOONE_DOMAIN);
        RetrofitUrlManager.getInstance().putDomain("xes_online_one_to_one_course", Constant.ONETOONE_COURSE);
        RetrofitUrlManager.getInstance().putDomain("xes_online_v1_domain_four", Constant.COURSE);
        RetrofitUrlManager.getInstance().putDomain("xes_online_v1_online_message_domain", Constant.MESSAGE_BOX_DOMAIN);
        RetrofitUrlManager.getInstance().putDomain("xes_online_v1_domain_course_new", Constant.COURSE_NEW);
        RetrofitUrlManager.getInstance().putDomain("xes_online_log_sts_token", Constant.LOG_STS_TOKEN);
        RetrofitUrlManager.getInstance().putDomain("xes_online_v1_storage_five",Constant.APP_STORAGE);
        RetrofitUrlManager.getInstance().putDomain("mars_history_domain",Constant.APP_STORAGE);
        RetrofitUrlManager.getInstance().putDomain("emergency_domain",Constant.EMERGENCY);  //应急接口

        // The API proxy is created before mOkHttpClient is assigned, and a null result is only
        // logged.
        api = retrofit.create(API.class);
        if(api == null){
            AliyunLogManager.logger()
                    .addMainModule("AnyNetWorkManager")
                    .addSubModule("initEnv")
                    .addObjContent("api created fail")
                    .log();
        }
        // getOkhttpClient and getRetrofit rely on this assignment.
        mOkHttpClient = okHttpClient;
        AliyunLogManager.logger()
                .addMainModule("AnyNetWorkManager")
                .addSubModule("initEnv")
                .addObjContent("AppDomain:"+Constant.APP_DOMAIN)
                .log();
    }

    /**
     * 自定义超时时间
     */
    public API getApiWithTimeout(int timeout){
        // Each call builds a new client and Retrofit with no caching, and timeout applies in
        // seconds to connect, read and write, so 5 means 5 s each. The emergency retry interceptor
        // takes the place of the multi-domain one, and EMERGENCY is the base URL.
        final NetOptions options = new NetOptions()
                .setConnectTimeout(timeout)
                .setReadTimeout(timeout)
                .setWriteTimeout(timeout)
                .setTimeUnit(TimeUnit.SECONDS)
                .addInterceptor(headerInterceptor)
                .addInterceptor(emergencyMultiDomainRetryInterceptor)
                .addInterceptor(new AllTrackInterceptor())
                .addInterceptor(new DESIntercept())
                .setDns(new OkHttpDns(), true);
        options.setSslOpen(false);
        if (AppGlobal.application == null) System.exit(0);
        OkHttpClient okHttpClient = NetHelper.getInstance().createClient(AppGlobal.application  , options);
        Retrofit timeoutRetrofit = NetHelper.getInstance().createRetrofit(Constant.EMERGENCY ,okHttpClient);
        return timeoutRetrofit.create(API.class);
    }

    public Retrofit getRetrofit(String baseUrl){
        // Cached instances share mOkHttpClient, so they carry the main client's interceptors and
        // timeouts; URLs differing only by a trailing slash get separate entries.
        if(retrofitMap.containsKey(baseUrl)){
            return retrofitMap.get(baseUrl);
        }
        Retrofit tmpRetrofit = NetHelper.getInstance().createRetrofit(baseUrl, mOkHttpClient);
        retrofitMap.put(baseUrl,tmpRetrofit);
        return tmpRetrofit;
    }

    /** 动态替换域名*/
    public void addDynamicDomain(String realDomainName, String dynamicDomain){
        // Goes through the same putDomain call that init uses for its names.
        RetrofitUrlManager.getInstance().putDomain(realDomainName, dynamicDomain);
    }

    /**
     * @param result 被观察者
     * @param callBack 回调
     */
    public void request(Flowable result, CustomResourceSubscriber callBack) {
        NetHelper.getInstance().request(result, callBack);
    }

    public <T>void requestCall(final Call<T> mCall, final Watcher<T> watcher) {
        if (mCall == null) {
            // A null call returns at once and the watcher is never called.
            return;
        }
        // A 2xx response gives the body, which may be null; any other code gives that code and the
        // HTTP message; a transport failure gives -1 with the throwable's localized message. With
        // a null watcher the call still runs and its results are dropped.
        mCall.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (response.isSuccessful()){
                    if (watcher != null){
                        watcher.onSuccess(response.body());
                    }
                }else {
                    if (watcher != null){
                        watcher.onError(response.code() , response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                if (watcher != null){
                    watcher. onError(-1 , t.getLocalizedMessage());
                }
            }
        });
    }

    public <T>void requestLauncher(Launcher<T> launcher, Watcher<T> watcher) {
        if (launcher == null) return;
        // The launcher gets this manager to build its Call; nothing runs when the manager has no
        // Retrofit.
        if (retrofit == null) return;
        requestCall(launcher.onAction(this), watcher);
    }

    @SuppressWarnings("unused")
    public interface Launcher<T> {
        Call<T> onAction(AnyNetWorkManager instance);
    }

    @SuppressWarnings("unused")
    public interface Watcher<T> {
        void onSuccess(T t);
        void onError(int code, String errorMsg);
    }

    public void updateRequestHeaders(Map<String, String> headers) {
        if (headers != null && headers.size() > 0) {
            // The headers are copied before being handed over, so later changes to the caller's
            // map do not reach the interceptor; a null or empty map leaves the current headers as
            // they are.
            Map<String, String> map = new HashMap<>(headers);
            if (headerInterceptor != null) {
                headerInterceptor.setHeader(map);
            }
        }
    }

    public void setMultiDomainRetryInterceptor(MultiHostConfigBean.ClassroomApiHostConfig classroomApiHostConfig) {
        // Only the main client's retry interceptor gets this config; getApiWithTimeout clients use
        // the emergency interceptor instead.
        if (multiDomainRetryInterceptor != null)
            multiDomainRetryInterceptor.setClassroomApiHostConfig(classroomApiHostConfig);
    }
}
