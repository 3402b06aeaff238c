/*
 * Wraps the playback HTTP calls: initializing a playback, fetching the total point count,
 * reporting and reading resume progress, and loading interaction-question times. Each request goes
 * through the shared network manager with a String subscriber, parses the body with Gson and
 * reports through NetWorkCallBack, where a null parse result becomes onError with a fixed message.
 * Only initPlayback and getAllCountPoint route unknown-host and connect failures to onNetErr. The
 * last three methods first check the API object and, when it is null, return without calling any
 * callback.
 */
package com.garrora.xol.online.playback.common.model.logics;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.CustomResourceSubscriber;
import com.garrora.xol.base.business.player.model.PlayBackInteractionTimesModel;
import com.garrora.xol.base.business.player.model.PlaybackModel;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.online.playback.common.model.AllCountPointModel;
import com.garrora.xol.online.playback.common.model.PlayProgressModel;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class PlaybackNetLogic {


    /**
     * onSuccess gets the parsed data and onError a message; onNetErr is reached only for an
     * unknown host or a failed connection, and only from the two methods that test for those.
     */
    public interface NetWorkCallBack<T> {
        void onSuccess(T t);

        void onError(String error);

        void onNetErr();
    }

    /**
     * The outer catch covers exceptions thrown while building or submitting the request, while
     * response failures arrive through onErr; callBack is null-checked only in the catch, so the
     * subscriber paths need it non-null.
     */
    public static void initPlayback(final NetWorkCallBack<PlaybackModel> callBack, String id) {
        try {
            AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().initNewPlayback(id), new CustomResourceSubscriber<String>() {

                @Override
                public void onResponse(String playbackModel) {
                    LogUtil.i_class(" 回放初始化initPlayback:onSuccess " + playbackModel);

                    // A null parse result is reported through onError with a fixed message instead
                    // of reaching onSuccess.
                    PlaybackModel response = GsonUtils.parseJsonWithGson(playbackModel, PlaybackModel.class);
                    if (response != null) {
                        callBack.onSuccess(response);
                    } else {
                        callBack.onError("数据解析异常");
                    }

                }

                @Override
                public void onErr(Throwable e) {
                    LogUtil.i_class(" 回放开始请求 initPlayback:onErr" + e.getMessage());
                    // A DNS failure or a failed connection counts as no network and goes to
                    // onNetErr; every other throwable goes to onError with its message, which may
                    // be null.
                    if (e instanceof UnknownHostException || e instanceof ConnectException) {
                        LogUtil.d("网络错误！！");
                        callBack.onNetErr();
                    } else {
                        callBack.onError(e.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            if (callBack != null) {
                callBack.onError(e.getMessage());
            }
        }
    }


    /**
     * Delivers only the point field, boxed as Integer, instead of the whole model; a body without
     * point gives 0 because the field keeps its int default.
     */
    public static void getAllCountPoint(final NetWorkCallBack<Integer> callBack) {
        try {
            AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().getAllCountPoint(), new CustomResourceSubscriber<String>() {

                @Override
                public void onResponse(String realRecordModel) {
                    LogUtil.i_class(" initRealRecord:onResponse " + realRecordModel);
                    AllCountPointModel response = GsonUtils.parseJsonWithGson(realRecordModel, AllCountPointModel.class);
                    if (response != null) {
                        callBack.onSuccess(response.point);
                    } else {
                        callBack.onError("数据解析异常");
                    }

                }

                @Override
                public void onErr(Throwable e) {
                    // The failure goes to the cloud logger under main module PlaybackNetLogic
                    // before the callback is chosen.
                    log("initRealRecord:onErr", e.toString());
                    if (e instanceof UnknownHostException || e instanceof ConnectException) {
                        callBack.onNetErr();
                    } else {
                        callBack.onError(e.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            if (callBack != null) {
                callBack.onError(e.getMessage());
            }
        }
    }

    /**
     * Shorthand that fixes the main module to PlaybackNetLogic.
     */
    private static void log(String methodTag, String error) {
        log("PlaybackNetLogic", methodTag, error);
    }


    /**
     * Sends one entry to the cloud logger, with subTag as the main module, methodTag as the sub
     * module and error as the content.
     */
    public static void log(String subTag, String methodTag, String error) {
        AliyunLogManager.logger().addMainModule(subTag).addSubModule(methodTag).addContent(error).log();
    }

    /**
     * 回放播放，（上报时间）
     */
    public static void reportPlaybackTime(JSONObject jonOb) {
        // Without the API object the report is dropped and only the cloud log records it.
        if (AnyNetWorkManager.getInstance().getApi() == null) {
            log("reportPlaybackTime", "api is null");
            return;
        }
        // Sends the JSON object's text as the request body with content type application/json.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jonOb.toString());

        // Untyped subscriber: a response is only logged and errors are ignored, so the caller
        // never learns the outcome.
        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().reportPlayTime(requestBody)
                , new CustomResourceSubscriber() {
                    @Override
                    public void onResponse(Object o) {
                        LogUtil.i_class("回放续播时间上报reportPlaybackTime:onResponse  ");
                    }

                    @Override
                    public void onErr(Throwable e) {

                    }
                });
    }
    /**
     * 获取单个直播回放续播时间，（单个直播回放用）
     */
    public static void getLastPlayTime(String claId, String resourceId, final NetWorkCallBack<PlayProgressModel> callBack) {
        // A null API object returns before any callback, so callBack is never called in this case.
        if (AnyNetWorkManager.getInstance().getApi() == null) {
            log("getLastPlayTime", "api is null");
            return;
        }


        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().getNewLastPlayTime(claId, resourceId)
                , new CustomResourceSubscriber<String>() {
                    @Override
                    public void onResponse(String s) {
                        // The raw body goes to both the cloud logger and the local log before
                        // parsing.
                        log("PlaybackNetLogic","getLastPlayTime","回放续播数据"+s);
                        LogUtil.i_class("回放续播时间getLastPlayTime:onResponse  "+s);
                        PlayProgressModel playProgressModel = GsonUtils.parseJsonWithGson(s, PlayProgressModel.class);
                        if (playProgressModel != null) {
                            callBack.onSuccess(playProgressModel);
                        } else {
                            callBack.onError("数据解析异常");
                        }

                    }

                    @Override
                    public void onErr(Throwable e) {
                        // Unlike initPlayback, network failures are not split out here; every
                        // error goes to onError, never to onNetErr.
                        log("getLastPlayTime:onErr", e.getMessage());
                        callBack.onError(e.getMessage());
                    }
                });


    }

    public static void getInteractionTimes(final NetWorkCallBack<List<PlayBackInteractionTimesModel>> callBack) {
        // Returns with only a local log and no callback when the API object is null.
        if (AnyNetWorkManager.getInstance().getApi() == null) {
            LogUtil.i_class("回放互动数据getInteractionTimes  api is null");
            return;
        }
        // Passes the app protocol version and a fixed v5 argument, and the body is parsed as a
        // JSON array of interaction-time models.
        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi()
                .getInteractionTimes(OnlineApplication.PROTOCOL_VERSION, "v5")
                , new CustomResourceSubscriber<String>() {
                    @Override
                    public void onResponse(String playBackInteractionTimesModels) {
                        LogUtil.i_class("回放互动数据getInteractionTimes:onResponse  " + playBackInteractionTimesModels);

                        List<PlayBackInteractionTimesModel> interactionTimes = GsonUtils.parseJsonArrayWithGson(playBackInteractionTimesModels, PlayBackInteractionTimesModel.class);
                        // Only a null result is an error; an empty list still goes to onSuccess.
                        if (null != interactionTimes) {
                            callBack.onSuccess(interactionTimes);
                        } else {
                            callBack.onError("数据解析异常");
                        }
                    }

                    @Override
                    public void onErr(Throwable e) {
                        LogUtil.i_class(" 回放互动数据getInteractionTimes:onErr " + e.getMessage());
                        // As in getLastPlayTime, every failure goes to onError, including network
                        // ones.
                        callBack.onError(e.getMessage());
                    }
                });
    }
}
