/*
 * Fetches cloud-control settings from a remote API and applies them to global SDK, player and
 * reporting state. The room request builds its query from the shared player params and sends it
 * through RxUtils.io_main(). It checks the response with checkedInfoValid. A valid response is
 * kept in mRoomConfigInfo and applied by initCloudControlConfig. An invalid response, an API error
 * or a thrown exception falls back to initDefaultSdkConfig. The RTMP request uses publisher params
 * and the device ID, starts reporting when an action URL comes back, and passes the config, or
 * null on error, to its listener.
 */
package com.cytato.weiduan.manager;

import android.text.TextUtils;

import com.cytato.commonutils.ApplicationUtils;
import com.cytato.commonutils.device.DevicesUtils;
import com.cytato.commonutils.network.ApiException;
import com.cytato.commonutils.network.BaseSubscriber;
import com.cytato.commonutils.network.RxUtils;
import com.cytato.livereporter.ReportManager;
import com.cytato.livesdk.constant.SDKConfig;
import com.cytato.weiduan.bean.RTMPConfigInfo;
import com.cytato.weiduan.bean.RoomConfigInfo;
import com.cytato.weiduan.listener.RTMPConfigInfoRequestListener;
import com.cytato.weiduan.listener.RoomConfigInfoRequestListener;
import com.cytato.weiduan.utils.ApiUtils;
import com.cytato.weiduan.utils.Constants;

import java.util.HashMap;
import java.util.Map;

public class CloudControlHelper {

    /**
     * Set only after a response passes checkedInfoValid, and initCloudControlConfig reads it, so
     * it must be assigned before that call.
     */
    private RoomConfigInfo mRoomConfigInfo;

    /**
     * Turns null or "" into "" so the room query map never holds null values. Any other string
     * passes through unchanged.
     */
    private String textToString (String str) {
        return TextUtils.isEmpty(str) ? "" : str;
    }

    /**
     * Reads user, institution and live IDs from the shared player params, so those need to be set
     * before this call. Each handled outcome (valid, invalid, error, exception) ends by notifying
     * a non-null listener.
     */
    public void requestRoomConfigInfo(RoomConfigInfoRequestListener listener) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", textToString(WeiduanManager.getInstance().getPlayerParamsInfo().getUserId()));
        map.put("institutionId", textToString(WeiduanManager.getInstance().getPlayerParamsInfo().getInstId()));
        map.put("liveId", textToString(WeiduanManager.getInstance().getPlayerParamsInfo().getLiveId()));
        WeiduanManager.logInfo("开始 获取大班课云控参数 map %s ", map);

