package com.elbevio.app.hd.basecommon.base;

import android.app.Application;

import com.elbevio.app.hd.basecommon.bean.EventEveryWhereCanShowBean;
import com.elbevio.app.hd.basecommon.constant.XESHDConfig;
import com.elbevio.app.hd.basecommon.download.interf.AppRuningCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide holder of the pad common library: the application, the build's debug flag, the
 * file provider the app hands in and the queue of "show anywhere" events. The host and the phone
 * flag go to XESHDConfig, where the library reads them. The fluent setters return the singleton,
 * so they chain with init().
 */
public class BaseCommonInitor {
    /** Build modes, as the app passes them to init. */
    public static final int MODE_PRODUCTION_TEST = 2;
    public static final int MODE_PRODUCTION = 3;

    private static final BaseCommonInitor instance = new BaseCommonInitor();
    private static List<EventEveryWhereCanShowBean> eventEveryWhereCanShowBeanList;

    public static Application context;

    /** True for the debug and simulation builds; set by init. */
    public static boolean DEBUG;

    /**
     * Only one "show anywhere" dialog at a time: cleared while one shows, set again when it closes
     * or fails to show.
     */
    public static volatile boolean canShowDialog = true;

    /** Authority of the app's file provider. */
    public static String xesFileProvider;

    private AppRuningCallBack mAppRuningCallBack;
    private boolean banXueApp;
    private boolean xueJiaYunHD;

    public static BaseCommonInitor getInstance() {
        return instance;
    }

    private BaseCommonInitor() {
    }

    /**
     * The list is created lazily under the class lock, so concurrent first calls share one list.
     */
    public static synchronized List<EventEveryWhereCanShowBean> getEventEveryWhereCanShowBeanList() {
        if (eventEveryWhereCanShowBeanList == null) {
            eventEveryWhereCanShowBeanList = new ArrayList<>();
        }
        return eventEveryWhereCanShowBeanList;
    }

    public BaseCommonInitor init(Application app, int mode) {
        context = app;
        XESHDConfig.init(app);
        DEBUG = mode != MODE_PRODUCTION && mode != MODE_PRODUCTION_TEST;
        return instance;
    }

    public BaseCommonInitor setXesBaseUrl(String baseUrl) {
        XESHDConfig.XES_APP_BASE_URL = baseUrl;
        XESHDConfig.XesServer = true;
        return instance;
    }

    public BaseCommonInitor setXesFileProvider(String fileProvider) {
        xesFileProvider = fileProvider;
        return instance;
    }

    public BaseCommonInitor setXesPhone(boolean phone) {
        XESHDConfig.isXesPhone = phone;
        return instance;
    }

    public AppRuningCallBack getAppRuningCallBack() {
        return mAppRuningCallBack;
    }

    /** The pad learning-machine variant; this build is not it unless the app says so. */
    public boolean isBanXueApp() {
        return banXueApp;
    }

    /** The home-school pad variant; this build is not it unless the app says so. */
    public boolean isXueJiaYunHD() {
        return xueJiaYunHD;
    }
}
