/*
 * Fetches temporary log-upload credentials from HTTP endpoints and decides when they must be
 * fetched again. Each fetch method builds a Retrofit call, enqueues it, and reports to a callback
 * through onSuccess or onError. Every success also stores the token's expiry, in seconds, in a
 * static field. The isNeedFetch methods compare that field and the caller's last fetch time
 * against the synced clock from SyncTimerManager, so a fetch must have succeeded before the expiry
 * check means anything.
 */
package com.garrora.aliyun.fulllink.base;

import android.text.TextUtils;

import com.garrora.aliyun.PYConstant;
import com.garrora.aliyun.SyncTimerManager;
import com.garrora.aliyun.fulllink.common.model.StsTokenModel;
import com.garrora.aliyun.model.AliyunScene;
import com.garrora.aliyun.model.AliyunTokenModel;
import com.garrora.aliyun.model.AliyunTokenResponse;
import com.garrora.aliyun.utils.RetrofitClient;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xol.thread.AppTaskServiceMan;
import com.garrora.xol.thread.task.RunnableTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StsTokenManager {

    // 全链路Token过期时间
    public static long fullLinkExpireTime = 0; // 单位：s
    // 阿里云Token过期时间
    public static long aliyunLinkExpireTime = 0; // 单位：s

    // 全链路Token拉取间隔时间
    public static final long TOKEN_FETCH_INTERVAL_SECONDS = 30;

    /**
     * fetch full link token
     *
     * @param callBack callback
     */
    public static void fetchToken(final FetchTokenCallBack callBack) {
        long currentTimeMillis = System.currentTimeMillis();
        // The client is built on APP_DOMAIN, but the call gets a full URL built from
        // LOG_STS_TOKEN.
        API client = RetrofitClient.getClient(PYConstant.APP_DOMAIN).create(API.class);
        String url = PYConstant.LOG_STS_TOKEN + "alists/log/token";
        Call<StsTokenModel> call = client.getLogStsToken(url);
        log("StsTokenManager", "aliyun allLinkUrl:" + url);
        call.enqueue(new Callback<StsTokenModel>() {
            @Override
            public void onResponse(Call<StsTokenModel> call, final Response<StsTokenModel> response) {
                // The response is handled on the log task service rather than on the thread that
                // delivers Retrofit callbacks, so the callback runs there too. In onFailure, by
                // contrast, onError runs directly on the callback thread.
                AppTaskServiceMan.getInstance().getLogTaskService().execute(new RunnableTask("fullLinkLogTask") {
                    @Override
                    public void runTask() {
                        if (response.body() != null) {
                            try {
                                StsTokenModel tokenModel = response.body();
                                log("FullLinkLogManager", "fetchToken:" + tokenModel);
                                if (tokenModel != null && tokenModel.getCode() == 0) {
                                    // getServer_unix_time is treated as seconds and scaled to
                                    // milliseconds for LogTimeManager, so a value of 5000 becomes
                                    // 5000000.
                                    LogTimeManager.getInstance().setmCurrentServiceTime(1000L * tokenModel.getServer_unix_time());
                                    // A null getData throws here. The outer catch handles it, and
                                    // the method then falls through to onError.
                                    fullLinkExpireTime = tokenModel.getData().getExpire_time();
                                    if (callBack != null) {
                                        try {
                                            callBack.onSuccess(tokenModel.getData());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    // Returning here is the only way to skip onError. A non-zero
                                    // code, a null body or any exception thrown before onSuccess
                                    // ends in onError.
                                    return;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (callBack != null) {
                            callBack.onError();
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call<StsTokenModel> call, Throwable t) {
                // Transport failures, such as no connection or a timeout, arrive here. An HTTP
                // error status reaches onResponse with a null body instead.
                log("AliyunLogManager", "fetchToken  onErr:" + t);
                if (callBack != null) {
                    callBack.onError();
                }
            }
        });
    }

    /**
     * fetch bus link token
     *
     * @param callBack callback
     */
    public static void fetchBusToken(final BusFetchTokenCallBack callBack) {
        // Unlike fetchToken, there is no status code to check: any non-null body counts as a
        // success.
        long currentTimeMillis = System.currentTimeMillis();
        API client = RetrofitClient.getClient(PYConstant.APP_DOMAIN).create(API.class);
        String url = PYConstant.APP_ALIYUN_DOMAIN + "storage/v1/aliyun/sts/sls/log";
        Call<AliyunTokenModel> call = client.getBusLogStsToken(url);
        log("StsTokenManager", "aliyun:" + url);
        call.enqueue(new Callback<AliyunTokenModel>() {
            @Override
            public void onResponse(Call<AliyunTokenModel> call, final Response<AliyunTokenModel> response) {
                // As in fetchToken, the response is handled on the log task service, and the same
                // task name is reused.
                AppTaskServiceMan.getInstance().getLogTaskService().execute(new RunnableTask("fullLinkLogTask") {
                    @Override
                    public void runTask() {
                        if (response.body() != null) {
                            try {
                                AliyunTokenModel tokenModel = response.body();
                                log("AliyunLogManager", "fetchBusToken:" + tokenModel.toString());
                                if (tokenModel != null) {
                                    // getExpireTime is in milliseconds, while the isNeedFetch
                                    // checks use seconds, so 5000000 ms is stored as 5000 s.
                                    aliyunLinkExpireTime = tokenModel.getExpireTime() / 1000L;
                                    deliver(callBack, tokenModel);
                                    return;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (callBack != null) {
                            callBack.onError();
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call<AliyunTokenModel> call, Throwable t) {
                log("AliyunLogManager", "fetchBusToken  onErr:" + t);
                if (callBack != null) {
                    callBack.onError();
                }
            }
        });
    }

    /**
     * The lock is held only while the call is built and enqueued. The response callbacks run
     * later, outside it, so two overlapping calls can both finish and overwrite
     * aliyunLinkExpireTime.
     */
    public static synchronized void fetchBusTokenNew(final BusFetchTokenCallBack callBack) {
        long currentTimeMillis = System.currentTimeMillis();
        API client = RetrofitClient.getClient(PYConstant.APP_DOMAIN).create(API.class);
        String url = PYConstant.APP_ALIYUN_DOMAIN + "storage/v1/aliyun/sts/sls/log";
        Call<AliyunTokenModel> call = client.getBusLogStsToken(url);
        log("fetchBusTokenNew", "url:" + url);
        // Unlike fetchBusToken, this response is handled on the Retrofit callback thread itself,
        // and the callback is invoked there.
        call.enqueue(new Callback<AliyunTokenModel>() {
            @Override
            public void onResponse(Call<AliyunTokenModel> call, final Response<AliyunTokenModel> response) {
                log("fetchBusTokenNew", "--------> response:" + response.toString());
                // An exception thrown while reading the model or its expiry leads to onError. An
                // exception from the callback's own onSuccess is swallowed inside deliver.
                if (response.body() != null) {
                    try {
                        AliyunTokenModel tokenModel = response.body();
                        log("fetchBusTokenNew","-------------- tokenModel: " + tokenModel.toString());
                        if (tokenModel != null) {
                            aliyunLinkExpireTime = tokenModel.getExpireTime() / 1000L;
                            deliver(callBack, tokenModel);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        if (callBack != null) {
                            callBack.onError();
                        }
                    }
                } else {
                    if (callBack != null) {
                        callBack.onError();
                    }
                }
            }

            @Override
            public void onFailure(Call<AliyunTokenModel> call, Throwable t) {
                log("fetchBusTokenNew", "onErr:" + t);
                if (callBack != null) {
                    callBack.onError();
                }
            }
        });
    }

    /**
     * Same flow as fetchBusTokenNew, but it calls the v2 path on LOG_DOMAIN, which serves as both
     * the client base and the URL prefix.
     */
    public static synchronized void fetchBusTokenV2(final BusFetchTokenCallBack callBack) {
        long currentTimeMillis = System.currentTimeMillis();
        API client = RetrofitClient.getClient(PYConstant.LOG_DOMAIN).create(API.class);
        String url = PYConstant.LOG_DOMAIN + "storage/v2/aliyun/sts/sls/log";
        Call<AliyunTokenModel> call = client.getBusLogStsToken(url);
        log("fetchBusTokenNew", "v2 url: " + url);
        call.enqueue(new Callback<AliyunTokenModel>() {
            @Override
            public void onResponse(Call<AliyunTokenModel> call, final Response<AliyunTokenModel> response) {
                log("fetchBusTokenNew", "v2 --------> response:" + response.toString());
                if (response.body() != null) {
                    try {
                        AliyunTokenModel tokenModel = response.body();
                        log("fetchBusTokenNew","v2-------------- tokenModel: " + tokenModel);
                        if (tokenModel != null) {
                            aliyunLinkExpireTime = tokenModel.getExpireTime() / 1000L;
                            deliver(callBack, tokenModel);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        if (callBack != null) {
                            callBack.onError();
                        }
                    }
                } else {
                    if (callBack != null) {
                        callBack.onError();
                    }
                }
            }

            @Override
            public void onFailure(Call<AliyunTokenModel> call, Throwable t) {
                log("fetchBusTokenNew", "v2 --------> onErr:" + t);
                if (callBack != null) {
                    callBack.onError();
                }
            }
        });
    }


    /**
     * 获取指定业务的 token
     */
    public static synchronized void fetchBusTokenWithScene(AliyunScene scene, final BusFetchTokenCallBack callBack) {
        // A null scene is reported through onError synchronously, before any request is made, so
        // the callback can run on the caller's thread.
        if (scene == null) {
            log("fetchBusTokenWithScene", "scene is null");
            if (callBack != null) {
                callBack.onError();
            }
            return;
        }
        // The scene is sent as its string value. The private overload shares the class lock, which
        // is reentrant, so this nested call does not block.
        fetchBusTokenWithScene(scene.getValue(), callBack);
    }

    /**
     * 获取指定业务的 token
     */
    private static synchronized void fetchBusTokenWithScene(String scene, final BusFetchTokenCallBack callBack) {
        // The scene endpoint wraps the token in AliyunTokenResponse, so success depends on
        // isSuccess and not only on a non-null body.
        API client = RetrofitClient.getClient(PYConstant.LOG_DOMAIN).create(API.class);
        String url = PYConstant.LOG_DOMAIN + "aliyun/v1/sls/log";
        Call<AliyunTokenResponse> call = client.getBusLogStsTokenByScene(url, scene);
        log("fetchBusTokenWithScene", "url: " + url + ", scene: " + scene);
        call.enqueue(new Callback<AliyunTokenResponse>() {
            @Override
            public void onResponse(Call<AliyunTokenResponse> call, final Response<AliyunTokenResponse> response) {
                log("fetchBusTokenWithScene", "--------> response:" + response.toString());
                if (response.body() != null) {
                    try {
                        AliyunTokenResponse tokenResponse = response.body();
                        log("fetchBusTokenWithScene", "tokenResponse: " + tokenResponse);
                        // When isSuccess is true but getData is null, getExpireTime throws a
                        // NullPointerException. The catch below turns that into onError.
                        if (tokenResponse.isSuccess()) {
                            AliyunTokenModel tokenModel = tokenResponse.getData();
                            log("fetchBusTokenWithScene", "tokenModel: " + tokenModel);
                            aliyunLinkExpireTime = tokenModel.getExpireTime() / 1000L;
                            deliver(callBack, tokenModel);
                        } else {
                            // The server's code is logged so that a rejected scene can be told
                            // apart from a transport failure.
                            log("fetchBusTokenWithScene", "response code not success: " + tokenResponse.getCode());
                            if (callBack != null) {
                                callBack.onError();
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        if (callBack != null) {
                            callBack.onError();
                        }
                    }
                } else {
                    if (callBack != null) {
                        callBack.onError();
                    }
                }
            }

            @Override
            public void onFailure(Call<AliyunTokenResponse> call, Throwable t) {
                log("fetchBusTokenWithScene", "--------> onErr:" + t);
                if (callBack != null) {
                    callBack.onError();
                }
            }
        });
    }

    /**
     * Callback for fetchToken. It receives only the data part of StsTokenModel, and onError covers
     * a transport failure, a null body, a non-zero code and an exception before delivery.
     */
    public interface FetchTokenCallBack {
        void onSuccess(StsTokenModel.DataBean dataBean);

        void onError();
    }

    /**
     * Hands a bus token to the callback, if any. An exception thrown by onSuccess is only printed,
     * so it is not reported as a failed fetch.
     */
    private static void deliver(BusFetchTokenCallBack callBack, AliyunTokenModel tokenModel) {
        if (callBack != null) {
            try {
                callBack.onSuccess(tokenModel);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Callback shared by every bus-token fetch variant. It receives the whole AliyunTokenModel,
     * whatever the response envelope was.
     */
    public interface BusFetchTokenCallBack {
        void onSuccess(AliyunTokenModel tokenModel);

        void onError();
    }

    /**
     * 全链路token是否合法
     */
    public static boolean isTokenLegal(StsTokenModel.DataBean dataBean) {
        // A token is usable only when it is non-null and its security token, access key id and
        // access key secret are all non-empty. Its expiry is not checked here.
        return !(dataBean == null ||
                TextUtils.isEmpty(dataBean.getSecurity_token()) ||
                TextUtils.isEmpty(dataBean.getAccess_key_id()) ||
                TextUtils.isEmpty(dataBean.getAccess_key_secret()));
    }

    /**
     * 阿里云token是否合法
     */
    public static boolean isBusTokenLegal(AliyunTokenModel tokenModel) {
        return !(tokenModel == null ||
                TextUtils.isEmpty(tokenModel.getSecurityToken()) ||
                TextUtils.isEmpty(tokenModel.getAccessKeyId()) ||
                TextUtils.isEmpty(tokenModel.getAccessKeySecret()));
    }


    /**
     * 是否需要拉取全链路token
     */
    public static boolean isNeedFetchToken(StsTokenModel.DataBean dataBean, long lastTokenFetchTime) {
        // A missing token always forces a fetch. Otherwise the interval gate comes first. With now
        // 1000 and last fetch 980, the gap of 20 is under 30, so the result is false. With last
        // fetch 960 and fullLinkExpireTime 990, it is true, because 1000 - 990 >= 0. The expiry
        // comes from the static field, not from dataBean.
        if (dataBean == null) {
            return true;
        }
        // 未到达拉取 token 的时间间隔
        if (SyncTimerManager.getInstance().getCurrentSecondTimeStamp() - lastTokenFetchTime < TOKEN_FETCH_INTERVAL_SECONDS) {
            return false;
        }
        // 判断是否超过过期时间
        return SyncTimerManager.getInstance().getCurrentSecondTimeStamp() - fullLinkExpireTime >= 0;
    }

    /**
     * 是否需要拉取阿里云 token
     */
    public static boolean isNeedFetchBusToken(AliyunTokenModel tokenModel, long lastTokenFetchTime) {
        // Same order as isNeedFetchToken, but the expiry is aliyunLinkExpireTime. The token
        // model's fields are not checked, only whether it is null.
        if (tokenModel == null) {
            return true;
        }
        // 未到达拉取 token 的时间间隔
        if (SyncTimerManager.getInstance().getCurrentSecondTimeStamp() - lastTokenFetchTime < TOKEN_FETCH_INTERVAL_SECONDS) {
            return false;
        }
        // 判断是否超过过期时间
        return SyncTimerManager.getInstance().getCurrentSecondTimeStamp() - aliyunLinkExpireTime >= 0;
    }

    /**
     * Lets callers that keep only the credential strings make the same decision. Any empty string
     * forces a fetch, regardless of the interval.
     */
    public static boolean isNeedFetchBusToken(String securityToken, String accessKeyId, String accessKeySecret, long lastTokenFetchTime) {
        // 判断除时间戳外的字段是否合法
        boolean otherFieldsLegal = !(TextUtils.isEmpty(securityToken) ||
                TextUtils.isEmpty(accessKeyId) ||
                TextUtils.isEmpty(accessKeySecret));
        // From here on, the logic matches the AliyunTokenModel overload. lastTokenFetchTime must
        // be in seconds on the SyncTimerManager clock, or the 30-second gate will compare
        // mismatched units.
        if (!otherFieldsLegal) {
            return true;
        }
        // 未到达拉取 token 的时间间隔
        if (SyncTimerManager.getInstance().getCurrentSecondTimeStamp() - lastTokenFetchTime < TOKEN_FETCH_INTERVAL_SECONDS) {
            return false;
        }
        // 判断是否超过过期时间
        return SyncTimerManager.getInstance().getCurrentSecondTimeStamp() - aliyunLinkExpireTime >= 0;
    }

    /**
     * log
     *
     * @param tag tag
     * @param msg msg
     */
    private static void log(String tag, String msg) {
        // Any Throwable from logging is caught, so a logging failure never interrupts a fetch or
        // skips a callback.
        try {
            LogUtil.i(tag, msg);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

}
