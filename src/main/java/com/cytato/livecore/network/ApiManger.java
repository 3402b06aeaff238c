/*
 * Builds an ApiService client through HttpManager for a base URL, keeps one static instance of it,
 * and uses it to fetch the room's cloud configuration. getInstance(url) replaces the cached
 * instance whenever a different URL is asked for; destroy drops it. getRoomConfig sends the join
 * info, parses the reply's data field into a RoomLevelConfigInfo and hands both the object and the
 * raw body to ReportDataManager. getChannel chains on that to store the config in the WcrContext
 * and emit its chat URL on the main thread.
 */
package com.cytato.livecore.network;

import android.text.TextUtils;
import android.util.Log;

import com.cytato.commonutils.json.JSONUtils;
import com.cytato.commonutils.network.HttpManager;
import com.cytato.commonutils.network.RxUtils;
import com.cytato.livecore.URL;
import com.cytato.livecore.WcrContext;
import com.cytato.livecore.api.ApiService;
import com.cytato.livecore.model.RoomLevelConfigInfo;
import com.cytato.livecore.model.WcrClassJoinInfo;
import com.cytato.livecore.network.reporter.ReportDataManager;
import com.cytato.livecore.network.request.RequestParam;
import com.cytato.livestream.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class ApiManger {

    private static ApiManger instance;
    private ApiService apiService;

    /**
     * Stays null when the no-argument constructor builds the instance.
     */
    private String curUrl;

    private static final String OSS_APPSIGN_FORMAT = "appuniqid=%s&appkey=YOUR_APP_KEY";

    public ApiManger(String baseUrl) {
        apiService = HttpManager.getNetworkApi(baseUrl, ApiService.class);
        curUrl = baseUrl;
    }

    public ApiManger() {
        apiService = HttpManager.getNetworkApi(URL.APIHOSTURL, ApiService.class);
    }

    /**
     * Reuses the cached instance only for an equal URL; e.g. calls with A, A, B build two clients
     * and leave the one for B cached.
     */
    public static ApiManger getInstance(String url) {
        if (instance == null) {
            instance = new ApiManger(url);
        } else {
            // TextUtils.equals treats two nulls as equal; an instance from the no-argument
            // constructor has a null curUrl, so the first call with a non-null URL replaces it.
            if (!TextUtils.equals(instance.curUrl, url)) {
                instance = new ApiManger(url);
            }
        }
        return instance;
    }
    /**
     * Returns the cached instance whatever URL it was built for, and builds one on the default
     * host only when none exists.
     */
    public static ApiManger getInstance() {
        if (instance == null) {
            instance = new ApiManger();
        }
        return instance;
    }

    /**
     * Only drops the static reference; the next getInstance builds a fresh client.
     */
    public static void destroy() {
        instance = null;
    }

    /**
     * 请求云控配置信息，返回信道地址
     * @param classJoinInfo
     * @return
     */
    public Observable<String> getChannel(final WcrClassJoinInfo classJoinInfo, WcrContext wcrContext) {
        // Stored before the request starts, so the context holds the join info even if the request
        // later fails.
        wcrContext.setClassJoinInfo(classJoinInfo);
        LogUtils.logi("开始获取信道地址");

        //获取云控参数
        return getRoomConfig(classJoinInfo)
                .flatMap(new Function<RoomLevelConfigInfo, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(final RoomLevelConfigInfo roomConfig) throws Exception {
                        //保存云控信息
                        wcrContext.setRoomConfigInfo(roomConfig);
                        LogUtils.loge("小班获取云控信息成功 success -> %s", roomConfig.toString());

                        // Wraps the chat URL in a one-item observable; a null URL makes the RxJava
                        // 2 emitter end the stream with a NullPointerException instead.
                        return Observable.create(new ObservableOnSubscribe<String>() {
                            @Override
                            public void subscribe(ObservableEmitter<String> e) throws Exception {
                                e.onNext(roomConfig.getChatUrl());
                                e.onComplete();
                            }
                        });
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * 获取云控配置信息
     */

    public Observable<RoomLevelConfigInfo> getRoomConfig(final WcrClassJoinInfo classJoinInfo) {
        if(classJoinInfo == null) {
            LogUtils.loge("获取云控信息异常 exception -- > \n",
                    new NullPointerException("WCRClassJoinInfo is null, should enter room first"));
            Log.e("ApiManager"," getRoomConfig: exception --> \n" + new NullPointerException("WCRClassJoinInfo is null, should enter room first"));
        }
        LogUtils.loge("开始获取Api迁移开关和域名");
        // Records the default API host with the reporter before each request.
        ReportDataManager.getInstance().setCloudUrl(URL.APIHOSTURL);
        return apiService.requestRoomLevelConfigInfo(HttpManager.generateHeader(), RequestParam.getRoomInfoReq(classJoinInfo))
                .compose(RxUtils.<ResponseBody>io_main())
                .flatMap(new Function<ResponseBody, ObservableSource<RoomLevelConfigInfo>>() {
                    @Override
                    public ObservableSource<RoomLevelConfigInfo> apply(ResponseBody responseBody) throws Exception {
                        RoomLevelConfigInfo roomLevelConfigInfo = null;
                        if (responseBody != null) {
                            // string() consumes the body, so it is read once and that same text is
                            // logged, parsed and reported.
                            String body = responseBody.string();
                            LogUtils.logi("-----------------获取到的云控json --------------------");
                            LogUtils.logi(body);
                            LogUtils.logi("-----------------获取到的云控json --------------------");
                            // Throws on a body that is not a JSON object, and that exception ends
                            // the stream as an error.
                            JSONObject jsonObj = new JSONObject(body);
                            String errorCode = jsonObj.optString("code");
                            // optString returns an empty string when data is missing, so such a
                            // reply yields an empty RoomLevelConfigInfo rather than an error.
                            String data = jsonObj.optString("data");
                            if (!TextUtils.isEmpty(data)) {
                                roomLevelConfigInfo = JSONUtils.toObject(data, RoomLevelConfigInfo.class);
                            } else {
                                roomLevelConfigInfo = new RoomLevelConfigInfo();
                            }
                            ReportDataManager.getInstance().updateRoomConfigInfo(roomLevelConfigInfo);
                            ReportDataManager.getInstance().setCloudResponse(body);
                        }
                        // With a null response body nothing is reported and null is emitted, which
                        // the RxJava 2 emitter turns into an error.
                        final RoomLevelConfigInfo finalRoomLevelConfigInfo = roomLevelConfigInfo;
                        return Observable.create(new ObservableOnSubscribe<RoomLevelConfigInfo>() {
                            @Override
                            public void subscribe(ObservableEmitter<RoomLevelConfigInfo> e) throws Exception {
                                e.onNext(finalRoomLevelConfigInfo);
                                e.onComplete();
                            }
                        });
                    }
                });
    }


}
