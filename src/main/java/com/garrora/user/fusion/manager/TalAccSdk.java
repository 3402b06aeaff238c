/*
 * Stand-in for the TAL account SDK (com.garrora.user.fusion), the group's sign-in service. This
 * stand-in signs in locally: it keeps the session (token, account id, status) and the account's
 * safety data on the device, and answers each call from that state, without an account server.
 * Called members only.
 */
package com.garrora.user.fusion.manager;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;

import com.garrora.user.fusion.config.TalAccSdkConfig;
import com.garrora.user.fusion.config.TalAccTouristConfig;

import java.util.Locale;

public class TalAccSdk {

    /** Broadcast sent when the service ends the session (e.g. signed in on another device). */
    public static final String ACTION_LOGOUT = "com.garrora.user.fusion.ACTION_LOGOUT";

    static final String STORE = "tal_acc_sdk";

    private static final TalAccSdk INSTANCE = new TalAccSdk();

    private Application application;
    private String clientId;
    private TalAccSdkConfig config;
    private TalAccTouristConfig touristConfig;
    private Locale locale = Locale.getDefault();

    public static TalAccSdk getInstance() {
        return INSTANCE;
    }

    private TalAccSdk() {
    }

    /**
     * 0 when the SDK is ready; -1 without an application.
     */
    public synchronized int init(String clientId, Application application, TalAccSdkConfig config) {
        return init(clientId, application, config, TalAccTouristConfig.getDefault());
    }

    public synchronized int init(String clientId, Application application, TalAccSdkConfig config,
                                 TalAccTouristConfig touristConfig) {
        if (application == null) {
            return -1;
        }
        this.application = application;
        this.clientId = clientId;
        this.config = config != null ? config : new TalAccSdkConfig();
        this.touristConfig = touristConfig;
        return 0;
    }

    public boolean isInited() {
        return application != null;
    }

    public void registLogoutBroadcast(BroadcastReceiver receiver) {
        registLogoutBroadcast(receiver, 0);
    }

    public void registLogoutBroadcast(BroadcastReceiver receiver, int priority) {
        if (application == null || receiver == null) {
            return;
        }
        IntentFilter filter = new IntentFilter(ACTION_LOGOUT);
        filter.setPriority(priority);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            application.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            application.registerReceiver(receiver, filter);
        }
    }

    /** Language of the SDK's own texts. */
    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    public Locale getLocale() {
        return locale;
    }

    String getClientId() {
        return clientId;
    }

    /** The SDK's store on the device; null before init. */
    SharedPreferences store() {
        return application == null ? null : application.getSharedPreferences(STORE, Context.MODE_PRIVATE);
    }
}
