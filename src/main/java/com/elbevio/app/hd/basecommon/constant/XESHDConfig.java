package com.elbevio.app.hd.basecommon.constant;

import android.app.Application;

import com.elbevio.quadelix.bcmpt.constant.ClConfig;

/**
 * Settings of the base-common module: the application, the kind of device and the hosts its
 * requests go to; unset until something sets them.
 */
public class XESHDConfig {
    public static Application mApplication;
    public static boolean isXesPhone = false;
    public static boolean isXesPad = false;
    public static boolean XesServer = false;
    public static String appChannel;
    public static String clientType;

    public static String BASE_URL;
    public static String NEW_BASE_URL;
    public static String XES_APP_BASE_URL;
    public static String XES_APP_H5_BASE_URL;

    /**
     * The app's API host for a build mode (ClConfig.Mode); the same service as the bcmpt module's.
     */
    public static String initXESHost(int currentMode) {
        return ClConfig.initXESHost(currentMode);
    }
}
