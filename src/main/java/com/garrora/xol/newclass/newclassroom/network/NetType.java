package com.garrora.xol.newclass.newclassroom.network;

/**
 * The kind of network the device is on, as NetworkHelper reports it to its NetCallback.
 */
public class NetType {

    public static final int NONE = 0;
    public static final int WIFI = 1;
    public static final int CELLULAR = 2;
    public static final int ETHERNET = 3;

    public static boolean isNone(int type) {
        return type == NONE;
    }

    public static boolean isWifi(int type) {
        return type == WIFI;
    }

    public static boolean isCellular(int type) {
        return type == CELLULAR;
    }

    public static boolean isEthernet(int type) {
        return type == ETHERNET;
    }
}
