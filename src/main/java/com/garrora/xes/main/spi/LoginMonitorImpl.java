package com.garrora.xes.main.spi;

import android.app.Activity;

import com.elbevio.business.spi.login.ILoginMonitor;
import com.elbevio.jazhanghui.activity.utils.XesAppInitHelper;
import com.garrora.xes.app.common.ktx.ai.MTSdkInit;
import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xes.app.common.ktx.utils.XesLocationUtil;

/**
 * The app's answer to the login module's notices (found through ServiceLoader). A sign-in
 * (onLogin) starts the SDKs that wait for the user's id. Agreeing to the
 * privacy policy (TYPE_INIT_AFTER_AGREE_PRIVACY, params: the activity, whether agreed) starts the
 * work that waits for consent; TYPE_GET_LOCATION (params: the activity, what to run when location
 * is allowed, what to run when it is refused) asks for the location permission and locates.
 */
public class LoginMonitorImpl implements ILoginMonitor {

    /** A sign-in has stored the user: the photo-question SDK, which needs the user's id, starts now. */
    @Override
    public void onLogin() {
        MTSdkInit.INSTANCE.initSdk(XesApplicationUtil.INSTANCE.getApplication(), XesApplicationUtil.INSTANCE.getBuildMode());
    }

    @Override
    public void onLogout() {
    }

    @Override
    public void onOtherOpe(OpeType type, Object... params) {
        if (type == OpeType.TYPE_INIT_AFTER_AGREE_PRIVACY && params.length >= 2
                && params[0] instanceof Activity && params[1] instanceof Boolean) {
            XesAppInitHelper.INSTANCE.initAfterAgreePrivacy((Activity) params[0], (Boolean) params[1]);
        }
        if (type == OpeType.TYPE_GET_LOCATION && params.length >= 3 && params[0] instanceof Activity) {
            Runnable allowed = params[1] instanceof Runnable ? (Runnable) params[1] : null;
            Runnable refused = params[2] instanceof Runnable ? (Runnable) params[2] : null;
            XesLocationUtil locationUtil = new XesLocationUtil((Activity) params[0]);
            locationUtil.setiPermission(new XesLocationUtil.IPermission() {
                @Override
                public void accepte() {
                    if (allowed != null) {
                        allowed.run();
                    }
                }

                @Override
                public void refuse() {
                    if (refused != null) {
                        refused.run();
                    }
                }
            });
            locationUtil.getForceLocationInfo();
        }
    }
}
