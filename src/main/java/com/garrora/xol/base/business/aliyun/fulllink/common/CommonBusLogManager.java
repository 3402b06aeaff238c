/*
 * Builds and sends the device and app base-info full-link log, and wraps the class-log start and
 * stop calls of FullLinkLogManager. logBaseInfo gathers OS version, device type, model, total
 * memory, CPU name and app version into one log with business type 0 and first and second log
 * types "1".
 */
package com.garrora.xol.base.business.aliyun.fulllink.common;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.aliyun.fulllink.base.FullLinkLogManager;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.DeviceType;
import com.garrora.xol.base.business.utility.AppInfoUtil;
import com.garrora.xol.base.business.utility.CpuUtil;
import com.garrora.xol.base.business.utility.DeviceInfoUtility;

/**
 * 设备与应用基础信息上报
 */
public class CommonBusLogManager {

    public static void logTest() {
        FullLinkLogManager.getInstance().initClassLog();
    }

    /**
     * Sends the base-info log 200 times in a row, each call collecting the device values again and
     * sending one separate log.
     */
    public static void logPressureTest() {
        for (int i = 0; i < 200; i++) {
            logBaseInfo();
        }
    }

    public static void destroy() {
        FullLinkLogManager.getInstance().destroyClassLog();
    }

    public static void logBaseInfo() {
        // term_type is "2" when the global device type is PHONE and "3" for any other type, while
        // client_id and os_type are fixed strings.
        FullLinkLogManager
                .logger()
                .setBusinessType(0)
                .setFirstLogType("1")
                .setSecondLogType("1")
                .addContentProperty("client_id", "1")
                .addContentProperty("os_type", "android")
                .addContentProperty("os_ver", DeviceInfoUtility.getSystemVersion(false))
                .addContentProperty("term_type", AppGlobal.getInstance().getmDeviceType() == DeviceType.PHONE ? "2" : "3")
                .addContentProperty("term_ver", DeviceInfoUtility.getPhoneModel(false))
                .addContentProperty("mem_vol", DeviceInfoUtility.getTotalMemory2())
                .addContentProperty("cpu_type", CpuUtil.getCpuName())
                .addContentProperty("app_ver", AppInfoUtil.getVersionName(OnlineApplication.APPLICATION))
                .log();
    }
}
