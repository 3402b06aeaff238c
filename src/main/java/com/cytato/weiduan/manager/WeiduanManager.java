/*
 * Holds process-wide SDK state in a lazily created singleton: the registered Application, the
 * environment choice, version and device strings, and the player and publisher parameter objects
 * that CloudControlHelper reads and updates. initSDK should run before setEnvironment, because
 * loginit passes ApplicationUtils.getApplication() to LogConfig. The static logging helpers all
 * write through the logger named "TAL".
 */
package com.cytato.weiduan.manager;

import android.app.Application;
import android.content.Context;

import com.cytato.commonutils.ApplicationUtils;
import com.cytato.livesdk.utils.SdkLogPrinter;
import com.cytato.logger.log.LogConfig;
import com.cytato.logger.log.LogManager;
import com.cytato.weiduan.bean.PlayerParamsInfo;
import com.cytato.weiduan.bean.PublisherParamsInfo;
import com.cytato.weiduan.utils.Constants;

public class WeiduanManager {

    private String version;

    private String vaVersion;

    private String osVersion; //版本号

    private String guid;

    private String device_type;

    /**
     * Created once with the singleton and handed out by reference, so every caller shares and
     * mutates the same object. CloudControlHelper reads IDs from it and writes the Zego flag and
     * project ID.
     */
    private final PlayerParamsInfo mPlayerParamsInfo = new PlayerParamsInfo();
    private final PublisherParamsInfo mPublisherParamsInfo = new PublisherParamsInfo();
    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    private static volatile WeiduanManager sInstance;

    private WeiduanManager() {
    }

    /**
     * The unsynchronized check is the fast path once the instance exists. The second check inside
     * the lock stops two threads that both saw null from creating separate instances.
     */
    public static WeiduanManager getInstance() {
        if (sInstance == null) {
            synchronized (WeiduanManager.class) {
                if (sInstance == null) {
                    sInstance = new WeiduanManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Writes the static Constants.environment, calls Constants.RELOAD(), then reinitializes
     * logging with online set to true only for ONLINE. initDefaultSdkConfig later reads the same
     * static.
     */
    public void setEnvironment(Constants.ENVIRONMENT_VARIABLE environment) {
        Constants.environment = environment;
        Constants.RELOAD();
        loginit(environment == Constants.ENVIRONMENT_VARIABLE.ONLINE);
    }

    public Constants.ENVIRONMENT_VARIABLE getEnvironment() {
        return Constants.environment;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVaVersion(String vaVersion) {
        this.vaVersion = vaVersion;
    }

    public WeiduanManager initSDK(Context context) {
        // Registers the application context rather than the given context, cast to Application.
        ApplicationUtils.setApplication((Application) context.getApplicationContext());
        SdkLogPrinter.loge("WeiduanManager initSDK [ %s ]", context);
        return this;
    }

    private void loginit(boolean isOnline) {
        LogConfig.init(ApplicationUtils.getApplication(), isOnline);
    }

    public static void logInfo(String message, Object... args) {
        LogManager.getLogger("TAL").log(message, args);
    }

    public static void loge(String message, Object... args) {
        LogManager.getLogger("TAL").e(message, args);
    }

    public static void logTag(String tag, String message) {
        LogManager.getLogger("TAL").logTag(tag, message);
    }

    /**
     * Same behaviour as loge.
     */
    public static void e(String message, Object... args) {
        LogManager.getLogger("TAL").e(message, args);
    }

    public void reportLog(String type, String content, String tags) {
        // Sends through LogManager to Constants.URL.API_CLOUD_CONTROL.
        LogManager.reportLog(type, content, tags, Constants.URL.API_CLOUD_CONTROL);
    }

    public String getVaVersion() {
        return vaVersion;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getDeviceType() {
        return device_type;
    }

    public void setDeviceType(String device_type) {
        this.device_type = device_type;
    }

    public PlayerParamsInfo getPlayerParamsInfo() {
        return mPlayerParamsInfo;
    }

    public PublisherParamsInfo getPublisherParamsInfo() {
        return mPublisherParamsInfo;
    }

    /**
     * Fixed values, independent of the version field set through setVersion.
     */
    public int versionCode() { return 115;}

    public String versionName() { return "2.0.6.206";}
}
