package com.garrora.xes.app.trackersdk.util;

import android.content.Context;

/**
 * The tracker's network checks: the app's own (isWifi, getNetworkClass) plus the network name
 * that events carry.
 */
public class NetworkUtil extends com.garrora.xes.app.common.utils.NetworkUtil {

    /**
     * "wifi", "2G", "3G", "4G" or "5G" for the active network, "NONE" without one.
     */
    public static String getWifiOrNetType(Context context) {
        switch (getNetworkClass(context)) {
            case NETWORK_CLASS_WIFI:
                return "wifi";
            case NETWORK_CLASS_2G:
                return "2G";
            case NETWORK_CLASS_3G:
                return "3G";
            case NETWORK_CLASS_4G:
                return "4G";
            case NETWORK_CLASS_5G:
                return "5G";
            default:
                return "NONE";
        }
    }
}
