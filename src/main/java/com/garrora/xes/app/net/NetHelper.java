/*
 * Builds OkHttp clients and Retrofit instances from a NetOptions, and runs Flowable requests on
 * the io scheduler with results delivered on the Android main thread through cache- or DNS-aware
 * subscriber wrappers. One shared instance holds the debug flag and the accumulated DNS URL list.
 * The application context and a second client that always uses the custom Dns live in static
 * fields. Both stay null until createClient runs, and the DNS client is built only from the first
 * options that carry a Dns. Two helpers also send plain GET and JSON POST calls on any given
 * client.
 */
package com.garrora.xes.app.net;

import android.content.Context;
import android.util.Log;

import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.net.adapter.RxJava2CallAdapterFactory;
import com.garrora.xes.app.net.cache.LocalCacheInterceptor;
import com.garrora.xes.app.net.cache.LocalCacheSubscriber;
import com.garrora.xes.app.net.cache.NetCacheInterceptor;
import com.garrora.xes.app.net.cache.NetCacheSubscriber;
import com.garrora.xes.app.net.converter.XesConverterFactory;
import com.garrora.xes.app.net.httpdns.BaseNetSubscriber;
import com.garrora.xes.app.net.httpdns.DnsSubscriber;

import com.garrora.xes.app.net.interceptor.HttpsLogInterceptor;
import com.garrora.xes.app.net.interceptor.ParamsInterceptor;
import com.garrora.xes.app.net.retrofit_url.RetrofitUrlManager;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

/**
 * desc : 网络请求帮助类
 */

public final class NetHelper {

    public interface DelayListener {
        void onRequestStart();
    }

    public static final String TAG = "-network-";
    private static Context mContext;
    /**
     * Set by the first createClient call whose options have a Dns and never rebuilt afterwards,
     * even if later options bring a different Dns or settings.
     */
    private static OkHttpClient okHttpDnsClient;//httpdns请求的client,只允许创建一次

    private static NetHelper instance = new NetHelper();
    /**
     * Only the Consumer overload of request uses this; the subscriber-based overloads leave error
     * handling to their subscriber.
     */
    private Consumer<Throwable> throwableConsumer = e -> e.printStackTrace();

    /**
     * Grows across createClient calls; each call appends only URLs not already present.
     */
    private List<String> dnsUrlList = new ArrayList<>();

    /**
     * Holds the value from the most recent createClient call.
     */
    private boolean isDebug;

    private NetHelper() {

    }

    public static NetHelper getInstance() {
        return instance;
    }

    public static Context getContext() {
        return mContext;
    }


    public OkHttpClient getOkHttpDnsClient() {
        return okHttpDnsClient;
    }
    /**
     * 创建okHttpClient
     * @param context       上下文
     * @param netOptions    参数选项
     */
    public OkHttpClient createClient(Context context, NetOptions netOptions) {
        // Keeping the application context stops the static field from holding on to an activity or
        // other short-lived context.
        mContext = context.getApplicationContext();
        isDebug = netOptions.isDebug();

        List<String> dnsUrls = netOptions.getDnsUrls();
        if (!ListUtils.isEmpty(dnsUrls)) {
            // Removing known URLs first keeps dnsUrlList free of repeats, and it edits the
            // options' own list. Example: list [a,b] and options [b,c] leave the options with [c]
            // and the list with [a,b,c].
            dnsUrls.removeAll(dnsUrlList);
            dnsUrlList.addAll(dnsUrls);
        }
        OkHttpClient.Builder builder = getBuilder(netOptions);
        // The main client uses the custom Dns only when one is set and marked as preferred.
        // Otherwise it keeps OkHttp's default resolution and logs the current call stack.
        if (netOptions.getDns() != null && netOptions.isDnsFirst() ) {
            LogUtil.d("https_compliant","createClient设置了阿里dns");
            builder.dns(netOptions.getDns());
        }else {
            LogUtil.d("https_compliant","createClient没设置阿里dns：" + Log.getStackTraceString(new Throwable("")));
        }
        OkHttpClient okHttpClient = builder.build();
        // Whatever dnsFirst is, a second client forced onto the custom Dns is built once from
        // these same options and kept for getOkHttpDnsClient.
        if (okHttpDnsClient == null && netOptions.getDns() != null) {
            OkHttpClient.Builder httpDnsBuilder = getBuilder(netOptions);
            httpDnsBuilder.dns(netOptions.getDns());
            okHttpDnsClient = httpDnsBuilder.build();
        }

        return okHttpClient;
    }

