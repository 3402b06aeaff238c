/*
 * Turns a connectivity broadcast into an integer code and passes it to netStatus. netStatus is
 * empty here, so a subclass has to override it to react.
 */
package com.garrora.vod_play.base.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NetWorkStateReceiver extends BroadcastReceiver {
    public static final String TAG = "NetWorkStateReceiver";

    public static final String NET_CHANGE = "net_change";
    public static final String NET_TYPE = "net_type";

    /**
     * 网络的改变
     */
    public static final String NET_CHANGE_ACTION = "android.net.conn.CONNECTIVITY_CHANGE";

    @Override
    public void onReceive(Context context, Intent intent) {
        // The codes are 10 for Wi-Fi, 11 for any other connected network, and 0 for no network.
        int netType;
        if (NetworkUtil.isNetAvailable(context)) {
            if (NetworkUtil.isWifi(context)) {
                // wifi网络
                netType = 10;
            } else {
                // 流量网络
                netType = 11;
            }
        } else {
            // 没有网络
            netType = 0;
        }
        netStatus(netType);
    }

    public void netStatus(int netType) {
    }
}