        // An exception thrown while getting the service or subscribing takes the same default
        // path, so the listener still completes.
        try {
            ApiUtils.getCloudControlApiService().getRoomConfigInfo(map)
                    .compose(RxUtils.io_main()).subscribeWith(new BaseSubscriber<RoomConfigInfo>(ApplicationUtils.getApplication()) {
                @Override
                public void onSuccess(RoomConfigInfo roomConfigInfo) {
                    WeiduanManager.logInfo("获取大班课云控参数 onSuccess RoomConfigInfo [ %s ]", roomConfigInfo);
                    if (checkedInfoValid(roomConfigInfo)) {
                        WeiduanManager.logInfo("大班课 云控参数有效，使用云控参数初始化");
                        // Stored first because initCloudControlConfig reads the field, not the
                        // callback argument.
                        mRoomConfigInfo = roomConfigInfo;
                        initCloudControlConfig();
                        if (listener != null) {
                            listener.onRequestCompleted();
                        }
                    } else {
                        WeiduanManager.logInfo("大班课 云控参数无效，使用默认参数初始化");
                        initDefaultSdkConfig();
                        if (listener != null) {
                            listener.onRequestCompleted();
                        }
                    }
                }

                @Override
                public void onError(ApiException e) {
                    // The base subscriber handles the error before the default fallback runs.
                    super.onError(e);
                    WeiduanManager.loge("获取大班课云控参数 onError [ %s ]", e);
                    WeiduanManager.logInfo("大班课 获取云控参数失败，使用默认参数初始化");
                    initDefaultSdkConfig();
                    if (listener != null) {
                        listener.onRequestCompleted();
                    }
                }
            });
        }catch (Exception e) {
            WeiduanManager.loge("获取大班课云控参数 异常 exception[ %s ]", e);
            WeiduanManager.logInfo("大班课 获取云控参数失败，使用默认参数初始化");
            initDefaultSdkConfig();
            if (listener != null) {
                listener.onRequestCompleted();
            }
        }
    }

    /**
     * Clears the Zego flag and initializes SDKConfig with the institution ID. The last argument is
     * true only when Constants.environment is ONLINE.
     */
    private void initDefaultSdkConfig() {
        WeiduanManager.getInstance().getPlayerParamsInfo().setUserZego(false);
        SDKConfig.init(false, WeiduanManager.getInstance().getPlayerParamsInfo().getInstId(),
                Constants.environment == Constants.ENVIRONMENT_VARIABLE.ONLINE);
    }

    /**
     * Precondition: mRoomConfigInfo has passed checkedInfoValid, so the SDK list is non-null and
     * every entry has a non-empty name. A non-empty action URL sets and starts reporting. An empty
     * project ID is only logged, and the player keeps its previous value.
     */
    private void initCloudControlConfig() {
        String url = mRoomConfigInfo.getActionUrl();
        if (!TextUtils.isEmpty(url)) {
            ReportManager.getsInstance().setReportUrl(url);
            ReportManager.getsInstance().startReport();
        }

        String projectId = mRoomConfigInfo.getProjectId();
        if (!TextUtils.isEmpty(projectId)) {
            WeiduanManager.getInstance().getPlayerParamsInfo().setCloundProjectId(projectId);
        } else {
            WeiduanManager.logInfo("云控下发的projectId 为null ");
        }

        // SDK names are matched without regard to case. The last "tm" or "zego" entry decides the
        // player's Zego flag. For example, entries ["zego", "rtc"] leave it true, while ["zego",
        // "tm"] leave it false.
        for (int i = 0; i < mRoomConfigInfo.getSdkInfo().size(); i ++) {
            RoomConfigInfo.SdkInfo sdkInfo = mRoomConfigInfo.getSdkInfo().get(i);
            if (TextUtils.equals(sdkInfo.getSdkName().toLowerCase(), "rtc".toLowerCase())) {
                String appid = sdkInfo.getAppId();
                if (!TextUtils.isEmpty(appid)) {
                    SDKConfig.RTCSDKConfig.setAppID(appid);
                }
            } else if (TextUtils.equals(sdkInfo.getSdkName().toLowerCase(), "tm".toLowerCase())) {
                WeiduanManager.getInstance().getPlayerParamsInfo().setUserZego(false);
            } else if (TextUtils.equals(sdkInfo.getSdkName().toLowerCase(), "zego".toLowerCase())) {
                // The flag is set before the key check, so a Zego entry missing its key or ID
                // still selects Zego but leaves the Zego app ID and sign key as they were.
                WeiduanManager.getInstance().getPlayerParamsInfo().setUserZego(true);
                if (TextUtils.isEmpty(sdkInfo.getAppKey()) || TextUtils.isEmpty(sdkInfo.getAppId())) {
                    continue;
                }
                SDKConfig.ZegoSDKConfig.setAppID(sdkInfo.getAppId());
                SDKConfig.ZegoSDKConfig.setSignKey(sdkInfo.getAppKey());
            }
        }
    }

    //校验下发的是不是有效
    private boolean checkedInfoValid(RoomConfigInfo roomConfigInfo) {
        if (roomConfigInfo == null || TextUtils.isEmpty(roomConfigInfo.getActionUrl())
                || !(roomConfigInfo.getActionUrl().startsWith("http://") || roomConfigInfo.getActionUrl().startsWith("https://"))
                || roomConfigInfo.getSdkInfo() == null || roomConfigInfo.getSdkInfo().size() != 2) {
            return false;
        }

        for (int i = 0; i < roomConfigInfo.getSdkInfo().size(); i ++) {
            RoomConfigInfo.SdkInfo sdkInfo = roomConfigInfo.getSdkInfo().get(i);

            if (TextUtils.isEmpty(sdkInfo.getSdkName())) {
                WeiduanManager.loge("云控的 sdkInfo.getSdkName() is null");
                return false;
            }

            // Per-entry rules: "rtc" needs an app ID, "zego" needs both app key and app ID, and
            // "tm" needs nothing. Names are compared without regard to case, so "RTC" counts as
            // "rtc".
            if (TextUtils.equals(sdkInfo.getSdkName().toLowerCase(), "rtc".toLowerCase())) {
                if (TextUtils.isEmpty(sdkInfo.getAppId())) {
                    WeiduanManager.loge("云控 RTC 的 appid 为空");
                    return false;
                }
            } else if (TextUtils.equals(sdkInfo.getSdkName().toLowerCase(), "tm".toLowerCase())) {
            } else if (TextUtils.equals(sdkInfo.getSdkName().toLowerCase(), "zego".toLowerCase())) {
                if (TextUtils.isEmpty(sdkInfo.getAppKey()) || TextUtils.isEmpty(sdkInfo.getAppId())) {
                    WeiduanManager.loge("云控 zego 的 appkey 或者 appid 为空");
                    return false;
                }
            } else {
                // Any other name invalidates the whole response, so defaults are used.
                WeiduanManager.loge("发现不合法 sdkname - > %s ", sdkInfo.getSdkName());
                return false;
            }
        }
        return true;
    }


    /**
     * Values from the publisher params and the device ID go into the map as returned, without the
     * empty-string mapping used for the room request.
     */
    public void requestRTMPConfigInfo(RTMPConfigInfoRequestListener listener) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", WeiduanManager.getInstance().getPublisherParamsInfo().getUserId());
        map.put("institutionId", WeiduanManager.getInstance().getPublisherParamsInfo().getInstId());
        map.put("guid", DevicesUtils.getDeviceId(ApplicationUtils.getApplication()));
        WeiduanManager.logInfo("开始 获取推流云控参数 map %s ", map);

        ApiUtils.getCloudControlApiService().getRTMPConfigInfo(map)
                .compose(RxUtils.io_main()).subscribeWith(new BaseSubscriber<RTMPConfigInfo>(ApplicationUtils.getApplication()) {

            @Override
            public void onSuccess(RTMPConfigInfo configInfo) {
                WeiduanManager.logInfo("获取推流云控参数 onSuccess RTMPConfigInfo [ %s ]", configInfo);

                // Apart from the null check there is no validation. Reporting starts only when the
                // action URL is non-empty.
                if (configInfo != null) {
                    String reportUrl = configInfo.getActionUrl();
                    if (!TextUtils.isEmpty(reportUrl)) {
                        ReportManager.getsInstance().setReportUrl(reportUrl);
                        ReportManager.getsInstance().startReport();
                    }
                }

                if (listener != null) {
                    // The listener may receive null here as well as on error, so it has to handle
                    // null either way.
                    listener.onRequestCompleted(configInfo);
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                WeiduanManager.loge("获取推流云控参数 onError [ %s ]", e);
                if (listener != null) {
                    listener.onRequestCompleted(null);
                }
            }
        });
    }
}
