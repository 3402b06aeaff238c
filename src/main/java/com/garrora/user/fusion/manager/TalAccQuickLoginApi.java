/*
 * Stand-in for the TAL account SDK (com.garrora.user.fusion): one-tap sign-in with the number of
 * the device's SIM card, which needs the carrier's service: this stand-in has none, so the page
 * never opens and the app falls back to its other sign-in ways. Called members only.
 */
package com.garrora.user.fusion.manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.garrora.user.fusion.config.TalAccOpAuthLoginConfig;
import com.garrora.user.fusion.config.TalAccShareLoginConfig;
import com.garrora.user.fusion.entity.TalAccErrorMsg;
import com.garrora.user.fusion.listener.TalAccQuickLoginListener;

public class TalAccQuickLoginApi {

    /** Error code: one-tap sign-in is not available on this device. */
    public static final int ERROR_UNAVAILABLE = 10010;

    TalAccQuickLoginApi() {
    }

    public void openQuickLoginManualClose(Activity activity, TalAccShareLoginConfig shareConfig,
                                          TalAccOpAuthLoginConfig authConfig, TalAccQuickLoginListener listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onOpenLoginFail(new TalAccErrorMsg(ERROR_UNAVAILABLE, "one-tap sign-in not available", false)));
    }

    public void quitQuickLogin() {
    }
}
