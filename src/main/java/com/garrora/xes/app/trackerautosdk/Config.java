/*
 * Static settings shared by the visualized tracking SDK: handler message codes, endpoint paths,
 * and mutable flags that the VisualizedTrackAgent init overloads overwrite.
 */
package com.garrora.xes.app.trackerautosdk;

public class Config {

    public static final int UPDATE_SUCCESS_HANDLER = 1;
    public static final int UPLOAD_SUCCESS_HANDLER = 2;
    public static final int FAILED_HANDLER = 3;

    public static final String DoMainDebug = "http://203.0.113.10:8080/";

    public static final String DoMainRelease = "https://tracking.example/";

    public static final String DOWNLOAD_CONFIG_URL = "api/eventConf/getAllConf";
    public static final String UPDATE_URL = "api/eventConf/getConf";
    public static final String UPLOAD_URL = "api/eventConf/saveConf";

    /**
     * Defaults to the debug domain until an init overload chooses debug or release.
     */
    public static String BASE_URL = DoMainDebug;

    //隐私协议
    public static boolean CAN_GET_PRIVACY = true;

    /**
     * Set only through the init overloads that take useGzip and useBase64; the other overloads
     * leave it at its current value.
     */
    public static boolean useGzip = false;

    public static boolean useBase64 = false;

}
