/*
 * logPressureTest calls logBaseInfo 200 times in a row, and destroy forwards to destroyClassLog on
 * the FullLinkLogManager singleton.
 */
package com.garrora.aliyun.fulllink.common;

import com.garrora.aliyun.fulllink.base.FullLinkLogManager;

public class CommonBusLogManager {

    public static void logPressureTest() {
        for (int i = 0; i < 200; i++) {
            logBaseInfo();
        }
    }

    public static void destroy() {
        FullLinkLogManager.getInstance().destroyClassLog();
    }

    public static void logBaseInfo() {
    }

    public static void logTest(){
    }
}
