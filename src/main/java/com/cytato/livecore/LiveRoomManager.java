/*
 * Initializes the SDK's shared components from an Application and an environment. It stores the
 * application, switches URL's environment and recomputes its hosts, then sets up logging, the
 * WeiduanManager SDK, the RTC environment and ReportManager, and finally logs the setup. The other
 * static methods pass logging and crash-collection switches straight to LogConfig.
 */
package com.cytato.livecore;

import android.app.Application;

import com.cytato.commonutils.ApplicationUtils;
import com.cytato.livereporter.ReportManager;
import com.cytato.livesdk.constant.SDKConfig;
import com.cytato.livesdk.utils.SdkLogPrinter;
import com.cytato.logger.log.LogConfig;
import com.cytato.weiduan.manager.WeiduanManager;
import com.cytato.weiduan.utils.Constants;

/**
 * Description: 用Application去做初始化
 */

public class LiveRoomManager {

    /**
     * Until this runs, URL's host fields hold the values computed by its static initializer for
     * the default TEST environment.
     */
    public static void init(Application application, URL.ENVIRONMENT_VARIABLE relength) {
        ApplicationUtils.setApplication(application);
        URL.environment = relength;
        //设置完env后需要手动更新url
        URL.RELOAD();
        // Only ONLINE passes true here and to ReportManager; DEVELOP, TEST and PREONLINE all pass
        // false.
        LogConfig.init(application,relength==URL.ENVIRONMENT_VARIABLE.ONLINE);
        // 微端sdk
        WeiduanManager.getInstance().initSDK(application);
        // The weiduan and RTC settings distinguish only two cases. ONLINE maps to their ONLINE
        // values, and every other environment, PREONLINE and DEVELOP included, maps to TEST.
        switch (relength){
            case ONLINE:
                WeiduanManager.getInstance().setEnvironment(Constants.ENVIRONMENT_VARIABLE.ONLINE);
                SDKConfig.TalSDKConfig.setRTCEnvironment(SDKConfig.TalSDKConfig.TTS_SERVER_ENVIRONMENT_VARIABLE.ONLINE);
                break;
            default:
                WeiduanManager.getInstance().setEnvironment(Constants.ENVIRONMENT_VARIABLE.TEST);
                SDKConfig.TalSDKConfig.setRTCEnvironment(SDKConfig.TalSDKConfig.TTS_SERVER_ENVIRONMENT_VARIABLE.TEST);
                break;
        }

        ReportManager.getsInstance().init(relength==URL.ENVIRONMENT_VARIABLE.ONLINE,application);
        SdkLogPrinter.loge("LiveRoomManager , init context [ %s ] , env [ %s ]", application, relength);
    }

    /**
     * 设置app 是否打开 crash去收集
     * @param openCollectCrash 收集crash
     */
    public static void setOpenCollectCrash(boolean openCollectCrash){
        LogConfig.setOpenCollectCrash(openCollectCrash);
    }


    /**
     * 设置app 是否打印log日志
     * @param openLog 打印log
     */
    public static void setOpenLog(boolean openLog){
        LogConfig.setOpenLog(openLog);
    }

    /**
     * 设置 是否上传低级别日志
     * @param isUpload 上传
     */
    public static void setIsUploadLowLevelLog(boolean isUpload){
        LogConfig.setIsUploadLowLevel(isUpload);
    }

    /**
     * 添加上传日志的的过滤tag
     * @param tag tag
     */
    public static void addUploadLowLevelTag(String tag){
        LogConfig.addUploadLowLevelTag(tag);
    }

}