    /**
     * Creates a fresh builder on each call, so the main and DNS clients get separate interceptor
     * instances. Interceptors are added in this order: local cache, network cache, HTTPS logging,
     * the caller's interceptors, the common-params interceptor, then the caller's last
     * interceptors. For that reason, last interceptors run after ParamsInterceptor.
     */
    private OkHttpClient.Builder getBuilder(NetOptions netOptions) {
        //创建OkHttp的构建
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        LogUtil.d("https_compliant","createClient isSslOpen："+netOptions.isSslOpen());


        // Set only when supplied; otherwise OkHttp keeps its default listener.
        if (netOptions.getEventListenerFactory() != null) {
            builder.eventListenerFactory(netOptions.getEventListenerFactory());
        }

        RetrofitUrlManager.getInstance().with(builder);

        //设置缓存拦截器

        LocalCacheInterceptor localCacheInterceptor = new LocalCacheInterceptor(netOptions.getCacheUserId());
        // Both cache interceptors receive the same user-id source and white list, and only the
        // network one also gets the filter map.
        localCacheInterceptor.setNetCacheWhiteList(netOptions.getNetCacheWhiteList());
        builder.addInterceptor(localCacheInterceptor);

        NetCacheInterceptor netCacheInterceptor = new NetCacheInterceptor(netOptions.getCacheUserId());
        netCacheInterceptor.setNetCacheWhiteList(netOptions.getNetCacheWhiteList());
        netCacheInterceptor.setNetCacheFilter(netOptions.getNetCacheFilter());
        builder.addInterceptor(netCacheInterceptor);

        HttpsLogInterceptor httpsLogInterceptor = new HttpsLogInterceptor(netOptions);
        builder.addInterceptor(httpsLogInterceptor);
        //添加拦截器
        List<Interceptor> list = netOptions.getInterceptors();
        if (list != null && !list.isEmpty()) {
            for (Interceptor interceptor: list) {
                builder.addInterceptor(interceptor);
            }
        }

        //添加参数拦截器
        builder.addInterceptor(new ParamsInterceptor(netOptions.getCommonParams()));
        //添加最后一个拦截器
        List<Interceptor> lastList = netOptions.getLastInterceptors();
        if (lastList != null && !lastList.isEmpty()) {
            for (Interceptor interceptor: lastList) {
                builder.addInterceptor(interceptor);
            }
        }

        //设置连接时间
        builder.connectTimeout(netOptions.getConnectTimeout(), netOptions.getTimeUnit());
        // All three timeouts share one unit; with the defaults that is 30 s connect, 60 s read and
        // 60 s write.
        builder.readTimeout(netOptions.getReadTimeout(), netOptions.getTimeUnit());
        builder.writeTimeout(netOptions.getWriteTimeout(), netOptions.getTimeUnit());
        builder.retryOnConnectionFailure(netOptions.isRetry());
        return builder;
    }

