package com.elbevio.app.hd.basecommon.constant;

import android.app.Application;
import android.text.TextUtils;

import com.elbevio.quadelix.bcmpt.constant.ClConfig;

/**
 * Run-time configuration of the pad common library: the application, the hosts its requests go
 * to and how the app presents itself. The library talks to the same servers as the pad
 * components, so ClConfig.init hands it the hosts of the build mode; BaseCommonInitor's setters
 * and init fill in the rest.
 */
public class XESHDConfig {

    public static Application mApplication;

    /** True when the library runs inside the phone app rather than a pad app. */
    public static boolean isXesPhone = false;
    /** True in the pad app, where resources are updated in batches from the app's own server. */
    public static boolean isXesPad = false;

    /** True once the app handed in its own server through BaseCommonInitor.setXesBaseUrl. */
    public static boolean XesServer = false;
    /** The app's own server; once set it is not overwritten by init. */
    public static String XES_APP_BASE_URL;
    /** Host of the app's own H5 pages (help, privacy). */
    public static String XES_APP_H5_BASE_URL;
    public static String BASE_URL;
    public static String NEW_BASE_URL;

    public static String clientType;
    public static String appChannel;

    /**
     * Takes the application. The app's own server, when none was handed in, is the lesson server,
     * as in ClConfig.
     */
    public static void init(Application app) {
        mApplication = app;
        if (TextUtils.isEmpty(XES_APP_BASE_URL)) {
            XES_APP_BASE_URL = NEW_BASE_URL;
        }
        XES_APP_H5_BASE_URL = XES_APP_BASE_URL;
    }

    /**
     * The app's API host for a build mode (ClConfig.Mode); the same service as the bcmpt module's.
     */
    public static String initXESHost(int currentMode) {
        return ClConfig.initXESHost(currentMode);
    }
}
