/*
 * Keeps the learning-data sharing switch in local preferences and pushes it to the server after
 * login. Reads, writes and the reset all use one preference key. syncAfterLogin sends the current
 * local value and only logs the outcome, so a failed request leaves the server out of step until
 * it is called again.
 */
package com.garrora.xes.xeslogin.util;

import android.text.TextUtils;

import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.talaccsdk.utils.TokenUtil;
import com.garrora.xes.xeslogin.model.GuestBean;
import com.garrora.xes.xeslogin.net.LoginNetManager;
import com.elbevio.business.net.NetSubscriber;
import com.elbevio.business.net.exception.RxUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 学习数据分享开关
 */
public final class LearningDataShareHelper {
    public static final String TAG = "LearningDataShare";

    /**
     * Static helpers only, so the class cannot be instantiated.
     */
    private LearningDataShareHelper() {
    }

    public static void logI(String msg) {
        LogUtil.i(TAG, msg);
    }

    public static void logE(String msg) {
        LogUtil.e(TAG, msg);
    }

    /**
     * 当前是否开启（默认开启）
     */
    public static boolean isOpen() {
        // put, resetToDefaultOpen and the request body use the same key, so keep all of them in
        // step.
        return PreferenceUtil.getBoolTrue("learning_data_share_switch");
    }

    public static void put(boolean isOpen) {
        PreferenceUtil.put("learning_data_share_switch", isOpen);
        logI("put learning_data_share_switch=" + isOpen);
    }

    /**
     * 清除本地后，下次默认再视为开启
     */
    public static void resetToDefaultOpen() {
        PreferenceUtil.clearKey("learning_data_share_switch");
        logI("resetToDefaultOpen: clearKey, next open defaults true");
    }

    /**
     * 登录后同步给服务端
     */
    public static void syncAfterLogin() {
        boolean guest = GuestBean.isGuest();
        boolean hasToken = !TextUtils.isEmpty(TokenUtil.getToken());
        // Guests and sessions without a token are skipped, so calling this before a token is
        // stored sends nothing.
        if (guest || !hasToken) {
            logI("syncAfterLogin skip: guest=" + guest + ", hasToken=" + hasToken);
            return;
        }
        boolean open = isOpen();
        // Holds one entry, and an initial capacity of 2 fits it without resizing.
        Map<String, Object> params = new HashMap<>(2);
        params.put("learning_data_share_switch", open);
        logI("syncAfterLogin request body={learning_data_share_switch=" + open + "}");
        // Threading comes from RxUtil.rxSchedulerHelper. The subscriber gets a null view, so
        // results arrive only through the WithoutView callbacks, and none of them changes the
        // stored switch.
        LoginNetManager.getInstance().getApi().updateLearningDataShareSwitch(params)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse>(null) {
                    @Override
                    public void onDataWithoutView(BaseResponse response) {
                        logI("syncAfterLogin success, status="
                                + (response != null ? response.getStatus() : "null")
                                + ", msg=" + (response != null ? response.getMsg() : "null"));
                    }

                    @Override
                    public void onDataFailWithoutView(BaseResponse response) {
                        logE("syncAfterLogin dataFail, status="
                                + (response != null ? response.getStatus() : "null")
                                + ", msg=" + (response != null ? response.getMsg() : "null"));
                    }

                    @Override
                    public void onNetFailed(int status, String error) {
                        logE("syncAfterLogin netFail, code=" + status + ", message=" + error);
                    }
                });
    }
}
