package com.garrora.xes.main.spi;

import android.app.Activity;

import com.elbevio.business.spi.login.ILoginMonitor;
import com.elbevio.jazhanghui.activity.utils.XesAppInitHelper;

/**
 * The app's answer to the login module's notices (found through ServiceLoader). Agreeing to the
 * privacy policy (TYPE_INIT_AFTER_AGREE_PRIVACY, params: the activity, whether agreed) starts the
 * work that waits for consent.
 */
public class LoginMonitorImpl implements ILoginMonitor {

    @Override
    public void onLogin() {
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
    }
}
