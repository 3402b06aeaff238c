/*
 * Holds process-wide static settings that either init overload sets: the Application, the
 * test-environment flag, the API host and a shell flag. An env of 1 selects the beta host and test
 * mode. Any other value selects production. Both overloads also start ZKTracker with the
 * Application. NetRequest reads these values once, when it builds its client.
 */
package com.garrora.xes.plugin.zhikang.net;

import android.app.Application;

import com.garrora.xes.plugin.zhikang.util.ZKTracker;

public class ZKConfig {

    private static final String TAG = "ZKConfig";

    private static Application instance;

    private static boolean test;
    /**
     * The production host applies until an init call replaces it.
     */
    private static String HOST = "https://app.learning.example";
    private static boolean mIsShell;

    /**
     * This overload leaves mIsShell unchanged, so it stays false unless the other overload set it.
     */
    public static void init(Application application, int env, String appVersionName) {
        instance = application;
        // Only env 1 means test. For example, env 0 or env 2 both select the production host.
        if (env == 1) {
            test = true;
            HOST = "https://beta-app.learning.example";
        } else {
            test = false;
            HOST = "https://app.learning.example";
        }
        ZKTracker.init();
        ZKTracker.setSuperProperties(application);
    }

    /**
     * The shell flag stored here makes NetRequest install ZKShellHeaderInterceptor instead of
     * ZKCustomHeaderInterceptor.
     */
    public static void init(Application application, int env, boolean isShell) {
        instance = application;
        mIsShell = isShell;
        if (env == 1) {
            test = true;
            HOST = "https://beta-app.learning.example";
        } else {
            test = false;
            HOST = "https://app.learning.example";
        }
        ZKTracker.init();
        ZKTracker.setSuperProperties(application);
    }

    public static Application getInstance() {
        return instance;
    }

    public static String getHost() {
        return HOST;
    }

    public static boolean test() {
        return test;
    }

    public static boolean isShell() {
        return mIsShell;
    }
}
