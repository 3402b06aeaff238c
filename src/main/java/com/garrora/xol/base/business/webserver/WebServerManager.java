/*
 * Thin wrapper around the local web server. init points the server at the course folder inside the
 * app's private files directory. Start and stop delegate to LocalServerManager with the
 * application context. Each step is also written to the local log and to a remote log entry.
 */
package com.garrora.xol.base.business.webserver;

import android.text.TextUtils;

import com.garrora.xes.app.web.server.LocalServerManager;
import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.aliyun.model.AliyunLogModel;
import com.garrora.xol.base.business.utility.LogUtil;

public class WebServerManager {
    private static WebServerManager instance;

    /**
     * Created lazily on the first call and returned unchanged on every later call.
     */
    public static WebServerManager getInstance() {
        if (instance == null) {
            instance = new WebServerManager();
        }
        return instance;
    }

    public void init() {
        aliyunLog("init", "");
        LogUtil.d("WebServerManager", "init");
        // Example: a files directory of /data/data/app/files gives /data/data/app/files/course as
        // the folder passed to doInit.
        String path = OnlineApplication.APPLICATION.getFilesDir().getAbsoluteFile()
                + "/" + CourseConstant.COURSE_PATH;
        LocalServerManager.Companion.getSInstance().doInit(
                1,
                path,
                0,
                null, null);
    }

    public void startWebServer() {
        LogUtil.d("WebServerManager", "startWebServer");
        aliyunLog("startWebServer", "");
        LocalServerManager.Companion.getSInstance().startService(OnlineApplication.APPLICATION);
    }

    public void stopServer() {
        LogUtil.d("WebServerManager", "stopServer");
        aliyunLog("stopServer", "");
        LocalServerManager.Companion.getSInstance().stopService();
    }

    /**
     * Gives every entry this class's fixed name as the main module, with the caller's step as the
     * sub-module.
     */
    private void aliyunLog(String subModule, String content) {
        AliyunLogModel aliyunLogModel = new AliyunLogModel();
        aliyunLogModel.mainModule = "WebServerManager";
        aliyunLogModel.subModule = subModule;
        aliyunLogModel.content = content;
        AliyunLogManager.log(aliyunLogModel);
    }

    /**
     * True only when the current business type equals one of the two listed business types.
     */
    public static boolean classTypeFilter() {
        return TextUtils.equals(OnlineApplication.businessType, OnlineApplication.BUSINESS_TYPE_SUYANG)
                || TextUtils.equals(OnlineApplication.businessType, OnlineApplication.BUSINESS_TYPE_HOMECLOUD);
    }
}
