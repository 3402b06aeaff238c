/*
 * A process-wide singleton that fronts the account SDK. init passes the platform id, the
 * application and a lazily built config to TalAccSdk. The debug and log setters write into that
 * same config object, so calling them before init makes the settings part of what init hands over.
 * Every mutator returns this so setup can be chained. The request, quick-login and session API
 * objects are each created on first access and then reused from their fields.
 */
package com.garrora.xes.app.talaccsdk.manager;

import android.app.Application;
import android.content.BroadcastReceiver;

import com.garrora.user.fusion.config.TalAccSdkConfig;
import com.garrora.user.fusion.manager.TalAccSdk;
import com.garrora.xes.app.talaccsdk.api.TalAccQuickLoginApi;
import com.garrora.xes.app.talaccsdk.api.TalAccRequestsApi;
import com.garrora.xes.app.talaccsdk.api.TalAccSessionApi;

public class TalUserCenterManger {

    private static volatile TalUserCenterManger instance;

    private TalAccSdkConfig config;

    private TalAccSessionApi talAccSessionApi;

    private TalAccQuickLoginApi talAccQuickLoginApi;

    private TalAccRequestsApi talAccRequestsApi;

    private TalUserCenterManger() {

    }

    /**
     * Creates the single instance on first call; the whole check sits inside the outer
     * synchronized block, so every call takes the class lock.
     */
    public static TalUserCenterManger getInstance() {
        synchronized (TalUserCenterManger.class) {
            if (instance == null) {
                synchronized (TalUserCenterManger.class) {
                    if (instance == null) {
                        instance = new TalUserCenterManger();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Hands the shared config to the SDK, creating an empty one if no setter ran first, and
     * returns this for chaining.
     */
    public TalUserCenterManger init(Application app, String platformId) {
        getTalAccSdk().init(platformId, app, getTalAccSdkConfig());
        return this;
    }

    public TalAccSdk getTalAccSdk() {
        return TalAccSdk.getInstance();
    }

    /**
     * Forwards the receiver to the SDK's logout broadcast registration; the overload below also
     * forwards a priority.
     */
    public TalUserCenterManger registLogoutBroadcast(BroadcastReceiver receiver) {
        getTalAccSdk().registLogoutBroadcast(receiver);
        return this;
    }

    public TalUserCenterManger registLogoutBroadcast(BroadcastReceiver receiver, int priority) {
        getTalAccSdk().registLogoutBroadcast(receiver, priority);
        return this;
    }

    /**
     * Builds the config once per manager, so the debug and log setters and init all work on the
     * same object.
     */
    private TalAccSdkConfig getTalAccSdkConfig() {
        if (config == null) {
            config = new TalAccSdkConfig();
        }
        return config;
    }

    public TalUserCenterManger setTalAccSdkConfigDebug(boolean debug) {
        getTalAccSdkConfig().setDebug(debug);
        return this;
    }

    public TalUserCenterManger setTalAccSdkConfigLog(boolean log) {
        getTalAccSdkConfig().setLog(log);
        return this;
    }

    /**
     * Created on the first request and cached in the field, so later calls return the same object;
     * the two getters below follow the same pattern.
     */
    public TalAccRequestsApi getTalAccRequestsApi() {
    	if (talAccRequestsApi == null) {
    	    talAccRequestsApi = new TalAccRequestsApi();
        }
    	return talAccRequestsApi;
    }

    public TalAccQuickLoginApi getTalAccQuickLoginApi() {
        if (talAccQuickLoginApi == null) {
            talAccQuickLoginApi = new TalAccQuickLoginApi();
        }
        return talAccQuickLoginApi;
    }

    public TalAccSessionApi getTalAccSessionApi() {
        if (talAccSessionApi == null) {
            talAccSessionApi = new TalAccSessionApi();
        }
        return talAccSessionApi;
    }
}
