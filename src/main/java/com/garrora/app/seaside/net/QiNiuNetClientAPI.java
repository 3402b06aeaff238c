/*
 * Uploads a local file to Qiniu as a multipart POST, fetching and caching an upload token when
 * none is stored. The static block builds qiNiuRestService once against QINIU_HOST with an
 * instrumented OkHttp client. uploadFileToQiNiu reads the token from SharedPreferences under
 * Constant.QINIU_TOKEN_KEY and hands off to realUploadFileToQiNiu, which checks connectivity and
 * sends the file. A missing token raises NullPointerException. retryWhen answers that error, and
 * IllegalArgumentException, by requesting a token through NetClientAPI.getQiniuToken, saving it
 * and resubscribing, so the upload runs again with the stored value.
 */
package com.garrora.app.seaside.net;

import android.text.TextUtils;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;
import com.garrora.app.core.localstore.SharedPreferenceUtil;
import com.garrora.app.core.utils.AndroidNetWorkUtil;
import com.garrora.app.seaside.SeaApplication;
import com.garrora.app.seaside.constant.Constant;
import com.garrora.app.seaside.net.request.NoOtherAgrumentRequest;
import com.garrora.app.seaside.net.request.UploadFileToQiNiuRequest;
import com.garrora.app.seaside.net.response.GetQiNiuTokenResponse;
import com.garrora.app.seaside.net.response.UploadFileToQiNiuResponse;
import com.garrora.app.seaside.util.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.functions.Action1;
import rx.functions.Func1;
import rx.Observable;

@NBSInstrumented
public class QiNiuNetClientAPI {
    /**
     * Built once in the static block; realUploadFileToQiNiu is its only user here.
     */
    private static QiNiuRestService qiNiuRestService;
    public static final int OUT_TIME = 60;

    static {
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
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        //设置超时时间
        OkHttpClient client = NBSOkHttp3Instrumentation.builderInit()
                .addInterceptor(loggingInterceptor)
                .readTimeout(OUT_TIME, TimeUnit.SECONDS)
                .connectTimeout(OUT_TIME, TimeUnit.SECONDS)
                .build();
        // Base URL is the Qiniu upload host; QiNiuRestService posts to "/", so uploads go to the
        // host root.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(NetConfig.QINIU_HOST)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        qiNiuRestService = retrofit.create(QiNiuRestService.class);
    }

    /**
     * 上传文件到七牛，本地token为空时先获取token，再重新上传
     *
     * @param filePath
     *      完整路径
     */
    public static Observable<UploadFileToQiNiuResponse> uploadFileToQiNiu(final String filePath) {
        // Starting from a single null item and doing the work in flatMap delays the token read
        // until subscription. The read then repeats on every resubscription by retryWhen, so a
        // retry sees the token saved by the refresh.
        return Observable.just((Object) null)
                .flatMap(new Func1<Object, Observable<UploadFileToQiNiuResponse>>() {
                    @Override
                    public Observable<UploadFileToQiNiuResponse> call(Object nullObject) {
                                  String token = SharedPreferenceUtil.getString(SeaApplication.applicationContext, Constant.QINIU_TOKEN_KEY);
                        // An empty or absent token is turned into NullPointerException on purpose,
                        // since that is one of the two error types the retry handler answers with
                        // a token refresh.
                        if (TextUtils.isEmpty(token)) {
                            return Observable.error(new NullPointerException("Token is null!"));
                        }
                        UploadFileToQiNiuRequest uploadFileToQiNiuRequest = new UploadFileToQiNiuRequest();
                        uploadFileToQiNiuRequest.setQiniuToken(token);
                        uploadFileToQiNiuRequest.setFilePath(filePath);
                        Observable<UploadFileToQiNiuResponse> upload = realUploadFileToQiNiu(uploadFileToQiNiuRequest);
                        // Null from realUploadFileToQiNiu means no connection; it becomes
                        // IOException, which the retry handler passes straight through, so an
                        // offline upload fails at once without a token request.
                        if (upload == null) {
                            return Observable.error(new IOException("Network is not connected"));
                        }
                        return upload;
                    }
                })
                .retryWhen(new Func1<Observable<? extends Throwable>, Observable<?>>() {
                    @Override
                    public Observable<?> call(Observable<? extends Throwable> maybeErrors) {
                        return maybeErrors.flatMap(new Func1<Throwable, Observable<?>>() {
                            @Override
                            public Observable<?> call(Throwable throwable) {
                                // Any error other than these two, such as IOException or an HTTP
                                // failure from the upload, ends the stream with that error
                                // unchanged.
                                if (!(throwable instanceof IllegalArgumentException)
                                    && !(throwable instanceof NullPointerException)) {
                                    return Observable.error(throwable);
                                } else {
                                    // Each emission of this token request makes retryWhen
                                    // resubscribe to the upload chain above; every
                                    // NullPointerException or IllegalArgumentException that
                                    // reaches the handler starts a new request.
                                    return NetClientAPI.getQiniuToken(new NoOtherAgrumentRequest())
                                            .doOnNext(new Action1<GetQiNiuTokenResponse>() {
                                                @Override
                                                public void call(GetQiNiuTokenResponse getQiNiuTokenResponse) {
                                                    // The new token is stored only when the response,
                                                    // its data and the token are all present and
                                                    // non-empty. Otherwise the stored value stays as it
                                                    // was and the upload ends with an error.
                                                    if (getQiNiuTokenResponse != null
                                                        && getQiNiuTokenResponse.getData() != null
                                                        && !TextUtils.isEmpty(getQiNiuTokenResponse.getData().getToken())) {
                                                        String token = getQiNiuTokenResponse.getData().getToken();
                                                        SharedPreferenceUtil.putString(SeaApplication.applicationContext, Constant.QINIU_TOKEN_KEY, token);
                                                    } else {
                                                        throw new IllegalStateException("No usable token received");
                                                    }
                                                }
                                            });
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Shows a long network-failure toast as a side effect when offline, then reports the
     * connection state.
     */
    private static boolean checkNetwork() {
        boolean isConnected = AndroidNetWorkUtil.isConnected(SeaApplication.applicationContext);
        if (!isConnected) {
            ToastUtil.showToastLong(SeaApplication.applicationContext, com.garrora.app.seaside.R.string.network_fail);
        }
        return isConnected;
    }

    /**
     * 直接上传文件到七牛
     */
    public static Observable<UploadFileToQiNiuResponse> realUploadFileToQiNiu(UploadFileToQiNiuRequest uploadFileToQiNiuRequest) {
        // Returns null rather than an Observable when offline, so callers must check for null, as
        // uploadFileToQiNiu does.
        if (!checkNetwork()) {
            return null;
        }
        // The path is used as given; OkHttp reads the file only when the request body is written,
        // so a missing or unreadable file shows up as an error from the upload Observable, not
        // here.
        File file = new File(uploadFileToQiNiuRequest.getFilePath());
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), file);
        // Both parts are sent as text/plain; the service names them file and token.
        RequestBody token = RequestBody.create(MediaType.parse("text/plain"), uploadFileToQiNiuRequest.getQiniuToken());
        return qiNiuRestService.uploadFileToQiNiu(requestBody, token);
    }

    public static class NetConfig {
        /**
         * Base URL for qiNiuRestService.
         */
        public static final String QINIU_HOST = "https://upload.qiniu.com";
        public static final String IMAGE_HOST = "http://file.edu-app.example/";
    }
}
