/*
 * Fetches temporary STS credentials through the app's network layer and judges whether held
 * credentials are usable or due for refresh. fetchToken parses the response, syncs LogTimeManager
 * to the server time and reports through FetchTokenCallBack. fetchBusToken does the same for a
 * second token model, without the code check or time sync. FullLinkLogManager calls
 * isNeedFetchToken before fetching and isTokenLegal before using credentials. Both fetches report
 * asynchronously, with one callback call for each error or response when a callback is given.
 */
package com.garrora.xol.base.business.aliyun.fulllink.base;

import android.text.TextUtils;

import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.aliyun.fulllink.common.model.StsTokenModel;
import com.garrora.xol.base.business.aliyun.model.AliyunTokenModel;
import com.garrora.xol.base.business.global.AppGlobalUtil;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.CustomResourceSubscriber;
import com.garrora.xol.base.business.http.GsonManager;

/**
 * @Description:
 * sts阿里云临时凭证
 */
public class StsTokenManager {

    /**
     * Minimum gap in seconds between fetches, checked by both isNeedFetch methods.
     */
    private static final long TOKEN_FETCH_INTERVAL_SECONDS = 30;

    public interface FetchTokenCallBack {
        void onSuccess(StsTokenModel.DataBean data);

        void onError();
    }

    public interface BusFetchTokenCallBack {
        void onSuccess(AliyunTokenModel data);

        void onError();
    }

