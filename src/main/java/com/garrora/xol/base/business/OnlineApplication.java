/*
 * Process-wide mutable settings held in public static fields, including the Application handle,
 * which stays null until some code assigns it.
 */
package com.garrora.xol.base.business;

import android.app.Application;

import com.garrora.xol.base.business.global.DeviceType;

public class OnlineApplication {
    public static final String PREFIX = "online";
    public static DeviceType deviceType = DeviceType.PAD;
    /**
     * Read from deviceType once when the class loads; assigning deviceType later does not change
     * it.
     */
    public static String TERMINAL = deviceType.getName();
    public static String PROTOCOL_VERSION = "1.0";
    public static Application APPLICATION;
    public static String clientType = "";

    public static String BUSINESS_TYPE_HOMECLOUD = "homecloud";
    public static String BUSINESS_TYPE_LEARNSPACE = "learnspace";
    public static String BUSINESS_TYPE_SUYANG = "suyang";
    public static String BUSINESS_TYPE_1V1 = "smartlearn";

    public static String businessType = BUSINESS_TYPE_SUYANG;
}