    /**
     * 创建 Retrofit
     *
     * @param baseUrl    请求的服务器地址
     * @param okHttpClient OkHttpClient
     * @return Retrofit
     */
    public Retrofit createRetrofit(String baseUrl, OkHttpClient okHttpClient) {
        // Installs a process-wide RxJava error handler that prints the error, replacing any
        // earlier handler, on every call. Without a handler, errors that can no longer be
        // delivered, for example after disposal, would be thrown to the thread's
        // uncaught-exception handler.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                e.printStackTrace();
            }
        });


        return new Retrofit.Builder()
                .baseUrl(baseUrl) //设置服务器路径
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()) //添加rxjava转换器
                .addConverterFactory(XesConverterFactory.create()) //添加数据转换器
                .build();
    }

    /**
     * 创建 Retrofit
     *
     * @param context    上下文
     * @param baseUrl    请求的服务器地址
     * @param netOptions 网络传输选项
     * @return Retrofit
     */
    public Retrofit createRetrofit(Context context, String baseUrl, NetOptions netOptions) {
        // Builds a new OkHttpClient on every call, so each Retrofit gets its own client and
        // connection pool. It also merges the options' DNS URLs into the shared list again.
        return createRetrofit(baseUrl, createClient(context, netOptions));
    }

    /**
     * 设置异常的监听，防止当网络错误发生时，app崩溃问题
     *
     * @param throwableConsumer 默认为e->e.printStackTrace()
     */
    public void setThrowableConsumer(Consumer<Throwable> throwableConsumer) {
        this.throwableConsumer = throwableConsumer;
    }

    /**
     * 请求网络，不需要返回的格式被特殊处理时可以使用
     *
     * @param flowable 请求方法的返回值
     * @param consumer 请求的回调
     */
    public Disposable request(Flowable flowable, Consumer consumer) {
        // The current throwableConsumer is captured at subscribe time; replacing it later does not
        // affect requests already running.
        return flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }

    /**
     * 请求网络，一般使用这个方法
     *
     * @param flowable           请求方法的返回值
     * @param resourceSubscriber 请求的回调
     */
    public Disposable request(Flowable flowable, ResourceSubscriber resourceSubscriber) {
        // The caller's subscriber is wrapped in NetCacheSubscriber, which is also given the
        // original flowable; the cast returns that wrapper as the Disposable.
        return (Disposable) flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new NetCacheSubscriber(flowable, resourceSubscriber));
    }

    /**
     * 延迟发起网络请求
     * 注意：调用此方法后一定要在onDestroy中取消请求
     *
     * @param flowable           请求方法的返回值
     * @param resourceSubscriber 请求的回调
     * @param delayMillis        延迟的时间
     */
    public Disposable request(Flowable flowable, ResourceSubscriber resourceSubscriber, long delayMillis) {
        // Items reach the subscriber on the main thread delayMillis after the source emits them;
        // this delay overload does not hold back errors.
        return (Disposable) flowable.delay(delayMillis, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new NetCacheSubscriber(flowable, resourceSubscriber));
    }

    /**
     * 延迟发起网络请求
     * 注意：调用此方法后一定要在onDestroy中取消请求
     *
     * @param flowable           请求方法的返回值
     * @param resourceSubscriber 请求的回调
     * @param delayMillis        延迟的时间
     * @param delayListener      会在请求真正开始时调用
     */
    public Disposable request(Flowable flowable, ResourceSubscriber resourceSubscriber, long delayMillis
            , DelayListener delayListener) {
        // Here only a timer is delayed: a one-item Flowable emits after delayMillis on the
        // computation scheduler, and then the listener runs and the ordinary request starts. The
        // returned Disposable cancels only the timer; once the request has started, it is
        // controlled through the subscriber passed in.
        return Flowable.just(delayMillis).delay(delayMillis, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (delayListener != null) {
                            delayListener.onRequestStart();
                        }
                        request(flowable, resourceSubscriber);
                    }
                });
    }

    /**
     * 只加载本地数据
     * @param flowable           请求方法的返回值
     * @param resourceSubscriber 请求的回调
     */
    public Disposable requestLocal(Flowable flowable, ResourceSubscriber resourceSubscriber) {
        // Same threading as request, but LocalCacheSubscriber receives only the caller's
        // subscriber, not the flowable.
        return (Disposable) flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new LocalCacheSubscriber(resourceSubscriber));
    }

    /**
     * 请求详细网络，一般不使用
     * @param flowable           请求方法的返回值
     * @param baseNetSubscriber  请求的回调
     */
    public Disposable request(Flowable flowable, BaseNetSubscriber baseNetSubscriber) {
        return (Disposable) flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DnsSubscriber(baseNetSubscriber));
    }

    public boolean isDebug() {
        return isDebug;
    }

    /**
     * Returns the live list, so callers see later additions.
     */
    public List<String> getDnsUrlList() {
        return dnsUrlList;
    }

    /**
     * encodedPath must already be percent-encoded and start with "/", or HttpUrl.Builder rejects
     * it. headers must be non-null; pass an empty map for none.
     */
    public void requestPostJsonByOkClient(OkHttpClient client, String scheme, String host,
                                          String encodedPath, Map<String, String> headers,String json, Callback callback) {

        //请求体
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), json);

        //HttpUrl的build();
        HttpUrl url = new HttpUrl.Builder()
                .scheme(scheme)
                .host(host)
                .encodedPath(encodedPath)
                .build();

        // header() replaces any earlier value of the same name, so each key ends up with one
        // value.
        Request.Builder builder = new Request.Builder();
        for (Map.Entry<String,String> header : headers.entrySet()) {
            builder.header(header.getKey(),header.getValue());
        }
        //url
        Request request = builder.url(url)
                .post(requestBody)
                .build();

        client.newCall(request).enqueue(callback);
    }

    /**
     * Query values go through addQueryParameter, which encodes them, so raw strings are expected.
     * No port is set, so the scheme's default port is used.
     */
    public void requestGetByOkClient(OkHttpClient client, String scheme, String host, String encodedPath,
                                     Map<String, String> headers,Map<String, String> queryParams, Callback callback) {


        HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
        //HttpUrl的build();
        urlBuilder.scheme(scheme)
                .host(host)
                .encodedPath(encodedPath);
        for (Map.Entry<String,String> queryParam : queryParams.entrySet()) {
            urlBuilder.addQueryParameter(queryParam.getKey(),queryParam.getValue());
        }
        HttpUrl url =   urlBuilder.build();


        Request.Builder builder = new Request.Builder();
        for (Map.Entry<String,String> header : headers.entrySet()) {
            builder.header(header.getKey(),header.getValue());
        }
        //url
        Request request = builder.url(url)
                .build();

        // enqueue runs the call on the client's dispatcher, so callback is invoked on a background
        // thread, not the main thread.
        client.newCall(request).enqueue(callback);
    }

}