    public static void fetchToken(FetchTokenCallBack callBack) {
        // The trace id is the prefix plus the current millis; it is sent with the request and
        // repeated in the parse-error log.
        String traceId = "Android-" + System.currentTimeMillis();
        AnyNetWorkManager.getInstance()
                .request(AnyNetWorkManager.getInstance().getApi().getLogStsToken(traceId), new CustomResourceSubscriber<String>() {
                    @Override
                    public void onErr(Throwable throwable) {
                        if (callBack != null) {
                            callBack.onError();
                        }
                    }

                    @Override
                    public void onResponse(String data) {
                        if (data != null) {
                            try {
                                StsTokenModel stsTokenModel = GsonManager.getModel(StsTokenModel.class, data);
                                if (stsTokenModel != null && stsTokenModel.getCode() == 0) {
                                    // Server time arrives in seconds and is scaled to
                                    // milliseconds. It is applied for every successful response,
                                    // even when there is no callback.
                                    LogTimeManager.getInstance().setmCurrentServiceTime(stsTokenModel.getServer_unix_time() * 1000L);
                                    if (callBack != null) {
                                        try {
                                            // Callback exceptions are caught so they do not turn
                                            // into an onError call.
                                            callBack.onSuccess(stsTokenModel.getData());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    // Returning here skips onError. Every other path, including a
                                    // nonzero code, null data or a parse failure, falls through to
                                    // it.
                                    return;
                                }
                            } catch (Exception e) {
                                // Only the trace id and the response length are logged, not the
                                // response body.
                                AliyunLogManager.logger()
                                        .addMainModule("StsTokenManager")
                                        .addSubModule("fetchToken")
                                        .addObjContent("traceid=" + traceId + ", 获取的json串长度：" + data.length())
                                        .log();
                            }
                        }
                        if (callBack != null) {
                            callBack.onError();
                        }
                    }
                });
    }


    public static void fetchBusToken(BusFetchTokenCallBack callBack) {
        // This trace id is not sent with the request and appears only in the parse-error log.
        String traceId = "Android-" + System.currentTimeMillis();
        AnyNetWorkManager.getInstance()
                .request(AnyNetWorkManager.getInstance().getApi().getBusLogStsToken(), new CustomResourceSubscriber<String>() {
                    @Override
                    public void onErr(Throwable throwable) {
                        if (callBack != null) {
                            callBack.onError();
                        }
                    }

                    @Override
                    public void onResponse(String data) {
                        if (data != null) {
                            try {
                                AliyunTokenModel stsTokenModel = GsonManager.getModel(AliyunTokenModel.class, data);
                                // Unlike fetchToken, any parsed model counts as success: there is
                                // no code check and no server-time update.
                                if (stsTokenModel != null) {
                                    if (callBack != null) {
                                        try {
                                            callBack.onSuccess(stsTokenModel);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    return;
                                }
                            } catch (Exception e) {
                                // Logged under the same sub-module name as fetchToken.
                                AliyunLogManager.logger()
                                        .addMainModule("StsTokenManager")
                                        .addSubModule("fetchToken")
                                        .addObjContent("traceid=" + traceId + ", 获取的json串长度：" + data.length())
                                        .log();
                            }
                        }
                        if (callBack != null) {
                            callBack.onError();
                        }
                    }
                });
    }

    /**
     * All three values must be non-empty, and a null bean is not legal.
     */
    public static boolean isTokenLegal(StsTokenModel.DataBean dataBean) {
        return dataBean != null
                && !TextUtils.isEmpty(dataBean.getSecurity_token())
                && !TextUtils.isEmpty(dataBean.getAccess_key_id())
                && !TextUtils.isEmpty(dataBean.getAccess_key_secret());
    }

    public static boolean isBusTokenLegal(AliyunTokenModel dataBean) {
        return dataBean != null
                && !TextUtils.isEmpty(dataBean.getSecurityToken())
                && !TextUtils.isEmpty(dataBean.getAccessKeyId())
                && !TextUtils.isEmpty(dataBean.getAccessKeySecret());
    }

    /**
     * Returns false within 30 seconds of lastFetchTime whatever the token state; after that, it
     * returns true only if a credential is missing. Example: with the last fetch at 1000 s, a null
     * token at 1020 s gives false and at 1031 s gives true. A lastFetchTime of 0 lets the first
     * check through.
     */
    public static boolean isNeedFetchToken(StsTokenModel.DataBean dataBean, long lastFetchTime) {
        long currentTimeStamp = SyncTimerManager.getInstance().getCurrentSecondTimeStamp();
        if (currentTimeStamp - lastFetchTime < TOKEN_FETCH_INTERVAL_SECONDS) {
            return false;
        }
        return dataBean == null
                || TextUtils.isEmpty(dataBean.getSecurity_token())
                || TextUtils.isEmpty(dataBean.getAccess_key_id())
                || TextUtils.isEmpty(dataBean.getAccess_key_secret());
    }

    /**
     * Same rule as isNeedFetchToken, applied to the other token model's getters.
     */
    public static boolean isNeedFetchBusToken(AliyunTokenModel dataBean, long lastFetchTime) {
        long currentTimeStamp = SyncTimerManager.getInstance().getCurrentSecondTimeStamp();
        if (currentTimeStamp - lastFetchTime < TOKEN_FETCH_INTERVAL_SECONDS) {
            return false;
        }
        return dataBean == null
                || TextUtils.isEmpty(dataBean.getSecurityToken())
                || TextUtils.isEmpty(dataBean.getAccessKeyId())
                || TextUtils.isEmpty(dataBean.getAccessKeySecret());
    }

    /**
     * 保存token至本地
     */
    public static void saveSecurityTokenToCache(StsTokenModel.DataBean dataBean) {
        // Stored as JSON under a fixed preference key that getCachedSecurityTokenData reads back.
        AppGlobalUtil.saveObjectJson("online_preference_key_app_global_sts_token", dataBean);
    }

    /**
     * 获取本地缓存的token
     */
    public static StsTokenModel.DataBean getCachedSecurityTokenData() {
        // Reads back the JSON written by saveSecurityTokenToCache and rebuilds a DataBean from it.
        return AppGlobalUtil.recoveryObjectFromJson("online_preference_key_app_global_sts_token", StsTokenModel.DataBean.class);
    }
}
